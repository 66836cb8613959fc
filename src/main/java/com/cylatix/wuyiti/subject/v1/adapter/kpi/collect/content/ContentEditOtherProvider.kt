/*
 * Renders a content item whose options appear as a nested vertical list. convert shows or hides
 * the description header and must-fill tip in the same way as the other collect providers. It then
 * reuses a RecyclerView that is already the container's only child, or clears the container and
 * creates one. Each bind sets a new AttrOtherEditAdapter, built from the bean's contentType and
 * the preview flag and filled with contentOptionList.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.content

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.attr.AttrOtherEditAdapter
import com.cylatix.wuyiti.subject.v1.bean.KpiContentBean
import com.cylatix.wuyiti.subject.v1.utils.getContentDescNote

class ContentEditOtherProvider(var isPreview: Boolean = false) : BaseItemProvider<KpiContentBean>() {
    override val itemViewType: Int
        get() = ProviderType.KpiContentOther.type

    override val layoutId: Int
        get() = R.layout.sub_v1_item_collect_content

    override fun convert(helper: BaseViewHolder, bean: KpiContentBean) {
        val tvContentDesc = helper.getView<TextView>(R.id.tv_content_desc)
        if (!StringUtils.isTrimEmpty(bean?.contentDesc)) {
            tvContentDesc.visibility = View.VISIBLE
            tvContentDesc.text = context.getContentDescNote(tvContentDesc, true, bean?.contentDesc, bean?.isRequired ?: false, bean?.contentNote)
        } else {
            tvContentDesc.visibility = View.GONE
            tvContentDesc.text = null
        }
        //提示信息
        helper.getView<View>(R.id.tv_msg_tips).isVisible = !isPreview && bean != null && bean.isShowMsgTips && !bean.isCompleteMustFilled

        //容器
        val optionContainer = helper.getView<LinearLayout>(R.id.optionContainer)
        // Reuse happens only when the container has exactly one child and it is a RecyclerView;
        // any other content, such as rows left by a different layout, is removed and replaced.
        val recyclerView = if (optionContainer.childCount == 1 && optionContainer.getChildAt(0) is RecyclerView) {
            optionContainer.getChildAt(0) as RecyclerView
        } else {
            optionContainer.removeAllViews()
            val view = RecyclerView(context)
            // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
            view.layoutParams = ViewGroup.LayoutParams(-1, -2)
            view.overScrollMode = View.OVER_SCROLL_NEVER
            optionContainer.addView(view)
            view
        }
        // Nested scrolling is off, so scrolling is left to the enclosing list.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = LinearLayoutManager(context)
        (recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        // A new adapter on each bind means no option state carries over from the item this holder
        // showed before.
        val adapter = AttrOtherEditAdapter(bean?.contentType, isPreview)
        recyclerView.adapter = adapter
        adapter.setList(bean?.contentOptionList)
    }
}
