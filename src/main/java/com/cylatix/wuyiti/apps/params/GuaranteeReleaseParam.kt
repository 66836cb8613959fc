/*
 * Holds a guarantee release request as nullable strings. Every field defaults to null, so callers
 * can fill in any subset. Numeric values such as loanAmount are also stored as text.
 */
package com.cylatix.wuyiti.apps.params

data class GuaranteeReleaseParam(
    var subjectSeq: String? = null,//企业或分户表视图ID
    var subjectType: String? = null,//企业或分户
    var countyCode: String? = null,//所属地区
    var collectId: String? = null,
    var financingType: String? = null,
    var loanAmount: String? = null,//拟申请贷款金额
    var loanTerm: String? = null,//拟申请贷款期限
    var guaranteeMode: String? = null,//保证方式
    var greenProjectRefId: String? = null,
    var guaranteeOrgDeptId: String? = null,
    var loanPurpose: String? = null,//贷款用途
    var baseReportId: String? = null,//基本信息唯一标识
)
