/*
 * Right-hand column of a dictionary picker that allows multiple selection. Chosen rows are tracked
 * as data indices in posList. addPos adds an index, setPos replaces the selection with one index,
 * and setList clears it because old indices would point at new items. None of these redraws rows,
 * so the caller must notify the adapter.
 */
package com.cylatix.wuyiti.apps.adapter.org

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.common.bean.common.DictBean

import core.colin.basic.utils.display.ResUtils

/**字典 右侧列表适配器*/
class DictSubAdapter : BaseQuickAdapter<DictBean, BaseViewHolder>(R.layout.item_dict_view) {

    /**
     * Data indices of the chosen rows, in the order they were chosen.
     */
    val posList: MutableList<Int> = ArrayList()

    override fun convert(holder: BaseViewHolder, dictBean: DictBean) {
        holder.setText(R.id.tv_title, dictBean.value)
        val pos = holder.bindingAdapterPosition - headerLayoutCount
        if (this.posList.contains(pos)) {
            holder.setVisible(R.id.ic_choose, true)
            holder.setTextColor(R.id.tv_title, ResUtils.getColor(context, R.color.colorPrimary))
        } else {
            holder.setGone(R.id.ic_choose, true)
            holder.setTextColor(R.id.tv_title, ResUtils.getColor(context, R.color.text_surface))
        }
    }

    fun addPos(pos: Int) {
        // Skipping known indices keeps posList free of duplicates.
        if (!this.posList.contains(pos)) {
            this.posList.add(pos)
        }
    }

    fun setPos(pos: Int) {
        this.posList.clear()
        this.posList.add(pos)
    }

    override fun setList(list: Collection<DictBean>?) {
        this.posList.clear()
        super.setList(list)
    }

    /**
     * Maps indices to items in selection order, e.g. posList [2, 0] gives data[2] then data[0].
     */
    val dictList: List<DictBean>
        get() = posList.map { data[it] }.toMutableList()
}
