/*
 * Fills one item_handle_result row per handling record, writing the time, handler, organisation,
 * status and description into five FieldLineView fields found by id. The status field does not
 * show the raw result. It shows the text that LoanHandleStatus.getStatusDesc builds from the
 * handle result together with the guarantee department name.
 */
package com.cylatix.wuyiti.apps.adapter.loans

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.enums.loans.LoanHandleStatus
import com.cylatix.wuyiti.common.bean.apps.HandleRecordBean
import com.cylatix.wuyiti.common.view.field.FieldLineView

class HandleRecordAdapter(list: MutableList<HandleRecordBean>? = null) : BaseQuickAdapter<HandleRecordBean, BaseViewHolder>(R.layout.item_handle_result,list) {


    override fun convert(holder: BaseViewHolder, item: HandleRecordBean) {
        holder.getView<FieldLineView>(R.id.tv_handle_time)
            .setText(item.handleTime)
        holder.getView<FieldLineView>(R.id.tv_handle_name)
            .setText(item.handler)
        holder.getView<FieldLineView>(R.id.tv_handle_org_name)
            .setText(item.orgName)
        // Both handleResult and guaranteeDeptName go to getStatusDesc, and the raw handleResult
        // never reaches the view.
        holder.getView<FieldLineView>(R.id.tv_handle_status)
            .setText(LoanHandleStatus.getStatusDesc(item.handleResult,
                item.guaranteeDeptName
            ))
        holder.getView<FieldLineView>(R.id.tv_handle_desc)
            .setText(item.handleDes)
    }
}
