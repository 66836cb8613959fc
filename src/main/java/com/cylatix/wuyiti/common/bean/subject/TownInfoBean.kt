/*
 * Holds one township's filing record (contact, village and farmer counts, statistical year, audit
 * and credit fields) as a parcelable tree node, and converts its four region codes to and from two
 * other forms. The regionInfo getter builds a province-to-town chain of RegionInfoBean from the
 * non-blank codes, and setRegionInfo reads the codes back from such a list and fills regionAddr.
 * regionAreaCodeContent joins the codes into one comma string that setRegionCode can parse back.
 * The node has no children.
 */
package com.cylatix.wuyiti.common.bean.subject

import android.os.Parcelable
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.enums.subject.RegionType
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * 乡镇填报管理 bean
 */
@Parcelize
data class TownInfoBean(
    var id: String? = null,
    var townshipName: String? = null,//乡镇
    var contactName: String? = null,//填报联系人
    var contactPhone: String? = null,//联系人电话
    var villageNum: String? = null,//行政村
    var communityNum: String? = null,//涉农社区
    var farmerHouseholds: String? = null,//农民户数总量
    var farmerPopuTotal: String? = null,//农民人口总量

    var fillStatYear: String? = null,//统计年度
    var provinceCode: String? = null,
    var cityCode: String? = null,
    var countyCode: String? = null,
    var townCode: String? = null,
    var regionAddr: String? = null,//所在区域

    var auditStatus: String? = null,//审批状态
    var submitTime: String? = null,// 提交时间
    var submitUserId: String? = null,// 提交人ID

    var creditLevel: String? = null,//信用等级
    var creditScore: String? = null,
    var predictCreditLevel: String? = null,
    var predictCreditScore: String? = null,
    var entityType: String? = null,//主体类型
    var passTime: String? = null
) : BaseNode(), Serializable, Parcelable {

    // 由省、市、县、镇编码组装出的区域列表
    val regionInfo: List<RegionInfoBean>
        get() {
            // A level is added only when its code is not blank; StringUtils.isTrimEmpty also
            // treats whitespace-only codes as blank.
            val regionList = mutableListOf<RegionInfoBean>()

            if (!StringUtils.isTrimEmpty(provinceCode)) {
                RegionInfoBean().apply {
                    id = provinceCode
                    parentId = null
                    regionName = ""
                    regionType = RegionType.province.type
                    regionList.add(this)
                }
            }

            if (!StringUtils.isTrimEmpty(cityCode)) {
                RegionInfoBean().apply {
                    id = cityCode
                    // parentId is the raw code one level up, so it stays null when provinceCode is
                    // null even though the city is still added.
                    parentId = provinceCode
                    regionName = ""
                    regionType = RegionType.city.type
                    regionList.add(this)
                }
            }

            if (!StringUtils.isTrimEmpty(countyCode)) {
                RegionInfoBean().apply {
                    id = countyCode
                    parentId = cityCode
                    regionName = ""
                    regionType = RegionType.county.type
                    regionList.add(this)
                }
            }

            if (!StringUtils.isTrimEmpty(townCode)) {
                RegionInfoBean().apply {
                    id = townCode
                    parentId = countyCode
                    regionName = ""
                    regionType = RegionType.town.type
                    regionList.add(this)
                }
            }

            return regionList
        }

    val regionAreaCodeContent: String
        get() {
            // Null codes become empty fields and two trailing commas are always appended, e.g.
            // province "11" and city "1101" with the rest null give "11,1101,,,,".
            return "${provinceCode ?: ""},${cityCode ?: ""},${countyCode ?: ""},${townCode ?: ""},,"
        }

    fun setRegionInfo(regionList: List<RegionInfoBean>?) {
        // The first entry of each type wins; a missing type sets that code to null, and a null
        // list clears all four codes.
        provinceCode = regionList?.firstOrNull {
            RegionType.province.type == it.regionType
        }?.id

        cityCode = regionList?.firstOrNull {
            RegionType.city.type == it.regionType
        }?.id

        countyCode = regionList?.firstOrNull {
            RegionType.county.type == it.regionType
        }?.id

        townCode = regionList?.firstOrNull {
            RegionType.town.type == it.regionType
        }?.id

        regionAddr = RegionInfoBean.formatArea(regionList)
    }

    fun setRegionCode(areaCodeContent: String?) {
        // A null parse result counts as an empty list, clearing every code; positions 0 to 3 map
        // province to town and later entries are ignored.
        val areaCodes = RegionInfoBean.toAreaCodeList(areaCodeContent) ?: listOf()
        provinceCode = areaCodes.getOrNull(0)
        cityCode = areaCodes.getOrNull(1)
        countyCode = areaCodes.getOrNull(2)
        townCode = areaCodes.getOrNull(3)
    }

    /**
     * Returning null makes every TownInfoBean a leaf in the node tree.
     */
    override val childNode: MutableList<BaseNode>? get() {
        return null
    }

    fun isDishonest(): Boolean {
        // True only for the exact string "dishonest"; a null creditLevel gives false.
        return "dishonest" == creditLevel
    }
}
