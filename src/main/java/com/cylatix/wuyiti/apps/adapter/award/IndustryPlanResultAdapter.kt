/*
 * Binds each IndustryAwardPlanResultBean's yearUnit and name into the two text views of an
 * item_award_plan_result row.
 */
package com.cylatix.wuyiti.apps.adapter.award

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanResultBean

class IndustryPlanResultAdapter : BaseQuickAdapter<IndustryAwardPlanResultBean, BaseViewHolder>(R.layout.item_award_plan_result) {

    override fun convert(holder: BaseViewHolder, item: IndustryAwardPlanResultBean) {
        holder.setText(R.id.tv_year, item.yearUnit)
        holder.setText(R.id.tv_name, item.name)
    }
}
