/*
 * Maps village-collective KPI data to and from form rows. Member rows of a villageBusinessMember
 * object become VillageMemberBean instances, with each field read by name. A new
 * villageBusinessInfo form gets village-level region defaults by the same flow as the township
 * form. An ID card result is written into the name, ID number and sex fields of member items.
 * After a save, member ids from the returned collection are copied onto local member rows, matched
 * by ID number.
 */
package com.cylatix.wuyiti.subject.utils

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.common.IdCardInfoBean
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.subject.VillageMemberBean
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.common.bean.subject2.KpiCollectBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjBean
import com.cylatix.wuyiti.common.enums.subject.KpiAttrType
import com.cylatix.wuyiti.common.enums.subject.KpiObjKeyField.VillageBusinessInfoFiled
import com.cylatix.wuyiti.common.enums.subject.KpiObjKeyField.VillageBusinessMemberFiled
import com.cylatix.wuyiti.common.enums.subject.RegionType
import com.cylatix.wuyiti.common.utils.getBasicField
import com.cylatix.wuyiti.common.utils.setBasicFiledContent
import com.cylatix.wuyiti.common.utils.setBasicFiledRemarkContent
import com.cylatix.wuyiti.common.utils.setFiledContent
import com.cylatix.wuyiti.common.utils.setFiledRemarkContent

/**
 * 说明： 村集体业务数据逻辑处理类
 */
object DataProcessVillage {
    /**
     * Returns null unless the object's objKey is exactly villageBusinessMember, which also covers
     * a null objBean; otherwise each content row becomes one member.
     */
    fun toMemberList(
        objBean: KpiObjBean?,
    ): MutableList<VillageMemberBean>? {
        if (objBean?.objKey == "villageBusinessMember") {
            return toMemberList(objBean.contentList)
        }
        return null
    }

    /**
     * A null list gives null, while an empty list gives an empty list. Rows that toMember rejects
     * are dropped, so three rows with one empty give two members.
     */
    private fun toMemberList(
        memberContent: List<List<KpiAttrContentBean>>?
    ): MutableList<VillageMemberBean>? {
        if (memberContent == null) {
            return null
        }
        val list = ArrayList<VillageMemberBean>()
        memberContent.forEach {
            val bean = toMember(it)
            if (bean != null) {
                list.add(bean)
            }
        }
        return list.toMutableList()
    }

    /**
     * An empty row yields null. Each property is looked up by its field name in the
     * villageBusinessMember object, and a missing field leaves that property null rather than
     * failing.
     */
    private fun toMember(memberContent: List<KpiAttrContentBean>): VillageMemberBean? {
        if (CollectionUtils.isEmpty(memberContent)) {
            return null
        }
        val member = VillageMemberBean()
        // subjectId is filled from the villageId field, not from a field of the same name.
        member.subjectId = memberContent.getBasicField(
            "villageBusinessMember",
            VillageBusinessMemberFiled.villageId.field
        )?.content
        member.id = memberContent.getBasicField(
            "villageBusinessMember",
            VillageBusinessMemberFiled.id.field
        )?.content
        member.name = memberContent.getBasicField(
            "villageBusinessMember",
            VillageBusinessMemberFiled.names.field
        )?.content
        member.idCard = memberContent.getBasicField(
            "villageBusinessMember",
            VillageBusinessMemberFiled.idCard.field
        )?.content
        member.sex = memberContent.getBasicField(
            "villageBusinessMember",
            VillageBusinessMemberFiled.sex.field
        )?.content
        member.nation = memberContent.getBasicField(
            "villageBusinessMember",
            VillageBusinessMemberFiled.nation.field
        )?.content
        member.eduLevel = memberContent.getBasicField(
            "villageBusinessMember",
            VillageBusinessMemberFiled.eduLevel.field
        )?.content
        member.healthStatus = memberContent.getBasicField(
            "villageBusinessMember",
            VillageBusinessMemberFiled.healthStatus.field
        )?.content
        member.phone = memberContent.getBasicField(
            "villageBusinessMember",
            VillageBusinessMemberFiled.phone.field
        )?.content
        member.job = memberContent.getBasicField(
            "villageBusinessMember",
            VillageBusinessMemberFiled.job.field
        )?.content
        return member
    }

    /**
     * Same flow as the township version, but with the villageBusinessInfo group, village-level
     * regions and the villageName field; edit mode and invalid selections leave the form
     * untouched.
     */
    fun setDefaultToCreateCollect(
        collect: KpiCollectBean?,
        selectRegionInfos: List<RegionInfoBean>?
    ) {
        if (collect == null || collect.isEdit) {
            return
        }
        val basic = collect.getBasicField("villageBusinessInfo")
        if (basic == null) {
            return
        }
        val fieldContentList = basic.firstOrNull()
        if (fieldContentList == null) {
            return
        }
        if (!RegionInfoBean.isValidAreaContent(selectRegionInfos)) {
            return
        }
        // The address text, code remark and village name below all come from this one
        // village-level list.
        val village = RegionInfoBean.splitRegionList(selectRegionInfos, RegionType.village.type)
        val content = RegionInfoBean.formatArea(village)
        val areaCode = RegionInfoBean.toAreaCodeContent(village)

        val villageName = RegionInfoBean.getVillageName(village)
        fieldContentList.setBasicFiledContent(
            "villageBusinessInfo",
            VillageBusinessInfoFiled.villageName.field,
            villageName,
            true
        )
        fieldContentList.forEach {
            if (VillageBusinessInfoFiled.regionAddr.field == it.fieldName) {
                fieldContentList.setBasicFiledContent(
                    "villageBusinessInfo",
                    VillageBusinessInfoFiled.regionAddr.field,
                    content,
                    true
                )
                fieldContentList.setBasicFiledRemarkContent(
                    "villageBusinessInfo",
                    VillageBusinessInfoFiled.regionAddr.field,
                    areaCode,
                    true
                )
                // Leaves the method after the first regionAddr match, so the region-address
                // fallback below is skipped.
                return
            }
        }
        // 没有地址字段时，退而填充第一个地区地址类型的字段
        val regionAddrFiledList = fieldContentList.firstOrNull {
            KpiAttrType.region_addr.type == it.attrType
        }
        regionAddrFiledList?.let {
            it.setFiledContent(content, true)
            it.setFiledRemarkContent(areaCode, true)
        }
    }

    /**
     * Requires a non-empty item list and a non-null info. Only items whose objKey is
     * villageBusinessMember are written, and each gets the name, ID number and sex from info;
     * items of other objects are skipped.
     */
    fun setMemberByIdCardInfo(currMember: List<KpiAttrContentBean>?, info: IdCardInfoBean?) {
        if (CollectionUtils.isEmpty(currMember)) {
            return
        }
        if (info == null) {
            return
        }
        currMember?.forEach {
            if (it.objKey == "villageBusinessMember") {
                it.setBasicFiledContent(
                    VillageBusinessMemberFiled.names.field,
                    info.name
                )
                it.setBasicFiledContent(
                    VillageBusinessMemberFiled.idCard.field,
                    info.number
                )
                // The sex field receives info.female as it stands, with no conversion here.
                it.setBasicFiledContent(
                    VillageBusinessMemberFiled.sex.field,
                    info.female
                )
            }
        }
    }

    /**
     * Copies member ids from newCollect onto rows of collect, matching rows by ID card number; per
     * the note below, newCollect holds the returned data. Both collections must have a non-empty
     * villageBusinessMember group, and collect is changed in place with nothing returned.
     */
    fun setMemberContentId(collect: KpiCollectBean?, newCollect: KpiCollectBean?) {
        if (collect == null || newCollect == null) {
            return
        }
        val basic = collect.getBasicField("villageBusinessMember")
        if (CollectionUtils.isEmpty(basic)) {
            return
        }
        val basicNew = newCollect.getBasicField("villageBusinessMember")
        if (CollectionUtils.isEmpty(basicNew)) {
            return
        }

        basic?.forEach { oldfiledContentList ->
            val oldContentId = oldfiledContentList.getBasicField(
                "villageBusinessMember", VillageBusinessMemberFiled.id.field
            )
            val oldEdNumber = oldfiledContentList.getBasicField(
                "villageBusinessMember", VillageBusinessMemberFiled.idCard.field
            )
            // Rows that lack either the id field or the idCard field are skipped.
            if (oldContentId == null || oldEdNumber == null) {
                return@forEach
            }
            // Example: an old row with a blank id and idCard X1, plus a new row with idCard X1 and
            // id 88, leaves the old row with id 88. A row that already has an id is never touched.
            if (StringUtils.isTrimEmpty(oldContentId.content)
                && !StringUtils.isTrimEmpty(oldEdNumber.content)
            ) {
                //原成员的Id为空，证件号不为空的情况时需要从返回的数据中找到一致的为其填充ID的值
                val memberNew = basicNew?.firstOrNull { newFiledContentList ->
                    val idCardNew = newFiledContentList?.getBasicField(
                        "villageBusinessMember",
                        VillageBusinessMemberFiled.idCard.field
                    )
                    // The comparison is exact, without trimming, and the first matching new row
                    // wins if several rows share one number.
                    idCardNew?.content == oldEdNumber.content
                }
                val idNew = memberNew.getBasicField(
                    "villageBusinessMember",
                    VillageBusinessMemberFiled.id.field
                )
                // A blank or missing new id leaves the old id blank rather than overwriting it.
                if (idNew != null && !StringUtils.isTrimEmpty(idNew.content)) {
                    oldContentId.content = idNew.content
                }
            }
        }
    }
}
