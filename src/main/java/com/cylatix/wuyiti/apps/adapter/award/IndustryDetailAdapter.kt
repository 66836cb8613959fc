/*
 * Shows IndustryDetailBean rows read-only in item_award_industry_detail. The numeric fields are
 * formatted through MathUtils.formatNum, and the approved scale and amount rows appear only when
 * checkIndustry is true.
 */
package com.cylatix.wuyiti.apps.adapter.award

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.award.IndustryDetailBean
import com.cylatix.wuyiti.common.view.field.FieldLineView

import core.colin.basic.utils.MathUtils

class IndustryDetailAdapter(var checkIndustry: Boolean = false) : BaseQuickAdapter<IndustryDetailBean, BaseViewHolder>(R.layout.item_award_industry_detail) {

    override fun convert(holder: BaseViewHolder, item: IndustryDetailBean) {
        holder.getView<FieldLineView>(R.id.tv_name).text = item.industryName
        holder.getView<FieldLineView>(R.id.tv_unit).text = item.unit
        holder.getView<FieldLineView>(R.id.tv_min_scale).text = MathUtils.formatNum(item.minScale, false)
        holder.getView<FieldLineView>(R.id.tv_place).text = item.effectAddress
        holder.getView<FieldLineView>(R.id.tv_plan_time).text = item.effectDate
        holder.getView<FieldLineView>(R.id.tv_income_time).text = item.incomeDate
        holder.getView<FieldLineView>(R.id.tv_scale).text = MathUtils.formatNum(item.scale, false)
        holder.getView<FieldLineView>(R.id.tv_declared_amount).text = MathUtils.formatNum(item.declaredAmount, false)
        holder.getView<FieldLineView>(R.id.tv_approvalScale).text = MathUtils.formatNum(item.approvalScale, false)
        holder.getView<FieldLineView>(R.id.tv_approvalAmount).text = MathUtils.formatNum(item.approvalAmount, false)

        // checkIndustry is read only during convert. After changing it, existing rows keep their
        // old visibility until they are bound again, for example after a refresh.
        holder.getView<View>(R.id.tv_approvalScale).visibility = if (checkIndustry) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.tv_approvalAmount).visibility = if (checkIndustry) View.VISIBLE else View.GONE
    }
}
