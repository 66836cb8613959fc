/*
 * Lists evaluation apply records with the evaluation name, creation time and a status label whose
 * text and color come from handleStatus. Only the processed status shows the report block and the
 * retry view and fills in subject name, subject type title, score and level. The other statuses
 * hide both views.
 */
package com.cylatix.wuyiti.subject.adapter.report

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.report.EvaluationApplyRecordBean
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.utils.DataFormatUtils
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.enums.EvaluationApplyStatus
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.time.DateTimeUtils

/**
 * 评估申请记录
 */
class EvaluationApplyRecordAdapter : BaseQuickAdapter<EvaluationApplyRecordBean, BaseViewHolder>(R.layout.item_evaluation_apply_record, null) {

    override fun convert(holder: BaseViewHolder, bean: EvaluationApplyRecordBean) {
        holder.setText(R.id.tv_evaluation_name, bean?.evaluationName) // 评估名称
        // The creation time is reformatted to minute precision with the pattern yyyy-MM-dd HH:mm.
        holder.setText(R.id.tv_time, DateTimeUtils.formatYMdHmsTime(bean?.createdTime, "yyyy-MM-dd HH:mm"))
        // Processed, pending and withdrawn statuses each get their own label and fixed color. Any
        // other status blanks the text and sets no color.
        if (EvaluationApplyStatus.trueStatus.status == bean?.handleStatus) {
            holder.setText(R.id.tv_status, "已处理")
            holder.setTextColor(R.id.tv_status, Color.parseColor("#299E63"))
        } else if (EvaluationApplyStatus.falseStatus.status == bean?.handleStatus) {
            holder.setText(R.id.tv_status, "待处理")
            holder.setTextColor(R.id.tv_status, Color.parseColor("#DE894E"))
        } else if (EvaluationApplyStatus.withdraw.status == bean?.handleStatus) {
            holder.setText(R.id.tv_status, "已撤回")
            holder.setTextColor(R.id.tv_status, Color.parseColor("#999999"))
        } else {
            holder.setText(R.id.tv_status, "")
        }
        // This repeats the status check: processed rows show and fill the report block. Other
        // statuses hide it without touching its text fields.
        if (EvaluationApplyStatus.trueStatus.status == bean?.handleStatus) {
            holder.setGone(R.id.layout_report, false)
            holder.setGone(R.id.tv_retry, false)
            holder.setText(R.id.tv_name, bean?.subjectName)
            holder.setText(R.id.tv_subject_type, SubjectType.getSubjectTitle(bean?.subjectType))
            holder.setText(R.id.tv_score, MathUtils.stripTrailingZerosDefault(bean?.creditScore))
            holder.setText(R.id.tv_level, DataFormatUtils.formatCreditLevel(bean?.creditLevel))
        } else {
            holder.setGone(R.id.layout_report, true)
            holder.setGone(R.id.tv_retry, true)
        }
    }

}
