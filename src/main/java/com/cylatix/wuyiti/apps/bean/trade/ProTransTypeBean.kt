package com.cylatix.wuyiti.apps.bean.trade

/**
 * 交易方式
 */
data class ProTransTypeBean(
    var id: String? = null,
    var typeName: String? = null,
    var typeCode: String? = null,
    var typeIcon: String? = null,
    var typeRemark: String? = null,
)
