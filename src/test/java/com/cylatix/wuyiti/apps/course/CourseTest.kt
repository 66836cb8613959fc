/*
 * Tests the training courses: browsing the list without logging in, earning points once for a
 * learned section and finding it in the learning record, and the refusal without real-name
 * verification. section taps a section inside the first chapter's nested list after waiting for
 * that chapter's row to be bound.
 */
package com.cylatix.wuyiti.apps.course

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cylatix.wuyiti.apps.bean.course.CourseBean
import com.cylatix.wuyiti.apps.network.CourseApi
import com.cylatix.wuyiti.apps.pay.AppsTest
import com.cylatix.wuyiti.apps.ui.course.CourseActivity
import com.cylatix.wuyiti.apps.ui.course.CourseDetailActivity
import com.cylatix.wuyiti.apps.ui.course.CourseRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CourseTest : AppsTest() {
    private fun CourseDetailActivity.section(pos: Int) {
        val chapters = view<RecyclerView>("chapter_list")
        // check throws IllegalStateException rather than an assertion error if the chapter row
        // never binds.
        check(waitUntil { chapters.findViewHolderForAdapterPosition(0) != null })
        chapters.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(id("section_list")).click(pos)
    }

    @Test
    fun coursesAreBrowsedAndOpened() {
        val a = open(CourseActivity::class.java)
        assertTrue(waitUntil { a.shows("水稻高产栽培技术") })
        waitUntil { a.list().findViewHolderForAdapterPosition(0) != null }
        a.list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(id("btn_learn")).performClick()
        // Learn on the first row passes the course id c1 to the next screen.
        assertEquals("c1", started().getStringExtra("courseId"))
    }

    @Test
    fun learningSectionEarnsPointsOnceAndIsRecorded() {
        login(); farmer()
        val list = open(CourseActivity::class.java).list()
        assertTrue(waitUntil { (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as CourseBean).courseName }.containsAll(listOf("水稻高产栽培技术", "珍惜信用记录")) })
        val a = open(CourseDetailActivity::class.java, Intent().putExtra("courseId", "c1"))
        assertTrue(waitUntil { a.shows("水稻高产栽培技术") })
        a.section(0)
        started()
        // The first learning of section 0 gives 5 points; the second tap is given time to settle
        // and must leave the total at 5.
        assertTrue(waitUntil { CourseApi.queryMyTrainingCoursePoints().blockingFirst().data == 5 })
        a.section(0)
        settle()
        assertEquals(5, CourseApi.queryMyTrainingCoursePoints().blockingFirst().data)
        val r = open(CourseRecordActivity::class.java)
        assertTrue(waitUntil { r.shows("壮秧培育") })
    }

    @Test
    fun learningNeedsRealName() {
        login(name = null)
        val a = open(CourseDetailActivity::class.java, Intent().putExtra("courseId", "c1"))
        assertTrue(waitUntil { a.shows("水稻高产栽培技术") })
        a.section(0)
        // The dialog is read straight after the tap, without waiting, and no points are given.
        assertTrue(dialogText()!!.startsWith("您还未实名认证"))
        assertEquals(0, CourseApi.queryMyTrainingCoursePoints().blockingFirst().data)
    }
}
