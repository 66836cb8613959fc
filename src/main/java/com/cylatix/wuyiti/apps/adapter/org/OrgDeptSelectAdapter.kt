/*
 * Horizontal breadcrumb for drilling into departments, followed by a "please select" footer
 * prompt. Each entry shows its name with a trailing "/" except the last. setNewList replaces the
 * path, clears the selection and scrolls to the prompt. setSubNewList cuts the path after a
 * position. clickSelectPosition underlines one level and can optionally cut the entries after it.
 * selPos is a data index, and -1 means the prompt is the active item.
 */
package com.cylatix.wuyiti.apps.adapter.org

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.common.bean.common.OrgDeptBean

import core.colin.basic.utils.display.ResUtils

class OrgDeptSelectAdapter(ctx: Context) : BaseQuickAdapter<OrgDeptBean, BaseViewHolder>(R.layout.item_city_picker_select) {

    /**设置选择位置*/
    var selPos = -1

    init {
        // 设置尾部的"请选择"提示项
        val headerView = LayoutInflater.from(ctx).inflate(R.layout.item_city_picker_select, null)
        val headerTitle = headerView.findViewById<TextView>(R.id.title)
        val divider = headerView.findViewById<View>(R.id.view_divider)
        divider.visibility = View.VISIBLE
        headerTitle.text = ctx.getString(R.string.please_select_data)
        headerTitle.setTextColor(ResUtils.getColor(ctx, R.color.colorPrimaryLight))
        // The view was inflated without a parent, so its params are set here: width -2
        // (WRAP_CONTENT), height -1 (MATCH_PARENT), with 4dp margins on each side.
        val layoutParams = LinearLayout.LayoutParams(-2, -1)
        layoutParams.leftMargin = SizeUtils.dp2px(4f)
        layoutParams.rightMargin = SizeUtils.dp2px(4f)
        headerView.layoutParams = layoutParams
        // Added as a horizontal footer so the prompt sits after the last entry in the row.
        addFooterView(headerView, 0, LinearLayout.HORIZONTAL)
    }

    override fun convert(holder: BaseViewHolder, item: OrgDeptBean) {
        // The adapter has no header, so this position equals the data index. Given three entries
        // it shows "A /", "B /" and "C".
        val pos = holder.bindingAdapterPosition
        val deptName = item.deptName
        holder.setText(R.id.title, " $deptName " + (if (pos != getDefItemCount() - 1) "/" else ""))
        if (pos == selPos) {
            holder.setVisible(R.id.view_divider, true)
        } else {
            holder.setVisible(R.id.view_divider, false)
        }
    }

    fun setNewList(newList: Collection<OrgDeptBean>) {
        // Resetting selPos first means no entry is underlined; the footer's divider is shown
        // instead to mark the prompt.
        selPos = -1
        setList(newList)
        footerLayout?.apply {
            this.visibility = View.VISIBLE
            this.findViewById<View>(R.id.view_divider).visibility = View.VISIBLE
        }
        // itemCount includes the footer, so the scroll ends on the prompt.
        recyclerView.smoothScrollToPosition(itemCount - 1)
    }

    fun setSubNewList(pos: Int) {
        // Out-of-range positions do nothing. Otherwise entries 0 through pos are kept, e.g. pos 1
        // of [A, B, C] gives [A, B], and setNewList then clears the selection.
        if (pos in 0 until getDefItemCount()) {
            val addList = ArrayList<OrgDeptBean>().apply {
                if (pos >= 0) {
                    for (i in 0..pos) {
                        this@apply.add(data[i])
                    }
                }
            }
            setNewList(addList)
        }
    }

    /**设置选择的部门地址*/
    fun clickSelectPosition(pos: Int, isClear: Boolean) {
        // An out-of-range pos is ignored. With isClear, entries after pos are dropped as in
        // setSubNewList, but selPos is kept and nothing scrolls; without it the rows are only
        // redrawn to move the underline.
        if (pos in 0 until getDefItemCount()) {
            selPos = pos
            if (isClear) {
                val addList = ArrayList<OrgDeptBean>().apply {
                    if (pos >= 0) {
                        for (i in 0..pos) {
                            this@apply.add(data[i])
                        }
                    }
                }
                setList(addList)
            } else {
                notifyDataSetChanged()
            }
            // The prompt stays visible, but its divider is made invisible so that only the chosen
            // entry is underlined.
            footerLayout?.apply {
                this.visibility = View.VISIBLE
                this.findViewById<View>(R.id.view_divider).visibility = View.INVISIBLE
            }
        }
    }

    /**获取选择的地址对象*/
    fun getSelectedItem() = if (selPos >= 0) getItem(selPos) else null

    /**
     * setNewList and clickSelectPosition make the footer visible again.
     */
    fun hideFooterView() {
        footerLayout?.visibility = View.GONE
    }
}
