/*
 * Draws claim handling records as a vertical timeline. Each row shows the handler, the time, a
 * status text from ClaimHandleStatus and the description. convert chooses the connector lines and
 * dot colour from the row's position against getDefItemCount.
 */
package com.cylatix.wuyiti.apps.adapter.insurance

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.enums.insurance.ClaimHandleStatus
import com.cylatix.wuyiti.common.bean.apps.HandleRecordBean
import core.colin.basic.utils.display.ResUtils

/**
 *@description 理赔流程Adapter
 **/
class HandleClaimAdapter: BaseQuickAdapter<HandleRecordBean, BaseViewHolder>(R.layout.item_claim_handle_result){
    override fun convert(holder: BaseViewHolder, item: HandleRecordBean) {
        // Counts from the adapter start, so it equals the data index only when there are no header
        // views.
        val adapterPosition = holder.absoluteAdapterPosition
        holder.setText(R.id.tv_handle_name, "经办人: ${item.handler}")
        holder.setText(R.id.tv_handle_time, item.handleTime)
        holder.setText(R.id.tv_status, ClaimHandleStatus.geClaimHandleStatusDesc(item.handleResult))
        holder.setText(R.id.tv_handle_desc, item.handleDes)
        // The first row hides its top line and gets its own dot colour; its bottom line and
        // view_line show only when more rows follow, so with one item both stay hidden.
        if(adapterPosition == 0){
            holder.setVisible(R.id.view_top_line, false)
            holder.setVisible(R.id.view_bottom_line, getDefItemCount() != 1)
            holder.setBackgroundColor(R.id.iv_dot, ResUtils.getColor(context, R.color.colorTextUpdateAuditPass))
            holder.setVisible(R.id.view_line, getDefItemCount() != 1)
        }else if(adapterPosition == getDefItemCount()-1){
            holder.setVisible(R.id.view_top_line, true)
            holder.setVisible(R.id.view_bottom_line, false)
            holder.setBackgroundColor(R.id.iv_dot, ResUtils.getColor(context, R.color.colorTextUpdateEnable))
            holder.setVisible(R.id.view_line, false)
        }else{
            holder.setVisible(R.id.view_top_line, true)
            holder.setVisible(R.id.view_bottom_line, true)
            holder.setBackgroundColor(R.id.iv_dot, ResUtils.getColor(context, R.color.colorTextUpdateEnable))
            holder.setVisible(R.id.view_line, true)
        }
    }
}
