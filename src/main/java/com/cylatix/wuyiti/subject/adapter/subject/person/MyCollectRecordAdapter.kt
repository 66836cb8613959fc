/*
 * Binds each collection record to one row: the name, region address and creation time as plain
 * text, then two badges chosen from the record's codes. The update tag shows one of two labels for
 * the update or history entity types and is gone for any other type. The audit badge picks its
 * background, text color and label from the audit status and is gone for any status it does not
 * match.
 */
package com.cylatix.wuyiti.subject.adapter.subject.person

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.freddy.silhouette.widget.button.SleTextButton
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.enums.subject.AuditStatus
import com.cylatix.wuyiti.common.enums.subject.SubjectEntityType
import com.cylatix.wuyiti.subject.R
import core.colin.basic.utils.display.ResUtils

class MyCollectRecordAdapter(
    data: MutableList<CollectRecordBean>? = null
) : BaseQuickAdapter<CollectRecordBean, BaseViewHolder>(R.layout.item_my_collect_record, data) {

    override fun convert(holder: BaseViewHolder, item: CollectRecordBean) {
        holder.setText(R.id.tv_name, item.showSubjectName)
        holder.setText(R.id.tv_addr, item.regionAddr)
        holder.setText(R.id.tv_create_time, item.createdTime)
        // Every branch sets the tag's visibility explicitly, because rows are recycled and a
        // holder last bound with a hidden tag must be made visible again.
        if (SubjectEntityType.Update.type == item.entityType) {
            holder.setVisible(R.id.tag_update_subject, true)
            holder.setText(R.id.tag_update_subject, R.string.tag_update_subject)
        } else if (SubjectEntityType.History.type == item.entityType) {
            holder.setVisible(R.id.tag_update_subject, true)
            holder.setText(R.id.tag_update_subject, R.string.tag_update_subject_history)
        } else {
            holder.setGone(R.id.tag_update_subject, true)
        }
        // Each enum's status is compared with item.auditStatus, so a status that matches none of
        // the four codes falls to the last branch and hides the badge.
        val auditStatusView = holder.getView<SleTextButton>(R.id.tv_audit_status)
        if (AuditStatus.pass.status == item.auditStatus) {
            auditStatusView.visibility = View.VISIBLE
            auditStatusView.setColor(ResUtils.getColor(context, R.color.colorBgAuditPass))
            auditStatusView.setTextColor(ResUtils.getColor(context, R.color.colorTextAuditPass))
            auditStatusView.setText(R.string.text_audit_pass)
        } else if (AuditStatus.reject.status == item.auditStatus) {
            auditStatusView.visibility = View.VISIBLE
            auditStatusView.setColor(ResUtils.getColor(context, R.color.colorBgAuditRefuse))
            auditStatusView.setTextColor(ResUtils.getColor(context, R.color.colorTextAuditRefuse))
            auditStatusView.setText(R.string.text_audit_refuse)
        } else if (AuditStatus.review.status == item.auditStatus) { //待审核
            auditStatusView.visibility = View.VISIBLE
            auditStatusView.setColor(ResUtils.getColor(context, R.color.colorBgAuditProcess))
            auditStatusView.setTextColor(ResUtils.getColor(context, R.color.colorTextAuditProcess))
            auditStatusView.setText(R.string.text_audit_process)
        } else if (AuditStatus.draft.status == item.auditStatus) {
            auditStatusView.visibility = View.VISIBLE
            auditStatusView.setColor(ResUtils.getColor(context, R.color.colorBgAuditProcess))
            auditStatusView.setTextColor(ResUtils.getColor(context, R.color.colorTextAuditProcess))
            auditStatusView.setText(R.string.text_audit_draft)
        } else {
            // Hiding the badge here stops a recycled holder from showing the previous record's
            // badge.
            auditStatusView.visibility = View.GONE
        }
    }

}
