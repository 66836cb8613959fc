/*
 * Binds a content row for a gap-fill item that holds several objects. The description line is
 * shown when it has text. A single nested RecyclerView inside optionContainer is reused when
 * present, or rebuilt otherwise. That list gets an AttrListPreviewAdapter over objectDataList.
 * When the list is empty, an empty view shows one object template filled with the bean's
 * attributes.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.content

import android.view.LayoutInflater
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
import com.cylatix.wuyiti.common.enums.subject.KpiAttrType
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.attr.AttrListPreviewAdapter
import com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.attr.AttrPreviewMultiAdapter
import com.cylatix.wuyiti.subject.v1.bean.KpiContentBean
import com.cylatix.wuyiti.subject.v1.databinding.SubV1ItemKpiOptionObjGapBinding
import com.cylatix.wuyiti.subject.v1.utils.getContentDescNote

/**
 * 预览页： 对象填空-多个，无数据时显示空的对象模板
 */
class ContentPreviewObjGapProvider() : BaseItemProvider<KpiContentBean>() {
    /**
     * One value is shared by every row this provider binds. It goes to AttrListPreviewAdapter and
     * becomes the title of the empty template.
     */
    var itemName: String? = null
    /**
     * Must equal the type getItemType returns for object gap-fill beans with isObjectArr true.
     */
    override val itemViewType: Int = ProviderType.KpiContentObjGapArr.type
    override val layoutId: Int
        get() = R.layout.sub_v1_item_collect_content
    
    constructor(itemName: String?) : this() {
        this.itemName = itemName
    }

    override fun convert(helper: BaseViewHolder, bean: KpiContentBean) {
        val tvContentDesc = helper.getView<TextView>(R.id.tv_content_desc)
        // isTrimEmpty treats null and whitespace-only text as empty, so both hide the line.
        // Clearing the text keeps a recycled holder from carrying over an old description.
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
        // A RecyclerView created on an earlier bind is reused only when it is the sole child.
        // Anything else is removed and a new list is added, so afterwards the container always
        // holds exactly one RecyclerView.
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
        // Turning off nested scrolling lets the outer list do all the scrolling while the inner
        // list just wraps its content.
        contentAttrRv.isNestedScrollingEnabled = false
        contentAttrRv.layoutManager = LinearLayoutManager(context)
        // Turning off change animations stops rows from cross-fading when their data is updated.
        val animator = contentAttrRv.itemAnimator
        if (animator != null) {
            (animator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // A new adapter is built on every bind, so nothing carries over from the row's previous
        // bean.
        val attrListAdapter = AttrListPreviewAdapter(
            itemName, bean?.objectDataList
        )
        // The empty view is built each time, even when objectDataList has data.
        attrListAdapter.setEmptyView(creteEmptyView(bean))
        contentAttrRv.adapter = attrListAdapter
    }

    /**
     * Inflates an object card and sets its margins and padding in dp. Its title is itemName, and
     * it lists the bean's attributes with no values.
     */
    private fun creteEmptyView(bean: KpiContentBean?): View {
        val vb = SubV1ItemKpiOptionObjGapBinding.inflate(LayoutInflater.from(context))

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the card fills the width and wraps its
        // height.
        val layoutParams = ViewGroup.MarginLayoutParams(-1, -2)
        layoutParams.leftMargin = SizeUtils.dp2px(20f)
        layoutParams.rightMargin = SizeUtils.dp2px(20f)
        layoutParams.topMargin = SizeUtils.dp2px(6f)
        layoutParams.bottomMargin = SizeUtils.dp2px(10f)
        vb.root.setPadding(
            SizeUtils.dp2px(16f),
            SizeUtils.dp2px(10f),
            SizeUtils.dp2px(16f),
            SizeUtils.dp2px(10f)
        )
        vb.root.layoutParams = layoutParams
        vb.tvObjTitle.text = itemName
        vb.attrInfoRecyclerView.isNestedScrollingEnabled = false
        val animator = vb.attrInfoRecyclerView.itemAnimator
        if (animator != null) {
            (animator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        vb.attrInfoRecyclerView.layoutManager = LinearLayoutManager(context)

        // Only attributes whose attrType passes KpiAttrType.isExist are kept. A null bean gives a
        // null list.
        val attrList = bean?.tranAttrList(null,null)?.filter { KpiAttrType.isExist(it?.attrType) }?.toMutableList()
        val gridAdapter = AttrPreviewMultiAdapter(
            attrList,
        )
        vb.attrInfoRecyclerView.adapter = gridAdapter
        return vb.root
    }


}
