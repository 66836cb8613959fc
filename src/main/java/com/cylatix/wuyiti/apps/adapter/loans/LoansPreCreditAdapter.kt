/*
 * Binds each pre-credit offer to an item_loans_precredit row. The row shows the organisation name
 * and icon, the pre-credit amount, the amount already lent and the frozen amount. All three
 * amounts are formatted with MathUtils.formatNumPlaceholder.
 */
package com.cylatix.wuyiti.apps.adapter.loans

import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.loans.PreCreditBean
import core.colin.basic.utils.MathUtils
import org.weldera.common.glide.GlideHelper

class LoansPreCreditAdapter : BaseQuickAdapter<PreCreditBean, BaseViewHolder>(R.layout.item_loans_precredit) {

    override fun convert(holder: BaseViewHolder, item: PreCreditBean) {
        holder.setText(R.id.tv_org_name, item.orgName)
        // Glide loads the icon center-cropped into iv_org_icon on every bind.
        GlideHelper.with(context).load(item.orgIcon)
            .transformation(CenterCrop())
            .into(holder.getView<ImageView>(R.id.iv_org_icon))
        holder.setText(R.id.tv_pre_credit_amt, MathUtils.formatNumPlaceholder(item.preCreditAmt,true))
        holder.setText(R.id.tv_pre_loan_amt, MathUtils.formatNumPlaceholder(item.hasLendAmt,true))
        // Only the frozen amount passes a third argument, "0", and only this amount gets the 元
        // suffix here.
        holder.setText(R.id.tv_freeze_amt, "${MathUtils.formatNumPlaceholder(item.freezeCreditAmt,true,"0")}元")
    }
}
