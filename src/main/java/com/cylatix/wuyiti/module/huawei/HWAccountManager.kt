/*
 * Signs a user in with a HUAWEI ID and hands the authorization code, openId and unionId to the
 * callback given to the constructor. silentSignInByHwId tries silent sign-in first; on an
 * ApiException it starts the interactive sign-in activity with REQUEST_CODE_SIGN_IN. The hosting
 * activity must then forward its onActivityResult to silentSignInOnActivityResult, which parses
 * the result and calls the same callback. mAuthService is created in silentSignInByHwId and reused
 * by its failure listener. Failures that are not retried only show a toast, and the callback is
 * not called.
 */
package com.cylatix.wuyiti.module.huawei

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.huawei.hms.common.ApiException
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.hms.support.account.request.AccountAuthParamsHelper
import com.huawei.hms.support.account.result.AuthAccount
import com.huawei.hms.support.account.service.AccountAuthService
import org.weldera.common.utils.ToastMaker

class HWAccountManager(successCallback: (String?, String?, String?) -> Unit) {

    companion object {
        const val TAG = "HWAccountManager"

        /**
         * 获取登录的授权码
         * account.getAuthorizationCode()
         * 用户身份唯一标识
         * account.getOpenId()
         * 用户全局唯一标识(UnionID)
         * account.getUnionId()
         */

        const val REQUEST_CODE_SIGN_IN = 1000

    }

    /**
     * Invoked on both success paths with the arguments in the order authorizationCode, openId,
     * unionId.
     */
    private var successCallback: ((String?, String?, String?) -> Unit)? = successCallback

    //授权登录鉴权参数
    private var mAuthParam: AccountAuthParams? = null

    //授权登录请求操作接口
    private var mAuthService: AccountAuthService? = null

    /**
     * 静默式登录
     * 静默式登录：也叫无界面登录，该方式是通过授权让用户免于登录的方式，应用直接调用登录接口后即可获取到用户的登录信息。此方式需要用户预先启用华为帐号服务。
     * 使用静默登录鉴权 HUAWEI ID 认证获得 authorizationCode 等数据
     */
    fun silentSignInByHwId(context: Activity) {
        mAuthParam = AccountAuthParamsHelper()
            .setId()
            .createParams()

        mAuthService = AccountAuthManager.getService(context, mAuthParam)
        // mAuthService was assigned on the line above, so it is set here; the listeners below run
        // later and read the same field.
        val authAccountTask = mAuthService!!.silentSignIn()

        authAccountTask.addOnSuccessListener {
            // 静默登录成功
            val authAccount = it as AuthAccount
            Log.d(TAG, "静默登录成功, authAccount:$authAccount")
            Log.d(TAG, "authorizationCode:" + authAccount.authorizationCode)
            Log.d(TAG, "unionId:" + authAccount.unionId)
            Log.d(TAG, "openId:" + authAccount.openId)
            successCallback?.invoke(
                authAccount.authorizationCode,
                authAccount.openId,
                authAccount.unionId
            )
        }.addOnFailureListener {
            // 静默登录失败
            Log.e(TAG, "静默登录失败, error:" + it.toString())
            // Only an ApiException falls back to the interactive sign-in screen; any other failure
            // shows a toast and ends the flow.
            if (it is ApiException) {
                val signInIntent = mAuthService!!.getSignInIntent()
                // The result comes back through the activity's onActivityResult, which must pass
                // it to silentSignInOnActivityResult.
                context.startActivityForResult(signInIntent, REQUEST_CODE_SIGN_IN)
            } else {
                ToastMaker.showLong("授权登录失败: " + it.message)
            }
        }
    }

    /**
     * resultCode is not read; success is decided only from the task parsed out of data.
     */
    fun silentSignInOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes are ignored, so the host can forward every activity result here.
        if (requestCode == REQUEST_CODE_SIGN_IN) {
            val authAccountTask = AccountAuthManager.parseAuthResultFromIntent(data)
            Log.i(TAG, "onActivityResult of sigInInIntent, authAccountTask: $authAccountTask")
            // handle success
            if (authAccountTask.isSuccessful) {
                // Same callback and argument order as the silent sign-in success path.
                val authAccount = authAccountTask.result
                Log.d(TAG, "getSignInIntent登录成功, authAccount:$authAccount")
                successCallback?.invoke(
                    authAccount.authorizationCode,
                    authAccount.openId,
                    authAccount.unionId
                )
            } else {
                // handle error
                Log.e(
                    TAG,
                    "sign in failed : " + (authAccountTask.exception as ApiException).statusCode
                )
                // The callback is not invoked on this path, so callers get no failure signal apart
                // from the toast.
                ToastMaker.showLong("授权登录失败")
            }
        }
    }

}
