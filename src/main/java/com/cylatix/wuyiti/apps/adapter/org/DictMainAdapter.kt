/*
 * Left-hand column of a dictionary picker with a single selection: the caller sets selectPos to a
 * data index and refreshes. The row at that index is drawn with a white background and primary
 * text, and all others are transparent.
 */
package com.cylatix.wuyiti.apps.adapter.org

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.common.bean.common.DictBean

import core.colin.basic.utils.display.ResUtils

/**字典 左侧列表适配器*/
class DictMainAdapter : BaseQuickAdapter<DictBean, BaseViewHolder>(R.layout.item_dict_view) {

    /**选中的位置*/
    var selectPos = -1

    /**
     * Yields null when selectPos is -1 or beyond the current data, for example after the list
     * shrinks.
     */
    val selectDict: DictBean?
        get() = if (selectPos in 0 until data.size) data[selectPos] else null

    override fun convert(holder: BaseViewHolder, dictBean: DictBean) {
        holder.setText(R.id.tv_title, dictBean.value)
        // This column never shows the check icon; selection is shown only through colours.
        holder.setGone(R.id.ic_choose, true)
        // Header rows are subtracted so the position matches the data index held in selectPos.
        val pos = holder.bindingAdapterPosition - headerLayoutCount
        holder.setBackgroundColor(R.id.layout_dict, ResUtils.getColor(context, if (selectPos == pos) R.color.white else R.color.color_transparent))
        holder.setTextColor(R.id.tv_title, ResUtils.getColor(context, if (selectPos == pos) R.color.colorPrimary else R.color.text_surface))
    }

}
