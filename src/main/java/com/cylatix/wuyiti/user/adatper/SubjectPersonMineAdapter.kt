/*
 * Renders one row per CollectRecordBean, showing a short subject-type title and a label for the
 * record's audit state.
 */
package com.cylatix.wuyiti.user.adatper

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.enums.subject.AuditStatus
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.user.R

class SubjectPersonMineAdapter(): BaseQuickAdapter<CollectRecordBean, BaseViewHolder>(R.layout.item_subject_mine_view){
    override fun convert(holder: BaseViewHolder, item: CollectRecordBean) {
        // SubjectType turns the raw subjectType into a short title, and "档案" is appended to form
        // the row heading.
        holder.setText(R.id.subject_type,SubjectType.getSubjectShortTitle(item?.subjectType)+"档案")
        // The status is compared against pass, reject and review in that order. Any value that
        // matches none of them shows the draft label.
        if(AuditStatus.pass.status == item?.auditStatus){
            holder.setText(R.id.tv_audit_status,R.string.text_audit_pass)
        }else if(AuditStatus.reject.status == item?.auditStatus){
            holder.setText(R.id.tv_audit_status,R.string.text_audit_refuse)
        }else if(AuditStatus.review.status == item?.auditStatus ?: null){
            holder.setText(R.id.tv_audit_status,R.string.text_audit_process)
        }else{
            holder.setText(R.id.tv_audit_status,R.string.text_audit_draft)
        }
    }
}
