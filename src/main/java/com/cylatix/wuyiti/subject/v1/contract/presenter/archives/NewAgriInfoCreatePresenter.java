/*
 * Loads and saves the business information of one agricultural subject. With a non-blank
 * subjectId, queryDetail fetches the record from the server; otherwise it reads a locally kept
 * draft. The loaded bean is cached in infoBean, and getInfoBean falls back to a new bean carrying
 * subjectId, so the view always gets a non-null bean. confirm validates, normalizes and submits a
 * bean that the view passes in.
 */
package com.cylatix.wuyiti.subject.v1.contract.presenter.archives;

import com.blankj.utilcode.util.StringUtils;
import com.cylatix.wuyiti.common.bean.subject.AgriBusinessInfoBean;
import com.cylatix.wuyiti.module.api.callback.RespCallback;
import com.cylatix.wuyiti.module.api.service.ConcatHttp;
import com.cylatix.wuyiti.subject.v1.R;
import com.cylatix.wuyiti.subject.v1.contract.view.archives.NewAgriInfoCreateView;
import com.cylatix.wuyiti.subject.v1.network.CreditApi;
import com.cylatix.wuyiti.subject.v1.utils.SubjectDraftUtils;

import core.colin.basic.utils.regex.IdCardUtil;

import io.reactivex.disposables.Disposable;

import org.weldera.common.base.presenter.BaseAbstractPresenter;
import org.weldera.common.utils.ToastMaker;

public class NewAgriInfoCreatePresenter extends BaseAbstractPresenter<NewAgriInfoCreateView> {

    private final String subjectId;
    private final boolean isPreview;

    /**
     * Stays null until queryDetail stores a server result or a draft; getInfoBean fills it lazily
     * after that.
     */
    private AgriBusinessInfoBean infoBean;

    public NewAgriInfoCreatePresenter(String subjectId, boolean isPreview) {
        this.subjectId = subjectId;
        this.isPreview = isPreview;
    }

    public boolean isEditMode() {
        return !StringUtils.isTrimEmpty(subjectId);
    }

    public void queryDetail() {
        if (isEditMode()) {
            showLoadingDialog();
            ConcatHttp.execute(CreditApi.queryAgriDetail(subjectId), new RespCallback<AgriBusinessInfoBean>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    addDisposable(disposable);
                }

                @Override
                public void onDataSuccess(AgriBusinessInfoBean bean) {
                    dismissLoadingDialog();
                    NewAgriInfoCreatePresenter.this.infoBean = bean;
                    if (getPageView() != null) {
                        // Goes through getInfoBean, so a null server result still reaches the view
                        // as an empty bean holding subjectId.
                        getPageView().onDetailSuccess(getInfoBean());
                    }
                }

                @Override
                public void onFailure(String message) {
                    dismissLoadingDialog();
                    if (getPageView() != null) {
                        getPageView().onDetailFail(message);
                    }
                }
            });
        } else {
            // The draft may be null; getInfoBean covers that case.
            infoBean = SubjectDraftUtils.getInstance().getUserAgriBusinessInfoDraft();
            if (getPageView() != null) {
                getPageView().onDetailSuccess(getInfoBean());
            }
        }
    }


    /**
     * Stops at the first failing check with a toast and sends no request: first required fields,
     * then the legal person's ID card, where any result from isCorrect other than zero counts as
     * invalid and its error message is shown.
     */
    public void confirm(AgriBusinessInfoBean bean) {
        if (!bean.isFieldMustFilled()) {
            ToastMaker.showLong(R.string.must_fill_complete);
            return;
        }
        IdCardUtil util = new IdCardUtil(bean.getLegalPersonIdCard());
        if (util.isCorrect() != 0) {
            ToastMaker.showLong(util.getErrMsg());
            return;
        }
        bean.setSocialCreditCode(bean.getSocialCreditCode().trim());
        bean.setLegalPersonName(bean.getLegalPersonName().trim());
        // Upper-casing makes a lowercase letter in the card number, such as a trailing x, save as
        // X.
        bean.setLegalPersonIdCard(bean.getLegalPersonIdCard().trim().toUpperCase());

        showLoadingDialog();
        ConcatHttp.execute(CreditApi.saveBusinessInfo(bean), new RespCallback<String>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onDataSuccess(String bizId) {
                // The returned id is written back into the caller's bean, so a later save of the
                // same object carries it.
                bean.setId(bizId);
                dismissLoadingDialog();
                if (getPageView() != null) {
                    getPageView().saveSuccess(bizId);
                }
            }

            @Override
            public void onFailure(String msg) {
                dismissLoadingDialog();
                if (getPageView() != null) {
                    getPageView().saveFailed(msg);
                }
            }
        });
    }

    public AgriBusinessInfoBean getInfoBean() {
        if (infoBean == null) {
            infoBean = new AgriBusinessInfoBean();
            infoBean.setId(subjectId);
        }
        return infoBean;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public boolean isPreview() {
        return isPreview;
    }
}
