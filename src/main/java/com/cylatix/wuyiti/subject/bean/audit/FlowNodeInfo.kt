/*
 * Carries five nullable strings and implements Parcelable so instances can be passed through
 * Intents or Bundles. writeToParcel and the Parcel constructor must keep the same field order, and
 * CREATOR rebuilds objects from that stream.
 */
package com.cylatix.wuyiti.subject.bean.audit

import android.os.Parcel
import android.os.Parcelable

/**
 * 审核流程流转卡片信息
 */
data class FlowNodeInfo(
    var nodeAuditResult: String? = null,
    var title: String? = null,
    var auditorName: String? = null,
    var auditDesc: String? = null,
    var auditTime: String? = null
) : Parcelable {
    /**
     * Reads nodeAuditResult, title, auditorName, auditDesc and auditTime in that order, and a null
     * that was written comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * A new field must go at the same position here and in the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nodeAuditResult)
        parcel.writeString(title)
        parcel.writeString(auditorName)
        parcel.writeString(auditDesc)
        parcel.writeString(auditTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlowNodeInfo> {
        override fun createFromParcel(parcel: Parcel): FlowNodeInfo {
            return FlowNodeInfo(parcel)
        }

        override fun newArray(size: Int): Array<FlowNodeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
