/*
 * Builds and fills view bindings for subject detail screens and collection-object headers: a
 * header card with subject type tag, audit badge, refuse reason, update time and a horizontal
 * audit-flow strip, plus a short list of key attributes and audit-log footers. Both header
 * builders read one AuditSubjectBean, pick one record's attribute list by the subject type string,
 * and hand it to showHeaderAttrListView, which keeps a per-type set of fields and installs a
 * FieldPreviewMultiAdapter. The V2 header also embeds the collapsible log from
 * createSubjectDetailFooterAuditLogViewV2 and a guarantee-demand block. selectPos picks the
 * position the audit-flow strip scrolls to. Dictionary codes are turned into display text through
 * IDictDataService, which is looked up from ARouter at each use.
 */
package com.cylatix.wuyiti.subject.utils

import android.animation.Animator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjBean
import com.cylatix.wuyiti.common.databinding.PopupMeunTopBinding
import com.cylatix.wuyiti.common.enums.DictType
import com.cylatix.wuyiti.common.enums.FinancingType
import com.cylatix.wuyiti.common.enums.subject.AuditStatus
import com.cylatix.wuyiti.common.enums.subject.CollectTempType
import com.cylatix.wuyiti.common.enums.subject.KpiAttrType
import com.cylatix.wuyiti.common.enums.subject.KpiObjKeyField
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.services.IDictDataService
import com.cylatix.wuyiti.common.utils.DataFormatUtils
import com.cylatix.wuyiti.common.utils.getBasicField
import com.cylatix.wuyiti.common.utils.toLocalMediaListFromUrls
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.kpi2.audit.AuditFlowAdapter
import com.cylatix.wuyiti.subject.adapter.kpi2.audit.AuditLogAdapter
import com.cylatix.wuyiti.subject.adapter.kpi2.audit.AuditLogV2Adapter
import com.cylatix.wuyiti.subject.adapter.kpi2.audit.MarkInfoAdapter
import com.cylatix.wuyiti.subject.adapter.kpi2.preview.field.FieldPreviewMultiAdapter
import com.cylatix.wuyiti.subject.bean.audit.AuditLogBean
import com.cylatix.wuyiti.subject.bean.audit.AuditSubjectBean
import com.cylatix.wuyiti.subject.databinding.LayoutCollectObjHeaderBinding
import com.cylatix.wuyiti.subject.databinding.LayoutSubjectDetailAuditLogBinding
import com.cylatix.wuyiti.subject.databinding.LayoutSubjectDetailAuditLogV2Binding
import com.cylatix.wuyiti.subject.databinding.LayoutSubjectDetailHeaderBinding
import com.cylatix.wuyiti.subject.databinding.LayoutSubjectDetailHeaderV2Binding
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.OnClickListener2
import org.weldera.common.glide.GlideHelper
import org.weldera.common.utils.RecyclerViewMoveManager
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.ktx.setContentAnimator
import per.goweii.anylayer.ktx.setContentClip
import per.goweii.anylayer.ktx.setContentView
import per.goweii.anylayer.ktx.setOutsideInterceptTouchEvent
import per.goweii.anylayer.ktx.setOutsideTouchedToDismiss
import per.goweii.anylayer.utils.AnimatorHelper

/**
 * Returns a resolved color, not a resource id. In the person app the edit flag is ignored and
 * textColor is always used; in other apps an edited attribute (isEditChange true) is drawn in the
 * accent red instead.
 */
fun Context.toAttrTextChangeColor(
    @ColorRes textColor: Int,
    isEditChange: Boolean
) =
    if (ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp) {
        ResUtils.getColor(
            this,
            textColor
        )
    } else {
        ResUtils.getColor(
            this,
            if (isEditChange) com.cylatix.wuyiti.subject.R.color.color_accent_red else textColor
        )
    }

/**
 * Shows a small popup anchored to this view that holds the given name; nothing is shown when the
 * name is null or only whitespace. Clip is off, outside touches are intercepted and dismiss the
 * popup.
 */
fun View.showNamePopWin(name: String?) {
    if (StringUtils.isTrimEmpty(name)) return

    val popupWindowBinding = PopupMeunTopBinding.inflate(LayoutInflater.from(context))
    popupWindowBinding.tvPopName.text = name
    AnyLayer.popup(this)
        .setContentClip(false)
        .setOutsideInterceptTouchEvent(true)
        .setOutsideTouchedToDismiss(true)
        .setContentView(popupWindowBinding.root)
        .setContentAnimator(object : Layer.AnimatorCreator {
            override fun createInAnimator(content: View): Animator {
                // The in and out animators use the same two float arguments, so the popup shrinks
                // back along the same zoom it opened with.
                return AnimatorHelper.createDelayedZoomInAnim(content, 0.5f, 0f)
            }

            override fun createOutAnimator(content: View): Animator {
                return AnimatorHelper.createDelayedZoomOutAnim(content, 0.5f, 0f)
            }
        })
        .show()
}

/**
 * Inflates and fills the first-style header. A null detailInfo makes every derived value null, so
 * the refuse, time and flow rows hide, the badge hides, no subject branch matches and the
 * attribute list gets null and is hidden.
 */
fun Context.createSubjectDetailHeaderView(
    detailInfo: AuditSubjectBean?
): LayoutSubjectDetailHeaderBinding {
    val subjectType = detailInfo?.collect?.subjectType
    val bizType = detailInfo?.collect?.bizType
    val auditStatus = detailInfo?.auditInfo?.auditStatus
    // auditResult drives the refuse reason and the badge, while auditStatus from the line above
    // alone decides whether the flow strip appears.
    val auditResult = detailInfo?.auditInfo?.auditResult()
    val auditReason = detailInfo?.auditInfo?.auditReason()
    val submitTime = detailInfo?.auditInfo?.submitTime
    val flowNodeInfoList = detailInfo?.auditInfo?.flowNodeInfoList

    val binding = LayoutSubjectDetailHeaderBinding.inflate(LayoutInflater.from(this))

    binding.tagSubjectType.setColor(DataFormatUtils.getSubjectTagColor(subjectType))
    binding.tagSubjectType.text = SubjectType.getSubjectSingleTitle(subjectType)
    binding.tagSubjectTypeTitle.text = SubjectType.getSubjectTitle(subjectType)

    // The refuse reason shows only when the result is reject and the reason has non-whitespace
    // text.
    binding.tvRefuseDesc.isVisible =
        (AuditStatus.reject.status == auditResult) && (!StringUtils.isTrimEmpty(auditReason))
    // The text is filled even when the row is hidden; only visibility decides whether it is seen.
    binding.tvRefuseDesc.text = ResUtils.getString(R.string.audit_refuse_reason_tips, auditReason)

    binding.tvUpdateTime.isVisible = !StringUtils.isTrimEmpty(submitTime)
    binding.tvUpdateTime.text = ResUtils.getString(R.string.data_update_time, submitTime)

    // The flow strip appears while the status is not pass and at least one flow node exists; a
    // passed audit never shows it.
    if (auditStatus != AuditStatus.pass.status && !flowNodeInfoList.isNullOrEmpty()) {
        binding.auditFlow.isVisible = true
        binding.auditFlow.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val headerAuditFlowView = AuditFlowAdapter(flowNodeInfoList)
        // 10dp blank views are added as header and footer so the first and last flow nodes are
        // inset from the strip edges.
        headerAuditFlowView.setHeaderView(View(this).apply {
            layoutParams = ViewGroup.LayoutParams(SizeUtils.dp2px(10f), ViewGroup.LayoutParams.WRAP_CONTENT)
        }, 0, LinearLayout.HORIZONTAL)
        headerAuditFlowView.setFooterView(View(this).apply {
            layoutParams = ViewGroup.LayoutParams(SizeUtils.dp2px(10f), ViewGroup.LayoutParams.WRAP_CONTENT)
        }, 0, LinearLayout.HORIZONTAL)
        binding.auditFlow.adapter = headerAuditFlowView
        //滚动到当前审核节点
        val selectPos =
            selectPos(detailInfo?.auditInfo?.nodeLevel ?: 0, CollectionUtils.size(flowNodeInfoList))
        RecyclerViewMoveManager.MoveToPositionView(binding.auditFlow, selectPos)
    } else {
        binding.auditFlow.isVisible = false
    }
    // The divider becomes invisible, keeping its space, only when the refuse, time and flow rows
    // are all gone; any one visible row keeps it shown.
    binding.dividerLine.isInvisible =
        binding.tvRefuseDesc.isGone && binding.tvUpdateTime.isGone && binding.auditFlow.isGone


    // The badge image follows the audit result; any other value, including null, hides it.
    if (AuditStatus.review.status == auditResult) {
        binding.ivAuditImg.isVisible = true
        binding.ivAuditImg.setImageResource(R.drawable.tag_audit_ing)
    } else if (AuditStatus.pass.status == auditResult) {
        binding.ivAuditImg.isVisible = true
        binding.ivAuditImg.setImageResource(R.drawable.tag_audit_pass)
    } else if (AuditStatus.reject.status == auditResult) {
        binding.ivAuditImg.isVisible = true
        binding.ivAuditImg.setImageResource(R.drawable.tag_audit_refuse)
    } else {
        binding.ivAuditImg.isVisible = false
    }

    // Each branch yields one record's list of KpiAttrContentBean, because showHeaderAttrListView
    // takes that type; so each element returned by getBasicField for a group is itself one
    // record's attribute list. Any subject type not listed yields null.
    val attrBeanList = when (subjectType) {
        "farmer" -> {
            val farmerAttrBeanList =
                detailInfo?.collect?.getBasicField("personInfo")
            //是否所有者
            val attrBean = farmerAttrBeanList?.find {
                it.getBasicField(
                    "personInfo",
                    KpiObjKeyField.FarmerMemberField.isOwner.field
                )?.isContentChooseSure == true
            }

            // The sex, relation and farmer-attribute rows are made visible only in this branch,
            // even if their texts end up empty.
            binding.tvSex.isVisible = true
            binding.tvRelType.isVisible = true
            binding.tvFarmerAttr.isVisible = true
            binding.tvSubjectTitle.text =
                attrBean?.getBasicField(
                    "personInfo",
                    KpiObjKeyField.FarmerMemberField.names.field
                )?.content

            binding.tvSex.text =
                attrBean?.getBasicField(
                    "personInfo",
                    KpiObjKeyField.FarmerMemberField.sex.field
                )?.contentSexDesc

            // The owner label is shown only when an owner record was found and it holds at least
            // one attribute.
            binding.tvRelType.text =
                if (CollectionUtils.isEmpty(attrBean)) null else ResUtils.getString(R.string.text_is_owner)

            val farmerAttrBean = attrBean?.getBasicField(
                "personInfo",
                KpiObjKeyField.FarmerMemberField.farmerAttr.field
            )
            // Translates the stored farmer-attribute code into its dictionary display value using
            // the field's own dictionary type; the lookup is made even when attrBean is null.
            binding.tvFarmerAttr.text =
                ARouter.getInstance().navigation(IDictDataService::class.java).getDictBean(
                    farmerAttrBean?.content,
                    farmerAttrBean?.attrDicType
                ).value
            attrBean
        }

        "enterprise" -> {
            val enterpriseAttrBeanList =
                detailInfo?.collect?.getBasicField("enterpriseInfo")
            // For enterprise, and likewise township, new_agriculture and village, the first record
            // of the group is used and its name field becomes the title.
            val attrBean = enterpriseAttrBeanList?.firstOrNull()

            binding.tvSubjectTitle.text =
                attrBean?.getBasicField(
                    "enterpriseInfo",
                    KpiObjKeyField.EnterpriseInfoFiled.businessName.field
                )?.content
            attrBean

        }

        "township" -> {
            val townshipAttrBeanList =
                detailInfo?.collect?.getBasicField("townshipInfo")
            val attrBean = townshipAttrBeanList?.firstOrNull()
            binding.tvSubjectTitle.text =
                attrBean?.getBasicField(
                    "townshipInfo",
                    KpiObjKeyField.TownshipInfoFiled.townshipName.field
                )?.content

            attrBean

        }

        "new_agriculture" -> {
            val agriculturalAttrBeanList =
                detailInfo?.collect?.getBasicField("agriculturalBusinessInfo")
            val attrBean = agriculturalAttrBeanList?.firstOrNull()
            binding.tvSubjectTitle.text =
                attrBean?.getBasicField(
                    "agriculturalBusinessInfo",
                    KpiObjKeyField.AgriculturalBusinessInfoFiled.businessName.field
                )?.content

            attrBean
        }

        "village" -> {
            val attrBeanList =
                detailInfo?.collect?.getBasicField("villageBusinessInfo")
            val attrBean = attrBeanList?.firstOrNull()
            binding.tvSubjectTitle.text =
                attrBean?.getBasicField(
                    "villageBusinessInfo",
                    KpiObjKeyField.VillageBusinessInfoFiled.villageName.field
                )?.content

            attrBean

        }

        else -> null
    }

    // The first-style header passes false for useStyleV2.
    showHeaderAttrListView(binding.detailRecyclerView, subjectType, bizType, attrBeanList, false)
    return binding
}

/**
 * Builds the first-style audit log footer. A null or empty list shows the empty-state card set on
 * the adapter instead of rows.
 */
fun Context.createSubjectDetailFooterAuditLogView(logList: List<AuditLogBean>? = null): LayoutSubjectDetailAuditLogBinding {
    val binding = LayoutSubjectDetailAuditLogBinding.inflate(LayoutInflater.from(this))
    // Nested scrolling is off so the list scrolls with its parent, and change animations are off
    // so updated rows redraw in place without the cross-fade.
    binding.logList.isNestedScrollingEnabled = false
    if (binding.logList.itemAnimator is SimpleItemAnimator) {
        (binding.logList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }
    binding.logList.layoutManager = LinearLayoutManager(this)
    // The adapter gets a mutable copy of the logs; a null list stays null.
    val logListAdapter = AuditLogAdapter(logList?.toMutableList())
    logListAdapter.setEmptyView(View.inflate(this, R.layout.state_empty_card, null))
    binding.logList.adapter = logListAdapter
    return binding
}

/**
 * Second-style header: same subject and attribute handling as the first, but the flow strip has no
 * spacer views and is toggled through its parent, there is no divider or badge logic, and it adds
 * the audit log and, for one business type, a guarantee-demand block. isExpand is only forwarded
 * to the log footer.
 */
fun Context.createSubjectDetailHeaderViewV2(
    detailInfo: AuditSubjectBean?,
    isExpand: Boolean = false
): LayoutSubjectDetailHeaderV2Binding {
    val subjectType = detailInfo?.collect?.subjectType
    val bizType = detailInfo?.collect?.bizType
    val auditStatus = detailInfo?.auditInfo?.auditStatus
    val auditResult = detailInfo?.auditInfo?.auditResult()
    val auditReason = detailInfo?.auditInfo?.auditReason()
    val submitTime = detailInfo?.auditInfo?.submitTime
    val flowNodeInfoList = detailInfo?.auditInfo?.flowNodeInfoList

    val binding = LayoutSubjectDetailHeaderV2Binding.inflate(LayoutInflater.from(this))

    binding.tagSubjectType.setColor(DataFormatUtils.getSubjectTagColor(subjectType))
    binding.tagSubjectType.text = SubjectType.getSubjectSingleTitle(subjectType)
    binding.tagSubjectTypeTitle.text = SubjectType.getSubjectTitle(subjectType)

    binding.tvRefuseDesc.isVisible =
        (AuditStatus.reject.status == auditResult) && (!StringUtils.isTrimEmpty(auditReason))
    binding.tvRefuseDesc.text = ResUtils.getString(R.string.audit_refuse_reason_tips, auditReason)

    binding.tvUpdateTime.isVisible = !StringUtils.isTrimEmpty(submitTime)
    binding.tvUpdateTime.text = ResUtils.getString(R.string.data_update_time, submitTime)

    if (auditStatus != AuditStatus.pass.status && !flowNodeInfoList.isNullOrEmpty()) {
        (binding.auditFlow.parent as View).isVisible = true
        binding.auditFlow.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val headerAuditFlowView = AuditFlowAdapter(flowNodeInfoList, true)
        binding.auditFlow.adapter = headerAuditFlowView
        //滚动到当前审核节点
        val selectPos =
            selectPos(detailInfo?.auditInfo?.nodeLevel ?: 0, CollectionUtils.size(flowNodeInfoList))
        RecyclerViewMoveManager.MoveToPositionView(binding.auditFlow, selectPos)
    } else {
        (binding.auditFlow.parent as View).isVisible = false
    }
    // Same per-type record choice and title filling as in the first header.
    val attrBeanList = when (subjectType) {
        "farmer" -> {
            val farmerAttrBeanList =
                detailInfo?.collect?.getBasicField("personInfo")
            //是否所有者
            val attrBean = farmerAttrBeanList?.find {
                it.getBasicField(
                    "personInfo",
                    KpiObjKeyField.FarmerMemberField.isOwner.field
                )?.isContentChooseSure == true
            }

            binding.tvSex.isVisible = true
            binding.tvRelType.isVisible = true
            binding.tvFarmerAttr.isVisible = true
            binding.tvSubjectTitle.text =
                attrBean?.getBasicField(
                    "personInfo",
                    KpiObjKeyField.FarmerMemberField.names.field
                )?.content

            binding.tvSex.text =
                attrBean?.getBasicField(
                    "personInfo",
                    KpiObjKeyField.FarmerMemberField.sex.field
                )?.contentSexDesc

            binding.tvRelType.text =
                if (CollectionUtils.isEmpty(attrBean)) null else ResUtils.getString(R.string.text_is_owner)

            val farmerAttrBean = attrBean?.getBasicField(
                "personInfo",
                KpiObjKeyField.FarmerMemberField.farmerAttr.field
            )
            binding.tvFarmerAttr.text =
                ARouter.getInstance().navigation(IDictDataService::class.java).getDictBean(
                    farmerAttrBean?.content,
                    farmerAttrBean?.attrDicType
                ).value
            attrBean
        }

        "enterprise" -> {
            val enterpriseAttrBeanList =
                detailInfo?.collect?.getBasicField("enterpriseInfo")
            val attrBean = enterpriseAttrBeanList?.firstOrNull()

            binding.tvSubjectTitle.text =
                attrBean?.getBasicField(
                    "enterpriseInfo",
                    KpiObjKeyField.EnterpriseInfoFiled.businessName.field
                )?.content
            attrBean

        }

        "township" -> {
            val townshipAttrBeanList =
                detailInfo?.collect?.getBasicField("townshipInfo")
            val attrBean = townshipAttrBeanList?.firstOrNull()
            binding.tvSubjectTitle.text =
                attrBean?.getBasicField(
                    "townshipInfo",
                    KpiObjKeyField.TownshipInfoFiled.townshipName.field
                )?.content

            attrBean

        }

        "new_agriculture" -> {
            val agriculturalAttrBeanList =
                detailInfo?.collect?.getBasicField("agriculturalBusinessInfo")
            val attrBean = agriculturalAttrBeanList?.firstOrNull()
            binding.tvSubjectTitle.text =
                attrBean?.getBasicField(
                    "agriculturalBusinessInfo",
                    KpiObjKeyField.AgriculturalBusinessInfoFiled.businessName.field
                )?.content

            attrBean
        }

        "village" -> {
            val attrBeanList =
                detailInfo?.collect?.getBasicField("villageBusinessInfo")
            val attrBean = attrBeanList?.firstOrNull()
            binding.tvSubjectTitle.text =
                attrBean?.getBasicField(
                    "villageBusinessInfo",
                    KpiObjKeyField.VillageBusinessInfoFiled.villageName.field
                )?.content

            attrBean

        }

        else -> null
    }

    showHeaderAttrListView(
        binding.detailRecyclerView,
        subjectType,
        bizType,
        attrBeanList,
        useStyleV2 = true
    )

    // The helper returns null when there are no logs, which leaves the log container hidden below.
    val footerAuditLogViewBinding = createSubjectDetailFooterAuditLogViewV2(
        detailInfo?.auditInfo?.logList,
        isExpand
    )
    // The container is cleared and hidden first, then shown again only when a log binding exists
    // to add.
    binding.layoutAuditLog.removeAllViews()
    binding.layoutAuditLog.isGone = true
    if (footerAuditLogViewBinding != null) {
        binding.layoutAuditLog.isVisible = true
        binding.layoutAuditLog.addView(footerAuditLogViewBinding.root)
    }

    // The guarantee-demand block shows only when the collect's business type is
    // gov_financing_guarantee; all its fields read guaranteeReleaseInfo and show empty when it is
    // null.
    if (detailInfo?.collect?.bizType == CollectTempType.gov_financing_guarantee.type) {
        binding.layoutGuaranteeDemand.isVisible = true
        binding.tvFinancingType.text =
            FinancingType.getDesc(detailInfo?.guaranteeReleaseInfo?.financingType)
        // The green project row hides when its name is null or whitespace.
        binding.tvGreenProject.isGone =
            StringUtils.isTrimEmpty(detailInfo?.guaranteeReleaseInfo?.greenProjectRefName)
        binding.tvGreenProject.text = detailInfo?.guaranteeReleaseInfo?.greenProjectRefName
        binding.tvLoanAmount.text = detailInfo?.guaranteeReleaseInfo?.loanAmount
        binding.tvLoanTerm.text = detailInfo?.guaranteeReleaseInfo?.loanTerm
        // The guarantee mode is stored as a code and shown as its guarantee_mode dictionary value.
        binding.tvGuaranteeMode.text =
            ARouter.getInstance().navigation(IDictDataService::class.java).getDictBean(
                detailInfo?.guaranteeReleaseInfo?.guaranteeMode,
                DictType.guarantee_mode
            ).value
        binding.tvGuaranteeOrgDept.text = detailInfo?.guaranteeReleaseInfo?.guaranteeDeptName
        // loanPurpose holds comma-separated codes; each is looked up in the loan_purpose
        // dictionary and the values are joined again with commas in the same order, so two codes
        // give two values separated by one comma. A null loanPurpose leaves the text empty.
        binding.tvLoanPurpose.text = detailInfo?.guaranteeReleaseInfo?.loanPurpose?.split(",")
            ?.map { loanPurpose ->
                ARouter.getInstance().navigation(IDictDataService::class.java).getDictBean(
                    loanPurpose,
                    DictType.loan_purpose
                ).value
            }
            ?.joinToString(",")


    } else {
        binding.layoutGuaranteeDemand.isGone = true
    }

    return binding
}


/**
 * Narrows one record's attributes to a fixed set per subject type, keeping their original order,
 * and shows them in the given RecyclerView. Township and unknown types keep every attribute. A
 * null or empty result hides the list.
 */
private fun Context.showHeaderAttrListView(
    recyclerView: RecyclerView,
    subjectType: String?,
    collectTempType: String?,
    attrBeanList: List<KpiAttrContentBean>?,
    useStyleV2: Boolean
) {
    // This full copy is the result for any subject type the when below does not handle.
    var showAttrBeanList = attrBeanList?.toMutableList()
    when (subjectType) {
        "farmer" -> {
            showAttrBeanList = attrBeanList?.filter {
                it.fieldName == KpiObjKeyField.FarmerMemberField.mobile.field
                        || it.fieldName == KpiObjKeyField.FarmerMemberField.idCard.field
                        || it.fieldName == KpiObjKeyField.FarmerMemberField.regionAddr.field
            }?.toMutableList()

        }

        "enterprise" -> {
            val enterpriseAttrBeanList = attrBeanList?.filter {
                it.fieldName == KpiObjKeyField.EnterpriseInfoFiled.establishTime.field
                        || it.fieldName == KpiObjKeyField.EnterpriseInfoFiled.legalPersonName.field
                        || it.fieldName == KpiObjKeyField.EnterpriseInfoFiled.businessScope.field
                        || it.fieldName == KpiObjKeyField.EnterpriseInfoFiled.socialCreditCode.field
                        || it.fieldName == KpiObjKeyField.EnterpriseInfoFiled.regionAddr.field

            }?.toMutableList()
            //没有地址字段时追加地址信息
            if (enterpriseAttrBeanList?.find { it.fieldName == KpiObjKeyField.EnterpriseInfoFiled.regionAddr.field } == null) {
                // Reached only when no bean named regionAddr survived the filter: the first bean
                // in the full list whose attrType is region_addr, whatever its name, is appended
                // at the end. If none exists the list stays as filtered.
                val addressAttrBean =
                    attrBeanList?.find { KpiAttrType.region_addr.type == it.attrType }
                if (addressAttrBean != null) {
                    enterpriseAttrBeanList?.add(addressAttrBean)
                }
            }
            showAttrBeanList = enterpriseAttrBeanList

        }

        "new_agriculture" -> {
            showAttrBeanList = attrBeanList?.filter {
                it.fieldName == KpiObjKeyField.AgriculturalBusinessInfoFiled.establishTime.field
                        || it.fieldName == KpiObjKeyField.AgriculturalBusinessInfoFiled.legalPersonName.field
                        || it.fieldName == KpiObjKeyField.AgriculturalBusinessInfoFiled.businessScope.field
                        || it.fieldName == KpiObjKeyField.AgriculturalBusinessInfoFiled.socialCreditCode.field
                        || it.fieldName == KpiObjKeyField.AgriculturalBusinessInfoFiled.regionAddr.field
            }?.toMutableList()


        }

        "village" -> {
            showAttrBeanList = attrBeanList?.filter {
                it.fieldName == KpiObjKeyField.VillageBusinessInfoFiled.contactName.field
                        || it.fieldName == KpiObjKeyField.VillageBusinessInfoFiled.contactPhone.field
                        || it.fieldName == KpiObjKeyField.VillageBusinessInfoFiled.regionAddr.field
            }?.toMutableList()

        }
    }

    // Same list setup as the log footers: vertical layout, nested scrolling off, and no change
    // animations.
    recyclerView.layoutManager = LinearLayoutManager(this)
    recyclerView.isNestedScrollingEnabled = false
    if (recyclerView.itemAnimator is SimpleItemAnimator) {
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }
    recyclerView.adapter = FieldPreviewMultiAdapter(showAttrBeanList, false, useStyleV2)
    // Hidden when the kept list is null or empty, for example a farmer record with no mobile, ID
    // card or address field.
    recyclerView.isVisible = CollectionUtils.isNotEmpty(showAttrBeanList)
}

/**
 * Builds the collapsible second-style log footer, or returns null for a null or empty list so the
 * caller can hide its container.
 */
private fun Context.createSubjectDetailFooterAuditLogViewV2(
    logList: List<AuditLogBean>? = null,
    isExpand: Boolean = false
): LayoutSubjectDetailAuditLogV2Binding? {
    if (logList.isNullOrEmpty()) return null
    // A requested expanded state is dropped when there are more than 3 logs: true with 5 logs
    // starts collapsed, true with 3 logs starts expanded. A false request always stays false.
    val isExpand = if (isExpand && logList.size > 3) false else isExpand
    val binding = LayoutSubjectDetailAuditLogV2Binding.inflate(LayoutInflater.from(this))
    binding.logList.isNestedScrollingEnabled = false
    if (binding.logList.itemAnimator is SimpleItemAnimator) {
        (binding.logList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }
    binding.logList.layoutManager = LinearLayoutManager(this)
    val logListAdapter = AuditLogV2Adapter(logList?.toMutableList())
    binding.logList.adapter = logListAdapter

    // The expanded state lives in the tags of both buttons; the shared listener reads it from
    // btnExpand only. Only btnExpand and the list container change visibility here.
    binding.btnExpand.tag = isExpand
    binding.btnCollapse.tag = isExpand
    binding.btnExpand.isVisible = !isExpand
    (binding.logList.parent as View).isVisible = isExpand
    // Flips the state: from collapsed (tag false) both tags become true, btnExpand hides and the
    // list container shows; from expanded the reverse. A missing or non-Boolean tag counts as
    // collapsed.
    val onClickListener = View.OnClickListener {
        val expand = (binding.btnExpand.tag as? Boolean) ?: false
        binding.btnExpand.tag = !expand
        binding.btnCollapse.tag = !expand
        binding.btnExpand.isVisible = expand
        (binding.logList.parent as View).isVisible = !expand
    }
    binding.btnExpand.setOnClickListener(onClickListener)
    binding.btnCollapse.setOnClickListener(onClickListener)
    return binding
}

/**
 * Fills an existing object header binding with the object's name, fill tips, remark section and
 * mark list, and wires the optional edit and delete callbacks; a null callback makes that click do
 * nothing.
 */
fun LayoutCollectObjHeaderBinding.createCollectObjHeaderView(
    context: Context,
    objBean: KpiObjBean?,
    isPreview: Boolean = true,
    auditStatus: String? = null,
    editRemarkOnClick: (() -> Unit)? = null,
    deleteRemarkOnClick: (() -> Unit)? = null
) {
    // The whole header is hidden whenever objKey has non-whitespace text; it shows only for a null
    // or blank objKey.
    root.isGone = !StringUtils.isTrimEmpty(objBean?.objKey)
    tvObjName.text = objBean?.showName
    tvObjDesc.text = objBean?.fillTips
    tvObjDesc.isGone = StringUtils.isTrimEmpty(objBean?.fillTips)

    //非预览且没有备注时显示添加备注按钮, 有备注则显示备注详情
    btnRemark.isVisible =
        (!isPreview && objBean?.hasObjRemark() != true)
    // Remark details show whenever a remark exists, even in preview; the add-remark button shows
    // only outside preview and when no remark exists.
    llRemarkInfo.isVisible = (objBean?.hasObjRemark() == true)
    // The delete button is hidden in preview mode.
    btnDeleteRemark.isGone = isPreview
    // Only the first media item converted from the remark's customAttr URLs is used as the
    // picture; a null customAttr or empty result gives no path.
    val remarkPicPath =
        objBean?.objectRemark?.customAttr.toLocalMediaListFromUrls()?.firstOrNull()?.path

    if (!StringUtils.isTrimEmpty(remarkPicPath)) {
        ivRemarkPic.isGone = false
        GlideHelper.with(context).load(remarkPicPath).into(ivRemarkPic)
    } else {
        // The drawable is cleared so a binding filled again for another object does not keep the
        // earlier picture.
        ivRemarkPic.isGone = true
        ivRemarkPic.setImageDrawable(null)
    }


    // With no remark text the label is still shown, followed by ": " and nothing.
    tvRemarkContent.text =
        ResUtils.getString(R.string.kpi_desc) + ": " + (objBean?.objectRemark?.customRemark ?: "")

    // Both the add button and the remark details call the edit callback, so tapping an existing
    // remark opens it for editing.
    btnRemark.setOnClickListener(object : OnClickListener2() {
        override fun onClick2(v: View) {
            editRemarkOnClick?.invoke()
        }
    })

    llRemarkInfo.setOnClickListener(object : OnClickListener2() {
        override fun onClick2(v: View) {
            editRemarkOnClick?.invoke()
        }
    })
    btnDeleteRemark.setOnClickListener(object : OnClickListener2() {
        override fun onClick2(v: View) {
            deleteRemarkOnClick?.invoke()
        }
    })

    //退回待填报、审核中再显示标识信息
    markRecyclerView.isVisible = (auditStatus == AuditStatus.review.status
            || auditStatus == AuditStatus.reject.status) && CollectionUtils.isNotEmpty(objBean?.markList)

    // The adapter is always set, even when the mark list is hidden.
    markRecyclerView.layoutManager = LinearLayoutManager(context)
    markRecyclerView.isNestedScrollingEnabled = false
    markRecyclerView.adapter = MarkInfoAdapter(false, objBean?.markList)
}

/***计算审核流程列表需要滚动到的位置*/
private fun selectPos(curNodeIndex: Int, nodeCount: Int): Int {
    // Worked cases: level 0 or less gives 0; 5 nodes at level 5 or more gives 4, the last; 5 nodes
    // at level 3 gives 2; 5 nodes at level 2 gives 0; 3 nodes at level 2 gives 0, since the middle
    // rule needs more than 3 nodes; 0 nodes always gives 0.
    return if (curNodeIndex > 0) {
        if (nodeCount <= 0) {
            0
        } else if (curNodeIndex >= nodeCount) {
            //当前节点已经位于或超出了最后一个位置，仍然显示最后一个位置
            nodeCount - 1
        } else if (nodeCount > 3 && curNodeIndex >= 3) {
            // With more than 3 nodes and level 3 or higher, the target is the position just before
            // curNodeIndex.
            curNodeIndex - 1
        } else {
            0
        }
    } else {
        0
    }
}
