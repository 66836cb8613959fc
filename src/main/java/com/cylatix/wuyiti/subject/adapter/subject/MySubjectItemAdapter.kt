/*
 * Binds one subject row inside a MySubjectAdapter group: the original subject's display name and a
 * tip that counts its changed-subject entries.
 */
package com.cylatix.wuyiti.subject.adapter.subject

import com.blankj.utilcode.util.CollectionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapBean
import com.cylatix.wuyiti.subject.R
import core.colin.basic.utils.display.ResUtils

class MySubjectItemAdapter(data: MutableList<CreditSubjectWrapBean>? = null) :
    BaseQuickAdapter<CreditSubjectWrapBean, BaseViewHolder>(
        R.layout.item_my_subject_all_info_item,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: CreditSubjectWrapBean) {
        holder.setText(R.id.tv_subject_name, item.originalSubject?.showSubjectName)

        //如果有信息变更提示，显示
        val size = CollectionUtils.size(item.changedSubjectList)
        // The tip is hidden when changedSubjectList is empty or null. Otherwise it receives the
        // count; for example, two changes pass 2 to subject_collect_record_tips.
        holder.setGone(R.id.tv_update_tips, (size == 0))
        holder.setText(
            R.id.tv_update_tips,
            ResUtils.getString(R.string.subject_collect_record_tips, size)
        )

    }
}
