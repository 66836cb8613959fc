/*
 * List adapter for the evaluation history timeline. Each row works out its data index after the
 * headers, hiding the connector line above the first row and the one below the last row. It then
 * shows the creation time once as month and once as day, followed by the score with the credit
 * level. Last comes a phrase, colored by the sign of rate, saying whether the level rose, fell or
 * stayed level.
 */
package com.cylatix.wuyiti.subject.adapter.report

import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.report.EvaluationReportBean
import com.cylatix.wuyiti.common.utils.DataFormatUtils
import com.cylatix.wuyiti.subject.R
import core.colin.basic.utils.CommonUtils
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.time.DateTimeUtils

/**
 * 评估记录
 */
class EvalHistoryReportAdapter
@JvmOverloads
constructor(list: MutableList<EvaluationReportBean>? = null) : BaseQuickAdapter<EvaluationReportBean, BaseViewHolder>(R.layout.item_report_history, list) {
    override fun convert(holder: BaseViewHolder, item: EvaluationReportBean) {
        // bindingAdapterPosition counts header views, so headerLayoutCount is subtracted to get
        // the data index that is compared with getDefItemCount.
        val position = holder.bindingAdapterPosition - headerLayoutCount
        if (position == 0) {
            holder.setVisible(R.id.top_line, false)
        } else {
            holder.setVisible(R.id.top_line, true)
        }
        // With a single item both lines are hidden, since index 0 is also the last index.
        if (position == getDefItemCount() - 1) {
            holder.setVisible(R.id.bottom_line, false)//最后一项
        } else {
            holder.setVisible(R.id.bottom_line, true)
        }

        // The same createdTime is parsed with the pattern yyyy-MM-dd HH:mm:ss and shown as
        // year-month here and as month/day in tv_time.
        holder.setText(R.id.tv_date, DateTimeUtils.formatTime(item?.createdTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM"))
        holder.setText(R.id.tv_time, DateTimeUtils.formatTime(item?.createdTime, "yyyy-MM-dd HH:mm:ss", "MM/dd"))
        // The score goes through stripTrailingZerosDefault and is followed by the unit and a
        // space, then the formatted credit level.
        val valueBuffer = StringBuffer()
            .append(MathUtils.stripTrailingZerosDefault(item?.creditScore) + "分 ") //5000分 超高
            .append(DataFormatUtils.formatCreditLevel(item?.creditLevel))
        holder.setText(R.id.tv_level, valueBuffer.toString())
        // Only the sign of the integer rate matters: positive appends "提升" in the green accent,
        // negative appends "下降" in the red accent, and zero appends plain "平稳".
        val rate = CommonUtils.toInteger(item?.rate)
        val builder: SimplifySpanBuild = SimplifySpanBuild()
        builder.append("主动评估  等级")
        if (rate > 0) {
            builder.append(SpecialTextUnit("提升").setTextColor(ResUtils.getColor(context, R.color.color_accent_green)))
        } else if (rate < 0) {
            builder.append(SpecialTextUnit("下降").setTextColor(ResUtils.getColor(context, R.color.color_accent_red)))
        } else {
            builder.append("平稳")
        }
        holder.setText(R.id.tv_process, builder.build())
    }
}
