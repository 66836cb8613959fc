/*
 * Builds RxJava observables for the subject collection, audit, evaluation-report and enterprise
 * endpoints. Most methods fill a String-keyed parameter map, capture the generic response type
 * with a Gson TypeToken, and pass both to RxUtils.request with GET or POST; saveCollectContent
 * sends a JSON body through RxUtils.requestJson instead. Several methods post-process the result:
 * they copy request arguments onto the parsed data, group or merge lists, or chain calls. The
 * farmer detail queries first fetch an id list through PersonComApi, then run one detail request
 * per id in order and merge the results into one success response. Whether ARouter's
 * IAppConfigService reports the person app decides the dataSource and changeChannel values that
 * some requests send.
 */
package com.cylatix.wuyiti.subject.network

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.bean.collect.CollectTempBean
import com.cylatix.wuyiti.common.bean.common.OrgDeptBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.bean.params.SubjectSearchParam
import com.cylatix.wuyiti.common.bean.report.DishonestEventBean
import com.cylatix.wuyiti.common.bean.report.EvaluationApplyRecordBean
import com.cylatix.wuyiti.common.bean.report.EvaluationInfoBean
import com.cylatix.wuyiti.common.bean.report.ReportDetailBean
import com.cylatix.wuyiti.common.bean.report.ReportTrendBean
import com.cylatix.wuyiti.common.bean.report.SubjectReportBean
import com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapBean
import com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapGroupBean
import com.cylatix.wuyiti.common.bean.subject.KpiContentObjBean
import com.cylatix.wuyiti.common.bean.subject.KpiMarkBean
import com.cylatix.wuyiti.common.bean.subject.MemberInfoBean
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailWrapBean
import com.cylatix.wuyiti.common.bean.subject.SubjectSearchBean
import com.cylatix.wuyiti.common.bean.subject2.KpiCollectBean
import com.cylatix.wuyiti.common.enums.subject.AuditStatus
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.convert.RxUtils
import com.cylatix.wuyiti.module.api.service.PersonComApi
import com.cylatix.wuyiti.subject.bean.UniversityBean
import com.cylatix.wuyiti.subject.bean.audit.AuditDetailBean
import com.cylatix.wuyiti.subject.bean.dishonest.DishonestTypeBean
import com.cylatix.wuyiti.subject.bean.evaluate.GreenEvaluateBean
import com.cylatix.wuyiti.subject.bean.evaluate.GreenEvaluateFilterParam
import com.cylatix.wuyiti.subject.bean.greencate.GreenCateLevel1Bean
import com.cylatix.wuyiti.subject.bean.greencate.GreenEnterpriseBean
import com.cylatix.wuyiti.subject.bean.greencate.RelEnterpriseBean
import com.cylatix.wuyiti.subject.params.CollectSaveParam

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Holds no fields of its own, and every method builds a fresh parameter map on each call, so calls
 * share no request data through this object.
 */
object SubjectApi {




    //region 采集
    /**
     *
     * 查询字段内容
     *
     */
    fun queryCollectContent(
        collectId:String?=null,
        collectTemplId:String?=null,//采集模板id
        areaCode:String?=null,//区域代码
        subjectType:String?=null,//主体类型
        needChangeContent:String?=null//"1-显示变更子类信息，0-不显示"
    ):Observable<BaseResponse<KpiCollectBean?>>{
        val params = mutableMapOf<String,String?>()
        params["collectId"] = collectId
        params["collectTemplId"] = collectTemplId
        params["areaCode"] = areaCode
        params["subjectType"] = subjectType
        params["needChangeContent"] = needChangeContent
        // isTrimEmpty treats null, "" and whitespace-only ids alike, so a collectId of "  " also
        // adds dataSource; any real collectId leaves the key out.
        if(StringUtils.isTrimEmpty(collectId)) {//不存在采集id;就根据dataSource来区分
            params["dataSource"] = getDataSource()
        }
        // The anonymous TypeToken subclass keeps the full generic type at runtime, so Gson parses
        // data into KpiCollectBean rather than a raw map; every method here builds its type this
        // way.
        val type = object : TypeToken<BaseResponse<KpiCollectBean?>>() {}.type
        // The explicit type argument lets the following map read response.data as KpiCollectBean
        // and set fields on it.
        return RxUtils.request<BaseResponse<KpiCollectBean?>>("POST", ApiUrlSubject.ApiSubjectCollect.queryCollectContent,type,params)
            .map { response ->
                response.data?.collectId = collectId
                // This and the line above overwrite the parsed bean's collectId and subjectType
                // with the caller's arguments before the response reaches subscribers; when data
                // is null the safe calls skip both writes and the response passes through
                // unchanged.
                response.data?.subjectType = subjectType
                response
            }
    }
    /**
     * Looks up IAppConfigService through ARouter on every call, so the result follows the current
     * config; the person app gets "app_client", any other app gets "app_cadre". Only
     * initChangeSubject calls it.
     */
    private fun getChangeChannel():String{
        return if (ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp) "app_client" else "app_cadre"
    }

    /**
     * Uses the same isPersonApp flag as getChangeChannel, choosing "credit_subject_collect" or
     * "cadre_collect"; only queryCollectContent calls it, and only when no collectId is given.
     */
    private fun getDataSource():String{
        return if (ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp) "credit_subject_collect" else "cadre_collect"
    }

    /**
     * 保存采集内容
     */
    fun saveCollectContent(
        saveParam:CollectSaveParam?
    ):Observable<BaseResponse<String>> {
        val type = object : TypeToken<BaseResponse<String>>() {}.type
        // The whole CollectSaveParam is serialized with GsonUtils and sent as the request body, so
        // every field Gson writes for that bean reaches the server, not just a chosen set of keys.
        return RxUtils.requestJson(ApiUrlSubject.ApiSubjectCollect.saveCollectContent,type,
            json = GsonUtils.toJson(saveParam))
    }
    /**
     *
     * 查询枚举
     */
    fun queryAttrEnum(
        collectId: String?,
        attrSeq: String?
    ): Observable<BaseResponse<MutableList<KpiContentObjBean>?>> {
        val params = mutableMapOf<String,String?>()
        params["collectId"] = collectId
        params["attrSeq"] = attrSeq
        val type = object : TypeToken<BaseResponse<MutableList<KpiContentObjBean>?>>() {}.type
        return RxUtils.request("POST", ApiUrlSubject.ApiSubjectCollect.queryAttrEnum,type,
             params)
    }

    /**
     *
     * 查询不良行为类型
     */
    fun queryDishonestLabelList(
        subjectType: String? // "village-村，township-镇，farmer-农户，agricultural新型农业经营主体，cooperative_org--合作社",
    ): Observable<BaseResponse<MutableList<DishonestTypeBean>?>> {
        val params = mutableMapOf<String,String?>()
        params["subjectType"] = subjectType
        val type = object : TypeToken<BaseResponse<MutableList<DishonestTypeBean>?>>() {}.type
        return RxUtils.request("POST", ApiUrlSubject.ApiSubjectCollect.queryDishonestLabelList,type,
             params)
    }



    /**
     *
     * 提交审核
     */
    fun submitAudit(
        collectId:String?,
    ): Observable<BaseResponse<String?>> {
        val params = mutableMapOf<String,String?>()
        params["collectId"] = collectId
        val type = object : TypeToken<BaseResponse<String?>>() {}.type
        return RxUtils.request("POST", ApiUrlSubject.ApiSubjectCollect.submitCollect,type,params)
    }

    /**
     *
     * 校验模板是否有变化
     */
    fun checkKpiTemplete(
        collectId:String?,
    ): Observable<BaseResponse<Boolean?>> {
        // The server answers with a nullable Boolean, so callers must handle null data as its own
        // case, apart from false.
        val params = mutableMapOf<String,String?>()
        params["collectId"] = collectId
        val type = object : TypeToken<BaseResponse<Boolean?>>() {}.type
        return RxUtils.request("POST", ApiUrlSubject.ApiSubjectCollect.checkSubmitCollectTemplSame,type,params)
    }

    /**
     *
     * 查询审核记录
     */
    fun queryAuditRecord(
        collectId:String?=null,
        subjectId:String?=null,
        flowNum:String?=null,//流程序号
    ): Observable<BaseResponse<AuditDetailBean?>> {
        // All three ids default to null, so a caller can pass only the one it has; the null
        // entries are still put into the map.
        val params = mutableMapOf<String,String?>()
        params["collectId"] = collectId
        params["subjectId"] = subjectId
        params["flowNum"] = flowNum
        val type = object : TypeToken<BaseResponse<AuditDetailBean?>>() {}.type
        return RxUtils.request("POST", ApiUrlSubject.ApiSubjectCollect.queryAuditRecord,type,
             params)
    }

    /**
     * 撤回主体采集申请 */
    fun withdrawCollect(
        collectId: String?
    ):Observable<BaseResponse<String?>>{
        val params=  mutableMapOf<String,String?>()
        params["collectId"] = collectId
        val type = object : TypeToken<BaseResponse<String?>>() {}.type
        return RxUtils.request("POST", ApiUrlSubject.ApiSubjectCollect.withdrawCollect,type,
             params)
    }

    /**
     * 审核采集 */
    fun auditCollect(
        collectId: String?,
        isAuditPass: Boolean,
        auditReason: String?
    ):Observable<BaseResponse<String?>>{
        val params=  mutableMapOf<String,String?>()
        params["collectId"] = collectId
        // The Boolean becomes the auditResult string, e.g. isAuditPass = false sends "reject";
        // auditReason is sent unchanged for both outcomes.
        params["auditResult"] = if (isAuditPass) "pass" else "reject"
        params["auditReason"] = auditReason
        val type = object : TypeToken<BaseResponse<String?>>() {}.type
        return RxUtils.request("POST", ApiUrlSubject.ApiSubjectCollect.auditCollect,type,
             params)
    }

    /**
     * 添加标注 */
    fun addAuditMark(
        collectId: String?,
        groupSeq: String?,
        objSeq: String?,
        markContent: String?
    ):Observable<BaseResponse<String?>>{
        // A mark is attached to the collect together with groupSeq and objSeq, while
        // deleteAuditMark below removes a mark by its own id only, so callers need the id from
        // queryMarkListByCollect to delete one.
        val params=  mutableMapOf<String,String?>()
        params["collectId"] = collectId
        params["groupSeq"] = groupSeq
        params["objSeq"] = objSeq
        params["markContent"] = markContent
        val type = object : TypeToken<BaseResponse<String?>>() {}.type
        return RxUtils.request("POST", ApiUrlSubject.ApiSubjectCollect.addAuditMark,type, params)


    }
    fun deleteAuditMark(
        id: String?
    ):Observable<BaseResponse<String?>>{
        val params=  mutableMapOf<String,String?>()
        params["id"] = id
        val type = object : TypeToken<BaseResponse<String?>>() {}.type
        return RxUtils.request("POST", ApiUrlSubject.ApiSubjectCollect.deleteAuditMark,type, params)
    }
    // 查询生产标注
    fun queryMarkListByCollect(
        collectId: String?,
        flowNum: String?=null,//流程序号：0，1
        auditRecordId: String?=null
    ):Observable<BaseResponse<MutableList<KpiMarkBean?>?>>{
        // flowNum and auditRecordId are optional filters; leaving both null queries by collectId
        // alone.
        val params=  mutableMapOf<String,String?>()
        params["collectId"] = collectId
        params["flowNum"] = flowNum
        params["auditRecordId"] = auditRecordId
        val type = object : TypeToken<BaseResponse<MutableList<KpiMarkBean?>?>>() {}.type
        return RxUtils.request("POST", ApiUrlSubject.ApiSubjectCollect.queryMarkListByCollect,type,
             params)
    }


    /**
     * 查询生产者信息 */
    fun checkOwnerByIdCard(idCard: String?, subjectId:String?, isForOwner: Boolean):Observable<BaseResponse<MemberInfoBean?>>{
        val params=  mutableMapOf<String,String?>()
        params["idCard"] = idCard
        params["subjectId"] = subjectId
        // The map holds only strings, so the flag is sent as "true" or "false".
        params["isForOwner"] = isForOwner.toString()
        val type = object : TypeToken<BaseResponse<MemberInfoBean?>>() {}.type
        return RxUtils.request("POST", ApiUrlSubject.ApiSubjectCollect.checkOwnerByIdCard,type,
             params)
    }




    /**
     * 已有主题信息发起变更申请 */
    fun querySubjectForChange(searchParam: SubjectSearchParam):Observable<BaseResponse<MutableList<CreditSubjectWrapBean>?>>{
        // The search param's card field is sent under the key idCard here, while
        // queryCadreEvaReport sends name as ownerName; the village and township queries below
        // reuse this method with only subjectType and areaCode set.
        val params=  mutableMapOf<String,String?>()
        params["name"] = searchParam.name
        params["idCard"] = searchParam.card
        params["subjectType"] = searchParam.subjectType
        params["socialCreditCode"] = searchParam.socialCreditCode
        params["areaCode"] = searchParam.areaCode
        val type = object : TypeToken<BaseResponse<MutableList<CreditSubjectWrapBean>?>>() {}.type
        return RxUtils.request("POST", ApiUrlSubject.ApiSubjectCollect.querySubjectForChange,type,params)
    }


    /**
     * 查询新型经营主体 */
    fun queryNewAgriculturalByName(name:String?):Observable<BaseResponse<MutableList<SubjectSearchBean>?>>{
        val params=  mutableMapOf<String,String?>()
        params["name"] = name
        val type = object : TypeToken<BaseResponse<MutableList<SubjectSearchBean>?>>() {}.type
        // This is one of the two GET calls in this object; the same map shape is handed to
        // RxUtils, which decides how the name is encoded for GET.
        return RxUtils.request("GET", ApiUrlSubject.ApiSubjectCollect.queryNewAgriculturalByName,type,params)
    }

    /**
     * 创建数据变更集合需求：初始化快照*/
    fun initChangeSubject(
        subjectSeq:String?,
        collectTemplId:String?=null,
        areaCode:String?=null,
        templBizType:String?=null
    ):Observable<BaseResponse<String?>>{
        val params=  mutableMapOf<String,String?>()
        params["subjectSeq"] = subjectSeq
        params["collectTemplId"] = collectTemplId
        params["areaCode"] = areaCode
        params["templBizType"] = templBizType
        // changeChannel comes from the running app type, so the same call from the person app and
        // from the other app sends different channels.
        params["changeChannel"] = getChangeChannel()
        val type = object : TypeToken<BaseResponse<String?>>() {}.type
        return RxUtils.request("POST", ApiUrlSubject.ApiSubjectCollect.initChangeSubject,type,params)
    }

    /**
     * 主体的kpi内容*/
    fun querySubjectKpiContent(
        subjectId:String?=null,//subjectSeq --和-- subjectVer
        subjectSeq:String?=null,
        subjectVer:String?=null,
        needSysAttr:String?=null,//是否需要对系统字段进行查询 0-否，1-是
        needChangeContent:String?=null,//"1-显示变更子类信息，0-不显示"
        desensitize:String?=null//脱敏处理
    ):Observable<BaseResponse<KpiCollectBean?>>{
        // Per the parameter comment, a subject is identified either by subjectId or by the pair
        // subjectSeq and subjectVer; all six entries are put in the map even when null.
        val params=  mutableMapOf<String,String?>()
        params["subjectId"] = subjectId
        params["subjectSeq"] = subjectSeq
        params["subjectVer"] = subjectVer
        params["needSysAttr"] = needSysAttr
        params["needChangeContent"] = needChangeContent
        params["desensitize"] = desensitize
        val type = object : TypeToken<BaseResponse<KpiCollectBean?>>() {}.type
        return RxUtils.request<BaseResponse<KpiCollectBean?>>("POST", ApiUrlSubject.ApiSubjectCollect.querySubjectKpiContent,type,params)
            .map { response ->
                response.data?.subjectId = subjectId
                // Only the caller's subjectId is written back onto the parsed bean; subjectSeq and
                // subjectVer are not copied.
                response
            }
    }

    /**
     * Private; its only caller here is querySubjectDetailForFarmer, which takes the
     * farmSubjectModel out of each wrapper.
     */
    private fun querySubjectDetail(subjectId: String?):Observable<BaseResponse<SubjectDetailWrapBean?>>{
        val params=  mutableMapOf<String,String?>()
        params["subjectId"] = subjectId
        val type = object : TypeToken<BaseResponse<SubjectDetailWrapBean?>>() {}.type
        return RxUtils.request("POST", ApiUrlSubject.ApiSubjectCollect.querySubjectDetail,type,params)
    }
    internal fun  querySubjectDetailForFarmer(subjectIds: List<String>?):Observable<BaseResponse<MutableList<SubjectDetailBean?>?>>{
        // With a null or empty id list no request is made and the result is a success whose data
        // is null, not an empty list.
        if(CollectionUtils.isEmpty(subjectIds)) return Observable.just(BaseResponse.success(null))
        // 逐个查询主体详情，按顺序汇总成列表
        return Observable.concatArray(*subjectIds!!.map {
            // A missing wrapper or farmSubjectModel becomes a blank SubjectDetailBean, so the list
            // length always equals the id count: for ids [a, b, c] where b has no detail, the list
            // is [A, blank, C].
            querySubjectDetail(it)
                .map { response -> response.data?.farmSubjectModel ?: SubjectDetailBean() }
        }.toTypedArray()).collect({ arrayListOf<SubjectDetailBean?>() },
            { list, item -> list.add(item) })
            .flatMapObservable { list -> Observable.just(BaseResponse.success<MutableList<SubjectDetailBean?>?>(list)) }
    }

    fun queryMyFramerSubjectListWithDetail(): Observable<BaseResponse<MutableList<SubjectDetailBean?>?>> {
        // observeOn(Schedulers.io()) moves the flatMap, and so the building of every per-id detail
        // request, onto the io scheduler. mapNotNull drops null entries and null subjectIds; a
        // null data list reaches the empty check and yields success with null data.
        return  PersonComApi.queryMyOrgSubjectList("farmer")
            .observeOn(Schedulers.io())
            .flatMap { response -> querySubjectDetailForFarmer(response.data?.mapNotNull { it?.subjectId }) }

    }


    /**
     * 查询采集内容
     */
    private fun queryCollectDetail(collectId: String?):Observable<BaseResponse<SubjectDetailWrapBean?>>{
        val params=  mutableMapOf<String,String?>()
        params["collectId"] = collectId
        val type = object : TypeToken<BaseResponse<SubjectDetailWrapBean?>>() {}.type
        // Same wrapper type as querySubjectDetail but keyed by collectId and sent to
        // queryCollectSubjectDetail; private, used only by queryCollectDetailForFarmer.
        return RxUtils.request("POST", ApiUrlSubject.ApiSubjectCollect.queryCollectSubjectDetail,type,params)
    }
    /**
     * Mirrors querySubjectDetailForFarmer for collect ids: null or empty input gives success with
     * null data, requests run one after another in input order, a missing farmSubjectModel becomes
     * a blank bean, and any failed request fails the whole result.
     */
    internal fun queryCollectDetailForFarmer(collectIds:List<String>?):Observable<BaseResponse<MutableList<SubjectDetailBean?>?>>{
        if(CollectionUtils.isEmpty(collectIds)) return Observable.just(BaseResponse.success(null))
        // 逐个查询采集详情，按顺序汇总成列表
        return Observable.concatArray(*collectIds!!.map {
            queryCollectDetail(it)
                .map { response -> response.data?.farmSubjectModel ?: SubjectDetailBean() }
        }.toTypedArray()).collect({ arrayListOf<SubjectDetailBean?>() },
            { list, item -> list.add(item) })
            .flatMapObservable { list -> Observable.just(BaseResponse.success<MutableList<SubjectDetailBean?>?>(list)) }
    }
    fun queryMyFramerCollectListWithDetail(): Observable<BaseResponse<MutableList<SubjectDetailBean?>?>> {
        // The three AuditStatus values are joined with commas in the order draft, review, reject
        // and sent as one auditStatus string, so only collects in those states are requested.
        val contentStatus =  listOf(AuditStatus.draft.status, AuditStatus.review.status, AuditStatus.reject.status).joinToString(",")
        return  PersonComApi.myAllCollectList("farmer",
            auditStatus =contentStatus)
            .observeOn(Schedulers.io())
            .flatMap { response -> queryCollectDetailForFarmer(response.data?.mapNotNull { it?.collectId }) }
    }


    /**
     * 查询辖区村采集列表 */
    internal  fun queryVillageCollectList(villageCode: String?): Observable<BaseResponse<MutableList<CollectRecordBean?>?>> {
        // Internal helper; queryVillageAllCollectList attaches its records to the village subject.
        val params=  mutableMapOf<String,String?>()
        params["villageCode"] = villageCode
        val type = object : TypeToken<BaseResponse<MutableList<CollectRecordBean?>?>>() {}.type
        return RxUtils.request("POST", ApiUrlSubject.ApiSubjectCollect.queryVillageCollectList,type,params)
    }

    /**
     * 查询辖区村采集列表 */
    fun queryVillageAllCollectList(villageCode: String?): Observable<BaseResponse<CreditSubjectWrapBean?>> {
        // Two requests run in sequence: first the village subject for the area code, then its
        // collect records. The first subject found, or a blank wrapper if none, receives the
        // records with null entries removed. Only the data fields of both responses are read, and
        // the result is always built with BaseResponse.success.
        val searchParam = SubjectSearchParam()
        searchParam.subjectType = "village"
        searchParam.areaCode =villageCode
        return  this.querySubjectForChange(searchParam).observeOn(Schedulers.io())
            .flatMap { response ->
                val subject = response.data?.firstOrNull() ?: CreditSubjectWrapBean()
                // The collect-list request is created inside flatMap, so it starts only after the
                // subject lookup emits; a null data list leaves changedSubjectList null rather
                // than empty.
                queryVillageCollectList(villageCode).map { collectResponse ->
                    subject.changedSubjectList = collectResponse.data?.filterNotNull()?.toMutableList()
                    BaseResponse.success<CreditSubjectWrapBean?>(subject)
                }
            }
    }

    /**
     * 查询辖区镇采集列表 */
    internal fun queryTownshipCollectList(townCode: String?): Observable<BaseResponse<MutableList<CollectRecordBean?>?>> {
        // Same as queryVillageCollectList but keyed by townCode and sent to the township endpoint.
        val params=  mutableMapOf<String,String?>()
        params["townCode"] = townCode
        val type = object : TypeToken<BaseResponse<MutableList<CollectRecordBean?>?>>() {}.type
        return RxUtils.request("POST", ApiUrlSubject.ApiSubjectCollect.queryTownshipCollectList,type,params)
    }

    /**
     * 查询辖区镇采集列表 */
    fun queryTownAllCollectList(townCode: String?): Observable<BaseResponse<CreditSubjectWrapBean?>> {
        // Same two-step merge as queryVillageAllCollectList, with subjectType "township" and the
        // town code used both as areaCode and as townCode.
        val searchParam = SubjectSearchParam()
        searchParam.subjectType = "township"
        searchParam.areaCode = townCode
        return this.querySubjectForChange(searchParam).observeOn(Schedulers.io())
            .flatMap { response ->
                val subject = response.data?.firstOrNull() ?: CreditSubjectWrapBean()
                queryTownshipCollectList(townCode).map { collectResponse ->
                    subject.changedSubjectList = collectResponse.data?.filterNotNull()?.toMutableList()
                    BaseResponse.success<CreditSubjectWrapBean?>(subject)
                }
            }
    }




    /**
     *
     * 查询主体存在变更中的采集 */
    fun queryUnderChangeCountBySubject(subjectSeq: String?): Observable<BaseResponse<Int?>> {
        val params=  mutableMapOf<String,String?>()
        params["subjectSeq"] = subjectSeq
        val type = object : TypeToken<BaseResponse<Int?>>() {}.type
        return RxUtils.request("POST", ApiUrlSubject.ApiSubjectCollect.queryUnderChangeCountBySubject,type,params)
    }

    /**
     * 查询自己可创建的外部信息采集表模板类型 */
    fun queryMyExTempList(
        subjectType: String?=null
    ):Observable<BaseResponse<MutableList<CollectTempBean>?>>{
        val params=  mutableMapOf<String,String?>()
        params["subjectType"] = subjectType
        // collectCerminal is always "app_client" here, whatever the app type, unlike the channel
        // chosen by getChangeChannel.
        params["collectCerminal"] =  "app_client"
        val type = object : TypeToken<BaseResponse<MutableList<CollectTempBean>?>>() {}.type
        return RxUtils.request("POST", ApiUrlSubject.ApiSubjectCollect.myExtCollectTemplList,type,params)
    }



    /**
     * 查询个人信用评分 */
    fun querySubjectPredictCredit(collectId: String?):Observable<BaseResponse<Map<String, String>?>>{
        val params=  mutableMapOf<String,String?>()
        params["collectId"] = collectId
        val type = object : TypeToken<BaseResponse<Map<String, String>?>>() {}.type
        return RxUtils.request("POST", ApiUrlSubject.ApiSubjectCollect.querySubjectPredictCredit,type,params)
    }
    /**
     * 查询个人名下所有主体*/
    fun personAllSubjectGroup(): Observable<BaseResponse<MutableList<CreditSubjectWrapGroupBean>?>> {
        // groupBy keeps keys in order of first appearance and records in their original order
        // within each group, e.g. [farmer A, village B, farmer C] becomes [farmer: [A, C],
        // village: [B]]. Records with a null subjectType form their own group with a null key;
        // null data gives a success with null groups.
        return  PersonComApi.personAllSubjectList()
            .map { response ->
                // 按主体类型分组
                val groups = response.data?.groupBy { it?.subjectType }?.map { entry ->
                    CreditSubjectWrapGroupBean(entry.key, entry.value.toMutableList())
                }?.toMutableList()
                BaseResponse.success<MutableList<CreditSubjectWrapGroupBean>?>(groups)
            }
    }




    //查询干部评估报告列表
    fun queryCadreEvaReport(searchParam: SubjectSearchParam): Observable<BaseResponse<SubjectReportBean?>> {
        val params = mutableMapOf<String, String?>()
        // The search name goes out as ownerName here, not as name as in querySubjectForChange.
        params["ownerName"] = searchParam.name
        params["idCard"] = searchParam.card
        params["socialCreditCode"] = searchParam.socialCreditCode
        params["subjectType"] = searchParam.subjectType
        val type = object : TypeToken<BaseResponse<SubjectReportBean?>>() {}.type
        return RxUtils.request(
            "POST",
            ApiUrlSubject.ApiEvaluation.queryCadreEvaReport,type,
             params
        )
    }


    /**
     * 查询我的评估报告 */
    fun queryMyEvaReport(pageNo:Int,pageSize:Int,subjectType:String?): Observable<BaseResponse<PageBean<SubjectReportBean>?>> {
        val params = mutableMapOf<String, String?>()
        params["subjectType"] = subjectType
        // Page numbers are sent as decimal strings because the map holds only strings.
        params["pageNo"] = pageNo.toString()
        params["pageSize"] = pageSize.toString()
        val type = object : TypeToken<BaseResponse<PageBean<SubjectReportBean>?>>() {}.type
        return RxUtils.request<BaseResponse<PageBean<SubjectReportBean>?>>("POST", ApiUrlSubject.ApiEvaluation.queryMyEvaReport,type,params)
            .map { response ->
                response.data?.records?.forEach { it?.subjectType = subjectType }
                // Every record in the page is stamped with the requested subjectType, overwriting
                // the parsed value, so rows can be told apart when several types are shown
                // together.
                response
            }
    }

    /**
     * 查询指定区域的评估报告 */
    fun queryRegionReportByArea(areaCode: String?,subjectType: String?): Observable<BaseResponse<SubjectReportBean?>> {
        val params = mutableMapOf<String, String?>()
        params["areaCode"] = areaCode
        params["subjectType"] = subjectType
        val type = object : TypeToken<BaseResponse<SubjectReportBean?>>() {}.type
        // Calls the queryRegionReportByArea2 endpoint with the area and subject type.
        return RxUtils.request("POST", ApiUrlSubject.ApiEvaluation.queryRegionReportByArea2,type,params)
    }

    /**
     * 查询评估报告详情 */
    fun queryReportDetail(reportId: String?): Observable<BaseResponse<ReportDetailBean?>> {
        val params = mutableMapOf<String, String?>()
        // The report id is sent under the key "id" here, but as "reportId" in
        // queryReportTrendByYear and downloadEvalReportCredentials.
        params["id"] =  reportId
        val type = object : TypeToken<BaseResponse<ReportDetailBean?>>() {}.type
        return RxUtils.request("POST", ApiUrlSubject.ApiEvaluation.queryReportDetail,type,params)
    }

    /**
     * 查询评估报告趋势 */
    fun queryReportTrendByYear(reportId: String?,year:String?): Observable<BaseResponse<ReportTrendBean?>> {
        val params = mutableMapOf<String, String?>()
        params["reportId"] = reportId
        params["year"] = year
        val type = object : TypeToken<BaseResponse<ReportTrendBean?>>() {}.type
        // Both reportId and year go to the trend endpoint, so the returned trend is specific to
        // that report and year.
        return RxUtils.request("POST", ApiUrlSubject.ApiEvaluation.queryReportTrendByYear,type,params)
    }


    /**
     * 下载评估报告证明 */
    fun downloadEvalReportCredentials(reportId: String?):Observable<BaseResponse<String?>>{
        val params = mutableMapOf<String, String?>()
        params["reportId"] = reportId
        val type = object : TypeToken<BaseResponse<String?>>() {}.type
        return RxUtils.request("POST", ApiUrlSubject.ApiEvaluation.downloadEvalReportCredentials,type,params)
    }

    /**
     * 查询评估申请记录 */
    fun queryMypEvaluationApplyPage(subjectType: String?=null, pageNo:Int?=1, pageSize:Int?=10):Observable<BaseResponse<PageBean<EvaluationApplyRecordBean>?>>{
        val params = mutableMapOf<String,String?>()
        params["subjectType"] = subjectType
        // Defaults give page 1 of size 10; passing null explicitly leaves the entry null instead
        // of using the default.
        params["pageNo"] = pageNo?.toString()
        params["pageSize"] = pageSize?.toString()
        val type = object : TypeToken<BaseResponse<PageBean<EvaluationApplyRecordBean>?>>() {}.type
        return RxUtils.request("POST", ApiUrlSubject.ApiEvaluation.queryMypEvaluationApplyPage,type,params)
    }
    /**
     * 申请评估 */
    fun applyEvaluation(
        subjectType: String?,
        evaluationRange: String?,
        evaluationId: String?,
        reason: String?,
    ):Observable<BaseResponse<String?>>{
        val params = mutableMapOf<String,String?>()
        params["subjectType"] = subjectType
        params["evaluationRange"] = evaluationRange
        params["evaluationId"] = evaluationId
        params["reason"] = reason
        val type = object : TypeToken<BaseResponse<String?>>() {}.type
        // All four fields are sent as given, including nulls; evaluationId and evaluationRange
        // pick what the application is for.
        return RxUtils.request("POST", ApiUrlSubject.ApiEvaluation.applyEvaluation,type,params)
    }

    /**
     * 查询进行中的评估项 */
    fun queryActiveEvaluationBySubject(
        subjectId: String?
    ):Observable<BaseResponse<MutableList<EvaluationInfoBean>?>>{
        val params = mutableMapOf<String,String?>()
        params["subjectId"] = subjectId
        val type = object : TypeToken<BaseResponse<MutableList<EvaluationInfoBean>?>>() {}.type
        // Returns the evaluation items active for one subject; a null data list means the server
        // sent none.
        return RxUtils.request("POST", ApiUrlSubject.ApiEvaluation.queryActiveEvaluationBySubject,type,params)
    }

    /**
     * 授信或评议 诚信事件查询 */
    fun queryDishonestEventListForReport(
        subjectId: String?
    ):Observable<BaseResponse<List<DishonestEventBean>>>{
        val params = mutableMapOf<String,String?>()
        params["subjectId"] = subjectId
        val type = object : TypeToken<BaseResponse<MutableList<DishonestEventBean>?>>() {}.type
        return RxUtils.request("POST", ApiUrlSubject.ApiEvaluation.queryDishonestEventListForReport,type,params)
    }

//endregion

   fun getGreenIndCategoryTree():Observable<BaseResponse<MutableList<GreenCateLevel1Bean>?>>{
       // Sends an empty map, so the category tree request carries no filter.
       val params = mutableMapOf<String,String?>()
       val type = object : TypeToken<BaseResponse<MutableList<GreenCateLevel1Bean>?>>() {}.type
       return RxUtils.request("POST",ApiUrlSubject.ApiSubjectCollect.getGreenIndCategoryTree,type,params)
   }

    fun queryGuaranteeDeptTree():Observable<BaseResponse<MutableList<OrgDeptBean?>?>>{
        val params = mutableMapOf<String,String?>()
        val type = object : TypeToken<BaseResponse<MutableList<OrgDeptBean?>?>>() {}.type
        return RxUtils.request<BaseResponse<MutableList<OrgDeptBean?>?>>("POST",ApiUrlSubject.ApiSubjectCollect.queryGuaranteeDeptTree,type,params)
            .map { response -> response }
    }

    fun checkInvalidSubject(collectId:String?):Observable<BaseResponse<Boolean?>>{
        val param =   mutableMapOf<String,String?>()
        param["collectId"] = collectId
        val type = object : TypeToken<BaseResponse<Boolean?>>() {}.type
        // The answer is a nullable Boolean, so null data must be handled apart from false.
        return RxUtils.request("POST",ApiUrlSubject.ApiSubjectCollect.checkInvalidSubject,type,param)
    }


    fun checkEnterpriseHasRel(enterpriseId:String?):Observable<BaseResponse<String?>>{
        val param =   mutableMapOf<String,String?>()
        param["enterpriseId"] = enterpriseId
        val type = object : TypeToken<BaseResponse<String?>>() {}.type
        // Takes only the enterprise id; the string result is handed back unparsed.
        return RxUtils.request("POST",ApiUrlSubject.ApiSubjectCollect.checkEnterpriseHasRel,type,param)
    }

    fun relEnterprise(enterpriseId:String?,businessLicensePic:String?):Observable<BaseResponse<RelEnterpriseBean?>>{
        val param =   mutableMapOf<String,String?>()
        param["enterpriseId"] = enterpriseId
        // The license picture is passed as a string value in the same form map as the enterprise
        // id.
        param["businessLicensePic"] = businessLicensePic
        val type = object : TypeToken<BaseResponse<RelEnterpriseBean?>>() {}.type
        return RxUtils.request("POST",ApiUrlSubject.ApiSubjectCollect.relEnterprise,type,param)
    }

    fun applyEnterpriseAccount(enterpriseId:String?,name:String?,remark:String?):Observable<BaseResponse<String?>>{
        val param =   mutableMapOf<String,String?>()
        param["enterpriseId"] = enterpriseId
        param["name"] = name
        param["remark"] = remark
        val type = object : TypeToken<BaseResponse<String?>>() {}.type
        // Sends the enterprise id with the applicant name and remark as given, nulls included.
        return RxUtils.request("POST",ApiUrlSubject.ApiSubjectCollect.applyEnterpriseAccount,type,param)
    }
    fun queryEnterpriseList(businessName:String?,pageNo: Int?=null, pageSize:Int?=null):Observable<BaseResponse<PageBean<GreenEnterpriseBean>?>>{
        val param =   mutableMapOf<String,String?>()
        param["businessName"] = businessName
        // Unlike queryMypEvaluationApplyPage there are no page defaults here; null pageNo or
        // pageSize puts a null entry in the map.
        param["pageNo"] = pageNo?.toString()
        param["pageSize"] = pageSize?.toString()
        val type = object : TypeToken<BaseResponse<PageBean<GreenEnterpriseBean>?>>() {}.type
        return RxUtils.request("POST",ApiUrlSubject.ApiSubjectCollect.queryEnterpriseList,type,param)
    }

    fun checkEnterpriseMaintainPerm(subjectSeq:String?):Observable<BaseResponse<Boolean?>>{
        val param =   mutableMapOf<String,String?>()
        param["subjectSeq"] = subjectSeq
        val type = object : TypeToken<BaseResponse<Boolean?>>() {}.type
        // Checks a permission for one subject by subjectSeq and returns a nullable Boolean.
        return RxUtils.request("POST",ApiUrlSubject.ApiSubjectCollect.checkEnterpriseMaintainPerm,type,param)
    }

    fun queryZtCorpList(businessName:String?,ztDataScope:String?,pageNo: Int?=null, pageSize:Int?=null):Observable<BaseResponse<PageBean<GreenEnterpriseBean>?>>{
        val param =   mutableMapOf<String,String?>()
        param["businessName"] = businessName
        // ztDataScope is passed through unchanged alongside the name filter and optional paging.
        param["ztDataScope"] = ztDataScope
        param["pageNo"]= pageNo?.toString()
        param["pageSize"] = pageSize?.toString()
        val type = object : TypeToken<BaseResponse<PageBean<GreenEnterpriseBean>?>>() {}.type
        return RxUtils.request("POST",ApiUrlSubject.ApiSubjectCollect.queryZtCorpList,type,param)
    }

    fun checkNewAgrSocialCreditCode(socialCreditCode:String?): Observable<BaseResponse<Boolean?>> {
        val param =   mutableMapOf<String,String?>()
        param["socialCreditCode"] = socialCreditCode
        val type = object : TypeToken<BaseResponse<Boolean?>>() {}.type
        // Checks a social credit code and returns a nullable Boolean.
        return RxUtils.request("POST",ApiUrlSubject.ApiSubjectCollect.checkNewAgrSocialCreditCode,type,param)
    }


    fun greenEvaluateList(filterParam: GreenEvaluateFilterParam, pageNo: Int?=null, pageSize:Int?=null):Observable<BaseResponse<PageBean<GreenEvaluateBean>?>>{
        val param =   mutableMapOf<String,String?>()
        param["areaCode"] = filterParam.areaCode
        param["queryType"] = filterParam.queryStatus
        param["businessName"]= filterParam.businessName
        param["socialCreditCode"] = filterParam.socialCreditCode
        param["pageNo"] = pageNo?.toString()
        param["pageSize"] = pageSize?.toString()
        val type = object : TypeToken<BaseResponse<PageBean<GreenEvaluateBean>?>>() {}.type
        // 不请求接口，返回本地构造的模拟数据
        val data = PageBean<GreenEvaluateBean>()
        val list  = mutableListOf<GreenEvaluateBean>()
        val size = pageSize?:20
        for (i in 0 until size){
            list.add(GreenEvaluateBean(null,null,"巴马科技有限公司${i+1}","23DFM8583SX${i+1}"))
        }

        data.pageNo =  pageNo?:1
        data.pageSize = pageSize?:20
        data.records = list
        data.total = 100
        return  Observable.just(BaseResponse.success(data))

    }

    /**
     * 查询学校 */
    fun queryUniversityList(name:String?=null):Observable<BaseResponse<MutableList<UniversityBean>?>>{
        val param =   mutableMapOf<String,String?>()
        // The school name is sent under the key "key" with a GET request; a null name leaves that
        // entry null.
        param["key"] = name
        val type = object : TypeToken<BaseResponse<MutableList<UniversityBean>?>>() {}.type
        return RxUtils.request("GET",ApiUrlSubject.ApiSubjectCollect.queryUniversityList,type,param)
    }


}
