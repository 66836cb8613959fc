/*
 * Fills one nested KPI row with the KPI name and its score, which has trailing zeros stripped and
 * is wrapped by the credit_score_unit string. ReportDimScoreAdapter creates one of these adapters
 * per dimension.
 */
package com.cylatix.wuyiti.subject.adapter.report

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.report.ReportKpiBean
import com.cylatix.wuyiti.subject.R
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.display.ResUtils

/**
 * 指标分数
 */
class ReportKpiScoreAdapter : BaseQuickAdapter<ReportKpiBean, BaseViewHolder> {
    @JvmOverloads
    constructor(data: MutableList<ReportKpiBean>? = null) : super(R.layout.item_report_kpi_score, data)

    override fun convert(holder: BaseViewHolder, item: ReportKpiBean) {
        holder.setText(R.id.tv_item_name, item?.kpiName)
        holder.setText(R.id.tv_item_score, ResUtils.getString(R.string.credit_score_unit, MathUtils.stripTrailingZerosDefault(item?.kpiScore)))//得分XXXXX
    }
}
