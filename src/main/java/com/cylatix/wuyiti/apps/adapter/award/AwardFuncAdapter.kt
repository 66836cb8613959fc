/*
 * Lists AwardFuncEnum entries as item_insurance_func rows, each showing the entry's funcName with
 * its funcResId icon drawn above the text.
 */
package com.cylatix.wuyiti.apps.adapter.award

import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.enums.award.AwardFuncEnum

class AwardFuncAdapter(list: MutableList<AwardFuncEnum>? = null) :
    BaseQuickAdapter<AwardFuncEnum, BaseViewHolder>(R.layout.item_insurance_func, list) {
    override fun convert(holder: BaseViewHolder, item: AwardFuncEnum) {
        val tvTitle = holder.getView<TextView>(R.id.tv_fun_title)
        // Reapplied on every bind: 26dp top and 16dp bottom are converted to pixels, and left and
        // right padding are forced to 0.
        tvTitle.setPadding(0,SizeUtils.dp2px(26f),0,SizeUtils.dp2px(16f))
        tvTitle.text=item.funcName
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0,item.funcResId,0,0)
    }
}
