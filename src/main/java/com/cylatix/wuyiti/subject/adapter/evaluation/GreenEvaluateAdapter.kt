/*
 * Lists green evaluation subjects, showing each business name with its unified social credit code
 * on a labelled line below.
 */
package com.cylatix.wuyiti.subject.adapter.evaluation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.bean.evaluate.GreenEvaluateBean

class GreenEvaluateAdapter : BaseQuickAdapter<GreenEvaluateBean, BaseViewHolder>(R.layout.item_green_evalute) {

    override fun convert(holder: BaseViewHolder, item: GreenEvaluateBean) {
        holder.setText(R.id.tv_name, item.businessName)
        holder.setText(R.id.tv_code, "统一社会信用代码：${item.socialCreditCode}")
    }
}
