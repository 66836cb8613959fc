/*
 * Single-choice list of report subjects that binds either SubjectReportApplyItemBean or
 * ReportInfoSubjectBean items into one row layout: owner name, region, score formula, credit score
 * and credit level. Tapping the check view or the info area stores the tapped position and rebinds
 * every row, so only that row shows the filled check. selectedItem reads the item at the stored
 * position. setSelectPos changes the position without rebinding rows.
 */
package com.cylatix.wuyiti.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.bean.report.ReportInfoSubjectBean
import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyItemBean
import com.cylatix.wuyiti.common.utils.DataFormatUtils
import core.colin.basic.utils.MathUtils

class ReportSelectAdapter<T> : BaseQuickAdapter<T, BaseViewHolder>(
    R.layout.item_subject_report_select,
    null
) {

    /**
     * -1 means no row is selected; during binding it is compared with
     * holder.bindingAdapterPosition.
     */
    private var selectPos: Int = -1

    init {
        addChildClickViewIds(R.id.check_view, R.id.layout_info)
        // A full notifyDataSetChanged is used so the previously checked row is also rebound to its
        // unchecked state.
        setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.check_view || view.id == R.id.layout_info) {
                selectPos = position
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Items of any other type bind nothing except the check icon.
     */
    override fun convert(holder: BaseViewHolder, item: T) {
        if (item is SubjectReportApplyItemBean) {
            convertReportOne(holder, item)
        } else if (item is ReportInfoSubjectBean) {
            convertReportTwo(holder, item)
        }
        // The check icon is set after the type-specific binding, so it applies to both item types.
        if (selectPos == holder.bindingAdapterPosition) {
            holder.setImageResource(R.id.check_view, R.drawable.round_check_fill)
        } else {
            holder.setImageResource(R.id.check_view, R.drawable.round_check_off)
        }
    }

    private fun convertReportOne(holder: BaseViewHolder, item: SubjectReportApplyItemBean) {
        // The gender icon follows applyPersonFemale, while convertReportTwo always shows the male
        // icon.
        holder.setImageResource(
            R.id.iv_sex,
            if (item.applyPersonFemale()) R.drawable.ic_gender_female
            else R.drawable.ic_gender_male
        )
        holder.setText(R.id.tv_owner_name, item.showSubjectName())
        holder.setText(R.id.tv_regionAddr, item.subjectRegionAddr)
        holder.setText(R.id.tv_scoreFormula, item.selReportEvalName)
        holder.setText(R.id.tv_creditScore, MathUtils.stripTrailingZerosDefault(item.selReportCreditScore))
        holder.setText(R.id.tv_creditLevel, DataFormatUtils.formatCreditLevel(item.selReportCreditLevel))
    }

    private fun convertReportTwo(holder: BaseViewHolder, item: ReportInfoSubjectBean) {
        holder.setImageResource(R.id.iv_sex, R.drawable.ic_gender_male)
        holder.setText(R.id.tv_owner_name, item.ownerName)
        holder.setText(R.id.tv_regionAddr, item.regionAddr)
        holder.setText(R.id.tv_scoreFormula, item.scoreFormula)
        holder.setText(R.id.tv_creditScore, MathUtils.stripTrailingZerosDefault(item.creditScore))
        holder.setText(R.id.tv_creditLevel, DataFormatUtils.formatCreditLevel(item.creditLevel))
        if (selectPos == holder.bindingAdapterPosition) {
            holder.setImageResource(R.id.check_view, R.drawable.round_check_fill)
        } else {
            holder.setImageResource(R.id.check_view, R.drawable.round_check_off)
        }
    }

    /**
     * Rows are not refreshed here; the caller must notify the adapter before the check icons
     * change.
     */
    fun setSelectPos(selectPos: Int) {
        this.selectPos = selectPos
    }

    /**
     * Returns null for -1 or for a position past the end of data, for example after the list has
     * shrunk.
     */
    val selectedItem: T? get() {
        return if (selectPos >= 0 && selectPos < data.size) {
            getItem(selectPos)
        } else {
            null
        }
    }

}
