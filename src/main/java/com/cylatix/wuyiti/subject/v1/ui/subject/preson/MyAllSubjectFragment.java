/*
 * Lists every subject belonging to the signed-in person, optionally narrowed to one subject type,
 * and drives navigation and the update workflow from each row. The type comes from the
 * "subjectType" argument that create stores; onCreate turns the "all" type into null, so the list
 * request and the event filters treat it as unfiltered. loadPageListData fetches the whole list in
 * one request and wraps it as a page. The adapter routes taps on three child views to
 * onItemChildClick. The update button either starts a new update copy through processOrgSubject or
 * hands an existing copy to processUpdateSubject, which picks an action from that copy's entity
 * type and audit status. Status-change and member-edit events arrive on the main thread and reload
 * the list when their type matches the one shown.
 */
package com.cylatix.wuyiti.subject.v1.ui.subject.preson;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylatix.wuyiti.common.bean.entity.PageBean;
import com.cylatix.wuyiti.common.bean.params.SubjectJumpParam;
import com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapBeanV1;
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean;
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailMoreBean;
import com.cylatix.wuyiti.common.enums.stat.EventEnums;
import com.cylatix.wuyiti.common.enums.subject.AuditStatus;
import com.cylatix.wuyiti.common.enums.subject.SubjectEntityType;
import com.cylatix.wuyiti.common.enums.subject.SubjectType;
import com.cylatix.wuyiti.common.event.subject.SubjectMemberEditEvent;
import com.cylatix.wuyiti.common.event.subject.SubjectStatusChangeEvent;
import com.cylatix.wuyiti.common.jump.PageSubjectJumperV1;
import com.cylatix.wuyiti.common.ui.list.ListFragment;
import com.cylatix.wuyiti.module.api.callback.RespCallback;
import com.cylatix.wuyiti.module.api.service.ConcatHttp;
import com.cylatix.wuyiti.module.api.service.PersonComApi;
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport;
import com.cylatix.wuyiti.subject.v1.R;
import com.cylatix.wuyiti.subject.v1.adapter.MyAllSubjectAdapter;
import com.cylatix.wuyiti.subject.v1.network.CreditApi;

import core.colin.basic.utils.display.ResUtils;
import core.colin.basic.utils.listener.SimpleDataCallback;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.weldera.common.dialog.TipNewDialog;
import org.weldera.common.utils.ToastMaker;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Combines the generic list base with item-child clicks; the adapter built in initListAdapter
 * registers this instance as its child-click listener.
 */
public class MyAllSubjectFragment extends ListFragment<CreditSubjectWrapBeanV1> implements OnItemChildClickListener {

    /**
     * Subject type filter read from the arguments. Null means all types, which the request, the
     * empty view and the event handlers all read as no filter.
     */
    private String mSubjectType;
    /**
     * True while an initChangeSubject request is in flight. processOrgSubject sets it and both
     * callbacks clear it, so taps on the update button during the request return before the
     * confirm dialog is shown.
     */
    private boolean isInitChangeSubject = false;

    @Override
    protected boolean isRegisterEventBus() {
        // Opting in lets the base class register this fragment, so the two @Subscribe handlers
        // below receive events.
        return true;
    }

    /**
     * Factory that stores the type under the "subjectType" key that onCreate reads back; a
     * fragment built any other way has no arguments there.
     */
    public static MyAllSubjectFragment create(String subjectType) {
        MyAllSubjectFragment fragment = new MyAllSubjectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("subjectType", subjectType);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSubjectType = getArguments().getString("subjectType");
        // Mapping "all" to null means the list API gets no type, and the isTrimEmpty checks in
        // getEmptyView and the event handlers take the unfiltered path.
        if (SubjectType.all.name().equals(mSubjectType))
            mSubjectType = null;
    }


    @Override
    public void loadPageListData(int requestCurrPage, int pageSize, SimpleDataCallback<PageBean<CreditSubjectWrapBeanV1>> callback) {
        // The endpoint returns every subject at once, so requestCurrPage and pageSize are never
        // sent to the server.
        ConcatHttp.execute(PersonComApi.INSTANCE.personAllSubjectListV1(mSubjectType), new RespCallback<List<CreditSubjectWrapBeanV1>>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Registering the subscription lets the base class dispose it together with the
                // fragment's other requests.
                addDisposable(d);
            }

            @Override
            public void onDataSuccess(List<CreditSubjectWrapBeanV1> dataBeans) {
                // PageBean.pageAll wraps the complete list with the requested page values, so the
                // base list receives it as a single page.
                callback.onSuccess(PageBean.pageAll(requestCurrPage, pageSize, dataBeans));
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });

    }


    @Override
    public View getEmptyView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.sub_v1_state_empty_my_subject, null);
        TextView tvEmpty = view.findViewById(R.id.tv_empty);
        View btnCreate = view.findViewById(R.id.btn_create);

        // The tip text is formatted with the title of the current type; for the all view the title
        // comes from a null type.
        tvEmpty.setText(ResUtils.getString(R.string.empty_my_subject_tips, SubjectType.getSubjectTitle(mSubjectType)));
        // The create button shows for the all view and for types in the personal supported list. A
        // type outside that list hides it, because the button only leads to the personal create
        // page.
        if (StringUtils.isTrimEmpty(mSubjectType)
                || SubjectType.getPersonAllSupportList().contains(SubjectType.getSubjectType(mSubjectType))) {
            btnCreate.setVisibility(View.VISIBLE);
            btnCreate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PageSubjectJumperV1.personCreateSubject(getActivity());
                }
            });
        } else {
            btnCreate.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public BaseQuickAdapter<CreditSubjectWrapBeanV1, BaseViewHolder> initListAdapter() {
        MyAllSubjectAdapter adapter = new MyAllSubjectAdapter();

        // A blank footer 30dp high keeps the last card clear of the bottom edge.
        View footerView = new View(getContext());
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(30)));
        adapter.setFooterView(footerView);

        // Only these three child ids fire onItemChildClick; any new clickable view in the item
        // layout must be added here too.
        adapter.addChildClickViewIds(R.id.ll_subject_info, R.id.ll_update_info, R.id.btn_update);
        adapter.setOnItemChildClickListener(this);
        return adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Each row holds an original subject and, optionally, a changed update copy. Either can be
        // null, so every branch checks the one it uses.
        CreditSubjectWrapBeanV1 itemData = (CreditSubjectWrapBeanV1) adapter.getItem(position);
        SubjectDetailMoreBean originalSubject = itemData.getOriginalSubject();
        SubjectDetailMoreBean changedSubject = itemData.getChangedSubject();

        if (view.getId() == R.id.ll_subject_info) {
            if (originalSubject == null) return;
            // Personal types open the personal detail page and pass the audit status. All other
            // types open the generic detail page with withdraw, audit and modify all forced off,
            // which leaves that page without those actions.
            if (SubjectType.getPersonAllSupportList().contains(SubjectType.getSubjectType(originalSubject.getSubjectType()))) {
                //个人的事项跳转
                PageSubjectJumperV1.INSTANCE.personSubjectDetail(getActivity(), originalSubject.getId(), originalSubject.getSubjectType()
                        , originalSubject.getAuditStatus());
            } else {
                //企业的事项跳转
                SubjectJumpParam param = new SubjectJumpParam();
                param.setSubjectId(originalSubject.getId());
                param.setSubjectType(originalSubject.getSubjectType());
                param.setForceNotWithdraw(true);
                param.setForceNotAudit(true);
                param.setForceNotModify(true);
                PageSubjectJumperV1.INSTANCE.subjectDetailV2(getActivity(), param);
            }


        } else if (view.getId() == R.id.ll_update_info) {
            if (changedSubject == null) return;
            // The update copy always opens in the generic detail page with audit and modify forced
            // off; only the withdraw flag depends on the type.
            SubjectJumpParam param = new SubjectJumpParam();
            param.setSubjectId(changedSubject.getId());
            param.setSubjectType(changedSubject.getSubjectType());
            param.setForceNotAudit(true);
            param.setForceNotModify(true);

            // Withdraw stays allowed only for personal types; for any other type, every action on
            // the update copy is forced off.
            if (SubjectType.getPersonAllSupportList().contains(SubjectType.getSubjectType(changedSubject.getSubjectType())))
                param.setForceNotWithdraw(false);
            else
                param.setForceNotWithdraw(true);

            PageSubjectJumperV1.INSTANCE.subjectDetailV2(getActivity(), param);
        } else if (view.getId() == R.id.btn_update) {

            // A new update can start only when no update copy exists yet and the original has
            // passed audit; the in-flight flag then blocks repeat taps. If an update copy exists,
            // processUpdateSubject decides from its state. Any other combination does nothing.
            if (changedSubject == null && originalSubject != null
                    && AuditStatus.pass.getStatus().equals(originalSubject.getAuditStatus())) {
                //发起更新

                if (isInitChangeSubject) return;
                //弹窗提示
                TipNewDialog.with(getActivity())
                        .message(R.string.subject_update_sure_tips)
                        .noText(R.string.common_btn_cancel)
                        .yesText(R.string.common_btn_ok)
                        .onYes(v -> processOrgSubject(originalSubject))
                        .show();

            } else if (changedSubject != null) {
                processUpdateSubject(changedSubject);
            }


        }
    }

    /**
     * 复制原办件，生成更新办件
     */
    private void processOrgSubject(SubjectDetailBean bean) {
        // Reports the click with rootId, subjectId and subjectType before the request starts, so
        // the click is counted even if the request later fails.
        Map<String, Object> analyticsMap = new HashMap<>();
        analyticsMap.put("rootId", bean.getRootId());
        analyticsMap.put("subjectId", bean.getId());
        analyticsMap.put("subjectType", bean.getSubjectType());
        UmengEventReport.INSTANCE.onEvent(EventEnums.subject_update_click.name(), analyticsMap);

        // Set before the request starts so repeat taps are ignored. Both callbacks reset the flag
        // and dismiss the loading dialog, so the button works again after either outcome.
        isInitChangeSubject = true;
        showLoadingDialog();
        ConcatHttp.execute(CreditApi.initChangeSubject(bean.getId()), new RespCallback<String>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onDataSuccess(String newSubjectId) {
                isInitChangeSubject = false;
                dismissLoadingDialog();

                // The server returns the id of the newly created update copy, which opens straight
                // in the editor. refresh then reloads the list so the row shows the new copy.
                PageSubjectJumperV1.INSTANCE.editSubject(getActivity(), newSubjectId, bean.getSubjectType());
                //刷新页面
                refresh();
            }

            @Override
            public void onFailure(String message) {
                isInitChangeSubject = false;
                dismissLoadingDialog();
                // On failure, the server message is shown and the list is left as it was.
                ToastMaker.showLong(message);
            }
        });
    }


    /**
     * Acts on an existing update copy according to its entity type and audit status. A draft opens
     * the editor directly, and a rejected copy opens it after the user confirms. A copy in review
     * shows an info dialog, while a passed copy, or any other combination, shows a toast.
     */
    private void processUpdateSubject(SubjectDetailBean bean) {
        Map<String, Object> analyticsMap = new HashMap<>();
        analyticsMap.put("rootId", bean.getRootId());
        analyticsMap.put("subjectId", bean.getId());
        analyticsMap.put("subjectType", bean.getSubjectType());
        UmengEventReport.INSTANCE.onEvent(EventEnums.subject_update_click.name(), analyticsMap);

        // Every edit or dialog branch requires the Update entity type, so a copy of any other
        // entity type always falls through to the final toast.
        if (SubjectEntityType.Update.getType().equals(bean.getEntityType())
                && AuditStatus.draft.getStatus().equals(bean.getAuditStatus())) {
            //继续编辑
            PageSubjectJumperV1.INSTANCE.editSubject(getActivity(), bean.getId(), bean.getSubjectType());

        } else if (SubjectEntityType.Update.getType().equals(bean.getEntityType())
                && AuditStatus.pass.getStatus().equals(bean.getAuditStatus())) {
            //生效中
            ToastMaker.showLong("当前档案状态不允许更新操作");

        } else if (SubjectEntityType.Update.getType().equals(bean.getEntityType())
                && AuditStatus.review.getStatus().equals(bean.getAuditStatus())) {
            //审核中
            TipNewDialog.with(getActivity())
                    .message(R.string.subject_update_process_tips)
                    .singleYesBtn()
                    .yesText(R.string.sure_i_know)
                    .show();


        } else if (SubjectEntityType.Update.getType().equals(bean.getEntityType())
                && AuditStatus.reject.getStatus().equals(bean.getAuditStatus())) {

            // A rejected copy is edited in place under its own id once the user confirms;
            // cancelling leaves it unchanged.
            TipNewDialog.with(getActivity())
                    .message(R.string.subject_update_refuse_tips)
                    .noText(R.string.common_btn_cancel)
                    .yesText(R.string.continue_edit)
                    .onYes(v -> {
                        PageSubjectJumperV1.INSTANCE.editSubject(getActivity(), bean.getId(), bean.getSubjectType());
                    })
                    .show();

        } else {
            ToastMaker.showLong("当前档案状态不允许更新操作");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onArchiveStatusChangeEvent(SubjectStatusChangeEvent event) {
        // Refreshes when all types are shown or when the event's type equals the shown type; an
        // event with a null type only refreshes the all view.
        if (StringUtils.isTrimEmpty(mSubjectType)
                || (event.getSubjectType() != null && event.getSubjectType().equals(mSubjectType)))
            refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubjectMemberEditEvent(SubjectMemberEditEvent event) {
        // Uses the same filter as the status-change handler, so member edits reload only the lists
        // that match.
        if (StringUtils.isTrimEmpty(mSubjectType)
                || (event.getSubjectType() != null && event.getSubjectType().equals(mSubjectType)))
            refresh();
    }
}
