/*
 * Leaf category recording both ancestor ids; itemType 2 distinguishes it from the two upper
 * levels.
 */
package com.cylatix.wuyiti.subject.bean.greencate

import com.chad.library.adapter.base.entity.MultiItemEntity

data class GreenCateLevel3Bean(
    var id: String?=null,
    var firstCategoryId: String?=null,
    var secondCategoryId: String?=null,
    var categoryName: String?=null,
    override val itemType: Int = 2
) : MultiItemEntity
