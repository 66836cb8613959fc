/*
 * Presenter behind the screen that creates or edits an administrative village record, talking to
 * the server through CreditApi and reporting back to VillageInfoCreateView. queryDetail loads the
 * starting record and decides whether the view may edit it, based on whether a subject id was
 * given, the app mode and the logged-in cadre's region. queryVillageDetail looks up an existing
 * record when the user picks a different village. confirm validates the bean and saves it. The
 * loaded or created bean is held in infoBean, which getInfoBean lazily fills with an empty bean
 * whenever it is null.
 */
package com.cylatix.wuyiti.subject.v1.contract.presenter.archives;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean;
import com.cylatix.wuyiti.common.bean.subject.VillageInfoBean;
import com.cylatix.wuyiti.common.enums.subject.RegionType;
import com.cylatix.wuyiti.common.services.IAppConfigService;
import com.cylatix.wuyiti.common.services.ICadreLoginService;
import com.cylatix.wuyiti.module.api.callback.RespCallback;
import com.cylatix.wuyiti.module.api.service.ConcatHttp;
import com.cylatix.wuyiti.subject.v1.R;
import com.cylatix.wuyiti.subject.v1.contract.view.archives.VillageInfoCreateView;
import com.cylatix.wuyiti.subject.v1.network.CreditApi;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.weldera.common.base.presenter.BaseAbstractPresenter;
import org.weldera.common.utils.ToastMaker;

/**
 * Each request registers its Disposable through addDisposable and pairs showLoadingDialog with
 * dismissLoadingDialog on both success and failure; the view is null-checked before most
 * callbacks.
 */
public class VillageInfoCreatePresenter extends BaseAbstractPresenter<VillageInfoCreateView> {

    /**
     * Fixed at construction: true when the subject id has non-whitespace text, so an id of "  "
     * counts as create mode.
     */
    private final boolean isEditMode;
    private final String mSubjectId;
    private VillageInfoBean infoBean;
    private final boolean isPreview;

    public VillageInfoCreatePresenter(String subjectId, boolean isPreview) {
        mSubjectId = subjectId;
        this.isPreview = isPreview;
        isEditMode = !StringUtils.isTrimEmpty(subjectId);
    }

    /**
     * Never returns null: after a server response of null, the next call replaces it with a fresh
     * empty bean.
     */
    public VillageInfoBean getInfoBean() {
        if (infoBean == null) {
            infoBean = new VillageInfoBean();
        }
        return infoBean;
    }

    /**
     * Edit mode fetches by subject id; create mode branches on the app mode and the cadre's region
     * level, and every branch except the personal-app refusal ends in onDetailSuccess.
     */
    public void queryDetail() {

        if (isEditMode()) {
            boolean isPersonalApp = ARouter.getInstance().navigation(IAppConfigService.class).isPersonApp();
            showLoadingDialog();
            ConcatHttp.execute(CreditApi.queryVillageDetail(mSubjectId, null, isPersonalApp), new RespCallback<VillageInfoBean>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    addDisposable(disposable);
                }

                @Override
                public void onDataSuccess(VillageInfoBean infoBean) {
                    dismissLoadingDialog();
                    // May store null; getInfoBean below then substitutes an empty bean, so the
                    // view always receives a non-null object.
                    VillageInfoCreatePresenter.this.infoBean = infoBean;
                    // Editing is refused only when all three hold: not the personal app, the cadre
                    // is village level, and the record's village code equals the cadre's area
                    // code. A county-level cadre, for example, gets editable true.
                    boolean editable = !(
                            //不是个人模式
                            !ARouter.getInstance().navigation(IAppConfigService.class).isPersonApp() &&
                                    //区域是村级
                                    RegionType.village.getType().equals(ARouter.getInstance().navigation(ICadreLoginService.class).getRegionType())
                                    //区域是当前村
                                    && infoBean != null && infoBean.getVillageCode() != null && infoBean.getVillageCode().equals(ARouter.getInstance().navigation(ICadreLoginService.class).getAreaCode())
                    );
                    if (getPageView() != null) getPageView().onDetailSuccess(getInfoBean(), editable);
                }

                @Override
                public void onFailure(String s) {
                    dismissLoadingDialog();
                    if (getPageView() != null) getPageView().onDetailFail(s);
                }
            });
        } else {
            // The personal app may not create a village record, so the view gets a failure message
            // and no request is made.
            if (ARouter.getInstance().navigation(IAppConfigService.class).isPersonApp()){//个人模式不允许创建
                if (getPageView() != null) getPageView().onDetailFail("暂无创建行政村档案的权限");
                return;
            }
            if (RegionType.village.getType().equals(ARouter.getInstance().navigation(ICadreLoginService.class).getRegionType())){//村级干部
                showLoadingDialog();
                // A village-level cadre can only cover their own village, so an existing record is
                // looked up by the cadre's area code instead of a subject id.
                ConcatHttp.execute(CreditApi.queryVillageDetail(null,ARouter.getInstance().navigation(ICadreLoginService.class).getAreaCode(), false), new RespCallback<VillageInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onDataSuccess(VillageInfoBean infoBean) {
                        dismissLoadingDialog();
                        VillageInfoCreatePresenter.this.infoBean = infoBean;
                        // No record exists yet, so the new bean is pre-filled with the cadre's
                        // region chain; the result is always passed to the view as not editable.
                        if (infoBean == null) {
                            getInfoBean().setRegionInfo(ARouter.getInstance().navigation(ICadreLoginService.class).getRegionInfoList());
                        }
                        if (getPageView() != null) getPageView().onDetailSuccess(getInfoBean(), false);
                    }

                    @Override
                    public void onFailure(String s) {
                        dismissLoadingDialog();
                        if (getPageView() != null) getPageView().onDetailFail(s);
                    }
                });
            }else{
                // Cadres above village level start with an empty bean pre-filled with their region
                // chain and full editing rights.
                getInfoBean().setRegionInfo(ARouter.getInstance().navigation(ICadreLoginService.class).getRegionInfoList());
                getPageView().onDetailSuccess(this.getInfoBean(), true);
            }
        }
    }

    /**
     * Called when the user changes the region selection, and hands back any record that already
     * exists for the chosen village. The result goes only to the view; infoBean is left unchanged.
     */
    public void queryVillageDetail(List<RegionInfoBean> regionInfoList) {
        String villageCode = RegionInfoBean.Companion.getVillageCode(regionInfoList);
        // 选择的行政村 为空
        if (StringUtils.isTrimEmpty(villageCode)) {
            getPageView().onVillageSuccess(regionInfoList, null);
            return;
        }
        // 与之前档案行政村一致 直接回调
        if (villageCode.equals(getInfoBean().getVillageCode())) {
            getPageView().onVillageSuccess(regionInfoList, null);
            return;
        }
        showLoadingDialog();
        ConcatHttp.execute(CreditApi.queryVillageDetail(null, villageCode, false), new RespCallback<VillageInfoBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onDataSuccess(VillageInfoBean infoBean) {
                dismissLoadingDialog();
                if (getPageView() != null) getPageView().onVillageSuccess(regionInfoList, infoBean);
            }

            @Override
            public void onFailure(String s) {
                dismissLoadingDialog();
                if (getPageView() != null) getPageView().onVillageFailed(s);
            }
        });
    }


    /**
     * Checks run in order, village chosen first and then the required fields, each showing a toast
     * and stopping without a request on failure.
     */
    public void confirm(VillageInfoBean bean) {
        if (!bean.isVillageFilled()){
            ToastMaker.showLong("请选择行政村");
            return;
        }
        if (!bean.isFieldMustFilled()) {
            ToastMaker.showLong(R.string.must_fill_complete);
            return;
        }
        showLoadingDialog();
        ConcatHttp.execute(CreditApi.saveVillageInfo(bean), new RespCallback<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onDataSuccess(String subjectId) {
                // The server returns the saved record's id; writing it into the bean lets later
                // saves of the same bean carry that id.
                bean.setId(subjectId);
                dismissLoadingDialog();
                if (getPageView() != null) getPageView().saveSuccess(subjectId);
            }

            @Override
            public void onFailure(String s) {
                dismissLoadingDialog();
                if (getPageView() != null) getPageView().saveFailed(s);
            }
        });
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public boolean isPreview() {
        return isPreview;
    }

    public void setInfoBean(VillageInfoBean infoBean){
        this.infoBean = infoBean;
    }
}
