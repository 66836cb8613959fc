/*
 * Renders one row per collect record, showing the name, region address, creation time, an optional
 * entity-type tag and an audit-status badge. MyCollectRecordGroupAdapter fills it with the list
 * held in a group bean. Every bind sets both the tag and the badge on every branch, so a recycled
 * row never keeps the previous record's tag or badge state.
 */
package com.cylatix.wuyiti.subject.adapter.subject

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.freddy.silhouette.widget.button.SleTextButton
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.enums.subject.AuditStatus
import com.cylatix.wuyiti.common.enums.subject.SubjectEntityType
import com.cylatix.wuyiti.subject.R
import core.colin.basic.utils.display.ResUtils

class MyCollectRecordAdapter(data: MutableList<CollectRecordBean?>? = null) :
    BaseQuickAdapter<CollectRecordBean?, BaseViewHolder>(R.layout.item_my_collect_record, data) {

    override fun convert(holder: BaseViewHolder, item: CollectRecordBean?) {

        holder.setText(R.id.tv_name, item?.showSubjectName)
        holder.setText(R.id.tv_addr, item?.regionAddr)
        holder.setText(R.id.tv_create_time, item?.createdTime)

        // Update and History records share one tag view and differ only in its string. Any other
        // entityType hides the tag with setGone, which also frees its layout space.
        if (SubjectEntityType.Update.type == item?.entityType) {
            holder.setVisible(R.id.tag_update_subject, true)
            holder.setText(R.id.tag_update_subject, R.string.tag_update_subject)
        } else if (SubjectEntityType.History.type == item?.entityType) {
            holder.setVisible(R.id.tag_update_subject, true)
            holder.setText(R.id.tag_update_subject, R.string.tag_update_subject_history)
        } else {
            holder.setGone(R.id.tag_update_subject, true)
        }

        //checkRecordStatus
        val tvStatus = holder.getView<SleTextButton>(R.id.tv_audit_status)
        // Each known auditStatus sets the background color, text color and label together, so the
        // three never come from different statuses. Draft reuses the in-process colors and differs
        // only in its label. A status that matches no branch hides the badge.
        if (AuditStatus.pass.status == item?.auditStatus) {
            tvStatus.visibility = View.VISIBLE
            tvStatus.setColor(ResUtils.getColor(context, R.color.colorBgAuditPass))
            tvStatus.setTextColor(ResUtils.getColor(context, R.color.colorTextAuditPass))
            tvStatus.setText(R.string.text_audit_pass)
        } else if (AuditStatus.reject.status == item?.auditStatus) {
            tvStatus.visibility = View.VISIBLE
            tvStatus.setColor(ResUtils.getColor(context, R.color.colorBgAuditRefuse))
            tvStatus.setTextColor(ResUtils.getColor(context, R.color.colorTextAuditRefuse))
            tvStatus.setText(R.string.text_audit_refuse)
        } else if (AuditStatus.review.status == item?.auditStatus) {
            tvStatus.visibility = View.VISIBLE
            tvStatus.setColor(ResUtils.getColor(context, R.color.colorBgAuditProcess))
            tvStatus.setTextColor(ResUtils.getColor(context, R.color.colorTextAuditProcess))
            tvStatus.setText(R.string.text_audit_process)
        } else if (AuditStatus.draft.status == item?.auditStatus) {
            tvStatus.visibility = View.VISIBLE
            tvStatus.setColor(ResUtils.getColor(context, R.color.colorBgAuditProcess))
            tvStatus.setTextColor(ResUtils.getColor(context, R.color.colorTextAuditProcess))
            tvStatus.setText(R.string.text_audit_draft)
        } else {
            tvStatus.visibility = View.GONE
        }

    }
}
