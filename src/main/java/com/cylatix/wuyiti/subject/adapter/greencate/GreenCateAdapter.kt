/*
 * Shows a three-level category list in which every level uses the same label row layout. Each row
 * binds its own bean type by item type. The row is marked when it matches the current selection
 * held in content. A row counts as selected only when both its item type and its id equal those of
 * content. The caller assigns content and then refreshes the list for the mark to move.
 */
package com.cylatix.wuyiti.subject.adapter.greencate

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.bean.greencate.GreenCateLevel1Bean
import com.cylatix.wuyiti.subject.bean.greencate.GreenCateLevel2Bean
import com.cylatix.wuyiti.subject.bean.greencate.GreenCateLevel3Bean

import core.colin.basic.utils.display.ResUtils

/**
 * Items must implement MultiItemEntity. Each one whose itemType is one of the TYPE_LEVEL constants
 * must also be the bean class for that level, because convert casts by type.
 */
class GreenCateAdapter(data: MutableList<MultiItemEntity>? = null) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    companion object {
        const val TYPE_LEVEL_1 = 0
        const val TYPE_LEVEL_2 = 1
        const val TYPE_LEVEL_3 = 2
    }

    /**
     * The currently selected item at any level. When it is null, no row is marked.
     */
    var content: MultiItemEntity? = null

    /**
     * All three levels share one layout, so only the bound data differs between them.
     */
    init {
        addItemType(
            TYPE_LEVEL_1, R.layout.item_dishonest_label
        )
        addItemType(
                TYPE_LEVEL_2, R.layout.item_dishonest_label
        )
        addItemType(
            TYPE_LEVEL_3, R.layout.item_dishonest_label
        )
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        val choose: Boolean
        // An item type outside the three constants binds nothing, and the recycled row keeps its
        // old content.
        when (item.itemType) {
            TYPE_LEVEL_1 -> {
                // The type check comes first, so content is cast to the level's bean only when it
                // has the same item type as the row.
                choose = content != null && content!!.itemType == item.itemType && (item as GreenCateLevel1Bean).id == (content as GreenCateLevel1Bean).id
                // A selected row shows the check icon and primary-colored text. The others hide
                // the icon and use the surface text color.
                holder.setGone(R.id.ic_choose, !choose)
                holder.setTextColor(R.id.tv_content, ResUtils.getColor(context, if (choose) R.color.colorPrimary else R.color.text_surface))
                holder.setText(
                    R.id.tv_content,
                    (item as GreenCateLevel1Bean).categoryName
                )
            }
            TYPE_LEVEL_2 -> {
                choose = content != null && content!!.itemType == item.itemType && (item as GreenCateLevel2Bean).id == (content as GreenCateLevel2Bean).id
                holder.setGone(R.id.ic_choose, !choose)
                holder.setTextColor(R.id.tv_content, ResUtils.getColor(context, if (choose) R.color.colorPrimary else R.color.text_surface))
                holder.setText(
                    R.id.tv_content,
                    (item as GreenCateLevel2Bean).categoryName
                )
            }
            TYPE_LEVEL_3 -> {
                choose = content != null && content!!.itemType == item.itemType && (item as GreenCateLevel3Bean).id == (content as GreenCateLevel3Bean).id
                holder.setGone(R.id.ic_choose, !choose)
                holder.setTextColor(R.id.tv_content, ResUtils.getColor(context, if (choose) R.color.colorPrimary else R.color.text_surface))
                holder.setText(
                    R.id.tv_content,
                    (item as GreenCateLevel3Bean).categoryName
                )
            }
        }
    }
}
