/*
 * Binds one subject to an inner row: the display name comes from originalSubject and is null when
 * that is missing, and a tip gives the count of changed versions.
 */
package com.cylatix.wuyiti.subject.adapter.subject.person

import com.blankj.utilcode.util.CollectionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapBean
import com.cylatix.wuyiti.subject.R
import core.colin.basic.utils.display.ResUtils

class MySubjectItemAdapter(data: MutableList<CreditSubjectWrapBean>? = null) :
    BaseQuickAdapter<CreditSubjectWrapBean, BaseViewHolder>(
        R.layout.item_my_subject_all_info_item, data
    ) {

    override fun convert(holder: BaseViewHolder, item: CreditSubjectWrapBean) {
        holder.setText(R.id.tv_subject_name, item.originalSubject?.showSubjectName)

        val changedCount = CollectionUtils.size(item.changedSubjectList);
        // The tip is gone at a count of 0 but its text is still formatted, so a recycled row
        // always carries the current count.
        holder.setGone(R.id.tv_update_tips, changedCount == 0)
        holder.setText(
            R.id.tv_update_tips,
            ResUtils.getString(R.string.subject_collect_record_tips, changedCount)
        )
    }

}
