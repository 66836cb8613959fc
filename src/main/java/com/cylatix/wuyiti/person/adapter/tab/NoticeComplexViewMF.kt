/*
 * Supplies marquee items for notices: for each NoticeInfoBean it inflates item_home_notice_view
 * and shows the bean's title in its tv_msg view.
 */
package com.cylatix.wuyiti.person.adapter.tab

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.gongwen.marqueen.MarqueeFactory
import com.cylatix.wuyiti.common.bean.common.NoticeInfoBean
import com.cylatix.wuyiti.person.R

class NoticeComplexViewMF(mContext: Context) :
    MarqueeFactory<LinearLayout, NoticeInfoBean>(mContext) {
    override fun generateMarqueeItemView(data: NoticeInfoBean): LinearLayout {
        // With a null parent, the layout's root gets no layout params from inflation.
        val mView =
            LayoutInflater.from(mContext).inflate(R.layout.item_home_notice_view, null) as LinearLayout

        val mContentView = mView.findViewById<View>(R.id.tv_msg) as TextView

        mContentView.text = data.title

        return mView
    }
}
