/*
 * Holds the identity a third-party login returns (login type, openId, unionId and token) and makes
 * it Parcelable so it can pass between Android components. LoginParam extends it and starts its
 * own parcel layout with these four fields. The writer, readFromParcel and the Parcel constructor
 * all use the order loginType, openId, unionId, token.
 */
package com.cylatix.wuyiti.common.bean.params;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginThirdParam implements Parcelable {

    protected String loginType; // 登录方式
    protected String openId; // 三方标识
    protected String unionId; // 三方标识
    protected String token; // 三方token

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "LoginThirdParam{" +
                "loginType='" + loginType + '\'' +
                ", openId='" + openId + '\'' +
                ", unionId='" + unionId + '\'' +
                ", token='" + token + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.loginType);
        dest.writeString(this.openId);
        dest.writeString(this.unionId);
        dest.writeString(this.token);
    }

    /**
     * Refills an existing instance from a Parcel; LoginParam overrides it and calls it first so
     * these four strings are consumed before its own.
     */
    public void readFromParcel(Parcel source) {
        this.loginType = source.readString();
        this.openId = source.readString();
        this.unionId = source.readString();
        this.token = source.readString();
    }

    public LoginThirdParam() {
    }

    /**
     * Protected so subclasses can chain to it; it reads the same four strings in the same order
     * writeToParcel wrote them.
     */
    protected LoginThirdParam(Parcel in) {
        this.loginType = in.readString();
        this.openId = in.readString();
        this.unionId = in.readString();
        this.token = in.readString();
    }

    /**
     * Creates only LoginThirdParam instances; LoginParam declares its own CREATOR so a subclass is
     * rebuilt with its extra fields.
     */
    public static final Creator<LoginThirdParam> CREATOR = new Creator<LoginThirdParam>() {
        @Override
        public LoginThirdParam createFromParcel(Parcel source) {
            return new LoginThirdParam(source);
        }

        @Override
        public LoginThirdParam[] newArray(int size) {
            return new LoginThirdParam[size];
        }
    };
}
