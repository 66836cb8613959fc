/*
 * Renders text-like attributes in preview as a label with a colon and a value TextView. The value
 * source depends on the attribute type: prepared descriptions for sex and boolean, a dictionary
 * lookup for system dictionary codes, the remark content for the dishonest-label and
 * green-industry types, and the raw content otherwise. The label and the value share one color
 * from the style flag and the changed flag, while the hint color uses its own base.
 */
package com.cylatix.wuyiti.subject.adapter.kpi2.preview.field

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.common.enums.subject.KpiAttrType
import com.cylatix.wuyiti.common.services.IDictDataService
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType
import com.cylatix.wuyiti.subject.utils.toAttrTextChangeColor
import core.colin.basic.utils.display.ResUtils

/**
 * @Description: 文本数据  预览
 */
class AttrFieldTextPreviewProvider(private val useStyleV2: Boolean = false) :
    BaseItemProvider<KpiAttrContentBean>() {

    override val itemViewType: Int get() {
        return ProviderType.KpiAttr_preview_text.type
    }

    override val layoutId: Int get() {
        return R.layout.item_attr_type_text_preview
    }

    override fun convert(helper: BaseViewHolder, item: KpiAttrContentBean) {
        helper.setText(R.id.tv_attr_name, "${item.showName}:")

        // A null unit becomes empty, so appending adds no text: content 12 with a null unit shows
        // 12, and with unit 亩 shows 12亩. Only the dictionary and fallback branches append the
        // unit.
        val unitDesc = item.attrUnit ?: ""

        val contentTxtView = helper.getView<TextView>(R.id.tv_attr_content)
        val attrType = item.attrType
        if (attrType == KpiAttrType.sex.type) {//性别
            contentTxtView.text = item.contentSexDesc
        } else if (attrType == KpiAttrType.bool.type) {//boolean
            contentTxtView.text = item.contentChooseDesc
        } else if (attrType == KpiAttrType.sys_dic.type) {//系统字典
            val dictDataServiceIns =
                ARouter.getInstance().navigation(IDictDataService::class.java)
            // The service turns the stored code in content into a dictionary bean for attrDicType,
            // and the bean's value is the text that is displayed.
            val contentBean = dictDataServiceIns.getDictBean(item.content, item.attrDicType)

            // A null dictionary value leaves the text null, so the view shows nothing and its hint
            // appears instead.
            val text = contentBean.value?.run {
                this + unitDesc
            }
            contentTxtView.text = text

        } else if (attrType == KpiAttrType.dishonest_label.type || attrType == KpiAttrType.green_industry_catalogue.type) {
            //失信标签  绿色产业目录
            contentTxtView.text = item.remarkContent
        } else {
            contentTxtView.text = item.content?.run {
                this + unitDesc
            }
        }

        val attrNameColor = context.toAttrTextChangeColor(
            if (useStyleV2) android.R.color.white else R.color.text_surface_light
            , item.changed
        )
        helper.setTextColor(R.id.tv_attr_name, attrNameColor)

        contentTxtView.setTextColor(attrNameColor)
        contentTxtView.setHintTextColor(
            ResUtils.getColor(
                context,
                if (useStyleV2) android.R.color.white else R.color.text_surface_light_plus
            )

        )

    }
}
