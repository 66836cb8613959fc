/*
 * Read-only record naming a course, chapter and section, with points and a creation time.
 */
package com.cylatix.wuyiti.apps.bean.course

data class CourseRecordBean(
        val id:String?,
        val chapterName:String?,
        val courseName:String?,
        val sectionName:String?,
        val points:Int?,
        val createdTime:String?
)
