/*
 * Validates and saves all members of one agricultural subject in a single request, and deletes
 * single members. saveMemberList first normalizes every bean by setting its subjectId, trimming
 * the name and trimming and upper-casing the ID card. It then runs its checks in order: empty
 * list, required fields, ID card format, then duplicate cards, stopping at the first failure with
 * a toast. If every check passes, the whole list is sent as JSON.
 */
package com.cylatix.wuyiti.subject.v1.contract.presenter.archives;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cylatix.wuyiti.common.bean.subject.AgriBussMemberBean;
import com.cylatix.wuyiti.module.api.callback.RespCallback;
import com.cylatix.wuyiti.module.api.service.ConcatHttp;
import com.cylatix.wuyiti.subject.v1.R;
import com.cylatix.wuyiti.subject.v1.contract.view.archives.MemberCreateView;
import com.cylatix.wuyiti.subject.v1.network.CreditApi;

import core.colin.basic.utils.display.ResUtils;
import core.colin.basic.utils.regex.IdCardUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.weldera.common.base.presenter.BaseAbstractPresenter;
import org.weldera.common.utils.ToastMaker;

public class NewAgriMemberCreatePresenter extends BaseAbstractPresenter<MemberCreateView> {

    private final String subjectId;
    private final boolean isPreview;

    public NewAgriMemberCreatePresenter(String subjectId, boolean isPreview) {
        this.subjectId = subjectId;
        this.isPreview = isPreview;
    }


    public void saveMemberList(List<AgriBussMemberBean> list) {
        // A null list is treated as empty and reaches the empty-list toast below.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Normalization runs before validation, so the caller's beans are changed even when a
        // check then fails.
        list.stream().forEach(bean -> {
            bean.setSubjectId(subjectId);
            bean.setName(bean.getName() == null ? null : bean.getName().trim());
            bean.setIdCard(bean.getIdCard() != null ? bean.getIdCard().trim().toUpperCase() : null);
        });
        if (CollectionUtils.isEmpty(list)) {
            ToastMaker.showLong(R.string.argr_person_tips_only);
            return;
        }
        List<AgriBussMemberBean> mustFilledList = list.stream().filter(bean -> !bean.isFieldMustFilled()).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(mustFilledList)) {
            ToastMaker.showLong(ResUtils.getString(R.string.must_fill_complete));
            return;
        }
        // Collects every member with an invalid card, so one toast lists them all, one line each:
        // the name (left out when blank) followed by the formatted tip with the card number.
        List<AgriBussMemberBean> idCardErrorList = list.stream().filter(bean -> !IdCardUtil.isIDcardCorrect(bean.getIdCard())).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(idCardErrorList)) {
            StringBuffer sb = new StringBuffer();
            idCardErrorList.stream().forEach(bean -> {
                sb.append(StringUtils.isTrimEmpty(bean.getName()) ? "" : bean.getName()).append(ResUtils.getString(R.string.idcard_error_tips, bean.getIdCard())).append("\n");
            });
            ToastMaker.showLong(sb.toString());
            return;
        }
        // Duplicates are found by comparing the distinct count with the list size; cards A, B, A
        // give 2 against 3 and are rejected. Because cards were upper-cased above, x and X
        // variants of the same number count as duplicates.
        List<String> idCardRepeatList = list.stream().map(AgriBussMemberBean::getIdCard).distinct().collect(Collectors.toList());
        if (idCardRepeatList.size() != list.size()) {
            ToastMaker.showLong(ResUtils.getString(R.string.idcard_repeat));
            return;
        }
        showLoadingDialog();
        ConcatHttp.execute(CreditApi.saveBusinessMember(subjectId, GsonUtils.toJson(list)), new RespCallback<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onDataSuccess(String response) {
                dismissLoadingDialog();
                if (getPageView() != null) {
                    getPageView().saveMemberListSuccess(subjectId);
                }
            }

            @Override
            public void onFailure(String msg) {
                dismissLoadingDialog();
                if (getPageView() != null) {
                    getPageView().saveMemberListFailed(msg);
                }
            }
        });
    }

    /**
     * position is not sent; it is only passed back to the view with both ids so the matching row
     * can be handled there.
     */
    public void deleteBusinessMember(String projectId, String memberId, int position) {
        showLoadingDialog();
        ConcatHttp.execute(CreditApi.deleteBusinessMember(projectId, memberId), new RespCallback<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onDataSuccess(String response) {
                dismissLoadingDialog();
                if (getPageView() != null) {
                    getPageView().deleteMemberSuccess(projectId, memberId, position);
                }
            }

            @Override
            public void onFailure(String msg) {
                dismissLoadingDialog();
                if (getPageView() != null) {
                    getPageView().deleteMemberFailed(msg);
                }
            }
        });
    }

    public String getSubjectId() {
        return subjectId;
    }

    public boolean isPreview() {
        return isPreview;
    }
}
