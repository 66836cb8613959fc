/*
 * Holds a logged-in person's account, token, verification and invite details, and makes them
 * Parcelable so they can be passed between Android components. The nine fields are written and
 * read in one fixed order, with realNameVerified carried as an int.
 */
package com.cylatix.wuyiti.common.bean.user.person

import android.os.Parcel
import android.os.Parcelable

import com.blankj.utilcode.util.StringUtils

import core.colin.basic.utils.regex.RegexUtils

data class PersonLoginBean(
    var id: String? = null,
    var loginName: String? = null,
    var mobile: String? = null,
    var token: String? = null,
    var name: String? = null,
    var realNameVerified: Boolean = false,//true - 实名
    var inviteCode: String? = null, // 邀请码
    var inviteUserName: String? = null, // 邀请人信息
    var defaultPayMode:String? = null, // 当前默认提现类型
) : Parcelable {
    /**
     * Field order must match writeToParcel exactly; the sixth value is an int, and any nonzero
     * value reads as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(loginName)
        parcel.writeString(mobile)
        parcel.writeString(token)
        parcel.writeString(name)
        // Written as 1 or 0 because a Boolean is sent as an int here.
        parcel.writeInt(if (realNameVerified) 1 else 0)
        parcel.writeString(inviteCode)
        parcel.writeString(inviteUserName)
        parcel.writeString(defaultPayMode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns name unless it is null or only whitespace; otherwise returns loginName, masked
     * through RegexUtils.hidePhone when hideAccount is true and returned as is when it is false.
     */
    fun showUserName(hideAccount: Boolean): String? {
        if (!StringUtils.isTrimEmpty(name)) return name
        if (hideAccount) return RegexUtils.hidePhone(loginName)
        return loginName
    }

    /**
     * Rebuilds instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<PersonLoginBean> {
        override fun createFromParcel(parcel: Parcel): PersonLoginBean {
            return PersonLoginBean(parcel)
        }

        override fun newArray(size: Int): Array<PersonLoginBean?> {
            return arrayOfNulls(size)
        }
    }
}
