/*
 * Callbacks for a collect detail screen. Audit and withdraw results have empty default bodies, so
 * an implementer overrides only the ones it needs.
 */
package com.cylatix.wuyiti.subject.contract.view.archives

import com.cylatix.wuyiti.subject.bean.audit.AuditSubjectBean

import org.weldera.common.base.view.IBaseView

interface CollectDetailView: IBaseView {

    // 主体信息获取成功
    fun onSubjectDetailSuccess(detailInfo: AuditSubjectBean?)
    fun onSubjectDetailFailed(errorMsg: String?)

    fun onAuditSubjectSuccess(collectId: String?, subjectType: String?) {
    }
    fun onAuditSubjectFailed(errorMsg: String?) {

    }

    fun onWithdrawSubjectSuccess(collectId: String?, subjectType: String?) {

    }
    fun onWithdrawSubjectFailed(errorMsg: String?) {

    }

}
