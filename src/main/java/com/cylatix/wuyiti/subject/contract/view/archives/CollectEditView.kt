/*
 * Callbacks for a collect edit screen. It gets success and failure results for KPI list loading,
 * template fetching and submitting a change for audit.
 */
package com.cylatix.wuyiti.subject.contract.view.archives

import org.weldera.common.base.view.IBaseView

interface CollectEditView: IBaseView {

    fun onKpiListSuccess()
    fun onKpiListFailed(showLoading: Boolean, errorMsg: String?)


    // 获取KPI模版成功
    fun onKpiTempleteSuccess(result: Boolean?)
    fun onKpiTempleteFailed(errorMsg: String?)


    // 提交变更成功
    fun onSubmitAuditSuccess(collectId: String?, subjectType: String?)
    fun onSubmitAuditFailed(errorMsg: String?)
}
