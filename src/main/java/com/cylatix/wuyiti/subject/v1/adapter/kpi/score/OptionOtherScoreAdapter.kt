/*
 * Renders KPI content options as rows that each have a selection indicator and a description line.
 * The contentType given at construction picks the indicator: round for radio types, square for
 * check types, and none otherwise. The indicator's filled or empty image follows item.isChoose.
 * The description is the option text, which may be followed by a remark title and its content.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.score

import android.view.View
import android.widget.ImageView

import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.enums.subject.KpiContentType
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.bean.KpiContentOptionBean

/**
 * contentType is fixed for the adapter's lifetime, so every row uses the same indicator style.
 */
class OptionOtherScoreAdapter(private val contentType: String = "") :
    BaseQuickAdapter<KpiContentOptionBean, BaseViewHolder>(
        R.layout.sub_v1_item_kpi_option_other_score, null
    ) {

    override fun convert(holder: BaseViewHolder, item: KpiContentOptionBean) {
        val checkView = holder.getView<ImageView>(R.id.check_view)
        // The radio test runs first, so a type that both tests accept gets the round indicator.
        when {
            KpiContentType.isRadio(contentType) -> {
                checkView.visibility = View.VISIBLE
                checkView.setImageResource(
                    if (item.isChoose) R.drawable.round_check_fill else R.drawable.round_check_off
                )
            }
            KpiContentType.isCheck(contentType) -> {
                checkView.visibility = View.VISIBLE
                checkView.setImageResource(
                    if (item.isChoose) R.drawable.square_check_fill else R.drawable.square_check_off
                )
            }
            else -> {
                checkView.visibility = View.GONE
            }
        }

        val spanBuilder = SimplifySpanBuild()
        spanBuilder.append(item.desc)

        // A blank or whitespace-only remark title skips the remark part entirely, content
        // included.
        if (!StringUtils.isTrimEmpty(item.remarkTitle)) {
            spanBuilder.append("  ${item.remarkTitle}: ")

            // When the content is blank, "--" is shown, so a title is never followed by nothing.
            if (StringUtils.isTrimEmpty(item.remarkContent)) {
                spanBuilder.append(SpecialTextUnit("--"))
            } else {
                spanBuilder.append(SpecialTextUnit(item.remarkContent))
            }
        }

        holder.setText(R.id.tv_desc, spanBuilder.build())
    }
}
