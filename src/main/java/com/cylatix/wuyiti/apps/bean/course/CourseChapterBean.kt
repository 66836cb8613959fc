package com.cylatix.wuyiti.apps.bean.course

/**
 *
 * @Description:     课程章节
 */
data class CourseChapterBean(
    var id:String? = null,
    var courseId:String? = null,
    var chapterName:String? = null,
    var sectionList:List<CourseSectionBean>? = null
)
