/*
 * Shows a list of selectable labels built from three kinds of bean, each with its own item type:
 * type beans (0), item beans (1) and content beans (2). All three use one layout. The entry that
 * matches `content` on both itemType and id gets the check icon and the primary text color, and
 * every other row gets the surface color.
 */
package com.cylatix.wuyiti.subject.adapter.dishonest

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.bean.dishonest.DishonestContentBean
import com.cylatix.wuyiti.subject.bean.dishonest.DishonestItemBean
import com.cylatix.wuyiti.subject.bean.dishonest.DishonestTypeBean
import core.colin.basic.utils.display.ResUtils

/**
 * 标签列表，选中项为 content
 */
class DishonestLabelAdapter(data: MutableList<MultiItemEntity>? = null) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * The three view types share a layout, so only the bean class and its text field differ
     * between branches.
     */
    init {
        addItemType(0, R.layout.item_dishonest_label)
        addItemType(1, R.layout.item_dishonest_label)
        addItemType(2, R.layout.item_dishonest_label)
    }

    /**
     * Holds the current selection. It is compared with each row by itemType and then by id, and a
     * change to it shows only after the list is refreshed.
     */
    var content: MultiItemEntity? = null

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            0 -> {
                // The itemType check runs first, and && short-circuits, so `content` is cast only
                // when its type matches the row. For example, a selected type-1 entry against a
                // type-0 row gives false without any cast, and a null content also gives false.
                val flag = content?.itemType == item.itemType && (item as DishonestTypeBean).id == (content as DishonestTypeBean).id

                // setGone removes the icon and its space from unselected rows instead of leaving a
                // blank gap.
                holder.setGone(R.id.ic_choose, !flag)
                holder.setTextColor(
                    R.id.tv_content,
                    ResUtils.getColor(context, if (flag) R.color.colorPrimary else R.color.text_surface)
                )
                holder.setText(R.id.tv_content, (item as DishonestTypeBean).typeName)
            }
            1 -> {
                val flag = content?.itemType == item.itemType && (item as DishonestItemBean).id == (content as DishonestItemBean).id

                holder.setGone(R.id.ic_choose, !flag)
                holder.setTextColor(
                    R.id.tv_content,
                    ResUtils.getColor(context, if (flag) R.color.colorPrimary else R.color.text_surface)
                )
                // Item beans show their kpiStem, while type beans show typeName and content beans
                // show content.
                holder.setText(R.id.tv_content, (item as DishonestItemBean).kpiStem)
            }
            2 -> {
                val flag = content?.itemType == item.itemType && (item as DishonestContentBean).id == (content as DishonestContentBean).id

                holder.setGone(R.id.ic_choose, !flag)
                holder.setTextColor(
                    R.id.tv_content,
                    ResUtils.getColor(context, if (flag) R.color.colorPrimary else R.color.text_surface)
                )
                holder.setText(R.id.tv_content, (item as DishonestContentBean).content)
            }
        }
    }

}
