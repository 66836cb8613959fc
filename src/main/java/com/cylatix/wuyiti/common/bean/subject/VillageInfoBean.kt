package com.cylatix.wuyiti.common.bean.subject

import android.os.Parcelable
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.enums.subject.RegionType
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Bundles a village's contact details, loan statistics, credit results and region codes in one
 * bean. It can be passed as Parcelable or Serializable and shown as a BaseNode in an adapter tree.
 * Every field is nullable with a default, so an empty bean can be built and filled in step by
 * step. Counts, amounts and rates are kept as strings.
 */
@Parcelize
data class VillageInfoBean(
    var id: String? = null,
    var villageName: String? = null,
    var contactName: String? = null,
    var contactPhone: String? = null,
    var postalCode: String? = null,
    var farmerCount: String? = null,
    var expectCollectedCount: String? = null,
    var villageEntityCount: String? = null,
    var totalCollectedFarmerCount: String? = null,
    var totalCreditFarmerCount: String? = null,
    var creditFarmerPassRate: String? = null,
    var creditFarmerRate: String? = null,
    var isThreeRuralFinancial: Boolean? = null,
    var isHighPrestige: Boolean? = null,
    var nonPerformingLoanRecords: Boolean? = null,//是否有不良贷记录
    var supportFinancialWork: Boolean? = null,//是否支持三农金融工作
    var totalLoanFarmerCount: String? = null, //小额贷款总户数
    var repayScheduledCount: String? = null, //本年到期户数
    var totalLoan: String? = null,            //涉农贷款总金额
    var nonPerformingLoanBalance: String? = null,   //不良贷款余额
    var repayScheduledFarmerRate: String? = null, //小额贷款还款正常户数占到期户数比例
    var nonPerformingLoanRate: String? = null,  //不良金额比例
    var nonPerformingLoanCount: String? = null, //不良贷款户数
    var provinceCode: String? = null,
    var cityCode: String? = null,
    var countyCode: String? = null,
    var townCode: String? = null,
    var villageCode: String? = null,
    var regionAddr: String? = null,
    var auditStatus: String? = null,
    var submitTime: String? = null,
    var submitUserId: String? = null,
    var creditLevel: String? = null,
    var creditScore: String? = null,
    var predictCreditLevel: String? = null,
    var predictCreditScore: String? = null,
    var memberList: List<VillageMemberBean>? = null,
    var entityType:String?=null,
    var passTime:String?=null,

    var personChangedMap:Map<String, List<String>>? = null,
    var subjectChangedFieldList: List<String>? = null,
    var refuseReason: String? = null,
) : BaseNode(), Serializable, Parcelable {

    // Returning null makes this node a leaf, so the node tree never expands it.
    override val childNode: MutableList<BaseNode>?
        get() = null

    // Returns the changed field names recorded for one member. It returns null when the map is
    // null or empty, when personId is null, or when the map has no entry for that id.
    fun getFieldList(personId: String?): List<String>? {
        return if (personChangedMap.isNullOrEmpty() || personId == null) {
            null
        } else {
            personChangedMap!![personId]
        }
    }

    // True only when the subject-level change list holds this exact name; a null name or an empty
    // or null list gives false.
    fun isInfoFieldChange(fileName: String?): Boolean {
        return if (subjectChangedFieldList.isNullOrEmpty() || fileName == null) {
            false
        } else {
            subjectChangedFieldList!!.contains(fileName)
        }
    }

    /**
     * 失信
     */
    fun isDishonest(): Boolean {
        // Exact string match against the literal, so a null creditLevel gives false.
        return "dishonest" == creditLevel
    }

    /**
     * 是否有效填
     */
    fun isValidFillOut(): Boolean {
        // True as soon as any one of these eleven text fields has content. isTrimEmpty treats null
        // and whitespace-only values as empty, and the four Boolean flags are not considered here.
        return !StringUtils.isTrimEmpty(villageName) || !StringUtils.isTrimEmpty(contactName) || !StringUtils.isTrimEmpty(contactPhone) || !StringUtils.isTrimEmpty(postalCode)
                || !StringUtils.isTrimEmpty(totalLoanFarmerCount) || !StringUtils.isTrimEmpty(repayScheduledCount) || !StringUtils.isTrimEmpty(totalLoan)
                || !StringUtils.isTrimEmpty(nonPerformingLoanBalance)|| !StringUtils.isTrimEmpty(repayScheduledFarmerRate)
                || !StringUtils.isTrimEmpty(nonPerformingLoanRate)|| !StringUtils.isTrimEmpty(nonPerformingLoanCount)
    }

    /**
     * 是否必填
     */
    fun isFieldMustFilled(): Boolean {
        // All four text fields must be non-blank, and each Boolean flag must be answered; false
        // counts as answered and only null fails. A village code is also required, while the loan
        // figures are not.
        return !StringUtils.isTrimEmpty(villageName) && !StringUtils.isTrimEmpty(contactName) && !StringUtils.isTrimEmpty(contactPhone) && !StringUtils.isTrimEmpty(postalCode)
                && (isThreeRuralFinancial != null) && (nonPerformingLoanRecords != null) && isHighPrestige != null && supportFinancialWork != null && isVillageFilled()
    }

    /**
     * 村是否填写
     */
    fun isVillageFilled(): Boolean {
        return !StringUtils.isTrimEmpty(villageCode)
    }

    // A computed property with no backing field: the getter builds a new list from the five code
    // fields on every read. Editing the returned list changes nothing until it is assigned back
    // through the setter.
    var regionInfo: MutableList<RegionInfoBean>?
      get() {
        val infoBeans = mutableListOf<RegionInfoBean>()
        // A level is added only when its code is non-blank. The parentId is the code of the level
        // above, taken as it is, even if that level was skipped. For example, a blank provinceCode
        // and cityCode "A" yield one city entry whose parentId is that blank provinceCode.
        if (!StringUtils.isTrimEmpty(provinceCode)) {
            infoBeans.add(RegionInfoBean().apply {
                id = provinceCode
                parentId = null
                // The bean stores codes only, so every generated entry has an empty name.
                regionName = ""
                regionType = RegionType.province.type
            })
        }
        if (!StringUtils.isTrimEmpty(cityCode)) {
            infoBeans.add(RegionInfoBean().apply {
                id = cityCode
                parentId = provinceCode
                regionName = ""
                regionType = RegionType.city.type
            })
        }
        if (!StringUtils.isTrimEmpty(countyCode)) {
            infoBeans.add(RegionInfoBean().apply {
                id = countyCode
                parentId = cityCode
                regionName = ""
                regionType = RegionType.county.type
            })
        }
        if (!StringUtils.isTrimEmpty(townCode)) {
            infoBeans.add(RegionInfoBean().apply {
                id = townCode
                parentId = countyCode
                regionName = ""
                regionType = RegionType.town.type
            })
        }
        if (!StringUtils.isTrimEmpty(villageCode)) {
            infoBeans.add(RegionInfoBean().apply {
                id = villageCode
                parentId = townCode
                regionName = ""
                regionType = RegionType.village.type
            })
        }
        return infoBeans
      }
      set(regionInfoBeans) {
        // Each level takes the id of the first entry of its type, and a level with no entry
        // becomes null. A null list clears all five codes.
        this.provinceCode = regionInfoBeans?.find { it.regionType == RegionType.province.type }?.id
        this.cityCode = regionInfoBeans?.find { it.regionType == RegionType.city.type }?.id
        this.countyCode = regionInfoBeans?.find { it.regionType == RegionType.county.type }?.id
        this.townCode = regionInfoBeans?.find { it.regionType == RegionType.town.type }?.id
        this.villageCode = regionInfoBeans?.find { it.regionType == RegionType.village.type }?.id
        // Assigning a region also overwrites villageName and regionAddr with values derived by the
        // RegionInfoBean helpers.
        this.villageName = RegionInfoBean.getVillageName(regionInfoBeans)
        this.regionAddr = RegionInfoBean.formatArea(regionInfoBeans)
    }

    /**
     * 设置地址编码
     */
    fun setRegionCode(areaCodeContent: String?) {
        // A null parse result is treated as empty, which sets all five codes to null. Positions 0
        // to 4 map province through village; a shorter list leaves the lower levels null, and
        // extra items are ignored.
        val codeList = RegionInfoBean.toAreaCodeList(areaCodeContent) ?: emptyList()
        provinceCode = codeList.getOrNull(0)
        cityCode = codeList.getOrNull(1)
        countyCode = codeList.getOrNull(2)
        townCode = codeList.getOrNull(3)
        villageCode = codeList.getOrNull(4)
    }

    fun getRegionAreaCodeContent():String{
        // Always writes five comma-terminated slots, with null written as empty. For example,
        // province "11" and city "1101" with the rest null give "11,1101,,,,".
        return StringBuffer().apply {
            append(provinceCode ?: "").append(",")
            append(cityCode ?: "").append(",")
            append(countyCode ?: "").append(",")
            append(townCode ?: "").append(",")
            append(villageCode ?: "").append(",")
        }.toString()
    }
}
