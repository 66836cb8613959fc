/*
 * Formats PointDetailBean entries as rows. Each row shows the operation description from
 * PointOperationType, the creation time, and a signed point amount colored by its sign.
 */
package com.cylatix.wuyiti.user.adatper.point

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.user.R
import com.cylatix.wuyiti.user.bean.point.PointDetailBean
import com.cylatix.wuyiti.user.enums.PointOperationType
import core.colin.basic.utils.time.DateTimeUtils

class PointDetailAdapter: BaseQuickAdapter<PointDetailBean, BaseViewHolder>(R.layout.item_point_detail){
    override fun convert(holder: BaseViewHolder, item: PointDetailBean) {
        holder.setText(R.id.tv_point_desc, PointOperationType.getDesc(item?.operationType))
        holder.setText(R.id.tv_time, DateTimeUtils.formatYMdHmsTime(item?.createdTime, "yyyy-MM-dd HH:mm"))
        // A null pointNum counts as 0. Only positive values get a "+" prefix, so 5 shows "+5", -3
        // shows "-3" and 0 shows "0".
        val pointNum = item?.pointNum ?: 0
        holder.setText(R.id.tv_point, ((if (pointNum > 0) "+" else "") + pointNum))
        // There are three colors: one for a gain, one for a loss, and one for zero.
        if(pointNum > 0){
            holder.setTextColor(R.id.tv_point, Color.parseColor("#10B766"))
        }else if(pointNum < 0){
            holder.setTextColor(R.id.tv_point, Color.parseColor("#F06262"))
        }else{
            holder.setTextColor(R.id.tv_point, Color.parseColor("#E68333"))
        }
    }
}
