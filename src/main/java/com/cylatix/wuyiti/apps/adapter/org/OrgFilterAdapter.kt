/*
 * Shows organisations as a checklist, with each row's label from showName() and a filled or empty
 * square by isChecked.
 */
package com.cylatix.wuyiti.apps.adapter.org

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.loans.OrgInfoBean

class OrgFilterAdapter(list: MutableList<OrgInfoBean>? = null) :
    BaseQuickAdapter<OrgInfoBean, BaseViewHolder>(R.layout.item_org_filter_view, list) {

    override fun convert(holder: BaseViewHolder, item: OrgInfoBean) {
        holder.setText(R.id.tv_name, item.showName())
        // isChecked is force-unwrapped, so each item must have it set before binding or convert
        // throws.
        holder.setImageResource(
            R.id.check_box,
            if (!item.isChecked!!) R.drawable.square_check_off else R.drawable.square_check_fill
        )
    }
}
