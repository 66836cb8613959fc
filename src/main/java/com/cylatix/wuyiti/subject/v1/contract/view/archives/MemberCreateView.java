/*
 * Declares callback pairs for saving a member list and deleting one member. A successful delete
 * passes back the personId and list position with the message.
 */
package com.cylatix.wuyiti.subject.v1.contract.view.archives;

import org.weldera.common.base.view.IBaseView;

/**
 * 家庭成员的添加 View
 */

public interface MemberCreateView extends IBaseView {

    void saveMemberListSuccess(String msg);

    void saveMemberListFailed(String errorMessage);

    void deleteMemberSuccess(String msg, String personId, int position);

    void deleteMemberFailed(String errorMessage);

}
