/*
 * Shows each group of KPI attributes as a numbered card holding a nested list of attributes, with
 * the nested adapter built fresh on every bind. Each bind chooses which attributes to show and
 * sets up the card's reused inner RecyclerView. Taps on any inner row are reported to
 * optionOnClickListener together with the card's position.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.attr

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.enums.subject.KpiAttrType
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.bean.KpiAttrBean
import org.weldera.common.decoration.HorizontalDividerItemDecoration

class AttrListEditAdapter(var kpiStem: String? = null,
                          var isPreview: Boolean = false,
                          data: MutableList<MutableList<KpiAttrBean?>?>? = null
) : BaseQuickAdapter<MutableList<KpiAttrBean?>?, BaseViewHolder>(R.layout.sub_v1_item_collect_option_obj_gap_edit, data) {

    override fun convert(holder: BaseViewHolder, item: MutableList<KpiAttrBean?>?) {
        // This is the raw adapter position with no header offset, and the title number is this
        // position plus one.
        val p = holder.bindingAdapterPosition
        holder.setGone(R.id.iv_delete_obj, isPreview)
        holder.setText(R.id.tv_obj_title, "${if (kpiStem.isNullOrEmpty()) "" else kpiStem}${p + 1}")

        val recyclerView: RecyclerView = holder.getView(R.id.shown_recyclerView)
        // The inner list sits inside the outer scrolling list, so it takes no nested scroll of its
        // own. Change animations are turned off, and the cast assumes the inner animator is a
        // SimpleItemAnimator.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.itemAnimator?.apply {
            (this as SimpleItemAnimator).supportsChangeAnimations = false
        }

        recyclerView.layoutManager = LinearLayoutManager(context)
        // The holder's RecyclerView is reused across binds, so the divider is added only the first
        // time; without this check every rebind would stack another divider.
        if (recyclerView.itemDecorationCount == 0) {
            val decoration = HorizontalDividerItemDecoration.Builder(context)
                    .color(Color.parseColor("#F3F3F3"))
                    .size(SizeUtils.dp2px(0.5f))
                    .margin(SizeUtils.dp2px(20f))
                    .build()
            recyclerView.addItemDecoration(decoration)
        }

        // Normally only attributes with a known type and isShow set to true are listed.
        var list = item?.filter {
            KpiAttrType.isExist(it?.attrType) &&
            it != null && it.isShow
        }?.toMutableList()

        // 没有需要展示的属性时，最多展示前4个有效属性
        if (CollectionUtils.isEmpty(list)) {
            // Fallback examples: 6 known-type attributes with none marked shown give the first 4,
            // 2 give both, and a null group gives size 0 and a null list.
            val l = item?.filter {
                KpiAttrType.isExist(it?.attrType)
            }?.toMutableList()
            val size = CollectionUtils.size(l)
            var showSize = 4
            if (size < 4) {
                showSize = size
            }
            list = l?.subList(0, showSize)
        }
        val adapter = AttrEditMultiAdapter(list)
        recyclerView.adapter = adapter
        // Any tap in the inner list reports this outer adapter, the inner RecyclerView and the
        // card position p, not the inner row index.
        adapter.setOnItemClickListener { _, _, _ ->
            optionOnClickListener?.onItemClick(this, recyclerView, p)
        }
    }

    var optionOnClickListener: OptionOnClickListener? = null

    interface OptionOnClickListener {
        fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, parentPosition: Int)
    }

}
