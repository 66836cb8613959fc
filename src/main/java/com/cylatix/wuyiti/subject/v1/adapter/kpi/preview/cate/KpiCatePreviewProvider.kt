/*
 * Renders one scoring category as a card with a title, an optional audit mark button and a nested
 * list of its items. Each bind gives the nested RecyclerView a fresh layout manager and a fresh
 * item adapter, fed with the category's item list and the current onlyAnswer flag. A tap on the
 * mark button opens a dialog whose callback redraws the whole parent adapter.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.cate

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.enums.subject.KpiDimension
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.item.KpiItemPreviewAdapter
import com.cylatix.wuyiti.subject.v1.bean.KpiTypeBean
import com.cylatix.wuyiti.subject.v1.dialog.KpiMarkAddDialog

/**
 * 评分类别
 */
class KpiCatePreviewProvider(
    var isCanAudit: Boolean = false
) : BaseNodeProvider() {
    /**仅展示答案 answer*/
    var onlyAnswer = false

    init {
        // Registering the button id is what routes its taps to onChildClick.
        addChildClickViewIds(R.id.btn_audit_mark)
    }

    override val itemViewType: Int
        get() = ProviderType.KpiCategory.type

    override val layoutId: Int
        get() = R.layout.sub_v1_item_kpi_cate

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        item.run {
            // The cast holds because getItemType only assigns this provider's type to non-custom
            // KpiTypeBean nodes.
            val bean = item as KpiTypeBean
            val isNegInfo = KpiDimension.negative_info.name == bean.getKpiDimensionType()
            helper.setText(R.id.tv_cate_name, bean.getTypeName())
            // The mark button hides for negative-info categories or when auditing is off, so it
            // shows only when both checks pass.
            helper.setGone(R.id.btn_audit_mark, isNegInfo || !isCanAudit)

            val itemRecyclerView = helper.getView<RecyclerView>(R.id.item_recycler_view)
            itemRecyclerView.isNestedScrollingEnabled = false
            itemRecyclerView.layoutManager = LinearLayoutManager(context)
            (itemRecyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
            val kpiItemPreviewAdapter = KpiItemPreviewAdapter(bean.itemList)
            kpiItemPreviewAdapter.setTypeBean(bean)
            kpiItemPreviewAdapter.setOnlyAnswer(onlyAnswer)
            itemRecyclerView.adapter = kpiItemPreviewAdapter
        }
    }


    override fun onChildClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onChildClick(helper, view, data, position)
        val bean = data as KpiTypeBean
        when (view.id) {
            R.id.btn_audit_mark -> {
                KpiMarkAddDialog.with(context)
                    .bean(bean)
                    .callback {
                        // Rebinding every row rebuilds each nested item list, so the new mark
                        // shows.
                        getAdapter()!!.notifyDataSetChanged()
                    }
                    .show()
            }
        }
    }
}
