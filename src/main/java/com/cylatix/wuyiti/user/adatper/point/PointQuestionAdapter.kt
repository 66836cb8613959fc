/*
 * Binds NameValue pairs to item_point_question rows, with the name as the question text and the
 * value as the answer. Data may be given to the constructor or set later.
 */
package com.cylatix.wuyiti.user.adatper.point

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.entity.NameValue
import com.cylatix.wuyiti.user.R

class PointQuestionAdapter(data: MutableList<NameValue>? = null): BaseQuickAdapter<NameValue, BaseViewHolder>(R.layout.item_point_question, data) {
    override fun convert(holder: BaseViewHolder, item: NameValue) {
        holder.setText(R.id.tv_question, item.name)
        holder.setText(R.id.tv_answer, item.value)
    }
}
