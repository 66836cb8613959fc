/*
 * Mutable holder for one tab's label, icon, selected and normal colour ints, message count,
 * enabled flag and untyped payload.
 */
package com.cylatix.wuyiti.common.bean.entity

data class TabEntity (
    var type: String? = null,
    var tabName: String? = null,
    var tabIcon: Int = 0,
    var tabNameSelectedColor: Int = 0,
    var tabNameNormalColor: Int = 0,
    var tabIconSelectedColor: Int = 0,
    var tabIconNormalColor: Int = 0,
    var msgCount: Int = 0,
    var isEnable: Boolean = false,
    var data: Any? = null
)
