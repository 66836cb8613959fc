/*
 * Edits a list of village member records, showing them as a horizontal strip of portraits in
 * MemberPorVillageAdapter and binding one member at a time to a form of fields. Members come from
 * the launching intent (a VillageInfoBean or a plain list) or else from a saved draft for the
 * subject. Field edits, the sex switch, the dictionary pickers and the ID-card keyboard-close
 * handler all write into the adapter's current member, while showMemberInfoView copies a selected
 * member back into the form. Saving passes only the members that pass isValidFillOut to the
 * presenter, which answers through the save and delete success or failure callbacks. In preview
 * mode the bottom buttons are hidden, and outside the person app the fields changed during review
 * or rejection are highlighted.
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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cylatix.wuyiti.common.bean.common.DictBean;
import com.cylatix.wuyiti.common.bean.subject.VillageInfoBean;
import com.cylatix.wuyiti.common.bean.subject.VillageMemberBean;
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
import com.cylatix.wuyiti.subject.v1.R;
import com.cylatix.wuyiti.subject.v1.adapter.MemberPorVillageAdapter;
import com.cylatix.wuyiti.subject.v1.adapter.MemberPortraitAdapter;
import com.cylatix.wuyiti.subject.v1.contract.presenter.archives.VillageMemberCreatePresenter;
import com.cylatix.wuyiti.subject.v1.contract.view.archives.MemberCreateView;
import com.cylatix.wuyiti.subject.v1.databinding.SubV1ActivityMemberCreateBinding;
import com.cylatix.wuyiti.subject.v1.databinding.SubV1LayoutAddMemberVillageBinding;
import com.cylatix.wuyiti.subject.v1.dialog.DraftTipsDialog;
import com.cylatix.wuyiti.subject.v1.utils.SubjectDraftUtils;

import core.colin.basic.utils.EditTextUtils;
import core.colin.basic.utils.KeyboardUtils;
import core.colin.basic.utils.display.ResUtils;
import core.colin.basic.utils.listener.SoftInputHelper;
import core.colin.basic.utils.regex.IdCardUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.weldera.common.dialog.TipNewDialog;
import org.weldera.common.utils.ToastMaker;

/**
 * The activity registers itself as the click, edit-change and switch listener, so onClick,
 * onFieldContentChanged and onSwitchChange must tell fields apart by comparing views or ids.
 */
public class VillageMemberCreateActivity extends ToolbarActivity<SubV1ActivityMemberCreateBinding, VillageMemberCreatePresenter>
        implements MemberCreateView, View.OnClickListener,
        OnFieldEditChangedListener, OnFieldSwitchChangeListener {
    /**
     * Holds the last field that reported an edit or gained focus; it is not cleared on focus loss.
     * The keyboard-close handler checks it against idcardField to decide whether to validate the
     * ID card.
     */
    private View mSoftInputFocusView = null;

    private MemberPorVillageAdapter memberPorAdapter;
    private SubV1LayoutAddMemberVillageBinding filedBinding;
    /**
     * True when the intent supplied a non-empty member list; back press then leaves without
     * offering to keep a draft.
     */
    private boolean isEditMode = false;
    /**
     * Set while showMemberInfoView fills the form, so the name listener does not write the
     * displayed value back into the member and refresh the adapter.
     */
    private boolean isViewUpdate = false;

    //region 打开界面
    public static void start(Context context, String subjectId, boolean preview, int currPosition, ArrayList<VillageMemberBean> memberList) {
        Intent intent = new Intent(context, VillageMemberCreateActivity.class);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("isPreview", preview);
        intent.putExtra("previewPosition", currPosition);
        intent.putExtra("data", memberList);
        context.startActivity(intent);
    }

    /**
     * The village bean goes in as "subject"; its member list takes precedence over "data", and the
     * bean is kept for change highlighting.
     */
    public static void start(Context context, String subjectId, boolean preview, int currPosition, VillageInfoBean villageInfoBean) {
        Intent intent = new Intent(context, VillageMemberCreateActivity.class);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("isPreview", preview);
        intent.putExtra("previewPosition", currPosition);
        intent.putExtra("subject", (Parcelable) villageInfoBean);
        context.startActivity(intent);
    }
    //endregion

    //region 基类
    @Override
    protected CommonActionBar.StyleMode styleMode() {
        // The style is chosen at runtime from IAppConfigService: dark in the person app, dark blue
        // otherwise.
        return ARouter.getInstance().navigation(IAppConfigService.class).isPersonApp() ? CommonActionBar.StyleMode.Dark : CommonActionBar.StyleMode.DarkBlue;
    }

    @Override
    protected SubV1ActivityMemberCreateBinding getContentViewBinding() {
        return SubV1ActivityMemberCreateBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected VillageMemberCreatePresenter initPresenter() {
        // The presenter keeps the subject id and preview flag; later code reads them back through
        // mPresenter rather than the intent.
        String subjectId = getIntent().getStringExtra("subjectId");
        boolean isPreview = getIntent().getBooleanExtra("isPreview", false);
        return new VillageMemberCreatePresenter(subjectId, isPreview);
    }

    @Override
    protected boolean navigationOnBackPressed() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        //修正顶部标题
        boolean isPreview = mPresenter.isPreview();
        setTitle(isPreview ? R.string.label_company_person : R.string.member_add);
        //底部按钮
        tBinding.btnLayout.setVisibility(isPreview ? View.GONE : View.VISIBLE);
        // The ID-card button is hidden in every mode for village members.
        tBinding.btnIdcard.setVisibility(View.GONE);
        //基础信息
        tBinding.tvBasicTitle.setText(R.string.label_company_person);
        tBinding.btnAddMember.setText(R.string.member_add_other);
        //基础信息填报项
        filedBinding = SubV1LayoutAddMemberVillageBinding.inflate(LayoutInflater.from(this));
        tBinding.fieldLayout.addView(filedBinding.getRoot(), 0);
        //成员列表
        initMemberRecyclerView(isPreview);

        int previewPosition = getIntent().getIntExtra("previewPosition", 0);
        // This assignment is the only one to villageInfoBean; it stays null when the activity is
        // started with a plain list, which turns off change highlighting.
        this.villageInfoBean = getIntent().getParcelableExtra("subject");
        List<VillageMemberBean> memberList;
        if (this.villageInfoBean != null) {
            memberList = this.villageInfoBean.getMemberList();
        } else {
            memberList = getIntent().getParcelableArrayListExtra("data");
        }
        // Example: started with an empty list for a subject that has a saved draft, the draft
        // members are shown and edit mode stays off. With no draft either, a single blank member
        // is created so the form has something to edit.
        if (CollectionUtils.isEmpty(memberList)) {
            isEditMode = false;
            memberList = SubjectDraftUtils.getInstance().getUserVillageMemberDraft(mPresenter.getSubjectId());
            if (!CollectionUtils.isNotEmpty(memberList)) {
                memberList = Collections.singletonList(new VillageMemberBean());
            }
        } else {
            isEditMode = true;
        }
        // previewPosition defaults to 0 when the extra is missing.
        memberPorAdapter.setList(memberList, previewPosition);

        //填报项
        filedBinding.nameField.setPreview(isPreview);
        filedBinding.idcardField.setPreview(isPreview);
        filedBinding.sexField.setPreview(isPreview);
        filedBinding.nationField.setPreview(isPreview);
        filedBinding.phoneField.setPreview(isPreview);
        filedBinding.occupationField.setPreview(isPreview);
        filedBinding.educationField.setPreview(isPreview);
        filedBinding.healthField.setPreview(isPreview);

        //事件监听
        tBinding.btnAddMember.setOnClickListener(this);
        tBinding.btnSave.setOnClickListener(this);

        // Name, ID card, phone and occupation report text through onFieldContentChanged, and sex
        // reports through onSwitchChange. Nation, education and health are click targets that open
        // pickers in onClick.
        filedBinding.nameField.setOnFieldEditChangedListener(this);
        filedBinding.idcardField.setOnFieldEditChangedListener(this);
        filedBinding.sexField.setOnFieldSwitchChangeListener(this);
        filedBinding.nationField.setOnClickListener(this);
        filedBinding.phoneField.setOnFieldEditChangedListener(this);
        filedBinding.occupationField.setOnFieldEditChangedListener(this);
        filedBinding.educationField.setOnClickListener(this);
        filedBinding.healthField.setOnClickListener(this);

        // The helper is stored in a field and also keeps the ID-card input in view when the
        // keyboard opens.
        softInputHelper = SoftInputHelper.attach(this);
        //适配键盘
        softInputHelper.moveWith(null, filedBinding.idcardField.getEditText());
        //根据身份证获取性别
        softInputHelper.listener(new SoftInputHelper.OnSoftInputListener() {
            @Override
            public void onOpen() {
                LogUtils.dTag(TAG, "打开键盘-->" + mSoftInputFocusView);
            }

            @Override
            public void onClose() {
                LogUtils.dTag(TAG, "关闭键盘-->" + mSoftInputFocusView);
                // Closing the keyboard with no recorded field, or with some field other than the
                // ID card, does nothing.
                if (mSoftInputFocusView == null) {
                    return;
                }
                if (mSoftInputFocusView == filedBinding.idcardField) {
                    String newIdCardStr = filedBinding.idcardField.getText();
                    IdCardUtil idcard = new IdCardUtil(newIdCardStr);
                    VillageMemberBean currMember = memberPorAdapter.getCurrMember();
                    // A non-zero isCorrect() marks an invalid number; its error text is shown and
                    // the member is left untouched. A valid number sets the sex switch from the
                    // number and stores both the ID card and the sex on the current member.
                    if (idcard.isCorrect() != 0) {
                        ToastMaker.showShort(idcard.getErrMsg());
                    } else {
                        //根据身份证获取性别
                        boolean isFemale = idcard.isFemale();
                        memberPorAdapter.updateCurrMember(false);
                        filedBinding.sexField.setFemale(isFemale);
                        if (currMember != null) {
                            currMember.setIdCard(newIdCardStr);
                            currMember.setFemale(isFemale);
                        }
                    }
                }
            }
        });
    }

    private void initMemberRecyclerView(boolean isPreview) {
        // The member strip scrolls horizontally and is not reversed.
        tBinding.memberRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        memberPorAdapter = new MemberPorVillageAdapter(getContext(), isPreview);
        tBinding.memberRecyclerView.setAdapter(memberPorAdapter);
        memberPorAdapter.setOnMemberItemListener(new MemberPortraitAdapter.OnMemberItemListener<VillageMemberBean>() {
            @Override
            public void onItemDelete(int position, VillageMemberBean portViewBean) {
                // The keyboard is hidden before the confirm dialog so that the dialog is not
                // covered.
                KeyboardUtils.hideSoftInput(getActivity());
                if (portViewBean == null) {
                    return;
                }
                // A blank or whitespace-only name becomes an empty string in the confirmation
                // message.
                String memberName = StringUtils.isTrimEmpty(portViewBean.getName()) ? "" : portViewBean.getName();
                String content = ResUtils.getString(R.string.delete_person_tips, memberName);
                TipNewDialog.with(getActivity())
                        .message(content)
                        .onYes(v -> {
                            // A member lacking an id or a subjectId exists only locally and is
                            // removed from the adapter at once. Otherwise the presenter deletes it
                            // remotely, and the adapter removes the same position only in
                            // deleteMemberSuccess.
                            if (StringUtils.isTrimEmpty(portViewBean.getId()) || StringUtils.isTrimEmpty(portViewBean.getSubjectId())) {
                                memberPorAdapter.deleteMember(position);
                            } else {
                                mPresenter.deleteVillageMember(portViewBean.getSubjectId(), portViewBean.getId(), position);
                            }
                        }).show();
            }

            @Override
            public void onItemSelected(int position, VillageMemberBean portViewBean) {
                // Selecting a portrait loads that member into the form and refreshes its change
                // highlighting.
                showMemberInfoView(portViewBean);
            }

            @Override
            public void onScrollTop() {
                // Focus is cleared before scrolling, so no field keeps the keyboard up while the
                // form returns to the top.
                EditTextUtils.clearFocusView(getActivity());
                tBinding.scrollView.smoothScrollTo(0, 0);
            }
        });
    }

    private void showMemberInfoView(VillageMemberBean portViewBean) {
        // For a null member the form keeps its current values, but the highlighting below is still
        // reset.
        if (portViewBean != null) {
            isViewUpdate = true;
            filedBinding.nameField.setText(portViewBean.getName());
            filedBinding.idcardField.setText(portViewBean.getIdCard());
            filedBinding.sexField.setFemale(portViewBean.isFemale());
            filedBinding.nationField.setText(portViewBean.getNation());
            filedBinding.phoneField.setText(portViewBean.getPhone());
            filedBinding.occupationField.setText(portViewBean.getJob());
            // Health and education are stored as dictionary codes and shown as their dictionary
            // values.
            filedBinding.healthField.setText(ARouter.getInstance().navigation(IDictDataService.class).getDictBean(portViewBean.getHealthStatus(), DictType.health_status).getValue());
            filedBinding.educationField.setText(ARouter.getInstance().navigation(IDictDataService.class).getDictBean(portViewBean.getEduLevel(), DictType.edu_level).getValue());
            isViewUpdate = false;
        }
        //字体颜色更新
        showAuditEditChangeView(portViewBean);
    }

    //region 字段变更
    private Map<String, View> filedMap = null;

    /**
     * Lazily builds the map from member field keys to form views and returns early once it holds
     * entries. It is built only when highlighting is actually needed, so the reset loop in
     * showAuditEditChangeView walks whatever the map holds at that point.
     */
    private void getFiledViewMap() {
        if (MapUtils.isNotEmpty(filedMap)) {
            return;
        }
        filedMap = new HashMap<>();
        // The keys are the field names reported in the village's personChangedMap, which makes
        // them the join between server change lists and views.
        filedMap.put(KpiObjKeyField.VillageBusinessMemberFiled.names.getField(), filedBinding.nameField);
        filedMap.put(KpiObjKeyField.VillageBusinessMemberFiled.idCard.getField(), filedBinding.idcardField);
        filedMap.put(KpiObjKeyField.VillageBusinessMemberFiled.sex.getField(), filedBinding.sexField);
        filedMap.put(KpiObjKeyField.VillageBusinessMemberFiled.nation.getField(), filedBinding.nationField);
        filedMap.put(KpiObjKeyField.VillageBusinessMemberFiled.eduLevel.getField(), filedBinding.educationField);
        filedMap.put(KpiObjKeyField.VillageBusinessMemberFiled.healthStatus.getField(), filedBinding.healthField);
        filedMap.put(KpiObjKeyField.VillageBusinessMemberFiled.phone.getField(), filedBinding.phoneField);
        filedMap.put(KpiObjKeyField.VillageBusinessMemberFiled.job.getField(), filedBinding.occupationField);
    }

    /**
     * Set only in initView from the "subject" extra.
     */
    private VillageInfoBean villageInfoBean;

    /**
     * 审核中或被驳回时，标注该成员变更过的字段
     */
    private void showAuditEditChangeView(VillageMemberBean viewBean) {
        // Every mapped view is first reset to its unchanged look, so marks from the previously
        // shown member do not carry over.
        MapUtils.forAllDo(filedMap, new MapUtils.Closure<String, View>() {
            @Override
            public void execute(String s, View view) {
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

        // Highlighting applies only outside the person app, in preview mode, and when a village
        // bean was passed in.
        if (ARouter.getInstance().navigation(IAppConfigService.class).isPersonApp()) {
            return;
        }
        if (!mPresenter.isPreview()) {
            return;
        }
        if (villageInfoBean == null) {
            return;
        }
        // personChangedMap is keyed by member id and gives the list of changed field keys. Members
        // without an id, or without an entry, are left unmarked.
        if (!MapUtils.isEmpty(villageInfoBean.getPersonChangedMap()) && viewBean != null && !StringUtils.isTrimEmpty(viewBean.getId())) {
            List<String> personList = villageInfoBean.getPersonChangedMap().get(viewBean.getId());
            if (CollectionUtils.isEmpty(personList)) {
                return;
            }
            // Only the review and reject audit statuses trigger marking. For example, a member
            // whose list holds the phone key gets its phone field marked as changed.
            if (AuditStatus.review.getStatus().equals(villageInfoBean.getAuditStatus()) || AuditStatus.reject.getStatus().equals(villageInfoBean.getAuditStatus())) {
                getFiledViewMap();
                personList.stream().forEach(s -> {
                    // A key with no mapped view yields null, which fails every instanceof test and
                    // is skipped.
                    View view = filedMap.get(s);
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
        }
    }
    //endregion

    //region 软键盘弹窗
    @Override
    public void onFieldContentChanged(View view, String content) {
        // Every edit also records its field as the focus view, which is what lets the
        // keyboard-close handler react to ID-card typing.
        mSoftInputFocusView = view;
        VillageMemberBean viewBean;
        // Only the name is guarded by isViewUpdate and followed by an adapter update. The other
        // fields just store their text on the current member.
        if (view == filedBinding.nameField) {
            if (isViewUpdate) {
                return;
            }
            viewBean = memberPorAdapter.getCurrMember();
            if (viewBean != null) {
                viewBean.setName(content);
                memberPorAdapter.updateCurrMember(false);
            }
        } else if (view == filedBinding.idcardField) {
            viewBean = memberPorAdapter.getCurrMember();
            if (viewBean != null) {
                viewBean.setIdCard(content);
            }
        } else if (view == filedBinding.phoneField) {
            viewBean = memberPorAdapter.getCurrMember();
            if (viewBean != null) {
                viewBean.setPhone(content);
            }
        } else if (view == filedBinding.occupationField) {
            viewBean = memberPorAdapter.getCurrMember();
            if (viewBean != null) {
                viewBean.setJob(content);
            }
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        LogUtils.dTag(TAG, "hasFocus=" + hasFocus);
        // Losing focus does not clear the recorded view, so the keyboard-close handler still sees
        // the field last used.
        if (hasFocus) {
            mSoftInputFocusView = view;
        }
    }

    @Override
    public void onSwitchChange(View view, boolean isFemale) {
        if (view == filedBinding.sexField) {
            // This writes sex to the current member and asks the adapter to update it.
            memberPorAdapter.getCurrMember().setFemale(isFemale);
            memberPorAdapter.updateCurrMember(false);
        }
    }

    private SoftInputHelper softInputHelper;

    /**
     * Returns the members that pass isValidFillOut, or a new empty list when the adapter holds
     * nothing. Both save and back press rely on this filter, so blank portraits are never saved or
     * drafted.
     */
    private List<VillageMemberBean> getData() {
        if (CollectionUtils.isEmpty(memberPorAdapter.getData())) {
            return new ArrayList<>();
        }
        return memberPorAdapter.getData().stream().filter(memberBean -> memberBean.isValidFillOut()).collect(Collectors.toList());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reference to the field view is dropped once the activity is destroyed.
        mSoftInputFocusView = null;
    }
    //endregion

    //region 事件处理
    private void saveMember() {
        // The keyboard is hidden, then confirmation is asked. Only the finish button sends the
        // filtered list to the presenter, and the continue button has no handler here.
        KeyboardUtils.hideSoftInput(getActivity());
        TipNewDialog.with(getActivity())
                .message(R.string.sure_village_member_info_input_finish)
                .noText(R.string.btn_continue_info)
                .yesText(R.string.common_btn_finished)
                .onYes(v -> {
                    mPresenter.saveMemberList(getData());
                }).show();

    }

    @Override
    public void saveMemberListSuccess(String subjectId) {
        // A successful save clears the draft for the subject, posts a village member edit event
        // and closes the page.
        SubjectDraftUtils.getInstance().putUserVillageMemberDraft(subjectId, null);
        new SubjectMemberEditEvent(subjectId, SubjectType.village.name()).post();
        finish();
    }

    @Override
    public void saveMemberListFailed(String msg) {
        ToastMaker.showLong(msg);
    }

    @Override
    public void deleteMemberSuccess(String subjectId, String memberId, int position) {
        // The event is posted before the portrait is removed from the strip.
        new SubjectMemberEditEvent(subjectId, SubjectType.village.name()).post();
        memberPorAdapter.deleteMember(position);
    }

    @Override
    public void deleteMemberFailed(String msg) {
        ToastMaker.showLong(msg);
    }

    @Override
    public void onBackPressed() {
        // In edit mode, or when no member passes the fill-out check, back press leaves directly.
        if (isEditMode) {
            super.onBackPressed();
            return;
        }
        List<VillageMemberBean> portList = getData();
        if (CollectionUtils.isEmpty(portList)) {
            super.onBackPressed();
            return;
        }
        // Otherwise the draft dialog reports a boolean. True stores the filtered list as the
        // subject's draft, false clears it, and the page finishes in both cases.
        DraftTipsDialog.with(this).onYes(aBoolean -> {
            SubjectDraftUtils.getInstance().putUserVillageMemberDraft(mPresenter.getSubjectId(), aBoolean ? portList : null);
            finish();
        }).show();
    }

    @Override
    public void onClick(View v) {
        // Branches are chosen by view id. Each picker callback holds the member that was current
        // when it was clicked, so the chosen value goes to that member.
        KeyboardUtils.hideSoftInput(this);
        if (v.getId() == filedBinding.nationField.getId()) {
            VillageMemberBean currMember = memberPorAdapter.getCurrMember();
            DialogUtils.INSTANCE.showNationDialog(this, currMember.getNation(), nation -> {
                currMember.setNation(nation);
                // The nation picker's choice is written to the member and shown in the field as
                // the same string.
                filedBinding.nationField.setText(nation);
                return null;
            });
        } else if (v.getId() == filedBinding.healthField.getId()) {
            VillageMemberBean currMember = memberPorAdapter.getCurrMember();
            DialogUtils.showDictTypeDialog(getActivity(), currMember.getHealthStatus(), DictType.health_status.name(),
                    new Function1<DictBean, Unit>() {
                        @Override
                        public Unit invoke(DictBean dictBean) {
                            currMember.setHealthStatus(dictBean.getCode());
                            // The picked code is stored, and the display text is then looked up
                            // again from the dictionary by that code.
                            DictBean bean = ARouter.getInstance().navigation(IDictDataService.class).getDictBean(currMember.getHealthStatus(), DictType.health_status);
                            filedBinding.healthField.setText(bean.getValue());
                            return null;
                        }
                    });
        } else if (v.getId() == filedBinding.educationField.getId()) {
            VillageMemberBean currMember = memberPorAdapter.getCurrMember();
            DialogUtils.showDictTypeDialog(getActivity(), currMember.getEduLevel(), DictType.edu_level.name(),
                    new Function1<DictBean, Unit>() {
                        @Override
                        public Unit invoke(DictBean dictBean) {
                            currMember.setEduLevel(dictBean.getCode());
                            // As with health, the education code is stored on the member and its
                            // dictionary value is shown.
                            DictBean bean = ARouter.getInstance().navigation(IDictDataService.class).getDictBean(currMember.getEduLevel(), DictType.edu_level);
                            filedBinding.educationField.setText(bean.getValue());
                            return null;
                        }
                    });
        } else if (v.getId() == R.id.btn_add_member) {
            // Adds a new member portrait to the strip.
            memberPorAdapter.addPort();
        } else if (v.getId() == R.id.btn_save) {
            saveMember();
        }
    }

    @Override
    public String getPageName() {
        return "行政村成员信息编辑页";
    }
    //endregion
}
