/*
 * Draws each integer amount tag with OrangeTagAdapter's view. When that view is a TextView, it
 * sets the text, so that 5 shows as "借 5 万".
 */
package com.cylatix.wuyiti.apps.ui.loans

import android.view.View
import android.widget.TextView

import com.cylatix.wuyiti.apps.adapter.tab.OrangeTagAdapter
import com.zhy.view.flowlayout.FlowLayout

class MoneyTagAdapter(list: List<Int>) : OrangeTagAdapter<Int>(list) {

    override fun getView(parent: FlowLayout, position: Int, item: Int): View {
        val view = super.getView(parent, position, item)
        (view as? TextView)?.text = "借 ${item} 万"
        return view
    }

}
