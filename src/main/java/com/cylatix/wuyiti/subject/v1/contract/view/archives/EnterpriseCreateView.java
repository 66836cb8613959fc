/*
 * Declares the callbacks an enterprise archive screen implements: a success/failure pair for
 * loading an EnterpriseInfoBean and another for saving.
 */
package com.cylatix.wuyiti.subject.v1.contract.view.archives;

import com.cylatix.wuyiti.common.bean.subject.EnterpriseInfoBean;

import org.weldera.common.base.view.IBaseView;

/**
 * 企业的档案 View
 */

public interface EnterpriseCreateView extends IBaseView {

    void onDetailSuccess(EnterpriseInfoBean enterpriseInfoBean);

    void onDetailFail(String errorMessage);

    void saveSuccess(String msg);

    void saveFailed(String errorMessage);

}
