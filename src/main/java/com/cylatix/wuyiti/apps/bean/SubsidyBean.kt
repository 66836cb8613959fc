package com.cylatix.wuyiti.apps.bean

/**
 * 补贴
 */
data class SubsidyBean(
    var policyId: String? = null,
    var policyName: String? = null,
    var subsidyAmt: String? = null,
    var grantDate: String? = null,
    var remark: String? = null
)
