/*
 * Shows each report dimension as its name, an optional note and its score, above a nested list of
 * its KPI scores driven by ReportKpiScoreAdapter. The note is hidden when blank, and the nested
 * list and its line view both hide when the dimension has no KPIs.
 */
package com.cylatix.wuyiti.subject.adapter.report

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.report.ReportDimBean
import com.cylatix.wuyiti.subject.R
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.display.ResUtils

/**
 * 维度分数
 */
class ReportDimScoreAdapter : BaseQuickAdapter<ReportDimBean, BaseViewHolder>(R.layout.item_report_dim_score, null) {

    override fun convert(holder: BaseViewHolder, item: ReportDimBean) {
        holder.setText(R.id.tv_type_name, item?.dimName)

        holder.setText(R.id.tv_note, item?.remark)
        holder.setGone(R.id.tv_note, StringUtils.isTrimEmpty(item?.remark))

        holder.setText(R.id.tv_type_score, ResUtils.getString(R.string.credit_score_unit, MathUtils.stripTrailingZerosDefault(item?.dimScore)))//得分XXXXX

        val recyclerView = holder.getView<RecyclerView>(R.id.item_recyclerView)
        // Nested scrolling is turned off so the inner list does not scroll on its own inside the
        // outer list.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = LinearLayoutManager(context)
        // A new layout manager and adapter are created on every bind from the dimension's kpiList,
        // which may be null.
        val nodeAdapter = ReportKpiScoreAdapter(item?.kpiList)
        recyclerView.adapter = nodeAdapter
        // An empty or null KPI list hides both the line view and the inner list, leaving only the
        // dimension's header.
        holder.setGone(R.id.view_line, CollectionUtils.isEmpty(item?.kpiList))
        recyclerView.visibility = if (CollectionUtils.isEmpty(item?.kpiList)) View.GONE else View.VISIBLE
    }


}
