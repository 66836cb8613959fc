/*
 * Opens login, account binding, real-name authorization, QR-session authorization, profile,
 * message and appeal screens through ARouter routes. Several entries report a click event. Some
 * first ask IPersonLoginService whether the user is logged in and send them to personLogin
 * instead. PageSubjectJumper's gates also redirect here.
 */
package com.cylatix.wuyiti.common.jump

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.cylatix.wuyiti.common.bean.params.LoginJumpParam
import com.cylatix.wuyiti.common.bean.params.LoginThirdParam
import com.cylatix.wuyiti.common.enums.QrCodeSessionBizType
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport

object PageUserJumper {

    fun personLogin(context: Context?) {
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an already running login activity to the front of
        // its task instead of starting another copy, so repeated redirects do not stack login
        // screens.
        ARouter.getInstance()
            .build("/user/personLogin")
            .withFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            .navigation()
    }

    fun personLogin(context: Context?, jumpParam: LoginJumpParam) {
        ARouter.getInstance()
            .build("/user/personLogin")
            .withFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            .withParcelable("jump", jumpParam)
            .navigation()
    }

    fun personBindAccount(context: Context?, param: LoginThirdParam?) {
        ARouter.getInstance()
            .build("/user/personBindAccount")
            .withParcelable("key_extra", param)
            .navigation()
    }

    fun personRealAuth(context: Context?) {
        UmengEventReport.onEvent("real_auth_click")
        ARouter.getInstance()
            .build("/user/personRealAuth")
            .navigation()
    }

    fun personLegalRealAuth(context: Context?, sessionId: String?) {
        // Reported before the login check, so both branches are counted.
        UmengEventReport.onEvent("legal_auth_click")
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
            // A logged-out user goes to login carrying the legal-person auth type and sessionId,
            // so the session id still reaches the login screen.
            personLogin(
                context,
                LoginJumpParam(QrCodeSessionBizType.LEGAL_PERSON_AUTH.getType(), sessionId)
            )
        } else {
            ARouter.getInstance()
                .build("/user/personLegalRealAuth")
                .withString("sessionId", sessionId)
                .navigation()
        }
    }

    fun personWebLoginAuth(context: Context?, sessionId: String?) {
        // No login check here, unlike personLegalRealAuth.
        UmengEventReport.onEvent("web_login_auth_click")
        ARouter.getInstance()
            .build("/user/personWebLoginAuth")
            .withString("sessionId", sessionId)
            .navigation()
    }

    fun personInfo(context: Context?) {
        ARouter.getInstance()
            .build("/user/personInfo")
            .navigation()
    }

    fun gotoMsgList(context: Context?) {
        // Reported before the login check, so redirected clicks are counted too.
        UmengEventReport.onEvent("msg_list_click")
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
            personLogin(context)
            return
        }
        ARouter.getInstance()
            .build("/user/personMsgList")
            .navigation()
    }

    fun appealRecord(context: Context?) {
        UmengEventReport.onEvent("appeal_apply_record_click")
        ARouter.getInstance()
            .build("/user/personAppealRecord")
            .navigation()
    }

    fun appealApply(context: Context?) {
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
            personLogin(context)
            return
        }
        // Reported only after the login check passes, unlike gotoMsgList.
        UmengEventReport.onEvent("appeal_apply_click")
        ARouter.getInstance()
            .build("/user/personAppealApply")
            .navigation()
    }
}
