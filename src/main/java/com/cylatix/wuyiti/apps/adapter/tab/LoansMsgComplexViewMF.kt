/*
 * Builds marquee item views where each data element is a list of loan log entries shown as up to
 * two stacked messages. generateMarqueeItemView inflates a fresh binding per item, fills layout1
 * from the first entry and layout2 from the second when present. getShowInfo turns one entry into
 * text from its action type and amount.
 */
package com.cylatix.wuyiti.apps.adapter.tab

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.CollectionUtils
import com.gongwen.marqueen.MarqueeFactory
import com.cylatix.wuyiti.apps.bean.loans.LoansLogBean
import com.cylatix.wuyiti.apps.databinding.ItemLoansNoticeViewBinding
import core.colin.basic.utils.CommonUtils
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.time.DateTimeUtils

class LoansMsgComplexViewMF(mContext: Context) : MarqueeFactory<LinearLayout, MutableList<LoansLogBean>>(mContext) {

    override fun generateMarqueeItemView(data: MutableList<LoansLogBean>?): LinearLayout {
        val binding = ItemLoansNoticeViewBinding.inflate(LayoutInflater.from(mContext))
        // With null or empty data the inflated view is returned without any text set, and entries
        // past the second are ignored.
        if (CollectionUtils.isNotEmpty(data)) {
            val bean = data!![0]
            val bean2OrNull = if(data.size >= 2) data[1] else null
            binding.layout1.visibility = View.VISIBLE
            binding.tvMsg1.text = getShowInfo(bean)
            binding.tvMsgTime1.text = DateTimeUtils.needDisplayTimeV2(bean.createdTime)
            if (bean2OrNull == null) {
                binding.layout2.visibility = View.GONE
            } else {
                binding.layout2.visibility = View.VISIBLE
                binding.tvMsg2.text = getShowInfo(bean2OrNull)
                binding.tvMsgTime2.text = DateTimeUtils.needDisplayTimeV2(bean2OrNull.createdTime)
            }
        }
        return binding.root
    }

    /**
     * The text is a fixed prefix, then a status word only for already_apply or already_account,
     * then the amount only when actionAmt parses as a double.
     */
    fun getShowInfo(item: LoansLogBean): String {
        val buffer = StringBuffer("服务助手：***")
        if ("already_apply" == item.actionType) {
            buffer.append("已申请  ")
        } else if ("already_account" == item.actionType) {
            buffer.append("已到账  ")
        }
        if (CommonUtils.isDouble(item.actionAmt)) {
            // Amounts of 10000 or more are shown in units of 万: 25000 is divided by 10000 to two
            // places and followed by 万元, while 9800 keeps its value and gets 元.
            if (item.actionAmt!!.toDouble() >= 10000) {
                val actionAmt = MathUtils.div(item.actionAmt.toDouble(), 10000.00, 2)
                buffer.append(MathUtils.formatNum(actionAmt, false) + "万元")
            } else {
                buffer.append(MathUtils.formatNum(item.actionAmt, false) + "元")
            }
        }
        return buffer.toString()
    }
}
