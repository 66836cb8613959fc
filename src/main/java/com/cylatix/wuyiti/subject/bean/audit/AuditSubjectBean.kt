/*
 * Bundles a subject's jump parameters, KPI collect data, audit detail and guarantee release info,
 * each nullable, with withdraw, modify and audit permission flags that default to false.
 */
package com.cylatix.wuyiti.subject.bean.audit

import com.cylatix.wuyiti.common.bean.params.SubjectJumpParam
import com.cylatix.wuyiti.common.bean.subject.GuaranteeReleaseBean
import com.cylatix.wuyiti.common.bean.subject2.KpiCollectBean

data class AuditSubjectBean(
    var jumpParam: SubjectJumpParam? = null,
    var collect: KpiCollectBean? = null,
    var auditInfo: AuditDetailBean? = null,
    var guaranteeReleaseInfo: GuaranteeReleaseBean? = null,
    var isCanWithdraw: Boolean = false,     // 是否可以进行撤回
    var isCanModify: Boolean = false,       // 是否可以进行修改
    var isCanAudit: Boolean = false    // 是否可以进行审核
)
