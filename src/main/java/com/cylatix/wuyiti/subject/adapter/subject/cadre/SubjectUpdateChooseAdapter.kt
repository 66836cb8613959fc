/*
 * Lists subjects found by a search, with each social credit code, and highlights the first
 * case-sensitive match of searchKey inside each business name.
 */
package com.cylatix.wuyiti.subject.adapter.subject.cadre

import android.graphics.Color

import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.subject.SubjectSearchBean
import com.cylatix.wuyiti.subject.R

class SubjectUpdateChooseAdapter(data: MutableList<SubjectSearchBean>? = null) :
    BaseQuickAdapter<SubjectSearchBean, BaseViewHolder>(R.layout.item_enterprise_choose, data) {

    /**
     * Set this before the list refreshes; a null or blank key shows the names without styling.
     */
    var searchKey: String? = null

    override fun convert(holder: BaseViewHolder, item: SubjectSearchBean) {
        val businessName = item.businessName

        // Example: the name "GreenFarm Co" with the key "Farm" gives index 5, so the prefix is
        // "Green", the highlighted part is "Farm" and the suffix is " Co".
        val index = if (searchKey.isNullOrBlank() || businessName == null) -1
        else businessName.indexOf(searchKey!!)

        if (index != -1) {
            val prefix = businessName!!.substring(0, index)
            // When the match reaches the end of the name, the suffix is empty.
            val suffix = if ((index + searchKey!!.length) < businessName.length)
                businessName.substring(index + searchKey!!.length) else ""
            val builder = SimplifySpanBuild().apply {
                append(prefix)
                append(
                    SpecialTextUnit(searchKey)
                        .setTextColor(Color.parseColor("#FFE96100"))
                )
                append(suffix)
            }
            holder.setText(R.id.tv_name, builder.build())
        } else {
            holder.setText(R.id.tv_name, businessName)
        }
        holder.setText(R.id.tv_code, item.socialCreditCode)

    }
}
