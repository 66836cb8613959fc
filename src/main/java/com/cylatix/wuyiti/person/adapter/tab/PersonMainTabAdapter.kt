/*
 * Draws one tab from a TabEntity in one of two styles and handles a double tap on it. With
 * isTabCenter set, only the big icon and big name are shown. Otherwise the small icon, name and
 * message dot are used, and the icon tint and text colour switch on the selected flag. A double
 * tap scrolls the tab's fragment to the top when it implements RvScrollTopUtils.ScrollTop.
 */
package com.cylatix.wuyiti.person.adapter.tab

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cylatix.wuyiti.common.bean.entity.TabEntity
import com.cylatix.wuyiti.person.R
import org.weldera.common.adapter.TabFragmentPagerAdapter
import org.weldera.common.utils.RvScrollTopUtils

open class PersonMainTabAdapter(private var isTabCenter: Boolean = false) :
    TabFragmentPagerAdapter.Page.TabAdapter<TabEntity> {

    override fun onBindData(view: View, data: TabEntity, selected: Boolean) {
        val mIvTabNav = view.findViewById<ImageView>(R.id.iv_tab_icon)
        val mTvTabName = view.findViewById<TextView>(R.id.tv_tab_name)
        val mTvMsgDot = view.findViewById<View>(R.id.tv_msg_dot)

        val mIvBigView = view.findViewById<ImageView>(R.id.iv_big_view)
        val mTvTabBigName = view.findViewById<TextView>(R.id.tv_tab_big_name)

        // Both branches set visibility on both groups of views, so one layout serves either style.
        if (isTabCenter) {
            mIvTabNav.visibility = View.GONE
            mTvTabName.visibility = View.GONE
            mTvMsgDot.visibility = View.GONE

            mIvBigView.visibility = View.VISIBLE
            mTvTabBigName.visibility = View.VISIBLE

            mIvBigView.setImageResource(data.tabIcon)
            mTvTabBigName.text = data.tabName
            mTvTabBigName.setTextColor(if (selected) data.tabNameSelectedColor else data.tabNameNormalColor)
        } else {
            mIvTabNav.visibility = View.VISIBLE
            mTvTabName.visibility = View.VISIBLE
            mIvBigView.visibility = View.GONE
            mTvTabBigName.visibility = View.GONE

            mIvTabNav.setImageResource(data.tabIcon)
            mTvTabName.text = data.tabName
            mIvTabNav.setColorFilter(if (selected) data.tabIconSelectedColor else data.tabIconNormalColor)
            mTvTabName.setTextColor(if (selected) data.tabNameSelectedColor else data.tabNameNormalColor)

            // The dot only flags msgCount > 0 and never shows the count itself; the center style
            // never shows the dot.
            mTvMsgDot.visibility = if (data.msgCount > 0) View.VISIBLE else View.GONE
        }
    }

    override fun onDoubleTap(fragment: Fragment) {
        if (fragment is RvScrollTopUtils.ScrollTop) {
            fragment.scrollTop()
        }
    }
}
