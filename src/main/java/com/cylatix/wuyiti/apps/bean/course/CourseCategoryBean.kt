/*
 * A course category exposed through IPageTitle, with its id as the page value and its name as the
 * title.
 */
package com.cylatix.wuyiti.apps.bean.course

import core.colin.basic.utils.listener.IPageTitle

/**
 *
 * @Description:     课程分类
 */
data class CourseCategoryBean(
    var id:String? = null,
    var categoryName:String? = null,
): IPageTitle {
    override fun getPageValue(): String? {
        return id
    }

    override fun getPageTitle(): String {
        // A null name yields an empty title, never null.
        return categoryName ?: ""
    }
}
