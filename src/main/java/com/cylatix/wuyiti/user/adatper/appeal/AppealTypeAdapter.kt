/*
 * Shows AppealTypeBean rows with a checkbox image and tracks a multi-selection as adapter
 * positions in posList. checkPos toggles a position, setList resets the selection, and
 * getCheckSelectedList maps positions back to items.
 */
package com.cylatix.wuyiti.user.adatper.appeal

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.user.R
import com.cylatix.wuyiti.user.bean.appeal.AppealTypeBean

class AppealTypeAdapter() : BaseQuickAdapter<AppealTypeBean, BaseViewHolder>(R.layout.item_appeal_type_view) {
    override fun convert(holder: BaseViewHolder, item: AppealTypeBean) {
        holder.setText(R.id.tv_desc, item.typeName)
        val bindingAdapterPosition = holder.bindingAdapterPosition
        if (posList.contains(bindingAdapterPosition)) {
            holder.setImageResource(R.id.check_view, R.drawable.square_check_fill)
        } else {
            holder.setImageResource(R.id.check_view, R.drawable.square_check_off)
        }
    }

    private val posList = mutableListOf<Int>()

    /**
     * Adds the position if it is absent and removes it if it is present. The row image only
     * changes when the row is bound again.
     */
    fun checkPos(position: Int) {
        if (posList.contains(position)) {
            posList.remove(position)
        } else {
            posList.add(position)
        }
    }

    /**
     * The selection is cleared before the new data arrives so that old positions cannot index into
     * the new list.
     */
    override fun setList(list: Collection<AppealTypeBean>?) {
        posList.clear()
        super.setList(list)
    }

    /**
     * Items come back in the order they were checked: checking 2 and then 0 yields data[2],
     * data[0].
     */
    fun getCheckSelectedList(): MutableList<AppealTypeBean> {
        return posList.map { data[it] }.toMutableList()
    }

}
