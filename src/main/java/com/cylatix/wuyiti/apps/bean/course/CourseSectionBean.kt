/*
 * Holds one course section's fields, each nullable and defaulting to null, including points and
 * earned points.
 */
package com.cylatix.wuyiti.apps.bean.course

data class CourseSectionBean(
    var id: String? = null,
    var chapterId: String? = null,
    var sectionName: String? = null,
    var fileName: String? = null,
    var fileUrl: String? = null,
    var points: Int? = null,

    var earnedPoints: Int? = null
)
