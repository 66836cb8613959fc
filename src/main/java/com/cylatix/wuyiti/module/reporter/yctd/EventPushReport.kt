/*
 * Sends user-action analytics events to the server. Each public entry point builds an EventEntity
 * for its event type, copies any invite code and sharer id from the share bean, and hands it to
 * pushEvent. pushEvent drops the event when offline, fills login state and identity according to
 * whether this is the personal or cadre app, then posts all fields through saveUserAction.
 */
package com.cylatix.wuyiti.module.reporter.yctd

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.cylatix.wuyiti.common.bean.common.AppShareBean
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.services.IAppInfoService
import com.cylatix.wuyiti.common.services.ICadreLoginService
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import core.colin.basic.utils.Utils
import core.colin.basic.utils.netstate.NetWorkUtils

object EventPushReport {
    private const val TAG = "PushReport"
    /**
     * 首装上报
     */
    fun pushFirstInstallEvent(shareBean: AppShareBean? = null) {
        val event = EventEntity(EventType.app_install.toString())
        if (shareBean != null) {
            event.inviteCode = shareBean.inviteCode
            event.shareUserId = shareBean.shareUserId
        }
        pushEvent(event)
    }

    /**
     * 启动事件上报
     */
    fun pushLaunchEvent(shareBean: AppShareBean? = null) {
        val event = EventEntity(EventType.app_launch.toString())
        if (shareBean != null) {
            event.inviteCode = shareBean.inviteCode
            event.shareUserId = shareBean.shareUserId
        }
        pushEvent(event)
    }

    /**
     * 登陆事件上报
     */
    fun pushLoginEvent(shareBean: AppShareBean? = null) {
        val event = EventEntity(EventType.login.toString())
        if (shareBean != null) {
            event.inviteCode = shareBean.inviteCode
            event.shareUserId = shareBean.shareUserId
        }
        pushEvent(event)
    }

    private fun pushEvent(entity: EventEntity) {
        // Offline events are not queued or retried here; they are logged at warning level and
        // lost.
        if (!NetWorkUtils.isNetworkAvailable(Utils.getAppContext())) {
            LogUtils.wTag(TAG, "自定义埋点推送，网络未连接！")
            return
        }
        // Personal and cadre apps keep login state in different services, so the flavor flag picks
        // which one to ask.
        val logined: Boolean = if (ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp) {
            ARouter.getInstance().navigation(
                IPersonLoginService::class.java
            ).isLogined()
        } else {
            ARouter.getInstance().navigation(
                ICadreLoginService::class.java
            ).isLogined
        }
        entity.isLoginFlag = logined
        if (logined) {
            entity.identityId = if (ARouter.getInstance().navigation(IAppConfigService::class.java)
                    .isPersonApp
            ) {
                ARouter.getInstance().navigation(IPersonLoginService::class.java).userId
            } else {
                ARouter.getInstance().navigation(ICadreLoginService::class.java).getUserId()
            }
        } else {
            // Signed-out events are keyed by the device uuid instead of a user id, so identityId
            // is filled in either case.
            entity.identityId = IAppInfoService.getInstance().getUuid()
        }
        // Arguments are positional and must stay in the order of saveUserAction's parameters.
        ConcatHttp.execute(
            CommonApi.saveUserAction(
                entity.osParam,
                entity.deviceParam,
                entity.appParam,
                entity.identityId,
                entity.isLoginFlag,
                entity.channel,
                entity.event,
                entity.eventParam,
                entity.inviteCode,
                entity.shareUserId
            ),
            object : RespCallback<String?>() {
                // The response body is ignored, and success needs no handling.
                override fun onDataSuccess(data: String?) {}
            })
    }
}
