/*
 * Callbacks a view implements to receive audit detail loading, subject withdrawal and audit
 * decisions, each with a success and a failure variant.
 */
package com.cylatix.wuyiti.subject.v1.contract.view.archives

import com.chad.library.adapter.base.entity.node.BaseNode
import com.cylatix.wuyiti.subject.v1.bean.audit.AuditDetailInfo
import org.weldera.common.base.view.IBaseView

interface AuditInfoDetailView : IBaseView {

    fun onAuditInfoDetailSuccess(detailInfo: AuditDetailInfo, nodeList: MutableList<BaseNode>?)

    fun onAuditInfoDetailFailed(e: String?)

    fun onWithdrawSubjectSuccess(subjectId: String?, subjectType: String?)

    fun onWithdrawSubjectFailed(e: String?)

    /**
     * auditPass tells the view whether the audit passed or was rejected, alongside the affected
     * subject's id and type.
     */
    fun onAuditSubjectSuccess(auditPass: Boolean, subjectId: String?, subjectType: String?)

    fun onAuditSubjectFailed(e: String?)


}
