/*
 * Lists course study records, showing the chapter and section text in an ExpandableTextView that
 * remembers its expanded or collapsed state for each position. convert tags each text view with
 * its position and restores the stored state. onExpand and onShrink, called by the view, write the
 * new state back under that tag, so a recycled view does not carry another row's state.
 */
package com.cylatix.wuyiti.apps.adapter.course

import android.util.SparseArray

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.course.CourseRecordBean

import org.weldera.common.widget.textview.ExpandableTextView

/**
 * 课程学习记录适配器
 */
class CourseRecordAdapter(list: MutableList<CourseRecordBean>? = null) :
    BaseQuickAdapter<CourseRecordBean, BaseViewHolder>(R.layout.item_course_record, list),
    ExpandableTextView.OnExpandListener {

    /**
     * Text width, read once from the first bound view after layout. Binds that happen before then
     * pass 0.
     */
    private var etvWidth = 0
    //保存每个位置的展开收起状态
    private val mPositionsAndStates = SparseArray<Int>()

    override fun convert(holder: BaseViewHolder, item: CourseRecordBean) {
        val absolutePosition = holder.absoluteAdapterPosition
        val desc = item.chapterName + " - " + item.sectionName
        holder.setText(R.id.tvCourseName, item.courseName)
        holder.setText(R.id.tv_pointsNum, "${item.points ?: 0}积分")
        holder.setText(R.id.tv_create_time, "创建时间：${item.createdTime}")
        // The divider line is hidden only on the last row.
        holder.setVisible(R.id.line, absolutePosition != data.size - 1)
        val etv = holder.getView<ExpandableTextView>(R.id.tvCourseDesc)
        if (etvWidth == 0) {
            etv.post {
                etvWidth = etv.width
            }
        }
        //将当前位置设置为view标签
        etv.tag = absolutePosition

        etv.setExpandListener(this)

        //根据position获取View的展开收起状态，若无，则是默认状态0
        val state = mPositionsAndStates.get(absolutePosition)
        //给TextView设置内容和状态和witdt
        etv.updateForRecyclerView(desc, etvWidth, state ?: 0)
    }

    override fun onExpand(view: ExpandableTextView) {
        val tag = view.tag
        // Tags that are not Int are ignored, so only views tagged in convert update the map.
        if (tag is Int) {
            //保存View的展开收起状态，key 对应当前 view 的 position
            mPositionsAndStates.put(tag, view.expandState)
        }
    }

    override fun onShrink(view: ExpandableTextView) {
        val tag = view.tag
        if (tag is Int) {
            mPositionsAndStates.put(tag, view.expandState)
        }
    }
}
