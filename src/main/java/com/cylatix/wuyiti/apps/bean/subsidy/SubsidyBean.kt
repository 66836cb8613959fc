package com.cylatix.wuyiti.apps.bean.subsidy

/**
 * 补贴
 */
data class SubsidyBean(
    /**政策ID*/
    var policyId: String? = null,
    /**政策名称*/
    var policyName: String? = null,
    /**补贴金额*/
    var subsidyAmt: String? = null,
    /**发放时间*/
    var grantDate: String? = null,
    /**备注*/
    var remark: String? = null,
)
