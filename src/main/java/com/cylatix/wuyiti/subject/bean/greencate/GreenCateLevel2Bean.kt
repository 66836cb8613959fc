/*
 * Second-level category linked to its parent by firstCategoryId, holding third-level children;
 * itemType 1 marks this level.
 */
package com.cylatix.wuyiti.subject.bean.greencate

import com.chad.library.adapter.base.entity.MultiItemEntity

data class GreenCateLevel2Bean(
    var id: String?=null,
    var firstCategoryId: String?=null,
    var categoryName: String?=null,
    var thirdCategoryList:  List<GreenCateLevel3Bean>?=null,
    override val itemType: Int = 1
) : MultiItemEntity
