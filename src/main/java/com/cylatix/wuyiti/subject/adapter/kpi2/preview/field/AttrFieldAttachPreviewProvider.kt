/*
 * Renders a media-type attribute in a read-only preview. The label gets a trailing colon, and the
 * URLs in content become a local media list for the AttachRecyclerView. The label color comes from
 * the style flag and the item's changed flag. FieldPreviewMultiAdapter sends media attributes here
 * because its getItemType returns the view type this provider declares.
 */
package com.cylatix.wuyiti.subject.adapter.kpi2.preview.field

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.common.utils.toLocalMediaListFromUrls
import com.cylatix.wuyiti.common.view.attach.AttachRecyclerView
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType
import com.cylatix.wuyiti.subject.utils.toAttrTextChangeColor

/**
 * @Description: 附件数据 预览
 */
class AttrFieldAttachPreviewProvider(private val useStyleV2: Boolean = false) :
    BaseItemProvider<KpiAttrContentBean>() {

    override val itemViewType: Int get() {
        return ProviderType.KpiAttr_preview_attach.type
    }

    override val layoutId: Int get() {
        return R.layout.item_attr_type_media_preview
    }

    override fun convert(helper: BaseViewHolder, item: KpiAttrContentBean) {
        helper.setText(R.id.tv_attr_name, "${item.showName}:")
        helper.getView<AttachRecyclerView>(R.id.attach_recycler_view)
            .setList(item.content.toLocalMediaListFromUrls())
        helper.setTextColor(R.id.tv_attr_name, getAttrNameTextColor(item.changed))
    }

    /**
     * The base color is white for the V2 style and text_surface_light otherwise, and
     * toAttrTextChangeColor combines it with the changed flag.
     */
    private fun getAttrNameTextColor(changed: Boolean): Int {
        return context.toAttrTextChangeColor(
            if (useStyleV2) android.R.color.white else R.color.text_surface_light,
            changed
        )
    }
}
