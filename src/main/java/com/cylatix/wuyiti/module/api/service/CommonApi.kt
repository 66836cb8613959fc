/*
 * Builds backend endpoint URLs from a base URL that is looked up once through the router's
 * IAppConfigService. Each call is wrapped as an RxJava Observable of BaseResponse by handing an
 * HTTP method, URL, Gson TypeToken and parameters to RxUtils.request. Simple queries fill a
 * parameter map and return that request directly. Composite calls chain requests: OCR lookups
 * upload a local picture first and pass the returned URL on, region completion follows parent
 * links recursively, and list uploads and category queries run one request after another with
 * concatArray and merge the results into one success response. Several methods skip the network
 * and return a ready-made response when the input is blank or nothing needs fetching.
 */
package com.cylatix.wuyiti.module.api.service

import android.webkit.URLUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.entity.LocalMedia
import com.cylatix.wuyiti.common.bean.apps.AdBean
import com.cylatix.wuyiti.common.bean.common.AttachBean
import com.cylatix.wuyiti.common.bean.common.BankCardBean
import com.cylatix.wuyiti.common.bean.common.DictBean
import com.cylatix.wuyiti.common.bean.common.HomeBannerBean
import com.cylatix.wuyiti.common.bean.common.IdCardInfoBean
import com.cylatix.wuyiti.common.bean.common.NewCategoryBean
import com.cylatix.wuyiti.common.bean.common.NewsInfoBean
import com.cylatix.wuyiti.common.bean.common.NoticeInfoBean
import com.cylatix.wuyiti.common.bean.common.ProtocolInfoBean
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.common.SmsCodeBean
import com.cylatix.wuyiti.common.bean.common.VersionInfoBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.bean.subject.GuaranteeReleaseBean
import com.cylatix.wuyiti.common.enums.msg.NewsLocalCategory
import com.cylatix.wuyiti.common.enums.msg.NewsModule
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.utils.getPathByLocalMedia
import com.cylatix.wuyiti.common.utils.toAttachFromLocalMedia
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.base.HttpReqParams
import com.cylatix.wuyiti.module.api.convert.RxUtils
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * Kotlin initialises the object on first access, so every URL field below is computed then, and
 * the router must already provide IAppConfigService at that point; a null navigation result makes
 * the non-null cast throw during initialisation.
 */
object CommonApi {
    private val BASE_URL = (ARouter.getInstance().navigation(IAppConfigService::class.java) as IAppConfigService).getBaseUrl()
    private val saveUserAction = BASE_URL + "/common/saveUserAction"
    private val heartBitAction = BASE_URL + "/common/heartBitAction"
    /**
     * Unlike most endpoint fields, this one and uploadFile are public and can be read from outside
     * the object.
     */
    val appUpgrade = BASE_URL + "/common/queryLastVersion"
    private val appQrCode = BASE_URL + "/common/getAppQrCode"
    private val sendSmsCode = BASE_URL + "/code/sendSmsCode"
    val uploadFile = BASE_URL + "/file/uploadFile"
    private val queryRegionByParentId = BASE_URL + "/sys/queryRegionByParentId"
    private val queryRegionDetail = BASE_URL + "/sys/queryRegionDetail"
    private val queryDict = BASE_URL + "/sys/queryDicByType"

    private val getIdCardInfo = BASE_URL + "/ocr/getIdCardInfo"
    private val getBankCardInfo = BASE_URL + "/ocr/getBankCardInfo"

    //人脸核验，包含活体检测等
    private val liveDetect = BASE_URL + "/human/liveDetect"
    private val queryProtocolInfo = BASE_URL + "/common/queryProtocolInfo"

    //在台公告列表
    private val queryAnnouncementList = BASE_URL + "/sys/queryAnnouncementList"

    private val querySysNewsPage = BASE_URL + "/sys/querySysNewsPage"

    //首页banner数据查询
    private val queryAppHomePageBanners = BASE_URL + "/sys/queryAppHomePageBanners"

    //广告位查询
    private val querySysAd = BASE_URL + "/sys/querySysRotationPicPage"

    //查询产业奖及产业奖资讯专用
    private val queryIndustryAwardNewsCategoryList = BASE_URL + "/industryAward/queryNewsCategoryList"
    private val queryIndustryAwardNewsPage = BASE_URL + "/industryAward/queryNewsPage"

    //微信小程序支付
    private val wxMiniPrepay = BASE_URL + "/pay/wxMiniPrepay"

    //支付宝app支付
    private val alipayAppPrepay = BASE_URL + "/pay/alipayAppPrepay"

    //查询政府类融资需求
    private val queryGovFinancingDemand = BASE_URL + "/collect/audit/queryGovFinancingDemand"

    /**
     * 心跳上报
     **/
    fun heartBitAction(deviceId: String?, terminal: String?, version: String?, versionCode: String?
                            , account: String?, workStatus: String?, note: String?)
    : Observable<BaseResponse<Map<String, String>>> {
        // The map allows null values, so an absent argument is still stored under its key.
        val map = mutableMapOf<String, String?>()
        map["deviceId"] = deviceId
        map["terminal"] = terminal
        map["version"] = version
        map["versionCode"] = versionCode
        map["account"] = account
        map["workStatus"] = workStatus
        map["note"] = note
        // The anonymous TypeToken subclass keeps the full generic type at runtime, which is what
        // lets Gson deserialize the nested BaseResponse<Map<...>> instead of a raw type.
        val type = object : TypeToken<BaseResponse<Map<String, String>>>() {}.type
        return RxUtils.request("POST", heartBitAction, type, map)
    }

    fun saveUserAction(osParam: String?, deviceParam: String?, appParam: String?, identityId: String?, isLoginFlag: Boolean
                            , channel: String?, event: String?, eventParam: String?, inviteCode: String?, shareUserId: String?
    ) : Observable<BaseResponse<String>> {
        //默认有token则不会进行加签
        val apiDheader = mutableMapOf<String, String>();
        // The header map travels as the fifth argument; the parameters go in HttpReqParams as the
        // sixth, with the plain map argument left null.
        apiDheader.put("signWay", "IF_NONE_TOKEN_THEN_SIGN");

        val params = HttpReqParams()
        params.put("osParam", osParam)
        params.put("deviceParam", deviceParam)
        params.put("appParam", appParam)
        params.put("identityId", identityId)
        // The boolean is sent as the string "true" or "false".
        params.put("isLoginFlag", isLoginFlag.toString())
        params.put("channel", channel)
        params.put("event", event)
        params.put("eventParam", eventParam)
        params.put("inviteCode", inviteCode)
        params.put("shareUserId", shareUserId)
        val type = object : TypeToken<BaseResponse<String>>(){}.type
        return RxUtils.request("POST", saveUserAction, type, null, apiDheader, params)
    }

    /**
     * 按类型查询字典
     */
    fun queryDicByType(dictType: String? = null): Observable<BaseResponse<MutableList<DictBean>>> {
        //默认有token则不会进行加签
        val apiDheader = mutableMapOf<String, String>();
        apiDheader.put("signWay", "IF_NONE_TOKEN_THEN_SIGN");
        val params = HttpReqParams()
        params.put("type", dictType)
        // The token says List while the method returns MutableList; both are java.util.List at
        // runtime, so Gson sees the same type.
        val type = object : TypeToken<BaseResponse<List<DictBean>>>(){}.type
        return RxUtils.request("GET", queryDict, type, null, apiDheader, params)
    }

    /**
     * 发送短信验证码
     */
    fun sendSmsCode(userPhone: String?): Observable<BaseResponse<SmsCodeBean>> {
        val map = mutableMapOf<String, String?>()
        map["mobile"] = userPhone
        val type = object : TypeToken<BaseResponse<SmsCodeBean>>() {}.type
        return RxUtils.request("POST", sendSmsCode, type, map)
    }

    /**
     * 上送身份证照片；获取身份证信息
     */
    fun getIdCardInfo(media: LocalMedia): Observable<BaseResponse<IdCardInfoBean>> {
        // The OCR request is chained on the upload's URL, and observeOn moves the flatMap and the
        // follow-up request onto an IO scheduler thread. An upload whose data is null passes a
        // null URL on, which reaches the blank check below and ends as a success with null data.
        return uploadFile(media)
            .observeOn(Schedulers.io())
            .flatMap { baseResponse -> getIdCardInfo(baseResponse.data?.attUrl) }
    }

    /**
     * 上送身份证照片；获取身份证信息
     */
    fun getIdCardInfo(picUrl: String?): Observable<BaseResponse<IdCardInfoBean>> {
        // StringUtils.isTrimEmpty treats null, empty and whitespace-only strings as empty, so no
        // request is made for any of them.
        if(StringUtils.isTrimEmpty(picUrl)){
            return Observable.just(BaseResponse.success(null))
        }
        val map = mutableMapOf<String, String?>()
        //上送身份证照片	图片链接
        map["picUrl"] = picUrl
        //身份证正面 front
        map["sideType"] = "front"
        val type = object : TypeToken<BaseResponse<IdCardInfoBean>>() {}.type
        return RxUtils.request<BaseResponse<IdCardInfoBean>>("POST", getIdCardInfo, type, map)
            .map {response ->
                response.data?.idCardPic = picUrl
                response
            }
    }

    /**
     * 上送银行卡照片；获取银行卡信息
     */
    fun getBankCardInfo(media: LocalMedia): Observable<BaseResponse<BankCardBean>> {
        return uploadFile(media)
            .observeOn(Schedulers.io())
            .flatMap { baseResponse -> getBankCardInfo(baseResponse.data?.attUrl) }
    }

    /**
     * 上送银行卡照片；获取银行卡信息
     */
    fun getBankCardInfo(picUrl: String?): Observable<BaseResponse<BankCardBean>> {
        if(StringUtils.isTrimEmpty(picUrl)){
            return Observable.just(BaseResponse.success(null))
        }
        val map = mutableMapOf<String, String?>()
        //上送银行卡照片	图片链接
        map["picUrl"] = picUrl
        // The bank card request sends the same fixed sideType value as the ID card request; unlike
        // the ID card variant, the picture URL is not copied into the result.
        map["sideType"] = "front"
        val type = object : TypeToken<BaseResponse<BankCardBean>>() {}.type
        return RxUtils.request("POST", getBankCardInfo, type, map)
    }

    /**
     *  获取二维码
     */
    fun getAppQrCode(module: String?, inviteCode: String?, shareUserId: String?): Observable<BaseResponse<VersionInfoBean>> {
        val map = mutableMapOf<String, String?>()
        map["module"] = module
        // The type parameter is always sent as "0"; only module and the two share fields vary.
        map["type"] = "0"
        map["inviteCode"] = inviteCode
        map["shareUserId"] = shareUserId
        val type = object : TypeToken<BaseResponse<VersionInfoBean>>() {}.type
        return RxUtils.request("GET", appQrCode, type, map)
    }

    /**
     * 查询区域详情
     */
    fun queryRegionDetail(infoBean: RegionInfoBean): Observable<BaseResponse<RegionInfoBean>> {
        // A bean whose id, parentId, regionName and regionType are all non-blank is returned as
        // is. For example, a bean carrying only an id triggers a detail request for that id.
        if(!StringUtils.isTrimEmpty(infoBean.id) && !StringUtils.isTrimEmpty(infoBean.parentId)
            && !StringUtils.isTrimEmpty(infoBean.regionName) && !StringUtils.isTrimEmpty(infoBean.regionType)){
            return Observable.just(BaseResponse.success(infoBean))
        }
        return queryRegionDetail(infoBean.id)
    }

    /**
     * 补全从根节点到当前节点的所有区域数据
     */
    fun completeAllRegionList(id: String?, collectList: MutableList<RegionInfoBean>? = mutableListOf()): Observable<BaseResponse<MutableList<RegionInfoBean>>> {
        // Recursion ends here when a parentId is blank but not null. The default argument builds a
        // new list on every call, so separate calls never share one accumulator.
        if(StringUtils.isTrimEmpty(id)){
            return Observable.just(BaseResponse.success(collectList))
        }
        return queryRegionDetail(id)
            .observeOn(Schedulers.io())
            .flatMap { baseResponse ->
                val curCollectList = collectList ?: mutableListOf()
                val data = baseResponse.data
                // A missing detail stops the walk and returns whatever was collected so far, still
                // as a success.
                if(data == null){
                    Observable.just(BaseResponse.success(curCollectList))
                }else if(data.parentId == null){
                    // Each level is inserted at index 0, so the list ends up root first. Example:
                    // C has parent B, and B has parent A with a null parentId; the requests go C,
                    // B, A and the list grows [C], [B, C], [A, B, C].
                    curCollectList.add(0, data)
                    Observable.just(BaseResponse.success(curCollectList))
                }else{
                    curCollectList.add(0, data)
                    completeAllRegionList(data.parentId, curCollectList)
                }
            }
    }

    /**
     * 查询区域详情
     */
    fun queryRegionDetail(id: String?): Observable<BaseResponse<RegionInfoBean>> {
        val map = mutableMapOf<String, String?>()
        map["id"] = id
        val type = object : TypeToken<BaseResponse<RegionInfoBean>>() {}.type
        return RxUtils.request("GET", queryRegionDetail, type, map)
    }

    /**
     * 查询区域
     */
    fun queryRegionByParentId(parentId: String?): Observable<BaseResponse<MutableList<RegionInfoBean>>> {
        val map = mutableMapOf<String, String?>()
        map["parentId"] = parentId
        val type = object : TypeToken<BaseResponse<MutableList<RegionInfoBean>>>() {}.type
        return RxUtils.request("GET", queryRegionByParentId, type, map)
    }

    /**
     * 文件上传
     */
    fun uploadFileList(list: List<LocalMedia>?): Observable<BaseResponse<MutableList<AttachBean>>> {
        // A null list counts as empty here and yields a success with null data, not an empty list.
        if(CollectionUtils.isEmpty(list)){
            return Observable.just(BaseResponse.success(null))
        }
        // Each media item becomes an Observable of its AttachBean. If any upload returns null
        // data, the !! throws, and RxJava turns that into an error for the whole chain.
        val collect = list!!.mapTo(mutableListOf())
        { media -> uploadFile(media).map { it.data!! } }

        // concatArray subscribes to the uploads one at a time, so they run in sequence and results
        // keep input order. collect produces a Single, and flatMapObservable turns it back into an
        // Observable. Example: three media give one response holding three attachments in the same
        // order.
        return Observable.concatArray(*collect.toTypedArray())
            .collect({ mutableListOf<AttachBean>() }, { acc, item -> acc.add(item) })
            .flatMapObservable { Observable.just(BaseResponse.success(it)) }
    }

    /**
     * 文件上传
     */
    public fun uploadFile(media: LocalMedia): Observable<BaseResponse<AttachBean>> {
        val pathByLocalMedia = media.getPathByLocalMedia()
        // Media whose customData is "true", or whose path is an http or https URL, is not
        // uploaded; it is converted straight into an attachment.
        if("true" == media.customData || URLUtil.isNetworkUrl(pathByLocalMedia)){
            return Observable.just(BaseResponse.success(media.toAttachFromLocalMedia()))
        }else{
            return uploadFile(pathByLocalMedia)
                .map {
                    // With null data, the failed String response is passed on under the attachment
                    // type; type erasure lets the unchecked cast succeed, and there is no data to
                    // be read with the wrong type.
                    if (it.data == null) {
                        @Suppress("UNCHECKED_CAST")
                        return@map it as BaseResponse<AttachBean>
                    }
                    // The attachment is built from the media and then given the server-returned
                    // URL in place of the local path.
                    val attach = media.toAttachFromLocalMedia()
                    attach.attUrl = it.data
                    BaseResponse.success(attach)
                }
        }
    }

    /**
     * 文件上传
     */
    fun uploadFile(path: String?): Observable<BaseResponse<String>> {
        if(StringUtils.isTrimEmpty(path)){
            // A blank path produces a failure response carrying a message and makes no request.
            return Observable.just(BaseResponse.fail(null, "上传文件失败"))
        }

        val params = HttpReqParams()
        // The !! cannot fail here because the blank check above already returned for null.
        params.put("file", File(path!!))

        val type = object : TypeToken<BaseResponse<String>>() {}.type
        return RxUtils.request(
            "POST", uploadFile, type,
            null, null, params
        )
    }

    /**
     * 协议查询
     *
     */
    fun queryProtocolInfo(protocolType: Int): Observable<BaseResponse<ProtocolInfoBean>> {
        val map = mutableMapOf<String, String>()
        // The integer protocol type is sent as its decimal string.
        map["type"] = protocolType.toString()
        val type = object : TypeToken<BaseResponse<ProtocolInfoBean>>() {}.type
        return RxUtils.request("POST", queryProtocolInfo, type, map)
    }

    fun noticeList(): Observable<BaseResponse<MutableList<NoticeInfoBean>>> {
        // The empty map means the request carries no parameters.
        val map = mutableMapOf<String, String>()
        val type = object : TypeToken<BaseResponse<MutableList<NoticeInfoBean>>>() {}.type
        return RxUtils.request("GET", queryAnnouncementList, type, map)
    }

    fun queryNewsCategoryList(moduleList: List<String>): Observable<BaseResponse<MutableList<NewCategoryBean>>> {
        // moduleList cannot be null, so this only catches an empty list, which yields a success
        // with null data.
        if(CollectionUtils.isEmpty(moduleList)){
            return Observable.just(BaseResponse.success(null))
        }

        val collect = moduleList.mapTo(mutableListOf())
        { module -> queryNewsCategoryList(module).map { it.data ?: mutableListOf() } }

        return Observable.concatArray(*collect.toTypedArray())
            .collect({ mutableListOf<NewCategoryBean>() }, { acc, item -> acc.addAll(item) })
            .flatMapObservable { Observable.just(BaseResponse.success(it)) }
    }

    fun queryNewsCategoryList(module: String?): Observable<BaseResponse<List<NewCategoryBean>>> {
        // Three sources are chosen by module. "industry_award" calls its own endpoint with the
        // sign header and no parameters. "guarantee_knowledge" builds one local category with no
        // request. Any other module is looked up in the dictionary.
        if("industry_award" == module){
            //默认有token则不会进行加签
            val apiDheader = mutableMapOf<String, String>();
            apiDheader.put("signWay", "IF_NONE_TOKEN_THEN_SIGN");
            val type = object : TypeToken<BaseResponse<List<NewCategoryBean>>>() {}.type
            return RxUtils.request<BaseResponse<List<NewCategoryBean>>>("GET", queryIndustryAwardNewsCategoryList, type, null, apiDheader, null)
                .map { response ->
                    response.data?.forEach { it.module = module }
                    response
                }
        }else if("guarantee_knowledge" == module){
            val category = NewCategoryBean()
            category.module = module
            category.id = NewsLocalCategory.guarantee_policy.value
            // The id and the display name both take the same NewsLocalCategory value.
            category.categoryName = (NewsLocalCategory.guarantee_policy.value)

            return Observable.just(BaseResponse.success(mutableListOf(category)))
        }else{
            //从字典里查询
            val newModule = NewsModule.getNewModule(module)
            // An unknown module gives a null newModule, so the dictionary is queried with a null
            // type.
            return queryDicByType(newModule?.dictType)
                .map { response ->
                    val dataList = response.data?.map {
                        val category = NewCategoryBean()
                        category.module = module
                        // Each dictionary entry's value serves as both the category id and its
                        // name.
                        category.id = it.value
                        category.categoryName = it.value
                        category
                    }
                    // The result is always wrapped as a success; a dictionary response without
                    // data yields a success with null data.
                    BaseResponse.success(dataList)
                }
        }
    }

    /**
     * Paging defaults to the first page of ten items.
     */
    fun querySysNewsPage(module: String?, category: String?, pageNo: Int = 1, pageSize: Int = 10)
    : Observable<BaseResponse<PageBean<NewsInfoBean>>> {
        //查询产业奖资讯
        val apiDheader = mutableMapOf<String, String>();
        // The sign header is added only for "industry_award"; every other module sends an empty
        // header map.
        if("industry_award" == module){
            //默认有token则不会进行加签
            apiDheader.put("signWay", "IF_NONE_TOKEN_THEN_SIGN");
        }

        val params = HttpReqParams()
        // For "industry_award" the module parameter is null and the category goes under
        // categoryId. Example: module "industry_award", category "5" sends module=null,
        // categoryId=5, while any other module sends module and category.
        params.put("module", if ("industry_award" == module) null else module)
        params.put(if ("industry_award" == module) "categoryId" else "category", category)
        params.put("pageNo", pageNo.toString())
        params.put("pageSize", pageSize.toString())

        val type = object : TypeToken<BaseResponse<PageBean<NewsInfoBean>>>() {}.type
        // The same module test that picks the parameter names also picks the endpoint, so the two
        // always match.
        val url = if ("industry_award" == module) queryIndustryAwardNewsPage else querySysNewsPage

        return RxUtils.request("GET", url, type, null, apiDheader, params)
    }

    /**
     * 广告位查询
     */
    fun querySysAd(module: String?, pageNo: Int? = null, pageSize: Int? = null): Observable<BaseResponse<PageBean<AdBean>>> {
        val map = mutableMapOf<String, String?>()
        map["module"] = module
        // Omitted paging arguments stay as null values in the map.
        map["pageNo"] = pageNo?.toString()
        map["pageSize"] = pageSize?.toString()
        val type = object : TypeToken<BaseResponse<PageBean<AdBean>>>() {}.type
        return RxUtils.request("GET", querySysAd, type, map)
    }

    /**
     * 获取首页banner列表
     */
    fun queryAppHomePageBanners(): Observable<BaseResponse<MutableList<HomeBannerBean>>> {
        val map = mutableMapOf<String, String>()
        // List in the token and MutableList in the return type both map to java.util.List, so Gson
        // deserializes the same type.
        val type = object : TypeToken<BaseResponse<List<HomeBannerBean>>>() {}.type
        return RxUtils.request("GET", queryAppHomePageBanners, type, map)
    }

    /**
     * 微信小程序支付
     */
    fun wxMiniPrepay(bizTradeNo: String?, openId: String?)
    : Observable<BaseResponse<String>> {
        val type = object : TypeToken<BaseResponse<String>>() {}.type

        // Both trade number and openId are sent as given, including null.
        val map = mutableMapOf<String, String?>()
        map["bizTradeNo"] = bizTradeNo
        map["openId"] = openId

        return RxUtils.request("POST", wxMiniPrepay, type, map)
    }

    /**
     * 支付宝app支付
     */
    fun alipayAppPrepay(bizTradeNo: String?)
    : Observable<BaseResponse<String>> {
        val type = object : TypeToken<BaseResponse<String>>() {}.type

        val map = mutableMapOf<String, String?>()
        // Only the trade number is sent; the response body is read as a single string.
        map["bizTradeNo"] = bizTradeNo

        return RxUtils.request("POST", alipayAppPrepay, type, map)
    }

    /**
     * 查询政府类融资需求
     */
    fun queryGovFinancingDemand(collectId: String?)
            : Observable<BaseResponse<GuaranteeReleaseBean>> {
        val map = mutableMapOf<String, String?>()
        // The collect id is passed as the only query value of a GET request.
        map["collectId"] = collectId
        val type = object : TypeToken<BaseResponse<GuaranteeReleaseBean>>() {}.type
        return RxUtils.request("GET", queryGovFinancingDemand, type, map)
    }
}
