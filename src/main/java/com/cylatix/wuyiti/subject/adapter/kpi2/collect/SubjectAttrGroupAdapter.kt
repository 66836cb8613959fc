/*
 * Binds each KpiGroupBean to a row with its name, an optional completed/total count and a nested
 * four-column grid of its KpiObjBean items. Every bind builds a fresh SubjectAttrAdapter for that
 * grid and passes on the isShowFinish and isPreview flags. It also installs edge-visibility
 * providers and click handlers that forward to a single SubjectAttrGroupListener. The click
 * lambdas read the listener field only when a click happens, so setOnSubjectAttrGroupListener may
 * be called before or after binding.
 */
package com.cylatix.wuyiti.subject.adapter.kpi2.collect

import android.view.Gravity
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.subject2.KpiGroupBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjBean
import com.cylatix.wuyiti.subject.R

import core.colin.basic.utils.display.ResUtils

class SubjectAttrGroupAdapter(private val isShowFinish: Boolean = true, private val isPreview: Boolean = false) :
    BaseQuickAdapter<KpiGroupBean?, BaseViewHolder>(R.layout.item_attr_group) {
    private var onSubjectAttrGroupListener: SubjectAttrGroupListener? = null
    override fun convert(holder: BaseViewHolder, parentGroup: KpiGroupBean?) {
        holder.setText(R.id.tv_group_name, parentGroup?.groupName)
        holder.setText(R.id.tv_count, parentGroup?.completedCount.toString() + "/" + parentGroup?.count.toString())
        // The count is hidden when isShowFinish is false, while the group name is always shown.
        holder.setGone(R.id.tv_count, !isShowFinish)
        val recyclerView: RecyclerView = holder.getView(R.id.recycler_view)
        setChildRecyclerView(recyclerView, parentGroup)
    }

    private fun setChildRecyclerView(childRecyclerView: RecyclerView, parentGroup: KpiGroupBean?) {
        // The layout manager and adapter are replaced on every bind, so a recycled row never keeps
        // the previous group's items. The span of 4 must match the `% 4` and `/ 4` arithmetic in
        // the providers below.
        childRecyclerView.layoutManager = GridLayoutManager(context, 4)
        (childRecyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        childRecyclerView.isNestedScrollingEnabled = false
        val adapter =
            SubjectAttrAdapter(parentGroup?.objList, isShowFinish, isPreview)
        val emptyView = TextView(context)
        emptyView.setText(R.string.common_data_empty)
        emptyView.setTextColor(ResUtils.getColor(emptyView.context, R.color.text_surface_light_plus))
        emptyView.gravity = Gravity.CENTER
        emptyView.setPadding(SizeUtils.dp2px(25f), 0, SizeUtils.dp2px(25f), 0)
        adapter.setEmptyView(emptyView)
        // Marks the last cell of each row of four and the final item. For example, with 6 items
        // this is true for positions 3 and 5 only.
        adapter.setRightVisibilityProvider { position: Int, _ ->
            val dataSize = CollectionUtils.size(adapter.data)
            (position + 1) % 4 == 0 || position == dataSize - 1
        }
        // A row number here is ceil(count / 4), counted from 1. With 6 items bottomRow is 2;
        // position 4 gives curRow 2, so it counts as bottom, and position 3 gives curRow 1, so it
        // does not. With no data bottomRow is 0, which never matches.
        adapter.setBottomVisibilityProvider { position: Int, _ ->
            val dataSize = CollectionUtils.size(adapter.data)
            val bottomRow: Int = if (dataSize % 4 == 0) dataSize / 4 else dataSize / 4 + 1
            val curRow: Int = if ((position + 1) % 4 == 0) (position + 1) / 4 else (position + 1) / 4 + 1
            bottomRow == curRow
        }
        adapter.addChildClickViewIds(R.id.btn_delete_item)
        adapter.setOnItemChildClickListener { _, view1, position ->
            val objBean: KpiObjBean? = adapter.getItem(position)
            // Only btn_delete_item is registered as a child click id, so this check just guards
            // against ids added later.
            if (view1.id == R.id.btn_delete_item) {
                onSubjectAttrGroupListener?.onDeleteCustomItemClick(parentGroup, objBean)
            }
        }
        // The footer test comes first, so an item flagged both isCustomFooter and isCustom is
        // routed to onAddCustomItemClick. A null item always falls through to onItemClick.
        adapter.setOnItemClickListener { _, _, position ->
            val objBean: KpiObjBean? = adapter.getItem(position)
            if (objBean != null && objBean.isCustomFooter) {
                onSubjectAttrGroupListener?.onAddCustomItemClick(parentGroup, objBean)
            } else if (objBean != null && objBean.isCustom) {
                onSubjectAttrGroupListener?.onCustomItemClick(parentGroup, objBean)
            } else {
                onSubjectAttrGroupListener?.onItemClick(parentGroup, objBean)
            }
        }
        childRecyclerView.adapter = adapter
    }

    fun setOnSubjectAttrGroupListener(onSubjectAttrGroupListener: SubjectAttrGroupListener?) {
        this.onSubjectAttrGroupListener = onSubjectAttrGroupListener
    }

    /**
     * The delete and add callbacks have empty defaults, so an implementer only has to supply the
     * two plain-click callbacks.
     */
    interface SubjectAttrGroupListener {
        fun onDeleteCustomItemClick(parentGroup: KpiGroupBean?, child: KpiObjBean?) {}
        fun onAddCustomItemClick(parentGroup: KpiGroupBean?, child: KpiObjBean?) {}
        fun onCustomItemClick(parentGroup: KpiGroupBean?, child: KpiObjBean?)
        fun onItemClick(parentGroup: KpiGroupBean?, child: KpiObjBean?)
    }
}
