/*
 * Selects one collective member at a time, keeping the choice in each bean's isSelected flag and
 * not in the adapter. Item clicks toggle or move that flag, convert paints the check icon from it,
 * and selectPersonList reads the selected beans back.
 */
package com.cylatix.wuyiti.apps.adapter.insurance

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.insurance.CollectiveMemberBean

class CollectiveSelectPersonAdapter: BaseQuickAdapter<CollectiveMemberBean, BaseViewHolder>(R.layout.item_collective_select_person){


    init{
        // Clicking a selected row clears only that row and redraws it. Clicking another row sets
        // isSelected on each member whose personId equals the clicked one, clears all others, then
        // redraws the list.
        setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as CollectiveMemberBean
            if(bean.isSelected){
                bean.isSelected = false
                notifyItemChanged(position)
            }else{
                // single selection: only the clicked person stays selected
                data.forEach {
                    it.isSelected = bean.personId == it.personId
                }
                notifyDataSetChanged()
            }
        }
    }
    
    override fun convert(holder: BaseViewHolder, item: CollectiveMemberBean) {
        holder.setText(R.id.tv_person_name, item?.name)
        val ivCheck = holder.getView<ImageView>(R.id.iv_check)
        ivCheck.setImageResource(if(item!!.isSelected) R.drawable.round_check_fill else R.drawable.round_check_off)
    }

    /**
     * Recomputed from the current data on each read; it holds more than one bean only when members
     * share a personId.
     */
    val selectPersonList get() = data.filter { it.isSelected }
    
}
