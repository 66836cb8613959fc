/*
 * Holds one enterprise subject's registration, legal-person, region, credit and audit data, mostly
 * as nullable strings, and checks how far the form has been filled in. Region is kept as six level
 * codes. These are filled either from a list of region records or from a comma-separated code
 * string, and can be written back out as such a string. The completeness checks build on each
 * other, because the required-field check ends by calling the region check. The class is a leaf
 * node for a node-tree adapter and can be passed on as Parcelable or Serializable.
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
 * Parcelize generates the Parcelable code from the primary-constructor properties only, so a field
 * declared in the class body would not survive parcelling.
 */
@Parcelize
class EnterpriseInfoBean(
    var id: String? = null,
    /**
     * 企业名称
     */
    var businessName: String? = null,
    /**
     * 统一社会信用代码
     */
    var socialCreditCode: String? = null,
    /**
     * 经济类型
     */
    var businessType: String? = null,
    /**
     * 企业法人
     */
    var legalPersonName: String? = null,
    /**
     * 企业法人身份证
     */
    var legalPersonIdCard: String? = null,
    var legalPersonPhone: String? = null,
    /**
     * 成立时间
     */
    var establishTime: String? = null,
    /**
     * 注册地址
     */
    var registeredAddr: String? = null,
    /**
     * 注册资本
     */
    var registeredCapital: String? = null,
    /**
     * 实缴资本
     */
    var paidCapital: String? = null,
    /**
     * 实际员工数
     */
    var employeeCount: String? = null,
    /**
     * 行业类型
     */
    var industryType: String? = null,
    /**
     * 企业规模
     */
    var enterpriseScale: String? = null,
    /**
     * 工商注册登记
     */
    var registrationNo: String? = null,
    /**
     * 经营状况
     */
    var businessStatus: String? = null,
    /**
     * 企业培育
     */
    var enterpriseCultivation: String? = null,
    /**
     * 开始业务期限
     */
    var businessTermStart: String? = null,
    /**
     * 结束业务期限
     */
    var businessTermEnd: String? = null,
    /**
     * 参保人数
     */
    var insuredPersonNum: String? = null,
    /**
     * 经营范围
     */
    var businessScope: String? = null,

    var businessLicensePic: String? = null,

    /**
     * 省级代码
     */
    var provinceCode: String? = null,
    /**
     * 市级代码
     */
    var cityCode: String? = null,
    /**
     * 县级代码
     */
    var countyCode: String? = null,
    /**
     * 乡镇代码
     */
    var townCode: String? = null,
    /**
     * 村级代码
     */
    var villageCode: String? = null,
    /**
     * 屯区代码
     */
    var tunCode: String? = null,
    /**
     * 企业地址
     */
    var regionAddr: String? = null,

    var memberList: MutableList<EnterpriseMemberBean>? = null,

    /**
     * 主体类型
     */
    var entityType: String? = null,

    var auditStatus: String? = null,

    var submitTime: String? = null,

    var submitUserId: String? = null,

    var creditLevel: String? = null,
    var creditScore: String? = null,

    var predictCreditLevel: String? = null,
    var predictCreditScore: String? = null,

    var subjectSupplementFlag: String? = null,
    var personChangedMap: Map<String, List<String>>? = null,//成员变更的字段
    var subjectChangedFieldList: List<String>? = null,//主体变更的字段
    var refuseReason: String? = null,//退回原因
) : BaseNode(), Serializable, Parcelable {

    // Returns true as soon as any one of these five key fields holds non-blank text, so it tells
    // whether the user has started filling in the form, not whether the form is complete.
    fun isValidFillOut(): Boolean {
        // isTrimEmpty treats null, empty and whitespace-only text alike, so a name of "  " counts
        // as not filled.
        return !StringUtils.isTrimEmpty(businessName)
                || !StringUtils.isTrimEmpty(socialCreditCode)
                || !StringUtils.isTrimEmpty(legalPersonName)
                || !StringUtils.isTrimEmpty(legalPersonIdCard)
                || !StringUtils.isTrimEmpty(registeredCapital)
    }

    // Requires all thirteen listed fields to be non-blank plus at least one region code;
    // businessTermEnd, paidCapital and the other unlisted fields are optional here, and the chain
    // stops at the first blank field.
    fun isFieldMustFilled(): Boolean {
        return !StringUtils.isTrimEmpty(businessName)
                && !StringUtils.isTrimEmpty(socialCreditCode)
                && !StringUtils.isTrimEmpty(legalPersonName)
                && !StringUtils.isTrimEmpty(legalPersonIdCard)
                && !StringUtils.isTrimEmpty(legalPersonPhone)
                && !StringUtils.isTrimEmpty(establishTime)
                && !StringUtils.isTrimEmpty(registeredAddr)
                && !StringUtils.isTrimEmpty(registeredCapital)
                && !StringUtils.isTrimEmpty(businessStatus)
                && !StringUtils.isTrimEmpty(businessType)
                && !StringUtils.isTrimEmpty(businessTermStart)
                && !StringUtils.isTrimEmpty(businessScope)
                && !StringUtils.isTrimEmpty(enterpriseCultivation)
                && isRegionFilled()
    }

    // Any single non-blank level passes, so a record with only provinceCode set counts as having a
    // region.
    fun isRegionFilled(): Boolean {
        return !StringUtils.isTrimEmpty(provinceCode)
                || !StringUtils.isTrimEmpty(cityCode)
                || !StringUtils.isTrimEmpty(countyCode)
                || !StringUtils.isTrimEmpty(townCode)
                || !StringUtils.isTrimEmpty(villageCode)
                || !StringUtils.isTrimEmpty(tunCode)
    }

    // Each level takes the id of the first record whose regionType matches. A level with no
    // matching record, or a null list, becomes null and overwrites any earlier code.
    fun setRegionInfo(regionInfos: MutableList<RegionInfoBean>?) {
        this.provinceCode = regionInfos?.find { RegionType.province.type == it.regionType }?.id
        this.cityCode = regionInfos?.find { RegionType.city.type == it.regionType }?.id
        this.countyCode = regionInfos?.find { RegionType.county.type == it.regionType }?.id
        this.townCode = regionInfos?.find { RegionType.town.type == it.regionType }?.id
        this.villageCode = regionInfos?.find { RegionType.village.type == it.regionType }?.id
        this.tunCode = regionInfos?.find { RegionType.tun.type == it.regionType }?.id
        // regionAddr is recomputed from the same list on each call, so the address text and the
        // codes are always set together.
        this.regionAddr = RegionInfoBean.formatArea(regionInfos)
    }

    // Maps the parsed codes by position, province first. A list of three sets province, city and
    // county and clears town, village and tun, and entries past the sixth are ignored.
    fun setRegionCode(areaCodeContent: String?) {
        (RegionInfoBean.toAreaCodeList(areaCodeContent) ?: emptyList()).let {
            this@EnterpriseInfoBean.provinceCode = if (it.size >= 1) it[0] else null
            this@EnterpriseInfoBean.cityCode = if (it.size >= 2) it[1] else null
            this@EnterpriseInfoBean.countyCode = if (it.size >= 3) it[2] else null
            this@EnterpriseInfoBean.townCode = if (it.size >= 4) it[3] else null
            this@EnterpriseInfoBean.villageCode = if (it.size >= 5) it[4] else null
            this@EnterpriseInfoBean.tunCode = if (it.size >= 6) it[5] else null
        }
    }

    // Always emits six comma-separated slots, with null levels as empty text; for example,
    // province "p" and city "c" with the rest null give "p,c,,,,".
    fun getRegionAreaCodeContent(): String {
        return "${provinceCode ?: ""},${cityCode ?: ""},${countyCode ?: ""},${townCode ?: ""}" +
                ",${villageCode ?: ""},${tunCode ?: ""}"
    }

    // 成员变更的字段列表，无记录时为null
    fun getFieldList(personId: String?): List<String>? = personId?.let { personChangedMap?.get(it) }

    // 主体信息的字段是否有变更
    fun isInfoFieldChange(fileName: String?): Boolean = subjectChangedFieldList?.contains(fileName) == true

    // 是否失信
    fun isDishonest(): Boolean = "dishonest" == creditLevel

    // Returning null marks this bean as a leaf with no child nodes in the tree.
    override val childNode: MutableList<BaseNode>? get() = null
}
