/*
 * Renders course chapters, each row holding its own nested RecyclerView of sections built from the
 * chapter's sectionList. A click on a section goes up through CourseChapterListener with the
 * chapter, the section and both their positions. Callers therefore attach one listener to this
 * adapter instead of one to each inner adapter.
 */
package com.cylatix.wuyiti.apps.adapter.course

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.course.CourseChapterBean
import com.cylatix.wuyiti.apps.bean.course.CourseSectionBean

/**
 * 课程章节适配器
 */
class CourseChapterAdapter(list: MutableList<CourseChapterBean>? = null) :
    BaseQuickAdapter<CourseChapterBean, BaseViewHolder>(R.layout.item_course_chapter_view, list) {

    private var onCourseChapterListener: CourseChapterListener? = null

    override fun convert(holder: BaseViewHolder, item: CourseChapterBean) {
        // Chapter position as of this bind, passed to the listener along with the section's own
        // position.
        val parentPosition = holder.bindingAdapterPosition
        holder.setText(R.id.tv_chapterName, item.chapterName)
        val sectionRv = holder.getView<RecyclerView>(R.id.section_list)
        // A new layout manager and a new section adapter are created on every bind, replacing
        // whatever the recycled view held.
        sectionRv.layoutManager = LinearLayoutManager(context)
        val itemAnimator = sectionRv.itemAnimator
        if (itemAnimator != null) {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // The inner list does not scroll on its own, which leaves scrolling to the outer list.
        sectionRv.isNestedScrollingEnabled = false
        val sectionAdapter = CourseSectionAdapter(item.sectionList?.toMutableList())
        // The listener field is read at click time, so setCourseChapterListener still takes effect
        // after rows are bound.
        sectionAdapter.setOnItemClickListener { _, _, position ->
            onCourseChapterListener?.onItemClick(
                item,
                sectionAdapter.getItem(position),
                parentPosition,
                position
            )
        }
        sectionRv.adapter = sectionAdapter
    }

    fun setCourseChapterListener(onCourseChapterListener: CourseChapterListener?) {
        this.onCourseChapterListener = onCourseChapterListener
    }

    interface CourseChapterListener {
        fun onItemClick(
            parent: CourseChapterBean,
            child: CourseSectionBean,
            parentPosition: Int,
            childPosition: Int
        )
    }
}
