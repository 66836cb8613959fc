/*
 * Holds a top-level category whose itemList contains second-level items, each with third-level
 * contents, which a multi-type list tells apart by itemType.
 */
package com.cylatix.wuyiti.subject.bean.dishonest

import com.chad.library.adapter.base.entity.MultiItemEntity

data class DishonestTypeBean( //一级编码的分类
        val id: String? = null, //大类编码
        val typeName: String? = null, // 类型名字
        val subjectType: String? = null, //主体类型
        val hasSubitem: Boolean? = null, //是否有子项
        val itemList : List<DishonestItemBean>? = null //二级项目list
) : MultiItemEntity {
        /**
         * The constant 0 marks the root level.
         */
        override val itemType: Int
                get() = 0
}
