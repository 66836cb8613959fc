/*
 * Lists plain strings, binding each one into the tv_name text of item_privilege with no other
 * state.
 */
package com.cylatix.wuyiti.apps.adapter.qrcode

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R

class PrivilegeAdapter(
    data: MutableList<String>? = null
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_privilege, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_name, item)
    }
}
