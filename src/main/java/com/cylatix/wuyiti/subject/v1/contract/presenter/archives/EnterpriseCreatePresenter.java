/*
 * Drives an enterprise create/edit form. With a subject id that is not blank it fetches the
 * enterprise detail from the server; otherwise it loads a locally stored draft. Either way the
 * bean is handed to the view. confirm validates a form bean (required fields, the legal person's
 * ID card and the business term dates), trims some fields, saves the bean and reports the returned
 * id to the view. infoBean is the state shared by the load path and getInfoBean, and both requests
 * register their subscription through addDisposable and show a loading dialog that their callbacks
 * dismiss.
 */
package com.cylatix.wuyiti.subject.v1.contract.presenter.archives;

import com.blankj.utilcode.util.StringUtils;
import com.cylatix.wuyiti.common.bean.subject.EnterpriseInfoBean;
import com.cylatix.wuyiti.module.api.callback.RespCallback;
import com.cylatix.wuyiti.module.api.service.ConcatHttp;
import com.cylatix.wuyiti.subject.v1.R;
import com.cylatix.wuyiti.subject.v1.contract.view.archives.EnterpriseCreateView;
import com.cylatix.wuyiti.subject.v1.network.CreditApi;
import com.cylatix.wuyiti.subject.v1.utils.SubjectDraftUtils;

import core.colin.basic.utils.regex.IdCardUtil;
import core.colin.basic.utils.time.DateTimeUtils;

import io.reactivex.disposables.Disposable;

import org.weldera.common.base.presenter.BaseAbstractPresenter;
import org.weldera.common.utils.ToastMaker;
import org.joda.time.DateTime;

public class EnterpriseCreatePresenter extends BaseAbstractPresenter<EnterpriseCreateView> {
    private final String subjectId;
    private final boolean isPreview;
    private EnterpriseInfoBean infoBean;

    public EnterpriseCreatePresenter(String subjectId, boolean isPreview){
        this.subjectId = subjectId;
        this.isPreview = isPreview;
    }

    /**
     * True for any subject id that is not null, empty or whitespace only; queryDetail uses it to
     * choose between the server and the local draft.
     */
    public boolean isEditMode(){
        return !StringUtils.isTrimEmpty(subjectId);
    }

    public void queryDetail(){
        if(isEditMode()){
            showLoadingDialog();
            ConcatHttp.execute(CreditApi.queryEnterpriseDetail(subjectId), new RespCallback<EnterpriseInfoBean>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    addDisposable(disposable);
                }

                @Override
                public void onDataSuccess(EnterpriseInfoBean bean) {
                    dismissLoadingDialog();
                    // Cached so that getInfoBean, and therefore the view, sees the server copy.
                    infoBean = bean;
                    if(getPageView() != null) {
                        getPageView().onDetailSuccess(getInfoBean());
                    }
                }

                @Override
                public void onFailure(String msg) {
                    dismissLoadingDialog();
                    if(getPageView() != null){
                        getPageView().onDetailFail(msg);
                    }
                }
            });
        }else {
            // In create mode the draft replaces infoBean. If the draft is null, getInfoBean
            // substitutes a fresh bean whose id is the blank subject id.
            infoBean = SubjectDraftUtils.getInstance().getUserEnterpriseInfoDraft();
            getPageView().onDetailSuccess(getInfoBean());
        }
    }

    public void confirm(EnterpriseInfoBean bean){
        if(!bean.isFieldMustFilled()){
            ToastMaker.showLong(R.string.must_fill_complete);
            return;
        }
        IdCardUtil idCardUtil = new IdCardUtil(bean.getLegalPersonIdCard());
        // Any nonzero result from isCorrect counts as invalid. The helper's own error message is
        // shown and nothing is saved.
        if(idCardUtil.isCorrect() != 0){
            ToastMaker.showLong(idCardUtil.getErrMsg());
            return;
        }
        // An end date without a start date is rejected, while a start date on its own is accepted.
        if(StringUtils.isTrimEmpty(bean.getBusinessTermStart()) && !StringUtils.isTrimEmpty(bean.getBusinessTermEnd())){
            ToastMaker.showLong("请完善营业期限起始日期");
            return;
        }
        if(!StringUtils.isTrimEmpty(bean.getBusinessTermStart())
                && !StringUtils.isTrimEmpty(bean.getBusinessTermEnd())){
            DateTime dateStart = DateTimeUtils.getDateTime(bean.getBusinessTermStart(), "yyyy-MM-dd");
            DateTime dateEnd = DateTimeUtils.getDateTime(bean.getBusinessTermEnd(), "yyyy-MM-dd");
            // A date that fails to parse as yyyy-MM-dd gives null here and skips the order check.
            // Only a start strictly after the end is rejected: a start one day after the end
            // fails, and the same day passes.
            if(dateStart != null
                    && dateEnd != null
                    && dateStart.isAfter(dateEnd)){
                ToastMaker.showLong("营业期限起始日期必须小于营业期限结束日期");
                return;
            }
        }
        bean.setSocialCreditCode(bean.getSocialCreditCode().trim());
        bean.setLegalPersonName(bean.getLegalPersonName().trim());
        // The card is upper-cased so any letters in it are always sent in one form.
        bean.setLegalPersonIdCard(bean.getLegalPersonIdCard().trim().toUpperCase());

        showLoadingDialog();
        ConcatHttp.execute(CreditApi.saveEnterprise(bean), new RespCallback<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onDataSuccess(String id) {
                // Writes the server-assigned id into the caller's bean, so that object now carries
                // the id.
                bean.setId(id);
                dismissLoadingDialog();
                if(getPageView() != null) {
                    getPageView().saveSuccess(id);
                }
            }

            @Override
            public void onFailure(String msg) {
                dismissLoadingDialog();
                if(getPageView() != null){
                    getPageView().saveFailed(msg);
                }
            }
        });
    }

    /**
     * Lazily creates an empty bean with the subject id when nothing has been loaded, so callers
     * never receive null.
     */
    public EnterpriseInfoBean getInfoBean(){
        if(infoBean == null){
            infoBean = new EnterpriseInfoBean();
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
