/*
 * Lists claim records. The industryType and claimStatus codes become display text through an
 * IDictDataService obtained from ARouter, and each row also shows the application number, the
 * report time cut to a date, and the accident place.
 */
package com.cylatix.wuyiti.apps.adapter.insurance

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.insurance.ClaimRecordBean
import com.cylatix.wuyiti.common.enums.DictType
import com.cylatix.wuyiti.common.services.IDictDataService
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.time.DateTimeUtils

class InsuranceClaimRecordAdapter: BaseQuickAdapter<ClaimRecordBean, BaseViewHolder>(R.layout.item_insurance_claim_record){

    override fun convert(holder: BaseViewHolder, item: ClaimRecordBean) {
        // The service is looked up through ARouter on every bind, once per field; the text shown
        // is the value of the dictionary bean for the code within the given DictType.
        holder.setText(R.id.tv_type, ARouter.getInstance()
            .navigation(IDictDataService::class.java)
            .getDictBean(item.industryType, DictType.industry_type).value)
        holder.setText(R.id.tv_status, ARouter.getInstance()
            .navigation(IDictDataService::class.java)
            .getDictBean(item.claimStatus, DictType.claim_status).value)
        holder.setText(R.id.tv_apply_no, "申请编号："+item.applyNo)
        // reportTime is formatted with "yyyy-MM-dd", so only the date is shown, and the result
        // passes through MathUtils.formatCharPlaceholder like the accident place below.
        holder.setText(R.id.tv_apply_time, MathUtils.formatCharPlaceholder(DateTimeUtils.formatYMdHmsTime(item.reportTime, "yyyy-MM-dd")))
        holder.setText(R.id.tv_apply_address, MathUtils.formatCharPlaceholder(item.accidentPlace))
    }

}
