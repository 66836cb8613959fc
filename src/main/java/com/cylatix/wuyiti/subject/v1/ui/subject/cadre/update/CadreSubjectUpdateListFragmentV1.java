/*
 * Lists subjects that can be updated, with each row pairing an original subject with its pending
 * changed copy, and routes taps on a row to detail pages, the editor or the start of a new update.
 * Rows come either from a list preloaded in the SubjectSearchParamV1 argument, which is used once,
 * or from querySubjectForChange. The update button either asks the server to create a changed copy
 * of an approved original (processOrgSubject) or acts on the existing copy according to its entity
 * type and audit status (processUpdateSubject). Status-change and member-edit events for the same
 * subject type reload the list.
 */
package com.cylatix.wuyiti.subject.v1.ui.subject.cadre.update;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylatix.wuyiti.common.bean.entity.PageBean;
import com.cylatix.wuyiti.common.bean.params.SubjectJumpParam;
import com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapBeanV1;
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean;
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailMoreBean;
import com.cylatix.wuyiti.common.enums.subject.AuditStatus;
import com.cylatix.wuyiti.common.enums.subject.SubjectEntityType;
import com.cylatix.wuyiti.common.event.subject.SubjectMemberEditEvent;
import com.cylatix.wuyiti.common.event.subject.SubjectStatusChangeEvent;
import com.cylatix.wuyiti.common.jump.PageSubjectJumperV1;
import com.cylatix.wuyiti.common.ui.list.ListFragment;
import com.cylatix.wuyiti.module.api.callback.RespCallback;
import com.cylatix.wuyiti.module.api.service.ConcatHttp;
import com.cylatix.wuyiti.subject.databinding.LayoutHeaderTipsBinding;
import com.cylatix.wuyiti.subject.v1.R;
import com.cylatix.wuyiti.subject.v1.adapter.MyAllSubjectAdapter;
import com.cylatix.wuyiti.subject.v1.network.CreditApi;
import com.cylatix.wuyiti.subject.v1.params.SubjectSearchParamV1;

import core.colin.basic.utils.listener.SimpleDataCallback;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.weldera.common.dialog.TipNewDialog;
import org.weldera.common.utils.ToastMaker;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CadreSubjectUpdateListFragmentV1 extends ListFragment<CreditSubjectWrapBeanV1> implements OnItemChildClickListener {

    /**
     * Taken from the "key_extra" argument set by create; getSearchParam substitutes an empty param
     * when the argument is missing.
     */
    private SubjectSearchParamV1 searchParam;

    public static CadreSubjectUpdateListFragmentV1 create(SubjectSearchParamV1 searchParam) {
        CadreSubjectUpdateListFragmentV1 fragment = new CadreSubjectUpdateListFragmentV1();
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_extra", searchParam);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchParam = getArguments().getParcelable("key_extra");
        // Called only for its side effect of replacing a missing argument with a default param.
        getSearchParam();
    }

    private SubjectSearchParamV1 getSearchParam() {
        if (searchParam == null) {
            searchParam = new SubjectSearchParamV1();
        }
        return searchParam;
    }

    @Override
    public View getEmptyView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.sub_v1_state_empty_my_subject,null);
    }

    @Override
    public void loadPageListData(int currPage, int pageSize, SimpleDataCallback<PageBean<CreditSubjectWrapBeanV1>> callback) {
        // The first load uses rows already carried in the param and then clears them, so each
        // later load or refresh queries the server. In both cases the whole list is returned as a
        // single page, because currPage and pageSize are not sent to querySubjectForChange.
        List<CreditSubjectWrapBeanV1> formList = getSearchParam().getList();
        if(CollectionUtils.isNotEmpty(formList)) {
            callback.onSuccess(PageBean.pageAll(currPage, pageSize, formList));
            getSearchParam().setList(null);
            return;
        }
        ConcatHttp.execute(CreditApi.querySubjectForChange(getSearchParam()), new RespCallback<List<CreditSubjectWrapBeanV1>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onDataSuccess(List<CreditSubjectWrapBeanV1> data) {
                callback.onSuccess(PageBean.pageAll(currPage, pageSize, data));
            }

            @Override
            public void onFailure(String errorMsg) {
                callback.onFailure(errorMsg);
            }
        });
    }

    @Override
    public BaseQuickAdapter<CreditSubjectWrapBeanV1, BaseViewHolder> initListAdapter() {
        MyAllSubjectAdapter adapter = new MyAllSubjectAdapter();
        // The notice header stays visible when the list is empty because of
        // setHeaderWithEmptyEnable below; its 16dp margins are applied as LinearLayout params.
        LayoutHeaderTipsBinding headViewBinding = LayoutHeaderTipsBinding.inflate(getLayoutInflater(), null, false);
        headViewBinding.headTipsView.setHeadTips(R.string.update_subject_notice, R.string.update_subject_tips);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = SizeUtils.dp2px(16);
        params.setMargins(margin, margin, margin, margin);
        headViewBinding.getRoot().setLayoutParams(params);
        adapter.setHeaderView(headViewBinding.getRoot());
        adapter.setHeaderWithEmptyEnable(true);
        // Only these three views report taps to onItemChildClick.
        adapter.addChildClickViewIds(R.id.ll_subject_info,R.id.ll_update_info,R.id.btn_update);
        adapter.setOnItemChildClickListener(this);
        return adapter;

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Either subject may be null; a tap on the info area of a missing subject does nothing.
        CreditSubjectWrapBeanV1 wrapBeanV1 = (CreditSubjectWrapBeanV1) adapter.getItem(position);
        SubjectDetailMoreBean originalSubject = wrapBeanV1.getOriginalSubject();
        SubjectDetailMoreBean changedSubject = wrapBeanV1.getChangedSubject();
        if (view.getId() == R.id.ll_subject_info) {
            if (originalSubject == null) return;
            SubjectJumpParam jumpParam = new SubjectJumpParam();
            jumpParam.setSubjectId(originalSubject.getId());
            jumpParam.setSubjectType(originalSubject.getSubjectType());
            // The original opens read-only, with withdraw, audit and modify all forced off.
            jumpParam.setForceNotWithdraw(true);
            jumpParam.setForceNotAudit(true);
            jumpParam.setForceNotModify(true);
            PageSubjectJumperV1.INSTANCE.auditDetail(getActivity(), jumpParam);
        } else if (view.getId() == R.id.ll_update_info) {
            if (changedSubject == null) return;
            //去往更新--撤回的档案
            SubjectJumpParam jumpParam = new SubjectJumpParam();
            jumpParam.setSubjectId(changedSubject.getId());
            jumpParam.setSubjectType(changedSubject.getSubjectType());
            jumpParam.setForceNotAudit(true);
            jumpParam.setForceNotModify(true);
            // Unlike the original, the changed copy can still be withdrawn from its detail page.
            jumpParam.setForceNotWithdraw(false);
            PageSubjectJumperV1.INSTANCE.auditDetail(getActivity(), jumpParam);
        } else if (view.getId() == R.id.btn_update) {
            // A new update can only start when there is no changed copy yet and the original has
            // passed audit. If a changed copy exists, the button defers to processUpdateSubject;
            // in every other case the tap does nothing.
            if (changedSubject == null && originalSubject != null && AuditStatus.pass.getStatus().equals(originalSubject.getAuditStatus())) {
                // Ignores taps while an initChangeSubject request from an earlier confirmation is
                // still running.
                if (isInitChangeSubject) {
                    return;
                }
                //对原始档案进行修改，生成一个档案更新的封面
                TipNewDialog.with(getActivity())
                        .message(R.string.subject_update_sure_tips)
                        .noText(R.string.common_btn_cancel).yesText(R.string.common_btn_ok)
                        .onYes(v -> {
                            processOrgSubject(originalSubject);
                        }).show();
            } else if (changedSubject != null) {
                processUpdateSubject(changedSubject);
            }
        }
    }


    private void processOrgSubject(SubjectDetailBean originalBean) {
        // Set before the request and cleared in both callbacks, so the update button is blocked
        // only while this call is running.
        isInitChangeSubject = true;
        showLoadingDialog();
        ConcatHttp.execute(CreditApi.initChangeSubject(originalBean.getId()), new RespCallback<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onDataSuccess(String newSubjectId) {
                isInitChangeSubject = false;
                dismissLoadingDialog();
                // The server returns the id of the new changed subject. The editor opens on that
                // id with the original's subject type, and refresh reloads the list from the
                // server because the preloaded rows have already been cleared.
                PageSubjectJumperV1.INSTANCE.editSubject(getActivity(), newSubjectId, originalBean.getSubjectType());
                refresh();
            }

            @Override
            public void onFailure(String errorMsg) {
                isInitChangeSubject = false;
                dismissLoadingDialog();
                ToastMaker.showLong(errorMsg);
            }
        });
    }


    /**
     * Guards against starting a second initChangeSubject request; see processOrgSubject.
     */
    private boolean isInitChangeSubject = false;

    /**
     * Acts only on changed copies whose entity type is Update, and chooses the action by audit
     * status. Draft opens the editor directly, review shows a notice, and reject asks before
     * reopening the editor. Pass, or any other status or entity type, shows a toast. For example,
     * an Update copy rejected in audit shows the refusal dialog, and choosing continue opens the
     * editor on that copy's id.
     */
    private void processUpdateSubject(SubjectDetailMoreBean updateBean) {
        //	嵌套关系：更新档案草稿--->更新档案上报-->
        if (SubjectEntityType.Update.getType().equals(updateBean.getEntityType()) && AuditStatus.draft.getStatus().equals(updateBean.getAuditStatus())) {
            //点了修改（点了按钮就进入档案编辑页-带着更新的档案id）
            PageSubjectJumperV1.INSTANCE.editSubject(getActivity(), updateBean.getId(), updateBean.getSubjectType());
        } else if (SubjectEntityType.Update.getType().equals(updateBean.getEntityType()) && AuditStatus.pass.getStatus().equals(updateBean.getAuditStatus())) {
            ToastMaker.showLong("当前档案状态不允许更新操作");
        } else if (SubjectEntityType.Update.getType().equals(updateBean.getEntityType()) && AuditStatus.review.getStatus().equals(updateBean.getAuditStatus())) {
            //正在审核中，提示正在审核，不允许更新操作
            TipNewDialog.with(getActivity())
                    .message(R.string.subject_update_process_tips)
                    .singleYesBtn().yesText(R.string.sure_i_know)
                    .show();
        } else if (SubjectEntityType.Update.getType().equals(updateBean.getEntityType()) && AuditStatus.reject.getStatus().equals(updateBean.getAuditStatus())) {
            //审核拒绝，提示拒绝，并进入更新上报的继续编辑
            TipNewDialog.with(getActivity())
                    .message(R.string.subject_update_refuse_tips)
                    .noText(R.string.common_btn_cancel)
                    .yesText(R.string.continue_edit)
                    .onYes(v -> {
                        //满足继续编辑条件
                        PageSubjectJumperV1.INSTANCE.editSubject(getActivity(), updateBean.getId(), updateBean.getSubjectType());
                    }).show();
        } else {
            //其他状态不允许更新
            ToastMaker.showLong("当前档案状态不允许更新操作");
        }
    }


    /********************  事件监听 ********************/

    @Override
    protected boolean isRegisterEventBus() {
        // Returns true to switch on the base fragment's EventBus registration, which the
        // @Subscribe handlers below rely on.
        return true;
    }


    /**
     * Reloads only when the event's subject type matches this list's; events with no subject type
     * are ignored. MAIN delivery lets refresh update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onArchiveStatusChangeEvent(SubjectStatusChangeEvent event) {
        if (event.getSubjectType() != null) {
            if (event.getSubjectType().equals(getSearchParam().getSubjectType())) {
                refresh();
            }
        }
    }

    /**
     * Uses the same filter as status changes: a member edit for another subject type, or with no
     * type, leaves the list unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubjectMemberEditEvent(SubjectMemberEditEvent event) {
        if (event.getSubjectType() != null) {
            if (event.getSubjectType().equals(getSearchParam().getSubjectType())) {
                refresh();
            }
        }
    }

}
