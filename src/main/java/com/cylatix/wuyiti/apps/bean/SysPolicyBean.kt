package com.cylatix.wuyiti.apps.bean

/**
 * 政策
 */
data class SysPolicyBean(
    var id: String? = null,
    var policyName: String? = null,
    var policyTarget: String? = null,
    var policyCondition: String? = null,
    var policyStep: String? = null,
    var policyStandard: String? = null,
    var region: String? = null
)
