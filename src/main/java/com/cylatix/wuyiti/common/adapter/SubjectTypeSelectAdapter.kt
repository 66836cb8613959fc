/*
 * Shows one row per subject type, with its title, an icon picked per type, and a red-dot badge
 * holding a per-type count. The counts come from a map supplied through setCountSubjectTypeMap.
 * That setter does not refresh the list, so the caller must notify the adapter for new counts to
 * appear.
 */
package com.cylatix.wuyiti.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.enums.subject.SubjectType

import core.colin.basic.utils.CommonUtils

class SubjectTypeSelectAdapter :
    BaseQuickAdapter<SubjectType, BaseViewHolder>(R.layout.item_subject_type_select) {

    /**
     * Per-type badge counts. A null map or a missing key falls through CommonUtils.toIntZero in
     * convert.
     */
    private var countSubjectTypeMap: Map<SubjectType, Int>? = null

    override fun convert(holder: BaseViewHolder, item: SubjectType) {

        val count = CommonUtils.toIntZero(countSubjectTypeMap?.get(item))
        // The badge is shown only for a positive count. Otherwise it is set to gone, so recycled
        // rows do not keep a stale number.
        if (count > 0) {
            holder.setVisible(R.id.tv_red_dot_count, true)
            holder.setText(R.id.tv_red_dot_count, "$count")
        } else {
            holder.setGone(R.id.tv_red_dot_count, true)
        }

        holder.setText(R.id.tv_type_name, item.title)
        // The enum is looked up again by its name. Any type not listed below gets the placeholder
        // picture.
        when (SubjectType.getSubjectType(item.name)) {
            SubjectType.farmer -> {
                holder.setImageResource(R.id.iv_tag, R.drawable.subject_farmer)
            }

            SubjectType.new_agriculture -> {
                holder.setImageResource(R.id.iv_tag, R.drawable.subject_new_agriculture)
            }

            SubjectType.village -> {
                holder.setImageResource(R.id.iv_tag, R.drawable.subject_village)
            }

            SubjectType.enterprise -> {
                holder.setImageResource(R.id.iv_tag, R.drawable.subject_enterprise)
            }

            SubjectType.self_employed -> {
                holder.setImageResource(R.id.iv_tag, R.drawable.subject_self_employed)
            }

            SubjectType.township -> {
                holder.setImageResource(R.id.iv_tag, R.drawable.subject_township)
            }
            else -> {
                holder.setImageResource(R.id.iv_tag, R.drawable.placeholder_file_pic)
            }
        }

    }

    /**
     * This only stores the map. Rows redraw with the new counts only when the caller notifies the
     * adapter or the rows are rebound.
     */
    fun setCountSubjectTypeMap(countSubjectTypeMap: Map<SubjectType, Int>?) {
        this.countSubjectTypeMap = countSubjectTypeMap
    }

}
