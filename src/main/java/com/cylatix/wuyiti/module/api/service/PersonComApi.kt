/*
 * Wraps the personal-account endpoints of the backend as Rx Observables. Most methods put their
 * form fields into a map of nullable strings and build a Gson TypeToken for the BaseResponse shape
 * they expect. They then pass the map, the TypeToken and a URL under BASE_URL to RxUtils.request
 * as a POST. A few methods reshape the parsed response before returning it: subject wrappers are
 * flattened into records, and collect records are filtered on the client. getStudyInsuranceUrl is
 * the one callback-style entry point; it runs its request through ConcatHttp and shows a dialog
 * when it fails.
 */
package com.cylatix.wuyiti.module.api.service

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.apps.PowerBean
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.bean.params.LoginThirdParam
import com.cylatix.wuyiti.common.bean.pay.PayResultBean
import com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapBean
import com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapBeanV1
import com.cylatix.wuyiti.common.bean.user.person.PersonInfoBean
import com.cylatix.wuyiti.common.bean.user.person.PersonLoginBean
import com.cylatix.wuyiti.common.bean.user.person.PersonUserInfoBean
import com.cylatix.wuyiti.common.enums.subject.AuditStatus
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.convert.RxUtils
import core.colin.basic.utils.time.DateTimeUtils
import io.reactivex.Observable
import org.weldera.common.dialog.TipNewDialog

object PersonComApi {
    /**
     * Resolved once, when PersonComApi is first accessed, so IAppConfigService must be reachable
     * through ARouter by then; later base-URL changes do not reach the URLs below, which are built
     * from this value at the same moment.
     */
    private val BASE_URL = ARouter.getInstance().navigation(IAppConfigService::class.java).getBaseUrl()
    private val personLoginByThird = "$BASE_URL/personAccount/loginByThird"         //个人登陆
    private val queryPersonInfo = "$BASE_URL/personAccount/myInfo"//个人信息
    private val queryPersonAccountDetail = "$BASE_URL/personAccount/queryPersonAccountDetail"//个人账户信息
    private val isRealNameVerified = "$BASE_URL/personAccount/isRealNameVerified"//是否已实名认证
    private val getUserUnpaidOrders = "$BASE_URL/pay/getUserUnpaidOrders"//未支付的订单
    private val queryCreditPowerList = "$BASE_URL/creditPower/queryCreditPowerList"//征信授权
    private val studyInsuranceUrl = "$BASE_URL/studyinsurance/findUrl"//学平险链接
    private val readAuthorizationFile = "$BASE_URL/loan/eventTracking/readAuthorizationFile"// 查看授权书
    private val agreeAuthorization = "$BASE_URL/loan/eventTracking/agreeAuthorization"// 同意授权
    private val isAuthorizationOrg = "$BASE_URL/loan/isAuthorizationOrg"// 授权机构查询授权状态
    private val myAllSubjectList = "$BASE_URL/personCredit/myAllSubjectList"//我的主体
    private val myAllCollectList = "$BASE_URL/personCredit/myAllCollectList"//我的待办

    //第三方登陆
    fun  personThirdLogin(param: LoginThirdParam)
            : Observable<BaseResponse<PersonLoginBean>> {
        val map = mutableMapOf<String, String?>()
        map["loginType"] = param.loginType
        map["openId"] = param.openId
        map["unionId"] = param.unionId
        map["token"] = param.token
        // The anonymous TypeToken subclass keeps the nested generic type, so Gson can parse data
        // as a PersonLoginBean instead of a raw map.
        val type = object : TypeToken<BaseResponse<PersonLoginBean?>?>() {}.type
        return RxUtils.request("POST", personLoginByThird, type, map)
    }

    //查询个人信息
    fun queryPersonInfo(): Observable<BaseResponse<PersonInfoBean>> {
        // The map is empty because this endpoint takes no form fields.
        val map = mutableMapOf<String, String?>()
        val type = object : TypeToken<BaseResponse<PersonInfoBean?>?>() {}.type
        return RxUtils.request("POST", queryPersonInfo, type, map)
    }

    //个人账户信息
    fun queryPersonAccountInfo(): Observable<BaseResponse<PersonUserInfoBean>> {
        val map = mutableMapOf<String, String?>()
        val type = object : TypeToken<BaseResponse<PersonUserInfoBean?>?>() {}.type
        return RxUtils.request("POST", queryPersonAccountDetail, type, map)
    }

    //是否已实名认证
    fun isRealNameVerified(): Observable<BaseResponse<Boolean>> {
        val map = mutableMapOf<String, String?>()
        val type = object : TypeToken<BaseResponse<Boolean?>?>() {}.type
        return RxUtils.request("POST", isRealNameVerified, type, map)
    }


    // 我的主体
    fun queryMyOrgSubjectList(vararg subjectType: String?): Observable<BaseResponse<List<CollectRecordBean>>> {
        // Null arguments are dropped first. With exactly one type left, the server filters by it;
        // with zero or several, the whole list is fetched and filtered below. For example, ("A",
        // null) sends subjectType A, and ("A", "B") fetches everything and keeps only A and B.
        val subjectTypeList = subjectType.filterNotNull()
        if (subjectTypeList.size == 1) {
            // The result is a new response from BaseResponse.success, so the server's own response
            // fields are not carried over; only the unwrapped subjects are kept.
            return personAllSubjectList(subjectTypeList[0]).map { response ->
                val list = ArrayList<CollectRecordBean>()
                response.data?.forEach { collectTempl ->
                    collectTempl.originalSubject?.let { list.add(it) }
                };BaseResponse.success(list)
            }
        } else {
            return personAllSubjectList().map { response ->
                val list = ArrayList<CollectRecordBean>()

                // An empty filter list keeps every wrapper. A wrapper whose originalSubject is
                // null gives indexOf(null) == -1, so it is skipped whenever a filter is set, and
                // also by the let on the line below.
                response.data?.forEach { collectTempl ->
                    if (subjectTypeList.isNotEmpty()
                        && subjectTypeList.indexOf(collectTempl.originalSubject?.subjectType) == -1
                    ) {
                        // Skips just this element, like continue, not the whole forEach.
                        return@forEach
                    }
                    collectTempl.originalSubject?.let { list.add(it) }
                };BaseResponse.success(list)
            }
        }
    }
    //获取个人账号下的所有主体信息列表
    fun personAllSubjectList(subjectType:String?=null): Observable<BaseResponse<List<CreditSubjectWrapBean>>> {
        // With the default null, the map still holds the subjectType key, with a null value.
        val map = mutableMapOf<String, String?>()
        map["subjectType"] = subjectType
        // The token asks for a MutableList, while the declared return type is a read-only List.
        val type = object : TypeToken<BaseResponse<MutableList<CreditSubjectWrapBean>>?>() {}.type
        return RxUtils.request("POST", myAllSubjectList, type, map)
    }

    //获取个人账号下的所有主体信息列表(V1)
    fun personAllSubjectListV1(subjectType: String? = null): Observable<BaseResponse<List<CreditSubjectWrapBeanV1>>> {
        // Sends the same request as personAllSubjectList to the same endpoint; only the parsed
        // element type, CreditSubjectWrapBeanV1, differs.
        val map = mutableMapOf<String, String?>()
        map["subjectType"] = subjectType
        val type = object : TypeToken<BaseResponse<MutableList<CreditSubjectWrapBeanV1>>?>() {}.type
        return RxUtils.request("POST", myAllSubjectList, type, map)
    }

        // 我的待办
    fun queryMyTodoCollectList(): Observable<BaseResponse<List<CollectRecordBean>>> {
        // Asks the server for the draft and reject statuses joined by a comma. That joined string
        // is not all, blank or custom_update, so myAllCollectList sends it unchanged.
        return myAllCollectList(auditStatus = arrayOf(AuditStatus.draft.status, AuditStatus.reject.status).joinToString(","))
            .map { response ->
                response.apply { data = data?.filter {
                         // Keeps only records whose subjectType maps to a SubjectType in the
                         // personal support list. data is replaced in place on the same response
                         // object, which is then returned.
                         SubjectType.getPersonAllSupportList().contains( SubjectType.getSubjectType(it.subjectType))
                }?.toMutableList() }
            }
    }


    //个人填报记录列表
    fun myAllCollectList(
        subjectType:String?=null,
        subjectSeq:String?=null,
        collectTempType:String?=null,
        templSeq:String?=null,
        auditStatus:String?=null,
        createTime: String? = null
    ): Observable<BaseResponse<List<CollectRecordBean>>> {
        // auditStatus only picks the case below; auditStatusList holds what is actually sent.
        var auditStatusList=auditStatus
        val map = mutableMapOf<String, String?>()
        // all becomes four statuses and a blank value or custom_update becomes three (pass left
        // out); any other value, such as a comma-joined list, goes to the server as given.
        if (auditStatus==AuditStatus.all.status){
             auditStatusList=arrayOf(AuditStatus.draft.status,AuditStatus.review.status,AuditStatus.reject.status,AuditStatus.pass.status).joinToString(",")
        }else if(StringUtils.isTrimEmpty(auditStatus)|| auditStatus==AuditStatus.custom_update.status){
            auditStatusList= arrayOf(AuditStatus.draft.status,AuditStatus.review.status,AuditStatus.reject.status).joinToString(",")
        }
        // Only subjectType and the statuses reach the server; subjectSeq, templSeq,
        // collectTempType and createTime are applied to the parsed list below.
        map["subjectType"] = subjectType
        map["auditStatusList"] = auditStatusList

        val type = object : TypeToken<BaseResponse<List<CollectRecordBean>>?>() {}.type
        // The explicit type argument on request fixes the response type that the map lambda below
        // works on.
        return RxUtils.request<BaseResponse<List<CollectRecordBean>>>("POST", myAllCollectList, type, map).map { response ->
                    response.apply {
                        // Each non-blank argument narrows the result of the previous filter, so
                        // several arguments combine as AND. Null data stays null.
                        if(!StringUtils.isTrimEmpty(subjectSeq)){
                            data=data?.filter {it.subjectSeq == subjectSeq}?.toMutableList()
                        }
                        if(!StringUtils.isTrimEmpty(templSeq)){
                            data=data?.filter {it.collectTemplSeq == templSeq}?.toMutableList()
                        }
                        if(!StringUtils.isTrimEmpty(collectTempType)){
                            data=data?.filter {it.bizType == collectTempType}?.toMutableList()
                        }
                        if(!StringUtils.isTrimEmpty(createTime)){
                            // Matches by text equality against createdTime formatted as
                            // yyyy-MM-dd, so createTime must be given in exactly that form or
                            // nothing matches.
                            data=data?.filter {
                                DateTimeUtils.formatYMdHmsTime(it.createdTime, "yyyy-MM-dd")==createTime
                        }?.toMutableList()
                        }
                    }
                }
    }


    fun queryCreditPowerList(): Observable<BaseResponse<List<PowerBean>>> {
        val map = mutableMapOf<String, String?>()
        map["signWay"] = "IF_NONE_TOKEN_THEN_SIGN"
        val type = object : TypeToken<BaseResponse<List<PowerBean>?>?>() {}.type
        // Uses the six-argument RxUtils.request, with the map in the fifth position and null in
        // the fourth and sixth; every other method here passes the map fourth.
        return RxUtils.request("POST", queryCreditPowerList, type, null, map,null)
    }
    //未支付的订单
    fun getUserUnpaidOrders(bizScene:String?): Observable<BaseResponse<List<PayResultBean>>> {
        val map = mutableMapOf<String, String?>()
        // bizScene may be null and is placed in the map as is.
        map["bizScene"] = bizScene
        val type = object : TypeToken<BaseResponse<List<PayResultBean>?>?>() {}.type
        return RxUtils.request("POST", getUserUnpaidOrders, type, map)
    }
    //学平险链接
    fun studyInsuranceUrl(): Observable<BaseResponse<String>> {
        val map = mutableMapOf<String, String?>()
        val type = object : TypeToken<BaseResponse<String?>?>() {}.type
        return RxUtils.request("POST", studyInsuranceUrl, type, map)
    }
    fun getStudyInsuranceUrl(context: Context?, callback: Utils.Consumer<String?>) {
        // The request runs inside ConcatHttp.execute, and its result comes back through this
        // RespCallback instead of an Observable.
        ConcatHttp.execute(studyInsuranceUrl(), object : RespCallback<String?>() {
            override fun onDataSuccess(data: String?) {
                // data can be null on success, so callback must accept null.
                callback.accept(data)
            }
            override fun onFailure(errorMsg: String?) {
                // On failure callback is never called; the user only sees the error message in a
                // single-button dialog.
                TipNewDialog.with(context)
                    .singleYesBtn()
                    .message(errorMsg)
                    .show()
            }
        })
    }
    //查看授权书
    fun readAuthorizationFile(startTime:String?,preLoanApplyId:String?): Observable<BaseResponse<String>> {
        // Takes the same two fields as agreeAuthorization; only the endpoint differs.
        val map = mutableMapOf<String, String?>()
        map["startTime"] = startTime
        map["preLoanApplyId"] = preLoanApplyId
        val type = object : TypeToken<BaseResponse<String?>?>() {}.type
        return RxUtils.request("POST", readAuthorizationFile , type, map)
    }
    //同意授权
    fun agreeAuthorization(startTime:String?,preLoanApplyId:String?): Observable<BaseResponse<String>> {
        val map = mutableMapOf<String, String?>()
        map["startTime"] = startTime
        map["preLoanApplyId"] = preLoanApplyId
        val type = object : TypeToken<BaseResponse<String?>?>() {}.type
        return RxUtils.request("POST", agreeAuthorization , type, map)
    }

    //授权机构查询授权状态
    fun isAuthorizationOrg(orgId:String?): Observable<BaseResponse<Boolean>> {
        val map = mutableMapOf<String, String?>()
        // orgId is the only field sent; the Boolean in the response is the authorization state of
        // that organisation.
        map["orgId"] = orgId
        val type = object : TypeToken<BaseResponse<Boolean?>?>() {}.type
        return RxUtils.request("POST", isAuthorizationOrg , type, map)
    }



}
