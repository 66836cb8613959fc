/*
 * Shows a single-choice list of policies, each row with a check icon, insurance target, policy
 * number and insured name. Tapping a row's layout_info child stores that position in selectPos and
 * redraws every row, so convert paints the one matching row as checked. selectedItem then reads
 * the bean back from selectPos.
 */
package com.cylatix.wuyiti.apps.adapter.insurance

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceMemberPolicyBean

/**
 *@description 选择保单列表数据Adapter
 **/
class ClaimPolicySelectAdapter: BaseQuickAdapter<InsuranceMemberPolicyBean, BaseViewHolder>(
    R.layout.item_claim_policy_select){

    /**
     * -1 means nothing is selected.
     */
    private var selectPos = -1

    init{
        addChildClickViewIds(R.id.layout_info)
        setOnItemChildClickListener { adapter, view, position ->
            if(view.id == R.id.layout_info){
                selectPos = position
                notifyDataSetChanged()
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: InsuranceMemberPolicyBean) {
        // Subtracting headerLayoutCount turns the holder's adapter position into a data index
        // before it is compared with selectPos.
        val i = holder.bindingAdapterPosition-headerLayoutCount
        if(selectPos == i){
            holder.setImageResource(R.id.check_view, R.drawable.round_check_fill)
        }else{
            holder.setImageResource(R.id.check_view, R.drawable.round_check_off)
        }
        holder.setText(R.id.tv_ins_type, item.insTarget)
        holder.setText(R.id.tv_policyNo, "保险单号:${item.policyNo}")
        // For subjectType "new_agriculture" the insured shown is businessName; any other value,
        // null included, shows name.
        holder.setText(R.id.tv_policyName, "被保险人:${if("new_agriculture" == item.subjectType) item.businessName else item.name}")
    }

    /**
     * Only stores the index; the caller must refresh the list for the check icons to change.
     */
    fun setSelectPos(pos: Int){
        selectPos = pos
    }

    /**
     * The data.indices check makes -1, or an index left over after the data shrinks, return null
     * instead of reaching getItem.
     */
    val selectedItem: InsuranceMemberPolicyBean? get() {
        if(selectPos in data.indices){
            return getItem(selectPos)
        }
        return null
    }
}
