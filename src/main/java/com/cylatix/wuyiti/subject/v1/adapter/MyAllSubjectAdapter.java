/*
 * Renders each credit subject wrapper as one list row. The subject type sets a tag's text and
 * color, and the original subject fills the upper info block with an audit badge. A pending
 * change, if present, fills a second block with its own status line. The bottom button bar appears
 * only when the current app kind supports the subject type and there is either a change or an
 * approved original subject. Most branches set visibility in both directions because rows are
 * recycled, so a row does not keep the visibility left by the item it showed before.
 */
package com.cylatix.wuyiti.subject.v1.adapter;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapBeanV1;
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailMoreBean;
import com.cylatix.wuyiti.common.enums.subject.AuditStatus;
import com.cylatix.wuyiti.common.enums.subject.SubjectType;
import com.cylatix.wuyiti.common.services.IAppConfigService;
import com.cylatix.wuyiti.common.utils.DataFormatUtils;
import com.cylatix.wuyiti.subject.v1.R;

import core.colin.basic.utils.display.ResUtils;

public class MyAllSubjectAdapter extends BaseQuickAdapter<CreditSubjectWrapBeanV1, BaseViewHolder> {
    public MyAllSubjectAdapter() {
        // One layout serves every row; convert fills it for each item.
        super(R.layout.sub_v1_item_my_subject_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreditSubjectWrapBeanV1 item) {
        //获取原主体信息
        SubjectDetailMoreBean originalSubject = item.getOriginalSubject();
        //获取变更主体信息
        SubjectDetailMoreBean changedSubject = item.getChangedSubject();
        // This raw type string drives the tag, the support check and the calls for both info
        // blocks.
        String subjectType = item.getSubjectType();

        final SleTextButton stbSubjectType = helper.getView(R.id.subject_type);
        // Tag text and tag color are both looked up from the same type string, which keeps them
        // tied to one type.
        stbSubjectType.setText(SubjectType.getSubjectTitle(subjectType));
        stbSubjectType.setColor(DataFormatUtils.INSTANCE.getSubjectTagColor(subjectType));
        //原始信息
        showOriginalInfoView(helper, subjectType, originalSubject);
        //变更信息展示
        showUpdateInfoView(helper, subjectType, changedSubject);

        //判断操作是否隐藏
        if (!isSupportUpdate(subjectType)) {//不支持的主体类型 隐藏底栏内容
            // Hiding uses GONE, so the bar takes no space in rows that offer no update.
            helper.setGone(R.id.layout_btn, true);
        } else {
            // A change record takes priority: the bar is shown with the update background color
            // whatever the original's audit state is.
            if (changedSubject != null) {
                helper.setBackgroundColor(R.id.layout_btn, ResUtils.getColor(getContext(), R.color.sub_v1_colorUpdateBtnBg));
                helper.setVisible(R.id.layout_btn, true);

                helper.setVisible(R.id.btn_update, true);
            } else {
                // With no change, the bar is offered only for an original that passed audit. A
                // null original or any other status (reject, review, draft) falls to the else and
                // hides the bar. For example, a passed original gets a white bar with the update
                // button.
                if (originalSubject != null && AuditStatus.pass.getStatus().equals(originalSubject.getAuditStatus())) {//审核通过状态 展示所有操作
                    helper.setBackgroundColor(R.id.layout_btn, ResUtils.getColor(getContext(), android.R.color.white));
                    helper.setVisible(R.id.layout_btn, true);

                    helper.setVisible(R.id.btn_update, true);
                } else {
                    helper.setGone(R.id.layout_btn, true);
                }
            }
        }
    }

    /**
     * Starts false and turns true only on a list hit, so any type absent from the chosen list
     * counts as unsupported.
     */
    private boolean isSupportUpdate(String subjectType) {
        boolean currAppSubject = false;//当前app内的主体,默认不支持
        //判断当前是个人还是党政机关app
        boolean personApp = ARouter.getInstance().navigation(IAppConfigService.class).isPersonApp();
        if (personApp) {
            // The raw string is converted with getSubjectType before the membership test, so the
            // lists are checked against the converted type, not the string itself.
            if (SubjectType.getPersonAdapterSupportList().contains(SubjectType.getSubjectType(subjectType))) {
                currAppSubject = true;
            }
        } else {
            //党政机关
            if (SubjectType.getCadreAllSupportList().contains(SubjectType.getSubjectType(subjectType))) {
                currAppSubject = true;
            }
        }
        return currAppSubject;
    }

    private void showOriginalInfoView(BaseViewHolder helper, String subjectType, SubjectDetailMoreBean subjectDetailMoreBean) {
        //原始信息
        final SleTextButton stbAuditStatus = helper.getView(R.id.tv_audit_status);
        final View guideSubjectInfo = helper.getView(R.id.ll_subject_info);
        // The badge and the info block are toggled together, so a row with no original shows
        // neither of them.
        if (subjectDetailMoreBean == null) {
            stbAuditStatus.setVisibility(View.GONE);
            guideSubjectInfo.setVisibility(View.GONE);
        } else {
            stbAuditStatus.setVisibility(View.VISIBLE);
            guideSubjectInfo.setVisibility(View.VISIBLE);
            // Name and info text are set only in the visible branch; in the hidden branch,
            // recycled text stays in the views but is not shown.
            helper.setText(R.id.tv_name, subjectDetailMoreBean.getShowSubjectName());
            helper.setText(R.id.tv_info, subjectDetailMoreBean.getShowInfo());

            // Each check calls equals on the enum's status, not on the bean's value, so a null
            // audit status matches nothing and ends in the draft branch.
            if (AuditStatus.pass.getStatus().equals(subjectDetailMoreBean.getAuditStatus())) {
                stbAuditStatus.setColor(ResUtils.getColor(getContext(), R.color.colorBgAuditPass));
                stbAuditStatus.setTextColor(ResUtils.getColor(getContext(), R.color.colorTextAuditPass));
                stbAuditStatus.setText(R.string.text_audit_pass);
            } else if (AuditStatus.reject.getStatus().equals(subjectDetailMoreBean.getAuditStatus())) {
                stbAuditStatus.setColor(ResUtils.getColor(getContext(), R.color.colorBgAuditRefuse));
                stbAuditStatus.setTextColor(ResUtils.getColor(getContext(), R.color.colorTextAuditRefuse));
                stbAuditStatus.setText(R.string.text_audit_refuse);
            } else if (AuditStatus.review.getStatus().equals(subjectDetailMoreBean.getAuditStatus())) {
                stbAuditStatus.setColor(ResUtils.getColor(getContext(), R.color.colorBgAuditProcess));
                stbAuditStatus.setTextColor(ResUtils.getColor(getContext(), R.color.colorTextAuditProcess));
                stbAuditStatus.setText(R.string.text_audit_process);
            } else {//草稿箱
                // Draft, and any status not matched above, reuses the in-review colors and differs
                // only in its label.
                stbAuditStatus.setColor(ResUtils.getColor(getContext(), R.color.colorBgAuditProcess));
                stbAuditStatus.setTextColor(ResUtils.getColor(getContext(), R.color.colorTextAuditProcess));
                stbAuditStatus.setText(R.string.text_audit_draft);
            }
        }
    }

    /**
     * Hides the whole change block when there is no change. Otherwise it fills the name, info,
     * submit time and a status line whose wording and color follow the change's audit state.
     */
    private void showUpdateInfoView(BaseViewHolder helper, String subjectType, SubjectDetailMoreBean changedSubject) {
        //变更信息
        if (changedSubject == null) {
            helper.setGone(R.id.ll_update_info, true);
        } else {
            helper.setVisible(R.id.ll_update_info, true);
            helper.setText(R.id.tv_update_name, changedSubject.getShowSubjectName());
            helper.setText(R.id.tv_update_info, changedSubject.getShowInfo());
            helper.setText(R.id.tv_update_time, changedSubject.getSubmitTime());
            // Draft is tested first here and shares the in-process color with review, so a draft
            // change and a change under review look alike apart from their wording.
            if (AuditStatus.draft.getStatus().equals(changedSubject.getAuditStatus())) {
                helper.setText(R.id.tv_update_status, R.string.text_update_edit_process);
                helper.setTextColor(R.id.tv_update_status, ResUtils.getColor(getContext(), R.color.colorTextUpdateAuditProcess));
            } else if (AuditStatus.pass.getStatus().equals(changedSubject.getAuditStatus())) {
                helper.setText(R.id.tv_update_status, R.string.text_update_audit_pass);
                helper.setTextColor(R.id.tv_update_status, ResUtils.getColor(getContext(), R.color.colorTextUpdateAuditPass));
            } else if (AuditStatus.review.getStatus().equals(changedSubject.getAuditStatus())) {
                helper.setText(R.id.tv_update_status, R.string.text_update_audit_process);
                helper.setTextColor(R.id.tv_update_status, ResUtils.getColor(getContext(), R.color.colorTextUpdateAuditProcess));
            } else if (AuditStatus.reject.getStatus().equals(changedSubject.getAuditStatus())) {
                helper.setText(R.id.tv_update_status, R.string.text_update_audit_refuse);
                helper.setTextColor(R.id.tv_update_status, ResUtils.getColor(getContext(), R.color.colorTextUpdateAuditRefuse));
            } else {
                helper.setGone(R.id.tv_update_status, false);
            }
        }
    }
}
