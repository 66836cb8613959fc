/*
 * Pairs a name with its description text, both optional.
 */
package com.cylatix.wuyiti.apps.bean.loans

data class ProductDescBean(var name: String? = null, var desc: String? = null)
