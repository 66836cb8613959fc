/*
 * Moves farmer member data between the attribute-content lists of a KPI collection and member
 * beans. toMemberList reads the personInfo object into MemberBean values, one per member's
 * attribute list. The setters write a MemberInfoBean or an ID-card result back into a member's
 * list by field key under personInfo. Both default setters end in setMemberByPersonInfo, which
 * writes most fields from one map and handles the region field separately, because that field's
 * content is a name and its remark is a code.
 */
package com.cylatix.wuyiti.subject.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.cylatix.wuyiti.common.bean.common.IdCardInfoBean
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.subject.MemberBean
import com.cylatix.wuyiti.common.bean.subject.MemberInfoBean
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.common.bean.subject2.KpiCollectBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjBean
import com.cylatix.wuyiti.common.enums.subject.KpiObjKeyField.FarmerMemberField
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.services.ICadreLoginService
import com.cylatix.wuyiti.common.utils.getBasicField
import com.cylatix.wuyiti.common.utils.setBasicFiledContent
import com.cylatix.wuyiti.common.utils.setBasicFiledRemarkContent

/**
 * 说明： 农户相关业务数据逻辑处理类
 */
object DataProcessFramer {

    //获取农户成员
    fun toMemberList(objBean: KpiObjBean?): MutableList<MemberBean>? {
        // Any object other than personInfo, or a null object, gives null instead of an empty list.
        if (objBean?.objKey != "personInfo") return null
        // Members with an empty attribute list are dropped, so three lists with one empty give two
        // members; a null content list gives null.
        return objBean.contentList?.mapNotNull { toMember(it) }?.toMutableList()
    }

    //成员数据加工
    private fun toMember(memberContent: List<KpiAttrContentBean>?): MemberBean? {
        if (CollectionUtils.isEmpty(memberContent)) return null
        // Shorthand that finds a member field's attribute under personInfo by the field's key;
        // each property below reads that attribute's content, or null when the attribute is
        // missing.
        val f = { field: FarmerMemberField -> memberContent.getBasicField("personInfo", field.field) }
        return MemberBean().apply {
            // The personId field feeds personId here, while on the write side it is filled from
            // memberInfo.id.
            personId = f(FarmerMemberField.personId)?.content
            // The owner flag is true only when the attribute exists and reports its choice as
            // confirmed; a missing attribute gives false.
            isOwner = f(FarmerMemberField.isOwner)?.isContentChooseSure == true
            ownerRelType = f(FarmerMemberField.ownerRelType)?.content
            residenceStatus = f(FarmerMemberField.residenceStatus)?.content
            farmerAttr = f(FarmerMemberField.farmerAttr)?.content
            monitorType = f(FarmerMemberField.monitorType)?.content
            regionAddr = f(FarmerMemberField.regionAddr)?.content
            //备注内容为地区编码
            setRegionCode(f(FarmerMemberField.regionAddr)?.remarkContent)
            name = f(FarmerMemberField.names)?.content
            idCard = f(FarmerMemberField.idCard)?.content
            idCardAddress = f(FarmerMemberField.idCardAddress)?.content
            idCardPic = f(FarmerMemberField.idCardPic)?.content
            mobile = f(FarmerMemberField.mobile)?.content
            sex = f(FarmerMemberField.sex)?.content
            birthday = f(FarmerMemberField.birthday)?.content
            nation = f(FarmerMemberField.nation)?.content
            healthStatus = f(FarmerMemberField.healthStatus)?.content
            maritalStatus = f(FarmerMemberField.maritalStatus)?.content
            eduLevel = f(FarmerMemberField.eduLevel)?.content
            currStudentStatus = f(FarmerMemberField.currStudentStatus)?.content
            occupation = f(FarmerMemberField.occupation)?.content
            occupationDate = f(FarmerMemberField.occupationDate)?.content
            laborLevel = f(FarmerMemberField.laborLevel)?.content
            politicalStatus = f(FarmerMemberField.politicalStatus)?.content
            householderPic = f(FarmerMemberField.householderPic)?.content
            familyAddr = f(FarmerMemberField.familyAddr)?.content
            hnyktAccNo = f(FarmerMemberField.hnyktAccNo)?.content
            hnyktAccBank = f(FarmerMemberField.hnyktAccBank)?.content
            hnyktAccBankRemark = f(FarmerMemberField.hnyktAccBankRemark)?.content
            socialAccNo = f(FarmerMemberField.socialAccNo)?.content
            socialAccBank = f(FarmerMemberField.socialAccBank)?.content
            socialAccBankRemark = f(FarmerMemberField.socialAccBankRemark)?.content
        }
    }

    /**
     * 创建数据采集时，以传入的成员信息填充第一个成员(编辑时不处理)
     */
    fun setDefaultToCreateCollect(collect: KpiCollectBean?, memberInfo: MemberInfoBean?) {
        // Nothing happens for a null collection or one being edited; only a new collection gets
        // defaults, and only in its first member list.
        if (collect == null || collect.isEdit) return
        setMemberByPersonInfo(collect.getBasicField("personInfo")?.firstOrNull(), memberInfo)
    }

    /**
     * 新增成员时设置默认值：干部端自动填入当前干部的区划信息
     */
    fun setDefaultToNewMember(currMember: List<KpiAttrContentBean>?) {
        // In the person app this returns without changes; only the cadre side fills these
        // defaults.
        if (CollectionUtils.isEmpty(currMember)
            || ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp
        ) return
        val member = MemberInfoBean()
        // The cadre's region list sets the member's region, and the ID-card and family addresses
        // then copy regionAddr as it stands after that call.
        member.setMemberRegionInfo(ARouter.getInstance().navigation(ICadreLoginService::class.java).regionInfoList)
        member.idCardAddress = member.regionAddr
        member.familyAddr = member.regionAddr
        // Only region-derived fields are set on this bean before it is applied.
        setMemberByPersonInfo(currMember, member)
    }

    /**
     * 根据身份证信息设置成员内容(空值不覆盖)
     */
    fun setMemberByIdCardInfo(currMember: List<KpiAttrContentBean>?, info: IdCardInfoBean?) {
        // Returns without writing anything for an empty list or missing info.
        if (CollectionUtils.isEmpty(currMember) || info == null) return
        currMember?.setBasicFiledContent("personInfo", FarmerMemberField.names.field, info.name)
        currMember?.setBasicFiledContent("personInfo", FarmerMemberField.idCard.field, info.number)
        // The sex field is filled from info.female as it stands.
        currMember?.setBasicFiledContent("personInfo", FarmerMemberField.sex.field, info.female)
        currMember?.setBasicFiledContent("personInfo", FarmerMemberField.birthday.field, info.getBirthday())
        currMember?.setBasicFiledContent("personInfo", FarmerMemberField.nation.field, info.getNation())
        currMember?.setBasicFiledContent("personInfo", FarmerMemberField.idCardAddress.field, info.address)
        currMember?.setBasicFiledContent("personInfo", FarmerMemberField.idCardPic.field, info.idCardPic)
    }

    /**
     * 根据查询到的人员信息设置成员内容(空值不覆盖)
     */
    fun setMemberByPersonInfo(currMember: List<KpiAttrContentBean>?, memberInfo: MemberInfoBean?) {
        if (CollectionUtils.isEmpty(currMember) || memberInfo == null) return
        // Pairs each member field with its MemberInfoBean value and writes the pairs in the listed
        // order; the region field is left out because it needs both a content and a remark.
        mapOf(
            FarmerMemberField.personId to memberInfo.id,
            FarmerMemberField.names to memberInfo.name,
            FarmerMemberField.idCard to memberInfo.idCard,
            FarmerMemberField.idCardAddress to memberInfo.idCardAddress,
            FarmerMemberField.idCardPic to memberInfo.idCardPic,
            FarmerMemberField.mobile to memberInfo.mobile,
            FarmerMemberField.sex to memberInfo.sex,
            FarmerMemberField.birthday to memberInfo.birthday,
            FarmerMemberField.nation to memberInfo.nation,
            FarmerMemberField.healthStatus to memberInfo.healthStatus,
            FarmerMemberField.maritalStatus to memberInfo.maritalStatus,
            FarmerMemberField.eduLevel to memberInfo.eduLevel,
            FarmerMemberField.currStudentStatus to memberInfo.currStudentStatus,
            FarmerMemberField.occupation to memberInfo.occupation,
            FarmerMemberField.occupationDate to memberInfo.occupationDate,
            FarmerMemberField.laborLevel to memberInfo.laborLevel,
            FarmerMemberField.politicalStatus to memberInfo.politicalStatus,
            FarmerMemberField.householderPic to memberInfo.householderPic,
            FarmerMemberField.familyAddr to memberInfo.familyAddr,
            FarmerMemberField.hnyktAccNo to memberInfo.hnyktAccNo,
            FarmerMemberField.hnyktAccBank to memberInfo.hnyktAccBank,
            FarmerMemberField.hnyktAccBankRemark to memberInfo.hnyktAccBankRemark,
            FarmerMemberField.socialAccNo to memberInfo.socialAccNo,
            FarmerMemberField.socialAccBank to memberInfo.socialAccBank,
            FarmerMemberField.socialAccBankRemark to memberInfo.socialAccBankRemark
        ).forEach { (field, value) ->
            currMember.setBasicFiledContent("personInfo", field.field, value)
        }
        //所在地区: 内容为地区名称, 备注内容为地区编码
        if (RegionInfoBean.isValidAreaContent(memberInfo.regionInfo)) {
            // Written only when the region info passes the area check, so an invalid region leaves
            // the member's existing region name and code untouched.
            currMember.setBasicFiledContent("personInfo", FarmerMemberField.regionAddr.field, memberInfo.regionAddr)
            // The code goes into the remark of the same attribute, which toMember later reads back
            // through setRegionCode.
            currMember.setBasicFiledRemarkContent(
                "personInfo", FarmerMemberField.regionAddr.field, RegionInfoBean.toAreaCodeContent(memberInfo.regionInfo)
            )
        }
    }
}
