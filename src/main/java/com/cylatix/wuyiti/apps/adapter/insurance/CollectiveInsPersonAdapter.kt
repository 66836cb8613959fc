/*
 * Renders the insured members of a collective policy: a sequence label, a confirmation status text
 * and its colour, name, confirm time, and the planned amount followed by the unit shared by all
 * rows.
 */
package com.cylatix.wuyiti.apps.adapter.insurance

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.insurance.CollectiveInsurancePersonBean
import core.colin.basic.utils.MathUtils

/**
 *@description 团体身份列表项数据
 **/
class CollectiveInsPersonAdapter: BaseQuickAdapter<CollectiveInsurancePersonBean, BaseViewHolder>(R.layout.item_collective_ins_person){
    
    /**
     * Read by every row when it binds; changing it does not redraw rows already shown.
     */
    var unit :String? = null
    
    override fun convert(holder: BaseViewHolder, item: CollectiveInsurancePersonBean) {
        // The number is data.indexOf(item)+1, so the first element reads 1; indexOf finds the
        // first equal element, so equal beans share a number.
        holder.setText(R.id.tv_seq, "被保险人${data.indexOf(item)+1}")
        // Only the exact string "true" counts as confirmed; null or any other value shows the
        // pending text and colour.
        val isConfirm = "true" == item?.isConfirm
        holder.setText(R.id.tv_status, if(isConfirm) "(已加入)" else "(待确认)")
        holder.setTextColor(R.id.tv_status, Color.parseColor(if(isConfirm) "#0EA053" else "#FF6C00"))
        holder.setText(R.id.tv_name, item?.name)
        holder.setText(R.id.tv_submit_time, item?.confirmTime)
        holder.setText(R.id.tv_count, "${MathUtils.formatCharPlaceholder(item?.plannedInsuredAmount)}(${MathUtils.formatCharPlaceholder(unit)})")
    }

}
