/*
 * Holds a product label's name, type and description, each optional.
 */
package com.cylatix.wuyiti.apps.bean.loans

data class ProductLabelBean(var name: String? = null,
                            var type: String? = null,
                            var labelDes: String? = null)
