/*
 * Fills item_award_plan_record rows with plan names, household attribute, applicant name, submit
 * time and credit level, then styles a status badge. The badge text comes from
 * AwardPlanStatus.getStatusDesc(auditStatus). Its color is picked by comparing auditStatus with
 * fixed strings.
 */
package com.cylatix.wuyiti.apps.adapter.award

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.freddy.silhouette.widget.button.SleTextButton
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanRecordBean
import com.cylatix.wuyiti.apps.enums.award.AwardPlanStatus

import core.colin.basic.utils.display.DisplayUtils
import core.colin.basic.utils.display.ResUtils

class AwardPlanRecordAdapter :
    BaseQuickAdapter<IndustryAwardPlanRecordBean, BaseViewHolder>(R.layout.item_award_plan_record) {
    override fun convert(holder: BaseViewHolder, item: IndustryAwardPlanRecordBean) {
        holder.setText(R.id.tv_plan_name, item.industryNames)
        holder.setText(R.id.tv_fuProperty,item.householdAttr)
        holder.setText(R.id.tv_apply_name, item.name)
        holder.setText(R.id.tv_apply_time, item.submitTime)
        holder.setText(R.id.tv_creditLevel, item.creditLevel)
        val view = holder.getView<SleTextButton>(R.id.tv_status)
        view.text = AwardPlanStatus.getStatusDesc(item.auditStatus)
        // Every branch follows one pattern: text in the chosen color and the button fill set to
        // that color at 0.2 alpha. A null auditStatus, or any value other than reject, pass or
        // review, gets the text_surface_light color.
        if ("reject" == item.auditStatus) { //驳回中
            val color = ResUtils.getColor(context, R.color.colorLoanHandReject)
            view.setTextColor(color)
            view.setColor(DisplayUtils.alphaColor(color, 0.2f))
        } else if ("pass" == item.auditStatus) {//审核通过
            val color = ResUtils.getColor(context, R.color.colorLoanHandCompleted)
            view.setTextColor(color)
            view.setColor(DisplayUtils.alphaColor(color, 0.2f))
        } else if ("review" == item.auditStatus) {//待审核
            val color = ResUtils.getColor(context, R.color.colorLoanHandleSubmit)
            view.setTextColor(color)
            view.setColor(DisplayUtils.alphaColor(color, 0.2f))
        } else {
            val color = ResUtils.getColor(context, R.color.text_surface_light)
            view.setTextColor(color)
            view.setColor(DisplayUtils.alphaColor(color, 0.2f))
        }
    }
}
