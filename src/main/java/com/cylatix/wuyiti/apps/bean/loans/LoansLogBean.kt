package com.cylatix.wuyiti.apps.bean.loans

/**
 * 贷款动态(already_apply 已申请 / already_account 已到账)
 */
data class LoansLogBean(
    val actionType: String? = null,
    val actionAmt: String? = null,
    val createdTime: String? = null
)
