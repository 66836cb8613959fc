/*
 * Binds each payment mode to a row of the item_pay_way layout. The row shows only the mode's page
 * title in tv_name, and the adapter keeps no selection state.
 */
package com.cylatix.wuyiti.apps.adapter.bus

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.common.bean.pay.PayModeBean

class PayChannelAdapter(data: MutableList<PayModeBean>? = null) :
    BaseQuickAdapter<PayModeBean, BaseViewHolder>(R.layout.item_pay_way, data) {

    override fun convert(holder: BaseViewHolder, item: PayModeBean) {
        holder.setText(R.id.tv_name, item.pageTitle)
    }
}
