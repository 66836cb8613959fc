/*
 * Binds each collect-template bean to one list row: a subject-type tag whose background color and
 * title both come from the bean's subjectType, followed by the template's display name and
 * description.
 */
package com.cylatix.wuyiti.subject.adapter.subject.person

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.freddy.silhouette.widget.button.SleTextButton
import com.cylatix.wuyiti.common.bean.collect.CollectTempBean
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.utils.DataFormatUtils
import com.cylatix.wuyiti.subject.R

class CollectTempAdapter(
    data: MutableList<CollectTempBean>? = null
) : BaseQuickAdapter<CollectTempBean, BaseViewHolder>(R.layout.item_collect_temp, data) {

    override fun convert(holder: BaseViewHolder, item: CollectTempBean) {
        val subjectTagView = holder.getView<SleTextButton>(R.id.subject_type)
        // The tag color is set on the button itself, because setText on the holder changes only
        // its text.
        subjectTagView.setColor(DataFormatUtils.getSubjectTagColor(item.subjectType))
        holder.setText(R.id.subject_type, SubjectType.getSubjectTitle(item.subjectType))
        holder.setText(R.id.tv_temp_name, item.showName)
        holder.setText(R.id.tv_temp_desc, item.templDesc)
    }

}
