/*
 * Filter state for the property-trade list; areaCode is recomputed from regionInfos on every read,
 * so it follows any change to them.
 */
package com.cylatix.wuyiti.apps.params

import com.cylatix.wuyiti.common.bean.common.RegionInfoBean

/**
 * 产权交易列表的筛选条件
 */
data class PropertyTransFilterParam(
    var typeId: String? = null,
    var regionInfos: List<RegionInfoBean>? = null,
    // 只看我发布的
    var isMine: Boolean = false
) {
    val areaCode: String?
        get() = RegionInfoBean.getLastAreaCode(regionInfos)
}
