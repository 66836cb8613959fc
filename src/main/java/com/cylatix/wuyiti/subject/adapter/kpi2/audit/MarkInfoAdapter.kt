/*
 * Lists the marks on an audit item, each showing its level label, content, a time-and-marker line
 * and an optional delete button. The delete button appears only when the adapter was built with
 * isCanAudit and the mark passes an ownership check. That check looks up the app type and the
 * logged-in user through ARouter services on each bind.
 */
package com.cylatix.wuyiti.subject.adapter.kpi2.audit

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.subject.KpiMarkBean
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.services.ICadreLoginService
import com.cylatix.wuyiti.subject.R

class MarkInfoAdapter(
    private val isCanAudit: Boolean = false,
    data: MutableList<KpiMarkBean>? = null
) : BaseQuickAdapter<KpiMarkBean, BaseViewHolder>(R.layout.item_mark_view, data) {

    override fun convert(holder: BaseViewHolder, item: KpiMarkBean) {
        // A null level name falls back to a fixed label, always followed by a colon.
        holder.setText(R.id.tv_audit_level, (item?.audiLevelName?:"标注内容") + ": ")
        holder.setText(R.id.tv_mark, item?.markContent)
        // Time and marker name are joined by one space; a blank part is skipped, so the line may
        // end up empty.
        val sb = StringBuffer()
        if (item != null && !StringUtils.isTrimEmpty(item.createdTime)) {
            sb.append(item.createdTime).append(" ")
        }

        if (item != null && !StringUtils.isTrimEmpty(item.markerName)) {
            sb.append(item.markerName)
        }
        holder.setText(R.id.tv_mark_time, sb.toString())

        holder.setGone(R.id.btn_delete_mark, !isCanAudit || !isCanDeleteMark(item))
        // The dotted separator is removed only under the last data row.
        holder.setGone(R.id.view_dotted_line, holder.bindingAdapterPosition == getDefItemCount() - 1)
    }

    /**
     * Returns true only outside the person app, for a non-null item whose createdUser equals the
     * current user's id; a mark created by someone else keeps the button hidden even for an
     * auditor.
     */
    private fun isCanDeleteMark(item: KpiMarkBean?): Boolean {
        //人员App不能删除
        if (ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp) {
            return false
        }
        if (item == null) {
            return false
        }

        val currentUserId = ARouter.getInstance().navigation(ICadreLoginService::class.java).getUserId()
        //只允许自己才可以删除标注
        return currentUserId == item.createdUser
    }
}
