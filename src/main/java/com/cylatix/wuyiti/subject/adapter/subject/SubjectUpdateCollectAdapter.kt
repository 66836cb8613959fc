/*
 * Renders one change record per row: name, info, submit time, a coloured status text, an edit
 * button and a bottom divider. The status text appears for draft, pass, review and reject, and is
 * hidden for any other status. Whether the edit button shows depends on the app type and the
 * subject type, as in the outer adapter.
 */
package com.cylatix.wuyiti.subject.adapter.subject

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.enums.subject.AuditStatus
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.subject.R
import core.colin.basic.utils.display.ResUtils

class SubjectUpdateCollectAdapter(data: MutableList<CollectRecordBean>? = null) : BaseQuickAdapter<CollectRecordBean, BaseViewHolder>(R.layout.item_my_subject_collect, data) {
    override fun convert(holder: BaseViewHolder, item: CollectRecordBean) {
        holder.setText(R.id.tv_update_name, item.showSubjectName)
        holder.setText(R.id.tv_update_info, item.showInfo)
        holder.setText(R.id.tv_update_time, item.submitTime)
        val tvUpdateStatus = holder.getView<TextView>(R.id.tv_update_status)
        // The text is made visible first because a recycled holder may have been hidden by the
        // else branch on an earlier bind.
        tvUpdateStatus.visibility = View.VISIBLE
        // Draft and review share the process colour but show different texts.
        if (AuditStatus.draft.status == item.auditStatus) {
            tvUpdateStatus.setText(R.string.text_update_edit_process)
            tvUpdateStatus.setTextColor(ResUtils.getColor(context, R.color.colorTextUpdateAuditProcess))
        } else if (AuditStatus.pass.status == item.auditStatus) {
            tvUpdateStatus.setText(R.string.text_update_audit_pass)
            tvUpdateStatus.setTextColor(ResUtils.getColor(context, R.color.colorTextUpdateAuditPass))
        } else if (AuditStatus.review.status == item.auditStatus) {
            tvUpdateStatus.setText(R.string.text_update_audit_process)
            tvUpdateStatus.setTextColor(ResUtils.getColor(context, R.color.colorTextUpdateAuditProcess))
        } else if (AuditStatus.reject.status == item.auditStatus) {
            tvUpdateStatus.setText(R.string.text_update_audit_refuse)
            tvUpdateStatus.setTextColor(ResUtils.getColor(context, R.color.colorTextUpdateAuditRefuse))
        } else {
            tvUpdateStatus.visibility = View.GONE
        }

        // Unlike the outer adapter, only the app and subject type decide here; existing changes do
        // not hide this button.
        val appConfigService = ARouter.getInstance().navigation(IAppConfigService::class.java)
        val isPersonApp = appConfigService.isPersonApp
        holder.setGone(R.id.btn_update_collect, !SubjectType.isSupportEdit(isPersonApp, item.subjectType))
        // The divider is hidden on the last row only: with 3 records, positions 0 and 1 show it,
        // and position 2 (count − 1) does not.
        holder.setVisible(R.id.view_bottom_line, holder.bindingAdapterPosition != getDefItemCount() - 1)
    }
}
