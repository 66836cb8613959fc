/*
 * Fills default region values into a new township collection form. setDefaultToCreateCollect stops
 * early unless all of these hold: the collection exists, it is not in edit mode, it has a
 * townshipInfo group with a first row, and the selected regions pass isValidAreaContent. It trims
 * the selection to town level and writes the town name into townshipName. It then writes the
 * address text and area-code remark into the regionAddr field or, if there is none, into the first
 * region-address-typed field.
 */
package com.cylatix.wuyiti.subject.utils

import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.subject2.KpiCollectBean
import com.cylatix.wuyiti.common.enums.subject.KpiAttrType
import com.cylatix.wuyiti.common.enums.subject.KpiObjKeyField.TownshipInfoFiled
import com.cylatix.wuyiti.common.enums.subject.RegionType
import com.cylatix.wuyiti.common.utils.getBasicField
import com.cylatix.wuyiti.common.utils.setBasicFiledContent
import com.cylatix.wuyiti.common.utils.setBasicFiledRemarkContent
import com.cylatix.wuyiti.common.utils.setFiledContent
import com.cylatix.wuyiti.common.utils.setFiledRemarkContent

/**
 * 说明： 乡镇相关业务数据逻辑处理类
 */
object DataProcessTownship {
    fun setDefaultToCreateCollect(
        collect: KpiCollectBean?,
        selectRegionInfos: List<RegionInfoBean>?
    ) {
        // Returning in edit mode leaves the values of an existing record untouched, so only new
        // collections get these defaults.
        if (collect == null || collect.isEdit) {
            return
        }
        val basic = collect.getBasicField("townshipInfo")
        if (basic == null) {
            return
        }
        // Only the first row of the townshipInfo group is filled, and any further rows are left as
        // they are.
        val fieldContentList = basic.firstOrNull()
        if (fieldContentList == null) {
            return
        }
        if (!RegionInfoBean.isValidAreaContent(selectRegionInfos)) {
            return
        }
        // The address text, the code remark and the name below all come from this one town-level
        // list, so they describe the same region.
        val township = RegionInfoBean.splitRegionList(selectRegionInfos, RegionType.town.type)
        val content = RegionInfoBean.formatArea(township)
        val areaCode = RegionInfoBean.toAreaCodeContent(township)

        val townshipName = RegionInfoBean.getTownName(township)
        fieldContentList.setBasicFiledContent(
            "townshipInfo",
            TownshipInfoFiled.townshipName.field,
            townshipName,
            true
        )
        fieldContentList.forEach {
            if (TownshipInfoFiled.regionAddr.field == it.fieldName) {
                fieldContentList.setBasicFiledContent(
                    "townshipInfo",
                    TownshipInfoFiled.regionAddr.field,
                    content,
                    true
                )
                fieldContentList.setBasicFiledRemarkContent(
                    "townshipInfo",
                    TownshipInfoFiled.regionAddr.field,
                    areaCode,
                    true
                )
                // This return leaves the whole method, so the fallback below runs only when no
                // field is named regionAddr.
                return
            }
        }
        // 没有地址字段时，退而填充第一个地区地址类型的字段
        val regionAddrFiledList = fieldContentList.firstOrNull {
            KpiAttrType.region_addr.type == it.attrType
        }
        regionAddrFiledList?.also { filedContent ->
            filedContent.setFiledContent(content, true)
            filedContent.setFiledRemarkContent(areaCode, true)
        }
    }
}
