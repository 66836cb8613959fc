/*
 * Binds one subject's report card per row. Each card has a colored type tag, an optional highlight
 * badge, a styled name line, a gender icon, the region and a nested list of evaluation reports.
 * The subject type string decides which parts of the name line appear and whether the icon shows.
 * Taps on a nested report go to onEvalItemOnClickListener with both the outer subject and the
 * tapped report.
 */
package com.cylatix.wuyiti.subject.adapter.report

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.freddy.silhouette.widget.button.SleTextButton
import com.cylatix.wuyiti.common.bean.report.EvaluationReportBean
import com.cylatix.wuyiti.common.bean.report.SubjectReportBean
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.utils.DataFormatUtils
import com.cylatix.wuyiti.subject.R

import core.colin.basic.utils.display.ResUtils

/**
 * The list may be null and is handed straight to the base adapter.
 */
class SubjectReportAdapter(list: MutableList<SubjectReportBean>? = null) :
    BaseQuickAdapter<SubjectReportBean, BaseViewHolder>(R.layout.item_subject_report_view, list) {

    /**
     * Read while a row binds, so a listener assigned after rows are bound reaches only rows bound
     * later.
     */
    var onEvalItemOnClickListener: OnEvalItemOnClickListener? = null

    override fun convert(holder: BaseViewHolder, bean: SubjectReportBean) {
        val typeTextView = holder.getView<SleTextButton>(R.id.subject_type)
        holder.setText(R.id.subject_type, SubjectType.getSubjectTitle(bean?.subjectType))
        typeTextView.color = DataFormatUtils.getSubjectTagColor(bean?.subjectType)
        // The badge shows only when highlightFlag is true; a null flag counts as false and hides
        // it.
        holder.setGone(R.id.highlightFlag, !(bean?.highlightFlag ?: false))
        holder.setText(R.id.highlightFlag, SubjectType.getSubjectHighLightFlag(bean?.subjectType))
        var isOwner: Boolean? = null
        var isFemale: Boolean? = null
        var userPhoneOrContact: String? = ""
        // Only "farmer" sets isOwner, so only farmers get the owner marker. "enterprise" and
        // "new_agriculture" force isFemale to false, which shows the male icon. "village" and
        // unknown types leave it null, which hides the icon.
        when (bean?.subjectType) {
            "farmer" -> {
                isOwner = true
                isFemale = bean.isFemale
                userPhoneOrContact = bean.mobile ?: ""
            }

            "village" -> {
                isOwner = null
                isFemale = null
                userPhoneOrContact = bean.contactName ?: ""
            }

            "enterprise",
            "new_agriculture" -> {
                isOwner = null
                isFemale = false
                userPhoneOrContact = bean.mobile ?: ""
            }

            else -> {
                isOwner = null
                isFemale = null
                // A null here skips the phone/contact part, since isTrimEmpty treats null as
                // empty.
                userPhoneOrContact = null
            }
        }
        val showSubjectName = SimplifySpanBuild()
            .append(bean?.ownerName)
        // 户主
        if (isOwner != null) {
            // Appended after ownerName as a smaller span in a lighter color.
            showSubjectName.append(
                SpecialTextUnit("(${ResUtils.getString(R.string.text_is_owner)})")
                    .setTextColor(ResUtils.getColor(context, R.color.text_surface_light))
                    .setTextSize(16f)
            )
        }
        // 手机号 或 联系人
        if (!StringUtils.isTrimEmpty(userPhoneOrContact)) {
            // Two leading spaces set the phone or contact apart from the name; blank or
            // whitespace-only values are left out.
            showSubjectName.append(
                SpecialTextUnit("  $userPhoneOrContact").setTextSize(12f)
                    .setTextColor(ResUtils.getColor(context, R.color.text_surface_light))
            )
        }
        holder.setText(R.id.tv_name, showSubjectName.build())

        // A farmer whose isFemale is null also gets no icon.
        holder.setGone(R.id.iv_sex, isFemale == null)
        holder.setImageResource(
            R.id.iv_sex,
            if (isFemale == true) R.drawable.ic_gender_female else R.drawable.ic_gender_male
        )
        holder.setText(R.id.tv_regionAddr, bean?.regionAddr)

        val recyclerView = holder.getView<RecyclerView>(R.id.report_recycler_view)
        // With nested scrolling off, the outer list scrolls the whole card. With change animations
        // off, inner items don't animate when they are rebound.
        recyclerView.isNestedScrollingEnabled = false
        if (recyclerView.itemAnimator is SimpleItemAnimator) {
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        recyclerView.layoutManager = LinearLayoutManager(context)
        // A fresh layout manager and adapter are built on every bind, so the inner list always
        // shows this bean's reportList.
        val reportAdapter = EvalReportAdapter(bean?.reportList)
        recyclerView.adapter = reportAdapter
        onEvalItemOnClickListener?.let { listener ->
            reportAdapter.setOnItemClickListener { _, _, i ->
                val reportBean = reportAdapter.getItem(i)
                // i is the position inside the nested report list, not the outer row's position.
                listener.onItemClick(bean, reportBean, i)
            }
        }

    }


    /**
     * Receives the outer subject, the tapped evaluation report and that report's position in the
     * nested list.
     */
    interface OnEvalItemOnClickListener {
        fun onItemClick(bean: SubjectReportBean?, reportBean: EvaluationReportBean?, position: Int)
    }
}
