/*
 * Renders one row per subject wrapper: a type tag, the original record with its audit badge, an
 * edit button, and a nested list of change records for that subject. convert fills the tag and the
 * original record first. It then decides whether the edit button shows, and last builds a fresh
 * SubjectUpdateCollectAdapter for the changes. Every click, whether on the outer row or on a
 * nested row, is forwarded to the single listener set from outside.
 */
package com.cylatix.wuyiti.subject.adapter.subject

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.freddy.silhouette.widget.button.SleTextButton
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapBean
import com.cylatix.wuyiti.common.enums.subject.AuditStatus
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.utils.DataFormatUtils
import com.cylatix.wuyiti.subject.R
import core.colin.basic.utils.display.ResUtils

class SubjectUpdateAdapter(val collectTempType: String) : BaseQuickAdapter<CreditSubjectWrapBean, BaseViewHolder>(R.layout.item_my_subject_info, null) {

    /**
     * Nullable, and every handler calls it with a safe call, so clicks made before it is assigned
     * are silently dropped.
     */
    var onSubjectUpdateAdapterListener: SubjectUpdateAdapterListener? = null

    init {
        // Only these ids dispatch child clicks; a view not listed here never reaches the handler
        // below.
        addChildClickViewIds(R.id.ll_subject_type, R.id.tv_name, R.id.tv_info, R.id.btn_update_subject)
        // The type block, name and info all mean "open the original", while the button means "edit
        // the original"; both pass originalSubject, which may be null.
        setOnItemChildClickListener { adapter, view, position ->
            val subjectWrap = adapter.getItem(position) as CreditSubjectWrapBean
            if (view.id == R.id.btn_update_subject) {
                onSubjectUpdateAdapterListener?.onOrgUpdateBtnClick(subjectWrap.originalSubject)
            } else if (view.id == R.id.ll_subject_type || view.id == R.id.tv_name || view.id == R.id.tv_info) {
                onSubjectUpdateAdapterListener?.onItemOrgClick(subjectWrap.originalSubject)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: CreditSubjectWrapBean) {
        val subjectType = item.subjectType
        val sleTextButton = holder.getView<SleTextButton>(R.id.subject_type)
        sleTextButton.text = SubjectType.getSubjectTitle(subjectType)
        sleTextButton.setColor(DataFormatUtils.getSubjectTagColor(subjectType))

        showOriginalInfoView(holder, item.originalSubject)
        // The service is looked up on every bind. The edit button below is hidden when the type
        // cannot be edited in this app, or when change records already exist, even for an editable
        // type.
        val appConfigService = ARouter.getInstance().navigation(IAppConfigService::class.java)
        val isPersonApp = appConfigService.isPersonApp
        // 显示本地变更数据发生在修改后重新编辑需要重现判断能否继续修改原数据
        holder.setGone(R.id.btn_update_subject, !SubjectType.isSupportEdit(isPersonApp, subjectType) || CollectionUtils.isNotEmpty(item.changedSubjectList))

        // 是否显示变更草稿箱
        showUpdateInfoView(holder, item.changedSubjectList)
    }

    /**
     * With a null bean, the name and info are set from null and the badge is hidden. Otherwise
     * pass, reject and review each get their own colours and text.
     */
    private fun showOriginalInfoView(holder: BaseViewHolder, bean: CollectRecordBean?) {
        holder.setText(R.id.tv_name, bean?.showSubjectName)
        holder.setText(R.id.tv_info, bean?.showInfo)
        val auditStatusBtn = holder.getView<SleTextButton>(R.id.tv_audit_status)
        auditStatusBtn.isVisible = bean != null
        if (AuditStatus.pass.status == bean?.auditStatus) {
            auditStatusBtn.setColor(ResUtils.getColor(context, R.color.colorBgAuditPass))
            auditStatusBtn.setTextColor(ResUtils.getColor(context, R.color.colorTextAuditPass))
            auditStatusBtn.setText(R.string.text_audit_pass)
        } else if (AuditStatus.reject.status == bean?.auditStatus) {
            auditStatusBtn.setColor(ResUtils.getColor(context, R.color.colorBgAuditRefuse))
            auditStatusBtn.setTextColor(ResUtils.getColor(context, R.color.colorTextAuditRefuse))
            auditStatusBtn.setText(R.string.text_audit_refuse)
        } else if (AuditStatus.review.status == bean?.auditStatus) {
            auditStatusBtn.setColor(ResUtils.getColor(context, R.color.colorBgAuditProcess))
            auditStatusBtn.setTextColor(ResUtils.getColor(context, R.color.colorTextAuditProcess))
            auditStatusBtn.setText(R.string.text_audit_process)
        } else {
            auditStatusBtn.setColor(ResUtils.getColor(context, R.color.colorBgAuditProcess))
            auditStatusBtn.setTextColor(ResUtils.getColor(context, R.color.colorTextAuditProcess))
            auditStatusBtn.setText(R.string.text_audit_draft)
        }
    }

    /**
     * Each bind sets a new layout manager and a new nested adapter, so a recycled row never keeps
     * the previous item's change list.
     */
    private fun showUpdateInfoView(holder: BaseViewHolder, changeList: MutableList<CollectRecordBean>?) {
        // The whole update section is gone when the list is null or empty, so a subject with no
        // changes shows only its original record.
        holder.setGone(R.id.layout_update_info, CollectionUtils.isEmpty(changeList))
        val updateRecyclerView = holder.getView<RecyclerView>(R.id.collect_update_recyclerView)
        updateRecyclerView.layoutManager = LinearLayoutManager(context)
        updateRecyclerView.isNestedScrollingEnabled = false
        val updateAdapter = SubjectUpdateCollectAdapter(changeList)
        updateAdapter.addChildClickViewIds(R.id.btn_update_collect)
        updateRecyclerView.adapter = updateAdapter
        // position indexes the nested adapter, so getItem reads from the change list, not from the
        // outer data.
        updateAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btn_update_collect) {
                onSubjectUpdateAdapterListener?.onUpdateCollectBtnClick(updateAdapter.getItem(position))
            }
        }
        // A tap elsewhere in a nested row opens that record's details; the button tap goes through
        // the child handler above instead.
        updateAdapter.setOnItemClickListener { adapter, view, position ->
            onSubjectUpdateAdapterListener?.onItemUpdateCollectClick(updateAdapter.getItem(position))
        }
    }

    /**
     * The two original-record callbacks take nullable records because originalSubject can be null;
     * the change-record callbacks receive the item read from the nested list.
     */
    interface SubjectUpdateAdapterListener {
        /**
         * 修改原数据按钮点击
         * @param subject
         */
        fun onOrgUpdateBtnClick(subject: CollectRecordBean?)

        /**
         * 点击的原数据（展开详情）
         * @param subject
         */
        fun onItemOrgClick(subject: CollectRecordBean?)

        /**
         * 修改变更数据点击
         * @param record
         */
        fun onUpdateCollectBtnClick(record: CollectRecordBean)

        /**
         * 点击的变更数据（展开详情）
         * @param record
         */
        fun onItemUpdateCollectClick(record: CollectRecordBean)
    }
}
