/*
 * Shows a single-selection list of IndustryAwardProjectBean or IndustryDetailBean items in
 * item_award_project rows. convert first fills text by item type, then hides the bottom divider on
 * the last item and styles the row as selected or not by comparing its data index with
 * selPosition. Callers set selPosition, refresh the rows and read the choice back through
 * selectData. Nothing in this class changes selPosition.
 */
package com.cylatix.wuyiti.apps.adapter.award

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lihang.ShadowLayout
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardProjectBean
import com.cylatix.wuyiti.apps.bean.award.IndustryDetailBean

import core.colin.basic.utils.display.ResUtils

class AwardProjectAdapter<T>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_award_project, data) {

    /**
     * Holds a data index, not an adapter position, because convert compares it after subtracting
     * headers; -1 means nothing is selected.
     */
    var selPosition=-1

    override fun convert(holder: BaseViewHolder, item: T) {
        // Items of any other type get no text set, only the divider and the selection styling
        // below.
        if (item is IndustryAwardProjectBean) {
            convertProject(holder, item)
        } else if (item is IndustryDetailBean) {
            convertIndustryDetail(holder, item)
        }
        // With one header, the row at adapter position 3 is data index 2, which is the last item
        // in a three-item list, so its divider is hidden.
        val position = holder.bindingAdapterPosition-headerLayoutCount
        holder.setGone(R.id.view_bottom_line, position == getDefItemCount() - 1)
        if(selPosition==position){
            holder.setTextColor(R.id.tv_project_name, ResUtils.getColor(context,R.color.white))
            holder.setTextColor(R.id.tv_place, ResUtils.getColor(context,R.color.white))
            holder.setTextColor(R.id.tv_apply_no, ResUtils.getColor(context,R.color.white))
            holder.setVisible(R.id.iv_check,true)
            val shadowLayout = holder.getView<ShadowLayout>(R.id.layout_info)
            // Selected rows get white text on a colorPrimaryLight card. Unselected rows reset the
            // text color and pass 0 as the background, so recycled rows lose an earlier highlight.
            shadowLayout.setLayoutBackground(
                ResUtils.getColor(
                    context,
                    R.color.colorPrimaryLight
                )
            )
        }else{
            holder.setTextColor(R.id.tv_project_name, ResUtils.getColor(context,R.color.text_surface))
            holder.setTextColor(R.id.tv_place, ResUtils.getColor(context,R.color.text_surface))
            holder.setTextColor(R.id.tv_apply_no, ResUtils.getColor(context,R.color.text_surface))
            holder.setGone(R.id.iv_check,true)
            val shadowLayout = holder.getView<ShadowLayout>(R.id.layout_info)
            shadowLayout.setLayoutBackground(0)
        }
    }

    private fun convertProject(holder: BaseViewHolder, item: IndustryAwardProjectBean) {
        holder.setText(R.id.tv_project_name, item.industryName)
        // Hidden here and made visible again in convertIndustryDetail, so a recycled row does not
        // keep the other type's visibility.
        holder.setGone(R.id.tv_place,true)
        holder.setGone(R.id.tv_apply_no,true)
    }

    private fun convertIndustryDetail(holder: BaseViewHolder, item: IndustryDetailBean) {
        holder.setText(R.id.tv_project_name, "产业类型：${item.industryName}")
        holder.setVisible(R.id.tv_place,true)
        holder.setVisible(R.id.tv_apply_no,true)
        holder.setText(R.id.tv_place, "项目实施地点：${item.effectAddress}")
        holder.setText(R.id.tv_apply_no, "申请编号：${item.applyNo}")
    }

    val selectData: T? get() {
        // Returns null for -1 or for any index left past the end after the data shrinks.
        return if(selPosition in 0..data.size-1) data[selPosition] else null
    }
}
