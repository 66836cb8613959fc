/*
 * Carries a person account's id, invite code and inviter name on top of whatever MemberInfoBean
 * holds, and lets the object travel in an Android Parcel. writeToParcel writes the parent's data
 * first and then the three strings. readFromParcel and the Parcel constructor read them back in
 * that same order, so a new field must be added at the same position in all three places.
 */
package com.cylatix.wuyiti.common.bean.user.person;

import android.os.Parcel;
import android.os.Parcelable;

import com.cylatix.wuyiti.common.bean.subject.MemberInfoBean;

/**
 * 自然人账户信息
 */
public class PersonInfoBean extends MemberInfoBean implements Parcelable {

    private String accountId = null;
    private String inviteCode = null;
    private String inviteUserName = null;

    public PersonInfoBean() {
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getInviteUserName() {
        return inviteUserName;
    }

    public void setInviteUserName(String inviteUserName) {
        this.inviteUserName = inviteUserName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent must go first because both readers call super before reading these strings.
        // Any shift in order makes each later value land in the wrong field.
        super.writeToParcel(dest, flags);
        dest.writeString(this.accountId);
        dest.writeString(this.inviteCode);
        dest.writeString(this.inviteUserName);
    }

    /**
     * Refills an existing object in place, whereas the constructor below creates a new one from
     * the same data.
     */
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.accountId = source.readString();
        this.inviteCode = source.readString();
        this.inviteUserName = source.readString();
    }

    protected PersonInfoBean(Parcel in) {
        super(in);
        this.accountId = in.readString();
        this.inviteCode = in.readString();
        this.inviteUserName = in.readString();
    }

    public static final Creator<PersonInfoBean> CREATOR = new Creator<PersonInfoBean>() {
        @Override
        public PersonInfoBean createFromParcel(Parcel source) {
            return new PersonInfoBean(source);
        }

        @Override
        public PersonInfoBean[] newArray(int size) {
            return new PersonInfoBean[size];
        }
    };
}
