/*
 * Holds one audit flow record and turns it into a fixed four-step progress list for display:
 * submission, then village, town and county review. The flowNodeInfoList getter reads auditLevel
 * and auditResult to decide which steps show as passed, which one carries the current result, and
 * which keep only their title. The private desc helpers turn each stage's person and time into the
 * node's two-line text. The cost-time helpers measure the elapsed time between consecutive stages,
 * and BaseNode lets the record sit in a tree adapter, with childNode as its children.
 */
package com.cylatix.wuyiti.subject.v1.bean.audit

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.cylatix.wuyiti.common.enums.subject.AuditLevel
import com.cylatix.wuyiti.common.enums.subject.AuditStatus
import com.cylatix.wuyiti.subject.bean.audit.AuditLogBean
import com.cylatix.wuyiti.subject.bean.audit.FlowNodeInfo
import core.colin.basic.utils.time.DateTimeUtils

/**
 * auditLevel is compared against AuditLevel levels and auditResult against AuditStatus status
 * strings; the timestamp fields are all expected in "yyyy-MM-dd HH:mm:ss".
 */
data class AuditFlowInfoBean (
    var id: String? = null,
    var subjectId: String? = null,
    var haveAuditPerm: Boolean = false,
    var flowNum: String? = null,
    var auditStatus: String? = null,
    var auditorId: String? = null,
    var auditLevel: Int? = null,
    var auditReason: String? = null,
    var auditResult: String? = null,
    var submitUserId: String? = null,
    var submitTime: String? = null,
    var submitUserName: String? = null,
    var firstAuditorTime: String? = null,
    var firstAuditorName: String? = "",
    var secondAuditorTime: String? = null,
    var secondAuditorName: String? = null,
    var thirdAuditorTime: String? = "",
    var thirdAuditorName: String? = null,
    var logList:MutableList<AuditLogBean>? = null,
    override var childNode: MutableList<BaseNode>? = null
) : BaseNode() {
    /**
     * Rebuilt on every read, so each access returns a new list, always in the order submit,
     * village, town, county. Levels below auditLevel are marked passed without checking any stored
     * result for them. For example, with auditLevel at town and auditResult reject, village reads
     * "村级通过" with the first auditor's text, town reads "乡镇驳回" with the second auditor's text, and
     * county keeps only its title.
     */
    val flowNodeInfoList: MutableList<FlowNodeInfo> get() {
        val tempList = mutableListOf<FlowNodeInfo>()
        // The submission step is always shown as passed, with the submitter's name and time.
        val submitNode = FlowNodeInfo(
            AuditStatus.pass.status,
            "提交审批",
            auditDesc = getSubmitDesc()
        )
        // These nodes start with a title only; any node the level branches below do not touch is
        // returned in this state.
        val villageNode = FlowNodeInfo(
            title = "村级审核"
        )
        val townNode = FlowNodeInfo(
            title = "乡镇审核"
        )
        val countryNode = FlowNodeInfo(
            title = "县级审核"
        )

        // A null or unmatched auditLevel runs none of the branches, so only the submit node
        // carries data.
        if (auditLevel == AuditLevel.village.level) {
            villageNode.nodeAuditResult = auditResult
            villageNode.auditDesc = getFirstAuditDesc()
            when (auditResult) {
                AuditStatus.pass.status -> {
                    villageNode.title = "村级通过"
                }
                AuditStatus.reject.status -> {
                    villageNode.title = "村级驳回"
                }
                else -> {
                    // Any result other than pass or reject, null included, keeps the default title
                    // and swaps the auditor text for "审核中". nodeAuditResult still holds the raw
                    // value.
                    villageNode.auditDesc = "审核中"
                }
            }
        }
        else if (auditLevel == AuditLevel.town.level) {
            // Reaching town level shows village as passed, whatever the stored record says.
            villageNode.nodeAuditResult = AuditStatus.pass.status
            villageNode.auditDesc = getFirstAuditDesc()
            villageNode.title = "村级通过"
            townNode.nodeAuditResult = auditResult
            townNode.auditDesc = getSecondAuditDesc()
            when (auditResult) {
                AuditStatus.pass.status -> {
                    townNode.title = "乡镇通过"
                }
                AuditStatus.reject.status -> {
                    townNode.title = "乡镇驳回"
                }
                else -> {
                    townNode.auditDesc = "审核中"
                }
            }
        }
        else if (auditLevel == AuditLevel.county.level) {
            // County level marks both lower levels passed before applying the current result to
            // the county node.
            villageNode.nodeAuditResult = AuditStatus.pass.status
            villageNode.auditDesc = getFirstAuditDesc()
            villageNode.title = "村级通过"
            townNode.nodeAuditResult = AuditStatus.pass.status
            townNode.auditDesc = getSecondAuditDesc()
            townNode.title = "乡镇通过"
            countryNode.nodeAuditResult = auditResult
            countryNode.auditDesc = getThirdAuditDesc()
            when (auditResult) {
                AuditStatus.pass.status -> {
                    countryNode.title = "县级通过"
                }
                AuditStatus.reject.status -> {
                    countryNode.title = "县级驳回"
                }
                else -> {
                    countryNode.auditDesc = "审核中"
                }
            }
        }
        tempList.add(submitNode)
        tempList.add(villageNode)
        tempList.add(townNode)
        tempList.add(countryNode)
        return tempList
    }
    private fun getSubmitDesc(): String {
        // Converts the stored "yyyy-MM-dd HH:mm:ss" time to the shorter "MM/dd HH:mm" form. A null
        // name becomes empty, so the text then starts with the line break.
        val timeStr = DateTimeUtils.formatTime(submitTime, "yyyy-MM-dd HH:mm:ss","MM/dd HH:mm")
        return "${submitUserName ?: ""}\n$timeStr"
    }
    private fun getFirstAuditDesc(): String {
        val timeStr = DateTimeUtils.formatTime(firstAuditorTime, "yyyy-MM-dd HH:mm:ss","MM/dd HH:mm")
        return "${firstAuditorName ?: ""}\n$timeStr"
    }
    private fun getSecondAuditDesc(): String {
        val timeStr = DateTimeUtils.formatTime(secondAuditorTime, "yyyy-MM-dd HH:mm:ss","MM/dd HH:mm")
        return "${secondAuditorName ?: ""}\n$timeStr"
    }
    private fun getThirdAuditDesc(): String {
        val timeStr = DateTimeUtils.formatTime(thirdAuditorTime, "yyyy-MM-dd HH:mm:ss","MM/dd HH:mm")
        return "${thirdAuditorName ?: ""}\n$timeStr"
    }

    /**
     * Returns empty when either time is missing or cannot be parsed. Otherwise it passes the later
     * first-audit millis first and the submit millis second to getDatePoor.
     */
    private fun getFirstAuditorCostTime():String {
        if(StringUtils.isEmpty(submitTime) || StringUtils.isEmpty(firstAuditorTime)) return ""
        val submitTimeDate = DateTimeUtils.getDateTime(submitTime, "yyyy-MM-dd HH:mm:ss")
        val firstAuditorTimeDate = DateTimeUtils.getDateTime(firstAuditorTime, "yyyy-MM-dd HH:mm:ss")
        if(submitTimeDate == null || firstAuditorTimeDate == null) return ""
        val diffDateTime = DateTimeUtils.getDatePoor(firstAuditorTimeDate.millis,submitTimeDate.millis)
        return diffDateTime
    }
    /**
     * Uses the same checks and argument order for the first-to-second audit interval.
     */
    private fun getSecondAuditorCostTime():String {
        if(StringUtils.isEmpty(firstAuditorTime) || StringUtils.isEmpty(secondAuditorTime)) return ""
        val firstAuditorTimeDate = DateTimeUtils.getDateTime(firstAuditorTime, "yyyy-MM-dd HH:mm:ss")
        val secondAuditorTimeDate = DateTimeUtils.getDateTime(secondAuditorTime, "yyyy-MM-dd HH:mm:ss")
        if(firstAuditorTimeDate == null || secondAuditorTimeDate == null) return ""
        val diffDateTime = DateTimeUtils.getDatePoor(secondAuditorTimeDate.millis,firstAuditorTimeDate.millis)
        return diffDateTime
    }
    /**
     * Uses the same pattern for the second-to-third audit interval, with the third audit time
     * passed first.
     */
    private fun getThirdAuditorCostTime():String {
        if(StringUtils.isEmpty(secondAuditorTime) || StringUtils.isEmpty(thirdAuditorTime)) return ""
        val secondAuditorTimeDate = DateTimeUtils.getDateTime(secondAuditorTime, "yyyy-MM-dd HH:mm:ss")
        val thirdAuditorTimeDate = DateTimeUtils.getDateTime(thirdAuditorTime, "yyyy-MM-dd HH:mm:ss")
        if(secondAuditorTimeDate == null || thirdAuditorTimeDate == null) return ""
        val diffDateTime = DateTimeUtils.getDatePoor(thirdAuditorTimeDate.millis,secondAuditorTimeDate.millis)
        return diffDateTime
    }
}
