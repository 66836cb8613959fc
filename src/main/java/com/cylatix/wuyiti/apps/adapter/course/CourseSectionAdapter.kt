/*
 * Binds one section of a chapter, showing a file-type icon chosen from the file's extension, the
 * section name and a points label.
 */
package com.cylatix.wuyiti.apps.adapter.course

import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.course.CourseSectionBean
import com.cylatix.wuyiti.common.utils.DataFormatUtils

class CourseSectionAdapter(list: MutableList<CourseSectionBean>? = null) :
    BaseQuickAdapter<CourseSectionBean, BaseViewHolder>(R.layout.item_course_section_view, list) {

    override fun convert(holder: BaseViewHolder, item: CourseSectionBean) {
        // The extension comes from fileUrl, and fileName is used only when that first lookup
        // returns null.
        val extend = FileUtils.getFileExtension(item.fileUrl)
            ?: FileUtils.getFileExtension(item.fileName)
        holder.setImageResource(
            R.id.iv_file_type,
            DataFormatUtils.getFileTypeIconFromExtension(extend)
        )
        holder.setText(R.id.tv_sectionName, item.sectionName)
        // Earned points take priority, so 5 earned points read 已获取5积分. Otherwise the available
        // points show, and the label is gone when they are null or zero.
        if ((item.earnedPoints ?: 0) > 0) {
            holder.setText(R.id.tv_section_point, "已获取${item.earnedPoints ?: 0}积分")
            holder.setVisible(R.id.tv_section_point, true)
        } else {
            holder.setText(R.id.tv_section_point, "${item.points ?: 0}积分")
            holder.setGone(R.id.tv_section_point, (item.points ?: 0) <= 0)
        }
    }
}
