/*
 * Binds each discount record to one row of the item_discount_detail layout, showing the operator
 * name, the granted amount with a 元 suffix, the grant date and the remark. The constructor list
 * may be null and goes straight to BaseQuickAdapter.
 */
package com.cylatix.wuyiti.apps.adapter.loans

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.loans.DiscountDetailBean
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.time.DateTimeUtils

class DiscountRecordAdapter(list: MutableList<DiscountDetailBean>? = null) :
    BaseQuickAdapter<DiscountDetailBean, BaseViewHolder>(R.layout.item_discount_detail, list) {

    override fun convert(holder: BaseViewHolder, item: DiscountDetailBean) {
        holder.setText(R.id.tv_name, item.operUserName)
        holder.setText(R.id.tv_amount, "${MathUtils.formatNumPlaceholder(item.grantAmt,true)}元")
        holder.setText(R.id.tv_date,
            DateTimeUtils.formatYMdHmsTime(item.realGrantDate,"yyyy-MM-dd"))
        holder.setText(R.id.tv_remark, item.remark)
    }
}
