/*
 * Exposes native actions to page JavaScript: payment by channel, permission checks and requests,
 * login screens, login info, QR scanning, toasts, image preview and sharing. WebView calls
 * @JavascriptInterface methods on a background thread, so every method that touches UI posts its
 * work to deliver on the main looper, while the plain getters answer directly. The optional
 * service is the route back into the page: permission results call JavaScript through it and QR
 * scanning is delegated to it, and both do nothing when it is null.
 */
package com.cylatix.wuyiti.common.ui.web

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.entity.ShareInfoBean
import com.cylatix.wuyiti.common.jump.PageCommonJumper
import com.cylatix.wuyiti.common.jump.PageUserJumper
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.dialog.ShareDialog
import com.cylatix.wuyiti.common.utils.toLocalMediaListFromUrlList
import com.cylatix.wuyiti.common.utils.PermissionTipsUtils
import com.cylatix.wuyiti.module.pay.UPPayUtils
import core.colin.basic.utils.Utils
import core.colin.basic.utils.json.GsonConvert
import org.weldera.common.utils.ToastMaker

class WebAndroidInterface constructor(
    private val context: Context,
    private val service: WebFragmentService?
) {
    /**
     * The IMAGE_PREVIEW_JS script, once injected, collects every img src and makes each image call
     * openImagePreview with its own src and the whole list; it reaches this class only when the
     * object is exposed to the page as window.android.
     */
    companion object {
        private const val TAG = "WebAndroidInterface"

        /**
         * 图片点击js方法
         */
        const val IMAGE_PREVIEW_JS = """
            javascript:(function(){
               var imgElements = document.getElementsByTagName('img');
               if (!imgElements) {
                 return;
               }
               console.log('imgElements: ' + imgElements.length);
               var srcArr = new Array();
               for(var i = 0; i < imgElements.length; i++) {
                 srcArr[i] = imgElements[i].src;
               }
               console.log('srcArr: ' + JSON.stringify(srcArr));
               for(var i =0 ; i < imgElements.length; i++) {
                  imgElements[i].onclick = function() {
                    window.android.openImagePreview(this.src, srcArr);
                  }
               }
            })()
        """
    }

    /**
     * Main-thread handler shared by all bridge methods that open screens, dialogs or toasts.
     */
    private val deliver = Handler(Looper.getMainLooper())

    /**
     * 渠道支付 H5
     * @param bizPayInfoString bizPayInfo, {"payChannel": "alipay or weChat or uac", "payRequest": "渠道支付各自数据格式"}
     */
    @JavascriptInterface
    fun channelPay(bizPayInfoString: String?) {
        LogUtils.dTag(TAG, "channelPay, bizPayInfo=$bizPayInfoString")
        // Parsing and the payment call both run inside the posted block, so any exception from
        // either becomes a long toast carrying its message instead of escaping into the looper.
        deliver.post {
            try {
                val bizPayInfo = JSON.parseObject(bizPayInfoString)
                val payChannel = bizPayInfo?.getString("payChannel")
                val bizTradeNo = bizPayInfo?.getString("bizTradeNo")
                val payRequest = bizPayInfo?.getString("payRequest")
                // Only the three listed channel keys start a payment; "weChat" passes bizTradeNo
                // while the other two pass payRequest, and any other value shows one of two toasts
                // depending on whether the channel is blank.
                when (payChannel) {
                    "alipay" -> {
                        UPPayUtils.toUnionPayAiPayMini(context, payRequest)
                    }
                    "weChat" -> {
                        UPPayUtils.toMallWeixinMiniPay(context, bizTradeNo)
                    }
                    "uac" -> {
                        UPPayUtils.toUDPay(context, payRequest)
                    }
                    else -> {
                        if (StringUtils.isTrimEmpty(payChannel)) {
                            ToastMaker.showLong("请选择支付方式")
                        } else {
                            ToastMaker.showLong("暂不支持该支付方式")
                        }
                    }
                }

            } catch (e: Exception) {
                ToastMaker.showLong("支付异常, Error:${e.message}")
            }
        }
    }

    /**
     * 判断权限
     */
    @JavascriptInterface
    fun isPermissionsGranted(permissions: String?): String {
        LogUtils.dTag(TAG, "isPermissionsGranted, permissions=$permissions")
        // Answers synchronously on the bridge thread, so the page gets the result as the call's
        // return value.
        return PermissionTipsUtils.isPermissionsGranted(context, permissions)
    }

    /**
     * 请求原生权限
     */
    @JavascriptInterface
    fun requestAppPermission(permissions: String?, permissionDesc: String?, callJsMethod: String?, callJsParams: Array<String>?) {
        LogUtils.dTag(TAG, "permissions:$permissions, permissionDesc:$permissionDesc, jsMethod:$callJsMethod, jsParams: ${callJsParams?.contentToString()}")
        deliver.post {
            // The JavaScript callback fires only when permission is granted and a method name was
            // given; a null params array is spread as no arguments.
            PermissionTipsUtils.permissionTipsDialog(context, permissions, permissionDesc) { granted ->
                if (granted && !StringUtils.isTrimEmpty(callJsMethod)) {
                    service?.quickCallJs(callJsMethod!!, *callJsParams ?: arrayOf())
                }
            }
        }
    }

    @JavascriptInterface
    fun requestAppPermission(permissions: String?, permissionDesc: String?, callJsMethod: String?) {
        // Overload for pages that pass no callback parameters; it delegates with null params.
        requestAppPermission(permissions, permissionDesc, callJsMethod, null)
    }

    @JavascriptInterface
    fun appPersonLogin() {
        LogUtils.dTag(TAG, "appPersonLogin")
        deliver.post {
            PageUserJumper.personLogin(context)
        }
    }

    @JavascriptInterface
    fun appPersonRealAuth() {
        LogUtils.dTag(TAG, "appPersonRealAuth")
        deliver.post {
            PageUserJumper.personRealAuth(context)
        }
    }

    @JavascriptInterface
    fun getLoginInfo(): String? {
        LogUtils.dTag(TAG, "getLoginInfo")
        // Login info is exposed only in the person app; elsewhere every login getter returns null,
        // and here a missing loginInfo also yields null rather than a JSON string.
        if (!ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp) {
            return null
        }
        return ARouter.getInstance().navigation(IPersonLoginService::class.java).loginInfo?.let {
            GsonConvert.toJson(it)
        }
    }

    @JavascriptInterface
    fun getMallLoginInfo(): String? {
        LogUtils.dTag(TAG, "getMallLoginInfo")
        if (!ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp) {
            return null
        }
        // Returned as stored, without Gson conversion.
        return ARouter.getInstance().navigation(IPersonLoginService::class.java).mallLoginInfo
    }

    @JavascriptInterface
    fun getMallShopLoginInfo(): String? {
        LogUtils.dTag(TAG, "getMallShopLoginInfo")
        if (!ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp) {
            return null
        }
        return ARouter.getInstance().navigation(IPersonLoginService::class.java).mallShopLoginInfo
    }

    @JavascriptInterface
    fun openQrCodeScan(jsFunction: String?) {
        LogUtils.dTag(TAG, "openQrCodeScan, jsFunction=$jsFunction")
        // With no service the call is dropped without any feedback to the page.
        service?.let {
            deliver.post {
                it.openQrCodeScan()
            }
        }
    }

    @JavascriptInterface
    fun toast(msg: String?) {
        deliver.post {
            ToastMaker.showToast(msg)
        }
    }

    @JavascriptInterface
    fun openImagePreview(img: String?, imgArray: Array<String>?) {
        // Example: imgArray [a, b, a] with img c gives [c, a, b] and index 0; img b gives [a, b]
        // and index 1. A blank img is not added, and its indexOf result of -1 is clamped to 0, as
        // is a null img.
        LogUtils.d("openImagePreview, img=$img, imgArray=$imgArray")
        // 去除重复图片
        var imgList = imgArray?.distinct()?.toMutableList() ?: mutableListOf()
        // img不为空且在列表中不存在时，自动添加到首位
        if (!StringUtils.isTrimEmpty(img) && !imgList.contains(img)) {
            imgList.add(0, img!!)
        }
        // 当前img在列表中的位置
        val index = Math.max(img?.let { imgList.indexOf(it) } ?: 0, 0)
        deliver.post {
            PageCommonJumper.openFileListPreview(
                Utils.getActivity(context),
                imgList.toLocalMediaListFromUrlList(),
                index
            )
        }
    }

    @JavascriptInterface
    fun shareAction(shareJson: String?) {
        LogUtils.dTag(TAG, "shareAction, shareJson=$shareJson")
        deliver.post {
            try {
                // Without a resolvable activity the share is skipped silently; a shareJson that
                // makes parsing or the dialog throw ends in a long failure toast built on the
                // application context.
                val activity = Utils.getActivity(context) ?: return@post
                val shareBean = GsonConvert.fromJson(shareJson, ShareInfoBean::class.java)
                ShareDialog.with(activity)
                    .share(shareBean)
                    .show()
            } catch (e: Exception) {
                Toast.makeText(
                    context.applicationContext,
                    "分享失败",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
