/*
 * Binds one dishonesty or punishment event record to a detail row. The subjectType decides which
 * identity block is shown: social credit code, name and ID card, or none. Dates are shown as
 * yyyy-MM-dd, and a blank end date reads as long-term valid. The punishment status label comes
 * from the dictionary service found through ARouter, and a fixed mapping of the raw code is used
 * when the dictionary value is blank.
 */
package com.cylatix.wuyiti.subject.adapter.dishonest

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.report.DishonestEventBean
import com.cylatix.wuyiti.common.enums.DictType
import com.cylatix.wuyiti.common.services.IDictDataService
import com.cylatix.wuyiti.subject.R
import core.colin.basic.utils.time.DateTimeUtils

class DishonestEventAdapter(data: MutableList<DishonestEventBean>? = null) :
    BaseQuickAdapter<DishonestEventBean, BaseViewHolder>(
        R.layout.item_kpi_dishonest_event,
        data
    ) {

    /**
     * When true, every bound row gets 20dp of left and right padding. The padding is applied
     * during binding and is not set back when the flag is false.
     */
    var isStyleV2 = false

    override fun convert(holder: BaseViewHolder, item: DishonestEventBean) {
        // The top divider is hidden only for the first data row. Subtracting headerLayoutCount
        // keeps header views from shifting this, so with one header the first item sits at
        // position 1, 1 - 1 = 0, and it has no line.
        holder.setVisible(R.id.top_line,holder.bindingAdapterPosition - headerLayoutCount != 0)
        if (isStyleV2){
            holder.itemView.setPadding(SizeUtils.dp2px(20f), 0, SizeUtils.dp2px(20f), 0)
        }
        val llName = holder.getView<LinearLayout>(R.id.ll_name)
        val llCard = holder.getView<LinearLayout>(R.id.ll_card)
        val llSocialCode = holder.getView<LinearLayout>(R.id.ll_social_code)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvSocialCode = holder.getView<TextView>(R.id.tv_social_code)
        val tvCard = holder.getView<TextView>(R.id.tv_card)
        val tvDocNo = holder.getView<TextView>(R.id.tv_docNo)
        val tvIllegalType = holder.getView<TextView>(R.id.tv_illegalType)
        val tvDecisionDate = holder.getView<TextView>(R.id.tv_decisionDate)
        val tvEffectiveDate = holder.getView<TextView>(R.id.tv_effectiveDate)
        val tvPunishment = holder.getView<TextView>(R.id.tv_punishment)
        val tvCounterpartType = holder.getView<TextView>(R.id.tv_counterpartType)
        val tvPunishmentContent = holder.getView<TextView>(R.id.tv_punishmentContent)
        val tvPunishmentStatus = holder.getView<TextView>(R.id.tv_punishmentStatus)
        val tvIllegalFacts = holder.getView<TextView>(R.id.tv_illegalFacts)

        // A null or unknown subjectType falls through to the else branch and hides all three
        // identity blocks. Putting the literal on the left keeps a null item field from throwing.
        if ("new_agriculture" == item?.subjectType) {
            llName.visibility = View.GONE
            llCard.visibility = View.GONE
            llSocialCode.visibility = View.VISIBLE
            tvSocialCode.text = item.socialCreditCode
        } else if ("farmer" == item?.subjectType) {
            llName.visibility = View.VISIBLE
            llCard.visibility = View.VISIBLE
            llSocialCode.visibility = View.GONE
            tvName.text = item.name
            tvCard.text = item.idCard
        } else {
            llName.visibility = View.GONE
            llCard.visibility = View.GONE
            llSocialCode.visibility = View.GONE
        }
        tvDocNo.text = item?.docNo
        tvIllegalType.text = item?.illegalType
        tvDecisionDate.text = DateTimeUtils.formatYMdHmsTime(item?.decisionDate, "yyyy-MM-dd")
        // isTrimEmpty treats an end date that is null, empty or only whitespace as missing.
        if (StringUtils.isTrimEmpty(item?.effectiveEndDate)) {
            tvEffectiveDate.text = "长期有效"
        } else {
            tvEffectiveDate.text = DateTimeUtils.formatYMdHmsTime(item?.effectiveEndDate, "yyyy-MM-dd")
        }
        tvPunishment.text = item?.punishmentInstitution
        tvCounterpartType.text = item?.punishmentCategory
        tvPunishmentContent.text = item?.punishmentContent
        // The service is looked up through ARouter on every bind. A non-blank dictionary value
        // always wins.
        val dictBean = ARouter.getInstance().navigation(IDictDataService::class.java)
            .getDictBean(item?.punishmentStatus, DictType.punishment_status)
        val dictValue: String? = dictBean.value
        if (!StringUtils.isTrimEmpty(dictValue)) {
            tvPunishmentStatus.text = dictValue
        } else {
            // As a fallback, code "0" shows 执行中 (in force). Any other code, including null, shows
            // 已过期 (expired).
            tvPunishmentStatus.text = if ("0" == item?.punishmentStatus) "执行中" else "已过期"
        }
        tvIllegalFacts.text = item?.illegalFacts
    }

}
