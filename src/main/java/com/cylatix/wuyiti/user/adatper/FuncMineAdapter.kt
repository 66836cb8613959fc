/*
 * Binds each FuncMineEnum entry to one item_func_mine row, showing its icon resource and its name.
 * The list can be passed to the constructor or set later through the base adapter.
 */
package com.cylatix.wuyiti.user.adatper

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.user.R
import com.cylatix.wuyiti.user.ui.mine.FuncMineEnum

class FuncMineAdapter(data: MutableList<FuncMineEnum>? = null) :
    BaseQuickAdapter<FuncMineEnum, BaseViewHolder>(R.layout.item_func_mine, data) {

    override fun convert(holder: BaseViewHolder, item: FuncMineEnum) {
        holder.setImageResource(R.id.iv_icon, item.funcResId)
        holder.setText(R.id.tv_title, item.funcName)
    }
}
