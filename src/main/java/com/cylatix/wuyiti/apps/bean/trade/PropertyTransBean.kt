/*
 * Holds a property trade listing that can be passed between Android components as a Parcelable,
 * with its location stored as six separate region codes from province down to tun. setRegionInfo
 * flattens a RegionInfoBean list into those code fields and detailAddr. getRegionInfo rebuilds a
 * province-first list from the codes. addrRegionCode picks the deepest code present. All three
 * members read or write the same six fields, so a change to one level must be mirrored in each of
 * them.
 */
package com.cylatix.wuyiti.apps.bean.trade

import android.os.Parcelable
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.enums.subject.RegionType
import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class PropertyTransBean(
    var id: String? = null,
    var title: String? = null,
    var content: String? = null,
    var typeId: String? = null,
    var transTypeName: String? = null, //交易类型名称
    var picUrl:String?=null,  //图片地址
    var linkman: String? = null,    //联系人
    var phone: String? = null,
    var intentionPrice : String?=null, //价格
    var provinceCode:String? = null, //区域code
    var cityCode:String? = null,

    var countyCode:String? = null,

    var townCode:String? = null,

    var villageCode:String? = null,

    var tunCode:String? = null,
    var detailAddr :String? = null, //详细地点
    var status: String? = null,
    var creditLevel: String? = null,
    var createdTime: String? = null,
    var updatedTime: String? = null
) : Parcelable {
    /**
     * Checks levels from deepest to shallowest, treating null, empty or whitespace-only codes as
     * missing. For example, with tunCode blank, villageCode "V" and townCode "T", the result is
     * "V". It is null only when all six codes are blank.
     */
    val addrRegionCode: String? get() {
        return when {
            !StringUtils.isTrimEmpty(tunCode) -> tunCode
            !StringUtils.isTrimEmpty(villageCode) -> villageCode
            !StringUtils.isTrimEmpty(townCode) -> townCode
            !StringUtils.isTrimEmpty(countyCode) -> countyCode
            !StringUtils.isTrimEmpty(cityCode) -> cityCode
            !StringUtils.isTrimEmpty(provinceCode) -> provinceCode
            else -> null
        }
    }

    /**
     * Each level takes the id of the first entry whose regionType matches that level. A level
     * absent from the list becomes null, and a null list sets all six codes to null. detailAddr is
     * overwritten with the formatted area every time.
     */
    fun setRegionInfo(regionInfos: List<RegionInfoBean>?) {
        provinceCode = regionInfos?.find { RegionType.province.type == it.regionType }?.id
        cityCode = regionInfos?.find { RegionType.city.type == it.regionType }?.id
        countyCode = regionInfos?.find { RegionType.county.type == it.regionType }?.id
        townCode = regionInfos?.find { RegionType.town.type == it.regionType }?.id
        villageCode = regionInfos?.find { RegionType.village.type == it.regionType }?.id
        tunCode = regionInfos?.find { RegionType.tun.type == it.regionType }?.id
        detailAddr = RegionInfoBean.formatArea(regionInfos)
    }

    /**
     * Returns a new list in province-to-tun order, skipping blank levels, with names left
     * unfilled. Each entry's parentId is the code of the level directly above, even when that
     * level was skipped. For example, if cityCode is set but provinceCode is null, the city
     * entry's parentId is null.
     */
    fun getRegionInfo(): MutableList<RegionInfoBean> {
        val regionInfos = mutableListOf<RegionInfoBean>()
        if (!StringUtils.isTrimEmpty(provinceCode)) {
            val regionInfoBean = RegionInfoBean()
            regionInfoBean.id = provinceCode
            regionInfoBean.parentId = null
            regionInfoBean.regionName = ""
            regionInfoBean.regionType = RegionType.province.type
            regionInfos.add(regionInfoBean)
        }
        if (!StringUtils.isTrimEmpty(cityCode)) {
            val regionInfoBean = RegionInfoBean()
            regionInfoBean.id = cityCode
            regionInfoBean.parentId = provinceCode
            regionInfoBean.regionName = ""
            regionInfoBean.regionType = RegionType.city.type
            regionInfos.add(regionInfoBean)
        }
        if (!StringUtils.isTrimEmpty(countyCode)) {
            val regionInfoBean = RegionInfoBean()
            regionInfoBean.id = countyCode
            regionInfoBean.parentId = cityCode
            regionInfoBean.regionName = ""
            regionInfoBean.regionType = RegionType.county.type
            regionInfos.add(regionInfoBean)
        }
        if (!StringUtils.isTrimEmpty(townCode)) {
            val regionInfoBean = RegionInfoBean()
            regionInfoBean.id = townCode
            regionInfoBean.parentId = countyCode
            regionInfoBean.regionName = ""
            regionInfoBean.regionType = RegionType.town.type
            regionInfos.add(regionInfoBean)
        }
        if (!StringUtils.isTrimEmpty(villageCode)) {
            val regionInfoBean = RegionInfoBean()
            regionInfoBean.id = villageCode
            regionInfoBean.parentId = townCode
            regionInfoBean.regionName = ""
            regionInfoBean.regionType = RegionType.village.type
            regionInfos.add(regionInfoBean)
        }
        // The deepest level, parented by villageCode, so it mirrors the first branch of
        // addrRegionCode.
        if (!StringUtils.isTrimEmpty(tunCode)) {
            val regionInfoBean = RegionInfoBean()
            regionInfoBean.id = tunCode
            regionInfoBean.parentId = villageCode
            regionInfoBean.regionName = ""
            regionInfoBean.regionType = RegionType.tun.type
            regionInfos.add(regionInfoBean)
        }
        return regionInfos
    }
}
