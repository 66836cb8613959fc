/*
 * Binds a cadre's subject records. Each row shows the originally submitted subject with an
 * audit-status chip, and below it a nested list of change or dissolution records. Taps on the
 * original subject and on its update button go to SubjectUpdateAdapterListener. Taps on nested
 * rows and on their buttons go there too. The listener is read when a click happens, so it can be
 * set after construction.
 */
package com.cylatix.wuyiti.subject.adapter.subject.cadre

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.CollectionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.freddy.silhouette.widget.button.SleTextButton
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapBean
import com.cylatix.wuyiti.common.enums.subject.AuditStatus
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.utils.DataFormatUtils
import com.cylatix.wuyiti.subject.R

import core.colin.basic.utils.display.ResUtils

class SubjectUpdateAdapter :
    BaseQuickAdapter<CreditSubjectWrapBean, BaseViewHolder>(R.layout.item_my_subject_info) {

    /**
     * Looked up when a click happens, not when rows bind; while it is null, every tap does
     * nothing.
     */
    var onSubjectUpdateAdapterListener: SubjectUpdateAdapterListener? = null

    init {
        // Only these four child views are registered, so only they reach the child click listener
        // below.
        addChildClickViewIds(
            R.id.ll_subject_type, R.id.layout_subject, R.id.tv_info, R.id.btn_update_subject
        )
        // The item is fetched by position at click time and cast to CreditSubjectWrapBean; both
        // routes pass on originalSubject, not the wrapper.
        setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as CreditSubjectWrapBean
            // These three views share the same action of opening the original record.
            if (view.id == R.id.ll_subject_type || view.id == R.id.layout_subject || view.id == R.id.tv_info) {
                onSubjectUpdateAdapterListener?.onItemOrgClick(bean.originalSubject)
            } else if (view.id == R.id.btn_update_subject) {
                onSubjectUpdateAdapterListener?.onOrgUpdateBtnClick(bean.originalSubject)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: CreditSubjectWrapBean) {
        val subjectType = item.subjectType
        val subjectTypeButton = holder.getView<SleTextButton>(R.id.subject_type)
        // Both the label and the tag color come from the wrapper's subjectType, not from the
        // original record.
        subjectTypeButton.text = SubjectType.getSubjectTitle(subjectType)
        subjectTypeButton.color = DataFormatUtils.getSubjectTagColor(subjectType)

        // 原始发起的信息
        showOriginalInfoView(holder, item.originalSubject)
        // 变更/解散的信息为空时才显示变更按钮
        holder.setGone(
            R.id.btn_update_subject,
            CollectionUtils.isNotEmpty(item.changedSubjectList)
        )
        // 变更/解散的信息
        showUpdateInfoView(holder, item.changedSubjectList)
    }

    // 显示原始发起的身份信息
    private fun showOriginalInfoView(holder: BaseViewHolder, bean: CollectRecordBean?) {
        // A null bean clears the name and info text and hides the status chip.
        holder.setText(
            R.id.tv_name,
            bean?.showSubjectName
        )
        holder.setText(R.id.tv_info, bean?.showInfo)
        val statusTextButton = holder.getView<SleTextButton>(R.id.tv_audit_status)
        statusTextButton.visibility = if (bean == null) View.GONE else View.VISIBLE
        // pass, reject and review each get their own background, text color and label.
        when (bean?.auditStatus) {
            AuditStatus.pass.status -> {
                statusTextButton.color = ResUtils.getColor(context, R.color.colorBgAuditPass)
                statusTextButton.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorTextAuditPass
                    )
                )
                statusTextButton.setText(R.string.text_audit_pass)
            }

            AuditStatus.reject.status -> {
                statusTextButton.color = ResUtils.getColor(context, R.color.colorBgAuditRefuse)
                statusTextButton.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorTextAuditRefuse
                    )
                )
                statusTextButton.setText(R.string.text_audit_refuse)
            }

            AuditStatus.review.status -> {
                statusTextButton.color = ResUtils.getColor(context, R.color.colorBgAuditProcess)
                statusTextButton.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorTextAuditProcess
                    )
                )
                statusTextButton.setText(R.string.text_audit_process)
            }

            else -> {
                // Any other status, null included, shows the draft label in the review colors; for
                // a null bean the chip is already hidden.
                statusTextButton.color = ResUtils.getColor(context, R.color.colorBgAuditProcess)
                statusTextButton.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorTextAuditProcess
                    )
                )
                statusTextButton.setText(R.string.text_audit_draft)
            }
        }
    }

    // 显示变更/解散的信息
    private fun showUpdateInfoView(holder: BaseViewHolder, changeList: List<CollectRecordBean>?) {
        // The whole change block is hidden when the list is null or empty.
        holder.setGone(R.id.layout_update_info, CollectionUtils.isEmpty(changeList))

        val childRecyclerView: RecyclerView =
            holder.getView<RecyclerView>(R.id.collect_update_recyclerView)
        // Set up only once per item view, because a recycled view keeps its layout manager.
        if (childRecyclerView.layoutManager == null) {
            childRecyclerView.layoutManager = LinearLayoutManager(context)
            childRecyclerView.isNestedScrollingEnabled = false
        }
        // The child adapter and its listeners are created only the first time this view binds;
        // when the view is reused, the new list is swapped in with setNewInstance. The listeners
        // look items up by position at click time, so after a swap they report the new row's
        // records, not the ones present when they were attached.
        if (childRecyclerView.adapter == null) {
            val updateCollectAdapter =
                SubjectUpdateCollectAdapter(changeList as MutableList<CollectRecordBean>?)
            // The button must be registered here, or the child click listener never fires for it.
            updateCollectAdapter.addChildClickViewIds(R.id.btn_update_collect)
            childRecyclerView.adapter = updateCollectAdapter
            updateCollectAdapter.setOnItemChildClickListener { adapter, view, i ->
                if (view.id == R.id.btn_update_collect) {
                    onSubjectUpdateAdapterListener?.onUpdateCollectBtnClick(updateCollectAdapter.getItem(
                        i
                    ))
                }
            }
            // Tapping anywhere else on a change row reports that record for viewing.
            updateCollectAdapter.setOnItemClickListener { adapter, view, i ->
                onSubjectUpdateAdapterListener?.onItemUpdateCollectClick(
                    updateCollectAdapter.getItem(
                        i
                    )
                )
            }
        } else {
            (childRecyclerView.adapter as SubjectUpdateCollectAdapter).setNewInstance(changeList as MutableList<CollectRecordBean>?)
        }
    }

    /**
     * Callbacks for the four tap routes; each one can receive null when the bound record is
     * missing.
     */
    interface SubjectUpdateAdapterListener {
        // 查看原始发起的身份信息
        fun onItemOrgClick(subject: CollectRecordBean?)

        // 重新发起变更/解散的身份信息
        fun onOrgUpdateBtnClick(subject: CollectRecordBean?)

        // 查看变更/解散的采集信息
        fun onItemUpdateCollectClick(record: CollectRecordBean?)

        // 点击变更/解散采集信息的按钮
        fun onUpdateCollectBtnClick(record: CollectRecordBean?)
    }
}
