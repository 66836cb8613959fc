/*
 * Reads and writes enterprise records held as groups of KpiAttrContentBean attributes inside a
 * KpiObjBean or KpiCollectBean, through the getBasicField and set…Content helpers keyed by objKey
 * and field name. Reading members goes from the public toMemberList through the private list
 * overload to toMember, which copies one attribute group into an EnterpriseMemberBean. The other
 * functions change attributes in place: they prefill the region of a new collect, copy ID card
 * data into member attributes, and copy member ids from a newer collect into an older one. No
 * state is kept between calls, and each function returns early on null input.
 */
package com.cylatix.wuyiti.subject.utils

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.common.IdCardInfoBean
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.subject.EnterpriseMemberBean
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.common.bean.subject2.KpiCollectBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjBean
import com.cylatix.wuyiti.common.enums.subject.KpiAttrType
import com.cylatix.wuyiti.common.enums.subject.KpiObjKeyField
import com.cylatix.wuyiti.common.utils.getBasicField
import com.cylatix.wuyiti.common.utils.setBasicFiledContent
import com.cylatix.wuyiti.common.utils.setBasicFiledRemarkContent
import com.cylatix.wuyiti.common.utils.setFiledContent
import com.cylatix.wuyiti.common.utils.setFiledRemarkContent

/**
 * 企业-数据处理(获取/设置)
 */
object DataProcessEnterprise {


    /**
     * 从主体指标集内容中取出成员列表
     */
    fun toMemberList(objBean: KpiObjBean?): List<EnterpriseMemberBean>? {
        // Only an object keyed "enterpriseMember" is converted; a null bean or any other key
        // yields null, while a member object with an empty content list yields an empty list.
        if (objBean == null || objBean.objKey != "enterpriseMember") {
            return null
        }
        return toMemberList(objBean.contentList)
    }

    /**
     * 从成员指标集内容列表中取出成员列表
     */
    private fun toMemberList(memberContent: List<List<KpiAttrContentBean>>?): MutableList<EnterpriseMemberBean>? {
        if (memberContent == null) {
            return null
        }
        // Each inner list is one member; toMember returns null for an empty group, and mapNotNull
        // drops it, so two groups where one is empty give a one-element list.
        return memberContent.mapNotNull { content -> toMember(content) }
            .toMutableList()
    }

    /**
     * 从one个成员指标集内容中取出成员信息
     */
    private fun toMember(memberContent: List<KpiAttrContentBean>?): EnterpriseMemberBean? {
        // Null and empty groups both return null here, which the caller filters out.
        if (CollectionUtils.isEmpty(memberContent)) {
            return null
        }
        val member = EnterpriseMemberBean()
        // Each property is looked up by the enterpriseMember key plus a field name from
        // EnterpriseInfoMemberFiled, and an attribute missing from the group leaves that property
        // null; subjectId is read from the enterInfoId field, not from a field of the same name.
        member.subjectId = memberContent.getBasicField(
            objKey = "enterpriseMember",
            fieldName = KpiObjKeyField.EnterpriseInfoMemberFiled.enterInfoId.field
        )?.content
        member.id = memberContent.getBasicField(
            objKey = "enterpriseMember",
            fieldName = KpiObjKeyField.EnterpriseInfoMemberFiled.id.field
        )?.content
        member.name = memberContent.getBasicField(
            objKey = "enterpriseMember",
            fieldName = KpiObjKeyField.EnterpriseInfoMemberFiled.names.field
        )?.content
        member.sex = memberContent.getBasicField(
            objKey = "enterpriseMember",
            fieldName = KpiObjKeyField.EnterpriseInfoMemberFiled.sex.field
        )?.content
        member.idCard = memberContent.getBasicField(
            objKey = "enterpriseMember",
            fieldName = KpiObjKeyField.EnterpriseInfoMemberFiled.idCard.field
        )?.content
        member.familyAddr = memberContent.getBasicField(
            objKey = "enterpriseMember",
            fieldName = KpiObjKeyField.EnterpriseInfoMemberFiled.familyAddr.field
        )?.content
        member.eduLevel = memberContent.getBasicField(
            objKey = "enterpriseMember",
            fieldName = KpiObjKeyField.EnterpriseInfoMemberFiled.eduLevel.field
        )?.content
        member.healthStatus = memberContent.getBasicField(
            objKey = "enterpriseMember",
            fieldName = KpiObjKeyField.EnterpriseInfoMemberFiled.healthStatus.field
        )?.content
        member.maritalStatus = memberContent.getBasicField(
            objKey = "enterpriseMember",
            fieldName = KpiObjKeyField.EnterpriseInfoMemberFiled.maritalStatus.field
        )?.content
        member.job = memberContent.getBasicField(
            objKey = "enterpriseMember",
            fieldName = KpiObjKeyField.EnterpriseInfoMemberFiled.job.field
        )?.content
        member.technicalTitle = memberContent.getBasicField(
            objKey = "enterpriseMember",
            fieldName = KpiObjKeyField.EnterpriseInfoMemberFiled.technicalTitle.field
        )?.content
        member.takeOfficeDate = memberContent.getBasicField(
            objKey = "enterpriseMember",
            fieldName = KpiObjKeyField.EnterpriseInfoMemberFiled.takeOfficeDate.field
        )?.content
        member.shareholdingRatio = memberContent.getBasicField(
            objKey = "enterpriseMember",
            fieldName = KpiObjKeyField.EnterpriseInfoMemberFiled.shareholdingRatio.field
        )?.content
        member.personalCredit = memberContent.getBasicField(
            objKey = "enterpriseMember",
            fieldName = KpiObjKeyField.EnterpriseInfoMemberFiled.personalCredit.field
        )?.content
        return member
    }

    /**
     * 调查点新建状态时: 对调查点预填充数据
     */
    fun setDefaultToCreateCollect(
        collect: KpiCollectBean?,
        selectRegionInfos: List<RegionInfoBean>?
    ) {
        // 筛选出企业信息list, 给第一组的所在地区填充上数据
        if (collect == null || collect.isEdit) {
            // Prefill applies only to a collect that is not being edited (isEdit false), so an
            // edited collect keeps the region it already holds.
            return
        }
        val collectList =
            collect.getBasicField(
                objKey = "enterpriseInfo"
            ) ?: return

        // Only the first enterpriseInfo group receives the region; later groups are left
        // untouched, and an empty list ends the call.
        val first = collectList.firstOrNull() ?: return

        // An invalid or missing region selection leaves the group unchanged, so formatArea and
        // toAreaCodeContent only run on a selection that passed isValidAreaContent.
        if (!RegionInfoBean.isValidAreaContent(selectRegionInfos)) {
            return
        }
        // The display text becomes the field content and the area code becomes the remark content;
        // both branches below write the pair together.
        val area = RegionInfoBean.formatArea(selectRegionInfos)
        val areaCode = RegionInfoBean.toAreaCodeContent(selectRegionInfos)
        var regionBean: KpiAttrContentBean? =
            first.find { it.fieldName == KpiObjKeyField.EnterpriseInfoFiled.regionAddr.field }
        // A field named regionAddr takes priority: when present it is written by key and field
        // name with force = true, and the attrType fallback below is skipped.
        if (regionBean != null) {
            first.setBasicFiledContent(
                objKey = "enterpriseInfo",
                fieldName = KpiObjKeyField.EnterpriseInfoFiled.regionAddr.field,
                content = area,
                force = true
            )
            first.setBasicFiledRemarkContent(
                objKey = "enterpriseInfo",
                fieldName = KpiObjKeyField.EnterpriseInfoFiled.regionAddr.field,
                remarkContent = areaCode,
                force = true
            )
            return
        }
        // Fallback for groups without a regionAddr field: the first attribute whose attrType is
        // region_addr gets the same area and code, and if none matches, nothing is written.
        regionBean =
            first.find { KpiAttrType.region_addr.type == it.attrType }
        if (regionBean != null) {
            regionBean.setFiledContent(area, true)
            regionBean.setFiledRemarkContent(areaCode, true)
        }
    }

    /**
     * idcard信息取出, 反填到成员列表中
     */
    fun setMemberByIdCardInfo(currMember: List<KpiAttrContentBean>?, info: IdCardInfoBean?) {
        // Nothing happens for a null or empty attribute list or a missing IdCardInfoBean.
        if (CollectionUtils.isEmpty(currMember) || info == null) {
            return
        }
        // The non-null assertion holds because the isEmpty check above returns for null.
        for (bean in currMember!!) {
            // Attributes of other objects in the same list are skipped; only enterpriseMember
            // attributes receive the ID card values.
            if (bean.objKey != "enterpriseMember") {
                continue
            }
            // Name, ID number, sex and address are passed by field name without a force argument,
            // unlike the region prefill, which passes force = true.
            bean.setBasicFiledContent(
                fieldName = KpiObjKeyField.EnterpriseInfoMemberFiled.names.field,
                content = info.name
            )
            bean.setBasicFiledContent(
                fieldName = KpiObjKeyField.EnterpriseInfoMemberFiled.idCard.field,
                content = info.number
            )
            // The sex field takes the card's female value.
            bean.setBasicFiledContent(
                fieldName = KpiObjKeyField.EnterpriseInfoMemberFiled.sex.field,
                content = info.female
            )
            bean.setBasicFiledContent(
                fieldName = KpiObjKeyField.EnterpriseInfoMemberFiled.familyAddr.field,
                content = info.address
            )
        }
    }

    /**
     * 根据新数据中身份证号对应的成员id, 补全旧数据中为空的成员id
     */
    fun setMemberContentId(collect: KpiCollectBean?, newCollect: KpiCollectBean?) {
        // The old collect is left as it is unless both collects exist and each holds
        // enterpriseMember groups.
        if (collect == null || newCollect == null) {
            return
        }

        val oldContentList = collect.getBasicField(
            objKey = "enterpriseMember"
        )
        if (CollectionUtils.isEmpty(oldContentList)) {
            return
        }
        val newContentList = newCollect.getBasicField(
            objKey = "enterpriseMember"
        )
        if (CollectionUtils.isEmpty(newContentList)) {
            return
        }
        // id为空且身份证号不为空时, 按身份证号从新数据中取出对应id进行替换
        oldContentList?.forEach { oldContent ->
            val oldId = oldContent.getBasicField(
                objKey = "enterpriseMember",
                fieldName = KpiObjKeyField.EnterpriseInfoMemberFiled.id.field
            )
            val oldIdCard = oldContent.getBasicField(
                objKey = "enterpriseMember",
                fieldName = KpiObjKeyField.EnterpriseInfoMemberFiled.idCard.field
            )
            // A member qualifies only when it has both attributes, its id is blank after trimming
            // and its ID number is not; members that already have an id are never overwritten.
            if (oldId != null
                && oldIdCard != null
                && StringUtils.isTrimEmpty(oldId.content)
                && !StringUtils.isTrimEmpty(oldIdCard.content)
            ) {
                // Matching compares ID number strings exactly, without trimming, and find takes
                // the first match, so duplicate ID numbers in the new data resolve to the earliest
                // member.
                val newMember = newContentList?.find {
                    val newIdCard = it.getBasicField(
                        objKey = "enterpriseMember",
                        fieldName = KpiObjKeyField.EnterpriseInfoMemberFiled.idCard.field
                    )?.content
                    newIdCard == oldIdCard.content
                }
                // newMember is nullable and is passed to getBasicField as it is; an id is copied
                // only when newId is non-null and its content is not blank.
                val newId = newMember.getBasicField(
                    objKey = "enterpriseMember",
                    fieldName = KpiObjKeyField.EnterpriseInfoMemberFiled.id.field
                )
                if (newId != null && !StringUtils.isTrimEmpty(newId.content)) {
                    // Writes into the old attribute object in place, so the old collect itself
                    // changes; for example, an old member with id "" and ID number "A1", matched
                    // by a new member with ID number "A1" and id "7", ends up with id "7".
                    oldId.content = newId.content
                }
            }
        }
    }

}
