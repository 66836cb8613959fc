/*
 * Sets which area levels a selection shows; AreaConfig defaults to LEVEL_ALL.
 */
package com.cylatix.wuyiti.common.bean.params

enum class AreaLevel {
    LEVEL_ALL, // 根据区域级别显示层级，各个级别之间互相选中
    LEVEL_SELF_AND_BELOW//仅限展示该级别及以下的区域
}
