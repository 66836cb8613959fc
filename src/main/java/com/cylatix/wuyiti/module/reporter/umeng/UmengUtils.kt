/*
 * Wraps the Umeng link, auth and share SDKs and the WeChat OpenSDK behind one stateless object. It
 * reads invite parameters from install links, runs WeChat login and revoke flows, and shares text,
 * web pages, images, bitmaps and mini programs. Each share goes through one ShareAction, whose
 * platform comes from getShareAction and whose errors and cancels are shown as toasts by
 * ShareThirdListener. Other WeChat features are sent as direct IWXAPI requests after checking that
 * WeChat is installed and, for some, that its API level is high enough. UMShareAPI flows started
 * from an Activity also need that Activity to pass its results to onActivityResult.
 */
package com.cylatix.wuyiti.module.reporter.umeng

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.Config
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.bean.common.AppShareBean
import com.cylatix.wuyiti.common.bean.entity.ShareInfoBean
import com.cylatix.wuyiti.common.bean.params.LoginThirdParam
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.module.reporter.ReportConfig
import core.colin.basic.utils.Utils
import core.colin.basic.utils.app.IntentUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.json.GsonConvert
import core.colin.basic.utils.listener.SimpleCallback
import org.weldera.common.utils.ToastMaker

object UmengUtils {

    private const val TAG = "UmengUtils"

    /**
     * Thumbnail used when a share has no image URL: the app's launcher icon resource id.
     */
    private fun getDefaultImage(): Int {
        return AppUtils.getAppIconId()
    }

    /**
     * Description used when a share has a blank subtitle: the app's display name.
     */
    private fun getDefaultSubTitle(): String {
        return AppUtils.getAppName()
    }

    /**
     * Host activities forward their results here so UMShareAPI can finish auth and share flows
     * that were started with an Activity.
     */
    fun onActivityResult(context: Context, requestCode: Int, resultCode: Int, data: Intent?) {
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The callback gets an AppShareBean only when the link path is exactly /person/register. Other
     * paths, SDK errors and installs without a URI all give null.
     */
    fun getInstallParam(callback: SimpleCallback<AppShareBean>?) {
        MobclickLink.getInstallParams(Utils.getAppContext(), false, object : UMLinkListener {
            override fun onError(error: String) {
                LogUtils.eTag(TAG, "onError=$error")
                callback?.onResult(null)
            }

            override fun onLink(
                path: String?,
                query_params: HashMap<String, String>?
            ) { //友盟提供的邀请链接跳转
                LogUtils.dTag(
                    TAG,
                    "getInstallParams onLink,  path=" + path + ", query_params=" + query_params
                )
                if ("/person/register" == path) {
                    // The string query map is turned into JSON and read back, so keys that match
                    // AppShareBean field names fill those fields.
                    val json = GsonUtils.toJson(query_params)
                    val appShareBean: AppShareBean? =
                        GsonConvert.fromJson<AppShareBean>(json, AppShareBean::class.java)
                    callback?.onResult(appShareBean)
                } else {
                    callback?.onResult(null)
                }
            }

            override fun onInstall(install_params: HashMap<String, String>?, uri: Uri?) {
                LogUtils.dTag(
                    TAG,
                    "getInstallParams onInstall, install_params=" + install_params + ", uri=" + uri
                )
                // When the install carries a link URI, it is resolved again with this same
                // listener, so the result arrives later through onLink. An empty or missing URI
                // reports null at once.
                if (uri != null && uri.toString().isNotEmpty()) {
                    MobclickLink.handleUMLinkURI(Utils.getAppContext(), uri, this)
                } else {
                    callback?.onResult(null)
                }
            }
        })
    }

    /**
     * 第三方微信授权登录
     */
    fun getWXLoginAuth(context: Activity, callback: SimpleCallback<LoginThirdParam>?) {
        // If WeChat is not installed, only a toast is shown and the callback is never called.
        if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN)) {
            ToastMaker.showLong(ResUtils.getString(R.string.user_third_login_wx_noIsNull))
        } else {
            val config = UMShareConfig()
            // This config is set on the shared UMShareAPI instance before getPlatformInfo, so the
            // user-info request also asks for authorization.
            config.isNeedAuthOnGetUserInfo(true)
            UMShareAPI.get(context).setShareConfig(config)
            UMShareAPI.get(context)
                .getPlatformInfo(context, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
                    override fun onStart(share_media: SHARE_MEDIA) {}

                    override fun onComplete(
                        platform: SHARE_MEDIA,
                        action: Int,
                        data: Map<String, String>?
                    ) {
                        LogUtils.dTag(TAG, "getThirdLoginAuth onComplete, data:$data")
                        var openId = ""
                        var loginType = ""
                        var unionid = ""
                        var token: String? = ""
                        // Only WEIXIN fills the fields. Any other platform leaves openId and
                        // unionid empty, which fails the check below and shows the no-network
                        // toast.
                        when (platform) {
                            SHARE_MEDIA.WEIXIN -> {
                                loginType = "weixin"
                                openId = data?.get("openid") ?: ""
                                unionid = data?.get("unionid") ?: ""
                                token = data?.get("access_token")
                            }
                            else -> {

                            }
                        }
                        // Both openid and unionid must be non-empty. The access_token may be null
                        // and is passed on unchanged.
                        if (!StringUtils.isEmpty(openId) && !StringUtils.isEmpty(unionid)) {
                            /***微信登录请求 */
                            val loginThirdParam = LoginThirdParam()
                            loginThirdParam.loginType = loginType
                            loginThirdParam.openId = openId
                            loginThirdParam.unionId = unionid
                            loginThirdParam.token = token
                            callback?.onResult(loginThirdParam)
                        } else {
                            ToastMaker.showShort(
                                ResUtils.getString(R.string.user_third_login_no_net)
                            )
                        }
                    }

                    override fun onError(
                        share_media: SHARE_MEDIA,
                        action: Int,
                        throwable: Throwable?
                    ) {
                        // The login failure text has the throwable's message appended, or nothing
                        // when there is no message.
                        ToastMaker.showShort(
                            ResUtils.getString(R.string.user_third_login_no_success) + (throwable?.message
                                ?: "")
                        )
                    }

                    override fun onCancel(share_media: SHARE_MEDIA, action: Int) {
                        ToastMaker.showShort(ResUtils.getString(R.string.user_third_login_cancel))
                    }
                })
        }
    }

    /*** 删除授权 */
    fun deleteWXLoginAuth(context: Activity) {
        // Revokes the WeChat authorization. A completed result is only logged, and errors and
        // cancels are ignored.
        UMShareAPI.get(context).deleteOauth(context, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onStart(share_media: SHARE_MEDIA?) {

            }

            override fun onComplete(
                platform: SHARE_MEDIA?,
                action: Int,
                data: MutableMap<String, String>?
            ) {
                LogUtils.dTag(TAG, "deleteWXLoginAuth onComplete, data:$data")
            }

            override fun onError(platform: SHARE_MEDIA?, action: Int, throwable: Throwable?) {

            }

            override fun onCancel(share_media: SHARE_MEDIA?, action: Int) {
            }

        })
    }

    /**
     * Maps a type string to a share platform. Null or unknown values fall back to WEIXIN; for
     * example, "qq" or null gives WEIXIN, and "sina" gives SINA.
     */
    private fun getShareAction(thirdType: String?): SHARE_MEDIA {
        return when {
            "weixin" == thirdType ->
                SHARE_MEDIA.WEIXIN//微信好友
            "weixin_circle" == thirdType ->
                SHARE_MEDIA.WEIXIN_CIRCLE //微信朋友圈
            "alipay" == thirdType ->
                SHARE_MEDIA.ALIPAY //支付宝好友
            "sina" == thirdType ->
                SHARE_MEDIA.SINA  //微博
            else ->
                SHARE_MEDIA.WEIXIN//微信好友
        }
    }

    /**
     * A null text is shared as an empty string, because null2Length0 turns null into "".
     */
    fun shareText(context: Activity, thirdType: String?, text: String?) {
        ShareAction(context)
            .withText(StringUtils.null2Length0(text))
            .setPlatform(getShareAction(thirdType))
            .setCallback(ShareThirdListener())
            .share()
    }

    /**
     * 网页链接
     * @param context Activity
     * @param thirdType String?
     * @param shareInfoBean ShareInfoBean
     */
    fun shareUrl(context: Activity, thirdType: String?, shareInfoBean: ShareInfoBean) {
        val shareMedia = getShareAction(thirdType)
        val umWeb = UMWeb(shareInfoBean.link)
        umWeb.title = StringUtils.null2Length0(shareInfoBean.title)//标题
        // The description is the subtitle when it is not blank. Otherwise it is the app name,
        // except on WEIXIN_CIRCLE, which gets no description. For example, a blank subtitle with
        // "sina" shows the app name, while with "weixin_circle" it leaves the description unset.
        if (!StringUtils.isTrimEmpty(shareInfoBean.subTitle)) {
            umWeb.description = shareInfoBean.subTitle//描述
        } else if (shareMedia != SHARE_MEDIA.WEIXIN_CIRCLE) {
            umWeb.description = getDefaultSubTitle()//描述
        }
        // The thumbnail is loaded from the img URL when it is not blank; otherwise the app icon is
        // used.
        if (!StringUtils.isTrimEmpty(shareInfoBean.img)) {
            val image = UMImage(context, shareInfoBean.img)
            umWeb.setThumb(image) // 缩略图
        } else {
            val icon = UMImage(context, getDefaultImage())
            umWeb.setThumb(icon)//缩略图
        }
        ShareAction(context)
            .withMedia(umWeb)
            .setPlatform(shareMedia)
            .setCallback(ShareThirdListener()).share()
    }

    /**
     * 分享图片链接
     * @param context Activity
     * @param thirdType String?
     * @param shareInfoBean ShareInfoBean
     */
    fun shareNetImage(context: Activity, thirdType: String?, shareInfoBean: ShareInfoBean) {
        val shareMedia = getShareAction(thirdType)
        // Here link is the address of the shared image itself, and img is only its thumbnail. The
        // title, description and thumbnail rules match shareUrl.
        val image = UMImage(context, shareInfoBean.link)
        image.title = StringUtils.null2Length0(shareInfoBean.title)//标题
        if (!StringUtils.isTrimEmpty(shareInfoBean.subTitle)) {
            image.description = shareInfoBean.subTitle//描述
        } else if (shareMedia != SHARE_MEDIA.WEIXIN_CIRCLE) {
            image.description = getDefaultSubTitle()//描述
        }
        if (!StringUtils.isTrimEmpty(shareInfoBean.img)) {
            val thumb = UMImage(context, shareInfoBean.img)
            image.setThumb(thumb)
        } else {
            val thumb = UMImage(context, getDefaultImage())
            image.setThumb(thumb)
        }
        ShareAction(context)
            .withMedia(image)
            .setPlatform(shareMedia)
            .setCallback(ShareThirdListener()).share()

    }

    /**
     * 分享图片
     * @param context Activity
     * @param thirdType String?
     * @param bitmap Bitmap?
     */
    fun shareBitmap(context: Activity, thirdType: String?, bitmap: Bitmap?) {
        // A null bitmap shows the generic failure toast and shares nothing.
        if (bitmap == null) {
            ToastMaker.showLong(ResUtils.getString(R.string.common_share_failed_unknown))
            return
        }
        val shareMedia = getShareAction(thirdType)
        val image = UMImage(context, bitmap)
        // The same bitmap is wrapped twice, once as the shared image and once as its thumbnail.
        val thumb = UMImage(context, bitmap)
        image.setThumb(thumb)
        ShareAction(context)
            .withMedia(image)
            .setPlatform(shareMedia)
            .setCallback(ShareThirdListener()).share()
    }

    /**
     * 邀请朋友登录
     * @param context Activity
     * @param shareInfoBean ShareInfoBean
     */
    fun shareWXMiniApp(
        context: Activity,
        userName: String?,
        path: String?,
        shareInfoBean: ShareInfoBean
    ) {
        // Installation is checked through IntentUtils here, while getWXLoginAuth and
        // requestMerchantTransfer ask UMShareAPI.
        if (!IntentUtils.isInstallWeixin(context)) {
            ToastMaker.showLong(R.string.user_third_login_wx_noIsNull)
            return
        }
        // Mini program shares always go to WeChat friends; there is no thirdType for this share.
        val shareMedia = SHARE_MEDIA.WEIXIN
        val umMin = UMMin(shareInfoBean.link)
        // Unlike the other shares, a blank img leaves the thumbnail unset instead of using the app
        // icon.
        if (!StringUtils.isTrimEmpty(shareInfoBean.img)) {
            umMin.setThumb(UMImage(context, shareInfoBean.img))
        }

        umMin.title = StringUtils.null2Length0(shareInfoBean.title)//标题
        // Unlike shareUrl, the app name is always the fallback description, because this share is
        // never sent to WEIXIN_CIRCLE.
        if (!StringUtils.isTrimEmpty(shareInfoBean.subTitle)) {
            umMin.description = shareInfoBean.subTitle //描述
        } else {
            umMin.description = getDefaultSubTitle()//描述
        }
        // A blank path is not set, so the path stays at whatever UMMin holds by default.
        if (!StringUtils.isTrimEmpty(path)) {
            umMin.setPath(path)
        }

        // The app config service is looked up through ARouter on every call, so the mini program
        // type is read fresh each time.
        val appConfig = ARouter.getInstance().navigation(IAppConfigService::class.java)
        val miniProgramType = appConfig.miniProgramType

        //设置小程序版本  0=正式板，1=开发板，2=体验板
        if (miniProgramType != null && miniProgramType == 0) {
            Config.setMini() //正式板
        } else {
            Config.setMiniPreView() //开发板和体验板
        }

        //设置小程序原始id
        umMin.setUserName(userName)
        ShareAction(context)
            .withMedia(umMin)
            .setPlatform(shareMedia)
            .setCallback(ShareThirdListener()).share()
    }

    /**
     * Opens a WeChat customer-service chat when the installed WeChat reports an API level at or
     * above the constant below. Otherwise it shows an unsupported toast.
     */
    fun webChat(context: Context) {
        if (!IntentUtils.isInstallWeixin(context)) {
            ToastMaker.showLong(R.string.user_third_login_wx_noIsNull)
            return
        }
        // The IWXAPI is created with the app id from ReportConfig each time; this method does not
        // call registerApp.
        val api: IWXAPI = WXAPIFactory.createWXAPI(context, ReportConfig.getWxAppId())//注册微信
        if(api.wxAppSupportAPI >= 0x2800073A){
            /**咨询服务 */
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = "YOUR_CORP_ID"//企业ID
            req.url="https://work.weixin.qq.com/kfid/YOUR_KF_ID"//客服URL
            api.sendReq(req)
        }else{
          ToastMaker.showLong(R.string.user_third_crop_web_unsupport)
        }
    }

    /**
     * 跳转微信小程序
     * @param context Context
     * @param userName String  form AppShareBean
     * @param path String  form AppShareBean
     * @param miniprogramType Int  form AppShareBean
     */
    fun openWXMiniApp(context: Context?, userName: String?, path: String?, miniprogramType: Int?, extData: String?): Boolean {
        // Returns false only when WeChat is missing. Once the request is sent it returns true,
        // whatever sendReq reports.
        if (!IntentUtils.isInstallWeixin(context)) {
            ToastMaker.showLong(R.string.user_third_login_wx_noIsNull)
            return false
        }
        val api: IWXAPI = WXAPIFactory.createWXAPI(context, ReportConfig.getWxAppId())//注册微信
        val req = WXLaunchMiniProgram.Req()
        req.userName = userName // 填小程序原始id
        // An empty path is not set, so the launch request carries no path.
        if (!TextUtils.isEmpty(path)) {
            req.path = path // 拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        }
        // A null type defaults to the release mini program; any other value is passed through
        // unchecked.
        if (miniprogramType != null) {
            req.miniprogramType = miniprogramType// 可选打开 开发版，体验版和正式版
        } else {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        }
        // extData is attached only when it is non-empty.
        if (!TextUtils.isEmpty(extData)) {
            req.extData = extData; // 微信小程序开发者工具里打印： req.extData 可以获取到
        }
        api.sendReq(req)
        return true
    }

    /**
     * 微信商家转账页面
     * @param context Activity
     * @param mchId String  商家收款号
     * @param appId String  第三方商家传入appId 也可以是当前app的appId 不是则需传入
     * @param packageInfo String 获取转账说页面参数 package
     */
    fun requestMerchantTransfer(context: Activity, mchId: String?, appId: String?, packageInfo: String?): Boolean {
        // Returns false when WeChat is missing or too old. Otherwise it returns whatever sendReq
        // reports.
        if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN)) {
            ToastMaker.showLong(R.string.user_third_login_wx_noIsNull)
            return false
        }
        // The API is created and registered with the caller's appId, not the ReportConfig id used
        // by webChat and openWXMiniApp.
        val api: IWXAPI = WXAPIFactory.createWXAPI(context, appId)//注册微信
        api.registerApp(appId)

        if(api.wxAppSupportAPI >= 0x25020500){
            val req = WXOpenBusinessView.Req()
            req.businessType = "requestMerchantTransfer"// 固定为字符串 requestMerchantTransfer
            // Each value is URL-encoded so that "&" or "=" inside a value cannot split the query.
            // For example, a package of "a=b&c" is sent as "a%3Db%26c".
            req.query = "mchId=" + EncodeUtils.urlEncode(mchId) + "&appId=" + EncodeUtils.urlEncode(appId) + "&package=" + EncodeUtils.urlEncode(packageInfo)
            LogUtils.dTag(TAG, "requestMerchantTransfer, query=" + req.query)
            return api.sendReq(req)
        }else{
            ToastMaker.showLong("当前微信版本不支持商户转账功能，请升级微信版本")
            return false
        }
    }

    /**
     * One listener is shared by every share call. Start and success are silent, while errors and
     * cancels show toasts.
     */
    private class ShareThirdListener : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA) {

        }

        override fun onResult(share_media: SHARE_MEDIA) {

        }

        override fun onError(share_media: SHARE_MEDIA, throwable: Throwable?) {
            // Only the text after the last full-width colon "：" is shown. For example, "A：B：C"
            // shows "C", and a message with no such colon is shown whole. A null or blank result
            // falls back to the generic share failure text.
            val splits = throwable?.message?.split("：")
            val errorMessage = splits?.lastOrNull()
            ToastMaker.showLong(
                if (StringUtils.isTrimEmpty(errorMessage))
                    ResUtils.getString(R.string.common_share_failed_unknown) else errorMessage
            )
        }

        /**
         * A cancelled share always shows the same cancel toast, whatever the platform.
         */
        override fun onCancel(share_media: SHARE_MEDIA) {
            ToastMaker.showLong(R.string.common_share_cancel)
        }
    }
}
