/*
 * Carries one node of an audit flow (its auditor, level, order and result, plus its audit records)
 * and makes it a Parcelable so Android can pass it between components. getAuditDesc turns the node
 * result into a display label. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order, including the presence flags written before nullable values.
 */
package com.cylatix.wuyiti.subject.bean.audit

import android.os.Parcel
import android.os.Parcelable
import com.cylatix.wuyiti.common.enums.subject.AuditStatus

data class AuditFlowTaskBean(
    var flowName: String? = null,
    var collectId: String? = null,
    var auditorType: String? = null,
    var auditorId: String? = null,
    var auditorName: String? = null,
    var auditLevel: Int? = null,
    var nodeAuditResult: String? = null,
    var nodeOrder: Int? = null,
    var auditRecordList: List<AuditRecordBean>? = null
) : Parcelable {

    /**
     * Compares the node result with four AuditStatus codes in turn and returns the first matching
     * Chinese label; a result that matches none of them yields an empty string.
     */
    fun getAuditDesc(): String {
        if (nodeAuditResult == AuditStatus.pass.status) {
            return "审核通过"
        }
        if (nodeAuditResult == AuditStatus.reject.status) {
            return "审核驳回"
        }
        if (nodeAuditResult == AuditStatus.autoPass.status) {
            return "自动审核通过"
        }
        if (nodeAuditResult == AuditStatus.review.status) {
            return "审核中"
        }
        return ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flowName)
        parcel.writeString(collectId)
        parcel.writeString(auditorType)
        parcel.writeString(auditorId)
        parcel.writeString(auditorName)
        // A 0 flag marks null and a 1 flag is followed by the value, so a level of 3 is written as
        // 1 then 3.
        if (auditLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(auditLevel!!)
        }


        parcel.writeString(nodeAuditResult)

        if (nodeOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nodeOrder!!)
        }
        if (auditRecordList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the records so the reader knows how many nested records to
            // rebuild; an empty list writes 1 then 0.
            parcel.writeInt(auditRecordList!!.size)
            auditRecordList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuditFlowTaskBean> {
        override fun createFromParcel(parcel: Parcel): AuditFlowTaskBean {
            val flowName = parcel.readString()
            val collectId = parcel.readString()
            val auditorType = parcel.readString()
            val auditorId = parcel.readString()
            val auditorName = parcel.readString()
            val auditLevel = parcel.readInt()
            // A flag of 0 skips the value read entirely, keeping later reads aligned with what
            // writeToParcel wrote.
            val auditLevelOut = if (auditLevel == 0) null else parcel.readInt()
            val nodeAuditResult = parcel.readString()
            val nodeOrderFlag = parcel.readInt()
            val nodeOrder = if (nodeOrderFlag == 0) null else parcel.readInt()
            val listFlag = parcel.readInt()

            var list:MutableList<AuditRecordBean>? = null

            if (listFlag != 0){
                list = mutableListOf()
                val size = parcel.readInt()
                for (i in 0 until size){
                    list.add(AuditRecordBean.CREATOR.createFromParcel(parcel))

                }

            }
            return AuditFlowTaskBean(flowName,collectId,auditorType,auditorId
,auditorName,auditLevelOut,nodeAuditResult,nodeOrder,list)
        }

        override fun newArray(size: Int): Array<AuditFlowTaskBean?> {
            return arrayOfNulls(size)
        }
    }
}
