/*
 * Holds one cooperative's subject record, which can be passed as a Parcelable or Serializable and
 * shown as a leaf node in a BaseNode tree. It checks how completely the record is filled out, and
 * converts its six region-level codes between three forms. getRegionInfo builds a parent-linked
 * RegionInfoBean list and setRegionInfo reads one back by region type. setRegionCode parses a code
 * string by position, and getRegionAreaCodeContent writes the same six-slot, comma-joined form.
 * The changed-field map and list let callers ask which member or subject fields differ.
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
 * 主体信息-农民专业合作社信息
 */
@Parcelize
data class AgriBusinessInfoBean(
    var id: String? = null,
    var businessName: String? = null,//  业务名称（合作社名称）
    var socialCreditCode: String? = null,//社会统一代码
    var businessEntityType: String? = null,//工商实体类型
    var legalPersonName: String? = null,//法人姓名
    var legalPersonIdCard: String? = null,//法人身份证号码
    var legalPersonPhone: String? = null,//法人电话
    var establishTime: String? = null,//成立时间
    var businessAddr: String? = null,//经营地址
    var actualMemberNum: Int? = null,//实有成员数
    var farmerCount: Int? = null,//农户数
    var poorMemberNum: Int? = null,//脱贫户成员数
    var businessScope: String? = null,//经营范围
    var businessLicensePic: String? = null,//营业执照
    var provinceCode: String? = null,//省级-code
    var cityCode: String? = null,//市级-code
    var countyCode: String? = null,//县级-code
    var townCode: String? = null,//乡镇-code
    var villageCode: String? = null,//村级-code
    var tunCode: String? = null,//屯-code
    var regionAddr: String? = null,//相关区域
    var memberList: List<AgriBussMemberBean>? = null,//成员信息
    var entityType: String? = null,
    var auditStatus: String? = null,//审核状态
    var submitTime: String? = null,//提交日期
    var submitUserId: String? = null,//提报人ID
    var creditLevel: String? = null,//征信等级
    var creditScore: String? = null,//征信评分
    var predictCreditLevel: String? = null,//预测征信等级
    var predictCreditScore: String? = null,//预测征信评分
    var passTime: String? = null,//通过日期
    var personChangedMap: Map<String, List<String>>? = null,//成员变更的字段
    var subjectChangedFieldList: List<String>? = null,//主体变更的字段
    var refuseReason: String? = null,//退回原因

) : BaseNode(), Serializable, Parcelable {

    // Returns true as soon as any one of these five identity fields has real text.
    // StringUtils.isTrimEmpty counts null and whitespace-only strings as empty, so a businessName
    // of only spaces does not count as filled.
    fun isValidFillOut(): Boolean {
        return !StringUtils.isTrimEmpty(businessName) ||
                !StringUtils.isTrimEmpty(businessEntityType) ||
                !StringUtils.isTrimEmpty(socialCreditCode) ||
                !StringUtils.isTrimEmpty(legalPersonName) ||
                !StringUtils.isTrimEmpty(legalPersonIdCard)
    }

    // Every term must hold: nine string fields must be non-blank, the three counts must be
    // non-null, and at least one region code must be set. Counts are only null-checked, so a
    // farmerCount of 0 passes. The licence picture and memberList are not required.
    fun isFieldMustFilled(): Boolean {
        return  !StringUtils.isTrimEmpty(businessName) &&
                !StringUtils.isTrimEmpty(socialCreditCode) &&
                !StringUtils.isTrimEmpty(businessEntityType) &&
                !StringUtils.isTrimEmpty(legalPersonName) &&
                !StringUtils.isTrimEmpty(legalPersonIdCard) &&
                !StringUtils.isTrimEmpty(legalPersonPhone) &&
                !StringUtils.isTrimEmpty(establishTime) &&
                !StringUtils.isTrimEmpty(businessAddr)&&
                actualMemberNum!=null&&
                farmerCount!=null&&
                poorMemberNum!=null&&
                !StringUtils.isTrimEmpty(businessScope)&&
                isRegionFilled()
    }

    // Any single level is enough, so a record holding only tunCode passes even with every higher
    // level empty.
    fun isRegionFilled(): Boolean {
        return !StringUtils.isTrimEmpty(provinceCode) ||
               !StringUtils.isTrimEmpty(cityCode) ||
               !StringUtils.isTrimEmpty(countyCode) ||
               !StringUtils.isTrimEmpty(townCode) ||
               !StringUtils.isTrimEmpty(villageCode) ||
               !StringUtils.isTrimEmpty(tunCode)
    }

    // Adds entries from province down to tun and skips blank levels. Each parentId is the raw code
    // of the level directly above, even when that level was skipped. For example, with
    // provinceCode "P", a null cityCode and countyCode "C", the result has two entries, and the
    // county entry has a null parentId. regionName is always left empty here.
    fun getRegionInfo():List<RegionInfoBean>{
        return mutableListOf<RegionInfoBean>().apply {
            if(!StringUtils.isTrimEmpty(provinceCode)){
                add(RegionInfoBean().apply {
                    id=provinceCode
                    parentId=null
                    regionName=""
                    regionType=RegionType.province.type
                })
            }
            if(!StringUtils.isTrimEmpty(cityCode)){
                add(RegionInfoBean().apply {
                    id=cityCode
                    parentId=provinceCode
                    regionName=""
                    regionType=RegionType.city.type
                })
            }
            if(!StringUtils.isTrimEmpty(countyCode)){
                add(RegionInfoBean().apply {
                    id=countyCode
                    parentId=cityCode
                    regionName=""
                    regionType=RegionType.county.type
                })
            }
            if(!StringUtils.isTrimEmpty(townCode)){
                add(RegionInfoBean().apply {
                    id=townCode
                    parentId=countyCode
                    regionName=""
                    regionType=RegionType.town.type
                })
            }
            if(!StringUtils.isTrimEmpty(villageCode)){
                add(RegionInfoBean().apply {
                    id=villageCode
                    parentId=townCode
                    regionName=""
                    regionType=RegionType.village.type
                })
            }
            if(!StringUtils.isTrimEmpty(tunCode)){
                add(RegionInfoBean().apply {
                    id=tunCode
                    parentId=villageCode
                    regionName=""
                    regionType=RegionType.tun.type
                })
            }
        }
    }

    // Takes the first entry of each region type and ignores list order and parentId. Any type that
    // is absent sets its code to null, so earlier values are cleared. A null list clears all six
    // codes, and regionAddr is rebuilt from the same list.
    fun setRegionInfo(regionInfoList: List<RegionInfoBean>?) {
        this.provinceCode = regionInfoList?.firstOrNull { it.regionType == RegionType.province.type }?.id
        this.cityCode = regionInfoList?.firstOrNull { it.regionType == RegionType.city.type }?.id
        this.countyCode = regionInfoList?.firstOrNull { it.regionType == RegionType.county.type }?.id
        this.townCode = regionInfoList?.firstOrNull { it.regionType == RegionType.town.type }?.id
        this.villageCode = regionInfoList?.firstOrNull { it.regionType == RegionType.village.type }?.id
        this.tunCode = regionInfoList?.firstOrNull { it.regionType == RegionType.tun.type }?.id
        this.regionAddr = RegionInfoBean.formatArea(regionInfoList)
    }

    // Maps parsed codes by position: index 0 is the province and index 5 is the tun. A shorter
    // list nulls the remaining levels and entries past the sixth are ignored. A null parse result
    // is treated as empty, which clears all six codes.
    fun setRegionCode(areaCodeContent: String?) {
        val list = RegionInfoBean.toAreaCodeList(areaCodeContent) ?: emptyList()
        this.provinceCode = if (list.size >= 1) list[0] else null
        this.cityCode = if (list.size >= 2) list[1] else null
        this.countyCode = if (list.size >= 3) list[2] else null
        this.townCode = if (list.size >= 4) list[3] else null
        this.villageCode = if (list.size >= 5) list[4] else null
        this.tunCode = if (list.size >= 6) list[5] else null
    }

    // Always produces six slots separated by five commas, with null codes written as empty slots.
    // For example, provinceCode "P" and cityCode "C" alone give "P,C,,,,".
    fun getRegionAreaCodeContent(): String {
        return "${provinceCode ?: ""},${cityCode ?: ""},${countyCode ?: ""},${townCode ?: ""},${villageCode ?: ""},${tunCode ?: ""}"
    }

    // 成员变更的字段列表，无记录时为null
    fun getFieldList(personId: String?): List<String>? = personId?.let { personChangedMap?.get(it) }

    // 主体信息的字段是否有变更
    fun isInfoFieldChange(fileName: String?): Boolean = subjectChangedFieldList?.contains(fileName) == true

    // 是否失信
    fun isDishonest(): Boolean = "dishonest" == creditLevel

    // Returns 0 to report that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Returns null, so the node never expands in the tree, and memberList is not exposed as child
    // nodes.
    override val childNode: MutableList<BaseNode>? get() {
        return null
    }

}
