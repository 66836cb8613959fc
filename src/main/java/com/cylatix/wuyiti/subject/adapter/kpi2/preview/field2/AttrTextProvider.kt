/*
 * Renders a text-style attribute as a title and a value, taking the value from whichever field
 * fits the attrType. Sex and boolean types use the bean's ready-made descriptions, and dictionary
 * types look their label up through the dictionary service found by ARouter. The dishonest-label
 * and green-industry types show the remark content, and all other types show the raw content with
 * the unit appended.
 */
package com.cylatix.wuyiti.subject.adapter.kpi2.preview.field2

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.common.enums.subject.KpiAttrType
import com.cylatix.wuyiti.common.services.IDictDataService
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType

/**
 * 文本类
 */
class AttrTextProvider : BaseItemProvider<KpiAttrContentBean>() {
    override val itemViewType: Int get() {
        return ProviderType.KpiAttr_preview_text.type
    }

    override val layoutId: Int get() {
        return R.layout.item_collect_attr_shown_text
    }

    override fun convert(holder: BaseViewHolder, item: KpiAttrContentBean) {
        holder.setText(R.id.tv_attr_title, item.showName)

        val tvAttrValue = holder.getView<TextView>(R.id.tv_attr_value)
        // A missing unit becomes an empty string, so content "12" with no unit shows as "12"
        // rather than with text appended.
        val unit = if (item.attrUnit != null) item.attrUnit else ""
        val attrType = item.attrType
        if (KpiAttrType.sex.type == attrType) {
            tvAttrValue.text = item.contentSexDesc
        } else if (KpiAttrType.bool.type == attrType) {
            tvAttrValue.text = item.contentChooseDesc
        } else if (KpiAttrType.sys_dic.type == attrType) {
            // The service is looked up through ARouter on each bind, and getDictBean is given the
            // content together with the dictionary type; the returned bean's value is the label.
            val dictDataService = ARouter.getInstance().navigation(IDictDataService::class.java)
            val dictText = dictDataService.getDictBean(item.content, item.attrDicType).value
            // A missing label clears the value instead of showing the unit alone; label "X" with
            // unit "m" shows "Xm".
            tvAttrValue.text = if (dictText != null) dictText + unit else null
        } else if (KpiAttrType.dishonest_label.type == attrType//企业-失信标签-文本,企业-绿色信息-文本
            || KpiAttrType.green_industry_catalogue.type == attrType
        ) {
            tvAttrValue.text = item.remarkContent
        } else {
            val textValue = item.content
            // The same rule applies here: null content leaves the value empty, and content "3"
            // with unit "m" shows "3m".
            tvAttrValue.text = if (textValue != null) textValue + unit else null
        }
    }
}
