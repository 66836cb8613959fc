/*
 * Lets the user enter, or just preview, the people attached to an enterprise subject. One
 * horizontal strip of member portraits, held by the adapter, shares a single set of field views.
 * Picking a portrait copies that member into the fields, and each edit, dictionary pick or date
 * pick writes back into the adapter's current member. The starting list comes from the intent (the
 * subject bean's members, else a "data" list), else from a draft saved for the subject, else one
 * blank member. Saving hands the filled-out members to the presenter, whose callbacks clear the
 * draft, post an edit event and close the page.
 */
package com.cylatix.wuyiti.subject.v1.ui.archives.create;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cylatix.wuyiti.common.bean.common.IdCardInfoBean;
import com.cylatix.wuyiti.common.bean.subject.EnterpriseInfoBean;
import com.cylatix.wuyiti.common.bean.subject.EnterpriseMemberBean;
import com.cylatix.wuyiti.common.enums.DictType;
import com.cylatix.wuyiti.common.enums.subject.AuditStatus;
import com.cylatix.wuyiti.common.enums.subject.KpiObjKeyField;
import com.cylatix.wuyiti.common.enums.subject.SubjectType;
import com.cylatix.wuyiti.common.event.subject.SubjectMemberEditEvent;
import com.cylatix.wuyiti.common.services.IAppConfigService;
import com.cylatix.wuyiti.common.services.IDictDataService;
import com.cylatix.wuyiti.common.ui.ToolbarActivity;
import com.cylatix.wuyiti.common.ui.dialog.DialogUtils;
import com.cylatix.wuyiti.common.view.CommonActionBar;
import com.cylatix.wuyiti.common.view.field.FieldEditView;
import com.cylatix.wuyiti.common.view.field.FieldSexView;
import com.cylatix.wuyiti.common.view.field.FieldTextView;
import com.cylatix.wuyiti.common.view.field.FieldYNView;
import com.cylatix.wuyiti.common.view.field.OnFieldEditChangedListener;
import com.cylatix.wuyiti.common.view.field.OnFieldSwitchChangeListener;
import com.cylatix.wuyiti.module.api.callback.RespCallback;
import com.cylatix.wuyiti.module.api.service.CommonApi;
import com.cylatix.wuyiti.module.api.service.ConcatHttp;
import com.cylatix.wuyiti.subject.v1.R;
import com.cylatix.wuyiti.subject.v1.adapter.MemberPorEnterpriseAdapter;
import com.cylatix.wuyiti.subject.v1.adapter.MemberPortraitAdapter;
import com.cylatix.wuyiti.subject.v1.contract.presenter.archives.EnterpriseMemberCreatePresenter;
import com.cylatix.wuyiti.subject.v1.contract.view.archives.MemberCreateView;
import com.cylatix.wuyiti.subject.v1.databinding.SubV1ActivityMemberCreateBinding;
import com.cylatix.wuyiti.subject.v1.databinding.SubV1LayoutAddMemberEnterpriseBinding;
import com.cylatix.wuyiti.subject.v1.dialog.DraftTipsDialog;
import com.cylatix.wuyiti.subject.v1.utils.SubjectDraftUtils;

import core.colin.basic.utils.EditTextUtils;
import core.colin.basic.utils.KeyboardUtils;
import core.colin.basic.utils.display.ResUtils;
import core.colin.basic.utils.regex.IdCardUtil;
import core.colin.basic.utils.time.DateTimeUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.weldera.common.dialog.TipNewDialog;
import org.weldera.common.picture.PictureSelectorUtils;
import org.weldera.common.utils.TimeWidgetUtils;
import org.weldera.common.utils.ToastMaker;

public class EnterpriseMemberCreateActivity extends ToolbarActivity<SubV1ActivityMemberCreateBinding, EnterpriseMemberCreatePresenter> implements MemberCreateView, View.OnClickListener, OnFieldEditChangedListener, OnFieldSwitchChangeListener {
    /**
     * Launches with a bare member list under the "data" extra. initView reads "data" only when no
     * "subject" extra is present, and previewPosition is the index the adapter selects first.
     */
    public static void start(Context context, String subjectId, boolean preview, int previewPosition, ArrayList<EnterpriseMemberBean> data) {
        Intent intent = new Intent(context, EnterpriseMemberCreateActivity.class);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("isPreview", preview);
        intent.putExtra("previewPosition", previewPosition);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * Launches with the whole enterprise bean. Its member list takes precedence over "data", and
     * its changed-field map and audit status drive the preview highlighting. The cast picks the
     * Parcelable overload of putExtra.
     */
    public static void start(Context context, String subjectId, boolean preview, int previewPosition, EnterpriseInfoBean subject) {
        Intent intent = new Intent(context, EnterpriseMemberCreateActivity.class);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("isPreview", preview);
        intent.putExtra("previewPosition", previewPosition);
        intent.putExtra("subject", (Parcelable) subject);
        context.startActivity(intent);
    }

    @Override
    protected CommonActionBar.StyleMode styleMode() {
        // Uses the Dark bar style when the app config reports the person app, and DarkBlue
        // otherwise.
        return ARouter.getInstance().navigation(IAppConfigService.class).isPersonApp()?
                CommonActionBar.StyleMode.Dark: CommonActionBar.StyleMode.DarkBlue;
    }
    @Override
    protected SubV1ActivityMemberCreateBinding getContentViewBinding() {
        return SubV1ActivityMemberCreateBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected EnterpriseMemberCreatePresenter initPresenter() {
        // The presenter keeps the subject id and preview flag. The activity later asks it for both
        // instead of rereading the intent, and preview falls back to false when the extra is
        // absent.
        String subjectId = getIntent().getStringExtra("subjectId");
        boolean preview = getIntent().getBooleanExtra("isPreview", false);
        return new EnterpriseMemberCreatePresenter(subjectId, preview);
    }


    @Override
    protected boolean navigationOnBackPressed() {
        return true;
    }

    // 布局区
    private SubV1LayoutAddMemberEnterpriseBinding filedBinding;
    /**
     * Owns the member list and the current selection. Every field handler reads and writes through
     * getCurrMember, so the fields always edit whichever portrait is selected.
     */
    private MemberPorEnterpriseAdapter memberPorAdapter;
    /**
     * True only while showMemberInfoView pushes a member's values into the fields. The name
     * handler and onClick check it, so a programmatic fill is not treated as a user edit.
     */
    private boolean isViewUpdate = false;
    /**
     * True when the intent brought a non-empty list. In that case no draft is loaded, and back
     * closes the page without offering to save a draft.
     */
    private boolean isEditMode = false;

    @Override
    protected void initView() {
        super.initView();
        boolean isPreview = mPresenter.isPreview();
        setTitle(isPreview ? R.string.label_company_person : R.string.member_add);
        initMemberRecyclerView(isPreview);
        tBinding.btnLayout.setVisibility(isPreview ? View.GONE : View.VISIBLE);
        tBinding.btnIdcard.setVisibility(isPreview ? View.GONE : View.VISIBLE);
        tBinding.tvBasicTitle.setText(R.string.label_company_person);
        tBinding.btnAddMember.setText(R.string.member_add_other);
        // The member field layout is inflated separately and inserted at index 0, so it sits above
        // any views fieldLayout already holds.
        filedBinding = SubV1LayoutAddMemberEnterpriseBinding.inflate(LayoutInflater.from(this));
        tBinding.fieldLayout.addView(filedBinding.getRoot(), 0);
        // Each field's preview flag mirrors the presenter's, so in preview mode the same views
        // only show values.
        filedBinding.nameField.setPreview(isPreview);
        filedBinding.sexField.setPreview(isPreview);
        filedBinding.idcardField.setPreview(isPreview);
        filedBinding.familyField.setPreview(isPreview);
        filedBinding.educationField.setPreview(isPreview);
        filedBinding.healthField.setPreview(isPreview);
        filedBinding.maritalField.setPreview(isPreview);
        filedBinding.occupationField.setPreview(isPreview);
        filedBinding.technicalTitleField.setPreview(isPreview);
        filedBinding.occupationTimeField.setPreview(isPreview);
        filedBinding.shareholdingRatioField.setPreview(isPreview);
        filedBinding.personCreditField.setPreview(isPreview);
        tBinding.btnAddMember.setOnClickListener(this);
        tBinding.btnSave.setOnClickListener(this);
        tBinding.btnIdcard.setOnClickListener(this);
        filedBinding.nameField.setOnFieldEditChangedListener(this);
        filedBinding.sexField.setOnFieldSwitchChangeListener(this);
        filedBinding.idcardField.setOnFieldEditChangedListener(this);
        filedBinding.familyField.setOnFieldEditChangedListener(this);
        // Dictionary-backed fields and the date field take click listeners because their values
        // come from pickers in onClick. Typed fields report through onFieldContentChanged, and sex
        // reports through onSwitchChange.
        filedBinding.educationField.setOnClickListener(this);
        filedBinding.healthField.setOnClickListener(this);
        filedBinding.maritalField.setOnClickListener(this);
        filedBinding.occupationField.setOnFieldEditChangedListener(this);
        filedBinding.technicalTitleField.setOnFieldEditChangedListener(this);
        filedBinding.occupationTimeField.setOnClickListener(this);
        filedBinding.shareholdingRatioField.setOnFieldEditChangedListener(this);
        filedBinding.personCreditField.setOnFieldEditChangedListener(this);

        int previewPosition = getIntent().getIntExtra("previewPosition", 0);
        List<EnterpriseMemberBean> memberList = null;
        // Stored in a field because showAuditEditChangeView needs its changed-field map and audit
        // status every time a member is shown.
        businessInfoBean = getIntent().getParcelableExtra("subject");
        if (businessInfoBean != null) {
            memberList = businessInfoBean.getMemberList();
        } else {
            memberList = getIntent().getParcelableArrayListExtra("data");
        }
        // Computed before the draft fallback, so a list restored from a draft still counts as new
        // entry, and back will offer to save it again.
        isEditMode = CollectionUtils.isNotEmpty(memberList);
        if (CollectionUtils.isEmpty(memberList)) {
            // Drafts are keyed by subject id. For example, with no list extras and no draft, the
            // result is a list holding one empty EnterpriseMemberBean and isEditMode stays false.
            memberList = SubjectDraftUtils.getInstance().getUserEnterpriseMemberDraft(mPresenter.getSubjectId());
            if (!CollectionUtils.isNotEmpty(memberList)) {
                memberList = new ArrayList<>();
                memberList.add(new EnterpriseMemberBean());
            }

        }
        // The adapter receives the list together with the index to select, which defaults to 0
        // when the extra is missing.
        memberPorAdapter.setList(memberList, previewPosition);
    }

    private void initMemberRecyclerView(boolean isPreview) {
        // Portraits scroll horizontally above the single shared form.
        tBinding.memberRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        memberPorAdapter = new MemberPorEnterpriseAdapter(getContext(), isPreview);
        tBinding.memberRecyclerView.setAdapter(memberPorAdapter);
        memberPorAdapter.setOnMemberItemListener(new MemberPortraitAdapter.OnMemberItemListener<EnterpriseMemberBean>() {
            @Override
            public void onItemDelete(int pos, EnterpriseMemberBean portraitInfo) {
                KeyboardUtils.hideSoftInput(getActivity());
                if (portraitInfo == null) return;
                // A blank or whitespace-only name is replaced by an empty string in the
                // confirmation text.
                final String tips = ResUtils.getString(R.string.delete_person_tips, StringUtils.isTrimEmpty(portraitInfo.getName()) ? "" : portraitInfo.getName());
                TipNewDialog.with(getActivity()).message(tips).onYes(v -> {
                    // A member lacking either an id or a subject id is removed from the adapter at
                    // once. Otherwise the presenter deletes it remotely, and removal waits for
                    // deleteMemberSuccess with the same position.
                    if (StringUtils.isTrimEmpty(portraitInfo.getId()) ||
                            StringUtils.isTrimEmpty(portraitInfo.getSubjectId())) {
                        memberPorAdapter.deleteMember(pos);
                    } else {
                        mPresenter.deleteBusinessMember(portraitInfo.getSubjectId(), portraitInfo.getId(), pos);
                    }
                }).show();
            }

            @Override
            public void onItemSelected(int pos, EnterpriseMemberBean portraitInfo) {
                // Selecting a portrait loads that member into the shared fields and refreshes the
                // change highlights.
                showMemberInfoView(portraitInfo);
            }

            @Override
            public void onScrollTop() {
                EditTextUtils.clearFocusView(getActivity());
                tBinding.scrollView.smoothScrollTo(0, 0);
            }
        });
    }


    private void showMemberInfoView(EnterpriseMemberBean member) {
        if (member != null) {
            // The flag brackets the programmatic setText calls, so the listeners they trigger skip
            // writing back into the bean.
            isViewUpdate = true;
            filedBinding.nameField.setText(member.getName());
            filedBinding.sexField.setFemale(member.isFemale());
            filedBinding.idcardField.setText(member.getIdCard());
            filedBinding.familyField.setText(member.getFamilyAddr());
            // Members store dictionary codes. Each code is turned into its display value through
            // IDictDataService for the matching DictType.
            filedBinding.educationField.setText(ARouter.getInstance().navigation(IDictDataService.class).getDictBean(member.getEduLevel(), DictType.edu_level).getValue());
            filedBinding.healthField.setText(ARouter.getInstance().navigation(IDictDataService.class).getDictBean(member.getHealthStatus(), DictType.health_status).getValue());
            filedBinding.maritalField.setText(ARouter.getInstance().navigation(IDictDataService.class).getDictBean(member.getMaritalStatus(), DictType.marital_status).getValue());
            filedBinding.occupationField.setText(member.getJob());
            filedBinding.technicalTitleField.setText(member.getTechnicalTitle());
            filedBinding.occupationTimeField.setText(member.getTakeOfficeDate());
            filedBinding.shareholdingRatioField.setText(member.getShareholdingRatio());
            filedBinding.personCreditField.setText(member.getPersonalCredit());
            isViewUpdate = false;
        }
        // Runs even when member is null, so highlights left by the previous member are still
        // reset.
        showAuditEditChangeView(member);
    }

    /**
     * Maps each member field key from KpiObjKeyField to the view that shows it. It is built lazily
     * by getFiledViewMap and reused afterwards.
     */
    private Map<String, View> filedMap = null;

    private void getFiledViewMap() {
        // Once filled, the map is kept, because the views it points to belong to the single field
        // binding created in initView.
        if (MapUtils.isNotEmpty(filedMap)) return;
        filedMap = new HashMap<>();
        filedMap.put(KpiObjKeyField.EnterpriseInfoMemberFiled.names.getField(), filedBinding.nameField);
        filedMap.put(KpiObjKeyField.EnterpriseInfoMemberFiled.sex.getField(), filedBinding.sexField);
        filedMap.put(KpiObjKeyField.EnterpriseInfoMemberFiled.idCard.getField(), filedBinding.idcardField);
        filedMap.put(KpiObjKeyField.EnterpriseInfoMemberFiled.familyAddr.getField(), filedBinding.familyField);
        filedMap.put(KpiObjKeyField.EnterpriseInfoMemberFiled.eduLevel.getField(), filedBinding.educationField);
        filedMap.put(KpiObjKeyField.EnterpriseInfoMemberFiled.healthStatus.getField(), filedBinding.healthField);
        filedMap.put(KpiObjKeyField.EnterpriseInfoMemberFiled.maritalStatus.getField(), filedBinding.maritalField);
        filedMap.put(KpiObjKeyField.EnterpriseInfoMemberFiled.technicalTitle.getField(), filedBinding.technicalTitleField);
        filedMap.put(KpiObjKeyField.EnterpriseInfoMemberFiled.job.getField(), filedBinding.occupationField);
        filedMap.put(KpiObjKeyField.EnterpriseInfoMemberFiled.takeOfficeDate.getField(), filedBinding.occupationTimeField);
        filedMap.put(KpiObjKeyField.EnterpriseInfoMemberFiled.shareholdingRatio.getField(), filedBinding.shareholdingRatioField);
        filedMap.put(KpiObjKeyField.EnterpriseInfoMemberFiled.personalCredit.getField(), filedBinding.personCreditField);
    }

    private EnterpriseInfoBean businessInfoBean;


    private void showAuditEditChangeView(EnterpriseMemberBean member) {
        // Resets every mapped view to its unchanged look first. TextViews get the text_surface
        // colour and the custom field views get setContentChanged(false).
        MapUtils.forAllDo(filedMap, new MapUtils.Closure<String, View>() {
            @Override
            public void execute(String filed, View view) {
                if (view instanceof TextView) {
                    ((TextView) view).setTextColor(ResUtils.getColor(getContext(), R.color.text_surface));
                } else if (view instanceof FieldEditView) {
                    ((FieldEditView) view).setContentChanged(false);
                } else if (view instanceof FieldYNView) {
                    ((FieldYNView) view).setContentChanged(false);
                } else if (view instanceof FieldTextView) {
                    ((FieldTextView) view).setContentChanged(false);
                } else if (view instanceof FieldSexView) {
                    ((FieldSexView) view).setContentChanged(false);
                }
            }
        });
        // Change highlighting applies only to previews, and never in the person app.
        if (!mPresenter.isPreview()) return;
        if (ARouter.getInstance().navigation(IAppConfigService.class).isPersonApp()) return;

        // Highlighting needs the subject bean, a non-empty changed map and a member with an id,
        // because the map is keyed by member id.
        if (businessInfoBean == null || MapUtils.isEmpty(businessInfoBean.getPersonChangedMap())
                || member == null || StringUtils.isTrimEmpty(member.getId())) return;
        // The list holds the field keys changed for this member. They are the same keys used in
        // filedMap.
        List<String> changedFiled = businessInfoBean.getPersonChangedMap().get(member.getId());
        if (CollectionUtils.isEmpty(changedFiled)) return;
        // Changes are marked only while the subject's audit status equals review or reject. Any
        // other status leaves every field unmarked.
        if (!(AuditStatus.review.getStatus().equals(businessInfoBean.getAuditStatus()) ||
                AuditStatus.reject.getStatus().equals(businessInfoBean.getAuditStatus()))) return;
        // Makes sure the key-to-view map exists before any changed key is looked up.
        getFiledViewMap();
        changedFiled.stream().forEach(field -> {
            // A key with no mapped view yields null, which matches no instanceof branch and is
            // skipped.
            View view = filedMap.get(field);
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(ResUtils.getColor(getContext(), R.color.color_accent_red));
            } else if (view instanceof FieldEditView) {
                ((FieldEditView) view).setContentChanged(true);
            } else if (view instanceof FieldYNView) {
                ((FieldYNView) view).setContentChanged(true);
            } else if (view instanceof FieldTextView) {
                ((FieldTextView) view).setContentChanged(true);
            } else if (view instanceof FieldSexView) {
                ((FieldSexView) view).setContentChanged(true);
            }
        });
    }

    @Override
    public void onFieldContentChanged(View view, String content) {
        // Only the name checks isViewUpdate and refreshes the adapter item while typing, passing
        // false to updateCurrMember. The other text fields only set the bean.
        if (view == filedBinding.nameField) {
            if (isViewUpdate) return;
            EnterpriseMemberBean member = memberPorAdapter.getCurrMember();
            if (member != null) {
                member.setName(content);
                memberPorAdapter.updateCurrMember(false);
            }
        } else if (view == filedBinding.idcardField) {
            memberPorAdapter.getCurrMember().setIdCard(content);
        } else if (view == filedBinding.familyField) {
            memberPorAdapter.getCurrMember().setFamilyAddr(content);
        } else if (view == filedBinding.occupationField) {
            memberPorAdapter.getCurrMember().setJob(content);
        } else if (view == filedBinding.technicalTitleField) {
            memberPorAdapter.getCurrMember().setTechnicalTitle(content);
        } else if (view == filedBinding.shareholdingRatioField) {
            memberPorAdapter.getCurrMember().setShareholdingRatio(content);
        } else if (view == filedBinding.personCreditField) {
            memberPorAdapter.getCurrMember().setPersonalCredit(content);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The id card is checked only when the field loses focus. The typed value is stored first,
        // and a non-zero isCorrect result shows the error message while the value is kept.
        if (view == filedBinding.idcardField) {
            if (!hasFocus) {
                String idCard = filedBinding.idcardField.getText();
                memberPorAdapter.getCurrMember().setIdCard(idCard);
                IdCardUtil idCardUtil = new IdCardUtil(idCard);
                if (idCardUtil.isCorrect() != 0) {
                    ToastMaker.showShort(idCardUtil.getErrMsg());
                }
            }
        }

    }

    @Override
    public void onSwitchChange(View prViewValue, boolean on) {
        if (prViewValue == filedBinding.sexField) {
            // A switch that is on means female, and the adapter is refreshed so the portrait
            // follows.
            memberPorAdapter.getCurrMember().setFemale(on);
            memberPorAdapter.updateCurrMember();
        }
    }

    private List<EnterpriseMemberBean> getData() {
        // Returns only members that pass isValidFillOut, or an empty list when the adapter has
        // none. For example, three portraits with one left blank send two members when the blank
        // one fails the check.
        if (CollectionUtils.isEmpty(memberPorAdapter.getData())) {
            return new ArrayList<>();
        }
        return memberPorAdapter.getData()
                .stream()
                .filter(EnterpriseMemberBean::isValidFillOut)
                .collect(Collectors.toList());
    }

    /**
     * 保存成员
     */
    private void saveMember() {
        KeyboardUtils.hideSoftInput(getActivity());
        // The continue button just dismisses the dialog. The finished button sends the filtered
        // list to the presenter.
        TipNewDialog.with(getActivity())
                .message(R.string.sure_common_member_info_input_finish)
                .noText(R.string.btn_continue_info)
                .yesText(R.string.common_btn_finished)
                .onYes(v -> mPresenter.saveMemberList(getData()))
                .show();
    }

    @Override
    public void saveMemberListSuccess(String subjectId) {
        // Storing null clears the draft for this subject once the save succeeds.
        SubjectDraftUtils.getInstance().putUserEnterpriseMemberDraft(subjectId, null);
        // The event carries the subject id and the enterprise type name, so listeners can reload
        // this subject's members.
        new SubjectMemberEditEvent(subjectId, SubjectType.enterprise.name()).post();
        finish();
    }

    @Override
    public void saveMemberListFailed(String err) {
        ToastMaker.showLong(err);
    }

    @Override
    public void deleteMemberSuccess(String subjectId, String memId, int pos) {
        // The event is posted before the local removal, and the portrait at the position captured
        // when delete was confirmed is then removed.
        new SubjectMemberEditEvent(subjectId, SubjectType.enterprise.name()).post();
        memberPorAdapter.deleteMember(pos);
    }

    @Override
    public void deleteMemberFailed(String err) {
        ToastMaker.showLong(err);
    }

    @Override
    public String getPageName() {
        return "企业成员信息编辑页";
    }

    @Override
    public void onBackPressed() {
        // Members opened from the intent bypass the draft prompt.
        if (isEditMode) {
            super.onBackPressed();
        } else {
            List<EnterpriseMemberBean> data = getData();
            // When nothing passes the fill-out check, the page closes without a prompt.
            if (CollectionUtils.isEmpty(data)) {
                super.onBackPressed();
            } else {
                DraftTipsDialog.with(this).onYes(value -> {
                    // A true answer saves the filtered members as the subject's draft and a false
                    // answer clears it. Either way the page then closes.
                    SubjectDraftUtils.getInstance().putUserEnterpriseMemberDraft(mPresenter.getSubjectId(), !value ? null : data);

                    finish();
                }).show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden for every click, and clicks raised while a member is being loaded
        // into the fields are ignored.
        KeyboardUtils.hideSoftInput(this);
        if (isViewUpdate) return;
        if (v == filedBinding.healthField) {
            EnterpriseMemberBean member = memberPorAdapter.getCurrMember();
            // Opens the dictionary picker with the member's current code preselected. The chosen
            // code is stored and the portrait refreshed, and the callback returns null as its
            // result type requires.
            DialogUtils.showDictTypeDialog(getActivity(), member.getHealthStatus(),
                    DictType.health_status.name(), dict -> {
                member.setHealthStatus(dict.getCode());
                memberPorAdapter.updateCurrMember();
                return null;
            });

        } else if (v == filedBinding.maritalField) {
            EnterpriseMemberBean member = memberPorAdapter.getCurrMember();
            DialogUtils.showDictTypeDialog(getActivity(), member.getMaritalStatus(),
                    DictType.marital_status.name(), dict -> {
                member.setMaritalStatus(dict.getCode());
                memberPorAdapter.updateCurrMember();
                return null;
            });

        } else if (v == filedBinding.educationField) {
            EnterpriseMemberBean member = memberPorAdapter.getCurrMember();
            DialogUtils.showDictTypeDialog(getActivity(), member.getEduLevel(),
                    DictType.edu_level.name(), dict -> {
                member.setEduLevel(dict.getCode());
                memberPorAdapter.updateCurrMember();
                return null;
            });

        } else if (v == filedBinding.occupationTimeField) {
            EnterpriseMemberBean member = memberPorAdapter.getCurrMember();
            // The picker yields "yyyy-MM-dd HH:mm:ss", which is stored as the date part only in
            // "yyyy-MM-dd" form.
            TimeWidgetUtils.showDateDialog(getActivity(), member.getTakeOfficeDate(), (output) -> {
                member.setTakeOfficeDate(DateTimeUtils.formatTime(output, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                memberPorAdapter.updateCurrMember();
            });
        } else if (v.getId() == R.id.btn_idcard) {
            // Lets the user pick one photo. An empty selection ends the flow before the loading
            // dialog is shown.
            PictureSelectorUtils.selectOnePhoto(getActivity(), pathList -> {
                if (CollectionUtils.isEmpty(pathList)) return;
                showLoadingDialog();
                // The member is captured before the request. The result therefore fills the member
                // that was current when the photo was picked, even if the selection changes
                // meanwhile.
                EnterpriseMemberBean memberBean = memberPorAdapter.getCurrMember();
                ConcatHttp.execute(CommonApi.INSTANCE.getIdCardInfo(pathList.get(0)),
                        new RespCallback<IdCardInfoBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Registers the request's Disposable with the activity's
                                // disposable collection.
                                addDisposable(d);
                            }

                            @Override
                            public void onDataSuccess(IdCardInfoBean respBean) {
                                dismissLoadingDialog();
                                if (respBean != null) {
                                    // Only name, number, sex and address come from the id card
                                    // response. The other fields keep their values, and a null
                                    // response leaves the member unchanged.
                                    memberBean.setName(respBean.getName());
                                    memberBean.setIdCard(respBean.getNumber());
                                    memberBean.setFemale(respBean.isFemale());
                                    memberBean.setFamilyAddr(respBean.getAddress());
                                    memberPorAdapter.updateCurrMember();
                                }

                            }

                            @Override
                            public void onFailure(String err) {
                                dismissLoadingDialog();
                                ToastMaker.showLong(err);
                            }
                        });
            });
        } else if (v.getId() == R.id.btn_add_member) {
            // The adapter adds another portrait for the user to fill in.
            memberPorAdapter.addPort();
        } else if (v.getId() == R.id.btn_save) {
            // Saving always goes through the confirmation dialog first.
            saveMember();
        }
    }
}
