/*
 * Top-level helpers for the KPI screens, which build and fill views from the KPI beans and
 * subject-information beans. Every text color comes from one rule: a field flagged as changed is
 * shown in the accent red, and an unchanged one in a surface shade. createAttrTypeListViews picks
 * a view for each KpiAttrBean by its attrType. Each view writes the user's input back into that
 * same bean and then hands the whole list to the callback, so the caller always receives the
 * complete, current list. The three create*InfoView functions inflate read-only header layouts and
 * color each field with the same rule.
 */
package com.cylatix.wuyiti.subject.v1.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.cylatix.wuyiti.common.bean.common.AttachBean
import com.cylatix.wuyiti.common.bean.subject.AgriBusinessInfoBean
import com.cylatix.wuyiti.common.bean.subject.EnterpriseInfoBean
import com.cylatix.wuyiti.common.bean.subject.KpiMarkBean
import com.cylatix.wuyiti.common.bean.subject.VillageInfoBean
import com.cylatix.wuyiti.common.enums.DictType
import com.cylatix.wuyiti.common.enums.subject.KpiAttrType
import com.cylatix.wuyiti.common.enums.subject.KpiObjKeyField.AgriculturalBusinessInfoFiled
import com.cylatix.wuyiti.common.enums.subject.KpiObjKeyField.EnterpriseInfoFiled
import com.cylatix.wuyiti.common.enums.subject.KpiObjKeyField.VillageBusinessInfoFiled
import com.cylatix.wuyiti.common.services.IDictDataService
import com.cylatix.wuyiti.common.utils.toLocalMediaListFromAttachList
import com.cylatix.wuyiti.common.utils.toMediaTypeList
import com.cylatix.wuyiti.common.view.attach.OnAttachViewListener
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.bean.KpiAttrBean
import com.cylatix.wuyiti.subject.v1.bean.KpiContentBean
import com.cylatix.wuyiti.subject.v1.bean.KpiItemBean
import com.cylatix.wuyiti.subject.v1.bean.KpiStatisticsBean
import com.cylatix.wuyiti.subject.v1.bean.KpiTypeBean
import com.cylatix.wuyiti.subject.v1.databinding.SubV1LayoutSubjectDetailHeaderEnterpriseBinding
import com.cylatix.wuyiti.subject.v1.databinding.SubV1LayoutSubjectDetailHeaderNewAgriBinding
import com.cylatix.wuyiti.subject.v1.databinding.SubV1LayoutSubjectDetailHeaderVillageBinding
import com.cylatix.wuyiti.subject.v1.view.options.OptionsAttachView
import com.cylatix.wuyiti.subject.v1.view.options.OptionsEditView
import com.cylatix.wuyiti.subject.v1.view.options.OptionsTextView
import com.luck.picture.lib.entity.LocalMedia
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleCallback
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

/**
 * 详情内容文字颜色：有变更时显示红色
 */
fun getDetailColor(context: Context, isChanged: Boolean): Int =
    ResUtils.getColor(context, if (isChanged) R.color.color_accent_red else R.color.text_surface)

/**
 * Uses the same red-when-changed rule as getDetailColor, but an unchanged value gets the lighter
 * text_surface_light shade.
 */
fun getDetailColorLight(context: Context, isChanged: Boolean): Int =
    ResUtils.getColor(context, if (isChanged) R.color.color_accent_red else R.color.text_surface_light)

/**
 * Uses the same red-when-changed rule, but an unchanged value gets the lightest
 * text_surface_light_plus shade.
 */
fun getDetailColorLightPlus(context: Context, isChanged: Boolean): Int =
    ResUtils.getColor(context, if (isChanged) R.color.color_accent_red else R.color.text_surface_light_plus)

/**
 * 指标内容的描述：编辑时必填项前加红色*，有注释时追加可点击的“说明”，点击弹窗显示注释
 */
fun Context.getContentDescNote(
    textView: TextView,
    isEdit: Boolean,
    contentDesc: String?,
    isRequired: Boolean,
    contentNote: String?
): CharSequence {
    // Spans are added piece by piece, so the result is the optional red "*", then the description,
    // then the optional clickable link.
    val builder = SpannableStringBuilder()
    // The asterisk is added only when both flags hold, so a required field shows no marker in
    // read-only mode.
    if (isEdit && isRequired) {
        builder.append("*", ForegroundColorSpan(ResUtils.getColor(this, R.color.color_accent_red)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // A null description becomes an empty string, so the marker and the link can still be built
    // around it.
    builder.append(contentDesc ?: "")
    // isTrimEmpty treats a null or whitespace-only note as absent, so no link and no dialog appear
    // for it.
    if (!StringUtils.isTrimEmpty(contentNote)) {
        builder.append("  ")
        // The link text comes from R.string.kpi_desc, and SPAN_EXCLUSIVE_EXCLUSIVE keeps the click
        // area from spreading to text appended later.
        builder.append(ResUtils.getString(R.string.kpi_desc), object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The dialog shows the description as its title and the note as a left-aligned
                // message with a single confirm button.
                TipNewDialog.with(widget.context).title(contentDesc).message(contentNote).msgCenter(false).singleYesBtn().show()
            }
        }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A ClickableSpan receives taps only when the TextView has LinkMovementMethod. The method
        // is set here only when a link exists, but the returned text is not applied to textView;
        // the caller must do that.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
    return builder
}

/**
 * 按属性类型创建属性控件：媒体为附件控件，文本、数值、金额为输入控件，其它为选择控件。
 * 内容改变时写回属性，并通过 callback 返回整个属性列表
 */
fun createAttrTypeListViews(
    context: Context,
    isPreview: Boolean,
    attrList: List<KpiAttrBean>?,
    callback: SimpleCallback<in List<KpiAttrBean>>?
): List<View> {
    // A null attribute list produces no views, and the callback is never called.
    val list = attrList ?: return emptyList()
    // Produces exactly one view per attribute, in the same order. The beans are mutated in place,
    // so every callback passes the original list object with the latest values.
    return list.map { attr ->
        when (attr.attrType) {
            // Media attributes get an attachment view, which is editable unless isPreview is set.
            KpiAttrType.media.type -> OptionsAttachView(context).apply {
                convert(!isPreview, attr)
                setOnAttachViewListener(object : OnAttachViewListener {
                    override fun onAttachSelected(view: View, medias: List<LocalMedia>) {
                        // 附件先上传，上传后的地址写入属性
                        ConcatHttp.execute(CommonApi.uploadFileList(medias), object : RespCallback<MutableList<AttachBean>>() {
                            override fun onDataSuccess(data: MutableList<AttachBean>?) {
                                // The uploaded attachments replace the view's list, and the
                                // attribute value is then taken from the view's data. The stored
                                // JSON therefore reflects what the view now holds.
                                setList(data.toLocalMediaListFromAttachList())
                                attr.attrValue = GsonUtils.toJson(toMediaTypeList(getData()))
                                callback?.onResult(list)
                            }

                            // On a failed upload the user sees a long toast, while the attribute
                            // and the callback are left untouched.
                            override fun onFailure(errorMsg: String?) {
                                ToastMaker.showLong(errorMsg)
                            }
                        })
                    }
                })
            }

            // Text, multi-line text, number and amount attributes share one input view. The typed
            // text becomes both the value and its display description.
            KpiAttrType.text.type, KpiAttrType.multi_text.type, KpiAttrType.num.type, KpiAttrType.amt.type ->
                OptionsEditView(context).apply {
                    convert(!isPreview, attr)
                    setOnOptionsEditViewListener { text ->
                        attr.attrValue = text
                        attr.attrValueDesc = text
                        callback?.onResult(list)
                    }
                }

            else -> OptionsTextView(context).apply {
                convert(!isPreview, attr)
                setOnOptionsTextViewListener(object : OptionsTextView.OnOptionsTextViewListener {
                    override fun onClick(view: View) {
                        // The dialog receives the subject, type, data-source key and current
                        // value, so it can list the options and mark the current choice.
                        KpiDialogUtils.showAttrEnumDialog(
                            context, attr.subjectId, attr.attrType, attr.dataSourceKey, attr.attrValue
                        ) { sel ->
                            attr.attrValue = sel.attrValue
                            // A blank display description falls back to the raw value. For
                            // example, a selection with value "3" and an empty description shows
                            // "3".
                            attr.attrValueDesc = if (StringUtils.isTrimEmpty(sel.attrValueDesc)) sel.attrValue else sel.attrValueDesc
                            // The view is rebound with the updated attribute so the new choice
                            // appears. true is passed here regardless of isPreview.
                            convert(true, attr)
                            callback?.onResult(list)
                        }
                    }

                    // The remark text is stored in attrValueRemark, separately from the chosen
                    // value and description.
                    override fun afterTextChanged(value: String) {
                        attr.attrValueRemark = value
                        callback?.onResult(list)
                    }
                })
            }
        }
    }
}

/**
 * 给指标分类设置流程ID(添加批注时使用)
 */
fun structureCateData(flowNum: String?, kpiTypeList: List<KpiTypeBean>?) {
    // Overwrites flowNum on every category, even when flowNum is null. A null list is a no-op.
    kpiTypeList?.forEach { it.flowNum = flowNum }
}

/**
 * 给各维度下的指标分类设置流程ID
 */
fun structureDimensionData(flowNum: String?, dimensionList: List<KpiStatisticsBean>?) {
    // Applies structureCateData to each dimension's children, so every category in every dimension
    // gets the same flowNum.
    dimensionList?.forEach { structureCateData(flowNum, it.children) }
}

/**
 * 从节点列表(分类/指标项/指标内容)中取出所有指标内容
 */
fun findKpiContentList(dataList: List<BaseNode>?): List<KpiContentBean> {
    // The result can mix three levels: a content node is taken directly, an item contributes its
    // contentList, and a type contributes the contents of all its items. Any other node type is
    // skipped.
    val result = mutableListOf<KpiContentBean>()
    dataList?.forEach { node ->
        when (node) {
            is KpiContentBean -> result.add(node)
            is KpiItemBean -> node.contentList?.let { result.addAll(it) }
            is KpiTypeBean -> node.itemList.forEach { item -> item.contentList?.let { result.addAll(it) } }
        }
    }
    // distinct() uses equals and keeps the first occurrence. A content listed both on its own and
    // under its item or type therefore appears only once.
    return result.distinct()
}

/**
 * 所有指标项的审核批注，批注显示名为指标项题干
 */
fun List<KpiTypeBean?>?.getKpiTypeMarkList(): List<KpiMarkBean> =
    this?.filterNotNull()?.flatMap { type ->
        type.itemList.flatMap { item -> item.markList?.onEach { it.objShowName = item.kpiStem } ?: emptyList() }
    } ?: emptyList()

/**
 * Sets the text and the changed/unchanged color together, so no field can show a value in a stale
 * color.
 */
private fun TextView.showInfo(value: CharSequence?, isChanged: Boolean) {
    text = value
    setTextColor(getDetailColor(context, isChanged))
}

/**
 * Maps true to "是" and false to "否". null stays null, so the view shows nothing instead of a
 * guess.
 */
private fun Boolean?.toYesNo(): String? = this?.let { if (it) "是" else "否" }

/**
 * Looks up the dictionary service through ARouter and returns the display value for the code
 * within the given dictionary type.
 */
private fun dictValue(code: String?, type: DictType): String? =
    ARouter.getInstance().navigation(IDictDataService::class.java).getDictBean(code, type).value

/**
 * 新型农业经营主体信息
 */
fun createAgriBusinessInfoView(context: Context, bean: AgriBusinessInfoBean): View {
    // Inflated without a parent, so the caller attaches the returned root view.
    val binding = SubV1LayoutSubjectDetailHeaderNewAgriBinding.inflate(LayoutInflater.from(context))
    // The lambda checks whether the bean marks the given field's key as changed. Each call below
    // decides that field's color.
    val f = { field: AgriculturalBusinessInfoFiled -> bean.isInfoFieldChange(field.field) }
    binding.apply {
        tvBusinessName.showInfo(bean.businessName, f(AgriculturalBusinessInfoFiled.businessName))
        tvSocialCreditCode.showInfo(bean.socialCreditCode, f(AgriculturalBusinessInfoFiled.socialCreditCode))
        tvBusinessEntityType.showInfo(
            dictValue(bean.businessEntityType, DictType.newEraAgriculture_manageSubject),
            f(AgriculturalBusinessInfoFiled.businessEntityType)
        )
        tvLegalPersonName.showInfo(bean.legalPersonName, f(AgriculturalBusinessInfoFiled.legalPersonName))
        tvLegalPersonIdCard.showInfo(bean.legalPersonIdCard, f(AgriculturalBusinessInfoFiled.legalPersonIdCard))
        tvLegalPersonPhone.showInfo(bean.legalPersonPhone, f(AgriculturalBusinessInfoFiled.legalPersonPhone))
        tvEstablishTime.showInfo(bean.establishTime, f(AgriculturalBusinessInfoFiled.establishTime))
        tvBusinessAddr.showInfo(bean.businessAddr, f(AgriculturalBusinessInfoFiled.businessAddr))
        // Numeric counts are turned into strings, and a null count stays null and shows empty.
        tvActualMemberNum.showInfo(bean.actualMemberNum?.toString(), f(AgriculturalBusinessInfoFiled.actualMemberNum))
        tvFarmerCount.showInfo(bean.farmerCount?.toString(), f(AgriculturalBusinessInfoFiled.farmerCount))
        tvPoorMemberNum.showInfo(bean.poorMemberNum?.toString(), f(AgriculturalBusinessInfoFiled.poorMemberNum))
        tvBusinessScope.showInfo(bean.businessScope, f(AgriculturalBusinessInfoFiled.businessScope))
        tvRegionAddr.showInfo(bean.regionAddr, f(AgriculturalBusinessInfoFiled.regionAddr))
        // The license picture has no text of its own, so its title carries the changed color
        // instead.
        businessPicFieldTitle.setTextColor(getDetailColor(context, f(AgriculturalBusinessInfoFiled.businessLicensePic)))
        // Preview mode makes the attachment view read-only before its list is set.
        businessPicField.updateConfig(preview = true)
        businessPicField.setList(bean.businessLicensePic)
    }
    return binding.root
}

/**
 * 村集体经济组织信息
 */
fun createVillageInfoView(context: Context, bean: VillageInfoBean): View {
    val binding = SubV1LayoutSubjectDetailHeaderVillageBinding.inflate(LayoutInflater.from(context))
    // This is the same change-check lambda as in the agricultural view, keyed by
    // VillageBusinessInfoFiled.
    val f = { field: VillageBusinessInfoFiled -> bean.isInfoFieldChange(field.field) }
    binding.apply {
        tvVillageName.showInfo(bean.villageName, f(VillageBusinessInfoFiled.villageName))
        tvContactAme.showInfo(bean.contactName, f(VillageBusinessInfoFiled.contactName))
        tvContactPhone.showInfo(bean.contactPhone, f(VillageBusinessInfoFiled.contactPhone))
        tvPostalCode.showInfo(bean.postalCode, f(VillageBusinessInfoFiled.postalCode))
        tvRegionAddr.showInfo(bean.regionAddr, f(VillageBusinessInfoFiled.regionAddr))
        // The village counts, rates and amounts are passed to showInfo as they are, with no
        // formatting.
        tvFarmerCount.showInfo(bean.farmerCount, f(VillageBusinessInfoFiled.farmerCount))
        tvExpectCollectedCount.showInfo(bean.expectCollectedCount, f(VillageBusinessInfoFiled.expectCollectedCount))
        tvVillageEntityCount.showInfo(bean.villageEntityCount, f(VillageBusinessInfoFiled.villageEntityCount))
        tvTotalCollectedFarmerCount.showInfo(bean.totalCollectedFarmerCount, f(VillageBusinessInfoFiled.totalCollectedFarmerCount))
        tvTotalCreditFarmerCount.showInfo(bean.totalCreditFarmerCount, f(VillageBusinessInfoFiled.totalCreditFarmerCount))
        tvCreditFarmerPassRate.showInfo(bean.creditFarmerPassRate, f(VillageBusinessInfoFiled.creditFarmerPassRate))
        tvCreditFarmerRate.showInfo(bean.creditFarmerRate, f(VillageBusinessInfoFiled.creditFarmerRate))
        tvTotalLoanFarmerCount.showInfo(bean.totalLoanFarmerCount, f(VillageBusinessInfoFiled.totalLoanFarmerCount))
        tvRepayScheduledCount.showInfo(bean.repayScheduledCount, f(VillageBusinessInfoFiled.repayScheduledCount))
        tvTotalLoan.showInfo(bean.totalLoan, f(VillageBusinessInfoFiled.totalLoan))
        tvNonPerformingLoanBalance.showInfo(bean.nonPerformingLoanBalance, f(VillageBusinessInfoFiled.nonPerformingLoanBalance))
        tvRepayScheduledFarmerRate.showInfo(bean.repayScheduledFarmerRate, f(VillageBusinessInfoFiled.repayScheduledFarmerRate))
        tvNonPerformingLoanRate.showInfo(bean.nonPerformingLoanRate, f(VillageBusinessInfoFiled.nonPerformingLoanRate))
        tvNonPerformingLoanCount.showInfo(bean.nonPerformingLoanCount, f(VillageBusinessInfoFiled.nonPerformingLoanCount))
        // These four yes/no fields go through toYesNo, so an unset flag shows empty rather than
        // "否".
        tvIsThreeRuralFinancial.showInfo(bean.isThreeRuralFinancial.toYesNo(), f(VillageBusinessInfoFiled.isThreeRuralFinancial))
        tvIsHighPrestige.showInfo(bean.isHighPrestige.toYesNo(), f(VillageBusinessInfoFiled.isHighPrestige))
        tvNonPerformingLoanRecords.showInfo(bean.nonPerformingLoanRecords.toYesNo(), f(VillageBusinessInfoFiled.nonPerformingLoanRecords))
        tvSupportFinancialWork.showInfo(bean.supportFinancialWork.toYesNo(), f(VillageBusinessInfoFiled.supportFinancialWork))
    }
    return binding.root
}

/**
 * 企业信息
 */
fun createEnterpriseInfoView(context: Context, bean: EnterpriseInfoBean): View {
    val binding = SubV1LayoutSubjectDetailHeaderEnterpriseBinding.inflate(LayoutInflater.from(context))
    // This is the same change-check lambda as above, keyed by EnterpriseInfoFiled.
    val f = { field: EnterpriseInfoFiled -> bean.isInfoFieldChange(field.field) }
    binding.apply {
        tvBusinessName.showInfo(bean.businessName, f(EnterpriseInfoFiled.businessName))
        tvSocialCreditCode.showInfo(bean.socialCreditCode, f(EnterpriseInfoFiled.socialCreditCode))
        tvBusinessEntityType.showInfo(dictValue(bean.businessType, DictType.enterprise_business_type), f(EnterpriseInfoFiled.businessType))
        tvLegalPersonName.showInfo(bean.legalPersonName, f(EnterpriseInfoFiled.legalPersonName))
        tvLegalPersonIdCard.showInfo(bean.legalPersonIdCard, f(EnterpriseInfoFiled.legalPersonIdCard))
        tvLegalPersonPhone.showInfo(bean.legalPersonPhone, f(EnterpriseInfoFiled.legalPersonPhone))
        tvEstablishTime.showInfo(bean.establishTime, f(EnterpriseInfoFiled.establishTime))
        // The layout's assetsField holds the registered capital, and tvBusinessAddr below holds
        // the registered address.
        assetsField.showInfo(bean.registeredCapital, f(EnterpriseInfoFiled.registeredCapital))
        paidCapitalField.showInfo(bean.paidCapital, f(EnterpriseInfoFiled.paidCapital))
        tvBusinessAddr.showInfo(bean.registeredAddr, f(EnterpriseInfoFiled.registeredAddr))
        businessStatusField.showInfo(dictValue(bean.businessStatus, DictType.enterprise_business_status), f(EnterpriseInfoFiled.businessStatus))
        // The non-null ends are joined with " ~ ". Start S and end E give "S ~ E", only S gives
        // "S", and neither gives "". The term turns red if either end changed.
        businessTermField.showInfo(
            listOfNotNull(bean.businessTermStart, bean.businessTermEnd).joinToString(" ~ "),
            f(EnterpriseInfoFiled.businessTermStart) || f(EnterpriseInfoFiled.businessTermEnd)
        )
        // tvActualMemberNum holds the insured-person count in this layout.
        tvActualMemberNum.showInfo(bean.insuredPersonNum, f(EnterpriseInfoFiled.insuredPersonNum))
        employeeCountField.showInfo(bean.employeeCount, f(EnterpriseInfoFiled.employeeCount))
        industryTypeField.showInfo(dictValue(bean.industryType, DictType.enterprise_industry_type), f(EnterpriseInfoFiled.industryType))
        enterpriseScaleField.showInfo(dictValue(bean.enterpriseScale, DictType.enterprise_scale), f(EnterpriseInfoFiled.enterpriseScale))
        enterpriseCultivationField.showInfo(
            dictValue(bean.enterpriseCultivation, DictType.enterprise_cultivation), f(EnterpriseInfoFiled.enterpriseCultivation)
        )
        tvBusinessScope.showInfo(bean.businessScope, f(EnterpriseInfoFiled.businessScope))
        tvRegionAddr.showInfo(bean.regionAddr, f(EnterpriseInfoFiled.regionAddr))
        // Unlike the agricultural view, no title color is set here for the license picture.
        businessPicField.updateConfig(preview = true)
        businessPicField.setList(bean.businessLicensePic)
    }
    return binding.root
}
