/*
 * Holds a message's person name, audit result and subject type, and passes them between Android
 * components as a Parcelable made of three strings in a fixed order.
 */
package com.cylatix.wuyiti.common.bean.common

import android.os.Parcel
import android.os.Parcelable
import com.cylatix.wuyiti.common.enums.subject.SubjectType

data class MessageContentBean(

    var personName: String? = null,
    var auditResult: String? = null,
    var subjectType: String? = null
) : Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them; if either side changed order,
     * values would land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    val subjectName: String get() {
        return SubjectType.getSubjectTitle(subjectType)
    }

    /**
     * Maps "reject" and "pass" to fixed Chinese labels; any other value, including null, is
     * returned unchanged.
     */
    val auditResultName: String? get() {
        return when (auditResult) {
            "reject" -> "被驳回"
            "pass" -> "已通过"
            else -> auditResult
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(personName)
        parcel.writeString(auditResult)
        parcel.writeString(subjectType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageContentBean> {
        override fun createFromParcel(parcel: Parcel): MessageContentBean {
            return MessageContentBean(parcel)
        }

        override fun newArray(size: Int): Array<MessageContentBean?> {
            return arrayOfNulls(size)
        }
    }
}
