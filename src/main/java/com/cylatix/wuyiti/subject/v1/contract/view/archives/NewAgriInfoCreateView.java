/*
 * Declares callback pairs for loading an AgriBusinessInfoBean and for saving it. It has the same
 * four-method shape as EnterpriseCreateView.
 */
package com.cylatix.wuyiti.subject.v1.contract.view.archives;

import com.cylatix.wuyiti.common.bean.subject.AgriBusinessInfoBean;

import org.weldera.common.base.view.IBaseView;

/**
 * 新型主体经营 View
 */
public interface NewAgriInfoCreateView extends IBaseView {

    void onDetailSuccess(AgriBusinessInfoBean agriBusinessInfoBean);

    void onDetailFail(String errorMessage);

    void saveSuccess(String msg);

    void saveFailed(String errorMessage);

}
