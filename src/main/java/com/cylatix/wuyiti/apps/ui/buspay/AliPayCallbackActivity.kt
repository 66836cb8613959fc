/*
 * Receives a payment result as an intent with a data URI, reads its errCode query parameter and
 * posts a PayResultEvent with the matching PayStatus string. It then finishes without showing any
 * UI. onCreate and onNewIntent both route through handleIntent. onNewIntent first replaces the
 * stored intent so the new URI is the one read. The code-to-message map is filled in onCreate
 * before the first handleIntent and is used here only to build a readable log line.
 */
package com.cylatix.wuyiti.apps.ui.buspay

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
import com.cylatix.wuyiti.common.enums.pay.PayStatus
import com.cylatix.wuyiti.common.event.pay.PayResultEvent

class AliPayCallbackActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "AliPayCallbackActivity"
    }

    /**
     * Filled by initPayResultCode and read by getResultMsg.
     */
    private val payResultCode = mutableMapOf<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPayResultCode()
        handleIntent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // handleIntent reads getIntent(), so without this it would process the old URI again.
        setIntent(intent)
        handleIntent()
    }

    private fun handleIntent() {
        val intent = getIntent()
        if (null != intent) {
            try {
                val uri = intent.data
                val url = uri.toString()
                // A missing URI or parameter gives a null errCode, which getPayStatus maps to
                // unpaid.
                val errCode = uri?.getQueryParameter("errCode")
                val errStr = uri?.getQueryParameter("errStr")
                val errCodeStr = getResultMsg(errCode)
                LogUtils.dTag(TAG, "url=$url")
                LogUtils.dTag(TAG, "errCode=$errCode, errStr=$errStr, errCodeStr=$errCodeStr")

                val event = PayResultEvent(getPayStatus(errCode))
                event.post()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Outside the null check, so the activity always closes after one pass.
        finish()
    }

    private fun getPayStatus(errCode: String?): String {
        // For example "0000" gives success, "2003" gives fail, and "1000", an unknown code or null
        // all give unpaid.
        return when (errCode) {
            "0000" -> PayStatus.success.status
            "2003" -> PayStatus.fail.status
            else -> PayStatus.unpaid.status
        }
    }

    private fun initPayResultCode() {
        payResultCode["0000"] = "支付成功"
        payResultCode["1000"] = "取消支付"
        payResultCode["1001"] = "参数错误"
        payResultCode["1002"] = "网络连接错误"
        payResultCode["1003"] = "支付客户端未安装"
        payResultCode["2001"] = "订单处理中"
        payResultCode["2002"] = "订单号重复"
        payResultCode["2003"] = "订单支付失败"
        payResultCode["9999"] = "其他支付错误"
    }

    /**
     * A null code, or one not in the map such as "1234", returns the fallback text instead of
     * null.
     */
    private fun getResultMsg(code: String?): String? {
        val s = if (null != code) {
            payResultCode.get(code)
        } else {
            null
        }
        return if (TextUtils.isEmpty(s)) {
            "状态不存在"
        } else {
            s
        }
    }
}
