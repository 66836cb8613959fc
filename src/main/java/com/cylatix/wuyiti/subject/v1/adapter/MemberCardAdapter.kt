/*
 * Renders a member card for any of four member bean types; convert reduces each to the same gender
 * icon, name, ID card number and optional role line through showView. MemberBean takes its role
 * text from DataFormatUtils.getOwnerDesc. Agricultural business and village members use their job
 * as the role. Enterprise members never show a role.
 */
package com.cylatix.wuyiti.subject.v1.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.subject.AgriBussMemberBean
import com.cylatix.wuyiti.common.bean.subject.EnterpriseMemberBean
import com.cylatix.wuyiti.common.bean.subject.MemberBean
import com.cylatix.wuyiti.common.bean.subject.VillageMemberBean
import com.cylatix.wuyiti.common.utils.DataFormatUtils
import com.cylatix.wuyiti.subject.v1.R

class MemberCardAdapter<T> : BaseQuickAdapter<T, BaseViewHolder>(R.layout.sub_v1_item_member_card) {

    /**
     * Items of any other type are skipped, so a reused holder keeps whatever an earlier item bound
     * into it.
     */
    override fun convert(holder: BaseViewHolder, item: T) {
        if (item is MemberBean) {
            showView(holder, item.isFemale, item.name, item.idCard, DataFormatUtils.getOwnerDesc(item.isOwner, item.ownerRelType))
        } else if (item is AgriBussMemberBean) {
            showView(holder, item.isFemale, item.name, item.idCard, item.job)
        } else if (item is VillageMemberBean) {
            showView(holder, item.isFemale, item.name, item.idCard, item.job)
        } else if (item is EnterpriseMemberBean) {
            showView(holder, item.isFemale, item.name, item.idCard, null)
        }
    }

    private fun showView(holder: BaseViewHolder, isFemale: Boolean, name: String?, idCard: String?, roleDesc: String?) {
        holder.setImageResource(R.id.iv_sex, if (isFemale) R.drawable.ic_gender_female else R.drawable.ic_gender_male)
        holder.setText(R.id.tv_member_name, name)
        holder.setText(R.id.tv_idcard, idCard)
        // A null, empty or whitespace-only description hides the role view instead of showing a
        // blank line. Visibility is set on both branches because holders are reused.
        if (!StringUtils.isTrimEmpty(roleDesc)) {
            holder.setText(R.id.tv_role, roleDesc)
            holder.setVisible(R.id.tv_role, true)
        } else {
            holder.setVisible(R.id.tv_role, false)
        }
    }
}
