/*
 * Binds FamilyBean rows to item_family_person_view, showing the name with its sex description and
 * a masked ID card number. The selectMode flag only switches the button label.
 */
package com.cylatix.wuyiti.apps.adapter.subsidy

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.common.bean.common.FamilyBean
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.regex.RegexUtils

class SubsidyFamilyAdapter(var selectMode: Boolean = false): BaseQuickAdapter<FamilyBean, BaseViewHolder>(R.layout.item_family_person_view) {

    override fun convert(holder: BaseViewHolder, item: FamilyBean) {
        val sexStr = item.sexDesc
        holder.setText(R.id.tv_name, "${item.name} ($sexStr)")
        holder.setText(R.id.tv_idcard, "${ResUtils.getString(R.string.card_person_idcard)}${RegexUtils.hideIdCard(item.idCard)}")

        // selectMode is a public var read at bind time, so changing it only affects rows bound
        // afterwards unless the list is redrawn.
        val btnText = if (selectMode) R.string.please_select_tips else R.string.btn_view
        holder.setText(R.id.btn_view, btnText)
    }
}
