/*
 * Binds each KpiBizDataBean to an item_biz_data_business row, which shows a subject-type tag and
 * the business name.
 */
package com.cylatix.wuyiti.subject.view.attrfiled

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.freddy.silhouette.widget.button.SleTextButton
import com.cylatix.wuyiti.common.bean.subject2.KpiBizDataBean
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.utils.DataFormatUtils
import com.cylatix.wuyiti.subject.R

/**
 * Description:业务数据主体适配器
 *
 */
class BizDataAdapter @JvmOverloads constructor(list: MutableList<KpiBizDataBean>? = null) :
    BaseQuickAdapter<KpiBizDataBean, BaseViewHolder>(R.layout.item_biz_data_business, list) {
    override fun convert(holder: BaseViewHolder, item: KpiBizDataBean) {
        val textView = holder.getView<SleTextButton>(R.id.subject_type)
        // The tag's text and its color both come from item.subjectType, so they always describe
        // the same subject type.
        holder.setText(R.id.subject_type, SubjectType.getSubjectShortTitle(item.subjectType))
        textView.setColor(DataFormatUtils.getSubjectTagColor(item.subjectType))
        holder.setText(R.id.tv_subject_name, item.businessName)
    }
}
