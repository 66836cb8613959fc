/*
 * Picks a row layout per attribute. Media attributes use view type 1, served by AttrMediaProvider,
 * and every other attribute, including a null entry, uses type 0.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.attr

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.cylatix.wuyiti.common.enums.subject.KpiAttrType
import com.cylatix.wuyiti.subject.v1.bean.KpiAttrBean

/**
 * 属性多布局适配器
 */
class AttrEditMultiAdapter(data: MutableList<KpiAttrBean?>? = null
) : BaseProviderMultiAdapter<KpiAttrBean?>(data){

    init {
        addItemProvider(AttrTextProvider())
        addItemProvider(AttrMediaProvider())
    }

    /**
     * Only the media type maps to 1, and that value must equal AttrMediaProvider.itemViewType.
     */
    override fun getItemType(list: List<KpiAttrBean?>, position: Int): Int {
        val item = list[position]
        return if (KpiAttrType.media.type == item?.attrType) 1 else 0
    }
}
