/*
 * Sets the text of each term tag in months. A multiple of 12 shows in years, so 24 gives "2年",
 * while 18 gives "18个月". A value of 0 also counts as a multiple and gives "0年".
 */
package com.cylatix.wuyiti.apps.ui.loans

import android.view.View
import android.widget.TextView

import com.cylatix.wuyiti.apps.adapter.tab.OrangeTagAdapter
import com.zhy.view.flowlayout.FlowLayout

/**
 * 整年的期限按年显示，其余按月显示
 */
class TermTagAdapter(list: List<Int>) : OrangeTagAdapter<Int>(list) {

    override fun getView(parent: FlowLayout, position: Int, item: Int): View {
        val view = super.getView(parent, position, item)
        (view as? TextView)?.text =
            if (item % 12 == 0) "${item / 12}年" else "${item}个月"
        return view
    }


}
