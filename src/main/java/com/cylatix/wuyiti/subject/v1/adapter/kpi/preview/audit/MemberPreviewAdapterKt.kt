/*
 * Shared binding and tap logic for member rows in subject previews, used by a plain list adapter
 * and by node providers alike. The row binder and the tap handler both branch on the concrete
 * member bean type. The optional subject detail sets the name colour during binding. On tap, when
 * its type matches the member kind, it goes to the edit screen in place of the member list. The
 * JvmName annotation fixes the facade class name that Java callers see.
 */
@file:JvmName("MemberPreviewAdapterKt")

package com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.audit

import android.content.Context
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.subject.AgriBusinessInfoBean
import com.cylatix.wuyiti.common.bean.subject.AgriBussMemberBean
import com.cylatix.wuyiti.common.bean.subject.EnterpriseInfoBean
import com.cylatix.wuyiti.common.bean.subject.EnterpriseMemberBean
import com.cylatix.wuyiti.common.bean.subject.MemberBean
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean
import com.cylatix.wuyiti.common.bean.subject.VillageInfoBean
import com.cylatix.wuyiti.common.bean.subject.VillageMemberBean
import com.cylatix.wuyiti.common.enums.subject.ResidenceStatus
import com.cylatix.wuyiti.common.utils.DataFormatUtils
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.ui.archives.create.EnterpriseMemberCreateActivity
import com.cylatix.wuyiti.subject.v1.ui.archives.create.FarmerMemberCreateActivity
import com.cylatix.wuyiti.subject.v1.ui.archives.create.NewAgriMemberCreateActivity
import com.cylatix.wuyiti.subject.v1.ui.archives.create.VillageMemberCreateActivity
import com.cylatix.wuyiti.subject.v1.utils.getDetailColor

/**
 * Fills the name, relation and residence views of one member row. isAnswer is true only when
 * subjectDetail is the detail bean that matches the member kind and its field list for that
 * member's id is non-empty. For example, an AgriBussMemberBean paired with a VillageInfoBean is
 * always coloured as not answered. Every branch sets all three views, because recycled holders
 * would otherwise keep values from a previous row.
 */
fun convertPreviewMemberNode(
    context: Context,
    helper: BaseViewHolder,
    item: BaseNode,
    subjectDetail: Any?
) {
    if (item is MemberBean) {
        val isAnswer: Boolean = if (subjectDetail is SubjectDetailBean) {
            CollectionUtils.isNotEmpty(subjectDetail.getFieldList(item.getPersonId()))
        } else {
            false
        }
        helper.setTextColor(R.id.tv_name, getDetailColor(context, isAnswer))
        helper.setText(R.id.tv_name, item.getName())
        val relationDesc = DataFormatUtils.getOwnerDesc(item.isOwner, item.getOwnerRelType())
        // Relation text comes from the owner flag and relation type; a blank or whitespace-only
        // result hides the view instead of showing an empty label.
        if (!StringUtils.isTrimEmpty(relationDesc)) {
            helper.setText(R.id.tv_relation, relationDesc)
            helper.setVisible(R.id.tv_relation, true)
        } else {
            helper.setGone(R.id.tv_relation, true)
        }
        // Members whose status equals the in status get no residence label; any other status shows
        // its description.
        if (ResidenceStatus.`in`.status == item.getResidenceStatus()) {
            helper.setGone(R.id.tv_residenceStatus, true)
        } else {
            helper.setGone(R.id.tv_residenceStatus, false)
            helper.setText(
                R.id.tv_residenceStatus,
                ResidenceStatus.getStatusDesc(item.getResidenceStatus())
            )
        }
    } else if (item is AgriBussMemberBean) {
        val isAnswer: Boolean = if (subjectDetail is AgriBusinessInfoBean) {
            CollectionUtils.isNotEmpty(subjectDetail.getFieldList(item.id))
        } else {
            false
        }
        helper.setTextColor(R.id.tv_name, getDetailColor(context, isAnswer))
        helper.setText(R.id.tv_name, item.name)
        // Business members show their job in the relation slot and never a residence status.
        helper.setText(R.id.tv_relation, item.job)
        helper.setVisible(R.id.tv_relation, true)
        helper.setGone(R.id.tv_residenceStatus, true)
    } else if (item is VillageMemberBean) {
        val isAnswer: Boolean = if (subjectDetail is VillageInfoBean) {
            CollectionUtils.isNotEmpty(subjectDetail.getFieldList(item.id))
        } else {
            false
        }
        helper.setTextColor(R.id.tv_name, getDetailColor(context, isAnswer))
        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_relation, item.job)
        helper.setVisible(R.id.tv_relation, true)
        helper.setGone(R.id.tv_residenceStatus, true)
    } else if (item is EnterpriseMemberBean) {
        val isAnswer: Boolean = if (subjectDetail is EnterpriseInfoBean) {
            CollectionUtils.isNotEmpty(subjectDetail.getFieldList(item.id))
        } else {
            false
        }
        helper.setTextColor(R.id.tv_name, getDetailColor(context, isAnswer))
        helper.setText(R.id.tv_name, item.name)
        // Enterprise members show the name alone.
        helper.setGone(R.id.tv_relation, true)
        helper.setGone(R.id.tv_residenceStatus, true)
    } else {
        // Unknown node types still reset every view, so a recycled holder shows an empty row.
        helper.setTextColor(R.id.tv_name, getDetailColor(context, false))
        helper.setText(R.id.tv_name, "")
        helper.setGone(R.id.tv_relation, true)
        helper.setGone(R.id.tv_residenceStatus, true)
    }
}

/**
 * Opens the matching member edit screen for a tapped node and passes childPos as the member's
 * position. Farmer members get only the subject id. The other three kinds pass subjectDetail when
 * it is the matching info bean; otherwise they pass the whole member list, cast to an ArrayList of
 * that member type. Node types outside the four member kinds do nothing.
 */
fun convertPreviewMemberItemClick(
    context: Context,
    list: MutableList<BaseNode>?,
    item: BaseNode,
    childPos: Int,
    subjectDetail: Any?
) {
    if (item is MemberBean) {
        FarmerMemberCreateActivity.start(
            context,
            item.subjectId,
            true,
            childPos
        )
    } else if (item is AgriBussMemberBean) {
        if (subjectDetail is AgriBusinessInfoBean) {
            NewAgriMemberCreateActivity.start(
                context,
                item.subjectId,
                true,
                childPos,
                subjectDetail
            )
        } else {
            NewAgriMemberCreateActivity.start(
                context,
                item.subjectId,
                true,
                childPos,
                list as ArrayList<AgriBussMemberBean>
            )
        }
    } else if (item is VillageMemberBean) {
        if (subjectDetail is VillageInfoBean) {
            VillageMemberCreateActivity.start(
                context,
                item.subjectId,
                true,
                childPos,
                subjectDetail
            )
        } else {
            VillageMemberCreateActivity.start(
                context,
                item.subjectId,
                true,
                childPos,
                list as ArrayList<VillageMemberBean>
            )
        }
    } else if (item is EnterpriseMemberBean) {
        if (subjectDetail is EnterpriseInfoBean) {
            EnterpriseMemberCreateActivity.start(
                context,
                item.subjectId,
                true,
                childPos,
                subjectDetail
            )
        } else {
            EnterpriseMemberCreateActivity.start(
                context,
                item.subjectId,
                true,
                childPos,
                list as ArrayList<EnterpriseMemberBean>
            )
        }
    }
}
