/*
 * Shows handling records as a vertical timeline of item_claim_handle_result rows: each row gets
 * handler name, time, status text and description, then its connector lines and dot color are
 * chosen by its place in the data list. The first record hides its top line and gets a distinct
 * dot color. The last record hides its bottom line. Middle records show both lines. Status text
 * comes from AwardPlanHandleStatus.getStatusDesc applied to operationAction.
 */
package com.cylatix.wuyiti.apps.adapter.award

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardHandleRecordBean
import com.cylatix.wuyiti.apps.enums.award.AwardPlanHandleStatus

import core.colin.basic.utils.display.ResUtils

class AwardPlanHandleRecordAdapter :
    BaseQuickAdapter<IndustryAwardHandleRecordBean, BaseViewHolder>(R.layout.item_claim_handle_result) {
    override fun convert(holder: BaseViewHolder, item: IndustryAwardHandleRecordBean) {
        // Removes header rows so position is a data index; with one header, adapter position 1
        // becomes record 0.
        val position = holder.absoluteAdapterPosition-headerLayoutCount
        holder.setText(R.id.tv_handle_name, "经办人: ${item.createdUserName}")
        holder.setText(R.id.tv_handle_time, item.createdTime)
        holder.setText(R.id.tv_status, AwardPlanHandleStatus.getStatusDesc(item.operationAction))
        holder.setText(R.id.tv_handle_desc, item.description)
        // With exactly one record this branch is taken instead of the last-record branch, and the
        // getDefItemCount() != 1 checks then hide the bottom line and view_line so nothing trails
        // below the dot.
        if (position == 0) {//第一条
            holder.setVisible(R.id.view_top_line, false)
            holder.setVisible(R.id.view_bottom_line, getDefItemCount() != 1)
            holder.setBackgroundColor(
                R.id.iv_dot,
                ResUtils.getColor(context, R.color.colorTextUpdateAuditPass)
            )
            holder.setVisible(R.id.view_line, getDefItemCount() != 1)
        } else if (position == getDefItemCount() - 1) {//最后一条
            holder.setVisible(R.id.view_top_line, true)
            holder.setVisible(R.id.view_bottom_line, false)
            holder.setBackgroundColor(
                R.id.iv_dot,
                ResUtils.getColor(context, R.color.colorTextUpdateEnable)
            )
            holder.setVisible(R.id.view_line, false)
        } else {
            holder.setVisible(R.id.view_top_line, true)
            holder.setVisible(R.id.view_bottom_line, true)
            holder.setBackgroundColor(
                R.id.iv_dot,
                ResUtils.getColor(context, R.color.colorTextUpdateEnable)
            )
            holder.setVisible(R.id.view_line, true)
        }
    }
}
