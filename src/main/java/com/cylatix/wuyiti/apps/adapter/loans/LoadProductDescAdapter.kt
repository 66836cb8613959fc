/*
 * Lists product description entries, each shown in a HeadTipsView with the entry's name as heading
 * and its desc as body. Items may be null, so both the list and the item type are nullable.
 */
package com.cylatix.wuyiti.apps.adapter.loans

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.loans.ProductDescBean
import com.cylatix.wuyiti.common.view.HeadTipsView
import core.colin.basic.utils.display.ResUtils

class LoadProductDescAdapter(list: MutableList<ProductDescBean?>? = null) :
    BaseQuickAdapter<ProductDescBean?, BaseViewHolder>(R.layout.item_loans_product_desc, list) {

    override fun convert(holder: BaseViewHolder, item: ProductDescBean?) {
        holder.getView<HeadTipsView>(R.id.head_tips_view).apply {
            // Both arguments use text_surface, so the heading and the body share one color.
            setHeadTipsColor(
                ResUtils.getColor(this@LoadProductDescAdapter.context, R.color.text_surface),
                ResUtils.getColor(this@LoadProductDescAdapter.context, R.color.text_surface)
            )
            // A null item passes null for both name and desc. The row is still bound, not skipped.
            setHeadTips(item?.name, item?.desc)
        }
    }
}
