/*
 * Renders a non-media attribute, view type 0, as a title and a value line, and colors both by the
 * changed flag.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.attr

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.bean.KpiAttrBean
import com.cylatix.wuyiti.subject.v1.utils.getDetailColorLightPlus

class AttrPreviewTextProvider : BaseItemProvider<KpiAttrBean?>() {
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.sub_v1_item_kpi_attr_shown

    override fun convert(holder: BaseViewHolder, item: KpiAttrBean?) {
        holder.setText(R.id.tv_attr_title, "${item?.attrDesc}:")
        // Value precedence: first the display text plus any non-blank unit, so "12.5" with unit
        // "kg" gives "12.5kg"; otherwise the auto-calculated placeholder when isAutoCalcField is
        // true; otherwise "--". Blank means null or whitespace only.
        if (!StringUtils.isTrimEmpty(item?.attrValueDescInfoOut)) {
            val buffer = StringBuffer()
            buffer.append(item?.attrValueDescInfoOut)
            if (!StringUtils.isTrimEmpty(item?.attrUnit)) {
                buffer.append(item?.attrUnit)
            }
            holder.setText(R.id.tv_attr_value, buffer.toString())
        } else if (item?.isAutoCalcField == true) {
            holder.setText(R.id.tv_attr_value, R.string.attr_auto_calc)
        } else {
            holder.setText(R.id.tv_attr_value, "--")
        }
        //已变更的属性使用不同的文字颜色
        holder.setTextColor(R.id.tv_attr_title, getDetailColorLightPlus(context, item?.changed == true))
        holder.setTextColor(R.id.tv_attr_value, getDetailColorLightPlus(context, item?.changed == true))
    }

}
