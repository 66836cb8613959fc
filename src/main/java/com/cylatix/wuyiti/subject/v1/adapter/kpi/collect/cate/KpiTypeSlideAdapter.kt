/*
 * Shows KPI categories as a selectable side list and highlights the row at selectPosition. Each
 * row shows the name, which runs as a marquee only when selected, a completed/total item count, a
 * completion flag and a red-dot count taken from hasMarkItemCount. The selection can be changed by
 * position or by category id, and both ways redraw the whole list so the old and new rows rebind.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.cate

import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.bean.KpiTypeBean

import core.colin.basic.utils.display.ResUtils

/**
 * 采集-指标类型侧边选择
 */
class KpiTypeSlideAdapter :
    BaseQuickAdapter<KpiTypeBean, BaseViewHolder>(R.layout.sub_v1_item_kpi_cate_slide) {

    /**
     * This is an index into data, and a value that matches no row's binding position leaves no row
     * highlighted.
     */
    var selectPosition = 0
    override fun convert(holder: BaseViewHolder, item: KpiTypeBean) {
        val isSelect = selectPosition == holder.bindingAdapterPosition
        val cateTv = holder.getView<TextView>(R.id.tv_title_cate)
        cateTv.text = item?.typeName
        cateTv.ellipsize = if (isSelect) TextUtils.TruncateAt.MARQUEE else TextUtils.TruncateAt.END
        // A marquee runs only while its view holds focus, so only the selected row is made
        // focusable, and a repeat limit of -1 repeats without end.
        cateTv.isFocusable = isSelect
        cateTv.isFocusableInTouchMode = isSelect
        cateTv.marqueeRepeatLimit = if (isSelect) -1 else 0

        val completeItemNum = item?.getRealCompletedItemNum(false) ?: 0
        val itemNum = item?.getRealItemNum(false) ?: 0
        holder.setText(R.id.tv_count, "$completeItemNum/$itemNum")
        // Custom categories hide the count entirely.
        holder.setGone(R.id.tv_count,item?.isCustomType == true)
        if (isSelect) {
            holder.setBackgroundResource(R.id.ll_cate, android.R.color.transparent)
            holder.setTextColor(R.id.tv_title_cate, ResUtils.getColor(context, R.color.colorPrimary))
            holder.setTextColor(R.id.tv_count, ResUtils.getColor(context, R.color.colorPrimary))
            holder.setGone(R.id.flag_complete, true)
        } else {
            holder.setBackgroundResource(R.id.ll_cate, R.drawable.sub_v1_kpi_select_bg)
            holder.setTextColor(R.id.tv_title_cate, ResUtils.getColor(context, R.color.text_surface_light))
            holder.setTextColor(R.id.tv_count, ResUtils.getColor(context, R.color.text_surface_light_plus))
            if(item?.isCustomType == true){
                holder.setVisible(R.id.flag_complete,true)
            }else {
                // Unselected standard rows show the flag only when at least one item exists and
                // all items are done. For example, 3/3 shows the flag, while 2/3 and 0/0 hide it.
                holder.setGone(R.id.flag_complete, completeItemNum <= 0 || completeItemNum < itemNum)
            }
        }
        // A count of zero or less hides the red dot, and the text is still set either way.
        val redDotCount = item?.hasMarkItemCount ?: 0
        holder.setGone(R.id.tv_red_dot_count, redDotCount <= 0)
        holder.setText(R.id.tv_red_dot_count, redDotCount.toString())
    }

    fun selectPositionByPos(position: Int){
        selectPosition = position
        notifyDataSetChanged()
    }

    fun selectPositionById(id: String?){
        val pos = data.indexOfFirst { it.id == id }
        // An unknown id keeps the current selection, and choosing the row that is already selected
        // skips the full redraw.
        if (pos < 0) {
            return
        }
        if(selectPosition == pos){
            return
        }
        selectPosition = pos
        notifyDataSetChanged()
    }
}
