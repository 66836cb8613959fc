/*
 * Mutable record of one point change; points default to zero.
 */
package com.cylatix.wuyiti.user.bean.point

data class PointDetailBean(
    var id: String? = null,
    var operationType: String? = null,
    var pointNum: Int = 0,
    var createdTime: String? = null
)
