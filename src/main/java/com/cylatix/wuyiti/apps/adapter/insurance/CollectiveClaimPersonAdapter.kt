/*
 * Lists collective claim persons with a masked name and ID number, an ID type label chosen from
 * idType, and a filled check icon on the row whose position equals selectPos.
 */
package com.cylatix.wuyiti.apps.adapter.insurance

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.insurance.CollectiveInsurancePersonBean
import core.colin.basic.utils.regex.RegexUtils

class CollectiveClaimPersonAdapter: BaseQuickAdapter<CollectiveInsurancePersonBean, BaseViewHolder>(R.layout.item_claim_collect_person_view){

    /**
     * Compared with the raw bindingAdapterPosition, with no header offset; assigning it does not
     * redraw rows by itself.
     */
    var selectPos = -1

    override fun convert(holder: BaseViewHolder, item: CollectiveInsurancePersonBean) {
        holder.setText(R.id.tv_name, RegexUtils.hideName(item?.name))
        // Only "idCard" and "socialCode" get a label; any other or null idType clears the text, so
        // a recycled view keeps no old label.
        when(item?.idType){
            "idCard" -> holder.setText(R.id.tv_id_card_type, "身份证")
            "socialCode" -> holder.setText(R.id.tv_id_card_type, "统一社会信用代码")
            else -> holder.setText(R.id.tv_id_card_type, null)
        }
        holder.setText(R.id.tv_id_card, RegexUtils.hideIdCard(item?.idCard))
        holder.setImageResource(R.id.iv_check, if(selectPos == holder.bindingAdapterPosition) R.drawable.round_check_yes else R.drawable.round_check_no)
    }
}
