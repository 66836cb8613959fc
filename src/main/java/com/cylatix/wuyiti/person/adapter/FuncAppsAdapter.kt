/*
 * Binds each PersonFuncEnum to one TextView that shows its name with its icon drawn above it.
 */
package com.cylatix.wuyiti.person.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.person.R
import com.cylatix.wuyiti.person.utils.PersonFuncEnum

class FuncAppsAdapter(list: MutableList<PersonFuncEnum>? = null) :
    BaseQuickAdapter<PersonFuncEnum, BaseViewHolder>(R.layout.item_func_apps, list) {

    override fun convert(holder: BaseViewHolder, item: PersonFuncEnum) {
        holder.getView<TextView>(R.id.tv_fun_title).run {
            this.text = item.funcName
            // Zero for left, right and bottom means no drawable on those sides, so funcResId is
            // the only icon.
            this.setCompoundDrawablesWithIntrinsicBounds(0, item.funcResId, 0, 0)
        }
    }

}
