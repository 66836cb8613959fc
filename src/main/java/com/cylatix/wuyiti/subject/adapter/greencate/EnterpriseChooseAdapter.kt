/*
 * Binds enterprise search results to rows that show the business name and the social credit code.
 * When searchKey is set, the first exact, case-sensitive match of it inside the name is drawn in
 * an orange highlight. The caller sets searchKey before the list is bound or refreshed.
 */
package com.cylatix.wuyiti.subject.adapter.greencate

import android.graphics.Color

import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.bean.greencate.GreenEnterpriseBean

class EnterpriseChooseAdapter(data: MutableList<GreenEnterpriseBean>? = null) : BaseQuickAdapter<GreenEnterpriseBean, BaseViewHolder>(R.layout.item_enterprise_choose, data) {
    /**
     * Text to highlight. When it is null or blank, names are shown without a highlight.
     */
    var searchKey: String? = null

    override fun convert(holder: BaseViewHolder, item: GreenEnterpriseBean) {
        // highlight the first occurrence of searchKey in the business name
        val i = if (searchKey.isNullOrBlank() || item.businessName.isNullOrEmpty()) -1 else item.businessName!!.indexOf(searchKey!!)
        // For example, with name "ABCDE" and key "BC", i is 1, so preText is "A" and subText is
        // "DE".
        if (i != -1) {
            val preText = item.businessName!!.substring(0, i)
            // When the match runs to the end of the name, the tail is empty rather than an
            // out-of-range substring.
            val subText = if (i + searchKey!!.length < item.businessName!!.length) item.businessName!!.substring(i + searchKey!!.length) else ""
            val body = SimplifySpanBuild()
                    .append(preText)
                    .append(
                            SpecialTextUnit(searchKey)
                                    .setTextColor(Color.parseColor("#FFE96100"))
                    )
                    .append(subText)
                    .build()
            holder.setText(
                    R.id.tv_name,
                    body
            )
        } else {
            // This covers a missing name, a missing key and a name that does not contain the key.
            holder.setText(R.id.tv_name, item.businessName)
        }
        holder.setText(R.id.tv_code, item.socialCreditCode)
    }
}
