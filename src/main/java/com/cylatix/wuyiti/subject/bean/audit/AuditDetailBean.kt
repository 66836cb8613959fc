/*
 * Holds one audit submission's details and turns them into values ready for display: a formatted
 * submit time, the effective result and reason, and an ordered list of approval-flow nodes. The
 * getters read only this object's fields. When the object's own result or reason is blank, they
 * fall back to the first entry of auditRecordList. The flow-node list is rebuilt from those fields
 * each time it is read. The object crosses process or component boundaries as a Parcelable, so
 * writeToParcel and createFromParcel must read and write the fields in the same order.
 */
package com.cylatix.wuyiti.subject.bean.audit

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.enums.subject.AuditLevel
import com.cylatix.wuyiti.common.enums.subject.AuditStatus
import core.colin.basic.utils.time.DateTimeUtils

/**
 * Every field except haveAuditPerm is nullable and defaults to null. The lists are mutable and are
 * passed in as they are, not copied.
 */
data class AuditDetailBean(
    var collectId: String? = null,
    var auditStatus: String? = null,
    var flowNum: String? = null,
    var nodeLevel: Int? = null,
    var nodeCount: Int? = null,
    var auditResult: String? = null,
    var auditReason: String? = null,
    var subjectSeq: String? = null,
    var subjectVer: String? = null,
    var haveAuditPerm: Boolean = false,
    var submitUserId: String? = null,
    var submitTime: String? = null,
    var submitUserName: String? = null,
    var auditRecordList: MutableList<AuditRecordBean>? = null,
    var auditResultList: MutableList<AuditResultBean>? = null,
    var logList: MutableList<AuditLogBean>? = null,
    var flowTaskList: MutableList<AuditFlowTaskBean>? = null,
    ) : Parcelable {

    /**
     * Returns null when submitTime is null or only whitespace. Otherwise it formats submitTime
     * with DateTimeUtils: times in the current year use the pattern without the year, and all
     * other times use the year-prefixed pattern.
     */
    fun showSubmitTime(): String? {
        if (StringUtils.isTrimEmpty(submitTime)) {
            return null
        }
        return if (DateTimeUtils.isNowYear(submitTime)) {
            DateTimeUtils.formatYMdHmsTime(submitTime, "M/d HH:mm")
        } else {
            DateTimeUtils.formatYMdHmsTime(submitTime, "yyyy/M/d HH:mm")
        }
    }

    /**
     * Uses the object's own auditResult when it is not blank. Otherwise it takes the first audit
     * record's result, and falls back to the review status if there is no list, the list is empty,
     * or that result is null. A blank result on the record is returned as it is, because only null
     * triggers the fallback.
     */
    fun auditResult(): String {
        if (!StringUtils.isTrimEmpty(this.auditResult)) {
            return this.auditResult!!
        }
        return auditRecordList?.firstOrNull()?.auditResult
            ?: AuditStatus.review.status
    }

    /**
     * Same lookup as auditResult(), but with no default, so it returns null when neither the
     * object nor the first record supplies a reason.
     */
    fun auditReason(): String? {
        if (!StringUtils.isTrimEmpty(this.auditReason)) {
            return this.auditReason
        }
        return auditRecordList?.firstOrNull()?.auditReason
    }

    /**
     * Computed on every access and never cached. The first node is always the submission node,
     * marked with the pass status and showing the submitter and the formatted time on two lines.
     */
    val flowNodeInfoList: MutableList<FlowNodeInfo> get() {
        val infoList = mutableListOf<FlowNodeInfo>()
        infoList.add(FlowNodeInfo(AuditStatus.pass.status, "提交审批", "$submitUserName\n${showSubmitTime()}"))
        // Null counts as non-zero here. With nodeCount=2 and nodeLevel=1, or with both null, the
        // manual-node branch runs. Only an explicit 0 in either field selects the
        // automatic-approval node.
        if (nodeCount != 0 && nodeLevel != 0) {
            // If flowTaskList is null or empty, the result holds only the submission node.
            if (CollectionUtils.isNotEmpty(flowTaskList)) {
                flowTaskList?.forEach {
                    val info = FlowNodeInfo()
                    info.nodeAuditResult = it.nodeAuditResult
                    val auditRecord = it.auditRecordList?.firstOrNull()
                    info.auditDesc = it.getAuditDesc()
                    // The auditor name and time are filled in only when this node already has a
                    // non-blank result and at least one record. Pending nodes keep the
                    // FlowNodeInfo defaults for these fields.
                    if (!StringUtils.isTrimEmpty(it.nodeAuditResult) && auditRecord != null) {
                        info.auditorName = auditRecord.auditorName
                        info.auditTime = auditRecord.showAuditTime()
                    }
                    // Title priority: a non-blank flowName wins. Otherwise the role type uses the
                    // AuditLevel name with a suffix, the person type uses auditorName with the
                    // same suffix, and any other type uses the raw auditorName, which may be null.
                    if (!StringUtils.isTrimEmpty(it.flowName)) {
                        info.title = it.flowName
                    } else {
                        info.title = if ("role" == it.auditorType) {
                            AuditLevel.getAuditLevelName(it.auditLevel) + "审核"
                        } else if ("person" == it.auditorType) {
                            it.auditorName + "审核"
                        } else {
                            it.auditorName
                        }
                    }
                    infoList.add(info)
                }
            }
        } else {
            // No manual approval nodes: show the system's automatic audit at level 0
            val nodeRecord = findNodeAuditRecord(0)
            val info = FlowNodeInfo()
            info.nodeAuditResult = nodeRecord?.auditResult
            info.title = "自动审批"
            // Pass and autoPass produce the same text. A missing level-0 record, or any other
            // status, falls through to the in-progress text.
            info.auditDesc = when (nodeRecord?.auditResult) {
                AuditStatus.pass.status,
                AuditStatus.autoPass.status -> "系统审核通过"

                AuditStatus.reject.status -> "系统审核驳回"
                else -> "系统审核中"
            }
            infoList.add(info)
        }
        return infoList
    }

    /**
     * Linear scan that returns the first record whose nodeLevel equals the argument. Records with
     * a null nodeLevel are skipped, and the function returns null when the list is null or nothing
     * matches.
     */
    private fun findNodeAuditRecord(nodeLevel : Int) : AuditRecordBean? {
        if (this.auditRecordList == null) {
            return null
        }
        for (record in this.auditRecordList!!) {
            if (record.nodeLevel != null && nodeLevel == record.nodeLevel) {
                return record
            }
        }
        return null
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Int is written as a presence flag (0 or 1), followed by the value only when
     * the flag is 1. createFromParcel depends on this exact sequence, so adding or reordering a
     * field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(collectId)
        parcel.writeString(auditStatus)
        parcel.writeString(flowNum)
        if (nodeLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nodeLevel!!)
        }
        if (nodeCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nodeCount!!)
        }
        parcel.writeString(auditResult)
        parcel.writeString(auditReason)
        parcel.writeString(subjectSeq)
        parcel.writeString(subjectVer)
        // The Boolean is stored as 1 or 0 and read back as "non-zero is true".
        parcel.writeInt(if (haveAuditPerm) 1 else 0)
        parcel.writeString(submitUserId)
        parcel.writeString(submitTime)
        parcel.writeString(submitUserName)
        // Each list is written as a presence flag, then its size, then every element through that
        // element's own writeToParcel. For example, a list of two records writes 1, 2, record,
        // record; an empty list writes 1, 0; and null writes only 0.
        if (auditRecordList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(auditRecordList!!.size)
            auditRecordList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (auditResultList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(auditResultList!!.size)
            auditResultList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (logList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(logList!!.size)
            logList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (flowTaskList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(flowTaskList!!.size)
            flowTaskList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Named CREATOR so Android can find it as the static Parcelable factory.
     */
    companion object CREATOR : Parcelable.Creator<AuditDetailBean> {

        override fun createFromParcel(parcel: Parcel): AuditDetailBean {
            val collectId = parcel.readString()
            val auditStatus = parcel.readString()
            val flowNum = parcel.readString()
            // The reads mirror writeToParcel step for step. A flag of 0 means null, and no value
            // follows it.
            val nodeLevel = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val nodeCount = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val auditResult = parcel.readString()
            val auditReason = parcel.readString()
            val subjectSeq = parcel.readString()
            val subjectVer = parcel.readString()
            val haveAuditPerm = parcel.readInt() != 0
            val submitUserId = parcel.readString()
            val submitTime = parcel.readString()
            val submitUserName = parcel.readString()
            val auditRecordList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is sized in advance from the written count, and each element is read by
                // its own CREATOR, which must consume exactly what that element wrote. Otherwise
                // every later field would be misread.
                ArrayList<AuditRecordBean>(size).apply {
                    repeat(size) {
                        add(AuditRecordBean.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val auditResultList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<AuditResultBean>(size).apply {
                    repeat(size) {
                        add(AuditResultBean.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val logList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<AuditLogBean>(size).apply {
                    repeat(size) {
                        add(AuditLogBean.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val flowTaskList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<AuditFlowTaskBean>(size).apply {
                    repeat(size) {
                        add(AuditFlowTaskBean.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            // The arguments are positional, so their order must match the constructor's parameter
            // order.
            return AuditDetailBean(
                collectId,
                auditStatus,
                flowNum,
                nodeLevel,
                nodeCount,
                auditResult,
                auditReason,
                subjectSeq,
                subjectVer,
                haveAuditPerm,
                submitUserId,
                submitTime,
                submitUserName,
                auditRecordList,
                auditResultList,
                logList,
                flowTaskList
            )
        }

        /**
         * Used by the framework when it reads arrays of this type, and every slot starts out as
         * null.
         */
        override fun newArray(size: Int): Array<AuditDetailBean?> {
            return arrayOfNulls(size)
        }
    }

}
