/*
 * A second product card layout, item_loans_product_v2, without the organisation name or icon. It
 * binds the same fields as the other product card. The applicants-and-pass-rate line is built as
 * styled text with SimplifySpanBuild, so the rate alone stands out in accent green.
 */
package com.cylatix.wuyiti.apps.adapter.loans

import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.loans.ProductBean
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.display.ResUtils

class LoadProductV2Adapter(list: MutableList<ProductBean>? = null) :
    BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_loans_product_v2, list) {

    override fun convert(holder: BaseViewHolder, item: ProductBean) {
        // The interest badge shows only for discounted products.
        holder.setGone(R.id.btn_interest, !item.isDiscount)
        holder.setText(R.id.tv_name, item.productName)

        val applyNum = MathUtils.stripTrailingZeros(item.applyUserNum)
        val passRate = MathUtils.formatPercent(item.passRate)
        // Three units are appended in order: the applicant count with its label, then the rate,
        // then the pass label. build() joins them into one styled text for tv_info.
        val builder = SimplifySpanBuild()
        builder.append(
            SpecialTextUnit(applyNum + ResUtils.getString(R.string.loans_person_apply))
                .setTextColor(ResUtils.getColor(context, R.color.text_surface))
        )
        // Only this unit uses color_accent_green. The two spaces sit inside it, ahead of the rate,
        // and they separate it from the applicant label.
        builder.append(
            SpecialTextUnit("  $passRate")
                .setTextColor(ResUtils.getColor(context, R.color.color_accent_green))
        )
        builder.append(
            SpecialTextUnit(ResUtils.getString(R.string.loans_finish_pass))
                .setTextColor(ResUtils.getColor(context, R.color.text_surface))
        )
        holder.setText(R.id.tv_info, builder.build())

        // This is the same limit pair as in the other product card. A null pair blanks both
        // tv_loanLimit and tv_unit.
        val loanLimit = item.getLoanLimitMaxWithUnit()
        holder.setText(R.id.tv_loanLimit, loanLimit?.name)
        holder.setText(R.id.tv_unit, loanLimit?.value)
        holder.setText(R.id.tv_yearRate, item.showRate())
        holder.setText(R.id.tv_loanPeriod, item.showLoanTerm())
    }
}
