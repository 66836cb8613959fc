/*
 * Fills each row of the subject list with the display name, a masked owner ID card number and a
 * formatted source line; it adds no state of its own beyond the adapter's item list.
 */
package com.cylatix.wuyiti.subject.v1.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean;
import com.cylatix.wuyiti.subject.v1.R;

import core.colin.basic.utils.display.ResUtils;
import core.colin.basic.utils.regex.RegexUtils;

public class SubjectTakeAdapter extends BaseQuickAdapter<SubjectDetailBean, BaseViewHolder> {
    public SubjectTakeAdapter() {
        super(R.layout.sub_v1_item_subject_take_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, SubjectDetailBean subjectDetailBean) {
        holder.setText(R.id.tv_owner_name, subjectDetailBean.getShowSubjectName());
        // The ID number passes through RegexUtils.hideIdCard before display, so the unmasked value
        // is not set on this view.
        holder.setText(R.id.tv_owner_idcard, RegexUtils.hideIdCard(subjectDetailBean.getOwnerIdCard()));

        // The source text comes from a format string resource, with the item's description placed
        // into its placeholder.
        holder.setText(R.id.tv_from, ResUtils.getString(R.string.subject_from, subjectDetailBean.getFromDes()));
    }
}
