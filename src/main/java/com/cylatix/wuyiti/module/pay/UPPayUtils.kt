/*
 * Starts payments and returns whether a launch was attempted, not whether the payment succeeded.
 * WeChat and Alipay mini-program orders go through the unified pay plugin, direct WeChat
 * mini-program payments open the mini program through UmengUtils, and UnionPay payments go through
 * UPPayAssistEx. The plugin and UnionPay paths first check that the target app is installed; if it
 * is not, they show a toast and return false.
 */
package com.cylatix.wuyiti.module.pay

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.unionpay.UPPayAssistEx
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.module.reporter.umeng.UmengUtils
import core.colin.basic.utils.app.IntentUtils
import core.colin.basic.utils.json.GsonConvert
import org.weldera.common.utils.ToastMaker

object UPPayUtils {

    // 微信支付 微信小程序下单
    fun toUnionPayWeixinMini(context: Context?, appPayRequest: String?): Boolean {
        if (IntentUtils.isInstallWeixin(context)) {
            val request = UnifyPayRequest()
            // The channel code is the only difference from toUnionPayAiPayMini, which sends "04"
            // with the same payload handling.
            request.payChannel = "01"
            request.payData = appPayRequest
            UnifyPayPlugin.getInstance(context).sendPayRequest(request)
            return true
        } else {
            ToastMaker.showLong(R.string.user_third_login_wx_noIsNull)
            return false
        }
    }

    // 微信支付 跳转小程序进行下单

    /**
     * @param bizTradeNo 业务订单号
     */
    fun toWeixinMiniPay(context: Context?, bizTradeNo: String?): Boolean {
        // The mini-program type is looked up from the app config service through ARouter on each
        // call.
        val miniProgramType = ARouter.getInstance().navigation(IAppConfigService::class.java)
            .miniProgramType
        // bizTradeNo is inserted without encoding, and a null value becomes the text "null" in the
        // path.
        var path = "payment/payment?bizTradeNo=$bizTradeNo"
        // No install check happens here; the result is whatever openWXMiniApp reports.
        return UmengUtils.openWXMiniApp(
            context,
            "YOUR_MINI_PROGRAM_ID",
            path,
            miniProgramType,
            null
        )
    }

    // 微信支付 跳转小程序进行下单

    /**
     * @param bizTradeNo 业务订单号
     */
    fun toMallWeixinMiniPay(context: Context?, bizTradeNo: String?): Boolean {
        val miniProgramType = ARouter.getInstance().navigation(IAppConfigService::class.java)
            .miniProgramType
        // Same flow as toWeixinMiniPay, but it opens the mall payment page of the mini program.
        var path = "mallPayment/mallPayment?bizTradeNo=$bizTradeNo"
        return UmengUtils.openWXMiniApp(
            context,
            "YOUR_MINI_PROGRAM_ID",
            path,
            miniProgramType,
            null
        )
    }

    fun toUnionPayAiPayMini(context: Context?, payRepData: UPAliPayRequest): Boolean {
        // Gson honours @SerializedName, so packageName goes out under the key "package".
        val value = GsonConvert.toJson(payRepData)
        return toUnionPayAiPayMini(context, value);
    }

    // 支付宝 小程序支付
    /**
     * 云闪付 支付宝小程序支付
     * appPayRequest为payRepData对象装json样式字符串
     */
    fun toUnionPayAiPayMini(context: Context?, appPayRequest: String?): Boolean {
        // When Alipay is missing, no request is built and the caller gets false.
        if (IntentUtils.isInstallAlipay(context)) {
            LogUtils.dTag(
                "UPPayUtils",
                "appPayRequest=$appPayRequest"
            )
            val request = UnifyPayRequest()
            request.payChannel = "04"
            request.payData = appPayRequest
            UnifyPayPlugin.getInstance(context).sendPayRequest(request)
            return true
        } else {
            ToastMaker.showLong(R.string.user_third_login_alipay_noIsNull)
            return false
        }
    }

    // 云闪付支付
    /**
     * 从appPayRequest中解析出tn参数
     */
    fun toUDPay(context: Context?, appPayRequest: String?): Boolean {
        if (IntentUtils.isInstallUnionPay(context)) {
            var tn: String? = ""
            try {
                // Any exception, such as one from a null or malformed string, is swallowed, and tn
                // keeps its initial empty value.
                tn = JSON.parseObject(appPayRequest).getString("tn")
            } catch (e: Exception) {
            }
            // Payment starts even when tn could not be parsed, and the method then reports true.
            UPPayAssistEx.startPay(
                context, null, null,
                tn, "00"
            )
            return true
        } else {
            ToastMaker.showLong(R.string.user_third_login_uppay_noIsNull)
            return false
        }
    }

}
