/*
 * Holds what an audit detail screen needs: the flow info, subject data of untyped shape, dimension
 * KPI statistics and permission flags, all mutable and defaulting to null or false.
 */
package com.cylatix.wuyiti.subject.v1.bean.audit

import com.cylatix.wuyiti.common.bean.params.SubjectJumpParam
import com.cylatix.wuyiti.subject.v1.bean.KpiStatisticsBean

class AuditDetailInfo {

    /**
     * 流程
     */
    var flowInfo: AuditFlowInfoBean? = null
    var subjectInfoObj: Any? = null

    var dimensionKpiList: MutableList<KpiStatisticsBean>? = null

    /**
     * 是否失信
     */
    var isDishonest = false

    /**
     * 是否可以审核
     */
    var isCanAudit = false

    /**
     * 是否可以修改
     */
    var isCanModify = false

    /**
     * 是否可以撤回
     */
    var isCanWithdraw = false
    var jumpBean: SubjectJumpParam? = null

    /**
     * 是否需要变更内容
     */
    var needChangeContent: Boolean? = null

    /**
     * Gives null when flowInfo is unset.
     */
    fun getAuditFlowNum(): String? {
        return flowInfo?.flowNum
    }
}
