package com.cylatix.wuyiti.apps.bean.loans

/**
 * 银行网点预约的机构
 */
data class BankWebSiteBean(
    var id: String = "",
    var orgName: String? = null,
    var orgIcon: String? = null
)
