/*
 * Binds AppealBean records to item_appeal_record rows. Each row shows the appeal type name, the
 * submission time with a "申请时间" prefix, and a status label whose text and color follow
 * handleStatus.
 */
package com.cylatix.wuyiti.user.adatper.appeal

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.user.R
import com.cylatix.wuyiti.user.bean.appeal.AppealBean
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.time.DateTimeUtils

/**
 * 申诉记录
 */
class AppealRecordAdapter : BaseQuickAdapter<AppealBean, BaseViewHolder>(R.layout.item_appeal_record){
    override fun convert(holder: BaseViewHolder, item: AppealBean) {
        holder.setText(R.id.tv_apply_type, item.appealTypeName)
        // DateTimeUtils reformats the appealTime string as "yyyy-MM-dd  HH:mm", with two spaces
        // between the date and the time.
        holder.setText(
            R.id.tv_time,
            "申请时间 " + DateTimeUtils.formatYMdHmsTime(item.appealTime, "yyyy-MM-dd  HH:mm")
        )
        // handleStatus is matched as an exact string. "wait" and "revoked" share one color and
        // "handled" gets another. Any other value, null included, clears the label and uses the
        // first color.
        if ("wait" == item.handleStatus) {
            holder.setText(R.id.tv_status, R.string.appeal_handle_wait)
            holder.setTextColor(R.id.tv_status, Color.parseColor("#FFDE894E"))
        } else if ("revoked" == item.handleStatus) {
            holder.setText(R.id.tv_status, R.string.appeal_handle_revoked)
            holder.setTextColor(R.id.tv_status, Color.parseColor("#FFDE894E"))
        } else if ("handled" == item.handleStatus) {
            holder.setText(R.id.tv_status, ResUtils.getString(R.string.appeal_handle_handled))
            holder.setTextColor(R.id.tv_status, Color.parseColor("#FF62A35B"))
        }else{
            holder.setText(R.id.tv_status, null)
            holder.setTextColor(R.id.tv_status, Color.parseColor("#FFDE894E"))
        }
    }
}
