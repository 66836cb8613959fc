/*
 * Holds a person's profile: account mobile, nickname, invite details, default withdrawal type and
 * an optional activity permission, and makes it Parcelable. The six strings travel in a fixed
 * order, followed by the nullable Boolean, which needs either one int or two. The class is open,
 * but CREATOR always builds the base type.
 */
package com.cylatix.wuyiti.common.bean.user.person

import android.os.Parcel
import android.os.Parcelable

open class PersonUserInfoBean(
    var id: String? = null,
    var mobile: String? = null, // 登录账号
    var name: String? = null,  // 昵称
    var inviteCode: String? = null, // 邀请码
    var inviteUserName: String? = null, // 邀请人信息
    var defaultPayMode:String? = null, // 当前默认提现类型
    var hasUnionPayActivityPerm: Boolean? = null// 联合营销活动权限  true | false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(mobile)
        parcel.writeString(name)
        parcel.writeString(inviteCode)
        parcel.writeString(inviteUserName)
        parcel.writeString(defaultPayMode)

        // null is written as a single 0; otherwise a 1 marker followed by the value
        if (hasUnionPayActivityPerm == null) {
            // Only the marker is written, so the reader must not read a value after it.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasUnionPayActivityPerm == true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonUserInfoBean> {
        override fun createFromParcel(parcel: Parcel): PersonUserInfoBean {
            return PersonUserInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<PersonUserInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
