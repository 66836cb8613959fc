/*
 * Hosts one attribute list and routes each entry by view type. Entries whose attrType equals the
 * media type get 1 and go to AttrPreviewMediaProvider; all others, null entries included, get 0
 * and go to AttrPreviewTextProvider.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.attr

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.cylatix.wuyiti.common.enums.subject.KpiAttrType
import com.cylatix.wuyiti.subject.v1.bean.KpiAttrBean

class AttrPreviewMultiAdapter(data: MutableList<KpiAttrBean?>? = null) :
    BaseProviderMultiAdapter<KpiAttrBean?>(data = data) {
    init {
        addItemProvider(AttrPreviewTextProvider())
        addItemProvider(AttrPreviewMediaProvider())
    }

    override fun getItemType(list: List<KpiAttrBean?>, position: Int): Int {
        return if (KpiAttrType.media.type  == list[position]?.attrType) 1 else 0
    }

}
