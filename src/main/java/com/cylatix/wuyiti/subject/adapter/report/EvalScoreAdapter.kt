/*
 * Shows one line per report dimension with its name and its score formatted through the
 * credit_score_unit string. The score is drawn in red only for a negative_info dimension whose
 * score is below zero; every other row uses the light surface color.
 */
package com.cylatix.wuyiti.subject.adapter.report

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.report.ReportDimBean
import com.cylatix.wuyiti.subject.R
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.display.ResUtils

/**
 * 各评估分数
 */
class EvalScoreAdapter : BaseQuickAdapter<ReportDimBean, BaseViewHolder> {

    @JvmOverloads
    constructor(list: MutableList<ReportDimBean>? = null) : super(R.layout.item_report_dimension_score, list)

    override fun convert(holder: BaseViewHolder, item: ReportDimBean) {
        holder.setText(R.id.tv_dimension, item?.dimName)
        holder.setText(R.id.tv_score, ResUtils.getString(R.string.credit_score_unit, MathUtils.stripTrailingZerosDefault(item?.dimScore)))//得分XXXXX
        //负面信息扣分项红色
        val dimScore = item?.dimScore
        // Both branches set a color, so a recycled holder gets its color reset; a null score or a
        // score of zero does not count as a deduction.
        if ("negative_info" == item?.dimType && dimScore != null && dimScore.toDouble() < 0.0) {
            holder.setTextColor(R.id.tv_score, ResUtils.getColor(context, R.color.color_accent_red))
        } else {
            holder.setTextColor(R.id.tv_score, ResUtils.getColor(context, R.color.text_surface_light))
        }

    }

}
