/*
 * Binds one checkbox or radio attribute row in the preview list as a title and a check icon. Its
 * view type is the check provider type that AttrShownMultiAdapter returns for those attributes.
 * The title is the bare display name, or for remark items the name, remark title and remark
 * content. The icon's shape follows the attribute type and its fill follows the chosen flag.
 */
package com.cylatix.wuyiti.subject.adapter.kpi2.preview.field2

import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.common.enums.subject.KpiAttrType
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType

class AttrFieldCheckProvider : BaseItemProvider<KpiAttrContentBean>() {
    override val itemViewType: Int get() {
        return ProviderType.KpiAttr_preview_check.type
    }

    override val layoutId: Int get() {
        return R.layout.item_collect_attr_shown_check
    }

    override fun convert(helper: BaseViewHolder, item: KpiAttrContentBean) {

        // Remark rows join the three parts with a space and a colon, and blank or whitespace-only
        // remark content shows as "--", so name "A", title "B" and empty content give "A B: --".
        val str = if (item.isRemark) {
            item.showName.toString() + " " + item.remarkTitle + ": " +
                    if (StringUtils.isTrimEmpty(item.remarkContent)) "--" else item.remarkContent//形如： 基本情况 法律诉讼：是
        } else {
            item.showName.toString()
        }
        helper.setText(R.id.tv_attr_title, str)
        val choose = item.isContentChooseSure
        val checkView = helper.getView<ImageView>(R.id.check_view)
        // Only the radio type gets the round icon pair; every other type, checkbox included, gets
        // the square pair.
        if (KpiAttrType.radio.type == item.attrType) {//radio
            checkView.setImageResource(if (choose) R.drawable.round_check_fill else R.drawable.round_check_off)
        } else {
            checkView.setImageResource(if (choose) R.drawable.square_check_fill else R.drawable.square_check_off)
        }
    }
}
