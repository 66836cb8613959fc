/*
 * Binds a person's evaluation row: name and time first, then a score column chosen by comparing
 * status with GreenEvaluateStatus values. Rated rows show the score in blue, not-rated rows show
 * 不予评价 in red, and rows still in progress show 评价中 in orange.
 */
package com.cylatix.wuyiti.subject.adapter.evaluation

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.bean.evaluate.PersonEvaluateBean
import com.cylatix.wuyiti.subject.enums.GreenEvaluateStatus

class PersonEvaluateResultAdapter : BaseQuickAdapter<PersonEvaluateBean, BaseViewHolder>(R.layout.item_green_person_evalute) {

    override fun convert(holder: BaseViewHolder, item: PersonEvaluateBean) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_time, item.time)
        if (item.status == GreenEvaluateStatus.rated.status) {
            // The arrow is visible only for the two finished outcomes, rated and not rated.
            // setVisible(false) keeps the icon's space so the columns stay aligned.
            holder.setVisible(R.id.ic_arrow, true)
            holder.setText(R.id.tv_score, item.score)
            holder.setTextColor(R.id.tv_score, Color.parseColor("#FF0076FF"))
        } else if (item.status == GreenEvaluateStatus.notRate.status) {
            holder.setVisible(R.id.ic_arrow, true)
            holder.setText(R.id.tv_score, "不予评价")
            holder.setTextColor(R.id.tv_score, Color.parseColor("#FFE37575"))
        } else if (item.status == GreenEvaluateStatus.process.status) {
            holder.setVisible(R.id.ic_arrow, false)
            holder.setText(R.id.tv_score, "评价中")
            holder.setTextColor(R.id.tv_score, Color.parseColor("#FFFFAB58"))
        } else {
            holder.setVisible(R.id.ic_arrow, false)
            holder.setText(R.id.tv_score, "")
        }
    }
}
