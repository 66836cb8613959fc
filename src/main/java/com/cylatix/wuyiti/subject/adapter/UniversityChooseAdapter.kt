/*
 * Renders each university as a row with its name and a line of code and label, where a missing
 * idCode or label shows as "--". A check icon marks the row whose idCode equals the idCode of
 * selectContent.
 */
package com.cylatix.wuyiti.subject.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.bean.UniversityBean

class UniversityChooseAdapter(data: MutableList<UniversityBean>? = null) :
    BaseQuickAdapter<UniversityBean, BaseViewHolder>(
        R.layout.item_university_choose,
        data
    ) {
    /**
     * Assigning this does not redraw existing rows by itself, so the caller has to notify the
     * adapter afterwards.
     */
    var selectContent: UniversityBean? = null

    override fun convert(holder: BaseViewHolder, item: UniversityBean) {
        // A university with a null idCode never shows the check, even when selectContent also has
        // a null idCode.
        holder.setVisible(R.id.ic_choose, selectContent?.idCode == item.idCode && item.idCode != null)
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_code,"院校代码: ${item.idCode ?: "--"}  标签： ${item.label ?: "--"}")
    }
}
