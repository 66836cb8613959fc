/*
 * Callbacks that SubjectDetailPresenter drives: the merged detail-and-audit result, its failure,
 * and the pending-change count.
 */
package com.cylatix.wuyiti.subject.contract.view.archives

import com.cylatix.wuyiti.subject.bean.audit.AuditSubjectBean

import org.weldera.common.base.view.IBaseView

interface SubjectDetailView: IBaseView {

    // 主体信息获取成功
    fun onSubjectDetailSuccess(detailInfo: AuditSubjectBean?)
    fun onSubjectDetailFailed(errorMsg: String?)


    // 获取查询主体下变更中的信息数量
    fun onCollectCountSuccess(count: Int)

}
