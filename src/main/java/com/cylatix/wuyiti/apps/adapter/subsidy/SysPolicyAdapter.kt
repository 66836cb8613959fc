/*
 * Binds each SysPolicyBean to an item_sys_policy_view row; convert sets only tv_name from
 * policyName, and BaseQuickAdapter creates and recycles the rows.
 */
package com.cylatix.wuyiti.apps.adapter.subsidy

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.subsidy.SysPolicyBean

/**
 * 政策通列表项
 */
class SysPolicyAdapter : BaseQuickAdapter<SysPolicyBean, BaseViewHolder>(R.layout.item_sys_policy_view) {

    override fun convert(holder: BaseViewHolder, item: SysPolicyBean) {
        holder.setText(R.id.tv_name, item.policyName)
    }
}
