/*
 * Tag adapter for a FlowLayout that inflates one small TextView per item and recolors its text
 * when selection changes.
 */
package com.cylatix.wuyiti.apps.adapter.tab

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cylatix.wuyiti.apps.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import core.colin.basic.utils.listener.IPageTitle

open class OrangeTagAdapter<T>(datas: List<T>): TagAdapter<T>(datas) {

    override fun getView(parent: FlowLayout, position: Int, item: T): View {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tag_small_view, parent, false) as TextView
        // Items implementing IPageTitle show their page title, and anything else falls back to
        // toString.
        if (item is IPageTitle) {
            view.text = item.getPageTitle()
        } else {
            view.text = item.toString()
        }
        return view
    }

    /**
     * Each selection override calls super first and then sets the text color: selection applies
     * one fixed color and deselection resets it to the other.
     */
    override fun onSelected(position: Int, view: View) {
        super.onSelected(position, view)
        (view as TextView).setTextColor(Color.parseColor("#B16F00"))
    }

    override fun unSelected(position: Int, view: View) {
        super.unSelected(position, view)
        (view as TextView).setTextColor(Color.parseColor("#000000"))
    }
}
