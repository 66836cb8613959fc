/*
 * Binds each SubsidyBean to one item_subsidy_view row for BaseQuickAdapter, showing policy name
 * and remark as given, the formatted amount, and the grant date rewritten with the pattern M月d日.
 */
package com.cylatix.wuyiti.apps.adapter.subsidy

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.subsidy.SubsidyBean
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.time.DateTimeUtils

class SubsidyAdapter : BaseQuickAdapter<SubsidyBean, BaseViewHolder>(R.layout.item_subsidy_view) {

    override fun convert(holder: BaseViewHolder, item: SubsidyBean) {
        holder.setText(R.id.tv_policyName, item.policyName)
        // The formatted amount gets a leading plus sign and a trailing 元, so every subsidy reads
        // as money received.
        holder.setText(R.id.tv_subsidyAmt, "+${MathUtils.formatNumPlaceholder(item.subsidyAmt, true)}元")
        holder.setText(R.id.tv_remark, item.remark)
        holder.setText(R.id.tv_grantDate, "发放日期: ${DateTimeUtils.formatYMdTime(item.grantDate, "M月d日")}")
    }
}
