/*
 * Shows each lending record as an item_lead_record row. The contract number follows a fixed 借据编号
 * label, the loan amount is formatted by MathUtils with a 元 suffix, and the start date is shown as
 * given.
 */
package com.cylatix.wuyiti.apps.adapter.loans

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.loans.LendRecordBean
import core.colin.basic.utils.MathUtils

class LeadRecordAdapter(list: MutableList<LendRecordBean>? = null) :
    BaseQuickAdapter<LendRecordBean, BaseViewHolder>(R.layout.item_lead_record, list) {

    override fun convert(holder: BaseViewHolder, item: LendRecordBean) {
        holder.setText(
            R.id.tv_lendContractNo, "借据编号 ${item.lendContractNo}"
        )
        holder.setText(
            R.id.tv_loanAmount, "${MathUtils.formatNumPlaceholder(item.loanAmount,true)}元"
        )
        // lendStartDate is set as it is, unlike the amount above.
        holder.setText(R.id.tv_lendStartDate, item.lendStartDate)
    }
}
