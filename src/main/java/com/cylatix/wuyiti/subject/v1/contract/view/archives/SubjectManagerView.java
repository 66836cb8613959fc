/*
 * Declares callback pairs for loading a subject detail, submitting for audit and checking a
 * template. The detail arrives as an untyped Object, so implementers must cast it themselves.
 */
package com.cylatix.wuyiti.subject.v1.contract.view.archives;

import com.cylatix.wuyiti.subject.v1.bean.KpiStatisticsCountBean;

import org.weldera.common.base.view.IBaseView;

/**
 * 信息采集主体基础页面 View
 */

public interface SubjectManagerView extends IBaseView {

    void onSubjectDetailSuccess(Object bean, KpiStatisticsCountBean countBean);

    void onSubjectDetailFailed(String errorMessage);

    void onSubmitAuditSuccess();

    void onSubmitAuditFailed(String errorMessage);

    void checkTempleteSuccess(boolean result);

    void checkTempleteFailed(String errorMessage);

}
