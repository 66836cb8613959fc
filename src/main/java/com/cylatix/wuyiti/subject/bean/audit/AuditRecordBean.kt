/*
 * Holds one audit record from an audit flow, formats its update time for display, and passes it
 * between Android components as a Parcelable. The write order in writeToParcel and the read order
 * in CREATOR.createFromParcel must stay the same. Nullable ints are written as a flag, then the
 * value if there is one.
 */
package com.cylatix.wuyiti.subject.bean.audit

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.StringUtils
import core.colin.basic.utils.time.DateTimeUtils

data class AuditRecordBean(
    var id: String? = null,
    var auditFlowNodeId: String? = null,
    var collectId: String? = null,
    var flowNum: String? = null,
    var nodeLevel: Int? = null,
    var auditorId: String? = null,
    var auditorName: String? = null,
    var auditLevel: Int? = null,
    var auditResult: String? = null,
    var auditReason: String? = null,
    var submitUserName: String? = null,
    var submitUserId: String? = null,
    var submitTime: String? = null,
    var createdTime: String? = null,
    var updatedTime: String? = null,
) : Parcelable {

    /**
     * Returns null when updatedTime is blank. A time in the current year drops the year ("M/d
     * HH:mm"); any other time keeps it ("yyyy/M/d HH:mm").
     */
    fun showAuditTime(): String? {
        if (StringUtils.isTrimEmpty(updatedTime)) {
            return null
        }
        return if (DateTimeUtils.isNowYear(updatedTime)) {
            DateTimeUtils.formatYMdHmsTime(updatedTime, "M/d HH:mm")
        } else {
            DateTimeUtils.formatYMdHmsTime(updatedTime, "yyyy/M/d HH:mm")
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Every field is written in the order of the constructor's parameters, which
        // createFromParcel reads back by position. Reordering, adding or removing a write here
        // shifts every later read.
        dest.writeString(id)
        dest.writeString(auditFlowNodeId)
        dest.writeString(collectId)
        dest.writeString(flowNum)

        // Nullable ints are written as a presence flag (0/1) followed by the value
        if (nodeLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The elvis fallback is needed because a var property can't be smart-cast after the
            // null check.
            dest.writeInt(nodeLevel ?: 0)
        }
        dest.writeString(auditorId)
        dest.writeString(auditorName)

        if (auditLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(auditLevel ?: 0)
        }

        dest.writeString(auditResult)
        dest.writeString(auditReason)
        dest.writeString(submitUserName)
        dest.writeString(submitUserId)
        dest.writeString(submitTime)
        dest.writeString(createdTime)
        dest.writeString(updatedTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuditRecordBean> = object : Parcelable.Creator<AuditRecordBean> {
            override fun createFromParcel(source: Parcel): AuditRecordBean {
                // Kotlin evaluates arguments left to right, so the reads follow the write order.
                // For a nullable int, the flag is read first, and a second readInt runs only when
                // the flag is not 0.
                return AuditRecordBean(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            // Android uses this to build typed arrays of the bean, for example when unparcelling
            // an array.
            override fun newArray(size: Int): Array<AuditRecordBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
