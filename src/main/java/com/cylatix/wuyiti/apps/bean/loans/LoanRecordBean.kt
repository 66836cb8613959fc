package com.cylatix.wuyiti.apps.bean.loans

/**
 * 我的贷款申请记录
 */
data class LoanRecordBean(
    var applyId: String? = null,
    var applyNo: String? = null,
    var applyAmt: String? = null,
    var applyTime: String? = null,
    var applyStatus: String? = null,
    var handleDesc: String? = null,
    var financingType: String? = null,
    // 受理机构类型
    var acceptedOrgType: String? = null,
    var guaranteeOrgName: String? = null,
    var preCreditId: String? = null,
    var orgName: String? = null,
    var orgShortName: String? = null,
    var productName: String? = null
)
