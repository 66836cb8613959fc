/*
 * Binds insurance application records into rows showing the target, the application number, the
 * applicant, the time and a localized status. A handling reason appears only for refused outcomes.
 * Both the status and the reason views are reset on every bind, because holders are recycled
 * between records.
 */
package com.cylatix.wuyiti.apps.adapter.insurance

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceRecordBean
import core.colin.basic.utils.display.ResUtils

class InsuranceRecordAdapter: BaseQuickAdapter<InsuranceRecordBean, BaseViewHolder>(R.layout.item_insurance_record_view) {

    override fun convert(holder: BaseViewHolder, item: InsuranceRecordBean) {
        holder.setText(R.id.tv_type_name, item.insTarget)
        // The server status strings map to progress labels: "submit" waits for confirmation,
        // "accepted" waits for audit, "pass" is completed, and "reject" and "not_accepted" are the
        // two refusal outcomes.
        when (item.applyStatus) {
            "reject" -> {
                holder.setText(R.id.tv_status, R.string.loan_handle_audit_refuse)
            }
            "submit" -> {
                holder.setText(R.id.tv_status, R.string.loan_handle_wait_sure)
            }
            "not_accepted" -> {
                holder.setText(R.id.tv_status, R.string.loan_handle_not_sure)
            }
            "accepted" -> {
                holder.setText(R.id.tv_status, R.string.loan_handle_wait_audit)
            }
            "pass" -> {
                holder.setText(R.id.tv_status, R.string.loan_handle_completed)
            }
            else -> {
                // An unknown or null status clears the text instead of keeping a recycled row's
                // label.
                holder.setText(R.id.tv_status, null)
            }
        }
        holder.setText(R.id.tv_apply_no, item.applyNo)
        holder.setText(R.id.tv_person_name, item.name)
        holder.setText(R.id.tv_time, item.createdTime)
        // The reason is shown only when handleDes holds non-blank text and the status is
        // "not_accepted" or "reject". A pass with a note, or a reject with only spaces, hides it.
        if (!StringUtils.isTrimEmpty(item.handleDes) &&
            ("not_accepted" == item.applyStatus || "reject" == item.applyStatus)) {
            holder.setVisible(R.id.tv_reason, true)
            // The reason is prefixed with the localized reason label and joined to the text
            // directly, with no separator.
            holder.setText(
                R.id.tv_reason, "${ResUtils.getString(R.string.loan_handle_not_reason)}${item.handleDes}")
        } else {
            // Gone rather than invisible, so rows without a reason collapse that space.
            holder.setGone(R.id.tv_reason, true)
        }
    }
}
