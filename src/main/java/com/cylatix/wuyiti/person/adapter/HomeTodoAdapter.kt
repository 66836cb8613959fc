/*
 * Renders to-do rows from string maps. It reads subjectType, count and auditStatus, then writes a
 * draft or reject message into tv_tips with the count and the subject's short title.
 */
package com.cylatix.wuyiti.person.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.enums.subject.AuditStatus
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.person.R
import core.colin.basic.utils.CommonUtils

class HomeTodoAdapter:
    BaseQuickAdapter<Map<String, String>, BaseViewHolder>(R.layout.item_person_todo_view) {
    override fun convert(holder: BaseViewHolder, item: Map<String, String>) {
        val subjectType = item["subjectType"]
        // The !! and toInt run only after CommonUtils.isInteger accepts the value; otherwise the
        // count shown is 0.
        val itemCount: Int = if (CommonUtils.isInteger(item["count"])) {
            item["count"]!!.toInt()
        } else 0
        val auditStatus: String? = item["auditStatus"]
        // Any other status sets no text on tv_tips.
        if (AuditStatus.draft.status==auditStatus){
            holder.setText(R.id.tv_tips,
                context.getString(R.string.person_todo_draft_count,itemCount, SubjectType.getSubjectShortTitle(subjectType)))
        } else if (AuditStatus.reject.status==auditStatus){
            holder.setText(R.id.tv_tips,
                context.getString(R.string.person_todo_reject_count, itemCount, SubjectType.getSubjectShortTitle(subjectType)))
        }
    }
}
