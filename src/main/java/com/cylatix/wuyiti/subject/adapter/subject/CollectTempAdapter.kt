/*
 * Binds one collect template per row: a colored subject-type tag, the template's display name and
 * its description. The tag's background color and its title both come from the item's subjectType,
 * so they always match within a row.
 */
package com.cylatix.wuyiti.subject.adapter.subject

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.freddy.silhouette.widget.button.SleTextButton
import com.cylatix.wuyiti.common.bean.collect.CollectTempBean
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.utils.DataFormatUtils
import com.cylatix.wuyiti.subject.R

class CollectTempAdapter(data: MutableList<CollectTempBean>? = null) :
    BaseQuickAdapter<CollectTempBean, BaseViewHolder>(R.layout.item_collect_temp, data) {
    override fun convert(holder: BaseViewHolder, item: CollectTempBean) {
        // The color is set on the same view that gets the subject title text on the next call.
        holder.getView<SleTextButton>(R.id.subject_type).setColor(
            DataFormatUtils.getSubjectTagColor(
                item.subjectType
            )
        )
        holder.setText(R.id.subject_type, SubjectType.getSubjectTitle(item.subjectType))

        holder.setText(R.id.tv_temp_name, item.showName)
        holder.setText(R.id.tv_temp_desc, item.templDesc)

    }
}
