/*
 * Binds one media attribute row. It shows the description as the title and the value, converted to
 * a local media list, in an attachment view. That view is always in preview mode, whatever preview
 * flag the outer adapter has.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.attr

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.utils.toLocalMediaListByMediaType
import com.cylatix.wuyiti.common.view.attach.AttachRecyclerView
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.bean.KpiAttrBean

class AttrMediaProvider : BaseItemProvider<KpiAttrBean?>() {

    /**
     * Must equal the media view type returned by AttrEditMultiAdapter.getItemType.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.sub_v1_item_collect_option_obj_gap_shown_media

    override fun convert(holder: BaseViewHolder, item: KpiAttrBean?) {
        // Calling toString on a null item or a null description gives the text "null".
        holder.setText(R.id.tv_attr_title, item?.attrDesc.toString())

        val mediaList: AttachRecyclerView = holder.getView(R.id.attr_attach_recycler_view)
        mediaList.setPreview(true)
        mediaList.effectConfig()
        mediaList.setList(item?.attrValue.toLocalMediaListByMediaType())
    }
}
