/*
 * Presenter that saves and deletes the member list of a village record identified by subjectId,
 * reporting results to MemberCreateView. saveMemberList normalises every member, then checks in
 * turn for an empty list, missing required fields, invalid ID card numbers and duplicate ID cards,
 * and sends the list as JSON only when all checks pass. deleteVillageMember removes a single
 * member on the server and passes the caller's list index back to the view.
 */
package com.cylatix.wuyiti.subject.v1.contract.presenter.archives;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cylatix.wuyiti.common.bean.subject.VillageMemberBean;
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

public class VillageMemberCreatePresenter extends BaseAbstractPresenter<MemberCreateView> {

    private final String subjectId;
    private final boolean isPreview;

    public VillageMemberCreatePresenter(String subjectId, boolean isPreview) {
        this.subjectId = subjectId;
        this.isPreview = isPreview;
    }

    /**
     * Normalisation runs before validation and changes the caller's beans in place: each member
     * gets this presenter's subject id, a trimmed name and a trimmed, upper-cased ID card number.
     */
    public void saveMemberList(List<VillageMemberBean> memberBeanList) {
        if (memberBeanList == null) memberBeanList = new ArrayList<>();
        memberBeanList.stream().forEach(item -> {
            item.setSubjectId(subjectId);
            item.setName(item.getName() == null ? null : item.getName().trim());
            // Upper-casing makes a lowercase check character match its uppercase form, both for
            // the validity test and for the duplicate check below.
            item.setIdCard(item.getIdCard() != null ? item.getIdCard().trim().toUpperCase() : null);
        });
        // A null argument was turned into an empty list above, so it reaches this toast rather
        // than failing.
        if (CollectionUtils.isEmpty(memberBeanList)) {
            ToastMaker.showLong(R.string.argr_person_tips_only);
            return;
        }
        if (CollectionUtils.isNotEmpty(memberBeanList.stream().filter(item -> !item.isFieldMustFilled()).collect(Collectors.toList()))) {
            ToastMaker.showLong(ResUtils.getString(R.string.must_fill_complete));
            return;
        }
        // Every invalid member is collected so that one toast can list them all, one per line: the
        // member's name, or nothing if the name is blank, followed by the error text formatted
        // with that member's ID card.
        List<VillageMemberBean> idCardIncorrectList = memberBeanList.stream().filter(item -> !IdCardUtil.isIDcardCorrect(item.getIdCard())).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(idCardIncorrectList)) {
            StringBuffer buffer = new StringBuffer();
            idCardIncorrectList.stream().forEach(item -> {
                buffer.append(StringUtils.isTrimEmpty(item.getName()) ? "" : item.getName());
                buffer.append(ResUtils.getString(R.string.idcard_error_tips, item.getIdCard()));
                buffer.append("\n");
            });
            ToastMaker.showLong(buffer.toString());
            return;
        }
        // Duplicates are found by comparing the count of distinct ID cards with the list size; for
        // example, cards A, B, A give 2 distinct against 3 members, so the save is refused.
        if (memberBeanList.stream().map(VillageMemberBean::getIdCard).distinct().collect(Collectors.toList()).size() != memberBeanList.size()) {
            ToastMaker.showLong(ResUtils.getString(R.string.idcard_repeat));
            return;
        }
        showLoadingDialog();
        // The whole list is serialised with Gson and sent together with the subject id in a single
        // save request.
        ConcatHttp.execute(CreditApi.saveVillageMember(subjectId, GsonUtils.toJson(memberBeanList)), new RespCallback<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onDataSuccess(String s) {
                dismissLoadingDialog();
                // The view receives the presenter's subject id rather than the server's response
                // string.
                if (getPageView() != null)
                    getPageView().saveMemberListSuccess(VillageMemberCreatePresenter.this.subjectId);
            }

            @Override
            public void onFailure(String s) {
                dismissLoadingDialog();
                if (getPageView() != null) getPageView().saveMemberListFailed(s);
            }
        });
    }

    /**
     * Uses the subject id passed in, not the field, and hands the same subjectId, memberId and
     * index to the view on success.
     */
    public void deleteVillageMember(String subjectId, String memberId, int index) {
        showLoadingDialog();
        ConcatHttp.execute(CreditApi.deleteVillageMember(subjectId, memberId), new RespCallback<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onDataSuccess(String s) {
                dismissLoadingDialog();
                if (getPageView() != null)
                    getPageView().deleteMemberSuccess(subjectId, memberId, index);
            }

            @Override
            public void onFailure(String s) {
                dismissLoadingDialog();
                if (getPageView() != null) getPageView().deleteMemberFailed(s);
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
