/*
 * Fills one attribute row by putting the attribute title into one text view and its value into
 * another. When the value is not blank, the unit is appended directly to it. When the value is
 * blank, the row shows an auto-calculation label for computed fields and a dash for all other
 * fields.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.attr

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.bean.KpiAttrBean

/**
 * 采集-属性-文本显示
 */
class AttrTextProvider :
    BaseItemProvider<KpiAttrBean?>() {

    override val layoutId: Int
        get() = R.layout.sub_v1_item_collect_option_obj_gap_shown
    override val itemViewType: Int
        get() = 0

    override fun convert(holder: BaseViewHolder, item: KpiAttrBean?) {
        holder.setText(R.id.tv_attr_title, item?.attrDesc)
        val attrValue = item?.attrValueDescInfoOut

        // Whitespace-only text counts as absent, so a value of "12" with unit "kg" shows as "12kg"
        // with no space, while a blank value falls through to the label or dash.
        if (!StringUtils.isTrimEmpty(attrValue)) {
            val attrValueBuffer = StringBuffer()
            attrValueBuffer.append(attrValue)
            if (!StringUtils.isTrimEmpty(item?.attrUnit)) {
                attrValueBuffer.append(item?.attrUnit)
            }
            holder.setText(R.id.tv_attr_value, attrValueBuffer.toString())
        } else {
            if (item?.isAutoCalcField == true) {
                holder.setText(R.id.tv_attr_value, R.string.attr_auto_calc)
            } else {
                holder.setText(R.id.tv_attr_value, "--")
            }
        }
    }
}
