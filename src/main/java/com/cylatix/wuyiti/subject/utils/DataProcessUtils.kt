/*
 * Prepares collect data (KpiCollectBean → groups → objects → content rows) for display, editing
 * and submission. processCollectData fixes server data in place: it appends custom objects, forces
 * attribute types for check and radio objects, and aligns each content row with the object's
 * template attribute list. virtualContentData can then add a template row to empty objects and
 * write the region address into the owner row or first row; findAreaCodeContent reads that field
 * back. The remaining functions pass work to per-subject-type helpers chosen by a type string,
 * filter a cloned collect for display, gather mark entries and turn rows into submit parameters.
 */
package com.cylatix.wuyiti.subject.utils

import com.blankj.utilcode.util.CloneUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.common.IdCardInfoBean
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.subject.KpiMarkBean
import com.cylatix.wuyiti.common.bean.subject.MemberInfoBean
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.common.bean.subject2.KpiCollectBean
import com.cylatix.wuyiti.common.bean.subject2.KpiGroupBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjBean
import com.cylatix.wuyiti.common.enums.subject.CollectTempType
import com.cylatix.wuyiti.common.enums.subject.KpiAttrType
import com.cylatix.wuyiti.common.enums.subject.KpiObjKeyField
import com.cylatix.wuyiti.common.enums.subject.KpiObjType
import com.cylatix.wuyiti.common.utils.isAllNotFillContent
import com.cylatix.wuyiti.common.utils.setBasicFiledContent
import com.cylatix.wuyiti.common.utils.setBasicFiledRemarkContent
import com.cylatix.wuyiti.common.utils.setFiledContent
import com.cylatix.wuyiti.common.utils.setFiledRemarkContent
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.bean.greencate.GreenEnterpriseBean
import com.cylatix.wuyiti.subject.params.AttrContentListParam
import com.cylatix.wuyiti.subject.params.AttrContentParam

import core.colin.basic.utils.display.ResUtils

object DataProcessUtils {


    /**
     * Works in place and skips null groups and null objects. Custom objects are appended to
     * objList before the inner loop runs, so they get attribute types and content alignment in the
     * same pass.
     */
    fun processCollectData(collectBean: KpiCollectBean?) {
        collectBean?.groupList?.filterNotNull()?.forEach { kpiGroup ->
            handleCustomObjList(kpiGroup)
            kpiGroup.objList?.filterNotNull()?.forEach { obj ->
                handleAttrList(obj)
                handleObjContentList(obj)
            }
        }
    }

    /**
     * 处理自定义对象
     * @param kpiGroup KpiGroupBean
     */
    private fun handleCustomObjList(kpiGroup: KpiGroupBean) {
        // With no custom objects there is nothing to merge, and objList is left as it is, even if
        // it is null.
        if (kpiGroup.customObjList.isNullOrEmpty()) return
        // objList is created when it is null or empty, so the !! below cannot fail.
        if (kpiGroup.objList.isNullOrEmpty()) {
            kpiGroup.objList = mutableListOf()
        }
        // Custom objects go after the existing ones. customObjList is not cleared, so a second
        // call on the same group appends them again.
        kpiGroup.objList!!.addAll(kpiGroup.customObjList!!.filterNotNull().map { kpi ->
            kpi.toKpiObjBean()
        })
    }

    /**
     * 处理字段列表
     * * @param obj KpiObjBean?
     */
    private fun handleAttrList(obj: KpiObjBean?) {
        // The object's dataType overrides each attribute's attrType: check objects get checkbox
        // attributes and radio objects get radio attributes. Any other dataType leaves attrType as
        // sent.
        obj?.attrList?.filterNotNull()?.forEach { attrBean ->
            when (obj.dataType) {
                KpiObjType.check.type -> {
                    attrBean.attrType = KpiAttrType.checkbox.type

                }
                KpiObjType.radio.type -> {
                    attrBean.attrType = KpiAttrType.radio.type
                }

            }
        }
    }

    /**
     * 处理接口返回的内容字段
     * @param obj KpiObjBean?
     */
    private fun handleObjContentList(obj: KpiObjBean?) {
        if (obj == null) {
            return
        }
        // Without a template, rows cannot be rebuilt, so any existing content is replaced by an
        // empty list rather than left null.
        if (obj.allAttrContentList.isNullOrEmpty()) {
            obj.contentList = mutableListOf()
            return
        }
        // Rebuilds each content row from the template in allAttrContentList, copying content,
        // remarkContent and changed from the row item with the same attrSeq. Template attributes
        // absent from a row keep whatever values the template bean already holds. Each read of
        // allAttrContentList builds new beans, so rows never share them.
        obj.contentList = obj.contentList?.map { contentList ->
            obj.allAttrContentList!!.map { attrContentBean ->
                contentList?.find {
                    attrContentBean.attrSeq == it.attrSeq

                }?.let {
                    // Example: a template with attrSeq 1, 2 and 3 and a row holding items 1 and 3
                    // gives a three-item row in which item 2 keeps its template values. A null row
                    // matches nothing, so it becomes a pure template row. A null contentList stays
                    // null.
                    attrContentBean.content = it.content
                    attrContentBean.remarkContent = it.remarkContent
                    attrContentBean.changed = it.changed
                }
                attrContentBean
            }.toMutableList()
        }?.toMutableList()
    }

    /**
     * 虚拟出来一个集合
     * @param collectBean KpiCollectBean
     * @param isVirtualObjKey Boolean 有 objKey 的对象是否需要虚拟内容
     * @param isVirtualTypeList List<String>? 没有 objKey 时，需要虚拟内容的对象类型列表
     * @param areaCodeSetCheck：Boolean 是否需要设置区域代码内容
     */
    fun virtualContentData(
        collectBean: KpiCollectBean?,
        isVirtualObjKey: Boolean = false,
        isVirtualTypeList: List<String>? = null,
        areaCodeSetCheck: Boolean = false
    ) {
        // A null collectBean, or one without groups, leaves everything unchanged.
        collectBean?.groupList?.filterNotNull()?.forEach { group ->
            group.objList?.filterNotNull()?.forEach { obj ->
                val isVirtualContent = if (!StringUtils.isTrimEmpty(obj.objKey)) {
                    isVirtualObjKey
                } else {
                    isVirtualTypeList?.contains(obj.dataType) == true
                }
                if (isVirtualContent) {
                    val allAttrContentList = obj.allAttrContentList
                    // A row is added only when there is no content yet, so existing rows are never
                    // overwritten. The single added row is the list read from allAttrContentList,
                    // and nothing is added when that list is empty.
                    if (obj.contentList.isNullOrEmpty()
                        && CollectionUtils.isNotEmpty(allAttrContentList)
                    ) {
                        obj.contentList = mutableListOf(allAttrContentList!!)
                    }
                }
                // Runs for every object, virtual or not. It comes after the template row is added
                // so that a freshly created row can also receive the address.
                if (areaCodeSetCheck) {
                    setAreaCodeContent(obj, collectBean.regionAddr, collectBean.toAreaContent())
                }
            }
        }
    }

    /**
     * 设置核算区域代码内容
     * @param objBean KpiObjBean?
     */
    private fun setAreaCodeContent(objBean: KpiObjBean?, regionAddr: String?, areaCodeContent: String?) {
        // Both checks must pass, or nothing changes: RegionInfoBean.isValidAreaContent must accept
        // the area content, and regionAddr must be non-blank.
        if (!RegionInfoBean.isValidAreaContent(areaCodeContent) || StringUtils.isTrimEmpty(regionAddr)) {
            return
        }
        when (objBean?.objKey) {
            "personInfo" -> {
                // For person info, every row with an isOwner item whose choice is confirmed gets
                // the address, so several owner rows would all be written.
                objBean.contentList?.forEach { contentList ->
                    contentList?.filter {
                        it.fieldName == KpiObjKeyField.FarmerMemberField.isOwner.field && it.isContentChooseSure
                    }?.forEach {
                        // The address text goes into the content of the regionAddr field and the
                        // area code text into its remarkContent. The trailing true is passed
                        // through unchanged.
                        contentList.setBasicFiledContent(
                            "personInfo",
                            KpiObjKeyField.FarmerMemberField.regionAddr.field,
                            regionAddr,
                            true
                        )
                        contentList.setBasicFiledRemarkContent(
                            "personInfo",
                            KpiObjKeyField.FarmerMemberField.regionAddr.field,
                            areaCodeContent,
                            true
                        )
                    }
                }
            }
            "villageBusinessInfo",
            "agriculturalBusinessInfo",
            "townshipInfo",
            "enterpriseInfo" -> {
                val objKey = objBean.objKey
                val addrFiled = KpiObjKeyField.AgriculturalBusinessInfoFiled.regionAddr.field
                // For these object keys only the first row is written. If that row has an item
                // named regionAddr, it is set by name. Otherwise the first item whose attrType is
                // region_addr is used, and if there is none nothing is written.
                objBean.contentList?.firstOrNull()?.let { contentList ->
                    if (contentList.any { addrFiled == it.fieldName }) {
                        contentList.setBasicFiledContent(objKey, addrFiled, regionAddr, true)
                        contentList.setBasicFiledRemarkContent(objKey, addrFiled, areaCodeContent, true)
                    } else {
                        contentList.find { KpiAttrType.region_addr.type == it.attrType }
                            ?.let { regionContent ->
                                regionContent.setFiledContent(regionAddr, true)
                                regionContent.setFiledRemarkContent(areaCodeContent, true)
                            }
                    }
                }
            }
        }
    }

    /**
     * 查找核算区域地址字段
     * @param groupList MutableList<KpiGroupBean>?
     * @return KpiAttrContentBean?
     */
    fun findAreaCodeContentForGroup(groupList: List<KpiGroupBean?>?): KpiAttrContentBean? {
        // Groups are searched in order and the first match wins. mapNotNull evaluates every group
        // before firstOrNull, so all groups are scanned even after a match.
        return groupList?.filterNotNull()?.mapNotNull { group ->
            findAreaCodeContentForGroup(group)
        }?.firstOrNull()
    }

    /**
     * 查找核算区域地址字段
     * @param groupBean KpiGroupBean?
     * @return KpiAttrContentBean?
     */
    private fun findAreaCodeContentForGroup(groupBean: KpiGroupBean?): KpiAttrContentBean? {
        return findAreaCodeContent(groupBean?.objList)
    }

    /**
     * 查找核算区域地址字段
     * @param objList MutableList<KpiObjBean>?
     * @return KpiAttrContentBean?
     */
    private fun findAreaCodeContent(objList: List<KpiObjBean?>?): KpiAttrContentBean? {
        // As with groups, every object is checked and the first non-null match in list order is
        // returned.
        return objList?.filterNotNull()?.mapNotNull { obj ->
            findAreaCodeContent(obj)
        }?.firstOrNull()
    }

    /**
     * 查找核算区域地址字段
     * @param objBean KpiObjBean?
     * @return KpiAttrContentBean?
     */
    fun findAreaCodeContent(objBean: KpiObjBean?): KpiAttrContentBean? {
        // Finds only by attrType, while setAreaCodeContent also tries the field name. For person
        // info it takes the first row with a confirmed isOwner item, then that row's region_addr
        // item; if that row has none, null is returned without trying later owner rows. For
        // business keys it takes the region_addr item of the first row. Any other objKey gives
        // null.
        when (objBean?.objKey) {
            "personInfo" -> {
                objBean.contentList?.find { contentList ->
                    contentList?.any { itemBean ->
                        itemBean.fieldName == KpiObjKeyField.FarmerMemberField.isOwner.field && itemBean.isContentChooseSure
                    } == true
                }?.find {
                    KpiAttrType.region_addr.type == it.attrType
                }?.let { regionContent ->
                    return regionContent
                }
            }
            "villageBusinessInfo",
            "agriculturalBusinessInfo",
            "townshipInfo",
            "enterpriseInfo" -> {
                objBean.contentList?.firstOrNull()?.find {
                    KpiAttrType.region_addr.type == it.attrType
                }?.let { regionContent ->
                    return regionContent
                }
            }
        }
        return null
    }

    /**
     * 获取打卡数据
     * @param collectBean KpiCollectBean?
     * @param userId String?
     * @return MutableList<KpiMarkBean?>?
     */
    fun getKpiCollectMarkList(collectBean: KpiCollectBean?, userId: String?): MutableList<KpiMarkBean?>? {
        return getKpiGroupMarkList(collectBean?.groupList, userId)
    }

    /**
     * 获取打卡数据
     * @param kpiGroupList MutableList<KpiGroupBean>?
     * @param userId String?
     * @return MutableList<KpiMarkBean?>?
     */
    private fun getKpiGroupMarkList(kpiGroupList: List<KpiGroupBean?>?, userId: String?): MutableList<KpiMarkBean?>? {
        // A null or empty group list returns null, while groups that simply have no marks return
        // an empty list, so callers must handle both.
        if (CollectionUtils.isEmpty(kpiGroupList)) return null
        val markList = mutableListOf<KpiMarkBean?>()
        kpiGroupList?.forEach { group ->
            group?.objList?.forEach { obj ->
                obj?.markList?.filter {
                    // A null userId keeps every mark. Otherwise only marks whose createdUser
                    // equals userId are kept, which also drops null marks.
                    userId == null || userId == it?.createdUser
                }?.onEach {
                    // Each kept mark is stamped with its object's showName. This changes the mark
                    // beans inside the source collect, not copies.
                    it?.objShowName = obj.showName
                }?.forEach {
                    markList.add(it)
                }
            }
        }
        return markList
    }

    /**
     * 设置新创建的集合默认值
     * * @param collect KpiCollectBean?
     * @param regionInfo List<RegionInfoBean>?
     */
    fun collectCreateToSetDefault(
        subjectType: String?,
        collect: KpiCollectBean?,
        regionInfo: List<RegionInfoBean>? = null,
        memberInfo: MemberInfoBean? = null,
        ztCropInfo: GreenEnterpriseBean? = null
    ) {
        // Defaults are applied only to collects not yet in edit state. Unknown subject types do
        // nothing.
        if (collect == null || collect.isEdit) return
        when(subjectType){
            "enterprise" -> DataProcessEnterprise.setDefaultToCreateCollect(collect, regionInfo)
            "farmer" -> DataProcessFramer.setDefaultToCreateCollect(collect, memberInfo)
            "new_agriculture" -> DataProcessAgriBus.setDefaultToCreateCollect(collect, regionInfo, ztCropInfo)
            "township" -> DataProcessTownship.setDefaultToCreateCollect(collect, regionInfo)
            "village" -> DataProcessVillage.setDefaultToCreateCollect(collect, regionInfo)
        }
    }

    /**
     * 创建新的成员时设置默认值
     * @param currMember MutableList<KpiAttrContentBean>?
     */
    fun setDefaultToNewMember(subjectType: String?, currMember: MutableList<KpiAttrContentBean>?) {
        // Only the farmer subject type has new-member defaults; any other type leaves currMember
        // untouched.
        if (subjectType == "farmer") {
            DataProcessFramer.setDefaultToNewMember(currMember)
        }
    }

    /**
     * 根据身份证信息，设置成员信息默认值
     * @param currMember MutableList<KpiAttrContentBean>?
     * @param info IdCardInfoBean?
     */
    fun setMemberByIdCardInfo(subjectType: String?, currMember: List<KpiAttrContentBean>?, info: IdCardInfoBean?) {
        // Skips when there are no member items or no id card info. township has no branch here, so
        // it is ignored along with unknown types.
        if (CollectionUtils.isEmpty(currMember) || info == null) return
        when(subjectType){
            "enterprise" -> DataProcessEnterprise.setMemberByIdCardInfo(currMember, info)
            "farmer" -> DataProcessFramer.setMemberByIdCardInfo(currMember, info)
            "new_agriculture" -> DataProcessAgriBus.setMemberByIdCardInfo(currMember, info)
            "village" -> DataProcessVillage.setMemberByIdCardInfo(currMember, info)
        }
    }

    /**
     * 数据回显时填充成员id信息
     * @param oldCollect KpiCollectBean?
     * @param newCollect KpiCollectBean?
     */
    fun setMemberContentId(oldCollect: KpiCollectBean?, newCollect: KpiCollectBean?) {
        // farmer matches an empty branch and does nothing. township and unknown types also do
        // nothing.
        when(oldCollect?.subjectType){
            "enterprise" -> DataProcessEnterprise.setMemberContentId(oldCollect, newCollect)
            "farmer" -> {}
            "new_agriculture" -> DataProcessAgriBus.setMemberContentId(oldCollect, newCollect)
            "village" -> DataProcessVillage.setMemberContentId(oldCollect, newCollect)
        }
    }

    /**
     * 通过农户信息设置
     * @param currMember List<KpiAttrContentBean>?
     * @param memberInfo MemberInfoBean?
     */
    fun setFarmerMemberByPersonInfo(currMember: List<KpiAttrContentBean>?, memberInfo: MemberInfoBean?) {
        // Delegates to the farmer helper whatever the collect's subject type.
        DataProcessFramer.setMemberByPersonInfo(currMember, memberInfo)
    }

    /**
     * 数据转换为成员集合
     * @param subjectType String?
     * @param objBean KpiObjBean?
     */
    fun toMemberList(subjectType: String?, objBean: KpiObjBean?): Any? {
        // The return type is Any?, so the caller must know which subjectType it passed in order to
        // use the result. township and unknown types give null.
        when(subjectType){
            "farmer" -> return DataProcessFramer.toMemberList(objBean)
            "enterprise" -> return DataProcessEnterprise.toMemberList(objBean)
            "new_agriculture" -> return DataProcessAgriBus.toMemberList(objBean)
            "village" -> return DataProcessVillage.toMemberList(objBean)
            else -> return null
        }
    }

    /**
     * 获取要展示的实体javaBean(底层采集自带几个属性是不显示的)
     */
    fun getShowCollectBean(collect: KpiCollectBean?, isFilterBaseTempType: Boolean = true,
                           isAddCustomObjBtn: Boolean = false): KpiCollectBean? {
        // All edits below are made on the value returned by CloneUtils.deepClone, while bizType is
        // read from the original collect.
        val collectBean = CloneUtils.deepClone(collect, object : TypeToken<KpiCollectBean>() {}.type)
        val bizType = collect?.bizType
        // A group is kept if objects remain after filtering or if it held no basic-info object to
        // begin with. So a group emptied by removing its basic-info objects disappears, while a
        // group without basic info stays even when empty.
        collectBean?.groupList = collectBean?.groupList?.filter { group ->
            val isBasicKj = group?.objList?.any { obj ->
                KpiObjKeyField.KpiObjKey.isBasicInfo(obj?.objKey)
            } == true
            group?.objList = group?.objList?.filter { obj ->
                when {
                    // The branches are tried in order. A base-template collect with filtering
                    // enabled hides basic-info objects. Business and government financing
                    // guarantee collects hide objects whose objKey is an objKey field. Every other
                    // case keeps all objects.
                    isFilterBaseTempType && bizType == CollectTempType.base.type -> {
                        !KpiObjKeyField.KpiObjKey.isBasicInfo(obj?.objKey)
                    }
                    bizType == CollectTempType.business.type || bizType == CollectTempType.gov_financing_guarantee.type -> {
                        !KpiObjKeyField.KpiObjKey.isObjKeyField(obj?.objKey)
                    }
                    else -> true
                }
            }?.toMutableList()
            CollectionUtils.isNotEmpty(group?.objList) || !isBasicKj
        }?.toMutableList()
        // The add button is a footer KpiObjBean flagged isCustomFooter. It is appended only to
        // groups where no object has a non-blank objKey, and never for the government financing
        // guarantee type.
        if(isAddCustomObjBtn && bizType != CollectTempType.gov_financing_guarantee.type){
            collectBean?.groupList?.forEach { group ->
                if (group != null && group.objList?.any { !StringUtils.isTrimEmpty(it?.objKey) } != true) {
                    if(CollectionUtils.isEmpty(group.objList)){
                        group.objList = mutableListOf()
                    }
                    group.objList?.add(
                        KpiObjBean(
                            name = ResUtils.getString(R.string.add_sub_item),
                            isCustomFooter = true,
                            groupSeq = group.groupSeq
                        )
                    )
                }
            }
        }
        return collectBean
    }


    /**
     * 把自定义的属性项去掉
     */
    fun getExcludeCustomObjCollectBean(collectBean: KpiCollectBean?): KpiCollectBean? {
        // Works on the cloned copy. It removes both the footer buttons added by getShowCollectBean
        // and the objects flagged isCustom.
        val collect = CloneUtils.deepClone(collectBean, object : TypeToken<KpiCollectBean>() {}.type)
        collect?.groupList?.forEach { group ->
            group?.objList?.removeIf { item ->
                (item?.isCustomFooter == true || item?.isCustom == true)
            }
        }
        return collect
    }


    /**
     * 数据转换为提交内容
     * @param obj KpiObjBean?
     * @return MutableList<AttrContentListParam>?
     */
    fun toAttrContentParam(obj: KpiObjBean?): MutableList<AttrContentListParam>? {
        if (obj == null) return null
        // Rows for which isAllNotFillContent is true are left out of the submission.
        val contentParamList = obj.contentList?.filter {
            !it.isAllNotFillContent()
        }
        // When nothing is filled in, one param carrying the objSeq and an empty contentList is
        // still returned, so the object is submitted with no rows rather than left out.
        return if(contentParamList.isNullOrEmpty()){
            mutableListOf(AttrContentListParam().also {
                it.objSeq = obj.objSeq
                it.contentList = mutableListOf()
            })
        } else{
            contentParamList.map { contentList ->
                AttrContentListParam().also { param ->
                    param.objSeq = obj.objSeq
                    // Auto-calculated fields are left out, and each param carries only attrSeq,
                    // content and remarkContent. A null row gives a null contentList.
                    param.contentList = contentList?.filter { attr ->
                        !attr.isAutoCalcField
                    }?.map { attr ->
                        AttrContentParam().also { p ->
                            p.attrSeq = attr.attrSeq
                            p.content = attr.content
                            p.remarkContent = attr.remarkContent
                        }
                    }?.toMutableList()
                }
            }.toMutableList()
        }
    }

}
