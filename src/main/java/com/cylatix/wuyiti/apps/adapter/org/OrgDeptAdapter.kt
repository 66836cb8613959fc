/*
 * Lists one level of departments. The row whose id equals selId gets a check icon and a lighter
 * primary colour, and a next arrow appears only for departments that have sub-departments. The
 * constructor installs an empty-state message and a 25dp footer spacer. Both lookups are linear
 * scans over data by id.
 */
package com.cylatix.wuyiti.apps.adapter.org

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.common.bean.common.OrgDeptBean

import core.colin.basic.utils.display.ResUtils

class OrgDeptAdapter(ctx: Context) :
    BaseQuickAdapter<OrgDeptBean, BaseViewHolder>(R.layout.item_city_picker_sort) {

    /**
     * Null means nothing is chosen; changing it takes effect only when rows are rebound.
     */
    var selId: String? = null//设置选中的部门ID

    /**获取部门位置*/
    fun getItemPosition(orgId: String?): Int {
        // A null or empty id returns -1 without scanning; otherwise the first department with that
        // id gives its position through the item-based overload.
        if (!TextUtils.isEmpty(orgId)) {
            for (dept in data) {
                if (orgId == dept.id) {
                    return getItemPosition(dept)
                }
            }
        }
        return -1
    }

    /**获取选择的部门*/
    fun getSelectedItem(): OrgDeptBean? {
        // Same scan as above, but it returns the bean itself, or null when selId is empty or
        // matches nothing.
        if (!TextUtils.isEmpty(selId)) {
            for (dept in data) {
                if (selId == dept.id) {
                    return dept
                }
            }
        }
        return null
    }

    init {
        // Both sizes are -1, which is MATCH_PARENT, so the centred message fills the list area
        // when there is no data.
        var emptyView = TextView(ctx).apply {
            this.gravity = Gravity.CENTER
            this.setTextColor(ResUtils.getColor(ctx, R.color.text_surface_light_plus))
            this.setText(R.string.common_data_empty)
            this.layoutParams = ViewGroup.LayoutParams(-1, -1)
        }
        setEmptyView(emptyView)

        // A blank view of full width and 25dp height leaves space below the last row.
        var footer = View(ctx).apply {
            this.layoutParams = ViewGroup.LayoutParams(-1, SizeUtils.dp2px(25f))
        }
        setFooterView(footer)
    }

    override fun convert(holder: BaseViewHolder, item: OrgDeptBean) {
        holder.setText(R.id.title, item.deptName)

        // The arrow is hidden when the sub-department list is null or empty.
        if (CollectionUtils.isEmpty(item.subOrgDeptList)) {
            holder.setGone(R.id.ic_next, true)
        } else {
            holder.setGone(R.id.ic_next, false)
        }

        // The null check stops a department with a null id from matching when nothing is selected.
        if (selId != null && selId == item.id) {
            holder.setGone(R.id.ic_choose, false)
            holder.setTextColor(R.id.title, ResUtils.getColor(context, R.color.colorPrimaryLight))
        } else {
            holder.setGone(R.id.ic_choose, true)
            holder.setTextColor(R.id.title, ResUtils.getColor(context, R.color.text_surface))
        }
    }
}
