/*
 * Binds a member's insurance policies into rows showing the insured target, the member's name, the
 * creation time and a status badge picked from the policy status string.
 */
package com.cylatix.wuyiti.apps.adapter.insurance

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceMemberPolicyBean

class InsuranceProtectionAdapter: BaseQuickAdapter<InsuranceMemberPolicyBean, BaseViewHolder>(R.layout.item_insurance_protetion_view) {
    override fun convert(holder: BaseViewHolder, item: InsuranceMemberPolicyBean) {
        holder.setText(R.id.tv_type_name, item.insTarget)
        holder.setText(R.id.tv_person_name, item.name)
        holder.setText(R.id.tv_time, item.createdTime)
        // "expired" shows the overdue badge and "normal" the protected badge.
        if ("expired" == item.policyStatus) {
            holder.setImageResource(R.id.iv_status, R.drawable.ic_overdue)
        } else if ("normal" == item.policyStatus) {
            holder.setImageResource(R.id.iv_status, R.drawable.ic_protection)
        } else {
            // Any other or null status clears the image, so a recycled row does not keep another
            // policy's badge.
            holder.setImageDrawable(R.id.iv_status, null)
        }

    }
}
