/*
 * Screen for entering or viewing an enterprise's basic profile: the presenter holds one
 * EnterpriseInfoBean, and every form field reads from it or writes back to it. Text fields copy
 * each edit straight into the bean. Picker fields open an area, dictionary or date dialog, store
 * the chosen code or date in the bean, then call onDetailSuccess to redraw the whole form from
 * that bean. The presenter's detail query also fills the form through onDetailSuccess, and the
 * save button hands the bean to the presenter, which answers through saveSuccess or saveFailed. On
 * back, an unsaved new entry can be kept as a local draft.
 */
package com.cylatix.wuyiti.subject.v1.ui.archives.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.cylatix.wuyiti.common.bean.common.DictBean;
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean;
import com.cylatix.wuyiti.common.bean.common.AttachBean;
import com.cylatix.wuyiti.common.bean.params.AreaConfig;
import com.cylatix.wuyiti.common.bean.subject.EnterpriseInfoBean;
import com.cylatix.wuyiti.common.enums.DictType;
import com.cylatix.wuyiti.common.enums.subject.RegionType;
import com.cylatix.wuyiti.common.enums.subject.SubjectType;
import com.cylatix.wuyiti.common.event.subject.SubjectMemberEditEvent;
import com.cylatix.wuyiti.common.services.IAppConfigService;
import com.cylatix.wuyiti.common.services.IDictDataService;
import com.cylatix.wuyiti.common.ui.ToolbarActivity;
import com.cylatix.wuyiti.common.ui.dialog.DialogUtils;
import com.cylatix.wuyiti.common.utils.DataProcessExtKt;
import com.cylatix.wuyiti.common.view.CommonActionBar;
import com.cylatix.wuyiti.common.view.attach.AttachRecyclerView;
import com.cylatix.wuyiti.common.view.attach.OnAttachViewListener;
import com.cylatix.wuyiti.common.view.field.OnFieldEditChangedListener;
import com.cylatix.wuyiti.module.api.callback.RespCallback;
import com.cylatix.wuyiti.module.api.service.CommonApi;
import com.cylatix.wuyiti.module.api.service.ConcatHttp;
import com.cylatix.wuyiti.subject.v1.R;
import com.cylatix.wuyiti.subject.v1.contract.presenter.archives.EnterpriseCreatePresenter;
import com.cylatix.wuyiti.subject.v1.contract.view.archives.EnterpriseCreateView;
import com.cylatix.wuyiti.subject.v1.databinding.SubV1ActivityEnterpriseInfoCreateBinding;
import com.cylatix.wuyiti.subject.v1.dialog.DraftTipsDialog;
import com.cylatix.wuyiti.subject.v1.ui.archives.SubjectManagerActivity;
import com.cylatix.wuyiti.subject.v1.utils.SubjectDraftUtils;

import core.colin.basic.utils.KeyboardUtils;
import core.colin.basic.utils.regex.IdCardUtil;
import core.colin.basic.utils.time.DateTimeUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.weldera.common.dialog.TipNewDialog;
import org.weldera.common.utils.TimeWidgetUtils;
import org.weldera.common.utils.ToastMaker;

public class EnterpriseCreateActivity extends ToolbarActivity<SubV1ActivityEnterpriseInfoCreateBinding, EnterpriseCreatePresenter>
    implements EnterpriseCreateView, View.OnClickListener, OnFieldEditChangedListener, OnAttachViewListener {

    /**
     * Opens the form for a new enterprise and waits for a result; saveSuccess sets RESULT_OK
     * before finishing, so the caller's request code gets that result after a successful save.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, EnterpriseCreateActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
    /**
     * Opens the form for an existing subject id; isPreview true makes every field read-only and
     * hides the llFlow section.
     */
    public static void start(Context context, String subjectId,boolean isPreview) {
        Intent intent = new Intent(context, EnterpriseCreateActivity.class);
        intent.putExtra( "subjectId", subjectId);
        intent.putExtra( "isPreview", isPreview);
        context.startActivity(intent);
    }
    @Override
    protected boolean navigationOnBackPressed() {
        return true;
    }
    @Override
    protected CommonActionBar.StyleMode styleMode() {
        // The person app gets the Dark bar style, and every other app gets DarkBlue.
        if(ARouter.getInstance().navigation(IAppConfigService.class).isPersonApp()){
            return CommonActionBar.StyleMode.Dark;
        }else{
            return CommonActionBar.StyleMode.DarkBlue;
        }
    }

    @Override
    protected SubV1ActivityEnterpriseInfoCreateBinding getContentViewBinding() {
        return SubV1ActivityEnterpriseInfoCreateBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected EnterpriseCreatePresenter initPresenter() {
        // If the extras are missing, subjectId is null and isPreview defaults to false; both go
        // into the presenter, which later reports isPreview and isEditMode.
        String subjectId = getIntent().getStringExtra("subjectId");
        boolean isPreview = getIntent().getBooleanExtra("isPreview",false);
        return new EnterpriseCreatePresenter(subjectId,isPreview);
    }

    @Override
    protected void initView() {
        super.initView();
        // The preview flag is read from the presenter, not from the intent, so the presenter is
        // the one source for read-only mode.
        boolean isPreview = mPresenter.isPreview();
        tBinding.areaField.setPreview(isPreview);//所属区域
        tBinding.businessNameField.setPreview(isPreview);//企业名称
        tBinding.socialCreditCodeField.setPreview(isPreview);//统一社会信用代码
        tBinding.businessEntityTypeField.setPreview(isPreview);//经营主体类型
        tBinding.legalPersonNameField.setPreview(isPreview);//法定代表人姓名
        tBinding.legalPersonIdCardField.setPreview(isPreview);//法定代表人身份证号
        tBinding.legalPersonPhoneField.setPreview(isPreview);//法定代表人联系电话
        tBinding.establishTimeFiled.setPreview(isPreview);//成立日期
        tBinding.assetsField.setPreview(isPreview);//注册资本
        tBinding.businessAddrField.setPreview(isPreview);//经营地址
        tBinding.businessStatusField.setPreview(isPreview);//经营状态
        tBinding.businessStartTimeField.setPreview(isPreview);//经营期限开始
        tBinding.businessEndTimeField.setPreview(isPreview);//经营期限结束
        tBinding.actualMemberNumField.setPreview(isPreview);//实际参保人数

        tBinding.businessScopeField.setPreview(isPreview);//经营范围
        tBinding.businessPicField.setPreview(isPreview);//营业执照
        tBinding.paidCapitalField.setPreview(isPreview);//实缴资本
        tBinding.employeeCountField.setPreview(isPreview);//员工人数
        tBinding.industryTypeField.setPreview(isPreview);//行业类型
        tBinding.enterpriseScaleField.setPreview(isPreview);//企业规模
        tBinding.enterpriseCultivationField.setPreview(isPreview);//企业培育

        // In preview the llFlow section is hidden, so only the read-only fields stay visible.
        tBinding.llFlow.setVisibility(isPreview ? View.GONE : View.VISIBLE);

        // Fields picked from a dialog get the click listener, free-text fields get the edit-change
        // listener, and the licence picture field gets the attachment listener, which uploads the
        // picked files.
        tBinding.areaField.setOnClickListener(this);
        tBinding.businessNameField.setOnFieldEditChangedListener(this);
        tBinding.socialCreditCodeField.setOnFieldEditChangedListener(this);
        tBinding.businessEntityTypeField.setOnClickListener(this);
        tBinding.legalPersonNameField.setOnFieldEditChangedListener(this);
        tBinding.legalPersonIdCardField.setOnFieldEditChangedListener(this);
        tBinding.legalPersonPhoneField.setOnFieldEditChangedListener(this);
        tBinding.establishTimeFiled.setOnClickListener(this);
        tBinding.assetsField.setOnFieldEditChangedListener(this);
        tBinding.businessAddrField.setOnFieldEditChangedListener(this);
        tBinding.actualMemberNumField.setOnFieldEditChangedListener(this);
        tBinding.businessStatusField.setOnClickListener(this);
        tBinding.businessStartTimeField.setOnClickListener(this);
        tBinding.businessEndTimeField.setOnClickListener(this);
        tBinding.businessScopeField.setOnFieldEditChangedListener(this);
        tBinding.businessPicField.setOnAttachmentListener(this);
        tBinding.paidCapitalField.setOnFieldEditChangedListener(this);
        tBinding.employeeCountField.setOnFieldEditChangedListener(this);
        tBinding.industryTypeField.setOnClickListener(this);
        tBinding.enterpriseScaleField.setOnClickListener(this);
        tBinding.enterpriseCultivationField.setOnClickListener(this);

        tBinding.btnSave.setOnClickListener(this);
        // The detail query runs last, after every listener is attached, so the presenter's result
        // lands in onDetailSuccess with the fields already wired.
        mPresenter.queryDetail();
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the legal person ID card field acts on focus changes; all other views fall through
        // with no effect.
        if (v == tBinding.legalPersonIdCardField) {
            if (!hasFocus) {
                //失去焦点
                String text = tBinding.legalPersonIdCardField.getText();
                // The bean takes the text before the check, so an ID number that fails validation
                // is still stored; the user only gets a toast.
                mPresenter.getInfoBean().setLegalPersonIdCard(text);
                IdCardUtil cardUtil = new IdCardUtil(text);
                int correct = cardUtil.isCorrect();
                // A nonzero isCorrect result counts as failure, and the util's own error message
                // is shown.
                if (correct != 0) {
                    ToastMaker.showLong(cardUtil.getErrMsg());
                }
            }
        }
    }

    @Override
    public void onFieldContentChanged(View view, String text) {
        // Views are matched by identity with the binding's fields, so each text field writes only
        // its own bean property; a view that matches no branch is ignored.
        if (view == tBinding.businessNameField) {
            mPresenter.getInfoBean().setBusinessName(text);//企业名称
        } else if (view == tBinding.socialCreditCodeField) {
            mPresenter.getInfoBean().setSocialCreditCode(text);//统一社会信用代码
        } else if (view == tBinding.legalPersonNameField) {
            mPresenter.getInfoBean().setLegalPersonName(text);//法定代表人姓名
        } else if (view == tBinding.legalPersonIdCardField) {
            // While onDetailSuccess is refilling the form, changes to the ID card field are not
            // written back. The other branches have no such check and copy the refilled text into
            // the bean again.
            if(viewShowing){
                return;
            }
            mPresenter.getInfoBean().setLegalPersonIdCard(text);//法定代表人身份证号
        } else if (view == tBinding.legalPersonPhoneField) {
            mPresenter.getInfoBean().setLegalPersonPhone(text);//法定代表人联系电话
        }else if (view == tBinding.businessAddrField) {
            mPresenter.getInfoBean().setRegisteredAddr(text);//经营地址
        }else if (view == tBinding.assetsField) {
            mPresenter.getInfoBean().setRegisteredCapital(text);//注册资本
        }else if (view == tBinding.actualMemberNumField) {
            mPresenter.getInfoBean().setInsuredPersonNum(text);//实际参保人数
        }else if (view == tBinding.businessScopeField) {
            mPresenter.getInfoBean().setBusinessScope(text);//经营范围
        }else if (view == tBinding.paidCapitalField) {
            mPresenter.getInfoBean().setPaidCapital(text);//实缴资本
        }else if (view == tBinding.employeeCountField) {
            mPresenter.getInfoBean().setEmployeeCount(text);//员工人数
        }
    }

    @Override
    public void onAttachSelected(View view, List<LocalMedia> datas) {
        // The loading dialog is dismissed in both onDataSuccess and onFailure, so it closes
        // whether the upload succeeds or fails.
        showLoadingDialog();
        ConcatHttp.execute(CommonApi.INSTANCE.uploadFileList(datas), new RespCallback<List<AttachBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The upload subscription is handed to the activity's addDisposable instead of
                // being dropped.
                addDisposable(d);
            }

            @Override
            public void onDataSuccess(List<AttachBean> bean) {
                dismissLoadingDialog();
                ((AttachRecyclerView) view).setList(DataProcessExtKt.toLocalMediaListFromAttachList(bean));
                // Only the first uploaded attachment's URL is kept on the bean. For example, if
                // three files upload, the view lists all three, but businessLicensePic holds the
                // first URL. An empty result, or a null first URL, stores "" instead of null.
                String url = CollectionUtils.isNotEmpty(bean) ? bean.get(0).getAttUrl() : null;
                mPresenter.getInfoBean().setBusinessLicensePic(url == null ? "" : url);
            }

            @Override
            public void onFailure(String msg) {
                dismissLoadingDialog();
                ToastMaker.showLong(msg);
            }
        });
    }

    // Set while the form is being filled from the bean, so the change listener does not write back
    private boolean viewShowing = false;

    @Override
    public void onDetailSuccess(EnterpriseInfoBean infoBean) {
        // The flag goes up before any setText and down after the last one, so change callbacks
        // fired by the refill are marked as coming from the bean. A null bean leaves every field
        // as it was.
        viewShowing = true;
        if (infoBean != null) {
            tBinding.areaField.setText(infoBean.getRegionAddr());//所在区域
            tBinding.businessNameField.setText(infoBean.getBusinessName());//企业名称
            tBinding.socialCreditCodeField.setText(infoBean.getSocialCreditCode());//统一社会信用代码
            // A code missing from its dictionary gives an empty DictBean (never null), which
            // leaves that field empty.
            DictBean dictBean1 = ARouter.getInstance().navigation(IDictDataService.class).getDictBean(infoBean.getBusinessType(), DictType.enterprise_business_type);
            tBinding.businessEntityTypeField.setText(dictBean1.getValue());//经营主体类型
            tBinding.legalPersonNameField.setText(infoBean.getLegalPersonName());//法定代表人姓名
            tBinding.legalPersonIdCardField.setText(infoBean.getLegalPersonIdCard());//法定代表人身份证
            tBinding.legalPersonPhoneField.setText(infoBean.getLegalPersonPhone());//法定代表人联系电话
            tBinding.establishTimeFiled.setText(infoBean.getEstablishTime());//成立日期
            tBinding.assetsField.setText(infoBean.getRegisteredCapital());//注册资本
            tBinding.businessAddrField.setText(infoBean.getRegisteredAddr());//经营地址
            // Dictionary-backed fields store a code in the bean and show the dictionary's display
            // value for that code; here the business status code is looked up in its own
            // dictionary.
            DictBean dictBean2 = ARouter.getInstance().navigation(IDictDataService.class).getDictBean(infoBean.getBusinessStatus(), DictType.enterprise_business_status);
            tBinding.businessStatusField.setText(dictBean2.getValue());//经营状态
            tBinding.businessStartTimeField.setText(infoBean.getBusinessTermStart());//经营期限开始
            tBinding.businessEndTimeField.setText(infoBean.getBusinessTermEnd());//经营期限结束
            tBinding.actualMemberNumField.setText(infoBean.getInsuredPersonNum());//实际参保人数
            tBinding.businessScopeField.setText(infoBean.getBusinessScope());//经营范围
            // The licence picture field is filled from the stored licence value through setList,
            // not through setText.
            tBinding.businessPicField.setList(infoBean.getBusinessLicensePic());//营业执照
            tBinding.paidCapitalField.setText(infoBean.getPaidCapital());//实缴资本
            tBinding.employeeCountField.setText(infoBean.getEmployeeCount());//员工人数
            DictBean dictBean3 = ARouter.getInstance().navigation(IDictDataService.class).getDictBean(infoBean.getIndustryType(), DictType.enterprise_industry_type);
            tBinding.industryTypeField.setText(dictBean3.getValue());//行业类型
            DictBean dictBean4 = ARouter.getInstance().navigation(IDictDataService.class).getDictBean(infoBean.getEnterpriseScale(), DictType.enterprise_scale);
            tBinding.enterpriseScaleField.setText(dictBean4.getValue());//企业规模
            DictBean dictBean5 = ARouter.getInstance().navigation(IDictDataService.class).getDictBean(infoBean.getEnterpriseCultivation(), DictType.enterprise_cultivation);
            tBinding.enterpriseCultivationField.setText(dictBean5.getValue());//企业培育
        }
        viewShowing = false;
    }

    @Override
    public void onDetailFail(String msg) {
        // A failed detail load shows a non-cancellable single-button dialog, and confirming it
        // closes the screen, so the form never stays open without its data.
        TipNewDialog.with(this, false)
            .message(msg)
            .singleYesBtn()
            .onYes((dialog) -> finish()).show();
    }

    @Override
    public void onBackPressed() {
        // Preview and edit mode skip the draft prompt entirely, and so does a bean whose
        // isValidFillOut check fails; only a new entry that passes isValidFillOut gets the prompt.
        if (mPresenter.isPreview()) {
            super.onBackPressed();
            return;
        }
        if (mPresenter.isEditMode()) {
            super.onBackPressed();
            return;
        }
        if (!mPresenter.getInfoBean().isValidFillOut()) {
            super.onBackPressed();
            return;
        }
        DraftTipsDialog.with(this).onYes((ok) -> {
            // Choosing yes stores the current bean as the user's enterprise draft, and choosing no
            // stores null. The screen closes after either answer.
            SubjectDraftUtils.getInstance().putUserEnterpriseInfoDraft(ok ? mPresenter.getInfoBean() : null);
            finish();
        }).show();
    }
    @Override
    public void saveSuccess(String entId) {
        // A successful save clears the stored draft, so an old draft is not offered again for an
        // entry already saved.
        SubjectDraftUtils.getInstance().putUserEnterpriseInfoDraft(null);
        new SubjectMemberEditEvent(entId, SubjectType.enterprise.name()).post();
        // After creating a new enterprise, the subject manager opens for the returned entId. In
        // edit mode the screen just posts the change event and closes.
        if (!mPresenter.isEditMode()) {
            SubjectManagerActivity.Companion.start(this,entId,SubjectType.enterprise.name());
        }
        setResult(RESULT_OK);
        finish();
    }
    @Override
    public void saveFailed(String message) {
        ToastMaker.showLong(message);
    }

    @Override
    public void onNavigationClick(View v) {
        // The soft keyboard is hidden before the base navigation handling runs.
        KeyboardUtils.hideSoftInput(this);
        super.onNavigationClick(v);
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before any picker opens, so the dialog is not covered by a
        // focused text field.
        KeyboardUtils.hideSoftInput(this);
        if (v == tBinding.areaField) {
            AreaConfig areaConfig = new AreaConfig();
            // The area picker allows a pick above the last level (setMustLastSelect(false)) and
            // sets village as its minimum region type. It opens at the last non-null code in the
            // bean's stored region codes.
            areaConfig.setMustLastSelect(false);
            areaConfig.setMinRegionType(RegionType.village.getType());
            areaConfig.setAreaCode(RegionInfoBean.Companion.getLastNotNullAreaCode(mPresenter.getInfoBean().getRegionAreaCodeContent()));
            DialogUtils.INSTANCE.showAreaDialog(getActivity(), areaConfig, regionInfoBean -> {
                mPresenter.getInfoBean().setRegionInfo(regionInfoBean);
                // After the picked region is stored on the bean, onDetailSuccess redraws every
                // field from it; this is how the area field's text gets updated.
                onDetailSuccess(mPresenter.getInfoBean());
                return null;
            });
        } else if (v == tBinding.businessEntityTypeField) {//经营主体类型
            DialogUtils.showDictTypeDialog(getActivity(),
                    mPresenter.getInfoBean().getBusinessType(),DictType.enterprise_business_type.name(),dictBean -> {
                        mPresenter.getInfoBean().setBusinessType(dictBean.getCode());
                        onDetailSuccess(mPresenter.getInfoBean());
                        return null;
                    });
        } else if (v == tBinding.establishTimeFiled) {//成立日期
            TimeWidgetUtils.showDateDialog(getActivity(),mPresenter.getInfoBean().getEstablishTime(),date -> {
                // The date picked in the dialog is converted from the "yyyy-MM-dd HH:mm:ss"
                // pattern to "yyyy-MM-dd" before it is stored, so for example "2020-05-01
                // 00:00:00" is stored as "2020-05-01".
                String time = DateTimeUtils.formatTime(date, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                mPresenter.getInfoBean().setEstablishTime(time);
                onDetailSuccess(mPresenter.getInfoBean());
            });
        }else if (v == tBinding.businessStatusField) {//经营状态
            DialogUtils.showDictTypeDialog(getActivity(),
                    mPresenter.getInfoBean().getBusinessStatus(),DictType.enterprise_business_status.name(),dictBean -> {
                        mPresenter.getInfoBean().setBusinessStatus(dictBean.getCode());
                        onDetailSuccess(mPresenter.getInfoBean());
                        return null;
                    });
        }else if (v == tBinding.businessStartTimeField) {//经营期限开始
            TimeWidgetUtils.showDateDialog(getActivity(),mPresenter.getInfoBean().getBusinessTermStart(),date -> {
                // The business term start date is reduced to its date part in the same way as the
                // establishment date, then the form is redrawn.
                String time = DateTimeUtils.formatTime(date, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                mPresenter.getInfoBean().setBusinessTermStart(time);
                onDetailSuccess(mPresenter.getInfoBean());
            });
        }else if (v == tBinding.businessEndTimeField) {//经营期限结束
            TimeWidgetUtils.showDateDialog(getActivity(),mPresenter.getInfoBean().getBusinessTermEnd(),date -> {
                // The business term end date is stored alone, with no check against the start
                // date.
                String time = DateTimeUtils.formatTime(date, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                mPresenter.getInfoBean().setBusinessTermEnd(time);
                onDetailSuccess(mPresenter.getInfoBean());
            });
        }else if (v == tBinding.industryTypeField) {//行业类型
            DialogUtils.showDictTypeDialog(getActivity(),
                    mPresenter.getInfoBean().getIndustryType(),DictType.enterprise_industry_type.name(),dictBean -> {
                        // The industry type stores the picked dictionary code, and the redraw then
                        // shows its display value.
                        mPresenter.getInfoBean().setIndustryType(dictBean.getCode());
                        onDetailSuccess(mPresenter.getInfoBean());
                        return null;
                    });
        }else if (v == tBinding.enterpriseScaleField) {//企业规模
            DialogUtils.showDictTypeDialog(getActivity(),
                    mPresenter.getInfoBean().getEnterpriseScale(),DictType.enterprise_scale.name(),dictBean -> {
                        // Enterprise scale follows the same pattern: store the picked code, then
                        // redraw from the bean.
                        mPresenter.getInfoBean().setEnterpriseScale(dictBean.getCode());
                        onDetailSuccess(mPresenter.getInfoBean());
                        return null;
                    });
        }else if (v == tBinding.enterpriseCultivationField) {//企业培育
            DialogUtils.showDictTypeDialog(getActivity(),
                    mPresenter.getInfoBean().getEnterpriseCultivation(),DictType.enterprise_cultivation.name(),dictBean -> {
                        // Enterprise cultivation likewise stores the picked code and redraws the
                        // whole form.
                        mPresenter.getInfoBean().setEnterpriseCultivation(dictBean.getCode());
                        onDetailSuccess(mPresenter.getInfoBean());
                        return null;
                    });
        }else if (v.getId() == R.id.btn_save) {//保存
            mPresenter.confirm(mPresenter.getInfoBean());
        }
    }

    @Override
    public String getPageName() {
        // A fixed page name is returned for this screen whatever its mode, whether creating,
        // editing or previewing.
        return "企业基本信息编辑页";
    }
}
