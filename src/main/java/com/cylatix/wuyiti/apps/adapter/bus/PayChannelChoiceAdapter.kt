/*
 * Lists payment modes with a check icon and tracks one chosen row by its index. select() finds the
 * row whose code matches, stores that index and redraws the list, and getSelectedItem() reads the
 * chosen row back.
 */
package com.cylatix.wuyiti.apps.adapter.bus

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.common.bean.pay.PayModeBean

class PayChannelChoiceAdapter(data: MutableList<PayModeBean>? = null) :
    BaseQuickAdapter<PayModeBean, BaseViewHolder>(R.layout.item_pay_way_choice, data) {

    /**
     * Index of the chosen row, or -1 when no row is chosen.
     */
    private var selectPos = -1

    override fun convert(holder: BaseViewHolder, item: PayModeBean) {
        holder.setText(R.id.tv_name, item.pageTitle)
        val selected = selectPos == holder.bindingAdapterPosition
        holder.setImageResource(
            R.id.check_view,
            if (selected) {
                R.drawable.round_check_fill
            } else {
                R.drawable.round_check_off
            }
        )
    }

    /**
     * Returns the first index whose code matches, or -1, which leaves every row unchecked. A null
     * payMode matches an item whose code is null.
     */
    fun select(payMode: String?): Int {
        var selectedIndex = -1
        for (index in data.indices) {
            val item = data[index]
            if (item.code == payMode) {
                selectedIndex = index
                break
            }
        }
        selectPos = selectedIndex
        // Refreshes every row so that the previously checked row is redrawn as unchecked.
        notifyDataSetChanged()
        return selectedIndex
    }

    fun getSelectedItem(): PayModeBean? {
        // Bounds check keeps a stored index from reading past a list that shrank after select().
        if (selectPos >= 0 && selectPos < data.size) {
            return getItem(selectPos)
        }
        return null
    }
}
