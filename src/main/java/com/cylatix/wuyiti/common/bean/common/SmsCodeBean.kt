/*
 * Wraps a single codeKey string in an immutable data class.
 */
package com.cylatix.wuyiti.common.bean.common

data class SmsCodeBean(val codeKey: String)
