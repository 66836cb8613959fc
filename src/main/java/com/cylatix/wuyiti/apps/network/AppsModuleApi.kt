/*
 * Wraps the app's HTTP endpoints for guarantee filing, credit reports, loans, property trades,
 * subsidies, insurance and claims, payment, awards and bank outlets as functions that return
 * RxJava Observables. Most functions follow one pattern: build a fresh map of String keys to
 * nullable String values, capture the generic response type with a Gson TypeToken, and pass the
 * HTTP method, a URL constant from an ApiUrlApps group, the type and the map to RxUtils.request.
 * The two award submissions instead send a JSON body through RxUtils.requestJson, and the
 * pay-result query uses a signed overload. A few functions add their own logic: an early return
 * for blank ids, trimming a report list to its first item or filtering it by subject type, fields
 * added only under a condition, a nested object encoded to JSON, and a per-call lookup of which
 * app is running. The object keeps no fields, so calls share no state and can be made in any
 * order.
 */
package com.cylatix.wuyiti.apps.network

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanBean
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanDetailBean
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanFormBean
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanRecordBean
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanResultBean
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardProjectBean
import com.cylatix.wuyiti.apps.bean.award.IndustryDetailBean
import com.cylatix.wuyiti.apps.bean.guarantee.CollectGreenProjectBean
import com.cylatix.wuyiti.apps.bean.guarantee.CorpJoinLibApplyBean
import com.cylatix.wuyiti.apps.bean.guarantee.GuaranteeEnterpriseInfoBean
import com.cylatix.wuyiti.apps.bean.insurance.ClaimDetailBean
import com.cylatix.wuyiti.apps.bean.insurance.ClaimRecordBean
import com.cylatix.wuyiti.apps.bean.insurance.CollectiveInsListBean
import com.cylatix.wuyiti.apps.bean.insurance.CollectiveInsuranceBean
import com.cylatix.wuyiti.apps.bean.insurance.CollectiveInsurancePersonBean
import com.cylatix.wuyiti.apps.bean.insurance.CollectiveMemberBean
import com.cylatix.wuyiti.apps.bean.insurance.CompanyBean
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceDetailBean
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceInfoBean
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceMemberPolicyBean
import com.cylatix.wuyiti.apps.bean.insurance.InsurancePolicyBean
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceRecordBean
import com.cylatix.wuyiti.apps.bean.loans.BankWebSiteBean
import com.cylatix.wuyiti.apps.bean.loans.CoreEnterpriseBean
import com.cylatix.wuyiti.apps.bean.loans.DiscountDetailBean
import com.cylatix.wuyiti.apps.bean.loans.LoanApplyStatBean
import com.cylatix.wuyiti.apps.bean.loans.LoanRecordBean
import com.cylatix.wuyiti.apps.bean.loans.LoanRecordDetailBean
import com.cylatix.wuyiti.apps.bean.loans.LoansLogBean
import com.cylatix.wuyiti.apps.bean.loans.LoansPolicyBean
import com.cylatix.wuyiti.apps.bean.loans.MyLoanStatBean
import com.cylatix.wuyiti.apps.bean.loans.OrgInfoBean
import com.cylatix.wuyiti.apps.bean.loans.PreCreditBean
import com.cylatix.wuyiti.apps.bean.loans.ProductBean
import com.cylatix.wuyiti.apps.bean.loans.ProductDetailBean
import com.cylatix.wuyiti.apps.bean.loans.ProductLabelBean
import com.cylatix.wuyiti.apps.bean.lzg.AgrRelateProjectBean
import com.cylatix.wuyiti.apps.bean.publicity.CreditPublicityBean
import com.cylatix.wuyiti.apps.bean.subject.EnterpriseReportInfoBean
import com.cylatix.wuyiti.apps.bean.subject.NewAgriReportInfoBean
import com.cylatix.wuyiti.apps.bean.subject.SubjectReportInfoBean
import com.cylatix.wuyiti.apps.bean.subsidy.SubsidyBean
import com.cylatix.wuyiti.apps.bean.subsidy.SysPolicyBean
import com.cylatix.wuyiti.apps.bean.subsidy.TalentPolicyDetailBean
import com.cylatix.wuyiti.apps.bean.trade.ProTransTypeBean
import com.cylatix.wuyiti.apps.bean.trade.PropertyTransBean
import com.cylatix.wuyiti.apps.params.ClaimApplyParam
import com.cylatix.wuyiti.apps.params.GuaranteeReleaseParam
import com.cylatix.wuyiti.apps.params.InsuranceApplyParam
import com.cylatix.wuyiti.apps.params.LoanFilterParam
import com.cylatix.wuyiti.apps.params.LoansApplySubmitParam
import com.cylatix.wuyiti.apps.params.PreCreditApplySubmitParam
import com.cylatix.wuyiti.apps.params.PropertyTransFilterParam
import com.cylatix.wuyiti.common.bean.common.FamilyBean
import com.cylatix.wuyiti.common.bean.common.OrgDeptBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.bean.pay.PayModeBean
import com.cylatix.wuyiti.common.bean.pay.PayResultBean
import com.cylatix.wuyiti.common.bean.report.ReportInfoSubjectBean
import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyBean
import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyItemBean
import com.cylatix.wuyiti.common.bean.subject.GuaranteeSubjectWrapBean
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.base.HttpReqParams
import com.cylatix.wuyiti.module.api.convert.RxUtils

import core.colin.basic.utils.json.GsonConvert

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Stateless singleton with no properties; every function builds its own parameter map per call, so
 * concurrent calls from different screens cannot see each other's values.
 */
object AppsModuleApi {

    //    /创建初始化变更
    fun initChangeSubject(subjectSeq: String?, templBizType: String? = null): Observable<BaseResponse<String>> {
        // Values are nullable Strings, so templBizType left at its default null is stored as a
        // null entry under its key rather than being left out; whatever RxUtils.request does with
        // null entries applies.
        val map = mutableMapOf<String, String?>()
        map["subjectSeq"] = subjectSeq
        map["templBizType"] = templBizType

        // Resolved on every call through getChangeChannel rather than cached, so the channel
        // always reflects the app config service that ARouter returns at the time the request is
        // built.
        map["changeChannel"] = getChangeChannel()
        // The anonymous TypeToken subclass keeps the full generic type BaseResponse<String> at
        // runtime, which a plain class literal would lose to erasure; RxUtils uses this Type to
        // parse the reply, and every function in this object repeats the pattern with its own
        // response type.
        val type = object : TypeToken<BaseResponse<String>>() {}.type
        // Four-argument form used by most functions here: HTTP method, URL constant, response
        // Type, parameter map.
        return RxUtils.request("POST",
                ApiUrlApps.ApiGuarantee.initChangeSubject,
                type,
                map
        )
    }

    //    查询企业入库申请
    fun checkCorpJoinLibApply(subjectSeq: String?): Observable<BaseResponse<CorpJoinLibApplyBean>> {
        // One key only; a null subjectSeq is still placed in the map as a null value, and the
        // reply is parsed as a single CorpJoinLibApplyBean.
        val map = mutableMapOf<String, String?>()
        map["subjectSeq"] = subjectSeq

        val type = object : TypeToken<BaseResponse<CorpJoinLibApplyBean>>() {}.type
        return RxUtils.request("GET",
                ApiUrlApps.ApiGuarantee.checkCorpJoinLibApply,
                type,
                map
        )
    }

    //    保存政府库融资申请
    fun saveGovFinancingDemand(
        param: GuaranteeReleaseParam
    ): Observable<BaseResponse<String>> {
        // Every field of GuaranteeReleaseParam is copied one to one into a key of the same name,
        // without checks or defaults, so required-field validation has to happen before this call.
        val map = mutableMapOf<String, String?>()
        map["collectId"] = param.collectId
        map["financingType"] = param.financingType  //融资申请  1-融资租赁 2-融资担保
        map["loanAmount"] = param.loanAmount
        map["loanTerm"] = param.loanTerm
        map["guaranteeMode"] = param.guaranteeMode
        map["greenProjectRefId"] = param.greenProjectRefId
        map["guaranteeOrgDeptId"] = param.guaranteeOrgDeptId
        map["loanPurpose"] = param.loanPurpose
        map["baseReportId"] = param.baseReportId  //登记表Id

        // Only a String payload comes back, so callers learn success from the BaseResponse wrapper
        // rather than from a returned record.
        val type = object : TypeToken<BaseResponse<String>>() {}.type
        return RxUtils.request("POST",
                ApiUrlApps.ApiGuarantee.saveGovFinancingDemand,
                type,
                map
        )
    }

    /**
     * 获取政府库登记基本信息
     */
    fun queryEnterpriseInfo(enterpriseId: String?): Observable<BaseResponse<GuaranteeEnterpriseInfoBean>> {
        // Single lookup by enterpriseId over GET; the result is parsed as one
        // GuaranteeEnterpriseInfoBean.
        val map = mutableMapOf<String, String?>()
        map["enterpriseId"] = enterpriseId

        val type = object : TypeToken<BaseResponse<GuaranteeEnterpriseInfoBean>>() {}.type
        return RxUtils.request("GET",
                ApiUrlApps.ApiGuarantee.queryEnterpriseInfo,
                type,
                map
        )
    }

    /**
     * 查询政府库登记绿色项目申请列表
     */
    fun queryCollectGreenProjectPage(
        subjectSeq: String?,
        taskStatus: String = "pass",  //pass传Pass不传 run  old
        pageNo: Int? = 1,
        pageSize: Int? = 99999
    ): Observable<BaseResponse<PageBean<CollectGreenProjectBean>>> {
        // With only subjectSeq given, the defaults produce taskStatus "pass", pageNo "1" and
        // pageSize "99999", so one page is requested that is large enough to hold every row in
        // practice; pass other values to page normally.
        val map = mutableMapOf<String, String?>()
        map["subjectSeq"] = subjectSeq
        map["taskStatus"] = taskStatus
        // The defaults apply only when an argument is omitted; passing null explicitly puts a null
        // value under pageNo or pageSize instead of "1" or "99999".
        map["pageNo"] = pageNo?.toString()
        map["pageSize"] = pageSize?.toString()

        val type = object : TypeToken<BaseResponse<PageBean<CollectGreenProjectBean>>>() {}.type
        return RxUtils.request("GET",
                ApiUrlApps.ApiGuarantee.queryCollectGreenProjectPage,
                type,
                map
        )
    }

    /**
     * 校验政府库登记附加信息合法性
     */
    fun checkByGreenProjectId(greenProjectId: String?, subjectSeq: String?): Observable<BaseResponse<Boolean>> {
        // Both ids go in one POST, and the reply is parsed as BaseResponse<Boolean>, so a caller
        // must check both the response success and the boolean itself.
        val map = mutableMapOf<String, String?>()
        map["greenProjectId"] = greenProjectId
        map["subjectSeq"] = subjectSeq

        val type = object : TypeToken<BaseResponse<Boolean>>() {}.type
        return RxUtils.request("POST",
                ApiUrlApps.ApiGuarantee.checkByGreenProjectId,
                type,
                map
        )
    }

    //    判断是否已提交
    fun checkAwardInspectApply(planId: String?): Observable<BaseResponse<IndustryAwardPlanDetailBean>> {
        // Unlike most check calls in this object, the reply is a full IndustryAwardPlanDetailBean
        // keyed by planId rather than a Boolean, so the caller reads the detail to decide what is
        // already submitted.
        val map = mutableMapOf<String, String?>()
        map["planId"] = planId

        val type = object : TypeToken<BaseResponse<IndustryAwardPlanDetailBean>>() {}.type
        return RxUtils.request("GET",
                ApiUrlApps.ApiAward.checkAwardInspectApply,
                type,
                map
        )
    }

    //    变更渠道：个人端 / 干部端
    private fun getChangeChannel(): String {
        // Looks up the IAppConfigService implementation through ARouter on every call; isPersonApp
        // true gives "app_client", otherwise "app_cadre". It is private and used only by
        // initChangeSubject in this object.
        return if (ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp)
            "app_client"
        else
            "app_cadre"
    }

    /**
     * 农户贷款申请页面数据初始化加载（拉去个贷登记表/企业贷款登记表）
     */
    fun queryApplyReportByNo(subjectSeq: String?): Observable<BaseResponse<SubjectReportApplyItemBean>> {
        // Delegates with only subjectSeq, so subjectTypes stays null and queryApplyReport filters
        // nothing; the list it returns is then reduced to a single item.
        return queryApplyReport(subjectSeq).map {
            // Success keeps only the first report: a list [A, B] yields A, and an empty or null
            // list yields a success response with null data. A failure keeps the server code and
            // message and drops the data, so an error still reaches the caller as an error.
            if (it.isSuccess) {
                BaseResponse.success(it.data?.firstOrNull())
            } else
                BaseResponse(it.code, it.message, null)

        }

    }

    //既可以查询我的 也可以查询我主体的
    fun queryApplyReport(subjectSeq: String? = null, subjectTypes: List<String>? = null): Observable<BaseResponse<List<SubjectReportApplyItemBean>>> {
        //未提供状态等条件入参
        val type = object : TypeToken<BaseResponse<List<SubjectReportApplyItemBean>>>() {}.type
        // Filtering happens on the client after the whole list arrives: with subjectTypes ["X"]
        // and returned items typed X, Y, X, the caller receives the two X items with the original
        // code and message.
        val parMap = mutableMapOf<String, String?>()
        // After the filter, observeOn(Schedulers.io()) moves delivery to the io scheduler and the
        // flatMap re-emits each response unchanged, so subscribers, including the map in
        // queryApplyReportByNo, run on io unless they switch schedulers themselves.
        parMap["subjectSeq"] = subjectSeq
        // When subjectTypes is null or empty the response passes through unchanged. Otherwise
        // the data is narrowed to items whose subjectType is in the list, and code and message are
        // kept, so an error response still reaches the caller with null data.
        return RxUtils.request<BaseResponse<List<SubjectReportApplyItemBean>>>("POST",
                ApiUrlApps.ApiCreditReport.queryUserCreditReports,
                type,
                parMap
        ).map { response ->
            //根据主体类型进行过滤
            if (subjectTypes.isNullOrEmpty()) response
            else BaseResponse(response.code, response.message, response.data?.filter { subjectTypes.contains(it.subjectType) })
        }.observeOn(Schedulers.io())
                .flatMap { Observable.just(it) }
    }

    /**
     * The map is deliberately left empty; the request carries no parameters from this side and is
     * sent as a POST.
     */
    fun queryMyFamilyPerson(): Observable<BaseResponse<List<FamilyBean>>> {
        //未传主体信息,默认查询当前登录人关联主体下的人信息
        val type = object : TypeToken<BaseResponse<List<FamilyBean>>>() {}.type
        val parMap = mutableMapOf<String, String?>()
        return RxUtils.request("POST",
                ApiUrlApps.ApiCreditReport.queryMyFamilyPerson,
                type,
                parMap
        )
    }

    /**
     * 查询识别的农户信息
     */
    fun queryMyInFamilyPerson(subjectId: String?): Observable<BaseResponse<List<FamilyBean>>> {
        // Same response type as queryMyFamilyPerson, but scoped by the subjectId given here
        // instead of the logged-in user's defaults.
        val type = object : TypeToken<BaseResponse<List<FamilyBean>>>() {}.type
        val parMap = mutableMapOf<String, String?>()
        parMap["subjectId"] = subjectId
        return RxUtils.request("POST",
                ApiUrlApps.ApiCreditReport.queryMyInFamilyPerson,
                type,
                parMap
        )
    }

    /**
     * No parameters; returns a list of SubjectDetailBean for the current user.
     */
    fun queryFarmerInSubjectByPerson(): Observable<BaseResponse<List<SubjectDetailBean>>> {
        val type = object : TypeToken<BaseResponse<List<SubjectDetailBean>>>() {}.type
        val parMap = mutableMapOf<String, String?>()
        return RxUtils.request("POST",
                ApiUrlApps.ApiCreditReport.queryFarmerInSubjectByPerson,
                type,
                parMap
        )
    }

    /**
     * No parameters; the reply is one CreditPublicityBean, not a list.
     */
    fun myCreditPublicity(): Observable<BaseResponse<CreditPublicityBean>> {
        val type = object : TypeToken<BaseResponse<CreditPublicityBean>>() {}.type
        val parMap = mutableMapOf<String, String?>()
        return RxUtils.request("POST",
                ApiUrlApps.ApiCreditReport.myCreditPublicity,
                type,
                parMap
        )
    }

    /**
     * This and the two functions after it differ only in URL and element type:
     * SubjectReportInfoBean here, then NewAgriReportInfoBean, then EnterpriseReportInfoBean, all
     * POSTed with an empty map.
     */
    fun queryMyBaseSubjectReport(): Observable<BaseResponse<List<SubjectReportInfoBean>>> {
        val type = object : TypeToken<BaseResponse<List<SubjectReportInfoBean>>>() {}.type
        val parMap = mutableMapOf<String, String?>()
        return RxUtils.request("POST",
                ApiUrlApps.ApiCreditReport.queryMyBaseSubjectReport,
                type,
                parMap
        )
    }

    /**
     * Same shape as queryMyBaseSubjectReport; only the endpoint and the parsed list element type
     * change.
     */
    fun queryMyAgricultureSubjectReport(): Observable<BaseResponse<List<NewAgriReportInfoBean>>> {
        val type = object : TypeToken<BaseResponse<List<NewAgriReportInfoBean>>>() {}.type
        val parMap = mutableMapOf<String, String?>()
        return RxUtils.request("POST",
                ApiUrlApps.ApiCreditReport.queryMyAgricultureSubjectReport,
                type,
                parMap
        )
    }

    /**
     * Same shape again; the parsed element type is EnterpriseReportInfoBean.
     */
    fun queryMyEnterpriseSubjectReport(): Observable<BaseResponse<List<EnterpriseReportInfoBean>>> {
        val type = object : TypeToken<BaseResponse<List<EnterpriseReportInfoBean>>>() {}.type
        val parMap = mutableMapOf<String, String?>()
        return RxUtils.request("POST",
                ApiUrlApps.ApiCreditReport.queryMyEnterpriseSubjectReport,
                type,
                parMap
        )
    }

    fun queryPreCreditList(subjectId: String?, subjectType: String?): Observable<BaseResponse<List<PreCreditBean>>> {
        // StringUtils.isTrimEmpty is true for null, "" and whitespace-only text, so a subjectId of
        // "  " or a null subjectType skips the network entirely.
        if (StringUtils.isTrimEmpty(subjectId) || StringUtils.isTrimEmpty(subjectType)) {
            // Emits a success response with null data straight away, so callers must handle null
            // data on this path the same way as a server reply that contains no list.
            return Observable.just(BaseResponse.success(null))
        }
        // Reached only when both ids have visible text; sent as GET with exactly those two keys.
        val type = object : TypeToken<BaseResponse<List<PreCreditBean>>>() {}.type
        val parMap = mutableMapOf<String, String?>()
        parMap["subjectId"] = subjectId
        parMap["subjectType"] = subjectType
        return RxUtils.request("GET",
                ApiUrlApps.ApiLoans.queryPreCreditList,
                type,
                parMap
        )
    }

    fun getOrgRemainPreCreditAmt(subjectId: String?, subjectType: String?, orgId: String?): Observable<BaseResponse<String>> {
        // Unlike queryPreCreditList there is no blank check, so null ids are sent as null entries;
        // the remaining amount comes back as a String rather than a number.
        val type = object : TypeToken<BaseResponse<String>>() {}.type
        val parMap = mutableMapOf<String, String?>()
        parMap["subjectId"] = subjectId
        parMap["subjectType"] = subjectType
        parMap["orgId"] = orgId//机构id
        return RxUtils.request("POST",
                ApiUrlApps.ApiLoans.orgRemainPreCreditAmt,
                type,
                parMap
        )
    }

    fun getOrgUseCreditDesc(orgId: String?): Observable<BaseResponse<String>> {
        // Single orgId parameter; the reply is a String describing how credit at that organisation
        // is used.
        val type = object : TypeToken<BaseResponse<String>>() {}.type
        val parMap = mutableMapOf<String, String?>()
        parMap["orgId"] = orgId//机构ID
        return RxUtils.request("POST",
                ApiUrlApps.ApiLoans.orgUseCreditDesc,
                type,
                parMap
        )
    }

    fun submitApplyUsePreCredit(param: PreCreditApplySubmitParam): Observable<BaseResponse<String>> {
        // Builds the pre-credit use request from PreCreditApplySubmitParam; each field goes under
        // the key of the same name, except for the phone number.
        val map = mutableMapOf<String, String?>()
        map["subjectId"] = param.subjectId
        map["orgId"] = param.orgId
        map["baseReportId"] = param.baseReportId
        map["loanAmount"] = param.loanAmount
        map["loanPurpose"] = param.loanPurpose
        // The param's personPhone is sent under the key "phone", so renaming either side must keep
        // this mapping.
        map["phone"] = param.personPhone
        // The same preLoanApplyId key is also sent by submitApplyLoan, which lets both submissions
        // refer to one earlier application id.
        map["preLoanApplyId"] = param.preLoanApplyId

        val type = object : TypeToken<BaseResponse<String>>() {}.type
        return RxUtils.request("POST",
                ApiUrlApps.ApiLoans.submitApplyUsePreCredit,
                type,
                map
        )
    }

    /**
     * ==============政策扶持查询=====================
     */
    fun getDiscountPolicyBase(code: String?): Observable<BaseResponse<List<LoansPolicyBean>>> {
        // The argument named code is sent under the key "regionCode".
        val type = object : TypeToken<BaseResponse<List<LoansPolicyBean>>>() {}.type
        val parMap = mutableMapOf<String, String?>()
        parMap["regionCode"] = code
        return RxUtils.request("POST",
                ApiUrlApps.ApiLoans.getDiscountPolicyBase,
                type,
                parMap
        )
    }

    fun queryDiscountPolicyList(): Observable<BaseResponse<List<LoansPolicyBean>>> {
        // No filter parameters; POST with an empty map, parsed as a list of LoansPolicyBean like
        // getDiscountPolicyBase.
        val type = object : TypeToken<BaseResponse<List<LoansPolicyBean>>>() {}.type
        val parMap = mutableMapOf<String, String?>()
        return RxUtils.request("POST",
                ApiUrlApps.ApiLoans.queryDiscountPolicyList,
                type,
                parMap
        )
    }

    fun getDiscountGrantList(id: String?): Observable<BaseResponse<List<DiscountDetailBean>>> {
        // The generic id argument is sent as "discountId", and the reply is a list of
        // DiscountDetailBean.
        val type = object : TypeToken<BaseResponse<List<DiscountDetailBean>>>() {}.type
        val parMap = mutableMapOf<String, String?>()
        parMap["discountId"] = id
        return RxUtils.request("POST",
                ApiUrlApps.ApiLoans.getDiscountGrantList,
                type,
                parMap
        )
    }

    fun getBnkDeptTree(orgType: String?, orgId: String? = null, countyCode: String? = null): Observable<BaseResponse<List<OrgDeptBean>>> {
        // Only orgType is required; orgId and countyCode default to null and are then sent as null
        // entries.
        val type = object : TypeToken<BaseResponse<List<OrgDeptBean>>>() {}.type
        val parMap = mutableMapOf<String, String?>()
        parMap["orgType"] = orgType // 机构类型(BNK 金融机构 TRV 林业投保机构 INS 保险机构 GUARANTEE 担保机构 BANK 产权交易银行 SUPPLY 核心企业 ENTERPRISE 政府库机构 SYS_AUDIT 系统用户 AWARD 奖补机构)
        parMap["orgId"] = orgId //机构ID
        parMap["countyCode"] = countyCode //区县编码
        // The explicit type argument fixes the Observable's element type for the trailing map,
        // whose lambda hands each response on as it is.
        return RxUtils.request<BaseResponse<List<OrgDeptBean>>>("POST",
                ApiUrlApps.ApiLoans.getBnkDeptTree,
                type,
                parMap
        ).map { it }
    }
    /**
     * ==============我的交易=====================
     */

    fun getValidPropTransTypeList(): Observable<BaseResponse<List<ProTransTypeBean>>> {
        // No parameters; returns the list of ProTransTypeBean values a trade listing can use as
        // typeId.
        val type = object : TypeToken<BaseResponse<List<ProTransTypeBean>>>() {}.type
        val parMap = mutableMapOf<String, String?>()
        return RxUtils.request("POST",
                ApiUrlApps.ApiApp.getValidPropTransTypeList,
                type,
                parMap
        )
    }

    /**
     * pageNo and pageSize are non-null Int here, so both are always sent as decimal text, e.g. 2
     * and 20 become "2" and "20".
     */
    fun queryPropertyTransList(param: PropertyTransFilterParam, pageNo: Int, pageSize: Int): Observable<BaseResponse<PageBean<PropertyTransBean>>> {
        val type = object : TypeToken<BaseResponse<PageBean<PropertyTransBean>>>() {}.type
        val parMap = mutableMapOf<String, String?>()
        parMap["typeId"] = param.typeId
        parMap["areaCode"] = param.areaCode
        // The param's isMine value is sent under the key "isMy".
        parMap["isMy"] = param.isMine.toString()
        parMap["pageNo"] = pageNo.toString()
        parMap["pageSize"] = pageSize.toString()

        return RxUtils.request("POST",
                ApiUrlApps.ApiApp.queryPropertyTransList,
                type,
                parMap
        )
    }

    fun savePropertyTransInfo(bean: PropertyTransBean): Observable<BaseResponse<String>> {
        // Create and edit share this request; whether it creates or edits depends on the id entry
        // below.
        val type = object : TypeToken<BaseResponse<String>>() {}.type
        val parMap = mutableMapOf<String, String?>()
        //如果是编辑传主键,如果是新增不传主键
        parMap["id"] = bean.id
        // Apart from picUrl, each field of the bean is passed as it is, so null fields become null
        // entries.
        parMap["content"] = bean.content
        parMap["typeId"] = bean.typeId
        // A null picUrl is replaced with "", so the key always carries a string value, unlike the
        // other fields.
        parMap["picUrl"] = bean.picUrl ?: ""
        parMap["linkman"] = bean.linkman
        parMap["phone"] = bean.phone
        parMap["intentionPrice"] = bean.intentionPrice
        parMap["addrRegionCode"] = bean.addrRegionCode
        parMap["detailAddr"] = bean.detailAddr

        return RxUtils.request("POST",
                ApiUrlApps.ApiApp.savePropertyTransInfo,
                type,
                parMap
        )
    }

    fun deletePropertyTransInfo(id: String?): Observable<BaseResponse<String>> {
        // Deletion reuses the save endpoint rather than a separate URL.
        val type = object : TypeToken<BaseResponse<String>>() {}.type
        val parMap = mutableMapOf<String, String?>()
        parMap["id"] = id
        // Only id and the flag "true" are sent; the content, type and contact keys that
        // savePropertyTransInfo fills are absent here.
        parMap["isDeleted"] = "true"

        return RxUtils.request("POST",
                ApiUrlApps.ApiApp.savePropertyTransInfo,
                type,
                parMap
        )
    }

    /**
     * ==============贷款=====================
     */

    fun queryLabelList(labelType: String?): Observable<BaseResponse<List<ProductLabelBean>>> {
        val type = object : TypeToken<BaseResponse<List<ProductLabelBean>>>() {}.type
        // The labelType argument is sent under the key "type".
        val parMap = mutableMapOf<String, String?>()
        parMap["type"] = labelType     // 1. 银行产品标签 2.气象产品标签  3.地区产品标签
        return RxUtils.request("POST",
                ApiUrlApps.ApiLoans.queryLabelList,
                type,
                parMap
        )
    }

    //根据标签检索产品列表
    fun queryVisualLoanListByArea(param: LoanFilterParam): Observable<BaseResponse<PageBean<ProductBean>>> {
        val type = object : TypeToken<BaseResponse<PageBean<ProductBean>>>() {}.type
        // Every filter in LoanFilterParam is copied into its own key; unset filters travel as null
        // entries rather than being dropped.
        val parMap = mutableMapOf<String, String?>()
        parMap["label"] = param.label
        parMap["areaCode"] = param.areaCode
        parMap["subjectType"] = param.subjectType
        parMap["orgId"] = param.orgId
        parMap["productName"] = param.productName  //搜索的关键字名称
        parMap["orderType"] = param.orderType      //1-利率升序；2-利率降序 3-金额升序 4-金额降序 5-额度升序 6额度降序 7时间升序 8时间降序（全部用枚举OrderTypeEnum）
        parMap["orderField"] = param.orderField
        // isDiscount is converted only when present: true becomes "true", false becomes "false",
        // and null stays a null entry.
        parMap["isDiscount"] = param.isDiscount?.toString()  //新增页面前端标签检索是否有贴息，true 有贴息 false 无贴息 （是贴息否标签均用枚举DiscountTypeEnum）
        parMap["interestRateMin"] = param.interestRateMin    //最小利率
        parMap["interestRateMax"] = param.interestRateMax  //最大利率
        parMap["guaranteeMode"] = param.guaranteeMode     //担保方式 1-担保和保险（用枚举GuaranteeModeEnum）
        parMap["loanLimitMin"] = param.loanLimitMin     //最小额度
        parMap["loanLimitMax"] = param.loanLimitMax   //最大额度
        // Paging is optional here, unlike queryLoanRecord where pageNo and pageSize are required
        // Ints.
        parMap["pageNo"] = param.pageNo?.toString()
        parMap["pageSize"] = param.pageSize?.toString()

        return RxUtils.request("POST",
                ApiUrlApps.ApiLoans.queryVisualLoanListByArea,
                type,
                parMap
        )
    }

    //查询贷款产品详情
    fun queryLoanDetail(productId: String?): Observable<BaseResponse<ProductDetailBean>> {
        val type = object : TypeToken<BaseResponse<ProductDetailBean>>() {}.type
        // Single productId lookup; the reply is parsed as one ProductDetailBean.
        val parMap = mutableMapOf<String, String?>()
        parMap["productId"] = productId
        return RxUtils.request("POST",
                ApiUrlApps.ApiLoans.queryLoanDetail,
                type,
                parMap
        )
    }

    /**
     * 应急投保申请-检验贷款担保是否在库
     */
    fun checkInPolicyLoanGuaranteePool(subjectSeq: String?): Observable<BaseResponse<Boolean>> {
        val type = object : TypeToken<BaseResponse<Boolean>>() {}.type
        // POST with subjectSeq; the reply is a Boolean inside BaseResponse, so check both the
        // wrapper success and the value.
        val parMap = mutableMapOf<String, String?>()
        parMap["subjectSeq"] = subjectSeq
        return RxUtils.request("POST",
                ApiUrlApps.ApiLoans.checkInPolicyLoanGuaranteePool,
                type,
                parMap
        )
    }

    fun queryApplyLoan(productId: String?): Observable<BaseResponse<SubjectReportApplyBean>> {
        val type = object : TypeToken<BaseResponse<SubjectReportApplyBean>>() {}.type
        // Keyed by productId, and the reply is a SubjectReportApplyBean rather than the item type
        // that queryApplyReport returns.
        val parMap = mutableMapOf<String, String?>()
        parMap["productId"] = productId
        return RxUtils.request("POST",
                ApiUrlApps.ApiLoans.queryApplyLoan,
                type,
                parMap
        )
    }

    /**
     * 贷款中心：我的贷款记录列表
     */
    fun queryLoanRecord(pageNo: Int, pageSize: Int): Observable<BaseResponse<PageBean<LoanRecordBean>>> {
        val type = object : TypeToken<BaseResponse<PageBean<LoanRecordBean>>>() {}.type
        // Both page values are required Ints and are always sent.
        val parMap = mutableMapOf<String, String?>()
        parMap["pageNo"] = pageNo.toString()
        parMap["pageSize"] = pageSize.toString()
        return RxUtils.request("POST",
                ApiUrlApps.ApiLoans.queryLoanRecord,
                type,
                parMap
        )
    }

    /**
     * 贷款中心：贷款统计
     */
    fun getMyLoanStatInfo(): Observable<BaseResponse<MyLoanStatBean>> {
        val type = object : TypeToken<BaseResponse<MyLoanStatBean>>() {}.type
        // No parameters; returns one MyLoanStatBean summary for the current user.
        val parMap = mutableMapOf<String, String?>()
        return RxUtils.request("POST",
                ApiUrlApps.ApiLoans.getMyLoanStatInfo,
                type,
                parMap
        )
    }

    /**
     *  根据区县获得贷款服务机构
     */
    fun queryLoanCpOrgList(countyCode: String?): Observable<BaseResponse<List<OrgInfoBean>>> {
        val type = object : TypeToken<BaseResponse<List<OrgInfoBean>>>() {}.type
        // This and the next two functions take only countyCode and differ in endpoint and reply
        // type: org list, loan log list, then one stat bean.
        val parMap = mutableMapOf<String, String?>()
        parMap["countyCode"] = countyCode
        return RxUtils.request("POST",
                ApiUrlApps.ApiLoans.queryLoanCpOrgList,
                type,
                parMap
        )
    }

    /**
     *  根据区县获得贷款公示
     */
    fun queryLoanActionLogList(countyCode: String?): Observable<BaseResponse<List<LoansLogBean>>> {
        val type = object : TypeToken<BaseResponse<List<LoansLogBean>>>() {}.type
        // Same countyCode-only shape; the reply is a list of LoansLogBean.
        val parMap = mutableMapOf<String, String?>()
        parMap["countyCode"] = countyCode
        return RxUtils.request("POST",
                ApiUrlApps.ApiLoans.queryLoanActionLogList,
                type,
                parMap
        )
    }

    /**
     *  根据区县获得贷款统计信息
     */
    fun getAreaLoanStatInfo(countyCode: String?): Observable<BaseResponse<LoanApplyStatBean>> {
        val type = object : TypeToken<BaseResponse<LoanApplyStatBean>>() {}.type
        // Same countyCode-only shape; the reply is a single LoanApplyStatBean.
        val parMap = mutableMapOf<String, String?>()
        parMap["countyCode"] = countyCode
        return RxUtils.request("POST",
                ApiUrlApps.ApiLoans.getAreaLoanStatInfo,
                type,
                parMap
        )
    }

    /**
     *  根据贷款申请Id获得贷款详情
     */
    fun queryLoansRecordDetail(id: String?): Observable<BaseResponse<LoanRecordDetailBean>> {
        val type = object : TypeToken<BaseResponse<LoanRecordDetailBean>>() {}.type
        // The loan application id goes under "id" to the getLoanApplyInfo endpoint, whose name
        // differs from this function's.
        val parMap = mutableMapOf<String, String?>()
        parMap["id"] = id
        return RxUtils.request("POST",
                ApiUrlApps.ApiLoans.getLoanApplyInfo,
                type,
                parMap
        )
    }

    /**
     *  根据贷款申请Id撤回申请
     */
    fun loanApplyWithdraw(id: String?): Observable<BaseResponse<String>> {
        val type = object : TypeToken<BaseResponse<String>>() {}.type
        // Only the application id is sent; the reply is a String, so any state change has to be
        // fetched again, e.g. through queryLoansRecordDetail.
        val parMap = mutableMapOf<String, String?>()
        parMap["id"] = id
        return RxUtils.request("POST",
                ApiUrlApps.ApiLoans.loanApplyWithdraw,
                type,
                parMap
        )
    }

    /**
     *  贷款申请
     */
    fun submitApplyLoan(submitParam: LoansApplySubmitParam): Observable<BaseResponse<String>> {
        val map = mutableMapOf<String, String?>()
        //申请主体类型
        map["applySubjectType"] = submitParam.applySubjectType
        map["subjectId"] = submitParam.subjectId
        map["baseReportId"] = submitParam.baseReportId   //登记信息ID
        map["bankReportId"] = submitParam.bankReportId   //银行登记表ID
        map["acceptedOrgType"] = submitParam.acceptedOrgType   //贷款对象为企业时，需要选择授理机构类型
        map["orgId"] = submitParam.orgId    //贷款机构ID
        map["orgDeptId"] = submitParam.orgDeptId  //贷款客户经理Id
        map["guaranteeOrgDeptId"] = submitParam.guaranteeOrgDeptId   //贷款保证人（担保机构）
        map["productId"] = submitParam.productId //贷款产品
        map["phone"] = submitParam.phone   //联系方式
        map["unit"] = submitParam.unit  //单位
        map["unitNature"] = submitParam.unitNature    //单位性质
        map["familyAddr"] = submitParam.familyAddr    //家庭住址
        map["loanAmount"] = submitParam.loanAmount //贷款金额(元)
        map["loanPurpose"] = submitParam.loanPurpose  //贷款用途
        map["loanTerm"] = submitParam.loanTerm  //贷款期限
        map["guaranteeMode"] = submitParam.guaranteeMode       //担保方式
        map["annualIncome"] = submitParam.annualIncome  //上年收入
        map["corporateAnnualIncome"] = submitParam.corporateAnnualIncome //企业上年主营收入
        map["corporateTotalAssets"] = submitParam.corporateTotalAssets //企业资产总额
        map["isBankLoan"] = submitParam.isBankLoan //是否有银行贷款
        map["expectRateMin"] = submitParam.expectRateMin //期望利率min
        map["expectRateMax"] = submitParam.expectRateMax //期望利率max
        map["isLoanDemand"] = submitParam.isLoanDemand  //是否中心用户的贷款需求信息转过来的 '0',否 '1',是
        // Carries the earlier pre-credit application id when this loan follows that flow; it is
        // sent as null when the param leaves it empty.
        map["preLoanApplyId"] =submitParam.preLoanApplyId
        // Fixed source marker, not taken from the param, so every submission from here says "app".
        map["loanApplySource"]="app"
        val type = object : TypeToken<BaseResponse<String>>() {}.type
        return RxUtils.request("POST",
                ApiUrlApps.ApiLoans.submitApplyLoan,
                type,
                map
        )
    }

    /**
     * 查询政策宣传列表
     */
    fun querySysPolicyList(pageNo: Int, pageSize: Int): Observable<BaseResponse<PageBean<SysPolicyBean>>> {
        // Pages through SysPolicyBean items using the ApiApp.queryPolicyList URL; both page values
        // are always sent.
        val type = object : TypeToken<BaseResponse<PageBean<SysPolicyBean>>>() {}.type
        val parMap = mutableMapOf<String, String?>()
        parMap["pageNo"] = pageNo.toString()
        parMap["pageSize"] = pageSize.toString()
        return RxUtils.request("POST",
                ApiUrlApps.ApiApp.queryPolicyList,
                type,
                parMap
        )
    }

    /**
     * 获得主体补贴信息
     */
    fun querySubsidyList(accountId: String?, personId: String?, year: String?, pageNo: Int, pageSize: Int): Observable<BaseResponse<PageBean<SubsidyBean>>> {
        val type = object : TypeToken<BaseResponse<PageBean<SubsidyBean>>>() {}.type
        // accountId, personId and year may each be null and are sent as null entries; only the
        // page values are guaranteed non-null.
        val parMap = mutableMapOf<String, String?>()
        parMap["accountId"] = accountId
        parMap["personId"] = personId
        parMap["year"] = year  //不传默认为最近一年数据
        parMap["pageNo"] = pageNo.toString()
        parMap["pageSize"] = pageSize.toString()
        return RxUtils.request("POST",
                ApiUrlApps.ApiApp.querySubsidyList,
                type,
                parMap
        )
    }

    /**
     * ==============保险=====================
     */

    /**
     * 我的保险记录
     */
    fun queryInsuranceRecord(pageNo: Int, pageSize: Int): Observable<BaseResponse<PageBean<InsuranceRecordBean>>> {
        val type = object : TypeToken<BaseResponse<PageBean<InsuranceRecordBean>>>() {}.type
        // Pages through the current user's insurance applications via the queryMyInsApplyListPage
        // endpoint.
        val parMap = mutableMapOf<String, String?>()
        parMap["pageNo"] = pageNo.toString()
        parMap["pageSize"] = pageSize.toString()
        return RxUtils.request("POST",
                ApiUrlApps.ApiInsurance.queryMyInsApplyListPage,
                type,
                parMap
        )
    }

    /**
     * 查询保险申请详情
     */
    fun queryInsuranceDetail(applyId: String?): Observable<BaseResponse<InsuranceDetailBean>> {
        val type = object : TypeToken<BaseResponse<InsuranceDetailBean>>() {}.type
        // Detail lookup by applyId, the same id that withDrawlInsApply takes.
        val parMap = mutableMapOf<String, String?>()
        parMap["applyId"] = applyId
        return RxUtils.request("POST",
                ApiUrlApps.ApiInsurance.queryMyInsApplyDetail,
                type,
                parMap
        )
    }

    /**
     * 查询保险公司以供选择
     */
    fun queryInsCompanyList(industryType: String?, countyCode: String?, townCode: String?): Observable<BaseResponse<List<CompanyBean>>> {
        val type = object : TypeToken<BaseResponse<List<CompanyBean>>>() {}.type
        // The three filters are independent nullable keys; the result is the list of CompanyBean
        // items that can be chosen for the application.
        val parMap = mutableMapOf<String, String?>()
        parMap["industryType"] = industryType
        parMap["countyCode"] = countyCode
        parMap["townCode"] = townCode
        return RxUtils.request("POST",
                ApiUrlApps.ApiInsurance.queryInsCompanyList,
                type,
                parMap
        )
    }
    //    2. 查询保险主体类型+费率
    //    插入险种模版信息参数获取
    fun queryInsIndustryTypeRate(): Observable<BaseResponse<List<InsuranceInfoBean>>> {
        val type = object : TypeToken<BaseResponse<List<InsuranceInfoBean>>>() {}.type
        // No parameters; the InsuranceInfoBean list it returns supplies the rate choices whose id
        // submitInsApply sends as countyRateId.
        val parMap = mutableMapOf<String, String?>()
        return RxUtils.request("POST",
                ApiUrlApps.ApiInsurance.queryInsIndustryTypeRate,
                type,
                parMap
        )
    }

    fun getValidSubjectReport(subjectId: String?, subjectType: String?
    ): Observable<BaseResponse<List<ReportInfoSubjectBean>>> {
        // Although listed with the insurance calls, it posts to ApiLoans.validSubjectReport; the
        // returned ReportInfoSubjectBean list is where a baseReportId for an application can come
        // from.
        val type = object : TypeToken<BaseResponse<List<ReportInfoSubjectBean>>>() {}.type
        val parMap = mutableMapOf<String, String?>()
        parMap["subjectId"] = subjectId //主体ID
        parMap["subjectType"] = subjectType //主体类型
        return RxUtils.request("POST",
                ApiUrlApps.ApiLoans.validSubjectReport,
                type,
                parMap
        )
    }

    fun submitInsApply(param: InsuranceApplyParam): Observable<BaseResponse<String>> {
        val type = object : TypeToken<BaseResponse<String>>() {}.type
        // Fields are copied one to one from InsuranceApplyParam; region codes from province down
        // to tun are sent as separate keys, and targetImages is one string as the param holds it.
        val parMap = mutableMapOf<String, String?>()
        parMap["orgId"] = param.orgId//保险机构ID
        parMap["orgDeptId"] = param.orgDeptId//保险客户经理ID
        parMap["subjectId"] = param.subjectId//保险申请主体ID
        parMap["baseReportId"] = param.baseReportId//保险登记ID即baseReportId
        parMap["phone"] = param.phone//手机号
        parMap["sex"] = param.sex//性别
        parMap["countyRateId"] = param.countyRateId//保险选择的产品费率id(构建保险产品时所选项)
        parMap["isPoor"] = param.isPoor//是否脱贫户(0 否 1 是)
        parMap["treeAge"] = param.treeAge//树龄(年,参保植物专用)
        parMap["animalAge"] = param.animalAge//动物年龄(月,参保牲畜专用)
        parMap["plannedInsuredAmount"] = param.plannedInsuredAmount//计划参保金额
        parMap["provinceCode"] = param.provinceCode//参保地省code
        parMap["cityCode"] = param.cityCode//参保地市code
        parMap["countyCode"] = param.countyCode//参保地县code
        parMap["townCode"] = param.townCode//参保地乡code
        parMap["villageCode"] = param.villageCode//参保地村code
        parMap["tunCode"] = param.tunCode//参保地屯code
        parMap["targetAddress"] = param.targetAddress//参保地址
        parMap["breedingScale"] = param.breedingScale//养殖规模
        parMap["targetImages"] = param.targetImages//标的照片(多个逗号分割)
        parMap["bankAccount"] = param.bankAccount//银行账号
        parMap["bank"] = param.bank//银行
        return RxUtils.request("POST",
                ApiUrlApps.ApiInsurance.submitInsApply,
                type,
                parMap
        )
    }

    fun withDrawlInsApply(applyId: String?): Observable<BaseResponse<String>> {
        // Only applyId is sent; the reply is a String.
        val type = object : TypeToken<BaseResponse<String>>() {}.type
        val parMap = mutableMapOf<String, String?>()
        parMap["applyId"] = applyId//保险sqId
        return RxUtils.request("POST",
                ApiUrlApps.ApiInsurance.withDrawlInsApply,
                type,
                parMap
        )
    }

    /**
     * 获得保险的保单信息
     */
    fun myFamilyPolicyList(): Observable<BaseResponse<InsurancePolicyBean>> {
        val type = object : TypeToken<BaseResponse<InsurancePolicyBean>>() {}.type
        // No parameters; the reply is a single InsurancePolicyBean rather than a list.
        val parMap = mutableMapOf<String, String?>()
        return RxUtils.request("POST",
                ApiUrlApps.ApiInsurance.myFamilyPolicyList,
                type,
                parMap
        )
    }

    /**
     * 获得我的保险保单编号
     */
    fun queryMyPolicyList(): Observable<BaseResponse<List<InsuranceMemberPolicyBean>>> {
        val type = object : TypeToken<BaseResponse<List<InsuranceMemberPolicyBean>>>() {}.type
        // Returns policies as InsuranceMemberPolicyBean items; queryInsInfoByPolicyNo returns the
        // same bean type for one policyNo.
        val parMap = mutableMapOf<String, String?>()
        return RxUtils.request("POST",
                ApiUrlApps.ApiInsurance.queryMyPolicyList,
                type,
                parMap
        )
    }

    /**
     * 根据保单编号获得公共保险详情
     */
    fun queryInsInfoByPolicyNo(policyNo: String?): Observable<BaseResponse<InsuranceMemberPolicyBean>> {
        val type = object : TypeToken<BaseResponse<InsuranceMemberPolicyBean>>() {}.type
        // Single policyNo lookup; the reply type matches the items of queryMyPolicyList.
        val parMap = mutableMapOf<String, String?>()
        parMap["policyNo"] = policyNo
        return RxUtils.request("POST",
                ApiUrlApps.ApiInsurance.queryInsInfoByPolicyNo,
                type,
                parMap
        )
    }

    /**
     * 根据保单编号获得公共保险参保人列表
     */
    fun queryCoverListPageByPolicyNo(policyNo: String?, name: String?, idCard: String?, pageNo: Int?, pageSize: Int?): Observable<BaseResponse<PageBean<CollectiveInsurancePersonBean>>> {
        val type = object : TypeToken<BaseResponse<PageBean<CollectiveInsurancePersonBean>>>() {}.type
        // All five arguments are nullable; name and idCard narrow the list, and null page values
        // are sent as null entries rather than defaults.
        val parMap = mutableMapOf<String, String?>()
        parMap["policyNo"] = policyNo
        parMap["name"] = name
        parMap["idCard"] = idCard
        parMap["pageNo"] = pageNo?.toString()
        parMap["pageSize"] = pageSize?.toString()
        return RxUtils.request("POST",
                ApiUrlApps.ApiInsurance.queryCoverListPageByPolicyNo,
                type,
                parMap
        )
    }

    /**
     * 我的保险理赔列表
     */
    fun queryMyClaimList(): Observable<BaseResponse<List<ClaimRecordBean>>> {
        val type = object : TypeToken<BaseResponse<List<ClaimRecordBean>>>() {}.type
        // No parameters; the reply is the whole claim list, with no paging.
        val parMap = mutableMapOf<String, String?>()
        return RxUtils.request("POST",
                ApiUrlApps.ApiInsurance.queryMyClaimList,
                type,
                parMap
        )
    }

    /**
     * 我的保险理赔详情
     */
    fun getInsClaimInfo(id: String?): Observable<BaseResponse<ClaimDetailBean>> {
        val type = object : TypeToken<BaseResponse<ClaimDetailBean>>() {}.type
        // Claim id lookup; the reply is a ClaimDetailBean.
        val parMap = mutableMapOf<String, String?>()
        parMap["id"] = id
        return RxUtils.request("POST",
                ApiUrlApps.ApiInsurance.getInsClaimInfo,
                type,
                parMap
        )
    }

    /**
     * 申请保险理赔
     */
    fun claimSubmitApply(param: ClaimApplyParam): Observable<BaseResponse<String>> {
        val type = object : TypeToken<BaseResponse<String>>() {}.type
        // The fields below are sent for every claim; the block under the isNotSystemPolicy check
        // adds more keys only for claims on policies outside the system.
        val parMap = mutableMapOf<String, String?>()
        parMap["policyNo"] = param.policyNo            //保单编号
        parMap["reportName"] = param.reportName        //报案人姓名
        parMap["reportTime"] = param.reportTime        //报案时间
        parMap["reportMobile"] = param.reportMobile    //报案联系方式
        parMap["insuredName"] = param.insuredName      //被保险人
        parMap["insuredIdCode"] = param.insuredIdCode  //被保险身份证
        parMap["insuredBankAccount"] = param.insuredBankAccount  //被保险公人银行账户
        parMap["insuredBank"] = param.insuredBank                //被保险人开户行
        parMap["insCrop"] = param.insCrop              //品种名称
        parMap["growingPeriod"] = param.growingPeriod  //生长期
        parMap["plantArea"] = param.plantArea          //种植面积（亩）
        parMap["accidentArea"] = param.accidentArea      //出险面积（亩）
        parMap["accidentReason"] = param.accidentReason  //事故原因
        parMap["accidentReasonRemark"] = param.accidentReasonRemark //事故原因备注
        parMap["affectedDegree"] = param.affectedDegree //受灾程度
        parMap["affectedDegreeRemark"] = param.affectedDegreeRemark //受灾程度备注
        parMap["accidentDate"] = param.accidentDate   //事故/死亡日期(yyyy-MM-dd HH:mm:ss)
        parMap["accidentPlace"] = param.accidentPlace //出险地址
        parMap["cityCode"] = param.cityCode           //地区
        parMap["countyCode"] = param.countyCode       //地区
        parMap["townCode"] = param.townCode           //地区
        parMap["villageCode"] = param.villageCode     //地区
        // Region codes go as separate keys from city to tun; no province key is sent here, unlike
        // submitInsApply.
        parMap["tunCode"] = param.tunCode             //屯

        //手工理赔需要额外提交的隐藏项
        if (param.isNotSystemPolicy) {
            // When isNotSystemPolicy is false, these seven keys are left out of the map entirely
            // rather than sent as null entries.
            parMap["orgId"] = param.orgId //机构id
            parMap["industryType"] = param.industryType //险种id
            parMap["insTarget"] = param.insTarget  //参保对象
            // actualInsuredQuantity is sent under its own name and pairs with plannedInsuredUnit
            // below as quantity and unit.
            parMap["actualInsuredQuantity"] = param.actualInsuredQuantity
            parMap["plannedInsuredUnit"] = param.plannedInsuredUnit      //计划参保数量单位
            parMap["insuranceStartTime"] = param.insuranceStartTime      //保险开始时间
            parMap["insuranceEndTime"] = param.insuranceEndTime          //保险结束时间
        }
        return RxUtils.request("POST",
                ApiUrlApps.ApiInsurance.claimSubmitApply,
                type,
                parMap
        )
    }

    /**
     * 取消理赔申请
     */
    fun claimWithdraw(id: String?): Observable<BaseResponse<String>> {
        val type = object : TypeToken<BaseResponse<String>>() {}.type
        // Only the claim id is sent; the reply is a String.
        val parMap = mutableMapOf<String, String?>()
        parMap["id"] = id
        return RxUtils.request("POST",
                ApiUrlApps.ApiInsurance.claimWithdraw,
                type,
                parMap
        )
    }

    /**
     * 集约化保险列表分页查询
     */
    fun queryMyGroupInsApplyPage(queryType: String?, pageNo: Int, pageSize: Int): Observable<BaseResponse<PageBean<CollectiveInsListBean>>> {
        val type = object : TypeToken<BaseResponse<PageBean<CollectiveInsListBean>>>() {}.type
        // queryType is passed through as given and may be null; both page values are always sent.
        val parMap = mutableMapOf<String, String?>()
        parMap["queryType"] = queryType   //queryType 1:我发起
        parMap["pageNo"] = pageNo.toString()
        parMap["pageSize"] = pageSize.toString()
        return RxUtils.request("POST",
                ApiUrlApps.ApiInsurance.queryMyGroupInsApplyPage,
                type,
                parMap
        )
    }


    /**
     * 提交集中投保申请
     */
    fun submitGroupInsApply(param: InsuranceApplyParam): Observable<BaseResponse<String>> {
        val type = object : TypeToken<BaseResponse<String>>() {}.type
        // Shares InsuranceApplyParam with submitInsApply but sends a different set: it adds idCard
        // and name, and leaves out isPoor, the ages, the insured amount, the breeding scale, the
        // images and the bank fields, which updateInsCoverInfo later sends for each person.
        val parMap = mutableMapOf<String, String?>()
        parMap["orgId"] = param.orgId//保险机构ID
        parMap["orgDeptId"] = param.orgDeptId//保险管理人ID
        parMap["subjectId"] = param.subjectId//保险申请主体ID
        parMap["baseReportId"] = param.baseReportId//保险登记ID即baseReportId
        parMap["idCard"] = param.idCard//身份证号
        parMap["name"] = param.name//申请人姓名
        parMap["phone"] = param.phone//手机号
        parMap["sex"] = param.sex//申请人性别
        parMap["countyRateId"] = param.countyRateId//保险选择的产品费率id(构建保险产品时所选项)
        parMap["provinceCode"] = param.provinceCode//集约点省code
        parMap["cityCode"] = param.cityCode//集约点市code
        parMap["countyCode"] = param.countyCode//集约点县code
        parMap["townCode"] = param.townCode//集约点乡code
        parMap["villageCode"] = param.villageCode//集约点村code
        parMap["tunCode"] = param.tunCode//集约点屯code
        parMap["targetAddress"] = param.targetAddress//集约点地址
        return RxUtils.request("POST",
                ApiUrlApps.ApiInsurance.submitGroupInsApply,
                type,
                parMap
        )
    }

    /**
     * 查询集中投保申请详情
     */
    fun getGroupInsApplyInfo(id: String?): Observable<BaseResponse<CollectiveInsuranceBean>> {
        val type = object : TypeToken<BaseResponse<CollectiveInsuranceBean>>() {}.type
        // Returns one CollectiveInsuranceBean for the group application id.
        val parMap = mutableMapOf<String, String?>()
        parMap["id"] = id
        return RxUtils.request("POST",
                ApiUrlApps.ApiInsurance.getGroupInsApplyInfo,
                type,
                parMap
        )
    }

    /**
     *查询区域内符合条件的农户列表
     */
    fun queryInsApplyAreaFarmerList(insApplyId: String?, name: String?): Observable<BaseResponse<List<CollectiveMemberBean>>> {
        val type = object : TypeToken<BaseResponse<List<CollectiveMemberBean>>>() {}.type
        // insApplyId scopes the search and name narrows it, so a null name is still sent as a null
        // entry.
        val parMap = mutableMapOf<String, String?>()
        parMap["insApplyId"] = insApplyId
        parMap["name"] = name
        return RxUtils.request("POST",
                ApiUrlApps.ApiInsurance.queryInsApplyAreaFarmerList,
                type,
                parMap
        )
    }

    /**
     * 上报参保成员
     *  param {
    subjectId subjectId
    personId personId
    name 被保险人姓名
    idCard 身份证号
    phone 手机号
    farmerAttr 农户类型
    insApplyId 保险申请id
     */
    fun addInsCoverUser(personBean: CollectiveMemberBean): Observable<BaseResponse<String>> {
        val type = object : TypeToken<BaseResponse<String>>() {}.type
        // Copies the member fields named in the doc above; the bean's mobile is sent under the key
        // "phone".
        val parMap = mutableMapOf<String, String?>()
        parMap["insApplyId"] = personBean.insApplyId
        parMap["subjectId"] = personBean.subjectId
        parMap["personId"] = personBean.personId
        parMap["name"] = personBean.name
        parMap["idCard"] = personBean.idCard
        parMap["phone"] = personBean.mobile
        parMap["farmerAttr"] = personBean.farmerAttr
        return RxUtils.request("POST",
                ApiUrlApps.ApiInsurance.addInsCoverUser,
                type,
                parMap
        )
    }

    //    修改参保人信息
    fun updateInsCoverInfo(person: CollectiveInsurancePersonBean): Observable<BaseResponse<String>> {
        val type = object : TypeToken<BaseResponse<String>>() {}.type
        // Updates one covered person by id with the per-person fields that submitGroupInsApply
        // does not send.
        val parMap = mutableMapOf<String, String?>()
        parMap["id"] = person.id
        parMap["plannedInsuredAmount"] = person.plannedInsuredAmount //计划参保金额
        parMap["treeAge"] = person.treeAge // 树龄(年,参保植物专用)
        parMap["animalAge"] = person.animalAge // 动物年龄(月,参保牲畜专用)
        parMap["isPoor"] = person.isPoor // 是否脱贫户(0-否 1-是)
        parMap["breedingScale"] = person.breedingScale // 养殖规模
        parMap["targetImages"] = person.targetImages // 标的物图片
        parMap["bankAccount"] = person.bankAccount // 银行账号
        parMap["bank"] = person.bank // 银行
        return RxUtils.request("POST",
                ApiUrlApps.ApiInsurance.updateInsCoverInfo,
                type,
                parMap
        )
    }

    //     校验参保人列表的完整性
    fun checkCoverListIntegrality(id: String?): Observable<BaseResponse<Int>> {
        val type = object : TypeToken<BaseResponse<Int>>() {}.type
        // The reply is an Int rather than a Boolean, so the caller reads the number to judge
        // whether the covered-person list is complete.
        val parMap = mutableMapOf<String, String?>()
        parMap["id"] = id
        return RxUtils.request("POST",
                ApiUrlApps.ApiInsurance.checkCoverListIntegrality,
                type,
                parMap
        )
    }

    /**
     * 集中投保申请确认
     */
    fun groupSubmitConfirm(id: String?, remark: String?): Observable<BaseResponse<String>> {
        val type = object : TypeToken<BaseResponse<String>>() {}.type
        // Sends the group application id with an optional remark, which is sent as a null entry
        // when absent.
        val parMap = mutableMapOf<String, String?>()
        parMap["id"] = id
        parMap["remark"] = remark
        return RxUtils.request("POST",
                ApiUrlApps.ApiInsurance.groupSubmitConfirm,
                type,
                parMap
        )
    }

    /**
     *   获得参保人信息
     */
    fun getInsCoverInfo(id: String?): Observable<BaseResponse<CollectiveInsurancePersonBean>> {
        val type = object : TypeToken<BaseResponse<CollectiveInsurancePersonBean>>() {}.type
        // Fetches one covered person by id as the same bean type that updateInsCoverInfo sends
        // back.
        val parMap = mutableMapOf<String, String?>()
        parMap["id"] = id
        return RxUtils.request("POST",
                ApiUrlApps.ApiInsurance.getInsCoverInfo,
                type,
                parMap
        )
    }

    /**
     * ==============支付=====================
     */
    /**
     * 获取付款二维码内容(根据账号id)
     */
    fun getQRContentByAccount(): Observable<BaseResponse<String>> {
        val type = object : TypeToken<BaseResponse<String>>() {}.type
        // No parameters; the QR content comes back as a plain String.
        val parMap = mutableMapOf<String, String?>()
        return RxUtils.request("POST",
                ApiUrlApps.ApiApp.getQRContentByAccount,
                type,
                parMap
        )
    }

    /**
     * 获取主体付款二维码内容
     */
    fun getFixedQRCodeByPerson(personId: String?): Observable<BaseResponse<String>> {
        val type = object : TypeToken<BaseResponse<String>>() {}.type
        // Unlike getQRContentByAccount, this one is scoped by personId.
        val parMap = mutableMapOf<String, String?>()
        parMap["personId"] = personId
        return RxUtils.request("POST",
                ApiUrlApps.ApiApp.getFixedQRCodeByPerson,
                type,
                parMap
        )
    }

    /**
     * 系统获得上线支付方式
     */
    fun getSysOnlinePayModes(): Observable<BaseResponse<List<PayModeBean>>> {
        val type = object : TypeToken<BaseResponse<List<PayModeBean>>>() {}.type
        // No parameters; the PayModeBean list it returns supplies the values that
        // setDefaultOnlinePayMode sends as payMode.
        val parMap = mutableMapOf<String, String?>()
        return RxUtils.request("POST",
                ApiUrlApps.ApiApp.getSysOnlinePayModes,
                type,
                parMap
        )
    }

    /**
     * 用户设置默认常用支付方式
     */
    fun setDefaultOnlinePayMode(payMode: String?): Observable<BaseResponse<String>> {
        val type = object : TypeToken<BaseResponse<String>>() {}.type
        // Single payMode value; the reply is a String.
        val parMap = mutableMapOf<String, String?>()
        parMap["payMode"] = payMode
        return RxUtils.request("POST",
                ApiUrlApps.ApiApp.setDefaultOnlinePayMode,
                type,
                parMap
        )
    }

    /**
     * 查询订单支付结果
     */
    fun queryOrderPayResult(bizTradeNo: String?): Observable<BaseResponse<PayResultBean>> {

        // A separate signing map with one fixed signWay value; it is handed to RxUtils alongside
        // the parameters rather than mixed into them.
        val signMap = mutableMapOf<String, String>()
        signMap["signWay"] = "IF_NONE_TOKEN_THEN_SIGN"
        // Parameters go in an HttpReqParams object instead of the plain map used elsewhere.
        val parMap = HttpReqParams()
        parMap.put("bizTradeNo", bizTradeNo)
        val type = object : TypeToken<BaseResponse<PayResultBean>>() {}.type
            // Uses the six-argument overload: the plain map slot is null, then the signing map,
            // then the HttpReqParams.
            return RxUtils.request("POST",
                ApiUrlApps.ApiApp.queryOrderPayResult,
                type,
                null
                , signMap,
                parMap
                )

    }

    fun getUserBillPage(bizScene: String?, bizStatus: String?,pageNo :Int,pageSize :Int): Observable<BaseResponse<PageBean<PayResultBean>>> {
        // Pages through bills as PayResultBean items, the same type queryOrderPayResult returns
        // for one order; bizScene and bizStatus are nullable filters.
        val type = object : TypeToken<BaseResponse<PageBean<PayResultBean>>>() {}.type
        val parMap = mutableMapOf<String, String?>()
        parMap["bizScene"] = bizScene
        parMap["bizStatus"] = bizStatus
        parMap["pageNo"] = pageNo.toString()
        parMap["pageSize"] = pageSize.toString()
        return RxUtils.request("POST",
                ApiUrlApps.ApiApp.getUserBillPage,
                type,
                parMap
        )
    }

    /**
     * 根据业务主键获得订单金额，订单费率
     */
    fun getOrderDiscountPolicyDesc(bizTradeNo: String?): Observable<BaseResponse<String>> {
        val type = object : TypeToken<BaseResponse<String>>() {}.type
        // Keyed by the same bizTradeNo as queryOrderPayResult; the description comes back as one
        // String.
        val parMap = mutableMapOf<String, String?>()
        parMap["bizTradeNo"] = bizTradeNo
        return RxUtils.request("POST",
                ApiUrlApps.ApiApp.getOrderDiscountPolicyDesc,
                type,
                parMap
        )
    }

    /**
     * ==============智慧融资(奖补)=====================
     */

    /**
     * 查询开启中的奖补计划
     */
    fun queryActiveAwardPlan(subjectId: String?): Observable<BaseResponse<List<IndustryAwardPlanBean>>> {
        val type = object : TypeToken<BaseResponse<List<IndustryAwardPlanBean>>>() {}.type
        // The award calls below mostly use GET; withdrawnIndustryAwardApply is the one that POSTs
        // a map.
        val parMap = mutableMapOf<String, String?>()
        parMap["subjectId"] = subjectId
        return RxUtils.request("GET",
                ApiUrlApps.ApiAward.queryActiveAwardPlan,
                type,
                parMap
        )
    }

    /**
     *  校验主体奖补适用计划申报权限
     */
    fun checkAwardApplyPerm(planId: String?, subjectId: String?): Observable<BaseResponse<IndustryAwardPlanDetailBean>> {
        val type = object : TypeToken<BaseResponse<IndustryAwardPlanDetailBean>>() {}.type
        // Sends planId and subjectId together; the reply is the plan detail bean, so a caller
        // reads the result rather than a plain flag.
        val parMap = mutableMapOf<String, String?>()
        parMap["planId"] = planId
        parMap["subjectId"] = subjectId
        return RxUtils.request("GET",
                ApiUrlApps.ApiAward.checkAwardApplyPerm,
                type,
                parMap
        )
    }

    /**
     *  奖补信息列表
     */
    fun queryAwardPlanRecord(pageNo: Int, pageSize: Int): Observable<BaseResponse<PageBean<IndustryAwardPlanRecordBean>>> {
        val type = object : TypeToken<BaseResponse<PageBean<IndustryAwardPlanRecordBean>>>() {}.type
        // Pages through IndustryAwardPlanRecordBean items, the same type queryInspectionApplyPage
        // returns.
        val parMap = mutableMapOf<String, String?>()
        parMap["pageNo"] = pageNo.toString()
        parMap["pageSize"] = pageSize.toString()
        return RxUtils.request("GET",
                ApiUrlApps.ApiAward.queryAwardPlanRecord,
                type,
                parMap
        )
    }

    /**
     *  查询奖补计划下的产业
     */
    fun queryIndustryByPlanCountyId(planCountyId: String?, keyword: String? = null): Observable<BaseResponse<List<IndustryAwardProjectBean>>> {
        val type = object : TypeToken<BaseResponse<List<IndustryAwardProjectBean>>>() {}.type
        // keyword defaults to null and is then sent as a null entry.
        val parMap = mutableMapOf<String, String?>()
        parMap["planCountyId"] = planCountyId
        parMap["keyword"] = keyword
        return RxUtils.request("GET",
                ApiUrlApps.ApiAward.queryIndustryByPlanCountyId,
                type,
                parMap
        )
    }

    /**
     * 提交（暂存）奖补申请
     */
    fun submitIndustryAwardApply(submitParam: IndustryAwardPlanDetailBean?): Observable<BaseResponse<String>> {
        val type = object : TypeToken<BaseResponse<String>>() {}.type
        // Sends a JSON body instead of a map: the third argument is null and the body is
        // toApplyParam(false) turned to a string. A null submitParam gives a null body through the
        // safe calls.
        return RxUtils.requestJson(
                ApiUrlApps.ApiAward.submitIndustryAwardApply,
                type,
                null,
                submitParam?.toApplyParam(false)?.toString()
        )
    }

    /**
     * 查询奖补申请记录详情
     */
    fun queryIndustryAwardApplyInfo(id: String?): Observable<BaseResponse<IndustryAwardPlanDetailBean>> {
        val type = object : TypeToken<BaseResponse<IndustryAwardPlanDetailBean>>() {}.type
        // Detail lookup by record id; returns the same bean type that the submit functions take as
        // input.
        val parMap = mutableMapOf<String, String?>()
        parMap["id"] = id
        return RxUtils.request("GET",
                ApiUrlApps.ApiAward.queryIndustryAwardApplyInfo,
                type,
                parMap
        )
    }

    /**
     * 撤回未审核的奖补申请
     */
    fun withdrawnIndustryAwardApply(id: String?): Observable<BaseResponse<String>> {
        val type = object : TypeToken<BaseResponse<String>>() {}.type
        // Sent as POST with only the record id; the reply is a String.
        val parMap = mutableMapOf<String, String?>()
        parMap["id"] = id
        return RxUtils.request("POST",
                ApiUrlApps.ApiAward.withdrawnIndustryAwardApply,
                type,
                parMap
        )
    }

   /**
     * 绩效记录列表
     */
    fun queryInspectionApplyPage(pageNo: Int, pageSize: Int): Observable<BaseResponse<PageBean<IndustryAwardPlanRecordBean>>> {
        val type = object : TypeToken<BaseResponse<PageBean<IndustryAwardPlanRecordBean>>>() {}.type
        // Same paging and record type as queryAwardPlanRecord, but a different endpoint.
        val parMap = mutableMapOf<String, String?>()
        parMap["pageNo"] = pageNo.toString()
        parMap["pageSize"] = pageSize.toString()
        return RxUtils.request("GET",
                ApiUrlApps.ApiAward.queryInspectionApplyPage,
                type,
                parMap
        )
    }

    /**
     * 查询主体已申请的绩效计划
     */
    fun queryAppliedAwardPlan(): Observable<BaseResponse<List<IndustryAwardPlanBean>>> {
        val type = object : TypeToken<BaseResponse<List<IndustryAwardPlanBean>>>() {}.type
        // No parameters; returns the IndustryAwardPlanBean list for plans already applied to.
        val parMap = mutableMapOf<String, String?>()
        return RxUtils.request("GET",
                ApiUrlApps.ApiAward.queryAppliedAwardPlan,
                type,
                parMap
        )
    }

    /**
    * 查询绩效计划下的产业
     *  planId
     *  keyword
    */
    fun queryIndustryByPlanApplyId(planId: String?, keyword: String? = null): Observable<BaseResponse<List<IndustryDetailBean>>> {
        val type = object : TypeToken<BaseResponse<List<IndustryDetailBean>>>() {}.type
        // Sends planId, unlike queryIndustryByPlanCountyId which sends planCountyId, and parses
        // IndustryDetailBean items; keyword defaults to null.
        val parMap = mutableMapOf<String, String?>()
        parMap["planId"] = planId
        parMap["keyword"] = keyword
        return RxUtils.request("GET",
                ApiUrlApps.ApiAward.queryIndustryByPlanApplyId,
                type,
                parMap
        )
    }

    /**
    * 提交绩效申请
    */
    fun submitInspectionApply(submitParam: IndustryAwardPlanDetailBean?): Observable<BaseResponse<String>> {
        val type = object : TypeToken<BaseResponse<String>>() {}.type
        // Same JSON path as submitIndustryAwardApply; only the URL and the true passed to
        // toApplyParam differ.
        return RxUtils.requestJson(
                ApiUrlApps.ApiAward.submitInspectionApply,
                type,
                null,
                submitParam?.toApplyParam(true)?.toString()
        )
    }

     /**
     * 查询奖补绩效已公示的计划列表--基础奖补
     */
    fun queryPublicityPlanList(): Observable<BaseResponse<List<IndustryAwardPlanResultBean>>> {
        val type = object : TypeToken<BaseResponse<List<IndustryAwardPlanResultBean>>>() {}.type
        // No parameters; returns the published plans for the basic awards as
        // IndustryAwardPlanResultBean items.
        val parMap = mutableMapOf<String, String?>()
        return RxUtils.request("GET",
                ApiUrlApps.ApiAward.queryPublicityPlanList,
                type,
                parMap
        )
    }

     /**
     * 查询奖补绩效已公示的计划列表--绩效奖补
     */
    fun queryInspectPublicityPlanList(): Observable<BaseResponse<List<IndustryAwardPlanResultBean>>> {
        val type = object : TypeToken<BaseResponse<List<IndustryAwardPlanResultBean>>>() {}.type
        // Same shape as queryPublicityPlanList; only the endpoint differs.
        val parMap = mutableMapOf<String, String?>()
        return RxUtils.request("GET",
                ApiUrlApps.ApiAward.queryInspectPublicityPlanList,
                type,
                parMap
        )
    }

     /**
     * 基础奖补中奖名单
     *  planId areaCode pageNo pageSize
     */
    fun queryPublicityDetailPage(planId: String?, areaCode: String?, pageNo: Int, pageSize: Int): Observable<BaseResponse<PageBean<IndustryAwardPlanFormBean>>> {
        val type = object : TypeToken<BaseResponse<PageBean<IndustryAwardPlanFormBean>>>() {}.type
        // planId and areaCode may be null and are then sent as null entries; the two page values
        // are always sent.
        val parMap = mutableMapOf<String, String?>()
        parMap["planId"] = planId
        parMap["areaCode"] = areaCode
        parMap["pageNo"] = pageNo.toString()
        parMap["pageSize"] = pageSize.toString()
        return RxUtils.request("GET",
                ApiUrlApps.ApiAward.queryPublicityDetailPage,
                type,
                parMap
        )
    }

     /**
     * 绩效名单
     */
    fun queryInspectPublicityDetailPage(planId: String?, areaCode: String?, pageNo: Int, pageSize: Int): Observable<BaseResponse<PageBean<IndustryAwardPlanFormBean>>> {
        val type = object : TypeToken<BaseResponse<PageBean<IndustryAwardPlanFormBean>>>() {}.type
        // Same parameters and reply type as queryPublicityDetailPage; only the endpoint differs.
        val parMap = mutableMapOf<String, String?>()
        parMap["planId"] = planId
        parMap["areaCode"] = areaCode
        parMap["pageNo"] = pageNo.toString()
        parMap["pageSize"] = pageSize.toString()
        return RxUtils.request("GET",
                ApiUrlApps.ApiAward.queryInspectPublicityDetailPage,
                type,
                parMap
        )
    }

    /**
     * ==============金融机构=====================
     */
    fun bankWebSiteList(): Observable<BaseResponse<List<BankWebSiteBean>>> {
        val type = object : TypeToken<BaseResponse<List<BankWebSiteBean>>>() {}.type
        // No parameters; GET for the BankWebSiteBean list.
        val parMap = mutableMapOf<String, String?>()
        return RxUtils.request("GET",
                ApiUrlApps.ApiApp.bankWebSiteList,
                type,
                parMap
        )
    }

   fun findReserveUrl( reserveOrgId: String?): Observable<BaseResponse<String>> {
        // Single reserveOrgId over GET; the reply is a String.
        val type = object : TypeToken<BaseResponse<String>>() {}.type
        val parMap = mutableMapOf<String, String?>()
       parMap["reserveOrgId"]=reserveOrgId
        return RxUtils.request("GET",
                ApiUrlApps.ApiApp.findReserveUrl,
                type,
                parMap
        )
    }

    /**
     * 查询我的企业类型主体&可变更主体数量
     */
    fun myCorpSubjectList(): Observable<BaseResponse<List<GuaranteeSubjectWrapBean>>> {
        val type = object : TypeToken<BaseResponse<List<GuaranteeSubjectWrapBean>>>() {}.type
        // No parameters; each GuaranteeSubjectWrapBean in the list wraps one subject from the
        // corporate subject list.
        val parMap = mutableMapOf<String, String?>()
        return RxUtils.request("GET",
                ApiUrlApps.ApiGuarantee.myCorpSubjectList,
                type,
                parMap
        )
    }


    //    /查询适用的绿色项目信息
    fun queryAgrRelateProjectList(
            subjectSeq: String?, pageNo: Int?=null, pageSize: Int?=null
    ): Observable<BaseResponse<PageBean<AgrRelateProjectBean>>> {
        val parMap = mutableMapOf<String, String?>()
        // Paging values default to null here, so an omitted page number or size is sent as a null
        // entry rather than a number.
        parMap["subjectSeq"] = subjectSeq
        parMap["pageNo"] = pageNo?.toString()
        parMap["pageSize"] = pageSize?.toString()
        val type = object : TypeToken<BaseResponse<PageBean<AgrRelateProjectBean>>>() {}.type
        return RxUtils.request(
                "GET",
                ApiUrlApps.ApiLoans.queryAgrRelateProjectPage,
                type,
                parMap
        )
    }
    //    查询适用的绿色项目详情
    fun getAgrRelateProjectInfo(
            id: String?
    ): Observable<BaseResponse<AgrRelateProjectBean>> {
        val parMap = mutableMapOf<String, String?>()
        // Single id lookup; the reply is the same AgrRelateProjectBean type that
        // queryAgrRelateProjectList pages through.
        parMap["id"] = id

        val type = object : TypeToken<BaseResponse<AgrRelateProjectBean>>() {}.type
        return RxUtils.request(
                "GET",
                ApiUrlApps.ApiLoans.getAgrRelateProjectInfo,
                type,
                parMap
        )
    }

    /**
    * 农信申请（涉农并表创新）专属接口
     */
    fun submitFinanceMarketApplyLoan(submitParam: LoansApplySubmitParam): Observable<BaseResponse<String>> {
        val map = mutableMapOf<String, String?>()
        // Compared with submitApplyLoan this omits applySubjectType, orgId, productId,
        // isLoanDemand and preLoanApplyId, and adds agrRelateProjectRefId, financingType and
        // sourceType.
        map["subjectId"] = submitParam.subjectId
        map["baseReportId"] = submitParam.baseReportId   //登记信息ID
        map["bankReportId"] = submitParam.bankReportId   //银行登记表ID
        map["acceptedOrgType"] = submitParam.acceptedOrgType   //贷款对象为企业时，需要选择授理机构类型
        // The param's orgDeptId value is sent under the plural key "orgDeptIds", unlike
        // submitApplyLoan, which uses "orgDeptId".
        map["orgDeptIds"] = submitParam.orgDeptId  //贷款客户经理Id
        map["guaranteeOrgDeptId"] = submitParam.guaranteeOrgDeptId   //贷款保证人（担保机构）
        map["phone"] = submitParam.phone   //联系方式
        map["unit"] = submitParam.unit  //单位
        map["unitNature"] = submitParam.unitNature    //单位性质
        map["familyAddr"] = submitParam.familyAddr    //家庭住址
        map["loanAmount"] = submitParam.loanAmount //贷款金额(元)
        map["loanPurpose"] = submitParam.loanPurpose  //贷款用途
        map["loanTerm"] = submitParam.loanTerm  //贷款期限
        map["guaranteeMode"] = submitParam.guaranteeMode       //担保方式
        map["annualIncome"] = submitParam.annualIncome  //上年收入
        map["corporateAnnualIncome"] = submitParam.corporateAnnualIncome //企业上年主营收入
        map["corporateTotalAssets"] = submitParam.corporateTotalAssets //企业资产总额
        map["isBankLoan"] = submitParam.isBankLoan //是否有银行贷款
        map["expectRateMin"] = submitParam.expectRateMin //期望利率min
        map["expectRateMax"] = submitParam.expectRateMax //期望利率max
        map["agrRelateProjectRefId"] = submitParam.agrRelateProjectRefId //政府项目编码
        map["financingType"] = submitParam.financingType //融资类型
        map["sourceType"] = submitParam.sourceType //来源
        // Same fixed source marker as submitApplyLoan.
        map["loanApplySource"]="app"
        // The nested object is sent only when present; when null, the key is left out of the map
        // instead of being sent as a null entry.
        if (submitParam.supplyChainFinanceInfo != null) {
            // GsonConvert turns the nested object into one JSON string, so it fits the map of
            // String values like any other field.
            map["supplyChainFinanceInfo"] = GsonConvert.toJson(submitParam.supplyChainFinanceInfo)
        }
        val type = object : TypeToken<BaseResponse<String>>() {}.type
        return RxUtils.request("POST",
                ApiUrlApps.ApiLoans.submitFinanceMarketApplyLoan,
                type,
                map
        )
    }

    /**
     * 获取/查询核心企业名录
     */
    fun queryCrtCoreEnterpriseLibPage(businessName: String?, pageNo: Int? = null, pageSize: Int? = null): Observable<BaseResponse<PageBean<CoreEnterpriseBean>>> {
        val type = object : TypeToken<BaseResponse<PageBean<CoreEnterpriseBean>>>() {}.type
        // Paging defaults to null, and businessName may be null as well.
        val parMap = mutableMapOf<String, String?>()
        parMap["businessName"] = businessName
        parMap["pageNo"] = pageNo?.toString()
        parMap["pageSize"] = pageSize?.toString()
        // Always asks for the public list with the fixed value "true", which the caller cannot
        // change.
        parMap["isPublicList"] = "true"
        return RxUtils.request("GET",
                ApiUrlApps.ApiLoans.queryCrtCoreEnterpriseLibPage,
                type,
                parMap
        )
    }

    /**
     * @description: 人才政策
     * @params: id- 政策id
     */
    fun getTalentPolicyInfo(id: String?): Observable<BaseResponse<TalentPolicyDetailBean>> {
        val type = object : TypeToken<BaseResponse<TalentPolicyDetailBean>>() {}.type
        // Single id over GET; the reply is a TalentPolicyDetailBean.
        val parMap = mutableMapOf<String, String?>()
        parMap["id"] = id
        return RxUtils.request("GET",
                ApiUrlApps.ApiApp.getTalentPolicyInfo,
                type,
                parMap
        )
    }
}
