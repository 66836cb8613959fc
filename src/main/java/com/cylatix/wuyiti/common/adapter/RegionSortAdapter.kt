/*
 * Lists the regions of one level for picking. The selected region gets a check and a
 * primary-colored title, and regions with a lower level to drill into get a next arrow. The
 * selection is kept as selRegionId and only shows on the next bind, so it is changed through
 * selectIdNotifyDataSetChanged, or through selectIdSetList, which also scrolls to the selected
 * row. endRegionType limits how deep the arrow is offered. A text empty view and a 35dp blank
 * footer are installed at construction.
 */
package com.cylatix.wuyiti.common.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import core.colin.basic.utils.display.ResUtils
import org.weldera.common.utils.RecyclerViewMoveManager

class RegionSortAdapter(ctx: Context) : BaseQuickAdapter<RegionInfoBean, BaseViewHolder>(
    R.layout.item_city_picker_sort,
    null
) {

    /**
     * Compared with item.id by equality, so a null here also matches items whose id is null.
     */
    private var selRegionId: String? = null

    //结束地址类型
    var endRegionType: String? = null

    init {
        val emptyTv = TextView(ctx).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            gravity = Gravity.CENTER
            setTextColor(ResUtils.getColor(ctx, R.color.text_surface_light))
            text = ctx.getString(R.string.common_data_empty)
        }
        setEmptyView(emptyTv)
        val footerView = View(ctx)
        // The blank 35dp footer adds space below the last region.
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(35f))
        footerView.layoutParams = layoutParams
        setFooterView(footerView)
    }

    override fun convert(holder: BaseViewHolder, item: RegionInfoBean) {
        val isItemSel = selRegionId == item.id
        // The arrow shows only when the region is not the last level and its type differs from
        // endRegionType. When both types are set, its type must also sort before endRegionType,
        // and that comparison is lexicographic because both are strings.
        var isShowNext: Boolean = !item.isLastLevel()
        if (isShowNext) {
            isShowNext = endRegionType != item.regionType
        }
        if (isShowNext) {
            //未到结束级别时，按级别大小判断是否还有下一级
            if (item.regionType != null && endRegionType != null) {
                //当前级别存在于结束级别上方比较
                isShowNext = item.regionType!! < endRegionType!!
            }
        }
        holder.setText(R.id.title, item.regionName)
        holder.setGone(R.id.ic_next, !isShowNext)
        holder.setGone(R.id.ic_choose, !isItemSel)
        if (isItemSel) {
            holder.setTextColor(R.id.title, ResUtils.getColor(context, R.color.colorPrimary))
        } else {
            holder.setTextColor(R.id.title, ResUtils.getColor(context, R.color.text_surface))
        }
    }

    /**
     * Linear scan that returns the first index whose id equals regionId, or -1 when none matches.
     */
    fun getItemPositionById(regionId: String?): Int {
        data.forEachIndexed { index, item ->
            if (regionId == item.id) return index
        }
        return -1
    }

    /**
     * Returns null when no item in data carries the selected id.
     */
    fun getSelectedItem(): RegionInfoBean? = data.find { selRegionId == it.id }

    fun selectIdNotifyDataSetChanged(regionId: String?) {
        this.selRegionId = regionId
        notifyDataSetChanged()
    }

    /**
     * The selection is set before the list is replaced, so the new rows bind with it. The list
     * then scrolls to the selected row, or to position 0 when regionId is not in the list.
     */
    fun selectIdSetList(list: List<RegionInfoBean>?, regionId: String? = null) {
        this.selRegionId = regionId
        setList(list)
        val itemPosition = getItemPositionById(regionId)
        RecyclerViewMoveManager.MoveToPositionView(recyclerViewOrNull, if (itemPosition == -1) 0 else itemPosition)
    }

}
