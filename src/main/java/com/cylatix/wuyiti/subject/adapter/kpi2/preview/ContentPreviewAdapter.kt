/*
 * Shows each object instance, given as a list of attribute contents, as a card with an optional
 * numbered title and a vertical list of its fields drawn by FieldPreviewMultiAdapter. dataType and
 * the item count decide whether the title appears. objName is the prefix of the number.
 */
package com.cylatix.wuyiti.subject.adapter.kpi2.preview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.common.enums.subject.KpiObjType
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.kpi2.preview.field.FieldPreviewMultiAdapter

/**
 * @declare: 属性内容预览适配器
 */
class ContentPreviewAdapter(
    private val dataType: String? = null,
    private val objName: String? = null,
    data: MutableList<MutableList<KpiAttrContentBean>>? = null
) : BaseQuickAdapter<MutableList<KpiAttrContentBean>, BaseViewHolder>(
    R.layout.item_attr_content_preview,
    data
) {

    override fun convert(holder: BaseViewHolder, item: MutableList<KpiAttrContentBean>) {
        // Header views are subtracted so that numbering starts at the first data item. With one
        // header, bindingAdapterPosition 1 gives rawPos 0 and the title objName + "1".
        val rawPos = holder.bindingAdapterPosition - headerLayoutCount
        // The title is hidden only for a non-list type that has at most one item. List types are
        // always numbered, even when there is a single entry.
        if (KpiObjType.list.type != dataType && getDefItemCount() <= 1) {
            holder.setGone(R.id.tv_obj_seq, true)
        } else {
            holder.setVisible(R.id.tv_obj_seq, true)
            holder.setText(R.id.tv_obj_seq, (objName ?: "") + (rawPos + 1))
        }
        val attrTypeRecyclerView = holder.getView<RecyclerView>(R.id.attr_type_recycler_view)
        attrTypeRecyclerView.layoutManager = LinearLayoutManager(context)
        attrTypeRecyclerView.isNestedScrollingEnabled = false
        (attrTypeRecyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false

        // A new adapter is set on every bind, so a recycled card shows only this item's fields.
        attrTypeRecyclerView.adapter = FieldPreviewMultiAdapter(item)
    }
}
