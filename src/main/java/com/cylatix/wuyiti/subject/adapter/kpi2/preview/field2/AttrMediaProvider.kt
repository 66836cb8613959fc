/*
 * Shows a media attribute in the preview list as its display name above an attachment list. The
 * item's content string is converted by toLocalMediaListFromUrls into media entries, and these are
 * handed to the AttachRecyclerView in the row.
 */
package com.cylatix.wuyiti.subject.adapter.kpi2.preview.field2

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.common.utils.toLocalMediaListFromUrls
import com.cylatix.wuyiti.common.view.attach.AttachRecyclerView
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType

class AttrMediaProvider : BaseItemProvider<KpiAttrContentBean>() {
    override val itemViewType: Int get() {
        return ProviderType.KpiAttr_preview_attach.type
    }

    override val layoutId: Int get() {
        return R.layout.item_collect_attr_shown_media
    }

    override fun convert(holder: BaseViewHolder, item: KpiAttrContentBean) {
        holder.setText(R.id.tv_attr_title, item.showName.toString())

        val mediaAttachRecyclerView = holder.getView<AttachRecyclerView>(R.id.attr_attach_recycler_view)
        // The media list is rebuilt from the content string on each bind rather than kept on the
        // bean, so the content must already hold the URLs in the form the converter expects.
        mediaAttachRecyclerView.setList(item.content.toLocalMediaListFromUrls())
    }
}
