/*
 * Renders tab items for a TabFragmentPagerAdapter page and reacts to tab gestures. onBindData
 * paints the icon and name in selected or normal colors from the TabEntity and shows the message
 * dot only for a positive msgCount. A double tap scrolls the tab's fragment to the top when it
 * implements RvScrollTopUtils.ScrollTop, and onInterruptClick defers to an optional listener set
 * through setOnInterruptClickListener.
 */
package com.cylatix.wuyiti.apps.adapter.propertytrans

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.common.bean.entity.TabEntity

import org.weldera.common.adapter.TabFragmentPagerAdapter
import org.weldera.common.utils.RvScrollTopUtils

class ProperyTransTabAdapter : TabFragmentPagerAdapter.Page.TabAdapter<TabEntity> {

    /**
     * While set, every interrupt click is routed to this listener.
     */
    private var onInterruptClickListener: View.OnClickListener? = null

    override fun onBindData(view: View, data: TabEntity, selected: Boolean) {
        val iconView = view.findViewById<ImageView>(R.id.iv_tab_icon)
        val nameView = view.findViewById<TextView>(R.id.tv_tab_name)
        val msgView = view.findViewById<View>(R.id.tv_msg_dot)

        iconView.setImageResource(data.tabIcon)
        nameView.text = data.tabName
        if (selected) {
            iconView.setColorFilter(data.tabIconSelectedColor)
            nameView.setTextColor(data.tabNameSelectedColor)
        } else {
            iconView.setColorFilter(data.tabIconNormalColor)
            nameView.setTextColor(data.tabNameNormalColor)
        }

        // A msgCount of 0 or below removes the dot from layout.
        msgView!!.visibility = if (data.msgCount > 0) View.VISIBLE else View.GONE
    }

    override fun onDoubleTap(fragment: Fragment) {
        // Fragments without ScrollTop ignore the double tap.
        if (fragment is RvScrollTopUtils.ScrollTop) {
            fragment.scrollTop()
        }
    }

    /**
     * Returns true once the listener has run and false when none is set; the listener is given a
     * null view, so it cannot rely on its argument.
     */
    override fun onInterruptClick(fragment: Fragment): Boolean {
        if (onInterruptClickListener != null) {
            onInterruptClickListener!!.onClick(null)
            return true
        }
        return false
    }

    fun setOnInterruptClickListener(onInterruptClickListener: View.OnClickListener?) {
        this.onInterruptClickListener = onInterruptClickListener
    }

}
