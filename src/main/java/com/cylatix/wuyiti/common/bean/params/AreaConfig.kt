/*
 * Settings for choosing areas, passed between components as a Parcelable. Every field has a
 * default, so AreaConfig() is cancelable, uses LEVEL_ALL and requires selection down to the last
 * level.
 */
package com.cylatix.wuyiti.common.bean.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AreaConfig(
    var isCancelable: Boolean = true, //能否取消显示选择哪个层级的区域,默认能取消
    var level: AreaLevel = AreaLevel.LEVEL_ALL,//哪些层级
    var levelRegionType: String? = null, //显示区域级别
    var mustLastSelect: Boolean = true, //是否必须选择到最后一级
    var minRegionType: String? = null, //允许显示的区域范围，包含当前的区域
    var limitRegionType: String? = null, //显示区域的上限
    var areaCode: String? = null //可以展示某一级区域code的所有的子集区域
) : Parcelable
