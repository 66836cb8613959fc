/*
 * Screen for creating, editing or previewing a new-agriculture business's basic information
 * record, with all form state held in the presenter's info bean. Text fields write each change
 * straight into that bean through onFieldContentChanged. The picker fields (area, entity type,
 * establishment date) update the bean and then call onDetailSuccess, which redraws every field
 * from the bean. Loaded details arrive through onDetailSuccess or onDetailFail. Saving hands the
 * bean to the presenter, and saveSuccess or saveFailed handle the outcome. In create mode,
 * pressing back on a filled-in form offers to keep it as a draft.
 */
package com.cylatix.wuyiti.subject.v1.ui.archives.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean;
import com.cylatix.wuyiti.common.bean.common.AttachBean;
import com.cylatix.wuyiti.common.bean.params.AreaConfig;
import com.cylatix.wuyiti.common.bean.subject.AgriBusinessInfoBean;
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
import com.cylatix.wuyiti.subject.v1.contract.presenter.archives.NewAgriInfoCreatePresenter;
import com.cylatix.wuyiti.subject.v1.contract.view.archives.NewAgriInfoCreateView;
import com.cylatix.wuyiti.subject.v1.databinding.SubV1ActivityNewAgriInfoCreateBinding;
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

/**
 * 描述：新农基本信息编辑
 */

@SuppressWarnings("all")

public class NewAgriInfoCreateActivity extends ToolbarActivity<SubV1ActivityNewAgriInfoCreateBinding, NewAgriInfoCreatePresenter>
        implements NewAgriInfoCreateView,
        View.OnClickListener, OnFieldEditChangedListener, OnAttachViewListener {

    /**
     * True only while onDetailSuccess is writing bean values into the fields. It lets
     * onFieldContentChanged skip the ID-card echo, if setText notifies the listener, so a redraw
     * does not write the displayed text back over the bean.
     */
    private boolean viewShowing = false;

    /**
     * 新建，结果通过 requestCode 返回
     */
    public static void start(Activity activity, int requestCode) {
        // Create mode: no extras are attached, so initPresenter passes a null subjectId and
        // preview false. The caller receives RESULT_OK through requestCode after a save.
        Intent intent = new Intent(activity, NewAgriInfoCreateActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 修改或预览
     */
    public static void start(Context context, String subjectId, boolean preview) {
        // Edit or preview mode. The extra keys must match the ones read back in initPresenter.
        Intent intent = new Intent(context, NewAgriInfoCreateActivity.class);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("isPreview", preview);
        context.startActivity(intent);
    }

    @Override
    protected CommonActionBar.StyleMode styleMode() {
        // The toolbar style depends on whether the app config service reports the person app.
        IAppConfigService service = ARouter.getInstance().navigation(IAppConfigService.class);
        return service.isPersonApp() ? CommonActionBar.StyleMode.Dark : CommonActionBar.StyleMode.DarkBlue;
    }

    @Override
    protected SubV1ActivityNewAgriInfoCreateBinding getContentViewBinding() {
        return SubV1ActivityNewAgriInfoCreateBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected NewAgriInfoCreatePresenter initPresenter() {
        // subjectId is null when the activity was opened through the create-mode start method.
        String subjectId = getIntent().getStringExtra("subjectId");
        boolean preview = getIntent().getBooleanExtra("isPreview", false);
        return new NewAgriInfoCreatePresenter(subjectId, preview);
    }

    @Override
    protected void initView() {
        super.initView();
        // The preview flag comes from the presenter, so the layout follows the same value the
        // presenter was built with.
        boolean preview = mPresenter.isPreview();


        // Each field is switched to its read-only presentation when previewing.
        tBinding.areaField.setPreview(preview);
        tBinding.businessNameField.setPreview(preview);
        tBinding.socialCreditCodeField.setPreview(preview);
        tBinding.businessEntityTypeField.setPreview(preview);
        tBinding.legalPersonNameField.setPreview(preview);
        tBinding.legalPersonIdCardField.setPreview(preview);
        tBinding.legalPersonPhoneField.setPreview(preview);
        tBinding.establishTimeFiled.setPreview(preview);
        tBinding.businessAddrField.setPreview(preview);

        tBinding.actualMemberNumField.setPreview(preview);
        tBinding.farmerCountField.setPreview(preview);
        tBinding.poorMemberNumField.setPreview(preview);
        tBinding.businessScopeField.setPreview(preview);
        tBinding.businessPicField.setPreview(preview);


        // llFlow is hidden in preview mode; in the other modes it stays visible.
        tBinding.llFlow.setVisibility(preview ? View.GONE : View.VISIBLE);


        // Picker-style fields (area, entity type, establishment time) use click handling and are
        // routed through onClick. Free-text fields report through onFieldContentChanged, and the
        // licence picture reports through onAttachSelected.
        tBinding.areaField.setOnClickListener(this);
        tBinding.businessNameField.setOnFieldEditChangedListener(this);
        tBinding.socialCreditCodeField.setOnFieldEditChangedListener(this);
        tBinding.businessEntityTypeField.setOnClickListener(this);

        tBinding.legalPersonNameField.setOnFieldEditChangedListener(this);
        tBinding.legalPersonIdCardField.setOnFieldEditChangedListener(this);
        tBinding.legalPersonPhoneField.setOnFieldEditChangedListener(this);

        tBinding.establishTimeFiled.setOnClickListener(this);
        tBinding.businessAddrField.setOnFieldEditChangedListener(this);

        tBinding.actualMemberNumField.setOnFieldEditChangedListener(this);
        tBinding.farmerCountField.setOnFieldEditChangedListener(this);
        tBinding.poorMemberNumField.setOnFieldEditChangedListener(this);
        tBinding.businessScopeField.setOnFieldEditChangedListener(this);
        tBinding.businessPicField.setOnAttachmentListener(this);

        // onClick matches the save button by id rather than by reference.
        tBinding.btnSave.setOnClickListener(this);

        // Called after the listeners are attached. The result comes back through onDetailSuccess
        // or onDetailFail.
        mPresenter.queryDetail();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // When the ID-card field loses focus, its text is stored in the bean and then validated.
        // An invalid number only triggers a toast and remains in the bean.
        if (v == tBinding.legalPersonIdCardField) {
            if (!hasFocus) {
                String idCard = tBinding.legalPersonIdCardField.getText();
                mPresenter.getInfoBean().setLegalPersonIdCard(idCard);
                IdCardUtil cardUtil = new IdCardUtil(idCard);
                // Any non-zero result from isCorrect is treated as invalid, and the utility's own
                // error message is shown.
                if (cardUtil.isCorrect() != 0) {
                    ToastMaker.showLong(cardUtil.getErrMsg());
                }
            }
        } else if (v == tBinding.socialCreditCodeField) {

        }
    }

    /**
     * Maps the field that changed to the matching bean setter. Views not listed here are ignored.
     */
    @Override
    public void onFieldContentChanged(View view, String content) {
        if (view == tBinding.businessNameField) {
            mPresenter.getInfoBean().setBusinessName(content);
        } else if (view == tBinding.socialCreditCodeField) {
            mPresenter.getInfoBean().setSocialCreditCode(content);
        } else if (view == tBinding.legalPersonNameField) {
            mPresenter.getInfoBean().setLegalPersonName(content);
        } else if (view == tBinding.legalPersonIdCardField) {
            // 回显数据时不覆盖
            if (viewShowing) {
                return;
            }
            mPresenter.getInfoBean().setLegalPersonIdCard(content);

        } else if (view == tBinding.legalPersonPhoneField) {
            mPresenter.getInfoBean().setLegalPersonPhone(content);
        } else if (view == tBinding.businessAddrField) {
            mPresenter.getInfoBean().setBusinessAddr(content);
        } else if (view == tBinding.actualMemberNumField) {
            // Blank or whitespace-only input stores null instead of a number. For example, ""
            // gives null and "12" gives 12. The same rule applies to the two count fields below.
            mPresenter.getInfoBean().setActualMemberNum(StringUtils.isTrimEmpty(content) ? null : Integer.parseInt(content));
        } else if (view == tBinding.farmerCountField) {
            mPresenter.getInfoBean().setFarmerCount(StringUtils.isTrimEmpty(content) ? null : Integer.parseInt(content));
        } else if (view == tBinding.poorMemberNumField) {
            mPresenter.getInfoBean().setPoorMemberNum(StringUtils.isTrimEmpty(content) ? null : Integer.parseInt(content));
        } else if (view == tBinding.businessScopeField) {
            mPresenter.getInfoBean().setBusinessScope(content);
        }
    }

    @Override
    public void onAttachSelected(View view, List<LocalMedia> localMedia) {
        // The loading dialog is dismissed in both onDataSuccess and onFailure.
        showLoadingDialog();
        ConcatHttp.execute(CommonApi.INSTANCE.uploadFileList(localMedia), new RespCallback<List<AttachBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registers the upload subscription with the activity's disposables.
                addDisposable(d);
            }

            @Override
            public void onDataSuccess(List<AttachBean> mediaTypeBeans) {
                dismissLoadingDialog();
                ((AttachRecyclerView) view).setList(DataProcessExtKt.toLocalMediaListFromAttachList(mediaTypeBeans));
                // Only the first uploaded attachment's URL is kept. If three files come back, the
                // bean gets the first one's URL; an empty result stores "".
                String path = CollectionUtils.isNotEmpty(mediaTypeBeans) ? mediaTypeBeans.get(0).getAttUrl() : null;
                mPresenter.getInfoBean().setBusinessLicensePic(path == null ? "" : path);
            }

            @Override
            public void onFailure(String errMsg) {
                dismissLoadingDialog();
                ToastMaker.showLong(errMsg);
            }
        });
    }

    @Override
    public void onDetailSuccess(AgriBusinessInfoBean infoBean) {
        // Set before any setText call and cleared at the end. A null bean leaves every field as it
        // was.
        viewShowing = true;
        if (infoBean != null) {


            tBinding.areaField.setText(infoBean.getRegionAddr());
            tBinding.businessNameField.setText(infoBean.getBusinessName());
            tBinding.socialCreditCodeField.setText(infoBean.getSocialCreditCode());
            IDictDataService dictDataService = ARouter.getInstance().navigation(IDictDataService.class);
            // The stored entity-type code is looked up in the newEraAgriculture_manageSubject
            // dictionary, and its display value is shown instead of the code.
            tBinding.businessEntityTypeField.setText(dictDataService.getDictBean(infoBean.getBusinessEntityType(), DictType.newEraAgriculture_manageSubject).getValue());

            tBinding.legalPersonNameField.setText(infoBean.getLegalPersonName());
            tBinding.legalPersonIdCardField.setText(infoBean.getLegalPersonIdCard());
            tBinding.legalPersonPhoneField.setText(infoBean.getLegalPersonPhone());
            tBinding.establishTimeFiled.setText(infoBean.getEstablishTime());
            tBinding.businessAddrField.setText(infoBean.getBusinessAddr());
            // A null count gives null text rather than the string "null".
            tBinding.actualMemberNumField.setText(infoBean.getActualMemberNum() == null ? null : String.valueOf(infoBean.getActualMemberNum()));
            tBinding.farmerCountField.setText(infoBean.getFarmerCount() == null ? null : String.valueOf(infoBean.getFarmerCount()));
            tBinding.poorMemberNumField.setText(infoBean.getPoorMemberNum() == null ? null : String.valueOf(infoBean.getPoorMemberNum()));
            tBinding.businessScopeField.setText(infoBean.getBusinessScope());
            tBinding.businessPicField.setList(infoBean.getBusinessLicensePic());
        }
        viewShowing = false;
    }


    @Override
    public void onDetailFail(String errMsg) {
        // Shows the load error with a single button, and that button closes the screen.
        TipNewDialog.with(this, false)
                .message(errMsg)
                .singleYesBtn()
                .onYes(v -> finish())
                .show();
    }

    @Override
    public String getPageName() {
        return "新农基本信息编辑页";
    }

    @Override
    protected boolean navigationOnBackPressed() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Preview and edit mode leave at once without offering a draft. Only create mode goes on
        // to the draft check.
        if (mPresenter.isPreview()) {
            super.onBackPressed();
            return;
        }
        if (mPresenter.isEditMode()) {
            super.onBackPressed();
            return;
        }
        AgriBusinessInfoBean infoBean = mPresenter.getInfoBean();
        // A create form that does not pass isValidFillOut is closed without a prompt.
        if (!infoBean.isValidFillOut()) {
            super.onBackPressed();
            return;
        }
        DraftTipsDialog.with(this)
                .onYes(yes -> {
                    // Choosing yes saves the current bean as the user's draft, while choosing no
                    // stores null in its place. The screen closes in both cases.
                    SubjectDraftUtils.getInstance().putUserAgriBusinessInfoDraft(yes ? mPresenter.getInfoBean() : null);
                    finish();
                })
                .show();
    }

    @Override
    public void saveSuccess(String message) {
        // A successful save clears the stored draft so it is not offered again.
        SubjectDraftUtils.getInstance().putUserAgriBusinessInfoDraft(null);
        // Broadcasts the save message tagged with the new_agriculture subject type.
        new SubjectMemberEditEvent(message, SubjectType.new_agriculture.name()).post();
        if (!mPresenter.isEditMode()) {
            // Only a newly created record moves on to SubjectManagerActivity; an edited record
            // just closes this screen.
            SubjectManagerActivity.Companion.start(this,message, SubjectType.new_agriculture.name());
        }
        // RESULT_OK reaches callers that used the requestCode start method.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void saveFailed(String errMsg) {
        ToastMaker.showLong(errMsg);
    }

    @Override
    public void onNavigationClick(View view) {
        // Hides the soft keyboard before the toolbar's navigation handling runs.
        KeyboardUtils.hideSoftInput(this);
        super.onNavigationClick(view);
    }

    @Override
    public void onClick(View view) {
        // Hides the keyboard before any picker dialog opens, so the dialog is not covered.
        KeyboardUtils.hideSoftInput(this);
        if (view == tBinding.areaField) {
            AreaConfig areaConfig = new AreaConfig();
            // The region picker may stop above the last level, and village is set as the minimum
            // region type. It opens at the last area code of the bean's current region.
            areaConfig.setMustLastSelect(false);
            areaConfig.setMinRegionType(RegionType.village.getType());
            String currentAreaCode = RegionInfoBean.Companion.getLastAreaCode(mPresenter.getInfoBean().getRegionInfo());
            areaConfig.setAreaCode(currentAreaCode);
            DialogUtils.INSTANCE.showAreaDialog(getActivity(), areaConfig, regionList -> {
                mPresenter.getInfoBean().setRegionInfo(regionList);
                // Redraws the whole form from the bean so the area text reflects the new
                // selection. viewShowing guards the redraw.
                onDetailSuccess(mPresenter.getInfoBean());
                return null;
            });
        } else if (view == tBinding.businessEntityTypeField) {
            // The dictionary dialog opens with the current entity-type code preselected, and the
            // chosen item's code is stored in the bean.
            DialogUtils.showDictTypeDialog(getActivity(), mPresenter.getInfoBean().getBusinessEntityType(), DictType.newEraAgriculture_manageSubject.name(), bean -> {
                mPresenter.getInfoBean().setBusinessEntityType(bean.getCode());
                onDetailSuccess(mPresenter.getInfoBean());
                return null;
            });
        } else if (view == tBinding.establishTimeFiled) {
            TimeWidgetUtils.showDateDialog(getActivity(), mPresenter.getInfoBean().getEstablishTime(), date -> {
                // The picked date string is reparsed from "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd",
                // which keeps the date and drops the time of day.
                String notLimitTimeStr = DateTimeUtils.formatTime(date,"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd");
                mPresenter.getInfoBean().setEstablishTime(notLimitTimeStr);
                onDetailSuccess(mPresenter.getInfoBean());
            });
        } else if (view.getId() == R.id.btn_save) {
            // Submits the bean held by the presenter. saveSuccess and saveFailed are the view
            // callbacks for the save result.
            mPresenter.confirm(mPresenter.getInfoBean());
        }
    }
}
