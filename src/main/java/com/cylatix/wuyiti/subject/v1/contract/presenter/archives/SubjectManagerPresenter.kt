/*
 * Loads a subject's archive detail together with its KPI statistics, checks the basic information
 * and the member list before an audit, and submits that audit. querySubjectDetail stores the
 * detail bean and the template id in fields. memberList, submitAudit and submitSubjectAudit read
 * those fields later, so they rely on that load having succeeded. submitAudit first runs a
 * synchronous basic-info check, then chains a member check chosen by subject type into the
 * server-side template check. Every request goes through ConcatHttp, reports its outcome to the
 * view, and hands its Disposable to addDisposable.
 */
package com.cylatix.wuyiti.subject.v1.contract.presenter.archives

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.subject.AgriBusinessInfoBean
import com.cylatix.wuyiti.common.bean.subject.AgriBussMemberBean
import com.cylatix.wuyiti.common.bean.subject.EnterpriseInfoBean
import com.cylatix.wuyiti.common.bean.subject.EnterpriseMemberBean
import com.cylatix.wuyiti.common.bean.subject.MemberBean
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean
import com.cylatix.wuyiti.common.bean.subject.VillageInfoBean
import com.cylatix.wuyiti.common.bean.subject.VillageMemberBean
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.bean.KpiStatisticsCountBean
import com.cylatix.wuyiti.subject.v1.contract.view.archives.SubjectManagerView
import com.cylatix.wuyiti.subject.v1.network.CreditApi
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.regex.IdCardUtil
import core.colin.basic.utils.time.DateTimeUtils
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.weldera.common.base.presenter.BaseAbstractPresenter
import org.joda.time.DateTime

/**
 * subjectType is compared with SubjectType enum names to decide which bean class the cached detail
 * is cast to. A null or unmatched type falls through to the default branches.
 */
class SubjectManagerPresenter(val subjectId: String, val subjectType: String?) :
    BaseAbstractPresenter<SubjectManagerView>() {
    /**
     * Holds the detail payload from the last querySubjectDetail response. It stays null until then
     * and is cleared by detachView. The casts in memberList and submitAudit choose its class from
     * subjectType.
     */
    private var subjectDetailData: Any? = null
    /**
     * Template id copied from the KPI statistics response. It is sent to both checkKpiTemplete and
     * submitSubjectAudit.
     */
    private var tempId: String? = null

    /**
     * 查看基本信息
     */
    fun querySubjectDetail(showLoading: Boolean) {
        showLoadingDialog()
        // Fetches the subject info, then on the io scheduler fetches the KPI list. Both payloads
        // are merged into one map keyed subjectDetail and kpiStatisticsCount, so a single callback
        // receives them together.
        ConcatHttp.execute(
            CreditApi.querySubjectInfo(
                subjectId,
                subjectType,
                ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp
            )
                .observeOn(Schedulers.io())
                .flatMap {
                    CreditApi.statSubjectDimensionKpiList(subjectId, null)
                        .map { its ->
                            BaseResponse.success(
                                mutableMapOf(
                                    "subjectDetail" to it.data,
                                    "kpiStatisticsCount" to its.data
                                )
                            )
                        }
                }, object :
                RespCallback<Map<String, Any?>?>() {
                override fun onSubscribe(d: Disposable) {
                    // Hands the subscription to the presenter through addDisposable, as every
                    // request in this class does.
                    addDisposable(d)
                }
                override fun onDataSuccess(data: Map<String, Any?>?) {
                    dismissLoadingDialog()
                    // The detail is cached even when the KPI part is missing, so a later
                    // submitAudit can still see it.
                    subjectDetailData = data?.get("subjectDetail")
                    // Map values are typed Any?, so the KPI entry has to be cast back. A null map
                    // or a missing entry gives null and leads to the failure branch.
                    val kpiStatisticsCountBean =
                        data?.get("kpiStatisticsCount") as KpiStatisticsCountBean?
                    if (subjectDetailData != null && kpiStatisticsCountBean != null) {
                        // tempId only changes when both parts arrived. On a failed load it keeps
                        // its previous value.
                        tempId = kpiStatisticsCountBean.templId
                        getPageView()?.onSubjectDetailSuccess(
                            subjectDetailData,
                            kpiStatisticsCountBean
                        )
                    } else {
                        // Reports a generic data-error string because the request itself succeeded
                        // but a part was missing.
                        getPageView()?.onSubjectDetailFailed(ResUtils.getString(R.string.common_data_error))
                    }
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    getPageView()?.onSubjectDetailFailed(errorMsg)
                }
            })
    }

    /**
     * 获取成员信息列表
     */
    val memberList: List<Any?>? get() {
        // Returns the member list of whichever bean subjectType selects. For example, subjectType
        // equal to SubjectType.village.name casts the detail to VillageInfoBean and returns its
        // memberList. Any other type, including null, returns null.
        if (SubjectType.farmer.name == subjectType) {
            return (subjectDetailData as SubjectDetailBean).personList
        }
        if (SubjectType.new_agriculture.name == subjectType) {
            return (subjectDetailData as AgriBusinessInfoBean).memberList
        }
        if (SubjectType.village.name == subjectType) {
            return (subjectDetailData as VillageInfoBean).memberList
        }
        if (SubjectType.enterprise.name == subjectType) {
            return (subjectDetailData as EnterpriseInfoBean).memberList
        }
        return null
    }

    /**
     * Runs in two stages. The first is a synchronous basic-info validation whose message goes
     * straight to checkTempleteFailed. The second is the member check followed by
     * checkKpiTemplete, whose Boolean result goes to checkTempleteSuccess.
     */
    fun submitAudit() {
        //基本信息和成员关系进行数据校验
        val checkErrorMsg: String? = when {
            // With no detail loaded, the check stops here and asks the user to complete the basic
            // info first.
            subjectDetailData == null -> "请先完善基本信息"
            // This when branches on the detail's runtime class, not on subjectType. A farmer
            // SubjectDetailBean matches no branch and gets null here; its rules all live in
            // checkFarmerMember.
            subjectDetailData is AgriBusinessInfoBean -> {
                checkArgiBusinessInfo((subjectDetailData as AgriBusinessInfoBean))
            }
            subjectDetailData is VillageInfoBean -> {
                checkVillageInfo((subjectDetailData as VillageInfoBean))
            }
            subjectDetailData is EnterpriseInfoBean -> {
                checkEnterpriseInfo((subjectDetailData as EnterpriseInfoBean))
            }
            else -> null
        }
        // isTrimEmpty treats both null and blank as empty. That is why every basic-info checker
        // returns null to pass.
        if (!StringUtils.isTrimEmpty(checkErrorMsg)) {
            getPageView()?.checkTempleteFailed(checkErrorMsg)
            return
        }
        // Assigned exactly once in the branch matching subjectType, mirroring the casts in
        // memberList.
        val checkMemberObservable: Observable<BaseResponse<Boolean>>
        if (SubjectType.farmer.name == subjectType) {
            checkMemberObservable =
                checkFarmerMember((subjectDetailData as SubjectDetailBean).personList)
        } else if (SubjectType.new_agriculture.name == subjectType) {
            checkMemberObservable =
                checkNewAgriInfoMember((subjectDetailData as AgriBusinessInfoBean).memberList)
        } else if (SubjectType.village.name == subjectType) {
            checkMemberObservable =
                checkVillageMember((subjectDetailData as VillageInfoBean).memberList)
        } else if (SubjectType.enterprise.name == subjectType) {
            checkMemberObservable =
                checkEnterpriseMember((subjectDetailData as EnterpriseInfoBean).memberList)
        } else {
            // Types without member rules go straight on to the template check with a ready-made
            // success.
            checkMemberObservable = Observable.just(BaseResponse.success(true))
        }
        // The loading dialog is shown only after the synchronous checks pass, so the early return
        // above has nothing to dismiss.
        showLoadingDialog()
        //数据验证成功后查询采集表
        ConcatHttp.execute(checkMemberObservable
            .observeOn(Schedulers.io())
            .flatMap { CreditApi.checkKpiTemplete(subjectId, tempId) }, object :
            RespCallback<Boolean?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: Boolean?) {
                dismissLoadingDialog()
                getPageView()?.checkTempleteSuccess(data!!)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                getPageView()?.checkTempleteFailed(errorMsg)
            }

        })
    }

    /**
     * 提交主体审核
     */
    fun submitSubjectAudit() {
        // Sends subjectId with the cached tempId. The String payload is ignored, and only success
        // or failure is passed to the view.
        showLoadingDialog()
        ConcatHttp.execute(
            CreditApi.submitSubjectAudit(subjectId, tempId),
            object : RespCallback<String?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(result: String?) {
                    dismissLoadingDialog()
                    getPageView()?.onSubmitAuditSuccess()
                }

                override fun onFailure(e: String?) {
                    dismissLoadingDialog()
                    getPageView()?.onSubmitAuditFailed(e)
                }

            })
    }

    /**
     * Returns the message of the first failing rule, or null. Required fields are checked first,
     * then the legal person id card, where any nonzero isCorrect result counts as invalid.
     */
    private fun checkArgiBusinessInfo(bean: AgriBusinessInfoBean): String? {
        if (!bean.isFieldMustFilled()) {
            return "基本信息存在必填项未填写，请先完善基本信息"
        }
        if (IdCardUtil(bean.legalPersonIdCard).isCorrect() != 0) {
            return "基本信息中法人身份证不合法，请先完善基本信息"
        }
        return null
    }

    /**
     * Village basic info only needs its required fields filled.
     */
    private fun checkVillageInfo(bean: VillageInfoBean): String? {
        return if (!bean.isFieldMustFilled()) {
            "基本信息存在必填项未填写，请先完善基本信息"
        } else null
    }

    /**
     * Applies the same two rules as the agricultural check, then adds the business-term rules
     * below.
     */
    private fun checkEnterpriseInfo(bean: EnterpriseInfoBean): String? {
        if (!bean.isFieldMustFilled()) {
            return "基本信息存在必填项未填写，请先完善基本信息"
        }
        if (IdCardUtil(bean.legalPersonIdCard).isCorrect() != 0) {
            return "基本信息中法人身份证不合法，请先完善基本信息"
        }
        //营业期限数据校验
        if (StringUtils.isTrimEmpty(bean.businessTermStart) && !StringUtils.isTrimEmpty(bean.businessTermEnd)) {
            // An end date without a start date is rejected. A start date alone is accepted as an
            // open-ended term.
            return "基本信息中营业期限填写有误，请先完善基本信息"
        }
        if (!StringUtils.isTrimEmpty(bean.businessTermStart) && !StringUtils.isTrimEmpty(bean.businessTermEnd)) {
            // With both dates present, both are parsed as yyyy-MM-dd and compared. A start one day
            // after the end fails, while equal dates pass. If either parse yields null, the
            // comparison is skipped and the term is accepted.
            val startDate: DateTime? =
                DateTimeUtils.getDateTime(bean.businessTermStart, "yyyy-MM-dd")
            val endDate: DateTime? = DateTimeUtils.getDateTime(bean.businessTermEnd, "yyyy-MM-dd")
            if (startDate != null && endDate != null && startDate.isAfter(endDate)) {
                return "基本信息中营业期限填写有误，请先完善基本信息"
            }
        }
        return null
    }

    /**
     * Applies rules in order and stops with onError at the first failure: the list must be
     * non-empty, all required fields complete, an owner present, the owner's farmerAttr set, and
     * every id card valid and unique. On success it emits the owner, whose region is then checked,
     * possibly with a server call.
     */
    private fun checkFarmerMember(memberList: MutableList<MemberBean>?): Observable<BaseResponse<Boolean>> {
        return Observable.create(ObservableOnSubscribe<MemberBean> { emitter ->
            if (CollectionUtils.isEmpty(memberList)) {
                emitter.onError(Throwable(ResUtils.getString(R.string.data_information_not_record)))
                return@ObservableOnSubscribe
            }
            //数据完整校验
            val notCompleteList = memberList!!.filter { !it.isAllMustFillComplete() }
            if (CollectionUtils.isNotEmpty(notCompleteList)) {
                // Joins the names of incomplete members with commas inside 【】, so two incomplete
                // members A and B give 【A, B】 followed by the not-complete text.
                val notCompleteErrorMessage = "【" + notCompleteList.joinToString(separator = ", ") { it.name } + "】"+ResUtils.getString(R.string.data_information_not_complete)
                emitter.onError(Throwable(notCompleteErrorMessage))
                return@ObservableOnSubscribe
            }
            //户主校验
            val owner = memberList.firstOrNull { it.isOwner() }
            if (owner == null) {
                emitter.onError(Throwable(ResUtils.getString(R.string.must_has_owner)))
                return@ObservableOnSubscribe
            }
            // A blank owner name gives an empty prefix, so the formatted message has no empty
            // brackets.
            val ownerName = if (StringUtils.isTrimEmpty(owner.name)) "" else "【${owner.name}】"
            if (StringUtils.isTrimEmpty(owner.farmerAttr)) {
                emitter.onError(
                    Throwable(
                        ResUtils.getString(
                            R.string.owner_must_fill_farmer_attr,
                            ownerName
                        )
                    )
                )
                return@ObservableOnSubscribe
            }
            //身份证数据校验
            val certificationErrorList = memberList.filter { !IdCardUtil.isIDcardCorrect(it.idCard) }
            if (CollectionUtils.isNotEmpty(certificationErrorList)) {
                val certificationErrorMessage = certificationErrorList.joinToString("\n") {
                    "${if (it.name == null) "" else it.name}${
                        ResUtils.getString(
                            R.string.idcard_error_tips,
                            it.idCard
                        )
                    }"
                }
                emitter.onError(
                    Throwable(certificationErrorMessage)
                )
                return@ObservableOnSubscribe
            }
            // A distinct count below the list size means at least one id card repeats. For
            // example, three members where two share a card give 2 != 3.
            val idCards = memberList.map { it.idCard }.distinct()
            if (idCards.size != memberList.size) {
                emitter.onError(
                    Throwable(ResUtils.getString(R.string.idcard_repeat))
                )
                return@ObservableOnSubscribe
            }
            emitter.onNext(owner)
        }).observeOn(Schedulers.io()).flatMap ar@{ ownerBean ->
            val ownerName = if (StringUtils.isTrimEmpty(ownerBean.name)) "" else "【${ownerBean.name}】"
            //必须选择到屯级选择
            //先选择到屯级
            if (!StringUtils.isTrimEmpty(ownerBean.tunCode)) {
                // An owner who already has a tun code passes without any network call.
                return@ar Observable.just(BaseResponse.success(true))
            } else if (StringUtils.isTrimEmpty(ownerBean.villageCode)) {
                // With neither a tun code nor a village code, the owner is told to pick a village
                // region.
                return@ar Observable.error<BaseResponse<Boolean>>(
                    Throwable(
                        ResUtils.getString(
                            R.string.select_village_region_tips,
                            ownerName
                        )
                    )
                )
            }
            //如果在村级，则需要再判断下面是否还有屯级，如果有则选择到屯级
            return@ar CommonApi.queryRegionByParentId(ownerBean.villageCode).flatMap {
                // With a village but no tun, the village's child regions are queried. Any children
                // mean a tun must still be chosen. No children mean the village is the lowest
                // level, so it passes.
                if (CollectionUtils.isNotEmpty(it.data)) {
                    return@flatMap Observable.error<BaseResponse<Boolean>>(
                        Throwable(
                            ResUtils.getString(
                                R.string.select_tun_region_tips,
                                ownerName
                            )
                        )
                    )
                } else return@flatMap Observable.just(BaseResponse.success(true))
            }
        }
    }

    /**
     * A null or empty member list passes. Otherwise it checks required fields, then id card
     * validity, then uniqueness, stopping at the first failure. Unlike the farmer check, there are
     * no owner or region rules, and incomplete members get one generic message without names.
     */
    private fun checkNewAgriInfoMember(memberList: List<AgriBussMemberBean>?): Observable<BaseResponse<Boolean>> {
        return Observable.create<BaseResponse<Boolean>> { emitter ->
            if (CollectionUtils.isEmpty(memberList)) {
                emitter.onNext(BaseResponse.success(true))
                return@create
            }
            val notCompleteList = memberList!!.filter { !it.isFieldMustFilled() }
            if (CollectionUtils.isNotEmpty(notCompleteList)) {
                emitter.onError(Throwable(ResUtils.getString(R.string.must_fill_complete)))
                return@create
            }
            val certificationErrorList = memberList.filter { !IdCardUtil.isIDcardCorrect(it.idCard) }
            if (CollectionUtils.isNotEmpty(certificationErrorList)) {
                val certificationErrorMessage = certificationErrorList.joinToString("\n") {
                    "${if (it.name == null) "" else it.name}${
                        ResUtils.getString(
                            R.string.idcard_error_tips,
                            it.idCard
                        )
                    }"
                }
                emitter.onError(
                    Throwable(certificationErrorMessage)
                )
                return@create
            }
            // mapNotNull drops null id cards before counting, so a member with a null card also
            // makes the sizes differ and reports a repeat.
            val idCards = memberList.mapNotNull { it.idCard }.distinct()
            if (idCards.size != memberList.size) {
                emitter.onError(
                    Throwable(ResUtils.getString(R.string.idcard_repeat))
                )
                return@create
            }
            emitter.onNext(BaseResponse.success(true))
        }
    }

    /**
     * A null or empty list passes. Otherwise every village member only needs its required fields
     * filled, checked through the isFieldMustFilled property.
     */
    private fun checkVillageMember(memberList: List<VillageMemberBean>?): Observable<BaseResponse<Boolean>> {
        return Observable.create<BaseResponse<Boolean>> { emitter ->
            if (CollectionUtils.isEmpty(memberList)) {
                emitter.onNext(BaseResponse.success(true))
                return@create
            }
            val notCompleteList = memberList!!.filter { !it.isFieldMustFilled }
            if (CollectionUtils.isNotEmpty(notCompleteList)) {
                emitter.onError(Throwable(ResUtils.getString(R.string.must_fill_complete)))
                return@create
            }
            emitter.onNext(BaseResponse.success(true))
        }
    }

    /**
     * Follows the same order as the agricultural member check: required fields, valid id cards,
     * then unique id cards. Here map keeps null cards, so two null cards count as one distinct
     * value.
     */
    private fun checkEnterpriseMember(memberList: MutableList<EnterpriseMemberBean>?): Observable<BaseResponse<Boolean>> {
        return Observable.create<BaseResponse<Boolean>> { emitter ->
            if (CollectionUtils.isEmpty(memberList)) {
                emitter.onNext(BaseResponse.success(true))
                return@create
            }
            val notCompleteList = memberList!!.filter { !it.isFieldMustFilled() }
            if (CollectionUtils.isNotEmpty(notCompleteList)) {
                emitter.onError(Throwable(ResUtils.getString(R.string.must_fill_complete)))
                return@create
            }
            val certificationErrorList = memberList.filter { !IdCardUtil.isIDcardCorrect(it.idCard) }
            if (CollectionUtils.isNotEmpty(certificationErrorList)) {
                val certificationErrorMessage = certificationErrorList.joinToString("\n") {
                    "${if (it.name == null) "" else it.name}${
                        ResUtils.getString(
                            R.string.idcard_error_tips,
                            it.idCard
                        )
                    }"
                }
                emitter.onError(
                    Throwable(certificationErrorMessage)
                )
                return@create
            }
            val idCards = memberList.map { it.idCard }.distinct()
            if (idCards.size != memberList.size) {
                emitter.onError(
                    Throwable(ResUtils.getString(R.string.idcard_repeat))
                )
                return@create
            }
            emitter.onNext(BaseResponse.success(true))
        }
    }

    /**
     * Runs the base detach first, then drops the cached detail bean. tempId is left as it was.
     */
    override fun detachView() {
        super.detachView()
        subjectDetailData = null
    }

}
