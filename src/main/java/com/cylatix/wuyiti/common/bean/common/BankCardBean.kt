/*
 * Bank card fields; by default isRecSuccess is false and every string field is null.
 */
package com.cylatix.wuyiti.common.bean.common

data class BankCardBean(
    var isRecSuccess  : Boolean  = false,
    var error_msg:String ?= null,
    var bank_name:String?=null,
    var card_number:String?=null,
    var type:String?=null,
)
