/*
 * Turns collected KPI form data for agricultural business entities into member beans, and fills
 * such forms in place. Member rows are read one field at a time through getBasicField, keyed by
 * the object key "agriculturalBusinessMember" and a field name from KpiObjKeyField. The setters
 * write into the same attribute lists they receive. A new collection gets region and enterprise
 * defaults in its first business-info row, an ID card scan fills member fields, and on edit,
 * members without an id take one from the server copy by matching ID card number. The object holds
 * no state of its own.
 */
package com.cylatix.wuyiti.subject.utils

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.common.IdCardInfoBean
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.subject.AgriBussMemberBean
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.common.bean.subject2.KpiCollectBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjBean
import com.cylatix.wuyiti.common.enums.subject.KpiAttrType
import com.cylatix.wuyiti.common.enums.subject.KpiObjKeyField
import com.cylatix.wuyiti.common.utils.getBasicField
import com.cylatix.wuyiti.common.utils.setBasicFiledContent
import com.cylatix.wuyiti.common.utils.setBasicFiledForcePreview
import com.cylatix.wuyiti.common.utils.setBasicFiledRemarkContent
import com.cylatix.wuyiti.common.utils.setFiledContent
import com.cylatix.wuyiti.common.utils.setFiledRemarkContent
import com.cylatix.wuyiti.subject.bean.greencate.GreenEnterpriseBean

import core.colin.basic.utils.time.DateTimeUtils

//农业经营主体数据加工
object DataProcessAgriBus {

    //获取农业经营主体成员
    fun toMemberList(objBean: KpiObjBean?): List<AgriBussMemberBean>? {
        // Any other object key, or a null bean, gives null rather than an empty list, so callers
        // can tell "not a member object" apart from "no members".
        return if (objBean != null
            && objBean.objKey == "agriculturalBusinessMember") toMemberList(objBean.contentList) else null
    }

    private fun toMemberList(memberContent: MutableList<MutableList<KpiAttrContentBean>>?): List<AgriBussMemberBean>? {
        // A null content list gives null. Rows that are null or empty become null in toMember and
        // mapNotNull drops them, so the result can be shorter than the input: three rows with one
        // empty yield two members.
        return memberContent?.mapNotNull { toMember(it) }?.toMutableList()
    }

    //成员数据加工
    private fun toMember(memberContent: MutableList<KpiAttrContentBean>?): AgriBussMemberBean? {
        // Null or empty rows produce no member bean.
        if (CollectionUtils.isEmpty(memberContent)) return null
        val agriBussMemberBean = AgriBussMemberBean()
        // Each property is looked up by the member object key plus its field name. Thanks to the
        // safe call, a field absent from the row leaves the property null instead of failing, so
        // partial rows still yield a bean.
        agriBussMemberBean.subjectId = memberContent.getBasicField(
            "agriculturalBusinessMember",
            KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.agriId.field
        )?.content
        agriBussMemberBean.id = memberContent.getBasicField(
            "agriculturalBusinessMember",
            KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.id.field
        )?.content
        agriBussMemberBean.name = memberContent.getBasicField(
            "agriculturalBusinessMember",
            KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.names.field
        )?.content
        agriBussMemberBean.sex = memberContent.getBasicField(
            "agriculturalBusinessMember",
            KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.sex.field
        )?.content
        agriBussMemberBean.idCard = memberContent.getBasicField(
            "agriculturalBusinessMember",
            KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.idCard.field
        )?.content
        agriBussMemberBean.familyAddr = memberContent.getBasicField(
            "agriculturalBusinessMember",
            KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.familyAddr.field
        )?.content
        agriBussMemberBean.eduLevel = memberContent.getBasicField(
            "agriculturalBusinessMember",
            KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.eduLevel.field
        )?.content
        agriBussMemberBean.healthStatus = memberContent.getBasicField(
            "agriculturalBusinessMember",
            KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.healthStatus.field
        )?.content
        agriBussMemberBean.maritalStatus = memberContent.getBasicField(
            "agriculturalBusinessMember",
            KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.maritalStatus.field
        )?.content
        agriBussMemberBean.job = memberContent.getBasicField(
            "agriculturalBusinessMember",
            KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.job.field
        )?.content
        agriBussMemberBean.technicalTitle = memberContent.getBasicField(
            "agriculturalBusinessMember",
            KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.technicalTitle.field
        )?.content
        // The office date is copied as the raw content string with no date reformatting, unlike
        // establishTime in setDefaultToCreateCollect.
        agriBussMemberBean.takeOfficeDate = memberContent.getBasicField(
            "agriculturalBusinessMember",
            KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.takeOfficeDate.field
        )?.content

        return agriBussMemberBean
    }

    /**
     * 创建数据采集时，设置默认数据到表单内
     */
    fun setDefaultToCreateCollect(
        collect: KpiCollectBean?,
        selectRegionInfos: List<RegionInfoBean>?,
        ztCropInfo: GreenEnterpriseBean? = null
    ) {
        if (collect == null || collect.isEdit) return//只有创建采集才需要默认设置
        //设置农业经营主体
        val agriculturalBusinessInfo =
            collect.getBasicField("agriculturalBusinessInfo")
        // Only the first business-info row is filled. If there is no such row, neither the region
        // nor the enterprise defaults are applied, even when ztCropInfo is given.
        agriculturalBusinessInfo?.firstOrNull()?.let { firstAgriBussList ->
            if (RegionInfoBean.isValidAreaContent(selectRegionInfos)) {
                // The readable area text goes into the field content and the area code string into
                // its remark, so both travel with the same field.
                val currRegionStr: String? = RegionInfoBean.formatArea(selectRegionInfos)
                val currRegionCodeStr: String? = RegionInfoBean.toAreaCodeContent(selectRegionInfos)
                //当前所在地
                //若存在经营主体>基本信息>当前所在地根据字段key进行设置
                val currRegionExist =
                    firstAgriBussList.any { it.fieldName == KpiObjKeyField.AgriculturalBusinessInfoFiled.regionAddr.field }
                // Lookup by the exact regionAddr field name takes priority. Only when the row has
                // no such field is the first attribute of region-address type used instead, so a
                // form that names its region field differently still gets the current area.
                if (currRegionExist) {
                    //如果有直接设置内容
                    firstAgriBussList.setBasicFiledContent(
                        "agriculturalBusinessInfo",
                        KpiObjKeyField.AgriculturalBusinessInfoFiled.regionAddr.field,
                        currRegionStr,
                        true
                    )
                    //备注内容设置当前地区编码
                    firstAgriBussList.setBasicFiledRemarkContent(
                        "agriculturalBusinessInfo",
                        KpiObjKeyField.AgriculturalBusinessInfoFiled.regionAddr.field,
                        currRegionCodeStr,
                        true
                    )
                } else {
                    //若没有则查找地区类型字段
                    val currRegionAttr =
                        firstAgriBussList.firstOrNull { it.attrType == KpiAttrType.region_addr.type }
                    // If no attribute has the region-address type either, the region is not set
                    // and no error is raised.
                    currRegionAttr?.let {
                        it.setFiledContent(
                            currRegionStr,
                            true
                        )
                        //备注内容设置当前地区编码
                        it.setFiledRemarkContent(
                            currRegionCodeStr,
                            true
                        )
                    }

                }
            }
            //如果有种植业主体，则设置相关字段
            ztCropInfo?.let { bean ->
                val establishTime =
                    DateTimeUtils.formatYMdHmsTime(
                        bean.establishTime,
                        "yyyy-MM-dd"
                    )
                // establishTime was first reformatted to a yyyy-MM-dd string, and that formatted
                // string, not the raw bean value, is both written and tested for blankness. All
                // four values are written with force set to true. Each field's force-preview flag
                // then follows whether its value is non-blank, so a null businessScope leaves that
                // field's flag false.
                firstAgriBussList.apply {
                    //企业名称
                    setBasicFiledContent(
                        objKey = "agriculturalBusinessInfo",
                        fieldName = KpiObjKeyField.AgriculturalBusinessInfoFiled.businessName.field,
                        content = bean.businessName,
                        force = true
                    )
                    //社会统一信用代码
                    setBasicFiledContent(
                        objKey = "agriculturalBusinessInfo",
                        fieldName = KpiObjKeyField.AgriculturalBusinessInfoFiled.socialCreditCode.field,
                        content = bean.socialCreditCode,
                        force = true
                    )
                    //成立时间
                    setBasicFiledContent(
                        objKey = "agriculturalBusinessInfo",
                        fieldName = KpiObjKeyField.AgriculturalBusinessInfoFiled.establishTime.field,
                        content = establishTime,
                        force = true
                    )
                    //经营范围
                    setBasicFiledContent(
                        objKey = "agriculturalBusinessInfo",
                        fieldName = KpiObjKeyField.AgriculturalBusinessInfoFiled.businessScope.field,
                        content = bean.businessScope,
                        force = true
                    )
                    //若为空则不显示在界面上⚠️
                    setBasicFiledForcePreview(
                        objKey = "agriculturalBusinessInfo",
                        fieldName = KpiObjKeyField.AgriculturalBusinessInfoFiled.businessName.field,
                        isForcePreview = !StringUtils.isTrimEmpty(bean.businessName)
                    )
                    // isTrimEmpty treats null and whitespace-only text alike, so a value of spaces
                    // also turns force preview off.
                    setBasicFiledForcePreview(
                        objKey = "agriculturalBusinessInfo",
                        fieldName = KpiObjKeyField.AgriculturalBusinessInfoFiled.socialCreditCode.field,
                        isForcePreview = !StringUtils.isTrimEmpty(bean.socialCreditCode)
                    )
                    setBasicFiledForcePreview(
                        objKey = "agriculturalBusinessInfo",
                        fieldName = KpiObjKeyField.AgriculturalBusinessInfoFiled.establishTime.field,
                        isForcePreview = !StringUtils.isTrimEmpty(establishTime)
                    )
                    setBasicFiledForcePreview(
                        objKey = "agriculturalBusinessInfo",
                        fieldName = KpiObjKeyField.AgriculturalBusinessInfoFiled.businessScope.field,
                        isForcePreview = !StringUtils.isTrimEmpty(bean.businessScope)
                    )
                }
            }
        }

    }

    /**
     * 根据当前用户的身份证扫描设置成员所有者内容
     */
    fun setMemberByIdCardInfo(
        currMember: List<KpiAttrContentBean>?,
        info: IdCardInfoBean?
    ) {
        // Nothing changes when the attribute list is null or empty, or when there is no scan
        // result.
        if (CollectionUtils.isEmpty(currMember) || info == null) return
        currMember?.forEach {
            // Attributes belonging to other objects are skipped; return@forEach only moves on to
            // the next attribute. These setters are called on a single attribute and pass neither
            // objKey nor force, so the helper's defaults apply, unlike the forced writes in
            // setDefaultToCreateCollect.
            if (it.objKey != "agriculturalBusinessMember") return@forEach
            //设置名称
            it.setBasicFiledContent(
                fieldName = KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.names.field,
                content = info.name
            )
            //设置身份证号
            it.setBasicFiledContent(
                fieldName = KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.idCard.field,
                content = info.number
            )
            //设置性别
            it.setBasicFiledContent(
                fieldName = KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.sex.field,
                content = info.female
            )
            //家庭住址
            it.setBasicFiledContent(
                fieldName = KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.familyAddr.field,
                content = info.address
            )
        }
    }

    //如果是编辑，进入编辑，若成员没有内容id，从编辑传递内容中取
    //iv['id'] 是成员信息原有id,  iv['idCard'] 身份证号码
    fun setMemberContentId(
        collect: KpiCollectBean?,//进入编辑时传递内容
        newCollect: KpiCollectBean? //进入编辑时从服务器拉取的数据
    ) {
        // Both collections are needed: the edit copy supplies the rows to fill and the server copy
        // supplies the ids. If either is null or has no member rows, nothing changes.
        if (collect == null || newCollect == null) return
        val memberBasic = collect.getBasicField("agriculturalBusinessMember")
        if (CollectionUtils.isEmpty(memberBasic)) {
            return
        }
        val newMemberBasic = newCollect.getBasicField("agriculturalBusinessMember")
        if (CollectionUtils.isEmpty(newMemberBasic)) {
            return
        }

        // Each member row of the edit copy is patched in place through its own id field object, so
        // the new id is visible through collect after the call.
        memberBasic?.forEach { iv ->
            val idField = iv.getBasicField(
                "agriculturalBusinessMember",
                KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.id.field
            )
            val idCardField = iv.getBasicField(
                "agriculturalBusinessMember",
                KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.idCard.field
            )
            // Rows lacking either an id field or an ID-card field cannot be matched and are left
            // alone.
            if (idField == null || idCardField == null) {
                return@forEach
            }
            // Rows that already hold a non-blank id keep it and are never overwritten by a server
            // id.
            if (!StringUtils.isTrimEmpty(idField.content)) return@forEach //若不需要匹配设置id原有id值
            // A blank ID number is skipped, so two rows with empty ID numbers are never paired.
            if (StringUtils.isTrimEmpty(idCardField.content)) return@forEach
            //匹配身份证号一样的内容
            val matchMember = newMemberBasic?.find { im ->
                im?.getBasicField(
                    "agriculturalBusinessMember",
                    KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.idCard.field
                )?.content == idCardField.content
            }
            // find returns the first server row whose ID-card content equals this one exactly,
            // without trimming, so among duplicates the earliest server row wins. For example, an
            // edit row with an empty id and idCard X takes id 17 from a server row holding X and
            // 17.
            val existId =
                matchMember?.getBasicField(
                    "agriculturalBusinessMember",
                    KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.id.field
                )
            // Without a match, or when the matched server id is blank, the row keeps its empty id.
            if (StringUtils.isTrimEmpty(existId?.content)) return@forEach
            idField.content = existId?.content
        }
    }
}
