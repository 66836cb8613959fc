/*
 * Binds insurance feature entries into grid or list cells, each one a title with an icon drawn
 * above it.
 */
package com.cylatix.wuyiti.apps.adapter.insurance

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.enums.insurance.InsuranceFuncEnum

class InsuranceFuncAdapter(list: MutableList<InsuranceFuncEnum>? = null): BaseQuickAdapter<InsuranceFuncEnum, BaseViewHolder>(R.layout.item_insurance_func, list) {
    override fun convert(holder: BaseViewHolder, item: InsuranceFuncEnum) {
        val tvTitle = holder.getView<TextView>(R.id.tv_fun_title)
        tvTitle.text = item.funcName
        // Only the top slot gets the feature's drawable; the zeros leave the start, end and bottom
        // slots empty.
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, item.funcResId, 0, 0)
    }
}
