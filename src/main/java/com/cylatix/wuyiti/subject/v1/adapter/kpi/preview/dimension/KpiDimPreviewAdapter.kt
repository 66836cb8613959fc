/*
 * Binds each KpiStatisticsBean to a preview row: the dimension name becomes the title, and a badge
 * with the marked-item count appears only when that count is above zero.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.dimension

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.bean.KpiStatisticsBean

class KpiDimPreviewAdapter(data: MutableList<KpiStatisticsBean>? = null) :
    BaseQuickAdapter<KpiStatisticsBean, BaseViewHolder>(
        R.layout.sub_v1_item_kpi_preview_view,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: KpiStatisticsBean) {
        holder.setText(R.id.tv_cate_name, item.dimensionName)

        // Rows are recycled, so a zero or negative count must explicitly hide the badge to keep an
        // old count from showing.
        if (item.markItemNum > 0) {
            holder.setText(R.id.mark_dot, "${item.markItemNum}")
            holder.setVisible(R.id.mark_dot, true)
        } else {
            holder.setVisible(R.id.mark_dot, false)
        }
    }
}
