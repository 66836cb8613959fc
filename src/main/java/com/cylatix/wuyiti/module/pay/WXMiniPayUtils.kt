/*
 * Starts a payment in one of two ways. toUnionPayWeixinMini hands a prepared request to the
 * UnionPay plugin after checking that WeChat is installed. toPay opens the WeChat mini program's
 * payment page for a trade number, using the mini program type from the app config service.
 */
package com.cylatix.wuyiti.module.pay

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.module.reporter.umeng.UmengUtils
import core.colin.basic.utils.app.IntentUtils
import org.weldera.common.utils.ToastMaker

object WXMiniPayUtils {

    // 通过银联支付跳转到微信小程序支付
    fun toUnionPayWeixinMini(context: Context, appPayRequest: String?) {
        // Without WeChat installed, the user gets a toast and no pay request is sent.
        if (!IntentUtils.isInstallWeixin(context)) {
            ToastMaker.showLong(R.string.user_third_login_wx_noIsNull)
            return
        }
        val request = UnifyPayRequest()
        request.payChannel = "01"
        // appPayRequest is passed to the plugin unchanged as the pay data.
        request.payData = appPayRequest
        UnifyPayPlugin.getInstance(context).sendPayRequest(request)

    }

    /**
     * 跳转支付
     */
    fun toPay(context: Context, bizTradeNo: String?) {
        // The mini program type is read from the config service on every call, not cached.
        val miniProgramType = ARouter.getInstance().navigation(IAppConfigService::class.java).miniProgramType
        // For example, bizTradeNo T1 gives payment/payment?bizTradeNo=T1; a null bizTradeNo is
        // rendered as the text null.
        val path = "payment/payment?bizTradeNo=$bizTradeNo"
        UmengUtils.openWXMiniApp(context, "YOUR_MINI_PROGRAM_ID", path, miniProgramType, null)
    }

}
