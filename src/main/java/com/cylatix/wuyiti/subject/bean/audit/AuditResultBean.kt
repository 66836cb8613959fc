/*
 * Carries one audit record's fields and converts them to and from an Android Parcel so instances
 * can travel between components. writeToParcel and the Parcel constructor must handle the fields
 * in the same order, and CREATOR is the factory the framework calls to rebuild objects from that
 * stream.
 */
package com.cylatix.wuyiti.subject.bean.audit

import android.os.Parcel
import android.os.Parcelable

data class AuditResultBean(
    var auditRecordId: String? = null,
    var collectId: String? = null,
    var flowNum: String? = null,
    var nodeLevel: Int? = null,
    var flowId: String? = null,
    var auditLevel: String? = null,
    var auditorName: String? = null,
    var auditResult: String? = null,
    var auditReason: String? = null,
    var auditTime: String? = null
) : Parcelable {
    /**
     * Reads the values in exactly the order writeToParcel wrote them; moving one read shifts every
     * field after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag first, then the value
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(auditRecordId)
        parcel.writeString(collectId)
        parcel.writeString(flowNum)
        // A local copy is needed because a mutable property cannot be smart-cast after the null
        // check.
        val level = nodeLevel
        // For example, a nodeLevel of 3 writes 1 and then 3, while null writes only 0, which the
        // constructor turns back into null.
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(level)
        }
        parcel.writeString(flowId)
        parcel.writeString(auditLevel)
        parcel.writeString(auditorName)
        parcel.writeString(auditResult)
        parcel.writeString(auditReason)
        parcel.writeString(auditTime)
    }

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuditResultBean> {
        override fun createFromParcel(parcel: Parcel): AuditResultBean {
            return AuditResultBean(parcel)
        }

        /**
         * Each of the size slots starts as null.
         */
        override fun newArray(size: Int): Array<AuditResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
