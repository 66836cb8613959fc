/*
 * Shows payment records grouped by day. Each row has a date header that is visible only when the
 * record falls on a different calendar day from the row above it. Below the header come the goods
 * description, request time, amount and a coloured status label. Grouping compares only
 * neighbouring rows, so records from one day share a single header only when they sit next to each
 * other.
 */
package com.cylatix.wuyiti.apps.adapter.bus

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.common.bean.pay.PayResultBean
import com.cylatix.wuyiti.common.enums.pay.PayStatus

import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.time.DateTimeUtils

class PayRecordAdapter : BaseQuickAdapter<PayResultBean, BaseViewHolder>(
    R.layout.item_pay_record,
    null
) {

    override fun convert(holder: BaseViewHolder, item: PayResultBean) {
        val dateTime = DateTimeUtils.getDateTime(item.txnReqTime, "yyyy-MM-dd HH:mm:ss")

        // The first row always shows its date header.
        val pos = holder.bindingAdapterPosition
        if (pos == 0) {
            holder.setVisible(R.id.tv_date, true)
        } else {
            val preDateTime =
                DateTimeUtils.getDateTime(data[pos - 1].txnReqTime, "yyyy-MM-dd HH:mm:ss")
            // Two records on the same day are equal at start of day, so the second record hides
            // its header. If either time fails to parse, the header is also hidden.
            if (dateTime != null && preDateTime != null
                && !dateTime.withTimeAtStartOfDay().isEqual(preDateTime.withTimeAtStartOfDay())
            ) {
                holder.setVisible(R.id.tv_date, true)
            } else {
                holder.setGone(R.id.tv_date, true)
            }
        }
        holder.setText(R.id.tv_date, dateTime?.toString("yyyy-MM-dd"))
        holder.setText(R.id.tv_good_desc, item.goodsDesc)
        holder.setText(R.id.tv_time, item.txnReqTime)
        holder.setText(R.id.tv_actualAmt, item.amount?.toPlainString())

        // The colour is reset to the default first, because a recycled view may still be orange
        // from an unpaid row.
        holder.setTextColor(
            R.id.tv_pay_status,
            ResUtils.getColor(context, R.color.text_surface_light)
        )
        when (item.bizStatus) {
            PayStatus.unpaid.status -> {
                holder.setTextColor(
                    R.id.tv_pay_status,
                    ResUtils.getColor(context, R.color.color_accent_orange)
                )
                holder.setText(R.id.tv_pay_status, "待支付")
            }

            PayStatus.success.status -> {
                holder.setText(R.id.tv_pay_status, "支付成功")
            }

            PayStatus.fail.status -> {
                holder.setText(R.id.tv_pay_status, "支付失败")
            }

            PayStatus.close.status -> {
                holder.setText(R.id.tv_pay_status, "交易关闭")
            }

            else -> {
                holder.setText(R.id.tv_pay_status, "")
            }
        }
    }
}
