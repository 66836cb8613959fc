/*
 * Binds a content row for a gap-fill item that holds one object and shows its data directly. The
 * description line is set up the same way as in the multi-object provider. A single RecyclerView
 * inside optionContainer is reused or rebuilt. That list is given the bean's onlyObjectData
 * through an AttrPreviewMultiAdapter, with no empty view.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.content

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.attr.AttrPreviewMultiAdapter
import com.cylatix.wuyiti.subject.v1.bean.KpiContentBean
import com.cylatix.wuyiti.subject.v1.utils.getContentDescNote

/**
 * 预览页： 对象填空-非多个，直接显示数据
 *
 */
class ContentPreviewObjGapSingleProvider() : BaseItemProvider<KpiContentBean>() {

    /**
     * Must equal the type getItemType returns for object gap-fill beans with isObjectArr false.
     */
    override val itemViewType: Int = ProviderType.KpiContentObjGapNotArr.type
    override val layoutId: Int
        get() = R.layout.sub_v1_item_collect_content

    override fun convert(helper: BaseViewHolder, bean: KpiContentBean) {
        val tvContentDesc = helper.getView<TextView>(R.id.tv_content_desc)
        // Null or blank descriptions hide the line and clear its text, so a recycled holder shows
        // nothing stale.
        if (!StringUtils.isTrimEmpty(bean?.contentDesc)) {
            tvContentDesc.visibility = View.VISIBLE
            tvContentDesc.text = context.getContentDescNote(
                tvContentDesc, false,
                bean?.contentDesc, bean?.isRequired == true, bean?.contentNote
            )
        } else {
            tvContentDesc.visibility = View.GONE
            tvContentDesc.text = null
        }

        val optionContainer = helper.getView<LinearLayout>(R.id.optionContainer)
        // The horizontal padding is set again on every bind. It stays on the holder if the same
        // view is later reused.
        optionContainer.setPadding(SizeUtils.dp2px(20f), 0, SizeUtils.dp2px(20f), 0)
        // The existing list is kept only when it is the container's sole child. Otherwise the
        // container is cleared and one new list is added.
        val contentAttrRv = if (optionContainer.childCount == 1 && optionContainer.getChildAt(
                0
            ) is RecyclerView
        ) {
            optionContainer.getChildAt(0) as RecyclerView
        } else {
            optionContainer.removeAllViews()
            val rv = RecyclerView(context)
            rv.overScrollMode = View.OVER_SCROLL_NEVER
            rv.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            optionContainer.addView(rv)
            rv
        }
        // With nested scrolling off, the outer page handles scrolling while this list wraps its
        // rows.
        contentAttrRv.isNestedScrollingEnabled = false
        contentAttrRv.layoutManager = LinearLayoutManager(context)
        val animator = contentAttrRv.itemAnimator
        if (animator != null) {
            (animator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // The data is passed to the adapter as given. A null or empty value leaves the list blank,
        // because no empty view is set here.
        val dataList = bean?.onlyObjectData

        val attrAdapter = AttrPreviewMultiAdapter(dataList)
        contentAttrRv.adapter = attrAdapter
    }


}
