/*
 * Validates and saves the whole member list of one enterprise subject, and deletes single members,
 * reporting each outcome to a MemberCreateView. saveMemberList first stamps every member with this
 * presenter's subject id and trims names and ID cards, upper-casing the cards. It then stops at
 * the first failed check: an empty list, any member with required fields missing, any invalid ID
 * card, or a repeated ID card. Only a list that passes all four checks is serialized to JSON and
 * sent. Each request shows a loading dialog that both its callbacks dismiss, and hands its
 * subscription to the base presenter through addDisposable.
 */
package com.cylatix.wuyiti.subject.v1.contract.presenter.archives;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cylatix.wuyiti.common.bean.subject.EnterpriseMemberBean;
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

public class EnterpriseMemberCreatePresenter extends BaseAbstractPresenter<MemberCreateView> {
    /**
     * Attached to every saved member and passed back to the view after a successful save.
     */
    private final String subjectId;
    private final boolean isPreview;

    public EnterpriseMemberCreatePresenter(String subjectId, boolean isPreview) {
        this.subjectId = subjectId;
        this.isPreview = isPreview;
    }

    public void saveMemberList(List<EnterpriseMemberBean> list) {
        // A null list is replaced by an empty one, so the stream below runs and the empty check
        // shows the R.string.argr_person_tips_only toast instead of throwing.
        if(list == null){
            list = new ArrayList<>();
        }
        // Normalizing runs before validation, so every check, including the duplicate test, sees
        // trimmed, upper-cased cards. Null names and cards stay null.
        list.stream().forEach(m -> {
            m.setSubjectId(subjectId);
            m.setName(m.getName() == null ? null: m.getName().trim());
            m.setIdCard(m.getIdCard() == null ? null: m.getIdCard().trim().toUpperCase());
        });
        if(CollectionUtils.isEmpty(list)){
            ToastMaker.showLong(R.string.argr_person_tips_only);
            return;
        }
        //必填判断
        List<EnterpriseMemberBean> requireList = list.stream().filter(m -> !m.isFieldMustFilled()).collect(Collectors.toList());
        if(CollectionUtils.isNotEmpty(requireList)){
            ToastMaker.showLong(ResUtils.getString(R.string.must_fill_complete));
            return;
        }
        //身份证合规判断
        List<EnterpriseMemberBean> idcardList = list.stream().filter(m -> !IdCardUtil.isIDcardCorrect(m.getIdCard())).collect(Collectors.toList());
        if(CollectionUtils.isNotEmpty(idcardList)){
            StringBuffer tips = new StringBuffer();
            idcardList.stream().forEach(m -> {
                tips.append(StringUtils.isTrimEmpty(m.getName()) ? "" : m.getName());
                tips.append(ResUtils.getString(R.string.idcard_error_tips, m.getIdCard()));
                tips.append("\n");
            });
            ToastMaker.showLong(tips.toString());
            return;
        }
        //身份证重复判断
        List<String> idCardDistinctList = list.stream().map(EnterpriseMemberBean::getIdCard).distinct().collect(Collectors.toList());
        if(idCardDistinctList.size() != list.size()){
            ToastMaker.showLong(ResUtils.getString(R.string.idcard_repeat));
            return;
        }

        showLoadingDialog();
        // The whole list goes as one JSON payload. The id returned on success is not used, and the
        // view receives the subject id instead.
        ConcatHttp.execute(CreditApi.saveEnterpriseMember(subjectId, GsonUtils.toJson(list)), new RespCallback<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onDataSuccess(String id) {
                dismissLoadingDialog();
                if(getPageView() != null) {
                    getPageView().saveMemberListSuccess(subjectId);
                }
            }

            @Override
            public void onFailure(String msg) {
                dismissLoadingDialog();
                if(getPageView() != null){
                    getPageView().saveMemberListFailed(msg);
                }
            }
        });
    }

    /**
     * 删除企业成员信息
     */
    public void deleteBusinessMember(String subjectId, String id, int position) {
        // The subjectId parameter shadows the field, so both this request and the view callback
        // use the caller's value. position is not used here and is only passed back to
        // deleteMemberSuccess.
        showLoadingDialog();
        ConcatHttp.execute(CreditApi.deleteEnterpriseMember(subjectId, id), new RespCallback<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onDataSuccess(String s) {
                dismissLoadingDialog();
                if(getPageView() != null) {
                    getPageView().deleteMemberSuccess(subjectId, id, position);
                }
            }

            @Override
            public void onFailure(String s) {
                dismissLoadingDialog();
                if(getPageView() != null){
                    getPageView().deleteMemberFailed(s);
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
