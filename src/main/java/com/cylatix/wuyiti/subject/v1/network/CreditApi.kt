/*
 * Wraps the credit-subject server calls as RxJava Observables: ID-card recognition, subject lookup
 * and saving, KPI trees, audit steps and reports. Most methods put string parameters into a
 * LinkedHashMap in insertion order, build a Gson TypeToken for the expected BaseResponse shape,
 * and pass both to RxUtils.request with the POST method name. A few methods chain calls.
 * getIdCardMemberInfo runs OCR, then checkOwnerByIdCard, then merges the results through
 * DataProcess. getPubSubjectInfo builds on that result and can also look up published subjects.
 * queryDimensionKpiList fetches dimension statistics and then one KPI list per dimension. The
 * object keeps no state, but several save methods write the returned id back into the bean the
 * caller passed in.
 */
package com.cylatix.wuyiti.subject.v1.network

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.entity.LocalMedia
import com.cylatix.wuyiti.common.bean.subject.AgriBusinessInfoBean
import com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapBeanV1
import com.cylatix.wuyiti.common.bean.subject.EnterpriseInfoBean
import com.cylatix.wuyiti.common.bean.subject.KpiContentObjBean
import com.cylatix.wuyiti.common.bean.subject.KpiMarkBean
import com.cylatix.wuyiti.common.bean.subject.MemberBean
import com.cylatix.wuyiti.common.bean.subject.MemberInfoBean
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean
import com.cylatix.wuyiti.common.bean.subject.VillageInfoBean
import com.cylatix.wuyiti.common.enums.subject.KpiDimension
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.base.HttpMethod
import com.cylatix.wuyiti.module.api.convert.RxUtils
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.PersonComApi
import com.cylatix.wuyiti.subject.network.ApiUrlSubject
import com.cylatix.wuyiti.subject.v1.bean.IdCardCheckInfoBean
import com.cylatix.wuyiti.subject.v1.bean.IdCardMemberBean
import com.cylatix.wuyiti.subject.v1.bean.KpiItemBean
import com.cylatix.wuyiti.subject.v1.bean.KpiStatisticsCountBean
import com.cylatix.wuyiti.subject.v1.bean.KpiTypeBean
import com.cylatix.wuyiti.subject.v1.bean.audit.AuditFlowInfoBean
import com.cylatix.wuyiti.subject.v1.bean.report.CreditEvaluationBean
import com.cylatix.wuyiti.subject.v1.bean.report.ReportResultBean
import com.cylatix.wuyiti.subject.v1.params.SubjectSearchParamV1
import com.cylatix.wuyiti.subject.v1.utils.DataProcess
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic

object CreditApi {
    /**
     * 识别身份证信息
     */
    fun getIdCardMemberInfo(list: List<LocalMedia>?): Observable<BaseResponse<List<IdCardMemberBean>>> {
        // A null or empty list gives a success response whose data is null, not an empty list, and
        // no request is made.
        return if (CollectionUtils.isEmpty(list)) {
            Observable.just(BaseResponse.success(null))
        } else {
            // Each photo goes through the single-card pipeline below. The !! unwrap means a card
            // whose response data is null ends the combined stream with an error instead of being
            // skipped.
            val arrayObs = list!!.map { media ->
                getIdCardMemberInfo(media).map { r -> r.data!! }
            }
            // concatArray subscribes to the card pipelines one after another, so results keep the
            // input order. For example, photos [front, back] give [frontBean, backBean]. collect
            // emits the list once, after every card has completed.
            Observable.concatArray(*arrayObs.toTypedArray())
                .collect({ mutableListOf<IdCardMemberBean>() }, { arr, e -> arr.add(e) })
                .flatMapObservable {
                    // The combined list gets a fresh success response, so the code and message of
                    // each card's own response are not carried over.
                    Observable.just(BaseResponse.success(it))
                }
        }
    }

    /**
     * 识别人像面、国徽面
     */
    fun getIdCardMemberInfo(media: LocalMedia): Observable<BaseResponse<IdCardMemberBean>> {
        // The OCR result is wrapped in an IdCardMemberBean. observeOn moves the rest of the chain,
        // including the follow-up lookup, onto the io scheduler.
        return CommonApi.getIdCardInfo(media)
            .observeOn(Schedulers.io())
            .map { BaseResponse.success(IdCardMemberBean(it.data)) }
            .flatMap { response ->
                val observable: Observable<BaseResponse<IdCardMemberBean>>
                // When there is no bean, or no usable card number, the wrapped OCR response passes
                // through unchanged.
                if (response.data != null) {
                    val idCardInfo = response.data?.idCardInfo

                    // 根据身份证信息查询对应的人员信息，如果此人员有关联主体，与ocr做对比（编辑时要提示不匹配的字段，不然不能使用该身份证信息）
                    if (idCardInfo == null || StringUtils.isTrimEmpty(idCardInfo.number)) {
                        observable = Observable.just(response)
                    } else {
                        // 本地对比
                        observable = checkOwnerByIdCard(idCardInfo.number, null, false)
                            .flatMap {
                                    // The merged bean replaces the OCR response. The lookup
                                    // response's code and message are dropped in favour of a new
                                    // success wrapper.
                                    val info = DataProcess.updateMemberInfo(idCardInfo, it.data)
                                    Observable.just(BaseResponse.success(info))
                                }
                    }
                } else {
                    observable = Observable.just(response)
                }
                observable
            }
    }

    /**
     * 根据身份证号查询人员信息
     */
    fun getPersonInfoByIdCard(idCard: String?): Observable<BaseResponse<MemberInfoBean?>> {
        // A blank or whitespace-only idCard short-circuits to success with null data, and no
        // request is sent.
        return if (StringUtils.isTrimEmpty(idCard)) {
            Observable.just(BaseResponse.success(null))
        } else {
            val params = LinkedHashMap<String, String?>().apply {
                put("idCard", idCard)
            }
            // The anonymous TypeToken subclass keeps the full generic type at runtime, so Gson can
            // parse the nested MemberInfoBean inside BaseResponse.
            val type = object : TypeToken<BaseResponse<MemberInfoBean?>>() {}.type
            RxUtils.request(
                HttpMethod.POST.name,
                ApiUrlSubject.ApiSubjectCollect.queryPersonByIdCard, type, params
            )
        }
    }


    /**
     * Recognises one card, folds the result into targetBean, and, when asked, also queries
     * subjects matching the resulting name or ID number. The caller gets the merged member
     * together with any subject list found.
     */
    @JvmStatic
    fun getPubSubjectInfo(
        areaCode:String?,
        isCheckTakeSubject: Boolean,
        targetBean: MemberBean?,
        localMedia: LocalMedia
    ): Observable<BaseResponse<IdCardCheckInfoBean>> {
        return getIdCardMemberInfo(localMedia)
            .flatMap { response->
                var observable: Observable<MemberBean>
                if (response.data != null) {
                 // DataProcess.updateMemberBean combines the caller's targetBean with the server
                 // memberInfo and the OCR idCardInfo. targetBean may be null when passed in here.
                 val memberBean=DataProcess.updateMemberBean(targetBean, response.data!!.memberInfo, response.data!!.idCardInfo)
                  observable = Observable.just(memberBean)

                } else {
                    // On this branch targetBean must be non-null, because RxJava 2's
                    // Observable.just rejects null items.
                    observable = Observable.just(targetBean)
                }
               return@flatMap  observable
            }
            .observeOn(Schedulers.io())
            .flatMap {
                // A new IdCardCheckInfoBean is created for each emission. memberInfo is always
                // set, and subjectList is filled only by the lookup branch.
                val checkInfoBean =IdCardCheckInfoBean()
                checkInfoBean.memberInfo=it

                var observable: Observable<BaseResponse<IdCardCheckInfoBean>>
                // The lookup runs only when isCheckTakeSubject is true and either idCard or name
                // is non-blank. For example, a name with a blank idCard still triggers the query,
                // sending a blank idCard.
                if (isCheckTakeSubject && (!StringUtils.isTrimEmpty(it.idCard) || !StringUtils.isTrimEmpty(it.name))) {
                    //如果被摘取了
                    observable =
                        getPubSubjectInfo(areaCode,it.name, it.idCard)
                            .map { resp ->
                                checkInfoBean.subjectList = resp.data
                                // The subject list from the lookup is attached to the same
                                // checkInfoBean, and that bean is re-wrapped. Any lookup code or
                                // message is not passed on.
                                BaseResponse.success(checkInfoBean)
                            }
                } else {
                    // Without a lookup, the bean carries only memberInfo, and subjectList keeps
                    // whatever default the bean type gives it.
                    observable = Observable.just(BaseResponse.success(checkInfoBean))
                }
                return@flatMap observable
            }
    }
    /**
     * 查询被摘取的主体信息
     */
    @JvmStatic
    fun getPubSubjectInfo(
        areaCode:String?,
        name: String?,
        idCard: String?
    ): Observable<BaseResponse<List<SubjectDetailBean>>> {
        // All three keys are sent even when null, since the map accepts null values. How nulls
        // reach the server depends on RxUtils.
        val params = LinkedHashMap<String, String?>().apply {
            put("areaCode", areaCode)
            put("name", name)
            put("idCard", idCard)
        }
        val type = object : TypeToken<BaseResponse<List<SubjectDetailBean>>>() {}.type
        return RxUtils.request<BaseResponse<List<SubjectDetailBean>>>(
            HttpMethod.POST.name,
            ApiUrlSubject.ApiSubjectCollectV1.queryPubSubjectInfo, type, params
        )
    }

    /**
     * 摘牌{@param subjectId} 主体id
     */
    @JvmStatic
    fun takeOffPubSubject(
        subjectId: String?
    ): Observable<BaseResponse<SubjectDetailBean>> {
        // Sends only the subject id. The server's response is returned as-is, typed as a single
        // SubjectDetailBean.
        val params = LinkedHashMap<String, String?>().apply {
            put("subjectId", subjectId)
        }
        val type = object : TypeToken<BaseResponse<SubjectDetailBean>>() {}.type
        return RxUtils.request<BaseResponse<SubjectDetailBean>>(
            HttpMethod.POST.name,
            ApiUrlSubject.ApiSubjectCollectV1.takeOffPubSubject, type, params
        )
    }


    /**
     * 查询我的主体列表
     * @param subjectTypeList 主体类型列表，为null 查全部类型
     * @param auditStatus 主体审核状态 为null 查全部审核状态
     */
    @JvmStatic
    @JvmOverloads
    fun queryMySubjectList(
        subjectTypeList: List<String>? = null,
        auditStatus: String? = null
    ): Observable<BaseResponse<List<SubjectDetailBean>>> {
        // Filters the person's full subject list on the client instead of asking the server to
        // filter. Only each entry's originalSubject is considered, and entries whose
        // originalSubject is null are skipped.
        return PersonComApi.personAllSubjectListV1()
            .map {
                // Null response data leaves this list empty, so the caller always gets a non-null
                // list.
                var list= mutableListOf<SubjectDetailBean>()

                // The type test comes before the status test. For example, subjectTypeList
                // ["farmer"] with auditStatus null keeps every farmer subject whatever its status,
                // and a null list keeps every type.
                it.data?.forEach { v->
                    v.originalSubject?.let { bean->
                        if(subjectTypeList==null || bean.subjectType in subjectTypeList){
                                if( auditStatus==null || bean.auditStatus==auditStatus){
                                    list.add(bean)
                                }
                        }
                    }
                }
                // The result is a new success response, so the upstream code and message are not
                // preserved.
                BaseResponse.success(list)
            }
    }




    @JvmStatic
    fun saveVillageInfo(infoBean: VillageInfoBean): Observable<BaseResponse<String?>> {

        // Insertion order in the LinkedHashMap fixes the parameter order. Fields put without
        // conversion are already String? to match the map's value type.
        val params = LinkedHashMap<String, String?>().apply {
            put("id", infoBean.id)
            put("villageName", infoBean.villageName)

            put("contactName", infoBean.contactName)
            put("contactPhone", infoBean.contactPhone)
            put("postalCode", infoBean.postalCode)
            put("villageEntityCount", infoBean.villageEntityCount)
            // The safe-call toString turns a non-null flag or number into its text form, such as
            // "true" or "false". A null field stays null.
            put("isThreeRuralFinancial", infoBean.isThreeRuralFinancial?.toString())
            put("isHighPrestige", infoBean.isHighPrestige?.toString())
            put("nonPerformingLoanRecords", infoBean.nonPerformingLoanRecords?.toString())
            put("supportFinancialWork", infoBean.supportFinancialWork?.toString())
            put("totalLoanFarmerCount", infoBean.totalLoanFarmerCount)
            put("repayScheduledCount", infoBean.repayScheduledCount)

            put("totalLoan", infoBean.totalLoan)
            put("nonPerformingLoanBalance", infoBean.nonPerformingLoanBalance)
            put("repayScheduledFarmerRate", infoBean.repayScheduledFarmerRate)

            put("nonPerformingLoanRate", infoBean.nonPerformingLoanRate)
            put("nonPerformingLoanCount", infoBean.nonPerformingLoanCount)

            put("provinceCode", infoBean.provinceCode)
            put("cityCode", infoBean.cityCode)
            put("countyCode", infoBean.countyCode)
            put("townCode", infoBean.townCode)
            put("villageCode", infoBean.villageCode)
            put("regionAddr", infoBean.regionAddr)

        }
        // Only a string is expected back, with no bean, so the caller gets nothing parsed here.
        val  type = object : TypeToken<BaseResponse<String?>>() {}.type
        return RxUtils.request<BaseResponse<String?>>(
            HttpMethod.POST.name,
            ApiUrlSubject.ApiSubjectCollectV1.saveVillageInfo, type, params
        )
    }


    @JvmStatic
    fun saveVillageMember(
        subjectId:String?,
        memberJson:String?
    ):Observable<BaseResponse<String?>>{

        // memberJson must already be serialized by the caller and is sent as one opaque string.
        val params = LinkedHashMap<String, String?>().apply {
            put("subjectId", subjectId)
            put("memberJson", memberJson)

        }
      val  type = object : TypeToken<BaseResponse<String?>>() {}.type
        return RxUtils.request<BaseResponse<String?>>(
            HttpMethod.POST.name,
            ApiUrlSubject.ApiSubjectCollectV1.saveVillageMemberList, type, params
        )

    }
    @JvmStatic
    fun deleteVillageMember(
        subjectId:String?,
        memberId:String?
    ):Observable<BaseResponse<String?>>{
        // Removal is identified by both the subject id and the member id.
        val params = LinkedHashMap<String, String?>().apply {
            put("subjectId", subjectId)
            put("memberId", memberId)

        }
        val  type = object : TypeToken<BaseResponse<String?>>() {}.type
        return RxUtils.request<BaseResponse<String?>>(
            HttpMethod.POST.name,
            ApiUrlSubject.ApiSubjectCollectV1.deleteVillageMember, type, params
        )

    }


    @JvmStatic
    fun saveBusinessInfo(infoBean: AgriBusinessInfoBean): Observable<BaseResponse<String?>> {
        // The organisation fields, the legal-person fields and the region codes from province down
        // to tunCode are all sent in one flat map.
        val params = LinkedHashMap<String, String?>().apply {
            put("id", infoBean.id)
            put("businessName", infoBean.businessName)
            put("socialCreditCode", infoBean.socialCreditCode)
            put("businessEntityType", infoBean.businessEntityType)
            put("legalPersonName", infoBean.legalPersonName)
            put("legalPersonIdCard", infoBean.legalPersonIdCard)
            put("legalPersonPhone", infoBean.legalPersonPhone)
            put("establishTime", infoBean.establishTime)
            put("businessAddr", infoBean.businessAddr)

            // Numeric counts are converted with a safe-call toString, so a null count is sent as
            // null and not as "null".
            put("actualMemberNum", infoBean.actualMemberNum?.toString())
            put("farmerCount", infoBean.farmerCount?.toString())
            put("poorMemberNum", infoBean.poorMemberNum?.toString())

            put("businessScope", infoBean.businessScope)
            put("businessLicensePic", infoBean.businessLicensePic)
            put("provinceCode", infoBean.provinceCode)
            put("cityCode", infoBean.cityCode)
            put("countyCode", infoBean.countyCode)
            put("townCode", infoBean.townCode)
            put("villageCode", infoBean.villageCode)
            put("tunCode", infoBean.tunCode)
            put("regionAddr", infoBean.regionAddr)

        }
        val  type = object : TypeToken<BaseResponse<String?>>() {}.type
        return RxUtils.request<BaseResponse<String?>>(
            HttpMethod.POST.name,
            ApiUrlSubject.ApiSubjectCollectV1.saveBusinessInfo, type, params
        )
    }

    @JvmStatic
    fun saveBusinessMember(
        subjectId:String?,
        memberJson:String?
    ):Observable<BaseResponse<String?>>{

        // Same shape as the village member save, but posted to the saveMemberList endpoint.
        val params = LinkedHashMap<String, String?>().apply {
            put("subjectId", subjectId)
            put("memberJson", memberJson)

        }
        val  type = object : TypeToken<BaseResponse<String?>>() {}.type
        return RxUtils.request<BaseResponse<String?>>(
            HttpMethod.POST.name,
            ApiUrlSubject.ApiSubjectCollectV1.saveMemberList, type, params
        )

    }
    @JvmStatic
    fun deleteBusinessMember(
        subjectId:String?,
        memberId:String?
    ):Observable<BaseResponse<String?>>{
        // Removal is keyed by subject id and member id on the business endpoint.
        val params = LinkedHashMap<String, String?>().apply {
            put("subjectId", subjectId)
            put("memberId", memberId)

        }
        val  type = object : TypeToken<BaseResponse<String?>>() {}.type
        return RxUtils.request<BaseResponse<String?>>(
            HttpMethod.POST.name,
            ApiUrlSubject.ApiSubjectCollectV1.deleteBusinessMember, type, params
        )

    }

    @JvmStatic
    fun saveEnterprise(infoBean: EnterpriseInfoBean): Observable<BaseResponse<String>> {

        // The enterprise form is sent in full each time, with the id included. Whether this
        // creates or updates depends on the server.
        val params = LinkedHashMap<String, String?>().apply {
            put("id", infoBean.id)
            put("businessName", infoBean.businessName)
            put("socialCreditCode", infoBean.socialCreditCode)
            // Only registrationNo is turned into an empty string when null. Every other field here
            // may be sent as null.
            put("registrationNo", infoBean.registrationNo ?:"")
            put("businessType", infoBean.businessType)
            put("legalPersonName", infoBean.legalPersonName)
            put("legalPersonIdCard", infoBean.legalPersonIdCard)
            put("legalPersonPhone", infoBean.legalPersonPhone)
            put("establishTime", infoBean.establishTime)
            put("registeredCapital", infoBean.registeredCapital)
            put("businessStatus", infoBean.businessStatus)
            put("businessTermStart", infoBean.businessTermStart)
            put("businessTermEnd", infoBean.businessTermEnd)
            put("registeredAddr", infoBean.registeredAddr)
            put("insuredPersonNum", infoBean.insuredPersonNum)
            put("businessScope", infoBean.businessScope)
            put("businessLicensePic", infoBean.businessLicensePic)
            put("provinceCode", infoBean.provinceCode)
            put("cityCode", infoBean.cityCode)
            put("countyCode", infoBean.countyCode)
            put("townCode", infoBean.townCode)
            put("villageCode", infoBean.villageCode)
            put("tunCode", infoBean.tunCode)
            put("regionAddr", infoBean.regionAddr)
            put("paidCapital", infoBean.paidCapital)
            put("employeeCount", infoBean.employeeCount)
            put("industryType", infoBean.industryType)
            put("enterpriseScale", infoBean.enterpriseScale)
            put("enterpriseCultivation", infoBean.enterpriseCultivation)

        }

        // Unlike the other save calls, the declared data type here is a non-null String.
        val  type = object : TypeToken<BaseResponse<String>>() {}.type
        return RxUtils.request<BaseResponse<String>>(
            HttpMethod.POST.name,
            ApiUrlSubject.ApiSubjectCollectV1.saveEnterprise, type, params
        )

    }

    @JvmStatic
    fun saveEnterpriseMember(
        subjectId:String?,
        memberJson:String?
    ):Observable<BaseResponse<String?>>{
        // The members must already be serialized into memberJson by the caller.
        val params = LinkedHashMap<String, String?>().apply {
            put("subjectId", subjectId)
            put("memberJson", memberJson)

        }

        val  type = object : TypeToken<BaseResponse<String?>>() {}.type
        return RxUtils.request<BaseResponse<String?>>(
            HttpMethod.POST.name,
            ApiUrlSubject.ApiSubjectCollectV1.saveEnterpriseMemberList, type, params
        )

    }

    @JvmStatic
    fun deleteEnterpriseMember(
        subjectId:String?,
        memberId:String?
    ):Observable<BaseResponse<String?>>{
        // Removal is keyed by subject id and member id on the enterprise endpoint.
        val params = LinkedHashMap<String, String?>().apply {
            put("subjectId", subjectId)
            put("memberId", memberId)

        }
        val  type = object : TypeToken<BaseResponse<String?>>() {}.type
        return RxUtils.request<BaseResponse<String?>>(
            HttpMethod.POST.name,
            ApiUrlSubject.ApiSubjectCollectV1.deleteEnterpriseMember, type, params
        )

    }



    @JvmStatic
    fun querySubjectInfo(
        subjectId: String?,
        subjectType: String?,
        doSensitive:Boolean
    ): Observable<BaseResponse<Any>> {
        // Chooses the detail request by comparing subjectType with SubjectType enum names, so the
        // match is exact and case-sensitive. Each result is re-wrapped as BaseResponse<Any> with a
        // fresh success wrapper, so the upstream code and message are not kept.
        var observable: Observable<BaseResponse<Any>>
        if (SubjectType.farmer.name == subjectType) {
           val sub = queryFramerSubjectDetail(subjectId)
            observable =sub.map { BaseResponse.success(it.data) }
        } else if (SubjectType.new_agriculture.name == subjectType) {
            val sub = queryAgriDetail(subjectId)
            observable =sub.map { BaseResponse.success(it.data) }
        } else if (SubjectType.village.name == subjectType) {
            // Only the village branch uses doSensitive, and it passes no villageCode.
            val sub = queryVillageDetail(subjectId,null,doSensitive)
            observable =sub.map { BaseResponse.success(it.data)  }
        } else if (SubjectType.enterprise.name == subjectType) {
            val sub=queryEnterpriseDetail(subjectId)
            observable =sub.map { BaseResponse.success(it.data) }
        }else {
            // A null or unrecognised subjectType gives success with null data, and no request is
            // made.
            observable = Observable.just(BaseResponse.success(null))
        }
        return observable
    }

    @JvmStatic
    fun queryFramerSubjectDetail(
        subjectId: String?
    ): Observable<BaseResponse<SubjectDetailBean>> {
        val params = LinkedHashMap<String, String?>().apply {
            put("subjectId", subjectId)

        }
      val  type = object : TypeToken<BaseResponse<SubjectDetailBean>>() {}.type

       // The trailing map returns each response unchanged.
       return RxUtils.request<BaseResponse<SubjectDetailBean>>(
            HttpMethod.POST.name,
            ApiUrlSubject.ApiSubjectCollectV1.queryFarmerSubjectDetail, type, params
        ).map {response ->
           response
        }
    }

    @JvmStatic
    fun queryAgriDetail(
        subjectId: String?
    ): Observable<BaseResponse<AgriBusinessInfoBean?>>{
        val params = LinkedHashMap<String, String?>().apply {
            put("subjectId", subjectId)

        }
        // The TypeToken omits the ? used in the return type. Kotlin nullability does not exist at
        // runtime, so both describe the same reflected type.
        val  type = object : TypeToken<BaseResponse<AgriBusinessInfoBean>>() {}.type
        return RxUtils.request<BaseResponse<AgriBusinessInfoBean?>>(
            HttpMethod.POST.name,
            ApiUrlSubject.ApiSubjectCollectV1.queryAgriDetail, type, params
        )
    }

    @JvmStatic
    fun queryVillageDetail(
        subjectId: String?,
        villageCode: String?,
        doSensitive:Boolean
    ): Observable<BaseResponse<VillageInfoBean?>>{
        // Both keys are always present, so a caller can look up by subjectId or by villageCode
        // with the other left null.
        val params = LinkedHashMap<String, String?>().apply {
            put("subjectId", subjectId)
            put("villageCode", villageCode)

        }
        val  type = object : TypeToken<BaseResponse<VillageInfoBean>>() {}.type
        // doSensitive=true selects the queryVillageDetailsByFarmer endpoint, and false selects
        // queryVillageDetails. The parameters are the same for both.
        val url = if(doSensitive) ApiUrlSubject.ApiSubjectCollectV1.queryVillageDetailsByFarmer else ApiUrlSubject.ApiSubjectCollectV1.queryVillageDetails
        return RxUtils.request<BaseResponse<VillageInfoBean?>>(
            HttpMethod.POST.name,
                url, type, params
        )
    }

    @JvmStatic
    fun queryEnterpriseDetail(
        subjectId: String?
    ): Observable<BaseResponse<EnterpriseInfoBean?>>{
        val params = LinkedHashMap<String, String?>().apply {
            put("subjectId", subjectId)

        }
        val  type = object : TypeToken<BaseResponse<EnterpriseInfoBean>>() {}.type
        // The single detail request uses the enterprise endpoint, and its response is returned
        // unchanged.
        return RxUtils.request<BaseResponse<EnterpriseInfoBean?>>(
            HttpMethod.POST.name,
                ApiUrlSubject.ApiSubjectCollectV1.queryEnterpriseDetail, type, params
        )
    }

    @JvmStatic
    fun statSubjectDimensionKpiList(subjectId: String?,subjectType: String?): Observable<BaseResponse<KpiStatisticsCountBean?>>{
        // Returns per-dimension KPI statistics. queryDimensionKpiList relies on its dimensionList
        // to decide which KPI lists to fetch.
        val params = LinkedHashMap<String, String?>().apply {
            put("subjectId", subjectId)
            put("subjectType", subjectType)

        }
        val  type = object : TypeToken<BaseResponse<KpiStatisticsCountBean>>() {}.type
        return RxUtils.request<BaseResponse<KpiStatisticsCountBean?>>(
            HttpMethod.POST.name,
            ApiUrlSubject.ApiSubjectCollectV1.querySubjectKpiStatistics, type, params
        )
    }

    @JvmStatic
    fun queryDimensionKpiList(
        subjectId: String?,
        subjectType: String?,
        isShow: Boolean?,
        flowNum: String?,
        reportId: String?,
        needChangeContent: Boolean?
    ): Observable<BaseResponse<KpiStatisticsCountBean?>>{
        // Fetches the dimension statistics, then one KPI list per dimension, and hangs each list
        // on its dimension entry. It emits the original statistics response object, now populated.
        return statSubjectDimensionKpiList(subjectId,subjectType)
            .observeOn(Schedulers.io())
            .flatMap {response->
                if (CollectionUtils.isEmpty(response.data?.dimensionList)) {
                    Observable.just(response)
                } else {
                    val dimensionList = response.data!!.dimensionList
                    // The per-dimension requests run one at a time, in dimensionList order, each
                    // with the same filter arguments.
                    Observable.concatArray(*dimensionList.map { p ->
                        querySubjectKpiList(subjectId, subjectType,p.dimension,  isShow,  flowNum,reportId,needChangeContent)
                    }.toTypedArray())
                        .collect({dimensionList}, { list, e ->
                            // 按维度把指标列表挂到对应的统计项上
                            val kpiList = e.data
                            // A list is matched to its dimension by the kpiDimensionType of its
                            // first KpiTypeBean. For example, a list starting with type "A" goes
                            // to the first entry whose dimension is "A". A null or empty list
                            // matches nothing, and that entry's children are left unchanged.
                            list?.find { p -> p.dimension == kpiList?.firstOrNull()?.kpiDimensionType }
                                ?.children = kpiList
                        })
                        .flatMapObservable { Observable.just(response)  }
                }
            }
    }

    @JvmStatic
    fun querySubjectKpiList(
        subjectId: String?,
        subjectType: String?,
        dimension: String?,
        isShow: Boolean?,
        flowNum: String?,
        reportId: String?,
        needChangeContent: Boolean?
    ): Observable<BaseResponse<List<KpiTypeBean>?>>{
        // The negative_info dimension goes to the dishonest KPI endpoint. Every other value,
        // including null, goes to the general KPI list endpoint, with identical parameters.
        val url =  if(KpiDimension.negative_info.name== dimension) ApiUrlSubject.ApiSubjectCollectV1.querySubjectDishonestKpiList else ApiUrlSubject.ApiSubjectCollectV1.querySubjectKpiList
        val params = LinkedHashMap<String, String?>().apply {
            put("subjectId", subjectId)
            put("subjectType", subjectType)
            put("dimension", dimension)
            // Nullable Booleans are sent as "true" or "false", or as null when not given.
            put("isShow", isShow?.toString())
            put("flowNum", flowNum)
            put("reportId", reportId)
            put("needChangeContent", needChangeContent?.toString())

        }
        val  type = object : TypeToken<BaseResponse<List<KpiTypeBean>?>>() {}.type
        // After the response arrives, processKpiData runs on the io scheduler. Its return value is
        // ignored, so any effect it has must come from changing the returned list in place before
        // the response is passed on.
        return RxUtils.request<BaseResponse<List<KpiTypeBean>?>>(
            HttpMethod.POST.name,
                url, type, params
        ).observeOn(Schedulers.io())
            .map { response->

                DataProcess.processKpiData(subjectId,dimension,response.data)

                response
            }
    }

    @JvmStatic
    fun querySubjectKpiListWithScore(
        subjectId: String?,
        reportId: String?,
        dimension: String?
    ): Observable<BaseResponse<List<KpiTypeBean>?>>{
        // url is a val assigned inside apply. This compiles because apply is inline and runs its
        // block exactly once, so url is definitely assigned before the request.
        val url :String
        val params = LinkedHashMap<String, String?>().apply {
            // For negative_info the dimension parameter is not sent and the dishonest endpoint is
            // used. Otherwise the scored endpoint receives subjectId, reportId and dimension.
            if(KpiDimension.negative_info.name== dimension){
                url = ApiUrlSubject.ApiSubjectCollectV1.querySubjectDishonestKpiList
                put("subjectId", subjectId)
                put("reportId", reportId)
            }else{
                url = ApiUrlSubject.ApiSubjectCollectV1.querySubjectKpiListWithScore
                put("subjectId", subjectId)
                put("reportId", reportId)
                put("dimension", dimension)
            }

        }
        val  type = object : TypeToken<BaseResponse<List<KpiTypeBean>?>>() {}.type
        // As in querySubjectKpiList, processKpiData is applied to the list on the io scheduler,
        // and then the same response is emitted.
        return RxUtils.request<BaseResponse<List<KpiTypeBean>?>>(
            HttpMethod.POST.name,
            url, type, params
        ).observeOn(Schedulers.io())
            .map { response->

                DataProcess.processKpiData(subjectId,dimension,response.data)

                response
            }
    }

    @JvmStatic
    fun queryAuditRecord(subjectId: String?,flowNum: String?): Observable<BaseResponse<AuditFlowInfoBean?>>{

        // The audit history is requested by subject id together with the flow number.
        val params = LinkedHashMap<String, String?>().apply {
            put("subjectId", subjectId)
            put("flowNum", flowNum)

        }
        val  type = object : TypeToken<BaseResponse<AuditFlowInfoBean?>>() {}.type
        return RxUtils.request<BaseResponse<AuditFlowInfoBean?>>(
            HttpMethod.POST.name,
            ApiUrlSubject.ApiSubjectCollectV1.queryAuditRecord, type, params
        )
    }


    @JvmStatic
    fun getAttrKeyValue(subjectId: String?,dataSourceKeyList:List<String>?): Observable<BaseResponse<Map<String,String>?>>{
        // A null or empty key list gives success with an empty map, and no request is made.
        if(CollectionUtils.isEmpty(dataSourceKeyList)){
            return Observable.just(BaseResponse.success(mutableMapOf()))
        }
        val params = LinkedHashMap<String, String?>().apply {
           put("subjectId", subjectId)
            // The keys are joined with commas into one parameter. For example, ["a","b"] becomes
            // "a,b".
            put("attrKeyList", dataSourceKeyList?.joinToString(","))
        }

        val  type = object : TypeToken<BaseResponse<Map<String,String>?>>() {}.type
        return RxUtils.request<BaseResponse<Map<String,String>?>>(
            HttpMethod.POST.name,
            ApiUrlSubject.ApiSubjectCollectV1.getAttrKeyValue, type, params
        )
    }

    @JvmStatic
    fun queryAttrKeyEnum(subjectId: String?,attrKey: String?): Observable<BaseResponse<List<KpiContentObjBean>?>> {
        // Fetches the allowed values for a single attribute key of the subject.
        val params = LinkedHashMap<String, String?>().apply {
            put("subjectId", subjectId)
            put("attrKey", attrKey)
        }
        val type = object : TypeToken<BaseResponse<List<KpiContentObjBean>?>>() {}.type
        return RxUtils.request<BaseResponse<List<KpiContentObjBean>?>>(
            HttpMethod.POST.name,
            ApiUrlSubject.ApiSubjectCollectV1.queryAttrKeyEnum, type, params
        )
    }


    @JvmStatic
    fun fillContent(
        subjectId: String?,
        contentJson: String?
    ):Observable<BaseResponse<String?>> {
        // contentJson must already be serialized, and it is sent as a single parameter.
        val params = LinkedHashMap<String, String?>().apply {
            put("subjectId", subjectId)
            put("contentJson", contentJson)

        }

        val  type = object : TypeToken<BaseResponse<String?>>() {}.type
        return RxUtils.request<BaseResponse<String?>>(
            HttpMethod.POST.name,
            ApiUrlSubject.ApiSubjectCollectV1.fillContent, type, params
        )

    }


    @JvmStatic
    fun checkOwnerByIdCard(
        idCard:String?,
        subjectId:String?,
        isForOwner:Boolean
    ):Observable<BaseResponse<MemberInfoBean?>>{

        // isForOwner is always sent as "true" or "false". getIdCardMemberInfo calls this with a
        // null subjectId and false. Like getPersonInfoByIdCard, it uses the ApiSubjectCollect URL
        // group, not the V1 group.
        val params = LinkedHashMap<String, String?>().apply {
            put("idCard", idCard)
            put("subjectId", subjectId)
            put("isForOwner", isForOwner.toString())

        }
        val  type = object : TypeToken<BaseResponse<MemberInfoBean?>>() {}.type
        return RxUtils.request<BaseResponse<MemberInfoBean?>>(
            HttpMethod.POST.name,
            ApiUrlSubject.ApiSubjectCollect.checkOwnerByIdCard, type, params
        )

    }



    @JvmStatic
    fun confirmFamily(
        subjectId:String?,
        personJson:String?
    ):Observable<BaseResponse<String?>>{

        // personJson is passed through as an opaque string, so building it is the caller's job.
        val params = LinkedHashMap<String, String?>().apply {
            put("subjectId", subjectId)
            put("personJson", personJson)

        }
        val  type = object : TypeToken<BaseResponse<String?>>() {}.type
        return RxUtils.request<BaseResponse<String?>>(
            HttpMethod.POST.name,
            ApiUrlSubject.ApiSubjectCollectV1.confirmFamily, type, params
        )

    }


    @JvmStatic
    fun checkKpiTemplete(
        subjectId:String?,
        templId:String?
    ):Observable<BaseResponse<Boolean?>>{
        // The server answers with a nullable Boolean, telling whether the template matches the
        // submitted one, according to the endpoint name.
        val params = LinkedHashMap<String, String?>().apply {
            put("subjectId", subjectId)
            put("templId", templId)

        }
        val  type = object : TypeToken<BaseResponse<Boolean?>>() {}.type
        return RxUtils.request<BaseResponse<Boolean?>>(
            HttpMethod.POST.name,
            ApiUrlSubject.ApiSubjectCollectV1.checkSubmitKpiTemplSame, type, params
        )
    }


    @JvmStatic
    fun submitSubjectAudit(
        subjectId: String?,
        templId: String?
    ):Observable<BaseResponse<String?>>{
        val params = LinkedHashMap<String, String?>().apply {
            put("subjectId", subjectId)
            put("templId", templId)
            // auditStatus is fixed to "review" for every submission. Only the subject and template
            // vary.
            put("auditStatus", "review")
        }
        val  type = object : TypeToken<BaseResponse<String?>>() {}.type
        return RxUtils.request<BaseResponse<String?>>(
            HttpMethod.POST.name,
            ApiUrlSubject.ApiSubjectCollectV1.submitSubjectKpi, type, params
        )
    }


    @JvmStatic
    fun saveOrUpdateKpiType(
        bean:KpiTypeBean
    ):Observable<BaseResponse<KpiTypeBean?>>{
        // isCustom is converted with a safe-call toString. All other fields are sent as they are.
        val params = LinkedHashMap<String, String?>().apply {
            put("id", bean.id )
            put("subjectId", bean.subjectId)
            put("kpiDimensionType", bean.kpiDimensionType)
            put("typeName", bean.typeName)
            put("customContent", bean.customContent)
            put("remark", bean.remark)
            put("picUrl", bean.picUrl)
            put("isCustom", bean.isCustom?.toString())
        }
        // The server returns only a string. That string is written into bean.id, which changes the
        // caller's bean, and the same bean is then emitted. For example, a new bean with a null id
        // comes back carrying the id from the server. If the server's data is null, bean.id
        // becomes null.
        val  type = object : TypeToken<BaseResponse<String?>>() {}.type
        return RxUtils.request<BaseResponse<String?>>(
            HttpMethod.POST.name,
            ApiUrlSubject.ApiSubjectCollectV1.saveSubjectKpiType, type, params
        ).map {
            bean.id=it.data
            BaseResponse.success(bean)
        }
    }

    @JvmStatic
    fun deleteKpiType(
        id:String?
    ):Observable<BaseResponse<String?>>{
        val params = LinkedHashMap<String, String?>().apply {
            put("id", id )
        }
        val  type = object : TypeToken<BaseResponse<String?>>() {}.type
        return RxUtils.request<BaseResponse<String?>>(
            HttpMethod.POST.name,
            ApiUrlSubject.ApiSubjectCollectV1.deleteSubjectKpiType, type, params
        )
    }

    @JvmStatic
    fun saveOrUpdateKpiItem(
        entity:KpiItemBean?
    ):Observable<BaseResponse<KpiItemBean?>>{
        // entity may be null. In that case every parameter is sent as null.
        val params = LinkedHashMap<String, String?>().apply {
            put("id", entity?.id )
            put("subjectId", entity?.subjectId)
            put("typeId", entity?.typeId)
            put("kpiStem", entity?.kpiStem)
            put("customContent", entity?.customContent)
            put("remark", entity?.remark)
            put("picUrl", entity?.picUrl)
            put("isCustom", entity?.isCustom?.toString())
        }
        val  type = object : TypeToken<BaseResponse<String?>>() {}.type
        // The id from the server is written back into entity when entity is non-null. The emitted
        // data is that same entity, or null when the caller passed null.
        return RxUtils.request<BaseResponse<String?>>(
            HttpMethod.POST.name,
            ApiUrlSubject.ApiSubjectCollectV1.saveSubjectKpiItem, type, params
        ).map {
            entity?.id=it.data
            BaseResponse.success(entity)
        }
    }

    @JvmStatic
    fun deleteKpiItem(
        id:String?
    ):Observable<BaseResponse<String?>>{
        val params = LinkedHashMap<String, String?>().apply {
            put("id", id )
        }
        val  type = object : TypeToken<BaseResponse<String?>>() {}.type
        return RxUtils.request<BaseResponse<String?>>(
            HttpMethod.POST.name,
            ApiUrlSubject.ApiSubjectCollectV1.deleteSubjectKpiItem, type, params
        )
    }

    @JvmStatic
    fun addAuditMark(
        markBean: KpiMarkBean
    ):Observable<BaseResponse<KpiMarkBean?>>{
        // The id field is not sent. Instead, the id from the server is written into markBean, and
        // markBean is returned.
        val params = LinkedHashMap<String, String?>().apply {
            put("subjectId", markBean.subjectId )
            put("typeId", markBean.typeId )
            put("itemId", markBean.itemId )
            put("markContent", markBean.markContent )

            put("flowNum", markBean.flowNum )

        }
        val  type = object : TypeToken<BaseResponse<String?>>() {}.type
        return RxUtils.request<BaseResponse<String?>>(
            HttpMethod.POST.name,
            ApiUrlSubject.ApiSubjectCollectV1.addAuditMark, type, params
        ).map {
            markBean.id = it.data
            BaseResponse.success(markBean)
        }
    }


    @JvmStatic
    fun auditSubject(
        subjectId: String?,
        flowNum: String?,
        isAuditPass: Boolean,
        auditReason: String?
    ):Observable<BaseResponse<String?>>{
        val params = LinkedHashMap<String, String?>().apply {
            put("subjectId", subjectId)
            // isAuditPass is mapped to the literal values "pass" or "reject".
            put("auditResult", if(isAuditPass) "pass" else "reject")
            put("auditReason", auditReason)
            put("flowNum", flowNum)
        }
        val  type = object : TypeToken<BaseResponse<String?>>() {}.type
        return RxUtils.request<BaseResponse<String?>>(
            HttpMethod.POST.name,
            ApiUrlSubject.ApiSubjectCollectV1.auditSubject, type, params
        )
    }


    @JvmStatic
    fun withdrawSubjectKpi(
        subjectId: String?,
        flowNum: String?
    ):Observable<BaseResponse<String?>>{
        // Withdrawal is identified by subject id and flow number.
        val params = LinkedHashMap<String, String?>().apply {
            put("subjectId", subjectId)
            put("flowNum", flowNum)

        }
        val  type = object : TypeToken<BaseResponse<String?>>() {}.type
        return RxUtils.request<BaseResponse<String?>>(
            HttpMethod.POST.name,
            ApiUrlSubject.ApiSubjectCollectV1.withdrawSubjectKpi, type, params
        )
    }


    @JvmStatic
    fun querySubjectForChange(
        param: SubjectSearchParamV1
    ):Observable<BaseResponse<List<CreditSubjectWrapBeanV1>?>>{
        // param.card is sent under the key idCard. The other fields keep their names.
        val params = LinkedHashMap<String, String?>().apply {
            put("name", param.name)
            put("idCard", param.card)
            put("socialCreditCode", param.socialCreditCode)
            put("subjectType", param.subjectType)
            put("areaCode", param.areaCode)
        }
        val  type = object : TypeToken<BaseResponse<List<CreditSubjectWrapBeanV1>?>>() {}.type
        return RxUtils.request<BaseResponse<List<CreditSubjectWrapBeanV1>?>>(
            HttpMethod.POST.name,
            ApiUrlSubject.ApiSubjectCollectV1.querySubjectForChange, type, params
        )
    }

    @JvmStatic
    fun initChangeSubject(
        subjectId:String?
    ): Observable<BaseResponse<String?>> {
        // Only the subject id is sent, and the server's string data is returned unchanged.
        val params = LinkedHashMap<String, String?>().apply {
            put("subjectId", subjectId)
        }
        val  type = object : TypeToken<BaseResponse<String?>>() {}.type
        return RxUtils.request<BaseResponse<String?>>(
            HttpMethod.POST.name,
            ApiUrlSubject.ApiSubjectCollectV1.initChangeSubject, type, params
        )
    }


    @JvmStatic
    fun getPreCreditScoreLevel(
        subjectId:String?,
        subjectType:String?
    ): Observable<BaseResponse<Map<String,String>?>> {
        // The detail query uses doSensitive=true. Its data is not read; the emitted response is a
        // new success wrapper around a map built in the lambda, and only errors from the detail
        // query carry through.
        val detailObs = querySubjectInfo(subjectId,subjectType,true)
        return detailObs.map {
            val map = mutableMapOf<String, String>()
            BaseResponse.success(map)
        }
    }



    @JvmStatic
    fun querySubjectInfoByReport(
        reportId: String?
    ):Observable<BaseResponse<ReportResultBean?>> {
        // Looks up the subject information tied to a report id, using the ApiEvaluationV1 URL
        // group.
        val params = LinkedHashMap<String, String?>().apply {
            put("reportId", reportId)
        }
        val  type = object : TypeToken<BaseResponse<ReportResultBean?>>() {}.type
        return RxUtils.request<BaseResponse<ReportResultBean?>>(
            HttpMethod.POST.name,
            ApiUrlSubject.ApiEvaluationV1.querySubjectInfoByReport, type, params
        )
    }

    @JvmStatic
    fun queryEvaluation(
        evaluationId: String?
    ):Observable<BaseResponse<CreditEvaluationBean?>> {
        // Fetches one credit evaluation by its id, also from the ApiEvaluationV1 group.
        val params = LinkedHashMap<String, String?>().apply {
            put("evaluationId", evaluationId)
        }
        val  type = object : TypeToken<BaseResponse<CreditEvaluationBean?>>() {}.type
        return RxUtils.request<BaseResponse<CreditEvaluationBean?>>(
            HttpMethod.POST.name,
            ApiUrlSubject.ApiEvaluationV1.queryEvaluation, type, params
        )
    }



}
