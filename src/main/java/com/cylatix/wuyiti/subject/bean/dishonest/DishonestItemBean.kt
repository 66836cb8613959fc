/*
 * Holds a second-level node that sits in a type's itemList and carries its own third-level
 * entries.
 */
package com.cylatix.wuyiti.subject.bean.dishonest

import com.chad.library.adapter.base.entity.MultiItemEntity

data class DishonestItemBean(
        val id: String? = null, //二级编码
        val typeId: String? = null, //大类编码
        val kpiStem: String? = null, //二级内容
        val contentList : List<DishonestContentBean>? = null //三级项目list
) : MultiItemEntity {
    /**
     * The constant 1 places this level between type 0 and content 2.
     */
    override val itemType: Int
        get() = 1
}
