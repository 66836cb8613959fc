package com.cylatix.wuyiti.common.bean.apps

/**
 * 信用场景权益，powerType为PowerType的名称
 */
data class PowerBean(
    var isEnabled: Boolean = false,
    var powerName: String? = null,
    var powerType: String? = null,
    var powerDesc: String? = null,
)
