/*
 * Screen for adding, editing or previewing the members of an agricultural business subject. The
 * member list comes from the passed subject bean, else from the passed "data" list, else from a
 * stored draft, else a single blank member. That list goes into a horizontal portrait adapter, and
 * its current member is the one the form fields show and write to. Field listeners, picker dialogs
 * and ID-card photo recognition write values into that current member. Saving sends the members
 * that pass isValidFillOut to the presenter; on success the draft is cleared, a
 * SubjectMemberEditEvent is posted and the screen closes.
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
import com.cylatix.wuyiti.common.bean.common.DictBean;
import com.cylatix.wuyiti.common.bean.common.IdCardInfoBean;
import com.cylatix.wuyiti.common.bean.subject.AgriBusinessInfoBean;
import com.cylatix.wuyiti.common.bean.subject.AgriBussMemberBean;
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
import com.cylatix.wuyiti.subject.v1.adapter.MemberPorArgiBussAdapter;
import com.cylatix.wuyiti.subject.v1.adapter.MemberPortraitAdapter;
import com.cylatix.wuyiti.subject.v1.contract.presenter.archives.NewAgriMemberCreatePresenter;
import com.cylatix.wuyiti.subject.v1.contract.view.archives.MemberCreateView;
import com.cylatix.wuyiti.subject.v1.databinding.SubV1ActivityMemberCreateBinding;
import com.cylatix.wuyiti.subject.v1.databinding.SubV1LayoutAddMemberNewAgriBinding;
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

public class NewAgriMemberCreateActivity extends ToolbarActivity<SubV1ActivityMemberCreateBinding,NewAgriMemberCreatePresenter>
implements MemberCreateView , View.OnClickListener, OnFieldEditChangedListener, OnFieldSwitchChangeListener {

    /**
     * Guard that is true only while showMemberInfoView fills the form from a bean; the name
     * handler and onClick return early while it is set, so loading a member does not write the
     * name back or open pickers.
     */
    private boolean isViewUpdate=false;
    /**
     * True when the launch supplied a non-empty member list; back press then closes without any
     * draft handling.
     */
    private boolean isEditMode=false;
    private MemberPorArgiBussAdapter memberPorAdapter;
    /**
     * Maps member field keys to their form views; stays null until getFiledViewMap runs, which
     * only happens when changed fields are about to be highlighted.
     */
    private Map<String, View> filedMap=null;
    /**
     * Subject from the "subject" extra, null when launched with the list overload; it supplies
     * personChangedMap and auditStatus for change highlighting.
     */
    private AgriBusinessInfoBean businessInfoBean;

    /**
     * Form layout inflated in initView; the listener methods find which field fired by comparing
     * against these view references.
     */
    private SubV1LayoutAddMemberNewAgriBinding filedBinding;

    /**
     * Passes members under "data" and no "subject" extra, so businessInfoBean stays null and no
     * change highlighting can happen.
     */
    public static void start(Context context, String subjectId, boolean isPreview, int defPosition, ArrayList<AgriBussMemberBean> data){
        Intent intent=new Intent(context, NewAgriMemberCreateActivity.class);
        intent.putExtra("subjectId",subjectId);
        intent.putExtra("isPreview",isPreview);
        intent.putExtra("previewPosition",defPosition);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * The Parcelable cast selects the putExtra(String, Parcelable) overload, matching
     * getParcelableExtra("subject") in initView, which then takes members from getMemberList.
     */
    public static void start(Context context, String subjectId, boolean isPreview, int defPosition, AgriBusinessInfoBean businessInfoBean){
        Intent intent=new Intent(context, NewAgriMemberCreateActivity.class);
        intent.putExtra("subjectId",subjectId);
        intent.putExtra("isPreview",isPreview);
        intent.putExtra("previewPosition",defPosition);
        intent.putExtra("subject",(Parcelable) businessInfoBean);
        context.startActivity(intent);
    }

    @Override
    protected CommonActionBar.StyleMode styleMode() {
        // Bar style depends only on whether the config service reports the person app.
        return ARouter.getInstance().navigation(IAppConfigService.class).isPersonApp() ? CommonActionBar.StyleMode.Dark : CommonActionBar.StyleMode.DarkBlue;
    }

    @Override
    protected SubV1ActivityMemberCreateBinding getContentViewBinding() {
        return SubV1ActivityMemberCreateBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected NewAgriMemberCreatePresenter initPresenter() {
        // The presenter keeps subjectId and the preview flag (false when absent); the rest of the
        // screen reads them back through getSubjectId and isPreview.
        String subjectId=getIntent().getStringExtra("subjectId");
        boolean isPreview=getIntent().getBooleanExtra("isPreview",false);
        return new NewAgriMemberCreatePresenter(subjectId,isPreview);
    }

    @Override
    protected void initView() {
        super.initView();
        // In preview the button layout and the ID-card scan button are hidden, and the preview
        // flag is passed to every form field.
        boolean isPreview=mPresenter.isPreview();
        setTitle(isPreview ? R.string.label_company_person : R.string.member_add);
        initMemberRecyclerView(isPreview);
        tBinding.btnLayout.setVisibility(isPreview ? View.GONE : View.VISIBLE);
        tBinding.btnIdcard.setVisibility(isPreview ? View.GONE : View.VISIBLE);
        tBinding.tvBasicTitle.setText(R.string.label_company_person);
        tBinding.btnAddMember.setText(R.string.member_add_other);
        filedBinding = SubV1LayoutAddMemberNewAgriBinding.inflate(LayoutInflater.from(this));
        // Inserted at index 0 so the form comes before any children fieldLayout already has.
        tBinding.fieldLayout.addView(filedBinding.getRoot(),0);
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

        tBinding.btnAddMember.setOnClickListener(this);
        tBinding.btnSave.setOnClickListener(this);
        tBinding.btnIdcard.setOnClickListener(this);
        // Text fields report through onFieldContentChanged, the sex switch through onSwitchChange,
        // and dictionary and date fields through onClick.
        filedBinding.nameField.setOnFieldEditChangedListener(this);
        filedBinding.sexField.setOnFieldSwitchChangeListener(this);
        filedBinding.idcardField.setOnFieldEditChangedListener(this);
        filedBinding.familyField.setOnFieldEditChangedListener(this);
        filedBinding.educationField.setOnClickListener(this);
        filedBinding.healthField.setOnClickListener(this);
        filedBinding.maritalField.setOnClickListener(this);
        filedBinding.occupationField.setOnFieldEditChangedListener(this);
        filedBinding.technicalTitleField.setOnFieldEditChangedListener(this);
        filedBinding.occupationTimeField.setOnClickListener(this);

        int defPosition=getIntent().getIntExtra("previewPosition",0);
        businessInfoBean=getIntent().getParcelableExtra("subject");
        //如果传人成员如果是null相当于是新增，否则是编辑
        List<AgriBussMemberBean> memberPort = businessInfoBean!=null ? businessInfoBean.getMemberList() :
                        getIntent().getParcelableArrayListExtra("data");
        // Edit mode depends only on members passed at launch; the draft and blank fallbacks leave
        // it false, so back press can offer a draft. Example: a subject bean with 2 members gives
        // isEditMode true and the draft is never read.
        isEditMode=CollectionUtils.isNotEmpty(memberPort);
        if(CollectionUtils.isEmpty(memberPort)){
            //草稿状态
            memberPort=SubjectDraftUtils.getInstance().getUserAgriBusinessMemberDraft(mPresenter.getSubjectId());
            if(!CollectionUtils.isNotEmpty(memberPort)){
                // With no draft either, one blank member is added so the adapter always has a
                // member for the form to edit.
                memberPort=new ArrayList<>();
                memberPort.add(new AgriBussMemberBean());
            }
        }
        // defPosition comes from "previewPosition" and is 0 when that extra is absent.
        memberPorAdapter.setList(memberPort, defPosition);
    }


    /**
     * 初始化人员照片控件
     */
    private void initMemberRecyclerView(boolean isPreview){
        tBinding.memberRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        memberPorAdapter=new MemberPorArgiBussAdapter(getContext(),isPreview);
        tBinding.memberRecyclerView.setAdapter(memberPorAdapter);
        memberPorAdapter.setOnMemberItemListener(new MemberPortraitAdapter.OnMemberItemListener<AgriBussMemberBean>() {
            @Override
            public void onItemDelete(int position, AgriBussMemberBean bean) {
                // Members with both an id and a subjectId are deleted through the presenter, and
                // the adapter removes them only in deleteMemberSuccess; members without them are
                // removed locally at once.
                KeyboardUtils.hideSoftInput(getActivity());
                if(bean == null){
                    return;
                }
                // A blank or missing name gives an empty string inside the confirmation message.
                String personName=StringUtils.isTrimEmpty(bean.getName()) ? "" : bean.getName();
                String deleteTips=ResUtils.getString(R.string.delete_person_tips, personName);
                TipNewDialog.with(getActivity()).noText(R.string.common_btn_cancel).yesText(R.string.btn_sure_delete)
                        .message(deleteTips).onYes(v -> {
                            if(!StringUtils.isTrimEmpty(bean.getId()) && !StringUtils.isTrimEmpty(bean.getSubjectId())){
                                mPresenter.deleteBusinessMember(bean.getSubjectId(),bean.getId(),position);
                                return;
                            }
                            memberPorAdapter.deleteMember(position);
                        }).show();
            }

            @Override
            public void onItemSelected(int position, AgriBussMemberBean bean) {
                // Selecting a portrait reloads the whole form and its change highlighting for that
                // member.
                showMemberInfoView(bean);
            }

            @Override
            public void onScrollTop() {
                // Focus is cleared before scrolling so an edit field does not keep the keyboard or
                // pull the scroll position back.
                EditTextUtils.clearFocusView(getActivity());
                tBinding.scrollView.smoothScrollTo(0,0);
            }
        });
    }

    /**
     *显示人员信息
     */
    private void showMemberInfoView(AgriBussMemberBean data){
        // Dictionary codes are turned into display text through IDictDataService; a null bean
        // leaves the fields as they are but still resets highlighting below.
        if(data!=null){
            isViewUpdate=true;
            filedBinding.nameField.setText(data.getName());
            filedBinding.sexField.setFemale(data.isFemale());
            filedBinding.idcardField.setText(data.getIdCard());
            filedBinding.familyField.setText(data.getFamilyAddr());
            filedBinding.educationField.setText(ARouter.getInstance().navigation(IDictDataService.class).getDictBean(data.getEduLevel(), DictType.edu_level).getValue());
            filedBinding.healthField.setText(ARouter.getInstance().navigation(IDictDataService.class).getDictBean(data.getHealthStatus(), DictType.health_status).getValue());
            filedBinding.maritalField.setText(ARouter.getInstance().navigation(IDictDataService.class).getDictBean(data.getMaritalStatus(), DictType.marital_status).getValue());
            filedBinding.occupationField.setText(data.getJob());
            filedBinding.technicalTitleField.setText(data.getTechnicalTitle());
            filedBinding.occupationTimeField.setText(data.getTakeOfficeDate());
            isViewUpdate=false;
        }
        // Runs on every selection so highlights from the previously shown member are reset before
        // any new ones are applied.
        showAuditEditChangeView(data);

    }

    /**
     * Builds the key-to-view map once; later calls return early because the map is already
     * non-empty.
     */
    private void getFiledViewMap(){
        if(MapUtils.isNotEmpty(filedMap)){
            return;
        }
        filedMap=new HashMap<>();
        filedMap.put(KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.names.getField(), filedBinding.nameField);
        filedMap.put(KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.sex.getField(), filedBinding.sexField);
        filedMap.put(KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.idCard.getField(), filedBinding.idcardField);
        filedMap.put(KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.familyAddr.getField(), filedBinding.familyField);
        filedMap.put(KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.eduLevel.getField(), filedBinding.educationField);
        filedMap.put(KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.healthStatus.getField(), filedBinding.healthField);
        filedMap.put(KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.maritalStatus.getField(), filedBinding.maritalField);
        filedMap.put(KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.technicalTitle.getField(), filedBinding.technicalTitleField);
        filedMap.put(KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.job.getField(), filedBinding.occupationField);
        filedMap.put(KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.takeOfficeDate.getField(), filedBinding.occupationTimeField);
    }

    /**
     * 显示审批编辑的变更字段
     */
    private void showAuditEditChangeView(AgriBussMemberBean data){
        // Resets every mapped view to its unchanged look: plain TextViews get the text_surface
        // colour, field views get setContentChanged(false). The first matching instanceof branch
        // wins.
        MapUtils.forAllDo(filedMap, new MapUtils.Closure<String, View>() {
            @Override
            public void execute(String key, View input) {
                if (input instanceof TextView) {
                    ((TextView) input).setTextColor(ResUtils.getColor(getContext(), R.color.text_surface));
                } else if (input instanceof FieldEditView) {
                    ((FieldEditView) input).setContentChanged(false);
                } else if (input instanceof FieldYNView) {
                    ((FieldYNView) input).setContentChanged(false);
                } else if (input instanceof FieldTextView) {
                    ((FieldTextView) input).setContentChanged(false);
                } else if (input instanceof FieldSexView) {
                    ((FieldSexView) input).setContentChanged(false);
                }
            }
        });
        //只有预览模式，并且subject存在，并且personChangeMaps存在，个人信息字段变更不为空，并且审核状态为待审核或驳回，并且data有效才需要显示字段的变更
        if(!mPresenter.isPreview()){
            return;
        }
        //个人端不显示变更
        if(ARouter.getInstance().navigation(IAppConfigService.class).isPersonApp()){
            return;
        }
        // Highlighting needs the subject bean, a non-empty person change map and a member with an
        // id, because changes are looked up by member id.
        if(businessInfoBean==null || MapUtils.isEmpty(businessInfoBean.getPersonChangedMap())
                || data==null || StringUtils.isTrimEmpty(data.getId())){
            return;
        }
        List<String> changeList=businessInfoBean.getPersonChangedMap().get(data.getId());
        if(CollectionUtils.isEmpty(changeList)){
            return;
        }
        AuditStatus auditStatus = AuditStatus.review;
        // Only the review and reject statuses continue; with any other status, including null, the
        // method returns and nothing is highlighted.
        if(!auditStatus.getStatus().equals(businessInfoBean.getAuditStatus()) && !AuditStatus.reject.getStatus().equals(businessInfoBean.getAuditStatus())){
            return;
        }
        // The map is built only here, so the reset loop at the top acts on views only after a
        // previous call has reached this point.
        getFiledViewMap();
        //标记发生变更的字段
        changeList.stream().forEach(s -> {
            // Keys with no mapped view give null, match no branch and are ignored.
            View view=filedMap.get(s);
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
        // Only the name is skipped during form loading and refreshes the adapter item through
        // updateCurrMember(false); the other text fields below write into the current member
        // without a guard or refresh.
        if(view==filedBinding.nameField){
            if(isViewUpdate){
                return;
            }
            AgriBussMemberBean data=memberPorAdapter.getCurrMember();
            if(data!=null){
                data.setName(content);
                memberPorAdapter.updateCurrMember(false);
            }
            return;
        }
        if(view==filedBinding.idcardField){
            memberPorAdapter.getCurrMember().setIdCard(content);
            return;
        }
        if(view==filedBinding.familyField){
            memberPorAdapter.getCurrMember().setFamilyAddr(content);
            return;
        }
        if(view==filedBinding.occupationField){
            memberPorAdapter.getCurrMember().setJob(content);
            return;
        }
        if(view==filedBinding.technicalTitleField){
            memberPorAdapter.getCurrMember().setTechnicalTitle(content);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Leaving the ID-card field stores the text and validates it; a nonzero isCorrect result
        // shows the utility's error message, but the value stays stored even when invalid.
        if(view == filedBinding.idcardField){
            if(!hasFocus){
                String idCard=filedBinding.idcardField.getText();
                memberPorAdapter.getCurrMember().setIdCard(idCard);
                IdCardUtil util=new IdCardUtil(idCard);
                if(util.isCorrect()!=0){
                    ToastMaker.showShort(util.getErrMsg());
                }
            }
        }
    }

    @Override
    public void onSwitchChange(View view, boolean isChecked) {
        if(view == filedBinding.sexField){
            // A checked switch means female; the adapter item is refreshed after the bean changes.
            memberPorAdapter.getCurrMember().setFemale(isChecked);
            memberPorAdapter.updateCurrMember();
            return;
        }
    }


    /**
     * Only members that pass isValidFillOut are kept, both for saving and for drafts, so partly
     * filled members are dropped from both; an empty adapter gives an empty list.
     */
    private List<AgriBussMemberBean> getData(){
        if(CollectionUtils.isEmpty(memberPorAdapter.getData())){
            return new ArrayList<>();
        }
        return memberPorAdapter.getData().stream().filter(AgriBussMemberBean::isValidFillOut).collect(Collectors.toList());
    }

    /**
     *保存人员信息
     */
    private void saveMember(){
        // The user confirms first; the filtered list is computed only when "finished" is tapped,
        // so later edits made before confirming are included.
        KeyboardUtils.hideSoftInput(getActivity());
        TipNewDialog.with(getActivity())
                .message(R.string.sure_member_info_input_finish)
                .noText(R.string.btn_continue_info)
                .yesText(R.string.common_btn_finished).onYes(v -> mPresenter.saveMemberList(getData())).show();
    }

    @Override
    public void saveMemberListSuccess(String subjectId) {
        //删除草稿
        SubjectDraftUtils.getInstance().putUserAgriBusinessMemberDraft(subjectId,null);
        //发送刷新网络的事件
        new SubjectMemberEditEvent(subjectId, SubjectType.new_agriculture.name()).post();
        finish();
    }

    @Override
    public void saveMemberListFailed(String message) {
        ToastMaker.showLong(message);
    }

    @Override
    public void deleteMemberSuccess(String subjectId, String memberId, int position) {
        //发送刷新网络的事件
        new SubjectMemberEditEvent(subjectId, SubjectType.new_agriculture.name()).post();
        // The position was captured when the delete dialog opened, and the event is posted so
        // other screens reload this subject's members.
        memberPorAdapter.deleteMember(position);
    }

    @Override
    public void deleteMemberFailed(String message) {
        ToastMaker.showLong(message);
    }

    @Override
    public void onBackPressed() {
        //如果是编辑模式，直接关闭页面，不需要考虑草稿
        if(isEditMode){
            super.onBackPressed();
            return;
        }
        List<AgriBussMemberBean> data=getData();
        if(CollectionUtils.isEmpty(data)){
            //如果数据本来是空的，直接关闭页面
            super.onBackPressed();
            return;
        }
        //提示是否保存为草稿
        DraftTipsDialog.with(this).onYes(isYes -> {
            SubjectDraftUtils.getInstance().putUserAgriBusinessMemberDraft(mPresenter.getSubjectId(),
                    !isYes.booleanValue() ? null : data);
            finish();
        }).show();
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while the form is being loaded from a bean, so no picker opens for a
        // programmatic update.
        KeyboardUtils.hideSoftInput(this);
        if(isViewUpdate){
            return;
        }
        if(v==filedBinding.healthField){
            // The member is captured before the dialog opens, so the chosen code goes to that bean
            // even if the selection changes meanwhile; the dialog starts on the member's current
            // code.
            AgriBussMemberBean member=memberPorAdapter.getCurrMember();
            DialogUtils.showDictTypeDialog(getActivity(), member.getHealthStatus(), DictType.health_status.name(), (DictBean dictBean) -> {
                member.setHealthStatus(dictBean.getCode());
                memberPorAdapter.updateCurrMember();
                return null;
            });
            return;
        }
        if(v==filedBinding.maritalField){
            AgriBussMemberBean member=memberPorAdapter.getCurrMember();
            DialogUtils.showDictTypeDialog(getActivity(), member.getMaritalStatus(), DictType.marital_status.name(), (DictBean dictBean) -> {
                member.setMaritalStatus(dictBean.getCode());
                memberPorAdapter.updateCurrMember();
                return null;
            });
            return;
        }
        if(v==filedBinding.educationField){
            AgriBussMemberBean member=memberPorAdapter.getCurrMember();
            DialogUtils.showDictTypeDialog(getActivity(), member.getEduLevel(), DictType.edu_level.name(), (DictBean dictBean) -> {
                member.setEduLevel(dictBean.getCode());
                memberPorAdapter.updateCurrMember();
                return null;
            });
            return;
        }
        if(v==filedBinding.occupationTimeField){
            AgriBussMemberBean member=memberPorAdapter.getCurrMember();
            TimeWidgetUtils.showDateDialog(getActivity(), member.getTakeOfficeDate(), time -> {
                // The picker's time is reformatted from "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd", so
                // only the date part is stored.
                member.setTakeOfficeDate(DateTimeUtils.formatTime(time,"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd"));
                memberPorAdapter.updateCurrMember();
            });
            return;
        }
        if(v.getId()==R.id.btn_idcard){
            // One photo is picked and the first path is sent for ID-card recognition; an empty
            // result aborts before the loading dialog is shown.
            PictureSelectorUtils.selectOnePhoto(getActivity(), strings -> {
                if(CollectionUtils.isEmpty(strings)){
                   return;
                }
                showLoadingDialog();
                // Captured before the request, so recognised data fills the member that was
                // current when the photo was chosen.
                AgriBussMemberBean memberBean=memberPorAdapter.getCurrMember();
                ConcatHttp.execute(CommonApi.INSTANCE.getIdCardInfo(strings.get(0)), new RespCallback<IdCardInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered with the activity so the request can be
                        // disposed with it.
                        addDisposable(d);
                    }

                    @Override
                    public void onDataSuccess(IdCardInfoBean data) {
                        dismissLoadingDialog();
                        // A null result only dismisses the loading dialog and leaves the member
                        // unchanged.
                        if(data!=null){
                            memberBean.setName(data.getName());
                            memberBean.setIdCard(data.getNumber());
                            memberBean.setFemale(data.isFemale());
                            memberBean.setFamilyAddr(data.getAddress());
                            memberPorAdapter.updateCurrMember();
                        }

                    }

                    @Override
                    public void onFailure(String failMessage) {
                        dismissLoadingDialog();
                        ToastMaker.showLong(failMessage);
                    }
                });
            });
            return;
        }
        if(v.getId()==R.id.btn_add_member){
            // Adds a new member to the adapter; it is saved only if it later passes
            // isValidFillOut.
            memberPorAdapter.addPort();
            return;
        }
        if(v.getId()==R.id.btn_save){
            saveMember();
            return;
        }
    }

    @Override
    public String getPageName() {
        return "新农成员信息编辑页";
    }

    @Override
    protected boolean navigationOnBackPressed() {
        return true;
    }
}
