/*
 * Shows a horizontal breadcrumb of chosen regions, one title per level, followed by a fixed
 * "please select" footer. The footer stays visible even when no region has been chosen. setList
 * replaces the path and then scrolls to the last position so the footer stays in view. The two
 * subSetList methods trim the path to an index range, or back to the level of a newly picked
 * region, and go through that same setList.
 */
package com.cylatix.wuyiti.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.databinding.ItemCityPickerSelectBinding
import core.colin.basic.utils.display.ResUtils

class RegionSelectAdapter(ctx: Context) : BaseQuickAdapter<RegionInfoBean, BaseViewHolder>(
    R.layout.item_city_picker_select,
    null
) {

    /**
     * The footer is inflated from the same item layout as the rows, with its divider shown and its
     * title in the primary color.
     */
    init {
        val viewBinding = ItemCityPickerSelectBinding.inflate(LayoutInflater.from(ctx))
        viewBinding.viewDivider.visibility = View.VISIBLE
        viewBinding.title.text = ctx.getString(R.string.please_select_data)
        viewBinding.title.setTextColor(ResUtils.getColor(ctx, R.color.colorPrimary))
        val layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        viewBinding.root.layoutParams = layoutParams
        addFooterView(viewBinding.root, 0, LinearLayout.HORIZONTAL)
        // Lets the footer show together with the empty view, so the prompt appears before any
        // region is chosen.
        footerWithEmptyEnable = true
    }

    override fun convert(holder: BaseViewHolder, item: RegionInfoBean) {
        holder.setText(R.id.title, item.regionName)
    }

    override fun setList(list: Collection<RegionInfoBean>?) {
        super.setList(list)
        // itemCount includes the footer, so with two regions it is 3 and the list scrolls to
        // position 2, the footer.
        recyclerView.smoothScrollToPosition(itemCount - 1)
    }

    fun subSetList(startIndex: Int, endIndex: Int) {
        // Accepts only a non-empty range inside the data, with endIndex exclusive: with 4 regions,
        // (1, 3) keeps items 1 and 2, while (2, 2) or (0, 5) leaves the list unchanged.
        if (startIndex >= 0 && endIndex >= 0 && startIndex < endIndex && startIndex < getDefItemCount() && endIndex <= getDefItemCount()) {
            val newList = mutableListOf<RegionInfoBean>()
            for (index in startIndex until endIndex) {
                newList.add(getItem(index))
            }
            setList(newList)
        }
    }

    /**
     * Keeps the regions before the first one whose regionType equals itemInfo's, then appends
     * itemInfo. For example, the path [province, city, district] with a new city becomes
     * [province, newCity]. If no region shares the type, itemInfo is appended to the whole path.
     */
    fun subSetList(itemInfo: RegionInfoBean) {
        val newList = mutableListOf<RegionInfoBean>()
        for (index in 0 until data.size) {
            if (data[index].regionType != itemInfo.regionType) {
                newList.add(data[index])
            } else {
                break
            }
        }
        newList.add(itemInfo)
        setList(newList)
    }

}
