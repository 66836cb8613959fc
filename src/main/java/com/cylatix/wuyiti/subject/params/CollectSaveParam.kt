/*
 * Holds the request body for saving one collected record: identifiers, template and source flags,
 * six region-level codes, and the attribute, remark and custom-object payloads. setRegionCode
 * overwrites all six region fields together from one combined area code value.
 */
package com.cylatix.wuyiti.subject.params

import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjCustomBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjRemarkBean

/**
 * 用于保存采集数据的请求体
 * @property collectTemplId String? 模板id
 *
 * @property regionAddr String? 区域地址
 * @property checkTemplFlag String? 是否按模板校验
 * @property objContentList List<AttrContentListParam>? 对象属性内容列表
 * @property objectRemark KpiObjRemarkBean? 对象备注信息
 * @property customObject KpiObjCustomBean? 自定义对象属性内容
 */
data class CollectSaveParam(
    var collectId: String? = null,
    var subjectType: String? = null,
    var collectTemplId: String? = null,

    var provinceCode: String? = null,
    var cityCode: String? = null,
    var countyCode: String? = null,
    var townCode: String? = null,
    var villageCode: String? = null,
    var tunCode: String? = null,

    var regionAddr: String? = null,
    var checkTemplFlag: String? = null,
    var dataSource: String? = null,

    /** 对象属性内容列表*/
    var objContentList: List<AttrContentListParam>? = null,
    /**对象备注信息*/
    var objectRemark: KpiObjRemarkBean? = null,
    /** 自定义对象属性内容*/
    var customObject: KpiObjCustomBean? = null,
)
{
    /** 按级别拆分区域编码，缺少的级别置空 */
    fun setRegionCode(areaCodeContent: String?)
    {
        // A null result from toAreaCodeList becomes an empty list, so every region field below is
        // cleared rather than keeping its old value.
        val areaCodeList = RegionInfoBean.toAreaCodeList(areaCodeContent)?: emptyList<String>()

        // Each level reads its index only when the list is long enough. For example, three
        // elements set province, city and county and null the rest. Elements past the sixth are
        // ignored.
        provinceCode = if (areaCodeList.size >= 1) areaCodeList[0] else null
        cityCode = if (areaCodeList.size >= 2) areaCodeList[1] else null
        countyCode = if (areaCodeList.size >= 3) areaCodeList[2] else null
        townCode = if (areaCodeList.size >= 4) areaCodeList[3] else null
        villageCode = if (areaCodeList.size >= 5) areaCodeList[4] else null
        tunCode = if (areaCodeList.size >= 6) areaCodeList[5] else null
    }
}
