/*
 * Renders one media attribute, view type 1, as a title plus a preview-only attachment list built
 * from the attribute's value.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.attr

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.utils.toLocalMediaListByMediaType
import com.cylatix.wuyiti.common.view.attach.AttachRecyclerView
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.bean.KpiAttrBean
import com.cylatix.wuyiti.subject.v1.utils.getDetailColorLightPlus

class AttrPreviewMediaProvider : BaseItemProvider<KpiAttrBean?>() {
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.sub_v1_item_kpi_attr_shown_media

    override fun convert(holder: BaseViewHolder, item: KpiAttrBean?) {
        holder.setText(R.id.tv_attr_title, "${item?.attrDesc}:")
        // Preview mode and the effect setup are applied to the attachment view before its list is
        // set.
        holder.getView<AttachRecyclerView>(R.id.attr_attach_recycler_view).let { rv: AttachRecyclerView ->
            rv.setPreview(true)
            rv.effectConfig()
            // The raw attrValue is converted into local media entries by media type, and those
            // entries fill the attachment list.
            rv.setList(item?.attrValue.toLocalMediaListByMediaType())
        }

        //已变更的属性使用不同的文字颜色
        holder.setTextColor(R.id.tv_attr_title, getDetailColorLightPlus(context, item?.changed == true))

    }
}
