/*
 * Loads the audit detail of one subject archive by chaining three requests into a single
 * AuditDetailInfo: the audit record, then the subject info, then the dimension KPI list. It works
 * out which actions the current user may take, then flattens the result into a node list for the
 * page view. The loaded detail is cached in mDetailInfo. withdrawSubject and auditSubject read the
 * audit flow number from it, so they do nothing until queryAuditInfoDetail has succeeded.
 * isAuditing blocks repeated audit submissions until a callback or detachView clears it. Every
 * callback checks getPageView() for null before notifying the view.
 */
package com.cylatix.wuyiti.subject.v1.contract.presenter.archives;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.cylatix.wuyiti.common.bean.params.SubjectJumpParam;
import com.cylatix.wuyiti.common.bean.subject.AgriBusinessInfoBean;
import com.cylatix.wuyiti.common.bean.subject.EnterpriseInfoBean;
import com.cylatix.wuyiti.common.bean.subject.KpiMemberGroupBean;
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean;
import com.cylatix.wuyiti.common.bean.subject.VillageInfoBean;
import com.cylatix.wuyiti.common.enums.subject.AuditLevel;
import com.cylatix.wuyiti.common.enums.subject.AuditStatus;
import com.cylatix.wuyiti.common.enums.subject.SubjectEntityType;
import com.cylatix.wuyiti.common.services.IAppConfigService;
import com.cylatix.wuyiti.common.services.ICadreLoginService;
import com.cylatix.wuyiti.common.services.IPersonLoginService;
import com.cylatix.wuyiti.module.api.base.BaseResponse;
import com.cylatix.wuyiti.module.api.callback.RespCallback;
import com.cylatix.wuyiti.module.api.service.ConcatHttp;
import com.cylatix.wuyiti.subject.v1.R;
import com.cylatix.wuyiti.subject.v1.bean.KpiStatisticsBean;
import com.cylatix.wuyiti.subject.v1.bean.audit.AuditDetailInfo;
import com.cylatix.wuyiti.subject.v1.bean.audit.AuditFlowInfoBean;
import com.cylatix.wuyiti.subject.v1.contract.view.archives.AuditInfoDetailView;
import com.cylatix.wuyiti.subject.v1.network.CreditApi;
import com.cylatix.wuyiti.subject.v1.utils.KpiExtKt;

import core.colin.basic.utils.display.ResUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.weldera.common.base.presenter.BaseAbstractPresenter;

/**
 * @description 档案审核信息详情Presenter
 */
public class AuditInfoDetailPresenter extends BaseAbstractPresenter<AuditInfoDetailView> {
    /**
     * Set only when the detail loads successfully; withdraw and audit return early while it is
     * null.
     */
    private AuditDetailInfo mDetailInfo;
    private final SubjectJumpParam jumpBean;

    public AuditInfoDetailPresenter(SubjectJumpParam jumpBean) {
        this.jumpBean = jumpBean;
    }

    /**
     * 合并请求审核详情
     *
     * @param isPersonApp 个人App
     * @param userId      当前登录用户ID
     * @param jumpBean    跳转档案参数
     */
    private Observable<BaseResponse<AuditDetailInfo>> getAuditDetailObservable(boolean isPersonApp, String userId, SubjectJumpParam jumpBean) {
        // Builds the chain for queryAuditInfoDetail. Each stage fills in more of the same
        // AuditDetailInfo inside one success response, and the last stage emits that response.
        String subjectId = jumpBean.getSubjectId();
        String subjectType = jumpBean.getSubjectType();
        String queryFlowNum = jumpBean.getQueryFlowNum();

        // When the flow data is null it is replaced by an empty AuditFlowInfoBean, so later stages
        // can call its getters without a null check on the bean itself.
        return CreditApi.queryAuditRecord(subjectId, queryFlowNum).map(value -> {
            AuditDetailInfo info=new AuditDetailInfo();
            info.setJumpBean(jumpBean);
            info.setFlowInfo(value.getData() == null ? new AuditFlowInfoBean() : value.getData());
            return BaseResponse.Companion.success(info);
        }).observeOn(Schedulers.io())
                .flatMap(new Function<BaseResponse<AuditDetailInfo>, ObservableSource<BaseResponse<AuditDetailInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<AuditDetailInfo>> apply(BaseResponse<AuditDetailInfo> response) throws Exception {
                        //查看主体信息
                        return CreditApi.querySubjectInfo(subjectId, subjectType, ARouter.getInstance().navigation(IAppConfigService.class).isPersonApp())
                                .map(new Function<BaseResponse<Object>, BaseResponse<AuditDetailInfo>>() {
                                    @Override
                                    public BaseResponse<AuditDetailInfo> apply(BaseResponse<Object> value) throws Exception {
                                        // Stores the subject object without conversion; its
                                        // runtime type picks the branch in the next stage and in
                                        // getNodeList.
                                        response.getData().setSubjectInfoObj(value.getData());
                                        return response;
                                    }
                                });
                    }
                }).observeOn(Schedulers.io())
                .flatMap(new Function<BaseResponse<AuditDetailInfo>, ObservableSource<BaseResponse<AuditDetailInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<AuditDetailInfo>> apply(BaseResponse<AuditDetailInfo> response) throws Exception {
                        String auditStatus = response.getData().getFlowInfo().getAuditStatus();
                        Integer auditLevel = response.getData().getFlowInfo().getAuditLevel();
                        boolean haveAuditPerm = response.getData().getFlowInfo().getHaveAuditPerm();
                        String auditReason = response.getData().getFlowInfo().getAuditReason();
                        String flowNum = response.getData().getFlowInfo().getFlowNum();

                        // These defaults remain when the subject object is none of the four known
                        // bean types, which leaves every permission flag false.
                        String submitUserId = null;
                        String entityType = null;
                        boolean dishonest = false;
                        if (response.getData().getSubjectInfoObj() instanceof SubjectDetailBean) {
                            SubjectDetailBean subjectDetailBean = (SubjectDetailBean) response.getData().getSubjectInfoObj();
                            // The audit reason from the flow record is copied onto the subject
                            // bean so the subject view can show it as the refusal reason.
                            subjectDetailBean.setRefuseReason(auditReason);
                            submitUserId = ((SubjectDetailBean) response.getData().getSubjectInfoObj()).getSubmitUserId();
                            entityType = ((SubjectDetailBean) response.getData().getSubjectInfoObj()).getEntityType();
                            dishonest = ((SubjectDetailBean) response.getData().getSubjectInfoObj()).isDishonest();
                        } else if (response.getData().getSubjectInfoObj() instanceof AgriBusinessInfoBean) {
                            AgriBusinessInfoBean agriBusinessInfoBean = (AgriBusinessInfoBean) response.getData().getSubjectInfoObj();
                            agriBusinessInfoBean.setRefuseReason(auditReason);
                            submitUserId = ((AgriBusinessInfoBean) response.getData().getSubjectInfoObj()).getSubmitUserId();
                            entityType = ((AgriBusinessInfoBean) response.getData().getSubjectInfoObj()).getEntityType();
                            dishonest = ((AgriBusinessInfoBean) response.getData().getSubjectInfoObj()).isDishonest();
                        } else if (response.getData().getSubjectInfoObj() instanceof VillageInfoBean) {
                            VillageInfoBean villageInfoBean = (VillageInfoBean) response.getData().getSubjectInfoObj();
                            villageInfoBean.setRefuseReason(auditReason);
                            submitUserId = ((VillageInfoBean) response.getData().getSubjectInfoObj()).getSubmitUserId();
                            entityType = ((VillageInfoBean) response.getData().getSubjectInfoObj()).getEntityType();
                            dishonest = ((VillageInfoBean) response.getData().getSubjectInfoObj()).isDishonest();
                        } else if (response.getData().getSubjectInfoObj() instanceof EnterpriseInfoBean) {
                            EnterpriseInfoBean enterpriseInfoBean = (EnterpriseInfoBean) response.getData().getSubjectInfoObj();
                            enterpriseInfoBean.setRefuseReason(auditReason);
                            submitUserId = ((EnterpriseInfoBean) response.getData().getSubjectInfoObj()).getSubmitUserId();
                            entityType = ((EnterpriseInfoBean) response.getData().getSubjectInfoObj()).getEntityType();
                            dishonest = ((EnterpriseInfoBean) response.getData().getSubjectInfoObj()).isDishonest();
                        }

                        // Permissions are worked out only for Org and Update entity types; any
                        // other type keeps all three flags false.
                        boolean canAudit = false;
                        boolean canWithdraw = false;
                        boolean canModify = false;
                        if (SubjectEntityType.Org.getType().equals(entityType) || SubjectEntityType.Update.getType().equals(entityType)) {
                            canAudit = !jumpBean.isForceNotAudit() &&
                                    AuditStatus.review.getStatus().equals(auditStatus)
                                    && haveAuditPerm;
                            // Withdrawal needs a review status at village level, and the current
                            // user must be the submitter; a null userId or auditLevel rules it
                            // out.
                            canWithdraw = !jumpBean.isForceNotWithdraw() &&
                                    AuditStatus.review.getStatus().equals(auditStatus)
                                    && auditLevel != null && auditLevel == AuditLevel.village.getLevel()
                                    && userId != null && userId.equals(submitUserId);
                            // Because && binds tighter than ||, the last clause reads isPersonApp
                            // || (userId != null && userId.equals(submitUserId)). For example, a
                            // rejected record in the personal app can be modified even by someone
                            // other than the submitter.
                            canModify = !jumpBean.isForceNotModify() &&
                                    (AuditStatus.reject.getStatus().equals(auditStatus) || AuditStatus.draft.getStatus().equals(auditStatus))
                                    && (isPersonApp || userId != null && userId.equals(submitUserId));
                        }

                        // Stays null rather than false unless the condition below holds; the
                        // value, null included, is passed as is to the KPI list query.
                        Boolean needChangeContent = null;
                        if (SubjectEntityType.Update.getType().equals(entityType) && (AuditStatus.review.getStatus().equals(auditStatus) || (canAudit && AuditStatus.reject.getStatus().equals(auditStatus)))) {
                            needChangeContent = true;
                        }

                        response.getData().setCanAudit(canAudit);
                        response.getData().setCanWithdraw(canWithdraw);
                        response.getData().setCanModify(canModify);
                        response.getData().setDishonest(dishonest);
                        response.getData().setNeedChangeContent(needChangeContent);
                        //查看主体指标项信息
                        Boolean finalNeedChangeContent = needChangeContent;
                        // The third request is scoped by the query flow number, the report id from
                        // the jump parameters and the needChangeContent value worked out above.
                        return CreditApi.queryDimensionKpiList(subjectId, null, null,
                                queryFlowNum, jumpBean.getReportId(), finalNeedChangeContent).observeOn(Schedulers.io())
                                .flatMap(value -> {
                                    // A null body leaves the KPI list null. A non-null body is
                                    // read as KpiStatisticsCountBean, so any other body type
                                    // throws.
                                    List<KpiStatisticsBean> list = value.getData() == null ? null : value.getData().getDimensionList();
                                    KpiExtKt.structureDimensionData(flowNum, list);
                                    response.getData().setDimensionKpiList(list);
                                    return Observable.just(response);
                                });
                    }
                });
    }

    public void queryAuditInfoDetail() {
        // The app kind decides which login service supplies the user id. That id is compared with
        // the submitter when deciding withdraw and modify rights.
        boolean isPersonApp = ARouter.getInstance().navigation(IAppConfigService.class).isPersonApp();
        ConcatHttp.execute(getAuditDetailObservable(isPersonApp,isPersonApp?
                ARouter.getInstance().navigation(IPersonLoginService.class).getUserId()
                :ARouter.getInstance().navigation(ICadreLoginService.class).getUserId(),
                jumpBean)
        , new RespCallback<AuditDetailInfo>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onDataSuccess(AuditDetailInfo detailInfo) {
                // Cached before the view is notified, so the withdraw and audit actions the view
                // may trigger can already read the detail.
                mDetailInfo = detailInfo;
                if (getPageView() != null) {
                    getPageView().onAuditInfoDetailSuccess(detailInfo, getNodeList(detailInfo));
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if (getPageView() != null) {
                    getPageView().onAuditInfoDetailFailed(errorMsg);
                }
            }
        });
    }

    /**
     * Builds the top-level list in a fixed order: an optional member group first, then each
     * dimension KPI entry, and finally the audit flow info. For example, an enterprise with two
     * dimensions yields four nodes: the group, two dimensions and the flow. The group is added
     * even when the member list is empty, just without children.
     */
    private List<BaseNode> getNodeList(AuditDetailInfo detailInfo) {
        List<BaseNode> dataList = new ArrayList<>();
        KpiMemberGroupBean personGroupBean = null;
        if (detailInfo.getSubjectInfoObj() instanceof SubjectDetailBean) {
            SubjectDetailBean subjectDetailBean = (SubjectDetailBean) detailInfo.getSubjectInfoObj();
            personGroupBean = new KpiMemberGroupBean();
            // Only household subjects use the family label; the other three subject types use the
            // company-member label.
            personGroupBean.setGroupName(ResUtils.getString(R.string.label_family_person));
            if (CollectionUtils.isNotEmpty(subjectDetailBean.getPersonList())) {
                // Copying into a new ArrayList also lets the typed member list be passed as the
                // node children.
                personGroupBean.setChildren(new ArrayList<>(subjectDetailBean.getPersonList()));
            }
        } else if (detailInfo.getSubjectInfoObj() instanceof AgriBusinessInfoBean) {
            AgriBusinessInfoBean agriBusinessInfoBean = (AgriBusinessInfoBean) detailInfo.getSubjectInfoObj();
            personGroupBean = new KpiMemberGroupBean();
            personGroupBean.setGroupName(ResUtils.getString(R.string.label_company_person));
            if (CollectionUtils.isNotEmpty(agriBusinessInfoBean.getMemberList())) {
                personGroupBean.setChildren(new ArrayList<>(agriBusinessInfoBean.getMemberList()));
            }
        } else if (detailInfo.getSubjectInfoObj() instanceof VillageInfoBean) {
            VillageInfoBean villageInfoBean = (VillageInfoBean) detailInfo.getSubjectInfoObj();
            personGroupBean = new KpiMemberGroupBean();
            personGroupBean.setGroupName(ResUtils.getString(R.string.label_company_person));
            if (CollectionUtils.isNotEmpty(villageInfoBean.getMemberList())) {
                personGroupBean.setChildren(new ArrayList<>(villageInfoBean.getMemberList()));
            }
        } else if (detailInfo.getSubjectInfoObj() instanceof EnterpriseInfoBean) {
            EnterpriseInfoBean enterpriseInfoBean = (EnterpriseInfoBean) detailInfo.getSubjectInfoObj();
            personGroupBean = new KpiMemberGroupBean();
            personGroupBean.setGroupName(ResUtils.getString(R.string.label_company_person));
            if (CollectionUtils.isNotEmpty(enterpriseInfoBean.getMemberList())) {
                personGroupBean.setChildren(new ArrayList<>(enterpriseInfoBean.getMemberList()));
            }
        }
        if (personGroupBean != null) {
            dataList.add(personGroupBean);
        }

        if (CollectionUtils.isNotEmpty(detailInfo.getDimensionKpiList())) {
            dataList.addAll(detailInfo.getDimensionKpiList());
        }
        //加上审核流程的数据
        dataList.add(detailInfo.getFlowInfo());
        return dataList;
    }

    //撤回主体
    public void withdrawSubject() {
        // Without a loaded detail or a non-blank audit flow number, this returns silently and
        // shows no loading dialog.
        if (getDetailInfo() == null || StringUtils.isTrimEmpty(getDetailInfo().getAuditFlowNum())) return;
        showLoadingDialog();
        ConcatHttp.INSTANCE.execute(CreditApi.withdrawSubjectKpi(
                getJumpBean().getSubjectId(),getDetailInfo().getAuditFlowNum()),
                new RespCallback<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onDataSuccess(String detailInfo) {
                        dismissLoadingDialog();
                        if (getPageView() != null) {
                            // Passes the subject id and type so the view can identify which
                            // archive was withdrawn.
                            getPageView().onWithdrawSubjectSuccess(getJumpBean().getSubjectId(),getJumpBean().getSubjectType());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dismissLoadingDialog();
                        if (getPageView() != null) {
                            getPageView().onWithdrawSubjectFailed(errorMsg);
                        }
                    }
                });
    }

    /**
     * Guards against duplicate audit submissions while a request is running; it is only set and
     * cleared on this presenter's own calls.
     */
    private boolean isAuditing = false;

    //提交审核档案
    public void auditSubject(boolean pass, String remark) {
        // Same precondition as withdrawSubject, checked before the guard so that a no-op call
        // never sets isAuditing.
        if (getDetailInfo() == null || StringUtils.isTrimEmpty(getDetailInfo().getAuditFlowNum())) return;
        if (isAuditing) {
            LogUtils.w("重复点击审核档案");
            return;
        }
        isAuditing = true;
        showLoadingDialog();
        ConcatHttp.execute(CreditApi.auditSubject(getJumpBean().getSubjectId(), getDetailInfo().getAuditFlowNum(), pass, remark),
                new RespCallback<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onDataSuccess(String value) {
                        // Cleared before anything else in both success and failure, so the user
                        // can submit again after either result.
                        isAuditing = false;
                        dismissLoadingDialog();
                        if (getPageView() != null) {
                            getPageView().onAuditSubjectSuccess(pass,getJumpBean().getSubjectId(),getJumpBean().getSubjectType());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        isAuditing = false;
                        LogUtils.e("审核档案失败,errorMsg:" + errorMsg);
                        dismissLoadingDialog();
                        if (getPageView() != null) {
                            getPageView().onAuditSubjectFailed(errorMsg);
                        }
                    }
                });
    }

    @Override
    public void detachView() {
        super.detachView();
        // Cleared here too, so the guard is not left set when the view detaches before a callback
        // runs.
        isAuditing = false;
    }

    public AuditDetailInfo getDetailInfo() {
        return mDetailInfo;
    }

    public SubjectJumpParam getJumpBean() {
        return jumpBean;
    }
}
