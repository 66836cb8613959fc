/*
 * Renders a loan product card with the product name, a provider line, the organisation icon, an
 * applicants-and-pass-rate summary, the maximum loan limit split into number and unit, the rate
 * and the term. Glide loads the icon center-cropped into iv_org_icon each time a row is bound.
 * Most text comes from ProductBean helpers or from MathUtils and ResUtils, and this adapter places
 * their output into views.
 */
package com.cylatix.wuyiti.apps.adapter.loans

import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.loans.ProductBean
import com.cylatix.wuyiti.apps.utils.DataUtils
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.display.ResUtils
import org.weldera.common.glide.GlideHelper

class LoadProductAdapter(list: MutableList<ProductBean>? = null) :
    BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_loans_product, list) {

    override fun convert(holder: BaseViewHolder, item: ProductBean) {
        // The interest badge is hidden whenever the product is not discounted.
        holder.setGone(R.id.btn_interest, !item.isDiscount)
        holder.setText(R.id.tv_name, item.productName)
        // The provider line is a string resource with the organisation name filled in. That name
        // comes from passing orgId and showName() to DataUtils.specialShowOrgName.
        holder.setText(
            R.id.tv_org_name, ResUtils.getString(
                R.string.tips_org_service_provider, DataUtils.specialShowOrgName(
                    item.orgId,
                    item.showName()
                )
            )
        )
        GlideHelper.with(context).load(item.orgIcon)
            .transformation(CenterCrop())
            .into(holder.getView<ImageView>(R.id.iv_org_icon))
        val applyNum = MathUtils.stripTrailingZeros(item.applyUserNum)
        val passRate = MathUtils.formatPercent(item.passRate)
        // The line is built as the applicant count, then two spaces, then the pass rate, with each
        // value followed by its label resource, all in one unstyled string.
        val sbuild = StringBuffer().append(applyNum + ResUtils.getString(R.string.loans_person_apply))
            .append("  ")
            .append(passRate + ResUtils.getString(R.string.loans_finish_pass))
        holder.setText(R.id.tv_info, sbuild.toString())
        // The name of the returned pair fills tv_loanLimit and its value fills tv_unit. A null
        // result sets both views to null.
        val loanLimit = item.getLoanLimitMaxWithUnit()
        holder.setText(R.id.tv_loanLimit, loanLimit?.name)
        holder.setText(R.id.tv_unit, loanLimit?.value)
        holder.setText(R.id.tv_yearRate, item.showRate())
        holder.setText(R.id.tv_loanPeriod, item.showLoanTerm())
    }
}
