/*
 * Renders checkbox and radio attributes in preview as a text line with a check icon. The text is
 * the display name, and when isRemark is set a second line adds the remark title and content. The
 * icon shape follows the attribute type and its filled state follows isContentChooseSure. The text
 * color follows the style flag and the changed flag.
 */
package com.cylatix.wuyiti.subject.adapter.kpi2.preview.field

import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.common.enums.subject.KpiAttrType
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType
import com.cylatix.wuyiti.subject.utils.toAttrTextChangeColor

/**
 * @Description: checkbox  预览
 */
class AttrFieldCheckPreviewProvider(private val useStyleV2: Boolean = false) :
    BaseItemProvider<KpiAttrContentBean>() {

    override val itemViewType: Int get() {
        return ProviderType.KpiAttr_preview_check.type
    }

    override val layoutId: Int get() {
        return R.layout.item_attr_type_check_preview
    }

    override fun convert(helper: BaseViewHolder, item: KpiAttrContentBean) {
        val txt = if (!item.isRemark) {
            "${item.showName}"
        } else {
            // Blank or whitespace-only remark content shows as "--", so showName "A", remarkTitle
            // "Note" and remarkContent "  " give "A" and then a second line "Note: --".
            val contentDesc =
                "${item.remarkTitle}: ${if (StringUtils.isTrimEmpty(item.remarkContent)) "--" else item.remarkContent}"
            "${item.showName}\n${contentDesc}"
        }
        helper.setText(R.id.tv_desc, txt)

        //选中
        val sure = item.isContentChooseSure
        val checkView = helper.getView<ImageView>(R.id.check_view)

        // Radio uses round icons, and the other type the adapter routes here, checkbox, uses
        // square ones.
        if (KpiAttrType.radio.type == item.attrType) {//单选
            checkView.setImageResource(if (sure) R.drawable.round_check_fill else R.drawable.round_check_off)
        } else {
            checkView.setImageResource(if (sure) R.drawable.square_check_fill else R.drawable.square_check_off)
        }

        helper.setTextColor(
            R.id.tv_desc,
            context.toAttrTextChangeColor(
                if (useStyleV2) android.R.color.white else R.color.text_surface_light,
                item.changed
            )
        )

    }
}
