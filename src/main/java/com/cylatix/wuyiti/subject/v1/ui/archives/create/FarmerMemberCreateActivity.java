/*
 * Lets a user enter, edit or only view the members of one farmer household. The adapter holds the
 * member list and the current member. The form in filedBinding shows that member, and each edit or
 * dialog pick is written straight back into the same MemberBean. The presenter loads the list,
 * runs delayed name or ID-card lookups when the keyboard closes, claims public subjects and saves
 * the household. Its results come back through the view callbacks here. Preview mode hides the
 * action buttons and puts every field into preview state. Edit mode skips the opening picture
 * dialog and the draft prompt on back.
 */
package com.cylatix.wuyiti.subject.v1.ui.archives.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean;
import com.cylatix.wuyiti.common.bean.common.AttachBean;
import com.cylatix.wuyiti.common.bean.params.AreaConfig;
import com.cylatix.wuyiti.common.bean.subject.MemberBean;
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean;
import com.cylatix.wuyiti.common.enums.DictType;
import com.cylatix.wuyiti.common.enums.subject.AuditStatus;
import com.cylatix.wuyiti.common.enums.subject.KpiObjKeyField;
import com.cylatix.wuyiti.common.enums.subject.LaborLevelType;
import com.cylatix.wuyiti.common.enums.subject.OccupationType;
import com.cylatix.wuyiti.common.enums.subject.SubjectType;
import com.cylatix.wuyiti.common.event.subject.SubjectMemberEditEvent;
import com.cylatix.wuyiti.common.services.IAppConfigService;
import com.cylatix.wuyiti.common.services.ICadreLoginService;
import com.cylatix.wuyiti.common.services.IDictDataService;
import com.cylatix.wuyiti.common.ui.ToolbarActivity;
import com.cylatix.wuyiti.common.ui.dialog.DialogUtils;
import com.cylatix.wuyiti.common.utils.DataFormatUtils;
import com.cylatix.wuyiti.common.utils.DataProcessExtKt;
import com.cylatix.wuyiti.common.view.CommonActionBar;
import com.cylatix.wuyiti.common.view.attach.AttachRecyclerView;
import com.cylatix.wuyiti.common.view.attach.OnAttachViewListener;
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
import com.cylatix.wuyiti.subject.v1.adapter.MemberPorFarmerAdapter;
import com.cylatix.wuyiti.subject.v1.adapter.MemberPortraitAdapter;
import com.cylatix.wuyiti.subject.v1.bean.IdCardCheckInfoBean;
import com.cylatix.wuyiti.subject.v1.contract.presenter.archives.FarmerMemberCreatePresenter;
import com.cylatix.wuyiti.subject.v1.contract.view.archives.FarmerMemberCreateView;
import com.cylatix.wuyiti.subject.v1.databinding.SubV1ActivityMemberCreateBinding;
import com.cylatix.wuyiti.subject.v1.databinding.SubV1LayoutAddMemberFarmerBinding;
import com.cylatix.wuyiti.subject.v1.dialog.DraftTipsDialog;
import com.cylatix.wuyiti.subject.v1.dialog.PictureSelectDialog;
import com.cylatix.wuyiti.subject.v1.dialog.SubjectTakeDialog;
import com.cylatix.wuyiti.subject.v1.network.CreditApi;
import com.cylatix.wuyiti.subject.v1.ui.archives.SubjectManagerActivity;
import com.cylatix.wuyiti.subject.v1.utils.SubjectDraftUtils;

import core.colin.basic.utils.EditTextUtils;
import core.colin.basic.utils.KeyboardUtils;
import core.colin.basic.utils.display.ResUtils;
import core.colin.basic.utils.listener.SoftInputHelper;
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

/**
 * des 农户添加/编辑成员/只能查看信息
 */
public class FarmerMemberCreateActivity extends ToolbarActivity<SubV1ActivityMemberCreateBinding, FarmerMemberCreatePresenter>
        implements FarmerMemberCreateView, View.OnClickListener, OnFieldEditChangedListener, OnFieldSwitchChangeListener, OnAttachViewListener {
    /**
     * Opens the screen for a result with no extras, so initPresenter gets a null subjectId and
     * isPreview false.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, FarmerMemberCreateActivity.class), requestCode);
    }

    /**
     * Opens the screen for an existing subject. The three extras are read back by initPresenter
     * (subjectId, isPreview) and by initView (previewPosition).
     */
    public static void start(Context context, String subjectId, boolean preview, int previewPosition) {
        Intent intent = new Intent(context, FarmerMemberCreateActivity.class);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("isPreview", preview);
        intent.putExtra("previewPosition", previewPosition);
        context.startActivity(intent);
    }

    @Override
    protected CommonActionBar.StyleMode styleMode() {
        // The person app uses the Dark bar style and every other app type uses DarkBlue.
        if (ARouter.getInstance().navigation(IAppConfigService.class).isPersonApp()) return CommonActionBar.StyleMode.Dark;
        return CommonActionBar.StyleMode.DarkBlue;
    }

    /**
     * Form layout inflated in initView. Every listener callback below matches its view argument
     * against these fields, so the form must exist before bindListener runs.
     */
    private SubV1LayoutAddMemberFarmerBinding filedBinding;
    /**
     * Holds the member list and which member is current. getData reads the list for saving and
     * drafts, and every field handler edits the adapter's current member.
     */
    private MemberPorFarmerAdapter memberPorAdapter;
    /**
     * Attached in bindKeyboardListener and detached in onDestroy.
     */
    private SoftInputHelper softInputHelper;

    @Override
    protected SubV1ActivityMemberCreateBinding getContentViewBinding() {
        return SubV1ActivityMemberCreateBinding.inflate(LayoutInflater.from(this));
    }


    @Override
    protected FarmerMemberCreatePresenter initPresenter() {
        // A missing subjectId stays null, and a missing isPreview extra defaults to false, which
        // means create or edit rather than view-only.
        String subjectId = getIntent().getStringExtra("subjectId");
        boolean isPreview = getIntent().getBooleanExtra("isPreview", false);
        return new FarmerMemberCreatePresenter(subjectId, isPreview);
    }

    @Override
    protected void initView() {
        // The steps below run in a fixed order: the adapter exists before listMemberInfo can
        // deliver data, and the form is inflated before setPreview and bindListener touch its
        // fields.
        super.initView();
        boolean preview = mPresenter.isPreview();
        setTitle(preview ? R.string.label_family_person : R.string.member_add_family);
        initMemberRecyclerView(preview);
        tBinding.btnLayout.setVisibility(preview ? View.GONE : View.VISIBLE);
        tBinding.btnIdcard.setVisibility(preview ? View.GONE : View.VISIBLE);

        tBinding.tvBasicTitle.setText(R.string.family_basic_info);
        tBinding.btnAddMember.setText(R.string.member_add_other_family); //添加其他成员

        filedBinding = SubV1LayoutAddMemberFarmerBinding.inflate(LayoutInflater.from(this));
        // The form is inserted at index 0, so it sits above the other children already in
        // fieldLayout.
        tBinding.fieldLayout.addView(filedBinding.getRoot(), 0);

        filedBinding.nameField.setPreview(preview);
        filedBinding.idcardField.setPreview(preview);
        filedBinding.masterField.setPreview(preview);
        filedBinding.masterRelationField.setPreview(preview);
        filedBinding.residenceStatusField.setPreview(preview);
        filedBinding.farmerArrField.setPreview(preview);
        filedBinding.areaField.setPreview(preview);

        filedBinding.idcardAddressField.setPreview(preview);
        filedBinding.phoneField.setPreview(preview);
        filedBinding.sexField.setPreview(preview);
        filedBinding.birthdayField.setPreview(preview);
        filedBinding.nationField.setPreview(preview);
        filedBinding.healthField.setPreview(preview);
        filedBinding.maritalField.setPreview(preview);
        filedBinding.educationField.setPreview(preview);
        filedBinding.schoolField.setPreview(preview);
        filedBinding.occupationField.setPreview(preview);
        filedBinding.occupationTimeField.setPreview(preview);
        filedBinding.laborField.setPreview(preview);
        filedBinding.politicalField.setPreview(preview);
        filedBinding.familyField.setPreview(preview);
        filedBinding.unionCardField.setPreview(preview);
        filedBinding.unionCardBankField.setPreview(preview);
        filedBinding.socialCardField.setPreview(preview);
        filedBinding.socialCardBankField.setPreview(preview);

        filedBinding.bookPicField.setPreview(preview);
        filedBinding.idcardPicField.setPreview(preview);
        bindListener();
        bindKeyboardListener();

        // With no extra, position 0 is used, so the first member is selected.
        int previewPosition = getIntent().getIntExtra("previewPosition", 0);
        // On success the list is shown with previewPosition selected. Outside edit mode the
        // picture dialog follows, unless the presenter reports a taken person. On failure a
        // one-button dialog shows the message, and its button closes the screen.
        mPresenter.listMemberInfo((memberList, isTakePerson) -> {
            memberPorAdapter.setList(memberList, previewPosition);
            if (!mPresenter.isEditMode()) {
                showPictureSelectDialog(isTakePerson);
            }
        }, msg -> TipNewDialog.with(this, false).message(msg).singleYesBtn().onYes(v -> finish()).show());
    }

    private void initMemberRecyclerView(boolean preview) {
        // Members are shown as a horizontal strip of portraits above the form.
        tBinding.memberRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        memberPorAdapter = new MemberPorFarmerAdapter(getContext(), preview);
        tBinding.memberRecyclerView.setAdapter(memberPorAdapter);
        memberPorAdapter.setOnMemberItemListener(new MemberPortraitAdapter.OnMemberItemListener<MemberBean>() {
            @Override
            public void onItemDelete(int position, MemberBean data) {
                // Deletion needs real data; a null item is ignored.
                if (data == null) return;
                KeyboardUtils.hideSoftInput(getActivity());
                // At least one member must always remain, so deleting the last one only shows a
                // toast.
                if (CollectionUtils.size(memberPorAdapter.getData()) == 1) {
                    //只有一个人时不能删除
                    ToastMaker.showShort(R.string.family_person_tips_only);
                    return;
                }
                // Members flagged isPerson can't be removed from this screen.
                if (data.isPerson()) {
                    ToastMaker.showShort(R.string.delete_family_person_tips_person);
                    return;
                }
                // A blank or null name becomes an empty string in the confirmation text, so the
                // message still formats.
                String tipsMsg = ResUtils.getString(R.string.delete_family_person_tips, StringUtils.isTrimEmpty(data.getName()) ? "" : data.getName());
                // The member is removed only after the user confirms; cancelling leaves the list
                // unchanged.
                TipNewDialog.with(getActivity()).noText(R.string.common_btn_cancel).yesText(R.string.btn_sure_delete).message(tipsMsg).onYes(v -> memberPorAdapter.deleteMember(position)).show();
            }

            @Override
            public void onItemSelected(int position, MemberBean data) {
                // Selecting a portrait refills the whole form with that member's data.
                showMemberInfoView(data);
            }

            @Override
            public void onScrollTop() {
                // Focus is cleared before the scroll so that an open edit field doesn't pull the
                // view back down.
                EditTextUtils.clearFocusView(getActivity());
                tBinding.scrollView.smoothScrollTo(0, 0);
            }
        });
    }


    private void bindKeyboardListener() {
        // The helper's moveWith call is given the name and ID-card edit fields, the two fields
        // that trigger lookups when the keyboard closes.
        softInputHelper = SoftInputHelper.attach(this);
        softInputHelper.moveWith(null, filedBinding.nameField.getEditText(), filedBinding.idcardField.getEditText());
        softInputHelper.listener(new SoftInputHelper.OnSoftInputListener() {
            @Override
            public void onOpen() {
                //打开键盘
                LogUtils.dTag(TAG, "打开键盘-->" + mSoftInputFocusView);
            }

            @Override
            public void onClose() {
                // On close, the lookup depends on which field was last edited or focused, as
                // recorded in mSoftInputFocusView.
                LogUtils.dTag(TAG, "关闭键盘-->" + mSoftInputFocusView);
                //关闭键盘
                if (mSoftInputFocusView == null) return;
                if (mSoftInputFocusView == filedBinding.nameField) {
                    // A subject search by name runs only in the non-person app, in create mode,
                    // and before any public subject has been taken. Otherwise closing the keyboard
                    // after the name does nothing.
                    if (!ARouter.getInstance().navigation(IAppConfigService.class).isPersonApp() && !mPresenter.isEditMode() && !isSubjectTake) {
                        querySubjectInfo(false, 500);
                    }
                } else if (mSoftInputFocusView == filedBinding.idcardField) {
                    // Under the same conditions an ID-card subject search runs (isIdCard true). In
                    // every other case the person is looked up directly by ID card. Both go
                    // through the presenter with a delay of 500.
                    if (!ARouter.getInstance().navigation(IAppConfigService.class).isPersonApp() && !mPresenter.isEditMode() && !isSubjectTake) {
                        querySubjectInfo(true, 500);
                    } else {
                        queryPersonByIdCard(500);
                    }
                }
            }
        });
    }

    /**
     * Set by onFieldContentChanged and by onFocusChange, and read when the keyboard closes. It is
     * never cleared, so it keeps the last field that changed or gained focus.
     */
    private View mSoftInputFocusView = null;
    /**
     * True only while showMemberInfoView refills the form. Content-change, drop-down, click and
     * save handlers return early while it is set, so the refill's own setText calls don't write
     * back into the member.
     */
    private boolean isViewUpdate = false; //是否正在更新显示

    private void bindListener() {
        // The three buttons are told apart in onClick by view id; the form fields are matched by
        // reference.
        tBinding.btnAddMember.setOnClickListener(this);
        tBinding.btnSave.setOnClickListener(this);
        tBinding.btnIdcard.setOnClickListener(this);


        // Free-text fields report edits to onFieldContentChanged and copy their text into the
        // current member.
        filedBinding.nameField.setOnFieldEditChangedListener(this);
        filedBinding.idcardField.setOnFieldEditChangedListener(this);
        filedBinding.phoneField.setOnFieldEditChangedListener(this);
        filedBinding.idcardAddressField.setOnFieldEditChangedListener(this);
        filedBinding.familyField.setOnFieldEditChangedListener(this);

        //联合开户
        filedBinding.unionCardField.setOnFieldEditChangedListener(this);
        filedBinding.unionCardBankField.setOnFieldEditChangedListener(this);

        //社会保障卡号
        filedBinding.socialCardField.setOnFieldEditChangedListener(this);
        filedBinding.socialCardBankField.setOnFieldEditChangedListener(this);

        // The sex and owner switches go to onSwitchChange.
        filedBinding.sexField.setOnFieldSwitchChangeListener(this);
        filedBinding.masterField.setOnFieldSwitchChangeListener(this);


        //点击事件
        filedBinding.masterRelationField.setOnClickListener(this);//户主关系
        filedBinding.farmerArrField.setOnClickListener(this);//农户属性
        filedBinding.areaField.setOnClickListener(this); //地区选择
        filedBinding.birthdayField.setOnClickListener(this); //生日出生年月
        filedBinding.nationField.setOnClickListener(this); //民族
        filedBinding.residenceStatusField.setOnClickListener(this); //常住状态
        filedBinding.healthField.setOnClickListener(this); //健康状况
        filedBinding.maritalField.setOnClickListener(this); //婚姻状况
        filedBinding.educationField.setOnClickListener(this); //文化程度
        filedBinding.schoolField.setOnClickListener(this); //在校生状况
        filedBinding.occupationField.setOnClickListener(this); //职业
        filedBinding.occupationTimeField.setOnClickListener(this); //职业时间
        filedBinding.laborField.setOnClickListener(this); //劳动力
        filedBinding.politicalField.setOnClickListener(this); //政治面貌


        // The two picture fields report picks to onAttachSelected, which uploads them.
        filedBinding.bookPicField.setOnAttachmentListener(this);
        filedBinding.idcardPicField.setOnAttachmentListener(this);
    }


    @Override
    public void onFieldContentChanged(View view, String text) {
        // Edits are ignored while a presenter query is running or the form is being refilled. This
        // keeps programmatic text from overwriting the member.
        if (mPresenter.isQueryInfo()) return;
        if (isViewUpdate) return;
        // Recorded so that the keyboard-close listener knows whether the name or the ID-card field
        // was edited.
        this.mSoftInputFocusView = view;
        //把填写的内容同步到当前成员
        if (view == filedBinding.nameField) {
            MemberBean memberBean = memberPorAdapter.getCurrMember();
            if (memberBean == null) return;
            memberBean.setName(text);
            // Only a name change refreshes the adapter item, so the portrait label follows the
            // typed name. The other text fields update only the bean.
            memberPorAdapter.updateCurrMember(false);
        } else if (view == filedBinding.idcardField) {
            MemberBean memberBean = memberPorAdapter.getCurrMember();
            if (memberBean == null) return;
            memberBean.setIdCard(text);
        } else if (view == filedBinding.phoneField) {
            MemberBean memberBean = memberPorAdapter.getCurrMember();
            if (memberBean == null) return;
            memberBean.setMobile(text);
        } else if (view == filedBinding.idcardAddressField) {
            MemberBean memberBean = memberPorAdapter.getCurrMember();
            if (memberBean == null) return;
            memberBean.setIdCardAddress(text);
        } else if (view == filedBinding.familyField) {
            MemberBean memberBean = memberPorAdapter.getCurrMember();
            if (memberBean == null) return;
            memberBean.setFamilyAddr(text);
        } else if (view == filedBinding.unionCardField) { //联合开户行账号
            MemberBean memberBean = memberPorAdapter.getCurrMember();
            // Unlike the other branches, a null member doesn't end the method, so the bank field's
            // required mark still updates. The mark shows only when the account is non-blank:
            // typing "6" makes the bank required, and clearing the text hides the mark again.
            if (memberBean != null) memberBean.setHnyktAccNo(text);
            filedBinding.unionCardBankField.mustFlagIsInvisible(StringUtils.isTrimEmpty(text));
        } else if (view == filedBinding.unionCardBankField) { //联合开户行
            MemberBean memberBean = memberPorAdapter.getCurrMember();
            if (memberBean == null) return;
            memberBean.setHnyktAccBankRemark(text);
        } else if (view == filedBinding.socialCardField) { //社会保障卡号
            MemberBean memberBean = memberPorAdapter.getCurrMember();
            if (memberBean != null) memberBean.setSocialAccNo(text);
            // Same rule for the social security card: a non-blank card number makes the card's
            // bank field show as required.
            filedBinding.socialCardBankField.mustFlagIsInvisible(StringUtils.isTrimEmpty(text));
        } else if (view == filedBinding.socialCardBankField) { //社会保障卡银行名称
            MemberBean memberBean = memberPorAdapter.getCurrMember();
            if (memberBean == null) return;
            memberBean.setSocialAccBankRemark(text);
        }
    }


    @Override
    public void onSwitchChange(View view, boolean selected) {
        // This toggles the current member's owner flag rather than using the selected value, then
        // clears the flag on every other member, so at most one member is owner. The farmer
        // attribute is read before the toggle from the existing owner, or from the subject
        // detail's owner info if blank. It is then copied to whoever is owner after the loop. For
        // example, if A is owner with attribute X and the user switches B on, B becomes owner with
        // X and A is cleared.
        if (view == filedBinding.masterField) { //是否户主
            //只能有一个户主
            String farmerAttr = memberPorAdapter.getData().stream().filter(MemberBean::isOwner).findFirst().orElse(new MemberBean()).getFarmerAttr();
            if (StringUtils.isTrimEmpty(farmerAttr) && mPresenter.getSubjectDetail() != null && mPresenter.getSubjectDetail().getOwnerInfo() != null) {
                farmerAttr = mPresenter.getSubjectDetail().getOwnerInfo().getFarmerAttr();
            }
            MemberBean currMember = memberPorAdapter.getCurrMember();
            currMember.setOwner(!currMember.isOwner());
            List<MemberBean> data = memberPorAdapter.getData();
            for (MemberBean memberBean : data) {
                if (!memberBean.equals(currMember)) {
                    memberBean.setOwner(false);
                }
                if(!StringUtils.isTrimEmpty(farmerAttr)) {
                    if(memberBean.isOwner()){
                        memberBean.setFarmerAttr(farmerAttr);
                    }
                }

            }
            // The whole list is redrawn because owner flags may have changed on several members.
            memberPorAdapter.selectedNotifyDataSetChanged();
        } else if (view == filedBinding.sexField) {
            MemberBean memberBean = memberPorAdapter.getCurrMember();
            // A selected switch means female.
            memberBean.setFemale(selected);
            memberPorAdapter.updateCurrMember();
        }
    }

    @Override
    public void onDropDownClick(View view) {
        // Same guards as for text edits. The keyboard is then hidden so the dialog isn't covered.
        if (mPresenter.isQueryInfo()) return;
        if (isViewUpdate) return;
        KeyboardUtils.hideSoftInput(this);
        // The family address picker requires a last-level area. An empty pick changes nothing;
        // otherwise the formatted address goes into both the field and the member captured when
        // the dialog opened.
        if (view == filedBinding.familyField) {
            MemberBean memberBean = memberPorAdapter.getCurrMember();
            AreaConfig areaConfig = new AreaConfig();
            areaConfig.setMustLastSelect(true);
            DialogUtils.INSTANCE.showAreaDialog(this, areaConfig, list -> {
                if (CollectionUtils.isNotEmpty(list)) {
                    String addr = RegionInfoBean.Companion.formatArea(list);
                    filedBinding.familyField.setText(addr);
                    memberBean.setFamilyAddr(addr);
                    filedBinding.familyField.setSelection();
                }
                return null;
            });
        } else if (view == filedBinding.unionCardBankField) { //联合开户行
            MemberBean currMember = memberPorAdapter.getCurrMember();
            // The bank dialog preselects the member's current bank code. Choosing the "other" code
            // keeps the typed remark and focuses the field for a free-text bank name. Any other
            // code clears the remark, so only the dictionary name describes the bank.
            DialogUtils.showDictTypeDialog(this, currMember.getHnyktAccBank(), DictType.open_bank.name(), item -> {
                if (DictType.isOtherDictType(item.getCode())) {
                    currMember.setHnyktAccBank(item.getCode());
                    memberPorAdapter.updateCurrMember();
                    filedBinding.unionCardBankField.requestFocus(true);
                } else {
                    currMember.setHnyktAccBank(item.getCode());
                    currMember.setHnyktAccBankRemark("");
                    memberPorAdapter.updateCurrMember();
                }
                return null;
            });
        } else if (view == filedBinding.socialCardBankField) { //社会保障卡银行名称
            MemberBean currMember = memberPorAdapter.getCurrMember();
            // Same handling for the social security card's bank: "other" keeps and focuses the
            // remark, and any other code clears it.
            DialogUtils.showDictTypeDialog(this, currMember.getSocialAccBank(), DictType.open_bank.name(), item -> {
                if (DictType.isOtherDictType(item.getCode())) {
                    currMember.setSocialAccBank(item.getCode());
                    memberPorAdapter.updateCurrMember();
                    filedBinding.socialCardBankField.requestFocus(true);
                } else {
                    currMember.setSocialAccBank(item.getCode());
                    currMember.setSocialAccBankRemark("");
                    memberPorAdapter.updateCurrMember();
                }
                return null;
            });
        }
    }

    //延迟查询主体信息
    private void querySubjectInfo(boolean isIdCard, long delay) {
        // Always uses the current member at call time. The delay is passed straight to the
        // presenter, which runs the lookup later.
        mPresenter.delayQuerySubjectInfo(memberPorAdapter.getCurrMember(), isIdCard, delay);
    }

    //延迟查询人口信息
    private void queryPersonByIdCard(long delay) {
        // Looks up population data for the current member's ID card after the given delay.
        mPresenter.delayQueryPersonByIdCard(memberPorAdapter.getCurrMember(), delay);
    }

    @Override
    public void onTakeSubjectSuccess(boolean isPerson, List<SubjectDetailBean> subjectList) {
        // Matching public subjects are offered in a dialog, and picking one claims it via
        // takeOffPubSubject. For a person search, the ID-card lookup runs with no delay when the
        // dialog is dismissed, or straight away when nothing matched.
        if (CollectionUtils.isNotEmpty(subjectList)) {
            SubjectTakeDialog.with(subjectList).callback(data -> mPresenter.takeOffPubSubject(data.getId())).dismissCallback(dialog -> {
                if (isPerson) {//根据身份证号获取人口信息
                    queryPersonByIdCard(0);
                }
            }).show(this);
        } else {
            if (isPerson) {//根据身份证号获取人口信息
                queryPersonByIdCard(0);
            }
        }
    }

    @Override
    public void onTakeSubjectFailed(String msg) {
        ToastMaker.showLong(msg);
    }

    private boolean isSubjectTake = false;

    @Override
    public void onTakePubSubjectSuccess(SubjectDetailBean subjectDetailBean) {
        // Once set, this stays true for the screen's lifetime. It stops further automatic subject
        // searches on keyboard close and makes ID-card recognition send isFromSubject false.
        isSubjectTake = true;
        // The claimed subject's people are merged with the members already entered; a null detail
        // passes a null list to the merge.
        List<MemberBean> memberList = mPresenter.mergeMemberList(subjectDetailBean == null ? null : subjectDetailBean.getPersonList(), memberPorAdapter.getData());
        memberPorAdapter.setList(memberList);
    }

    @Override
    public void onTakePubSubjectFailed(String msg) {
        ToastMaker.showLong(msg);
    }


    @Override
    public void onGetPersonInfoByIdCardSuccess(MemberBean memberBean, boolean isTakePerson) {
        // Only the adapter's current item is refreshed here. For a taken person the ID-card
        // field's selection is also set.
        memberPorAdapter.updateCurrMember();
        if (isTakePerson) {
            filedBinding.idcardField.setSelection();
        }
    }

    @Override
    public void onGetPersonInfoByIdCardFailed(String msg) {
        // A blank message means a silent failure: no toast is shown.
        if (!StringUtils.isTrimEmpty(msg)) {
            ToastMaker.showLong(msg);
        }
    }

    @Override
    public void onIdentifyIdCardInfoSuccess(List<MemberBean> memberList) {
        // A non-empty result replaces the whole member list and reports how many were recognized;
        // an empty result keeps the list and shows a notice instead.
        if (CollectionUtils.isNotEmpty(memberList)) {
            ToastMaker.showLong(ResUtils.getString(R.string.data_idenify_count, memberList.size()));
            memberPorAdapter.setList(memberList);
        } else {
            ToastMaker.showLong(R.string.data_idenify_empty);
        }
    }

    @Override
    public void onIdentifyIdCardInfoFailed(String msg) {
        ToastMaker.showLong(msg);
    }

    @Override
    public void onAttachSelected(View view, List<LocalMedia> list) {
        // The loading dialog is dismissed on both success and failure. The request's Disposable is
        // handed to addDisposable.
        showLoadingDialog();
        ConcatHttp.execute(CommonApi.INSTANCE.uploadFileList(list), new RespCallback<List<AttachBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onDataSuccess(List<AttachBean> mediaTypeList) {
                dismissLoadingDialog();
                ((AttachRecyclerView) view).setList(DataProcessExtKt.toLocalMediaListFromAttachList(mediaTypeList));
                // Only the first uploaded URL is stored on the member; an empty result stores
                // null, clearing the picture.
                String path = CollectionUtils.isNotEmpty(mediaTypeList) ? mediaTypeList.get(0).getAttUrl() : null;

                // The member is read when the upload finishes, so if the selection changed
                // meanwhile, the newly selected member receives the URL.
                MemberBean currMember = memberPorAdapter.getCurrMember();//更新当前成员的信息
                if (view == filedBinding.bookPicField) {
                    currMember.setHouseholderPic(path);
                } else if (view == filedBinding.idcardPicField) {
                    currMember.setIdCardPic(path);
                }
            }

            @Override
            public void onFailure(String msg) {
                dismissLoadingDialog();
                ToastMaker.showLong(msg);
            }
        });
    }

    private void showMemberInfoView(MemberBean memberBean) {
        if (memberBean == null) return;
        // Suppresses write-back for every setText below; it is reset at the end of this method.
        isViewUpdate = true;
        //户主信息
        showOwnerInfo(memberBean);
        //成员信息
        filedBinding.nameField.setText(memberBean.getName());
        filedBinding.idcardField.setText(memberBean.getIdCard());
        filedBinding.phoneField.setText(memberBean.getMobile());
        filedBinding.idcardAddressField.setText(memberBean.getIdCardAddress());
        filedBinding.sexField.setFemale(memberBean.isFemale());

        filedBinding.birthdayField.setText(memberBean.getBirthday());
        filedBinding.nationField.setText(memberBean.getNation());
        // Dictionary-backed fields store codes on the member; getDictBean(...).getValue() turns
        // each code into display text for its dictionary type.
        filedBinding.healthField.setText(ARouter.getInstance().navigation(IDictDataService.class).getDictBean(memberBean.getHealthStatus(), DictType.health_status).getValue());
        filedBinding.maritalField.setText(ARouter.getInstance().navigation(IDictDataService.class).getDictBean(memberBean.getMaritalStatus(), DictType.marital_status).getValue());
        filedBinding.educationField.setText(ARouter.getInstance().navigation(IDictDataService.class).getDictBean(memberBean.getEduLevel(), DictType.edu_level).getValue());
        filedBinding.schoolField.setText(ARouter.getInstance().navigation(IDictDataService.class).getDictBean(memberBean.getCurrStudentStatus(), DictType.curr_student_status).getValue());
        filedBinding.occupationField.setText(ARouter.getInstance().navigation(IDictDataService.class).getDictBean(memberBean.getOccupation(), DictType.occupation).getValue());
        filedBinding.occupationTimeField.setText(memberBean.getOccupationDate());
        filedBinding.familyField.setText(memberBean.getFamilyAddr());

        // This changes the member itself, not just the display. When the occupation allows a labor
        // level and none is set, the ordinary level is stored before the labor field is filled.
        if (OccupationType.isFortLaborLevelEdit(memberBean.getOccupation()) && StringUtils.isTrimEmpty(memberBean.getLaborLevel())) {
            memberBean.setLaborLevel(LaborLevelType.ordinary.name()); //默认为普通劳动力
        }

        filedBinding.laborField.setText(ARouter.getInstance().navigation(IDictDataService.class).getDictBean(memberBean.getLaborLevel(), DictType.labor_level).getValue());
        filedBinding.politicalField.setText(ARouter.getInstance().navigation(IDictDataService.class).getDictBean(memberBean.getPoliticalStatus(), DictType.political_status).getValue());

        filedBinding.unionCardField.setText(memberBean.getHnyktAccNo());
        // The required mark follows the account number, as in onFieldContentChanged.
        filedBinding.unionCardBankField.mustFlagIsInvisible(StringUtils.isTrimEmpty(memberBean.getHnyktAccNo()));
        // With the "other" bank code the field switches to edit mode and shows the free-text
        // remark; otherwise it is a drop-down showing the dictionary name for the code.
        if (DictType.isOtherDictType(memberBean.getHnyktAccBank())) {
            filedBinding.unionCardBankField.changeEditDownMode(true);
            filedBinding.unionCardBankField.setText(memberBean.getHnyktAccBankRemark());
        } else {
            filedBinding.unionCardBankField.changeEditDownMode(false);
            filedBinding.unionCardBankField.setText(ARouter.getInstance().navigation(IDictDataService.class).getDictBean(memberBean.getHnyktAccBank(), DictType.open_bank).getValue());
        }


        filedBinding.socialCardField.setText(memberBean.getSocialAccNo());
        // Same required-mark and other-bank handling for the social security card.
        filedBinding.socialCardBankField.mustFlagIsInvisible(StringUtils.isTrimEmpty(memberBean.getSocialAccNo()));
        if (DictType.isOtherDictType(memberBean.getSocialAccBank())) {
            filedBinding.socialCardBankField.changeEditDownMode(true);
            filedBinding.socialCardBankField.setText(memberBean.getSocialAccBankRemark());
        } else {
            filedBinding.socialCardBankField.changeEditDownMode(false);
            filedBinding.socialCardBankField.setText(ARouter.getInstance().navigation(IDictDataService.class).getDictBean(memberBean.getSocialAccBank(), DictType.open_bank).getValue());
        }

        // Each picture field is filled from the single URL stored on the member.
        filedBinding.bookPicField.setList(memberBean.getHouseholderPic());
        filedBinding.idcardPicField.setList(memberBean.getIdCardPic());
        showAuditEditChangeView(memberBean);
        // Enable rules apply only when editing. The ID card of an isPerson member is locked, and
        // the farmer attribute is locked only in the person app in edit mode.
        if (!mPresenter.isPreview()) {
            filedBinding.idcardField.setEnabled(!memberBean.isPerson()); //人口的身份证不可编辑
            boolean isEnable = ARouter.getInstance().navigation(IAppConfigService.class).isPersonApp() && mPresenter.isEditMode();
            filedBinding.farmerArrField.setEnabled(!isEnable);// ture可选/false不可选
        }
        isViewUpdate = false;
    }

    private void showOwnerInfo(MemberBean memberBean) {
        // Texts are set for all owner fields even if they end up hidden, so switching ownership
        // later only needs a visibility change.
        filedBinding.areaField.setText(memberBean.getRegionAddr());
        filedBinding.masterRelationField.setText(DataFormatUtils.INSTANCE.getOwnerDesc(memberBean.isOwner(), memberBean.getOwnerRelType()));
        filedBinding.residenceStatusField.setText(DataFormatUtils.INSTANCE.getResidenceStatusDesc(memberBean.isOwner(), memberBean.getResidenceStatus()));
        filedBinding.farmerArrField.setText(ARouter.getInstance().navigation(IDictDataService.class).getDictBean(memberBean.getFarmerAttr(), DictType.farmer_attr).getValue());

        filedBinding.masterField.setYes(memberBean.isOwner());
        // An owner shows the farmer attribute and area and hides the owner relation and residence
        // status; a non-owner shows the reverse.
        if (memberBean.isOwner()) {
            filedBinding.masterRelationField.setVisibility(View.GONE);
            filedBinding.residenceStatusField.setVisibility(View.GONE);

            filedBinding.farmerArrField.setVisibility(View.VISIBLE);
            filedBinding.areaField.setVisibility(View.VISIBLE);
        } else {
            filedBinding.masterRelationField.setVisibility(View.VISIBLE);
            filedBinding.residenceStatusField.setVisibility(View.VISIBLE);

            filedBinding.farmerArrField.setVisibility(View.GONE);
            filedBinding.areaField.setVisibility(View.GONE);
        }
    }

    private void getFiledViewMap() {
        // Built once and then reused. It maps each audit field key to the view to highlight.
        if (MapUtils.isNotEmpty(filedMap)) return;
        filedMap = new HashMap<>();
        filedMap.put(KpiObjKeyField.FarmerMemberField.isOwner.getField(), filedBinding.masterField);//是否是户主
        filedMap.put(KpiObjKeyField.FarmerMemberField.farmerAttr.getField(), filedBinding.farmerArrField);//农户属性
        filedMap.put(KpiObjKeyField.FarmerMemberField.ownerRelType.getField(), filedBinding.masterRelationField);//户主关系
        filedMap.put(KpiObjKeyField.FarmerMemberField.residenceStatus.getField(), filedBinding.residenceStatusField);//常住状态
        filedMap.put(KpiObjKeyField.FarmerMemberField.regionAddr.getField(), filedBinding.areaField);//地区
        filedMap.put(KpiObjKeyField.FarmerMemberField.names.getField(), filedBinding.nameField);//姓名
        // The picture keys map to title TextViews, which are highlighted by text colour because
        // they have no changed state.
        filedMap.put(KpiObjKeyField.FarmerMemberField.idCardPic.getField(), filedBinding.idcardPicFieldTitle);//身份证
        filedMap.put(KpiObjKeyField.FarmerMemberField.idCard.getField(), filedBinding.idcardField);//身份证号码
        filedMap.put(KpiObjKeyField.FarmerMemberField.idCardAddress.getField(), filedBinding.idcardAddressField);//身份证地址
        filedMap.put(KpiObjKeyField.FarmerMemberField.mobile.getField(), filedBinding.phoneField);//手机号
        filedMap.put(KpiObjKeyField.FarmerMemberField.sex.getField(), filedBinding.sexField);//性别
        filedMap.put(KpiObjKeyField.FarmerMemberField.birthday.getField(), filedBinding.birthdayField);//生日
        filedMap.put(KpiObjKeyField.FarmerMemberField.nation.getField(), filedBinding.nationField);//民族
        filedMap.put(KpiObjKeyField.FarmerMemberField.healthStatus.getField(), filedBinding.healthField);//健康状况
        filedMap.put(KpiObjKeyField.FarmerMemberField.maritalStatus.getField(), filedBinding.maritalField);//婚姻状况
        filedMap.put(KpiObjKeyField.FarmerMemberField.eduLevel.getField(), filedBinding.educationField);//文化程度
        filedMap.put(KpiObjKeyField.FarmerMemberField.currStudentStatus.getField(), filedBinding.schoolField);//在校生状况
        filedMap.put(KpiObjKeyField.FarmerMemberField.occupation.getField(), filedBinding.occupationField);//职业
        filedMap.put(KpiObjKeyField.FarmerMemberField.occupationDate.getField(), filedBinding.occupationTimeField);//职业时间
        filedMap.put(KpiObjKeyField.FarmerMemberField.laborLevel.getField(), filedBinding.laborField);//劳动力
        filedMap.put(KpiObjKeyField.FarmerMemberField.politicalStatus.getField(), filedBinding.politicalField);//政治面貌
        filedMap.put(KpiObjKeyField.FarmerMemberField.householderPic.getField(), filedBinding.bookPicFieldTitle);//户口本
        filedMap.put(KpiObjKeyField.FarmerMemberField.familyAddr.getField(), filedBinding.familyField);//家庭住址
        filedMap.put(KpiObjKeyField.FarmerMemberField.hnyktAccNo.getField(), filedBinding.unionCardField);//联合开户行账号
        // Both the bank key and its remark key map to the same bank field, so a change in either
        // highlights that one field.
        filedMap.put(KpiObjKeyField.FarmerMemberField.hnyktAccBank.getField(), filedBinding.unionCardBankField);//联合开户行名称
        filedMap.put(KpiObjKeyField.FarmerMemberField.hnyktAccBankRemark.getField(), filedBinding.unionCardBankField);//联合开户行名称备注
        filedMap.put(KpiObjKeyField.FarmerMemberField.socialAccNo.getField(), filedBinding.socialCardField);//社会保障卡号
        filedMap.put(KpiObjKeyField.FarmerMemberField.socialAccBank.getField(), filedBinding.socialCardBankField);//社会保障卡银行
        filedMap.put(KpiObjKeyField.FarmerMemberField.socialAccBankRemark.getField(), filedBinding.socialCardBankField);//社会保障卡银行备注
    }

    private void showAuditEditChangeView(MemberBean memberBean) {
        // Every mapped view is first reset to its normal look. Before the map is first built, this
        // reset has no entries to visit.
        MapUtils.forAllDo(filedMap, new MapUtils.Closure<String, View>() {
            @Override
            public void execute(String s, View o) {
                if (o instanceof TextView) {
                    ((TextView) o).setTextColor(ResUtils.getColor(getContext(), R.color.text_surface));
                } else if (o instanceof FieldEditView) {
                    ((FieldEditView) o).setContentChanged(false);
                } else if (o instanceof FieldYNView) {
                    ((FieldYNView) o).setContentChanged(false);
                } else if (o instanceof FieldTextView) {
                    ((FieldTextView) o).setContentChanged(false);
                } else if (o instanceof FieldSexView) {
                    ((FieldSexView) o).setContentChanged(false);
                }
            }
        });
        // The person app never shows audit highlights.
        if (ARouter.getInstance().navigation(IAppConfigService.class).isPersonApp()) return;

        // Highlights appear only when viewing an existing subject in preview. They also need a
        // changed-field list for this member's personId, and the audit status must be review or
        // reject.
        if (mPresenter.isEditMode() && mPresenter.isPreview()) {
            //显示审核要修改的
            SubjectDetailBean subjectDetailBean = mPresenter.getSubjectDetail();
            if (subjectDetailBean == null || MapUtils.isEmpty(subjectDetailBean.getPersonChangedMap())) return;
            if (memberBean == null || StringUtils.isTrimEmpty(memberBean.getPersonId())) return;
            List<String> changeFields = subjectDetailBean.getPersonChangedMap().get(memberBean.getPersonId());
            if (CollectionUtils.isEmpty(changeFields)) return;
            //只在review或reject审核状态下显示
            if (!AuditStatus.review.getStatus().equals(subjectDetailBean.getAuditStatus()) && !AuditStatus.reject.getStatus().equals(subjectDetailBean.getAuditStatus()))
                return;
            getFiledViewMap();
            changeFields.stream().forEach(it -> {
                // Keys not in the map give null, which matches no instanceof branch and is
                // skipped.
                View id = filedMap.get(it);
                if (id instanceof TextView) {
                    ((TextView) id).setTextColor(ResUtils.getColor(getContext(), R.color.color_accent_red));
                } else if (id instanceof FieldEditView) {
                    ((FieldEditView) id).setContentChanged(true);
                } else if (id instanceof FieldYNView) {
                    ((FieldYNView) id).setContentChanged(true);
                } else if (id instanceof FieldTextView) {
                    ((FieldTextView) id).setContentChanged(true);
                } else if (id instanceof FieldSexView) {
                    ((FieldSexView) id).setContentChanged(true);
                }
            });
        }
    }

    /**
     * Stays null until getFiledViewMap first runs.
     */
    private Map<String, View> filedMap = null;

    private void showPictureSelectDialog(boolean isTake) {
        // A taken person skips the dialog. Otherwise the chosen photos go to batch ID-card
        // recognition, whose result arrives in onIdentifyIdCardInfoSuccess.
        if (isTake) return;
        PictureSelectDialog.with(this).onPhoto(list -> mPresenter.batchIdentifyIdCardInfo(list)).show();
    }

    @Override
    public void saveFamilySuccess(String subjectId) {
        // The saved household no longer needs a draft, so the stored draft is cleared.
        SubjectDraftUtils.getInstance().putUserFamilyInfoDraft(null); //移除缓存
        // Posts an event with the subject id and farmer type.
        new SubjectMemberEditEvent(subjectId, SubjectType.farmer.name()).post();
        // Only a newly created household opens the subject manager page; edits just return.
        if (!mPresenter.isEditMode()) {
            SubjectManagerActivity.Companion.start(this, subjectId, SubjectType.farmer.name()); //去主体管理页面
        }
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void saveFamilyFailed(String msg) {
        ToastMaker.showLong(msg);
    }


    private List<MemberBean> getData() {
        // An empty or missing adapter list gives an empty list rather than null.
        if (CollectionUtils.isEmpty(memberPorAdapter.getData())) {
            return new ArrayList<>();
        }
        // Only members that pass isValidFillOut are saved or drafted; partly filled portraits are
        // dropped.
        return memberPorAdapter.getData().stream().filter(MemberBean::isValidFillOut).collect(Collectors.toList());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the helper is created only in initView.
        if (softInputHelper != null) softInputHelper.detach();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Losing focus doesn't clear the field, so the last focused field stays recorded.
        if (hasFocus) this.mSoftInputFocusView = view;
    }


    //保存成员信息
    private void saveMember() {
        // Saving is blocked while a query runs or the form refills. The keyboard is hidden first
        // so a pending edit doesn't hide the dialog.
        if (mPresenter.isQueryInfo()) return;
        if (isViewUpdate) return;
        KeyboardUtils.hideSoftInput(this);
        // The filtered list is sent to confirmFamily only on confirm; the outcome arrives in
        // saveFamilySuccess or saveFamilyFailed.
        TipNewDialog.with(this).message(R.string.sure_info_input_finish).noText(R.string.btn_continue_info).yesText(R.string.common_btn_finished).onYes(v -> mPresenter.confirmFamily(getData())).show();
    }


    @Override
    public void onNavigationClick(View view) {
        // The keyboard is closed before the base navigation handling runs.
        KeyboardUtils.hideSoftInput(this);
        super.onNavigationClick(view);
    }


    @Override
    public void onBackPressed() {
        // Preview and edit modes leave at once; only create mode can produce a draft.
        if (mPresenter.isPreview()) {
            super.onBackPressed();
            return;
        }
        if (mPresenter.isEditMode()) {
            super.onBackPressed();
            return;
        }
        List<MemberBean> memberList = getData();
        // With no validly filled member there is nothing to keep, so no prompt is shown.
        if (CollectionUtils.isEmpty(memberList)) {
            super.onBackPressed();
            return;
        }

        DraftTipsDialog.with(this).onYes(value -> {
            //保存/清空草稿
            SubjectDraftUtils.getInstance().putUserFamilyInfoDraft(value ? memberList : null);
            finish();
        }).show();
    }

    @Override
    public String getPageName() {
        return "农户档案编辑页";
    }

    @Override
    protected boolean navigationOnBackPressed() {
        return true;
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden even when the guards below then ignore the click.
        KeyboardUtils.hideSoftInput(this);
        if (mPresenter.isQueryInfo()) return;
        if (isViewUpdate) return;
        if (view == filedBinding.masterRelationField) { //户主关系
            // Each picker below follows one pattern. The dialog opens preselected with the current
            // member's value and is bound to the member current at open time. A pick stores the
            // chosen code on that member and refreshes the adapter item.
            MemberBean currMember = memberPorAdapter.getCurrMember();
            DialogUtils.showDictTypeDialog(this, currMember.getOwnerRelType(), DictType.owner_rel_type.name(), item -> {
                currMember.setOwnerRelType(item.getCode());
                memberPorAdapter.updateCurrMember();
                return null;
            });
        } else if (view == filedBinding.farmerArrField) { //农户属性
            MemberBean currMember = memberPorAdapter.getCurrMember();
            DialogUtils.showDictTypeDialog(this, currMember.getFarmerAttr(), DictType.farmer_attr.name(), item -> {
                currMember.setFarmerAttr(item.getCode());
                memberPorAdapter.updateCurrMember();
                return null;
            });
        } else if (view == filedBinding.areaField) { //地区
            MemberBean memberBean = memberPorAdapter.getCurrMember();
            AreaConfig areaConfig = new AreaConfig();
            areaConfig.setMustLastSelect(true);
            // The area dialog opens at the member's deepest saved area code and requires a
            // last-level pick.
            areaConfig.setAreaCode(RegionInfoBean.Companion.getLastAreaCode(memberBean.getRegionInfo()));
            DialogUtils.INSTANCE.showAreaDialog(this, areaConfig, list -> {
                memberBean.setMemberRegionInfo(list);
                memberPorAdapter.updateCurrMember();
                return null;
            });
        } else if (view == filedBinding.birthdayField) { //生日(YYYY-MM-DD)
            MemberBean memberBean = memberPorAdapter.getCurrMember();
            TimeWidgetUtils.showDateDialog(this, memberBean.getBirthday(), (date) -> {
                // The picked date is cut down to the day, e.g. "1990-05-12 00:00:00" becomes
                // "1990-05-12".
                String dateStr = DateTimeUtils.formatTime(date, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                memberBean.setBirthday(dateStr);
                memberPorAdapter.updateCurrMember();
            });
        } else if (view == filedBinding.nationField) { //民族
            MemberBean currMember = memberPorAdapter.getCurrMember();
            DialogUtils.INSTANCE.showNationDialog(this, currMember.getNation(), item -> {
                currMember.setNation(item);
                memberPorAdapter.updateCurrMember();
                return null;
            });
        } else if (view == filedBinding.residenceStatusField) { //常住状态
            MemberBean currMember = memberPorAdapter.getCurrMember();
            DialogUtils.showDictTypeDialog(this, currMember.getResidenceStatus(), DictType.residence_status.name(), item -> {
                currMember.setResidenceStatus(item.getCode());
                memberPorAdapter.updateCurrMember();
                return null;
            });
        } else if (view == filedBinding.healthField) { //健康状况
            MemberBean currMember = memberPorAdapter.getCurrMember();
            DialogUtils.showDictTypeDialog(this, currMember.getHealthStatus(), DictType.health_status.name(), item -> {
                currMember.setHealthStatus(item.getCode());
                memberPorAdapter.updateCurrMember();
                return null;
            });
        } else if (view == filedBinding.maritalField) { //婚姻状况
            MemberBean currMember = memberPorAdapter.getCurrMember();
            DialogUtils.showDictTypeDialog(this, currMember.getMaritalStatus(), DictType.marital_status.name(), item -> {
                currMember.setMaritalStatus(item.getCode());
                memberPorAdapter.updateCurrMember();
                return null;
            });
        } else if (view == filedBinding.educationField) { //文化程度
            MemberBean currMember = memberPorAdapter.getCurrMember();
            DialogUtils.showDictTypeDialog(this, currMember.getEduLevel(), DictType.edu_level.name(), item -> {
                currMember.setEduLevel(item.getCode());
                memberPorAdapter.updateCurrMember();
                return null;
            });
        } else if (view == filedBinding.schoolField) { //在校生状况
            MemberBean currMember = memberPorAdapter.getCurrMember();
            DialogUtils.showDictTypeDialog(this, currMember.getCurrStudentStatus(), DictType.curr_student_status.name(), item -> {
                currMember.setCurrStudentStatus(item.getCode());
                memberPorAdapter.updateCurrMember();
                return null;
            });
        } else if (view == filedBinding.occupationField) { //职业
            MemberBean currMember = memberPorAdapter.getCurrMember();
            DialogUtils.showDictTypeDialog(this, currMember.getOccupation(), DictType.occupation.name(), item -> {
                currMember.setOccupation(item.getCode());
                memberPorAdapter.updateCurrMember();
                return null;
            });
        } else if (view == filedBinding.occupationTimeField) { //职业时间(yyyy年MM月)
            MemberBean memberBean = memberPorAdapter.getCurrMember();
            // The stored month text is converted to yyyy-MM-dd for the dialog, and the pick is
            // converted back, e.g. "2015-03-01 00:00:00" becomes "2015年03月".
            TimeWidgetUtils.showDateMonthDialog(this, DateTimeUtils.formatTime(memberBean.getOccupationDate(), "yyyy年MM月", "yyyy-MM-dd"), (date) -> {
                String dateStr = DateTimeUtils.formatTime(date, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月");
                memberBean.setOccupationDate(dateStr);
                memberPorAdapter.updateCurrMember();
            });
        } else if (view == filedBinding.laborField) { //劳动力状态
            MemberBean currMember = memberPorAdapter.getCurrMember();
            DialogUtils.showDictTypeDialog(this, currMember.getLaborLevel(), DictType.labor_level.name(), item -> {
                currMember.setLaborLevel(item.getCode());
                memberPorAdapter.updateCurrMember();
                return null;
            });
        } else if (view == filedBinding.politicalField) { //政治面貌
            MemberBean currMember = memberPorAdapter.getCurrMember();
            DialogUtils.showDictTypeDialog(this, currMember.getPoliticalStatus(), DictType.political_status.name(), item -> {
                currMember.setPoliticalStatus(item.getCode());
                memberPorAdapter.updateCurrMember();
                return null;
            });
        } else if (view.getId() == R.id.btn_idcard) { //识别身份证
            PictureSelectorUtils.selectOnePhoto(this, (list -> {
                // Cancelling the photo pick does nothing.
                if (CollectionUtils.isEmpty(list)) return;
                showLoadingDialog();
                MemberBean memberBean = memberPorAdapter.getCurrMember();
                // Worked out when the photo returns: subject matching is requested only in the
                // non-person app, before any subject is taken, and when no query is running.
                boolean isFromSubject = !ARouter.getInstance().navigation(IAppConfigService.class).isPersonApp() && !isSubjectTake && !mPresenter.isQueryInfo();
                String areaCode = null;
                // Only the non-person app sends the cadre's area code; the person app sends null.
                if (!ARouter.getInstance().navigation(IAppConfigService.class).isPersonApp()) {
                    areaCode = ARouter.getInstance().navigation(ICadreLoginService.class).getAreaCode();
                }
                // Blocks form handlers while recognition runs; the flag is cleared on both success
                // and failure.
                mPresenter.setQueryInfo(true);
                ConcatHttp.execute(CreditApi.getPubSubjectInfo(areaCode, isFromSubject, memberBean, list.get(0)), new RespCallback<IdCardCheckInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onDataSuccess(IdCardCheckInfoBean data) {
                        dismissLoadingDialog();
                        mPresenter.setQueryInfo(false);
                        // Matching subjects are offered for claiming; the current item refreshes
                        // when that dialog closes, or immediately when none matched.
                        if (CollectionUtils.isNotEmpty(data.getSubjectList())) {
                            SubjectTakeDialog.with(data.getSubjectList()).callback(item -> mPresenter.takeOffPubSubject(item.getId())).dismissCallback(dialog -> memberPorAdapter.updateCurrMember()).show(FarmerMemberCreateActivity.this.getActivity());
                        } else {
                            memberPorAdapter.updateCurrMember();
                        }
                    }

                    @Override
                    public void onFailure(final String msg) {
                        mPresenter.setQueryInfo(false);
                        dismissLoadingDialog();
                        ToastMaker.showLong(msg);
                    }
                });
            }));
        } else if (view.getId() == R.id.btn_add_member) { //添加成员
            // Adds a new entry to the member list.
            memberPorAdapter.addPort();
        } else if (view.getId() == R.id.btn_save) { //保存成员
            // Saving goes through the confirmation dialog in saveMember.
            saveMember();
        }
    }
}
