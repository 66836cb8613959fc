/*
 * Binds one change or dissolution record per row: its name, info, submit time, a colored
 * audit-status label and the update button. SubjectUpdateAdapter hosts these rows in its nested
 * list and registers the update button for clicks.
 */
package com.cylatix.wuyiti.subject.adapter.subject.cadre

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.enums.subject.AuditStatus
import com.cylatix.wuyiti.subject.R

import core.colin.basic.utils.display.ResUtils

/**
 * The list may be null.
 */
class SubjectUpdateCollectAdapter(data: MutableList<CollectRecordBean>? = null) :
    BaseQuickAdapter<CollectRecordBean, BaseViewHolder>(R.layout.item_my_subject_collect, data) {

    override fun convert(holder: BaseViewHolder, item: CollectRecordBean) {
        holder.setText(R.id.tv_update_name, item.showSubjectName)
        holder.setText(R.id.tv_update_info, item.showInfo)
        holder.setText(R.id.tv_update_time, item.submitTime)
        val textView = holder.getView<TextView>(R.id.tv_update_status)
        // Reset to visible because a recycled row may still be hidden by the else branch below.
        textView.visibility = View.VISIBLE
        // draft and review share the in-progress color but have different labels; any other
        // status, null included, hides the label entirely.
        when (item.auditStatus) {
            AuditStatus.draft.status -> {
                textView.setText(R.string.text_update_edit_process)
                textView.setTextColor(
                    ResUtils.getColor(context, R.color.colorTextUpdateAuditProcess)
                )
            }

            AuditStatus.pass.status -> {
                textView.setText(R.string.text_update_audit_pass)
                textView.setTextColor(
                    ResUtils.getColor(context, R.color.colorTextUpdateAuditPass)
                )
            }

            AuditStatus.review.status -> {
                textView.setText(R.string.text_update_audit_process)
                textView.setTextColor(
                    ResUtils.getColor(context, R.color.colorTextUpdateAuditProcess)
                )
            }

            AuditStatus.reject.status -> {
                textView.setText(R.string.text_update_audit_refuse)
                textView.setTextColor(
                    ResUtils.getColor(context, R.color.colorTextUpdateAuditRefuse)
                )
            }

            else -> textView.visibility = View.GONE
        }
        // The update button is shown on every row, whatever the status.
        holder.setVisible(R.id.btn_update_collect, true)
        // The divider is hidden on the last data row: with three records, positions 0 and 1 show
        // it and position 2 does not.
        holder.setVisible(
            R.id.view_bottom_line,
            holder.bindingAdapterPosition != getDefItemCount() - 1
        )

    }

}
