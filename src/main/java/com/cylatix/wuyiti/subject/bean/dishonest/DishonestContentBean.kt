/*
 * Holds a third-level entry of the dishonest-record tree, listed under an item's contentList.
 */
package com.cylatix.wuyiti.subject.bean.dishonest

import com.chad.library.adapter.base.entity.MultiItemEntity

data class DishonestContentBean(
        val id: String? = null,
        val typeId: String? = null,
        val itemId: String? = null,
        val contentNo: String? = null,
        val content: String? = null
) : MultiItemEntity {
    /**
     * The constant 2 tags the deepest level, where the parent levels use 0 and 1.
     */
    override val itemType: Int
        get() = 2
}
