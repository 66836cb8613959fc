/*
 * Binds each KPI category as one group row. Custom categories show their free-text content and may
 * show a delete button. All other categories show a completed/total count and a nested four-column
 * grid of their items. Each bind builds a fresh child adapter. That adapter forwards item clicks
 * and delete-button clicks to the single SubjectCollectListener on this adapter, passing the
 * category, its data index, the child item and the child position. removeChild edits that
 * category's item list in place and redraws every row.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.cate

import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.enums.subject.KpiDimension
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.item.SubjectCollectItemAdapter
import com.cylatix.wuyiti.subject.v1.bean.KpiItemBean
import com.cylatix.wuyiti.subject.v1.bean.KpiTypeBean

import core.colin.basic.utils.display.ResUtils
import org.weldera.common.decoration.FlexibleDividerDecoration

class SubjectCollectCateAdapter @JvmOverloads constructor(
    var isPreview: Boolean = false
) : BaseQuickAdapter<KpiTypeBean?, BaseViewHolder>(R.layout.sub_v1_item_collect_cate_group) {

    var onSubjectCollectListener: SubjectCollectListener? = null

    override fun convert(holder: BaseViewHolder, item: KpiTypeBean?) {
        val isNegativeCate = KpiDimension.negative_info.name == item?.kpiDimensionType
        // The header row count is subtracted so that listener callbacks and removeChild get an
        // index into data rather than an adapter position.
        val cateIndex = holder.bindingAdapterPosition - headerLayoutCount
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)

        val isCustom = item?.isCustomType ?: false
        holder.setText(R.id.tv_group_name, item?.typeName)
        if (isCustom) {
            holder.setGone(R.id.tv_count, true)
            // A custom category's delete button stays hidden in preview mode and for negative-info
            // categories.
            holder.setGone(R.id.btn_delete_cate, isPreview || isNegativeCate)
            holder.setGone(R.id.tv_custom_content, false)
            recyclerView.visibility = View.GONE

            holder.setText(R.id.tv_custom_content, item?.customContent)
        } else {
            val completeCount = item?.getRealCompletedItemNum(null)
            val totalCount = item?.getRealItemNum(null)

            holder.setText(R.id.tv_count, "$completeCount/$totalCount")
            // setVisible(false) leaves the count invisible but still taking space, unlike the
            // setGone calls around it.
            holder.setVisible(R.id.tv_count, !isNegativeCate)
            holder.setGone(R.id.btn_delete_cate, true)
            holder.setGone(R.id.tv_custom_content, true)
            recyclerView.visibility = View.VISIBLE

            setChildRecyclerView(recyclerView, item, cateIndex)
        }
    }

    private fun setChildRecyclerView(
        recyclerView: RecyclerView,
        item: KpiTypeBean?,
        parentPosition: Int
    ) {
        // A new layout manager and child adapter are set on every bind, so the grid is rebuilt
        // whenever the group row is rebound.
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        // Turning off change animations stops changed child cells from cross-fading; the cast
        // expects the default SimpleItemAnimator subclass.
        recyclerView.itemAnimator?.apply {
            (this as SimpleItemAnimator).supportsChangeAnimations = false
        }
        //禁用嵌套滚动
        recyclerView.isNestedScrollingEnabled = false

        // The child adapter shows this view when the category has no items.
        val emptyView = TextView(context)
        emptyView.setText(R.string.common_data_empty)
        emptyView.setTextColor(ResUtils.getColor(emptyView.context, R.color.text_surface_light_plus))
        emptyView.gravity = Gravity.CENTER
        emptyView.setPadding(SizeUtils.dp2px(25f), 0, SizeUtils.dp2px(25f), 0)

        val childAdapter = SubjectCollectItemAdapter(
            item?.kpiDimensionType,
            isPreview,
            item?.itemList
        ).apply {
            setEmptyView(emptyView)
            addChildClickViewIds(R.id.btn_delete_item)
            setOnItemClickListener { _, _, childPosition ->
                onSubjectCollectListener?.onItemClick(
                    item,
                    parentPosition,
                    getItem(childPosition),
                    childPosition
                )
            }
            setOnItemChildClickListener { adapter, view, childPosition ->
                if (view.id == R.id.btn_delete_item) {
                    onSubjectCollectListener?.onDeleteItemClick(
                        item,
                        parentPosition,
                        getItem(childPosition),
                        childPosition
                    )
                }
            }
        }

        //每行最后一个或整体最后一个显示右侧
        childAdapter.rightVisibilityProvider = FlexibleDividerDecoration.VisibilityProvider { childPosition, _ ->
            val count = CollectionUtils.size(childAdapter.data)
            (childPosition + 1) % 4 == 0 || childPosition == count - 1
        }
        //处于最后一行时显示底部
        childAdapter.bottomVisibilityProvider = FlexibleDividerDecoration.VisibilityProvider { childPosition, _ ->
            val count = CollectionUtils.size(childAdapter.data)
            // size is the number of grid rows, rounded up; for example, 10 items give 10/4 = 2
            // plus 1, so 3 rows.
            val size = count / 4 + if (count % 4 == 0) 0 else 1
            // myRecIndex is this cell's 1-based row. Position 8 gives 9/4 = 2 plus 1 = 3, so it
            // sits on the last row and gets a bottom divider. Position 7 gives 8/4 = 2 plus 0 = 2,
            // so it gets none.
            val myRecIndex = (childPosition + 1) / 4 + if ((childPosition + 1) % 4 == 0) 0 else 1
            size == myRecIndex
        }

        // The adapter is attached only after both divider providers are in place.
        recyclerView.adapter = childAdapter
    }

    /**
     * Callbacks pass the same data index that removeChild takes, so a delete handler can call
     * removeChild(parentPosition, child) directly.
     */
    interface SubjectCollectListener {
        fun onItemClick(
            parent: KpiTypeBean?,
            parentPosition: Int,
            child: KpiItemBean?,
            childPosition: Int
        )

        fun onDeleteItemClick(
            parent: KpiTypeBean?,
            parentPosition: Int,
            child: KpiItemBean?,
            childPosition: Int
        )
    }

    fun removeChild(parentPosition: Int, itemBean: KpiItemBean?) {
        if (itemBean == null) {
            return
        }
        // Removal goes by KpiItemBean equality on the category at data index parentPosition, not
        // by adapter position.
        data[parentPosition]?.itemList?.remove(itemBean)
        // A full refresh rebinds every group, which recreates each child grid along with its new
        // counts.
        notifyDataSetChanged()
    }
}
