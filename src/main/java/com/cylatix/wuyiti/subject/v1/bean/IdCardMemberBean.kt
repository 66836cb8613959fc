/*
 * Pairs ID card info with member info and makes the pair Parcelable by writing and reading both
 * nullable fields in a fixed order.
 */
package com.cylatix.wuyiti.subject.v1.bean

import android.os.Parcel
import android.os.Parcelable

import com.cylatix.wuyiti.common.bean.common.IdCardInfoBean
import com.cylatix.wuyiti.common.bean.subject.MemberInfoBean

data class IdCardMemberBean(
    var idCardInfo: IdCardInfoBean? = null,
    var memberInfo: MemberInfoBean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match createFromParcel, which reads idCardInfo first and memberInfo
        // second. Swapping these writes would mix up the fields.
        parcel.writeParcelable(idCardInfo, flags)
        parcel.writeParcelable(memberInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IdCardMemberBean> {
        override fun createFromParcel(parcel: Parcel): IdCardMemberBean {
            // Both reads use this class's class loader to rebuild the nested Parcelables, and a
            // null field written here comes back as null.
            return IdCardMemberBean(
                parcel.readParcelable(IdCardMemberBean::class.java.classLoader),
                parcel.readParcelable(IdCardMemberBean::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<IdCardMemberBean?> {
            return arrayOfNulls(size)
        }
    }
}
