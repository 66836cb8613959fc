/*
 * Carries the login form input (account, password, verification code key and value, invite code
 * and sharing user id) on top of the third-party login fields inherited from LoginThirdParam, and
 * moves it across Android Parcels. An instance is filled either through setters or from an
 * existing LoginThirdParam through the copy constructor. writeToParcel, readFromParcel and the
 * Parcel constructor all share one field order, so a change to any one of them must be made in the
 * other two as well.
 */
package com.cylatix.wuyiti.common.bean.params;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginParam extends LoginThirdParam {

    private String account; // 用户账号
    private String password; // 密码
    private String codeKey; // 验证码的key值
    private String code; // 验证码值
    private String inviteCode; // 邀请码
    private String shareUserId; // 分享用户id

    public LoginParam() {}

    /**
     * Copies only the four third-party fields; a null argument leaves every field null, the same
     * state the no-arg constructor gives.
     */
    public LoginParam(LoginThirdParam param) {
        if(param != null) {
            this.loginType = param.getLoginType();
            this.openId = param.getOpenId();
            this.unionId = param.getUnionId();
            this.token = param.getToken();
        }
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCodeKey() {
        return codeKey;
    }

    public void setCodeKey(String codeKey) {
        this.codeKey = codeKey;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getShareUserId() {
        return shareUserId;
    }

    public void setShareUserId(String shareUserId) {
        this.shareUserId = shareUserId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel layout: the superclass's four strings first, then the six own fields, then
        // loginType, openId, unionId and token a second time, fourteen strings in all.
        super.writeToParcel(dest, flags);

        dest.writeString(account);
        dest.writeString(password);
        dest.writeString(codeKey);
        dest.writeString(code);
        dest.writeString(inviteCode);
        dest.writeString(shareUserId);
        dest.writeString(loginType);
        dest.writeString(openId);
        dest.writeString(unionId);
        dest.writeString(token);
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Reads in exactly the order writeToParcel wrote, so the last four reads replace the
        // values the superclass call just read with the second copy of the same fields.
        super.readFromParcel(in);

        account = in.readString();
        password = in.readString();
        codeKey = in.readString();
        code = in.readString();
        inviteCode = in.readString();
        shareUserId = in.readString();
        loginType = in.readString();
        openId = in.readString();
        unionId = in.readString();
        token = in.readString();
    }

    /**
     * The platform uses this to rebuild a LoginParam; it goes through the protected Parcel
     * constructor rather than readFromParcel.
     */
    public static final Parcelable.Creator<LoginParam> CREATOR = new Parcelable.Creator<LoginParam>() {
        @Override
        public LoginParam createFromParcel(Parcel in) {
            return new LoginParam(in);
        }

        @Override
        public LoginParam[] newArray(int size) {
            return new LoginParam[size];
        }
    };

    protected LoginParam(Parcel in) {
        // super(in) consumes the first four strings before the own fields are read, which matches
        // the write order.
        super(in);

        account = in.readString();
        password = in.readString();
        codeKey = in.readString();
        code = in.readString();
        inviteCode = in.readString();
        shareUserId = in.readString();
        loginType = in.readString();
        openId = in.readString();
        unionId = in.readString();
        token = in.readString();
    }
}
