/*
 * Declares five success/failure callback pairs for a family-relation entry screen: recognising
 * ID-card information into a MemberBean list, looking up one person by ID card, saving the family,
 * fetching a list of subjects, and fetching a single public subject. Each failure callback
 * receives only an error message string.
 */
package com.cylatix.wuyiti.subject.v1.contract.view.archives;

import com.cylatix.wuyiti.common.bean.subject.MemberBean;
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean;

import java.util.List;

import org.weldera.common.base.view.IBaseView;

/**
 * 家庭关系的添加 View
 */

public interface FarmerMemberCreateView extends IBaseView {

    void onIdentifyIdCardInfoSuccess(List<MemberBean> memberBeans);

    void onIdentifyIdCardInfoFailed(String errorMessage);

    void onGetPersonInfoByIdCardSuccess(MemberBean memberBean, boolean isEmpty);

    void onGetPersonInfoByIdCardFailed(String errorMessage);

    void saveFamilySuccess(String msg);

    void saveFamilyFailed(String errorMessage);

    void onTakeSubjectSuccess(boolean isEmpty, List<SubjectDetailBean> subjectDetailBeans);

    void onTakeSubjectFailed(String errorMessage);

    void onTakePubSubjectSuccess(SubjectDetailBean subjectDetailBean);

    void onTakePubSubjectFailed(String errorMessage);

}
