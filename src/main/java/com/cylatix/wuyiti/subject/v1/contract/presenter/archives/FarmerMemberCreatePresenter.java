/*
 * Presenter for a screen where a household's member list is created or edited and then submitted.
 * Members come from one of three sources: the saved subject detail in edit mode, a local draft, or
 * a single new owner entry. In the personal app that owner is filled from the user's own info;
 * otherwise it takes the logged-in cadre's region. Delayed lookups go through a Handler: an ID
 * card lookup fetches person info, and a name/ID lookup searches public archives. Both lookups
 * share the isQueryInfo flag, so a second lookup is dropped while one is pending. confirmFamily
 * validates the list before submitting it, and results reach the view through getPageView()
 * callbacks.
 */
package com.cylatix.wuyiti.subject.v1.contract.presenter.archives;

import android.os.Handler;
import android.os.Message;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean;
import com.cylatix.wuyiti.common.bean.subject.MemberBean;
import com.cylatix.wuyiti.common.bean.subject.MemberInfoBean;
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean;
import com.cylatix.wuyiti.common.bean.user.person.PersonInfoBean;
import com.cylatix.wuyiti.common.enums.subject.ResidenceStatus;
import com.cylatix.wuyiti.common.services.IAppConfigService;
import com.cylatix.wuyiti.common.services.ICadreLoginService;
import com.cylatix.wuyiti.module.api.callback.RespCallback;
import com.cylatix.wuyiti.module.api.service.CommonApi;
import com.cylatix.wuyiti.module.api.service.ConcatHttp;
import com.cylatix.wuyiti.module.api.service.PersonComApi;
import com.cylatix.wuyiti.subject.enums.FarmerAttrType;
import com.cylatix.wuyiti.subject.v1.R;
import com.cylatix.wuyiti.subject.v1.bean.IdCardMemberBean;
import com.cylatix.wuyiti.subject.v1.contract.view.archives.FarmerMemberCreateView;
import com.cylatix.wuyiti.subject.v1.network.CreditApi;
import com.cylatix.wuyiti.subject.v1.utils.DataProcess;
import com.cylatix.wuyiti.subject.v1.utils.SubjectDraftUtils;

import core.colin.basic.utils.display.ResUtils;
import core.colin.basic.utils.listener.MultiConsumer;
import core.colin.basic.utils.listener.SimpleCallback;
import core.colin.basic.utils.regex.IdCardUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.weldera.common.base.presenter.BaseAbstractPresenter;
import org.weldera.common.utils.ToastMaker;

/**
 * Holds mutable screen state: mSubjectId can change after a public archive is taken,
 * mSubjectDetail is filled by the edit-mode load, and isQueryInfo gates the two lookup kinds.
 */
public class FarmerMemberCreatePresenter extends BaseAbstractPresenter<FarmerMemberCreateView> {

    /**
     * True while a person or public-archive lookup is in flight. A new lookup started during that
     * time returns at once and is not queued. Every completion path resets it, and so do
     * detachView and setQueryInfo.
     */
    private boolean isQueryInfo = false;
    // 是否编辑模式
    private final boolean isEditMode;
    // 是否预览模式
    private final boolean isPreview;
    // 农户主体id
    private String mSubjectId;
    // 农户主体详情
    private SubjectDetailBean mSubjectDetail;
    // 延迟查询（身份证查个人信息 / 公海档案）的 handler
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                MemberBean member = (MemberBean) msg.obj;
                // Lookups scheduled through delayQueryPersonByIdCard always report focus as true.
                queryPersonByIdCard(member, true);
            } else if (msg.what == 1) {
                // arg1 carries the focus flag set in delayQuerySubjectInfo: 1 means true and any
                // other value means false.
                boolean focus = msg.arg1 == 1;
                MemberBean member = (MemberBean) msg.obj;
                queryPubSubjectInfo(focus, member);
            }
            return false;
        }
    });

    /**
     * Edit mode is fixed here from whether subjectId is non-blank, so "  " counts as a new
     * subject. Later changes to mSubjectId in takeOffPubSubject do not switch the mode.
     */
    public FarmerMemberCreatePresenter(String subjectId, boolean isPreview) {
        this.mSubjectId = subjectId;
        this.isPreview = isPreview;
        this.isEditMode = !StringUtils.isTrimEmpty(subjectId);
    }

    // 列出成员信息
    public void listMemberInfo(MultiConsumer<List<MemberBean>, Boolean> successCallback, SimpleCallback<String> errCallback) {
        // 编辑模式
        if (isEditMode()) {
            // In edit mode the members come only from the server detail, and the draft is ignored.
            showLoadingDialog();
            ConcatHttp.execute(CreditApi.queryFramerSubjectDetail(mSubjectId), new RespCallback<SubjectDetailBean>() {

                @Override
                public void onSubscribe(Disposable disposable) {
                    addDisposable(disposable);
                }

                @Override
                public void onFailure(String errorMsg) {
                    dismissLoadingDialog();
                    errCallback.onResult(errorMsg);
                }

                @Override
                public void onDataSuccess(SubjectDetailBean detailBean) {
                    dismissLoadingDialog();
                    // A missing detail or an empty person list is reported as a data error rather
                    // than as an empty success.
                    if (detailBean == null || CollectionUtils.isEmpty(detailBean.getPersonList())) {
                        errCallback.onResult(ResUtils.getString(R.string.common_data_error));
                        return;
                    }
                    // Stored so getSubjectDetail returns it. It stays null until this load
                    // succeeds.
                    mSubjectDetail = detailBean;
                    // The Boolean argument is true only when the list was restored from the draft.
                    // It is false for both server data and newly built entries.
                    successCallback.accept(detailBean.getPersonList(), false);
                }
            });
            return;
        }
        // 非编辑模式 查看草稿
        List<MemberBean> memberList = SubjectDraftUtils.getInstance().getUserFamilyInfoDraft();
        if (CollectionUtils.isNotEmpty(memberList)) {
            successCallback.accept(memberList, true);
            return;
        }
        List<MemberBean> result = new ArrayList<>();
        // 个人办事小程序, 通过个人信息填充 户主信息
        if (ARouter.getInstance().navigation(IAppConfigService.class).isPersonApp()) {
            showLoadingDialog();
            ConcatHttp.execute(PersonComApi.INSTANCE.queryPersonInfo(), new RespCallback<PersonInfoBean>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    addDisposable(disposable);
                }

                @Override
                public void onDataSuccess(PersonInfoBean data) {
                    dismissLoadingDialog();
                    // data may be null here, in which case null is also passed as the ID card. The
                    // returned bean is then marked as the user themself and as household owner.
                    MemberBean member = DataProcess.updateMemberBean(null, data, data == null ? null : data.getIdCard());
                    member.setPerson(true);
                    member.setOwner(true);
                    // The farmer attribute defaults to non_poor only when the profile did not
                    // supply one.
                    if (StringUtils.isTrimEmpty(member.getFarmerAttr())) {
                        member.setFarmerAttr(FarmerAttrType.non_poor.name());
                    }
                    result.add(member);
                    successCallback.accept(result, false);
                }

                @Override
                public void onFailure(String errorMsg) {
                    dismissLoadingDialog();
                    errCallback.onResult(errorMsg);
                }
            });
        } else {
            // 干部填报
            MemberBean member = toNewMemberBean();
            member.setOwner(true);
            member.setFarmerAttr(FarmerAttrType.non_poor.name());
            result.add(member);
            successCallback.accept(result, false);
        }

    }

    /**
     * Builds an empty member. For cadres it sets the region list first and only then reads
     * getRegionAddr, so both address fields take whatever region address the bean holds after that
     * call. In the personal app the bean stays blank.
     */
    private MemberBean toNewMemberBean() {
        MemberBean memberBean = new MemberBean();
        // 干部填报， 要填充地址信息
        if (!ARouter.getInstance().navigation(IAppConfigService.class).isPersonApp()) {
            ICadreLoginService cadreLoginService = ARouter.getInstance().navigation(ICadreLoginService.class);
            memberBean.setMemberRegionInfo(cadreLoginService.getRegionInfoList());
            memberBean.setIdCardAddress(memberBean.getRegionAddr());
            memberBean.setFamilyAddr(memberBean.getRegionAddr());
        }
        return memberBean;
    }

    /**
     * Acts as a debounce: both pending message kinds are removed before scheduling. For example,
     * three calls 100 ms apart with delay 500 leave only the last one, which fires 500 ms after it
     * was made.
     */
    public void delayQuerySubjectInfo(MemberBean member, boolean focus, long delay) {
        // Scheduling either lookup kind cancels a pending lookup of the other kind as well.
        mHandler.removeMessages(0);
        mHandler.removeMessages(1);
        Message message = new Message();
        message.what = 1;
        message.obj = member;
        message.arg1 = focus ? 1 : 0;
        mHandler.sendMessageDelayed(message, delay);
    }

    /**
     * Same debounce as delayQuerySubjectInfo, but it posts what 0, which runs queryPersonByIdCard
     * with focus true.
     */
    public void delayQueryPersonByIdCard(MemberBean member, long delay) {
        mHandler.removeMessages(0);
        mHandler.removeMessages(1);
        Message message = new Message();
        message.what = 0;
        message.obj = member;
        mHandler.sendMessageDelayed(message, delay);
    }

    // 查询公海农户信息
    public void queryPubSubjectInfo(boolean focus, MemberBean member) {
        // The flag is set before the blank check, and that branch resets it immediately.
        if (isQueryInfo) {
            return;
        }
        isQueryInfo = true;
        String name = member.getName();
        String idCard = member.getIdCard();
        // When both name and ID card are blank, no request is sent. The view gets a success
        // callback with a null list.
        if (StringUtils.isTrimEmpty(name) && StringUtils.isTrimEmpty(idCard)) {
            isQueryInfo = false;
            if (getPageView() != null) {
                getPageView().onTakeSubjectSuccess(focus, null);
            }
            return;
        }
        // Only cadre sessions narrow the search by area code; the personal app sends null.
        String areaCode = null;
        if (!ARouter.getInstance().navigation(IAppConfigService.class).isPersonApp()) {
            areaCode = ARouter.getInstance().navigation(ICadreLoginService.class).getAreaCode();
        }
        ConcatHttp.execute(CreditApi.getPubSubjectInfo(areaCode, member.getName(), member.getIdCard()), new RespCallback<List<SubjectDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onDataSuccess(List<SubjectDetailBean> subjectList) {
                        isQueryInfo = false;
                        if (getPageView() != null) {
                            getPageView().onTakeSubjectSuccess(focus, subjectList);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // A failure resets the gate and reports the error message. The view's last
                        // list is left untouched.
                        LogUtils.d("公海档案查询, errorMsg:" + errorMsg + ", name=" + member.getName() + ", idCard=" + member.getIdCard());
                        isQueryInfo = false;
                        if (getPageView() != null) {
                            getPageView().onTakeSubjectFailed(errorMsg);
                        }
                    }
                });
    }

    // 根据身份证号码查询个人信息
    public void queryPersonByIdCard(MemberBean member, boolean focus) {
        // Skipped entirely while another lookup is pending, and nothing is sent to the view in
        // that case.
        if (isQueryInfo) {
            return;
        }
        isQueryInfo = true;
        // The ID card is upper-cased and written back into the member, so a trailing lowercase x
        // becomes X before validation and the request.
        String upperIdCard = member.getIdCard() == null ? null : member.getIdCard().toUpperCase();
        member.setIdCard(upperIdCard);
        IdCardUtil idCardUtil = new IdCardUtil(upperIdCard);
        // isCorrect returns 0 for a valid number. Any other value clears personId and reports
        // failure with a null message, and no request is made.
        if (idCardUtil.isCorrect() != 0) {
            isQueryInfo = false;
            member.setPersonId(null);
            String msg = "身份证号码验证失败: " + idCardUtil.getErrMsg() + ", 成员信息: " + GsonUtils.toJson(member);
            LogUtils.e(msg);
            if (getPageView() != null) {
                getPageView().onGetPersonInfoByIdCardFailed(null);
            }
            return;
        }
        // The member is first updated from the ID card alone and the view is notified at once. A
        // successful server check below then notifies it a second time with the merged data.
        DataProcess.updateMemberBean(member, null, upperIdCard);
        getPageView().onGetPersonInfoByIdCardSuccess(member, focus);
        String idCard = upperIdCard;
        // The server check uses the current mSubjectId and the member's owner flag along with the
        // normalized ID card.
        ConcatHttp.execute(CreditApi.checkOwnerByIdCard(upperIdCard, mSubjectId, member.isOwner()), new RespCallback<MemberInfoBean>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onDataSuccess(MemberInfoBean bean) {
                    isQueryInfo = false;
                    DataProcess.updateMemberBean(member, bean, idCard);
                    // A null bean means no person record exists. personId is then cleared so the
                    // member is not linked to an earlier lookup's record.
                    if (bean != null) {
                        LogUtils.d("根据身份证号码查询个人信息成功， 个人信息: " + GsonUtils.toJson(bean));
                        ToastMaker.showShort(R.string.idcard_get_info);
                    } else {
                        LogUtils.d("根据身份证号码查询个人信息成功, 不存在该个人信息");
                        member.setPersonId(null);
                    }
                    LogUtils.d("成员信息: " + GsonUtils.toJson(member));
                if (getPageView() != null) {
                    getPageView().onGetPersonInfoByIdCardSuccess(member, focus);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // On failure personId is also cleared, leaving the member unlinked.
                isQueryInfo = false;
                member.setPersonId(null);
                LogUtils.e("根据身份证号码查询个人信息失败, errorMsg:" + errorMsg + ", idCard=" + idCard + ", subjectId=" + mSubjectId);
                if (getPageView() != null) {
                    getPageView().onGetPersonInfoByIdCardFailed(errorMsg);
                }
            }
        });
    }


    // 取回公海档案
    public void takeOffPubSubject(String subjectId) {
        // Pulls a public-archive subject into the user's scope. The loading dialog covers the
        // request and is dismissed on both outcomes.
        showLoadingDialog();
        ConcatHttp.execute(CreditApi.takeOffPubSubject(subjectId), new RespCallback<SubjectDetailBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onDataSuccess(SubjectDetailBean detailBean) {
                dismissLoadingDialog();
                // On success mSubjectId becomes the taken subject, so later ID checks and
                // submitFamily target it. isEditMode stays as set in the constructor.
                mSubjectId = subjectId;
                if (getPageView() != null) {
                    getPageView().onTakePubSubjectSuccess(detailBean);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                LogUtils.e("取回公海档案, errorMsg:" + errorMsg + ", subjectId=" + subjectId);
                dismissLoadingDialog();
                if (getPageView() != null) {
                    getPageView().onTakePubSubjectFailed(errorMsg);
                }
            }
        });
    }

    // 识别身份证信息
    public void batchIdentifyIdCardInfo(List<LocalMedia> imageCameraList) {
        // Sends the captured images for ID card recognition and turns each usable result into a
        // MemberBean.
        showLoadingDialog();
        ConcatHttp.execute(CreditApi.INSTANCE.getIdCardMemberInfo(imageCameraList), new RespCallback<List<IdCardMemberBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onDataSuccess(List<IdCardMemberBean> data) {
                dismissLoadingDialog();
                // list stays null when the response is empty, so the view receives null rather
                // than an empty list.
                List<MemberBean> list = null;
                if (CollectionUtils.isNotEmpty(data)) {
                    // Null results are dropped, and so are results where both the ID card info and
                    // the member info are null. For example, three results with one fully empty
                    // one give two members.
                    list = data.stream()
                            .filter(bean -> bean != null && (bean.getIdCardInfo() != null || bean.getMemberInfo() != null))
                            .map(bean -> DataProcess.updateMemberBean(null, bean.getMemberInfo(), bean.getIdCardInfo())).collect(Collectors.toList());
                }

                if (getPageView() != null) {
                    getPageView().onIdentifyIdCardInfoSuccess(list);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                dismissLoadingDialog();
                if (getPageView() != null) {
                    getPageView().onIdentifyIdCardInfoFailed(errorMsg);
                }
            }
        });
    }

    // 确认家庭信息 (先校验)
    public void confirmFamily(List<MemberBean> list) {
        // A null list is treated as empty, which then triggers the not-recorded toast.
        if (list == null) {
            list = new ArrayList<>();
        }
        // The beans are normalized in place, so the caller's objects are changed too. Names, ID
        // cards and mobiles are trimmed, and ID cards are upper-cased.
        List<MemberBean> memberList = list.stream().map(member -> {
            // 去空格
            member.setName(member.getName() == null ? null : member.getName().trim());
            member.setIdCard(member.getIdCard() == null ? null : member.getIdCard().trim().toUpperCase());
            member.setMobile(member.getMobile() == null ? null : member.getMobile().trim());
            // 是否户主
            if (member.isOwner()) {
                member.setOwnerRelType(null);
                member.setResidenceStatus(ResidenceStatus.in.getStatus());
            } else {
                member.setProvinceCode(null);
                member.setCityCode(null);
                member.setCountyCode(null);
                member.setTownCode(null);
                member.setVillageCode(null);
                member.setTunCode(null);
                member.setRegionAddr(null);
                member.setFarmerAttr(null);
            }
            return member;
        }).collect(Collectors.toList());

        // Validation runs in a fixed order: non-empty list, required fields, owner present, owner
        // farmer attribute, valid ID cards, unique ID cards, and then region depth. The first
        // failure shows a toast and stops.
        if (CollectionUtils.isEmpty(memberList)) {
            ToastMaker.showLong(ResUtils.getString(R.string.data_information_not_record));
            return;
        }

        List<MemberBean> noneComplete = memberList.stream().filter(member -> !member.isAllMustFillComplete()).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(noneComplete)) {
            ToastMaker.showLong(ResUtils.getString(R.string.must_fill_complete));
            return;
        }

        // findAny only checks that some owner exists; if several members are flagged, any one of
        // them is used for the region checks.
        Optional<MemberBean> ownerOptional = memberList.stream().filter(MemberBean::isOwner).findAny();
        if (!ownerOptional.isPresent()) {
            ToastMaker.showLong(ResUtils.getString(R.string.must_has_owner));
            return;
        }

        MemberBean owner = ownerOptional.get();
        String ownerNameTips = StringUtils.isTrimEmpty(owner.getName()) ? "" : "【" + owner.getName() + "】";

        if (StringUtils.isTrimEmpty(owner.getFarmerAttr())) {
            ToastMaker.showLong(ResUtils.getString(R.string.owner_must_fill_farmer_attr, ownerNameTips));
            return;
        }

        // Every member with an invalid ID card is listed in one toast. Each gets its own line made
        // of its name, or nothing, followed by the formatted tip with the ID card.
        List<MemberBean> idCardErrorList = memberList.stream().filter(item -> !IdCardUtil.isIDcardCorrect(item.getIdCard())).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(idCardErrorList)) {
            StringBuffer buffer = new StringBuffer();
            idCardErrorList.stream().forEach(item -> {
                buffer.append(StringUtils.isTrimEmpty(item.getName()) ? "" : item.getName());
                buffer.append(ResUtils.getString(R.string.idcard_error_tips, item.getIdCard()));
                buffer.append("\n");
            });
            ToastMaker.showLong(buffer.toString());
            return;
        }

        // Uniqueness is checked by counting distinct ID cards. For example, IDs A, B, A give 2
        // distinct values for 3 members, which shows the repeat toast.
        List<String> idCardList = memberList.stream().map(MemberBean::getIdCard).distinct().collect(Collectors.toList());
        if (idCardList.size() != memberList.size()) {
            ToastMaker.showLong(ResUtils.getString(R.string.idcard_repeat));
            return;
        }

        // An owner whose region goes down to the tun level can be submitted directly.
        if (!StringUtils.isTrimEmpty(owner.getTunCode())) {
            submitFamily(true, memberList);
            return;
        }

        // Without a village code the region is too coarse, so the user is asked to pick a village.
        if (StringUtils.isTrimEmpty(owner.getVillageCode())) {
            ToastMaker.showLong(ResUtils.getString(R.string.select_village_region_tips, ownerNameTips));
            return;
        }

        showLoadingDialog();
        List<MemberBean> finalMemberList = memberList;
        // The village's child regions decide the next step. If any exist, a tun must be picked; if
        // there are none, the village is the finest level and submission goes ahead.
        ConcatHttp.execute(CommonApi.INSTANCE.queryRegionByParentId(owner.getVillageCode()), new RespCallback<List<RegionInfoBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onDataSuccess(List<RegionInfoBean> data) {
                // The result is acted on only while a view is attached.
                if (getPageView() != null) {
                    dismissLoadingDialog();
                    if (CollectionUtils.isNotEmpty(data)) {
                        ToastMaker.showLong(ResUtils.getString(R.string.select_tun_region_tips, ownerNameTips));
                    } else {
                        submitFamily(true, finalMemberList);
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if (getPageView() != null) {
                    dismissLoadingDialog();
                    ToastMaker.showLong(errorMsg);
                }
            }
        });
    }

    // 确认家庭信息
    private void submitFamily(boolean showLoading, List<MemberBean> memberList) {
        // Both call sites pass true. In the village path the dialog was dismissed just before, so
        // it is shown again here.
        if (showLoading) {
            showLoadingDialog();
        }
        // Sends mSubjectId, which is blank for a new subject or the taken or edited one otherwise,
        // with the members as JSON. The server's returned subject id goes to the view.
        ConcatHttp.execute(CreditApi.confirmFamily(mSubjectId, GsonUtils.toJson(memberList)), new RespCallback<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onDataSuccess(String subjectId) {
                dismissLoadingDialog();
                if (getPageView() != null) {
                    getPageView().saveFamilySuccess(subjectId);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                dismissLoadingDialog();
                if (getPageView() != null) {
                    getPageView().saveFamilyFailed(errorMsg);
                }
            }
        });
    }

    /**
     * Clears the gate so a request cut off by detaching cannot block later lookups. It also drops
     * all pending delayed lookups so none fire against a detached view.
     */
    @Override
    public void detachView() {
        super.detachView();
        isQueryInfo = false;
        mHandler.removeCallbacksAndMessages(null);
    }


    /**
     * Merges stored members with draft members. If either list is empty the other is returned as
     * is, with no owner flags touched.
     */
    public List<MemberBean> mergeMemberList(List<MemberBean> oldFamilyMemberList, List<MemberBean> membersDraftList) {
        if (CollectionUtils.isEmpty(oldFamilyMemberList)) {
            return membersDraftList;
        }
        if (CollectionUtils.isEmpty(membersDraftList)) {
            return oldFamilyMemberList;
        }
        // Draft members lose their owner flag before being matched against stored members.
        membersDraftList.stream().forEach(m -> m.setOwner(false));
        List<MemberBean> result = new ArrayList<>();
        for (MemberBean member : membersDraftList) {
            // Draft entries with neither name nor ID card are kept in place without matching.
            if (StringUtils.isTrimEmpty(member.getName()) && StringUtils.isTrimEmpty(member.getIdCard())) {
                result.add(member);
                continue;
            }
            boolean exist = false;
            // A stored member with the same ID card is looked for first, and name is tried only if
            // that fails. Each draft member is added once, matched or not, and draft order is
            // kept. For example, stored [A id1, B id2] with draft [A' id1, C] gives [A', C, B].
            if (!StringUtils.isTrimEmpty(member.getIdCard())) {
                Optional<MemberBean> optional = oldFamilyMemberList.stream().filter(m -> member.getIdCard().equals(m.getIdCard())).findFirst();
                exist = optional.isPresent();
                if (exist) {
                    MemberBean oldMember = optional.get();
                    member.toValueCopy(oldMember);
                    result.add(member);
                }
            }
            if (!exist && !StringUtils.isTrimEmpty(member.getName())) {
                Optional<MemberBean> optional = oldFamilyMemberList.stream().filter(m -> member.getName().equals(m.getName())).findFirst();
                exist = optional.isPresent();
                if (exist) {
                    MemberBean oldMember = optional.get();
                    member.toValueCopy(oldMember);
                    result.add(member);
                }
            }
            if (!exist) {
                result.add(member);
            }
        }
        // After all draft members, every stored member is compared against each entry in the
        // result. It is added once if it matches no entry on either ID card or name.
        List<MemberBean> otherList = new ArrayList<>();
        for (MemberBean oldMember : oldFamilyMemberList) {
            boolean matched = false;
            for (MemberBean m : result) {
                // StringUtils.equals treats two nulls as equal. A stored member lacking an ID card
                // therefore counts as matched by any result entry that also lacks one, and the
                // same holds for names.
                if (StringUtils.equals(oldMember.getIdCard(), m.getIdCard()) || StringUtils.equals(oldMember.getName(), m.getName())) {
                    matched = true;
                    break;
                }
            }
            if (!matched) {
                otherList.add(oldMember);
            }
        }
        if (CollectionUtils.isNotEmpty(otherList)) {
            result.addAll(otherList);
        }
        return result;
    }

    /**
     * Returns null until an edit-mode load succeeds.
     */
    public SubjectDetailBean getSubjectDetail() {
        return mSubjectDetail;
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public boolean isPreview() {
        return isPreview;
    }

    public boolean isQueryInfo() {
        return isQueryInfo;
    }

    /**
     * Lets the view reset the lookup gate directly, for example after cancelling a lookup on its
     * side.
     */
    public void setQueryInfo(boolean queryInfo) {
        isQueryInfo = queryInfo;
    }

}
