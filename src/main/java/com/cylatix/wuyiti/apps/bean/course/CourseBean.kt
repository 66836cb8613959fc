/*
 * Holds a course's details and counts, with chapters nested inside it, each chapter holding its
 * own sections.
 */
package com.cylatix.wuyiti.apps.bean.course

/**
 * Every field is nullable and defaults to null, so an empty instance can be built.
 */
data class CourseBean(
    var id:String? = null,
    var courseName:String? = null,
    var cover:String? = null,
    var desc:String? = null,
    var categoryId:String? = null,
    var categoryName:String? = null,
    var learnedUserNum:Int? = null,
    var pointsNum:Int? = null,
    var sectionNum:Int? = null,
    var chapterNum:Int? = null,
    var createdTime:String? = null,
    var chapterList:List<CourseChapterBean>? = null,
)
