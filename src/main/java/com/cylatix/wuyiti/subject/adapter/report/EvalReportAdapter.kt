/*
 * Lists evaluation reports, each with its formula name, score and credit level; items may be null,
 * so every field is read null-safely. The divider under a row is hidden only on the last data row.
 */
package com.cylatix.wuyiti.subject.adapter.report

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.report.EvaluationReportBean
import com.cylatix.wuyiti.common.utils.DataFormatUtils
import com.cylatix.wuyiti.subject.R
import core.colin.basic.utils.MathUtils

class EvalReportAdapter
@JvmOverloads
constructor(list: MutableList<EvaluationReportBean?>? = null) : BaseQuickAdapter<EvaluationReportBean?, BaseViewHolder>(R.layout.item_eval_report_view, list) {

    override fun convert(holder: BaseViewHolder, item: EvaluationReportBean?) {
        holder.setText(R.id.tv_eveal_name, item?.scoreFormula)//评估公式
        holder.setText(R.id.tv_creditScore, MathUtils.stripTrailingZerosDefault(item?.creditScore))
        holder.setText(R.id.tv_creditLevel, DataFormatUtils.formatCreditLevel(item?.creditLevel))

        val position = holder.bindingAdapterPosition - headerLayoutCount
        // The position excludes headers, so with 3 items the divider is gone only at index 2, the
        // value getDefItemCount() - 1.
        holder.setGone(R.id.view_line, position == getDefItemCount() - 1)
    }

}
