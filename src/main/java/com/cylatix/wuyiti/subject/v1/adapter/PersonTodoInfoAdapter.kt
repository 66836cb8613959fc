/*
 * Binds collection records into to-do cards showing a tip line for rejected or draft records, a
 * subject type tag, the name, the region address and an audit status badge. Every choice comes
 * from comparing subjectType and auditStatus against the SubjectType and AuditStatus enums. The
 * tag colour comes from DataFormatUtils.getSubjectTagColor.
 */
package com.cylatix.wuyiti.subject.v1.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lihang.ShadowLayout
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.enums.subject.AuditStatus
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.utils.DataFormatUtils
import com.cylatix.wuyiti.subject.v1.R
import core.colin.basic.utils.display.ResUtils

class PersonTodoInfoAdapter : BaseQuickAdapter<CollectRecordBean, BaseViewHolder>(R.layout.sub_v1_item_person_todo_subject) {

    override fun convert(holder: BaseViewHolder, item: CollectRecordBean) {
        val subjectTitle = SubjectType.getSubjectTitle(item?.subjectType)

        // Tips are formatted with a fixed count of 1 and the subject title, since each card holds
        // one record. Other statuses clear the tip so reused holders do not keep old text.
        if (AuditStatus.reject.status == item?.auditStatus) {
            holder.setText(R.id.tv_tips, context.getString(R.string.person_todo_reject_count, 1, subjectTitle))
        } else if (AuditStatus.draft.status == item?.auditStatus) {
            holder.setText(R.id.tv_tips, context.getString(R.string.person_todo_draft_count, 1, subjectTitle))
        } else {
            holder.setText(R.id.tv_tips, "")
        }
        holder.setText(R.id.subject_type, subjectTitle)
        holder.getView<ShadowLayout>(R.id.shadow_layout).setLayoutBackground(DataFormatUtils.getSubjectTagColor(item?.subjectType))
        // Farmer records show the owner's name; all other subject types show the subject name.
        if (SubjectType.farmer.name == item?.subjectType) {
            holder.setText(R.id.tv_name, item?.ownerName)
        } else {
            holder.setText(R.id.tv_name, item?.subjectName)
        }
        holder.setText(R.id.tv_addr, item?.regionAddr)

        // The audit label is always gone, while the result badge is made visible in every branch
        // below; only its colours and text differ.
        holder.setGone(R.id.tv_audit_label, true)
        if (AuditStatus.pass.status == item?.auditStatus) {
            holder.setGone(R.id.ll_audit_result, false)
            holder.setBackgroundColor(R.id.ll_audit_result, ResUtils.getColor(context, R.color.colorBgAuditPass))
            holder.setTextColor(R.id.tv_audit_status, ResUtils.getColor(context, R.color.colorTextAuditPass))
            holder.setText(R.id.tv_audit_status, R.string.text_audit_pass)
        } else if (AuditStatus.reject.status == item?.auditStatus) {
            holder.setGone(R.id.ll_audit_result, false)
            holder.setBackgroundColor(R.id.ll_audit_result, ResUtils.getColor(context, R.color.colorBgAuditRefuse))
            holder.setTextColor(R.id.tv_audit_status, ResUtils.getColor(context, R.color.colorTextAuditRefuse))
            holder.setText(R.id.tv_audit_status, R.string.text_audit_refuse)
        } else if (AuditStatus.review.status == item?.auditStatus) {
            holder.setGone(R.id.ll_audit_result, false)
            holder.setBackgroundColor(R.id.ll_audit_result, ResUtils.getColor(context, R.color.colorBgAuditProcess))
            holder.setTextColor(R.id.tv_audit_status, ResUtils.getColor(context, R.color.colorTextAuditProcess))
            holder.setText(R.id.tv_audit_status, R.string.text_audit_process)
        } else {
            holder.setGone(R.id.ll_audit_result, false)
            holder.setBackgroundColor(R.id.ll_audit_result, ResUtils.getColor(context, R.color.colorBgAuditProcess))
            holder.setTextColor(R.id.tv_audit_status, ResUtils.getColor(context, R.color.colorTextAuditProcess))
            holder.setText(R.id.tv_audit_status, R.string.text_audit_draft)
        }
    }
}
