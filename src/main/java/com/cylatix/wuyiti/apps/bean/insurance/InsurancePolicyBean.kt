package com.cylatix.wuyiti.apps.bean.insurance

/**
 * 我和家人的保单
 */
data class InsurancePolicyBean(
    var policyCount: Int? = null,
    var memberList: List<InsuranceMemberBean>? = null
)
