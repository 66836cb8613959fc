package com.cylatix.wuyiti.user.bean.point

/**
 * 积分统计详情bean
 */
data class PointStatBean(
    val pointNum: Int = 0,
    val newFlag: Boolean = false,
    val pointChangeLogList: List<PointDetailBean>? = null
)
