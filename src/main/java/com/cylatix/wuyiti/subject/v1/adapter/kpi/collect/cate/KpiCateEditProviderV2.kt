/*
 * Binds a standard KPI category node and shows its items in a nested list. convert sets the title,
 * hides the add-item button for negative-info categories or in preview mode, and always hides the
 * audit-mark button. It then builds a KpiItemEditAdapterV2 over the category's itemList and
 * attaches the category as typeBean. Tapping add item hides the keyboard, prepares a custom
 * KpiItemBean linked to this category, and opens KpiItemAddDialog. The dialog's callback appends
 * the new item, rebinds this row and calls onNodeUpdate(false) on the listener.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.cate

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.enums.subject.KpiDimension
import com.cylatix.wuyiti.subject.adapter.kpi2.base.BaseNodeKpiProvider
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.adapter.kpi.base.OnKpiNodeListener
import com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.item.KpiItemEditAdapterV2
import com.cylatix.wuyiti.subject.v1.bean.KpiItemBean
import com.cylatix.wuyiti.subject.v1.bean.KpiTypeBean
import com.cylatix.wuyiti.subject.v1.dialog.KpiItemAddDialog

import core.colin.basic.utils.KeyboardUtils

class KpiCateEditProviderV2(
    private val isPreview: Boolean,
    private val onKpiNodeListener: OnKpiNodeListener?
) : BaseNodeKpiProvider() {
    init {
        addChildClickViewIds(
            R.id.btn_add_item,
            R.id.btn_audit_mark,
        )
    }

    override val itemViewType: Int
        get() = ProviderType.KpiCategory.type
    override val layoutId: Int
        get() = R.layout.sub_v1_item_kpi_cate

    override fun convert(holder: BaseViewHolder, node: BaseNode) {
        val bean = node as KpiTypeBean
        val isNegativeInfo = KpiDimension.negative_info.name == bean.kpiDimensionType
        holder.setText(R.id.tv_cate_name, bean.typeName)
        holder.setGone(R.id.btn_add_item, isNegativeInfo || isPreview)
        holder.setGone(R.id.btn_audit_mark, true)

        val recyclerView = holder.getView<RecyclerView>(R.id.item_recycler_view)
        // Nested scrolling is turned off so the inner list scrolls together with the outer one
        // instead of on its own.
        recyclerView.setNestedScrollingEnabled(false)

        recyclerView.layoutManager = LinearLayoutManager(context)
        // Change animations are turned off so inner item updates redraw without a cross-fade, and
        // the cast expects the animator to be a SimpleItemAnimator.
        if (recyclerView.itemAnimator != null) {
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // A new layout manager and adapter are built on every bind, so the inner list always
        // reflects the bean's current itemList.
        val itemAdapter = KpiItemEditAdapterV2(
            isPreview,
            bean.itemList
        )
        itemAdapter.typeBean = bean
        recyclerView.adapter = itemAdapter
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, node: BaseNode, position: Int) {
        super.onChildClick(helper, view, node, position)
        // The soft keyboard is hidden on every child tap, before any dialog opens.
        KeyboardUtils.hideSoftInput(context)
        val bean = node as KpiTypeBean
        when(view.id) {
            R.id.btn_add_item -> {
                val item = KpiItemBean()
                item.subjectId = bean.subjectId
                item.typeId = bean.id
                // New items from this button are always marked as custom and carry the category's
                // subjectId and id as their typeId.
                item.isCustom = true
                KpiItemAddDialog.with(context)
                    .withKpiItem(item)
                    .setPreview(isPreview)
                    .callback {
                        bean.itemList.add(it)
                        // Only this row is rebound, and that rebuilds its nested adapter so the
                        // appended item appears.
                        getAdapter()!!.notifyItemChanged(position)
                        onKpiNodeListener?.onNodeUpdate(false)
                    }.show()
            }
        }
    }
}
