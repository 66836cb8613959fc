/*
 * First-level category holding its second-level children; itemType 0 marks this level for
 * multi-item adapters.
 */
package com.cylatix.wuyiti.subject.bean.greencate

import com.chad.library.adapter.base.entity.MultiItemEntity

data class GreenCateLevel1Bean(
    var id: String?=null,
    var categoryName: String?=null,
    var secondCategoryList: List<GreenCateLevel2Bean>?=null,
    override val itemType: Int = 0
) : MultiItemEntity
