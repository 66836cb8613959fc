/*
 * Shows a list of collective insurance applications. Each row gets a numbered title from its
 * position, an address title that DataUtils picks from industryType, the address, the organisation
 * with an optional department, and the insurance target with its unit. A status label is mapped
 * from applyStatus to string resources.
 */
package com.cylatix.wuyiti.apps.adapter.insurance

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.insurance.CollectiveInsListBean
import com.cylatix.wuyiti.apps.utils.DataUtils
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.display.ResUtils

class CollectiveInsuranceAdapter: BaseQuickAdapter<CollectiveInsListBean, BaseViewHolder>(R.layout.item_collective_insurance){
    override fun convert(holder: BaseViewHolder, item: CollectiveInsListBean) {
        // absoluteAdapterPosition counts from 0 across the whole adapter, so the first row reads 1
        // and any header view would shift the numbering.
        holder.setText(R.id.tv_name, "团体投保${holder.absoluteAdapterPosition+1}")
        holder.setText(R.id.tv_address_title, DataUtils.getInsuranceAddressTitle(item?.industryType))
        holder.setText(R.id.tv_address, item?.targetAddress)
        // The department is appended only when orgDeptName is not blank after trimming: org "A"
        // with dept "B" gives "A/B", a blank dept gives "A".
        holder.setText(R.id.tv_org_name, "${item?.orgName}${if(StringUtils.isTrimEmpty(item?.orgDeptName)) "" else "/${item?.orgDeptName}"}")
        // Only the unit goes through formatCharPlaceholder; insTarget is printed as it is.
        holder.setText(R.id.tv_ins_target, "${item?.insTarget}(${MathUtils.formatCharPlaceholder(item?.unit)})")
        // Each of the six known applyStatus codes maps to a resource string in parentheses;
        // unknown or null codes blank the status so a recycled view shows no stale text.
        when(item?.applyStatus){
            //受理通过
            "accepted" -> holder.setText(R.id.tv_status, "(${ResUtils.getString(R.string.loan_handle_wait_audit)})")
            //审核驳回
            "reject" -> holder.setText(R.id.tv_status, "(${ResUtils.getString(R.string.loan_handle_audit_refuse)})")
            //待提交
            "submit" -> holder.setText(R.id.tv_status, "(${ResUtils.getString(R.string.loan_handle_wait_confirm)})")
            //已确认
            "confirmed" -> holder.setText(R.id.tv_status, "(${ResUtils.getString(R.string.loan_handle_confirmed)})")
            //已完成
            "pass" -> holder.setText(R.id.tv_status, "(${ResUtils.getString(R.string.loan_handle_completed)})")
            //待确认
            "not_accepted" -> holder.setText(R.id.tv_status, "(${ResUtils.getString(R.string.loan_handle_not_sure)})")
            else ->  holder.setText(R.id.tv_status, "")
        }
    }
}
