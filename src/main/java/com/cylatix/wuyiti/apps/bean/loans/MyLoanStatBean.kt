package com.cylatix.wuyiti.apps.bean.loans

/**
 *我的贷款统计数据
 */
/**
 *"topLoanPreAmt": "500000",
"myLoanTotalAmt": "1000000",
"completedLoanNum: "5"
 */

data class MyLoanStatBean(
var topLoanPreAmt:String?=null,
var myLoanTotalAmt:String?=null,
var completedLoanNum:String?=null
)
