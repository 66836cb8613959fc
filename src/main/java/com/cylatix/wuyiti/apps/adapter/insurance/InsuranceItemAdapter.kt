/*
 * Binds insurance products into cards that show the industry name, a description, an icon and an
 * optional premium line. It also builds a coloured summary of the financial subsidy and the
 * self-paid unit premium. Any part whose source field is blank is left out, and the summary view
 * is hidden when nothing is left.
 */
package com.cylatix.wuyiti.apps.adapter.insurance

import android.graphics.Color
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceInfoBean
import com.cylatix.wuyiti.apps.utils.DataUtils
import com.cylatix.wuyiti.common.enums.DictType
import com.cylatix.wuyiti.common.services.IDictDataService
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.display.ResUtils

class InsuranceItemAdapter(list: MutableList<InsuranceInfoBean>? = null): BaseQuickAdapter<InsuranceInfoBean, BaseViewHolder>(R.layout.item_insurance_view, list) {
    override fun convert(holder: BaseViewHolder, item: InsuranceInfoBean) {
        // The display name comes from the dictionary service that ARouter resolves, looking up
        // industryType in the industry_type dictionary; the description and icon come from
        // DataUtils using the same key.
        holder.setText(R.id.tv_name, ARouter.getInstance().navigation(IDictDataService::class.java).getDictBean(item?.industryType, DictType.industry_type).value)
        holder.setText(R.id.tv_desc, DataUtils.getIndustryDesc(item?.industryType))
        holder.setImageResource(R.id.iv_icon, DataUtils.getIndustryResId(item?.industryType))
        //显示保费
        if (StringUtils.isTrimEmpty(item?.minPerUnitPremium)){
            // A blank minimum premium hides the whole premium block rather than showing an empty
            // value.
            holder.setGone(R.id.ll_perUnitPremium, true)
        }else{
            holder.setVisible(R.id.ll_perUnitPremium, true)
            holder.setText(R.id.tv_perUnitPremium, MathUtils.stripTrailingZeros(item?.minPerUnitPremium))
        }
        // 保费描述 财政补贴 + 保费金额 + 单位
        val simplifySpanBuild = SimplifySpanBuild()
        val maxFinancialShare = item?.maxFinancialShare
        // Each segment is appended only when its field is non-blank. With both present, the text
        // reads as the subsidy label, a space, the red share followed by "%", two spaces, the
        // premium label, a space and the red amount with its per-unit suffix.
        if (!StringUtils.isTrimEmpty(maxFinancialShare)){
            // 财政补贴
            simplifySpanBuild.append(ResUtils.getString(R.string.central_rate_tips))
            simplifySpanBuild.append(" ")
            simplifySpanBuild.append(SpecialTextUnit("${MathUtils.stripTrailingZeros(maxFinancialShare)}%").setTextColor(Color.parseColor("#FF542F")))
            simplifySpanBuild.append("  ")
        }
        val minPremiumAmount = item?.minSelfUnitPremium
        if (!StringUtils.isTrimEmpty(minPremiumAmount)){
            // 保费
            simplifySpanBuild.append(ResUtils.getString(R.string.unitpremium_tips))
            simplifySpanBuild.append(" ")
            // Only the number and its unit suffix form the coloured unit; the preceding label
            // keeps the view's default colour.
            simplifySpanBuild.append(SpecialTextUnit("${
                (MathUtils.stripTrailingZeros(minPremiumAmount)) 
                            + ResUtils.getString(R.string.yuan_per_unit)
            }").setTextColor(Color.parseColor("#FF542F")))
        }
        val characterSequence = simplifySpanBuild.build()
        holder.setText(R.id.tv_info, characterSequence)
        // When both fields are blank the builder stays empty, so the summary view is removed
        // instead of leaving blank space.
        holder.setGone(R.id.tv_info, characterSequence.isNullOrEmpty())
    }
}
