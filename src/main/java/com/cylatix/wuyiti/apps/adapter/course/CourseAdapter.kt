/*
 * Binds course cards. The cover image is loaded through GlideHelper, with the course-cover
 * drawable used as both the placeholder and the error image. The card also shows the course name,
 * description, learner count and points.
 */
package com.cylatix.wuyiti.apps.adapter.course

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.course.CourseBean

import org.weldera.common.glide.GlideHelper

class CourseAdapter(list: MutableList<CourseBean>? = null) :
    BaseQuickAdapter<CourseBean, BaseViewHolder>(R.layout.item_course, list) {

    override fun convert(holder: BaseViewHolder, item: CourseBean) {
        GlideHelper.with(context)
            .placeHolder(R.drawable.bg_course_cover)
            .errorHolder(R.drawable.bg_course_cover)
            .load(item.cover)
            .into(holder.getView<ImageView>(R.id.iv_cover))
        holder.setText(R.id.tvCourseName, item.courseName)
        holder.setText(R.id.tvCourseDesc, item.desc)
        // A null count is shown as 0.
        holder.setText(R.id.tv_learnedUserNum, "${item.learnedUserNum ?: 0}人在学")
        holder.setText(R.id.tv_pointsNum, "${item.pointsNum ?: 0}积分")
        // The points label is hidden when points are null or not positive, so no 0积分 tag appears.
        holder.setGone(R.id.tv_pointsNum, (item.pointsNum ?: 0) <= 0)
    }

}
