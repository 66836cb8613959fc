/*
 * Binds a list of attribute groups to rows. Each row shows a numbered title and a nested list of
 * that group's attributes. On every bind, the row gets a new AttrPreviewMultiAdapter holding the
 * group's entries that KpiAttrType.isExist accepts, and that adapter picks a text or media
 * provider for each entry.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.attr

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.enums.subject.KpiAttrType
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.bean.KpiAttrBean

class AttrListPreviewAdapter(
    var kpiStem: String? = null,
    data: MutableList<List<KpiAttrBean?>?>? = null
) : BaseQuickAdapter<List<KpiAttrBean?>?, BaseViewHolder>(
    layoutResId = R.layout.sub_v1_item_kpi_option_obj_gap,
    data = data
) {

    override fun convert(holder: BaseViewHolder, item: List<KpiAttrBean?>?) {
        // The number is the 1-based data position with header rows subtracted. For example,
        // kpiStem "Item", one header and bindingAdapterPosition 2 give "Item2"; a null kpiStem
        // leaves only the number.
        holder.setText(R.id.tv_obj_title, "${kpiStem ?: ""}${holder.bindingAdapterPosition - headerLayoutCount + 1}")
        holder.getView<RecyclerView>(R.id.attr_info_recyclerView).apply {
            // The inner list is laid out inside the outer row instead of scrolling on its own, and
            // a null item animator is skipped.
            isNestedScrollingEnabled = false
            (itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(this@AttrListPreviewAdapter.context)
            val multipleAdapter = AttrPreviewMultiAdapter(item?.filter { KpiAttrType.isExist(it?.attrType) }?.toMutableList())
            adapter = multipleAdapter
        }
    }

}
