/*
 * Lists groups of KPI attributes as numbered object cards, each titled with the stem plus its
 * one-based position. Filling the card's option layout is left to whoever sets
 * optionOnClickListener, and with no listener this adapter leaves that layout unfilled.
 */
package com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.attr

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.bean.KpiAttrBean

class ArrListEditAdapterV2(var kpiStem: String? = null,
                           var isPreview: Boolean = false,
                           data: MutableList<MutableList<KpiAttrBean>?>? = null
) : BaseQuickAdapter<MutableList<KpiAttrBean>?, BaseViewHolder>(R.layout.sub_v1_item_kpi_option_obj_gap_edit, data) {



    override fun convert(holder: BaseViewHolder, item: MutableList<KpiAttrBean>?) {
        // The position is made relative to the data list by subtracting headers. With stem "Item"
        // and one header, the data row at adapter position 1 is titled "Item1"; a null or empty
        // stem leaves just the number.
        val p = holder.bindingAdapterPosition - headerLayoutCount
        holder.setGone(R.id.iv_delete_obj, isPreview)
        holder.setText(R.id.tv_obj_title, "${if (kpiStem.isNullOrEmpty()) "" else kpiStem}${p + 1}")
        optionOnClickListener?.onItemConvert(holder.getView(R.id.option_ll), item, p)
    }

    /**
     * Called on every bind, including rebinds of recycled holders, so whatever it adds to
     * optionLayout sits on a reused view.
     */
    var optionOnClickListener: OptionOnClickListener? = null

    interface OptionOnClickListener {
        fun onItemConvert(optionLayout: LinearLayout, item: MutableList<KpiAttrBean>?, position: Int)
    }
}
