/*
 * Base for lists whose rows share one layout: a check icon plus an info container that a subclass
 * fills by returning a view from convertData. With selectMode on, tapping the check icon or the
 * info area selects that row and redraws all rows. With selectMode off, the check icon is hidden
 * and no child clicks are registered.
 */
package com.cylatix.wuyiti.common.adapter

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.R

abstract class SelectModeAdapter<T>(private val selectMode: Boolean = false) : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_select_mode, null),
    OnItemChildClickListener {

    var selectPos: Int = -1
        private set

    init {
        this.selectPos = -1
        if (selectMode) {
            addChildClickViewIds(R.id.check_view, R.id.layout_info)
            setOnItemChildClickListener(this)
        }
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        // Subtracting the header count turns the adapter position into the index within data,
        // which is what selectedItem and convertData use.
        val realPos = holder.bindingAdapterPosition - headerLayoutCount
        if (selectMode) {
            holder.setImageResource(R.id.check_view, if (selectPos == realPos) R.drawable.round_check_fill else R.drawable.round_check_off)
            holder.setVisible(R.id.check_view, true)
        } else {
            holder.setGone(R.id.check_view, true)
        }
        val layoutInfo = holder.getView<LinearLayout>(R.id.layout_info)
        // Rows are recycled, so the previous row's view is removed before the subclass view is
        // added; a null from convertData leaves the container empty.
        layoutInfo.removeAllViews()
        convertData(item, realPos)?.also { view ->
            layoutInfo.addView(view)
        }
    }

    /**
     * Returns null when nothing is selected or when the stored position is outside data.
     */
    val selectedItem: T? get() {
        return if (selectPos >= 0 && selectPos < data.size) {
            getItem(selectPos)
        } else {
            null
        }
    }

    /**
     * position is the data index (realPos), not the adapter position.
     */
    abstract fun convertData(item: T, position: Int): View?

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (selectMode) {
            if (view.id == R.id.check_view || view.id == R.id.layout_info) {
                selectPos = position
                notifyDataSetChanged()
            }
        }
    }

}
