/*
 * Binds each KpiStatisticsBean to a statistics row that shows the dimension name, a
 * completed-of-total progress text and a marked-count badge, and leaves out the progress text for
 * two dimension kinds.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.dimension

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.enums.subject.KpiDimension
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.bean.KpiStatisticsBean

/**
 * @description 指标维度统计
 */
class KpiDimStatAdapter(data: MutableList<KpiStatisticsBean>? = null) :
    BaseQuickAdapter<KpiStatisticsBean, BaseViewHolder>(
        R.layout.sub_v1_item_kpi_stat_view,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: KpiStatisticsBean) {
        holder.setText(R.id.tv_index_name, item.dimensionName)

        // item.dimension must hold the exact enum constant name. For negative_info and other, the
        // progress view is set to gone, which removes it from layout rather than only hiding it.
        if (KpiDimension.negative_info.name == item.dimension || KpiDimension.other.name == item.dimension) {
            holder.setGone(R.id.tv_finish_progress, true)
        } else {
            holder.setVisible(R.id.tv_finish_progress, true)
            // With completedNum 3 and totalNum 10, "3" and "10" are passed as the two arguments to
            // the text_finish_progress format.
            holder.setText(
                R.id.tv_finish_progress, context.getString(
                    R.string.text_finish_progress, "${item.completedNum}",
                    item.totalNum.toString()
                )
            )
        }

        if (item.markItemNum > 0) {
            holder.setText(R.id.mark_dot, "${item.markItemNum}")
            holder.setVisible(R.id.mark_dot, true)
        } else {
            holder.setVisible(R.id.mark_dot, false)
        }
    }
}
