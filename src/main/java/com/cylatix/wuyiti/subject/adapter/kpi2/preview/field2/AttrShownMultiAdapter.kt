/*
 * Multi-type adapter for the read-only attribute preview. It registers the text, media, check and
 * not-implemented providers, and getItemType picks one per row from the item's attrType. Each
 * provider's itemViewType must equal a value returned there, or rows of that type have no binder.
 */
package com.cylatix.wuyiti.subject.adapter.kpi2.preview.field2

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.common.enums.subject.KpiAttrType
import com.cylatix.wuyiti.subject.adapter.kpi2.base.NotImplItemProvider
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType

class AttrShownMultiAdapter
@JvmOverloads
constructor(data: MutableList<KpiAttrContentBean>? = null) : BaseProviderMultiAdapter<KpiAttrContentBean>(data) {
    // Each type getItemType can return has a provider registered here, so adding a new return
    // value needs a matching addItemProvider call.
    init {
        addItemProvider(AttrTextProvider())
        addItemProvider(AttrMediaProvider())
        addItemProvider(AttrFieldCheckProvider())
        addItemProvider(NotImplItemProvider())
    }

    override fun getItemType(data: List<KpiAttrContentBean>, position: Int): Int {
        val item = data[position]
        val attrType = item.attrType
        // Types unknown to KpiAttrType fall to NotImplItem, and so does the hidden type. Checkbox
        // and radio go to the check row, media goes to attachments, and any other known type goes
        // to the text row.
        return if (KpiAttrType.isExist(attrType)) {
            if (KpiAttrType.hidden.type == attrType) {
                ProviderType.NotImplItem.type//隐藏项
            } else if (KpiAttrType.checkbox.type == attrType || KpiAttrType.radio.type == attrType) {
                //多选,单选
                ProviderType.KpiAttr_preview_check.type
            } else if (KpiAttrType.media.type == attrType) {
                //多文件
                ProviderType.KpiAttr_preview_attach.type
            } else {
                ProviderType.KpiAttr_preview_text.type
            }
        } else {
            ProviderType.NotImplItem.type
        }
    }
}
