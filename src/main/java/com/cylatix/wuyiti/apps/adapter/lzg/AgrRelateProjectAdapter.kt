/*
 * Binds related project entries to rows, showing name, status description, location, invested
 * amount in units of ten thousand yuan and entry time, with the status coloured by whether the
 * project is activated.
 */
package com.cylatix.wuyiti.apps.adapter.lzg

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.lzg.AgrRelateProjectBean
import com.cylatix.wuyiti.apps.enums.loans.RelateProjectStatus

import core.colin.basic.utils.display.ResUtils

class AgrRelateProjectAdapter : BaseQuickAdapter<AgrRelateProjectBean, BaseViewHolder>(R.layout.item_agr_relate_project) {

    override fun convert(holder: BaseViewHolder, item: AgrRelateProjectBean) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_status, RelateProjectStatus.getDesc(item.status))
        // Only the activated status gets the highlight colour; any other value, including null, is
        // drawn in the rejection colour.
        if (item.status == RelateProjectStatus.activated.status) {
            holder.setTextColor(R.id.tv_status, ResUtils.getColor(context, R.color.colorFlowStatusSelected))
        } else {
            holder.setTextColor(R.id.tv_status, ResUtils.getColor(context, R.color.colorLoanHandReject))
        }
        holder.setText(R.id.tv_address, "所在地：${item.location}")
        holder.setText(R.id.tv_investAmt, "项目投资：${item.investAmt}万元")
        holder.setText(R.id.tv_createTime, "入库时间：${item.createdTime}")
    }
}
