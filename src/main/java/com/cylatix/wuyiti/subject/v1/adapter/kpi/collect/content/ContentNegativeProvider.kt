/*
 * Renders a row for dishonest-event content. It shows the bean's content text, a check icon, and a
 * nested list of dishonestEventModelList entries. The icon and the list both depend on whether
 * that list has any entries: a filled check with the list shown, or a disabled unchecked icon with
 * the list hidden.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.content

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.CollectionUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.subject.adapter.dishonest.DishonestEventAdapter
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.bean.KpiContentBean

/**
 * 失信信息
 */
class ContentNegativeProvider : BaseItemProvider<KpiContentBean>() {
    override val itemViewType: Int
        get() = ProviderType.KpiContentNegative.type
    override val layoutId: Int
        get() = R.layout.sub_v1_item_collect_content_negative

    override fun convert(helper: BaseViewHolder, bean: KpiContentBean) {
        helper.setText(R.id.tv_content, bean?.content)
        val checkView = helper.getView<ImageView>(R.id.check_view)
        val disRecyclerView = helper.getView<RecyclerView>(R.id.dis_recycler_view)
        val dataList = bean?.dishonestEventModelList
        // A null list and an empty list take the same path: disabled icon and hidden list, and the
        // old adapter is left in place.
        if (!CollectionUtils.isNotEmpty(dataList)) {
            checkView.setImageResource(R.drawable.square_check_off_disable)
            disRecyclerView.visibility = View.GONE
        } else {
            checkView.setImageResource(R.drawable.square_check_fill)
            disRecyclerView.visibility = View.VISIBLE
            // Nested scrolling is off, so scrolling is left to the enclosing list.
            disRecyclerView.isNestedScrollingEnabled = false
            (disRecyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
            disRecyclerView.layoutManager = LinearLayoutManager(context)
            // A new adapter is created on each bind, so events from a recycled holder's previous
            // item are not reused.
            disRecyclerView.adapter = DishonestEventAdapter(bean?.dishonestEventModelList)
        }
    }
}
