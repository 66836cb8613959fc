/*
 * Holds one audit-trail log entry and makes it Parcelable so it can be passed through Android
 * Parcels. writeToParcel and Creator.createFromParcel must agree on field order: four strings, a
 * flagged nodeLevel, three strings, then a flagged auditLevel.
 */
package com.cylatix.wuyiti.subject.bean.audit

import android.os.Parcel
import android.os.Parcelable

/**
 * desc : 审批轨迹的 日志信息
 */
data class AuditLogBean(
    var id: String? = null,
    var linkId: String? = null,
    var businessScene: String? = null,
    var operationAction: String? = null,
    var nodeLevel: Int? = null,
    var showDate: String? = null,
    var description: String? = null,
    var createdUserName: String? = null,
    var auditLevel: Int? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuditLogBean> = Creator()
    }

    class Creator : Parcelable.Creator<AuditLogBean> {

        // Fields are read in the same order writeToParcel writes them; nullable ints carry a presence flag first
        override fun createFromParcel(parcel: Parcel) = AuditLogBean(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<AuditLogBean>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(linkId)
        parcel.writeString(businessScene)
        parcel.writeString(operationAction)
        // A 0 marks null and a 1 comes before the value, so a real level of 0 still round-trips;
        // for example, nodeLevel 3 writes 1 then 3.
        if (nodeLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nodeLevel!!)
        }
        parcel.writeString(showDate)
        parcel.writeString(description)
        parcel.writeString(createdUserName)
        // Uses the same flag scheme as nodeLevel and is written last to match the read order.
        if (auditLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(auditLevel!!)
        }
    }

}
