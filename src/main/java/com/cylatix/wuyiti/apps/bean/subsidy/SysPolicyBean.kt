package com.cylatix.wuyiti.apps.bean.subsidy

/**
 * 惠企政策
 */

data class SysPolicyBean(
    /**主键id*/
    var id: String? = null,
    /**政策名称*/
    var policyName: String? = null,
    /**政策对象*/
    var policyTarget: String? = null,
    /**申报条件*/
    var policyCondition: String? = null,
    /**申报程序*/
    var policyStep: String? = null,
    /**支持标准*/
    var policyStandard: String? = null,
    /**区域*/
    var region: String? = null

)
