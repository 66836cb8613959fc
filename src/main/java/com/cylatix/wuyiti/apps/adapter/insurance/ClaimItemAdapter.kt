/*
 * Binds each InsuranceInfoBean row of the claim business list by passing its industryType to three
 * DataUtils lookups, which supply the name text, the description text and the icon resource.
 */
package com.cylatix.wuyiti.apps.adapter.insurance

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceInfoBean
import com.cylatix.wuyiti.apps.utils.DataUtils

/**
 *@description 理赔业务信息列表adapter
 **/
class ClaimItemAdapter(list:MutableList<InsuranceInfoBean>?= null): BaseQuickAdapter<InsuranceInfoBean, BaseViewHolder>(R.layout.item_claim_view, list){
    /**
     * The same industryType, null included, goes to all three lookups, so a row's name,
     * description and icon come from one code.
     */
    override fun convert(holder: BaseViewHolder, item: InsuranceInfoBean) {
        holder.setText(R.id.tv_name, DataUtils.getClaimName(item?.industryType))
        holder.setText(R.id.tv_desc, DataUtils.getIndustryDesc(item?.industryType))
        holder.setImageResource(R.id.iv_icon, DataUtils.getIndustryResId(item?.industryType))
    }
}
