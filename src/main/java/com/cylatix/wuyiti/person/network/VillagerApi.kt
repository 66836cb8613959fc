/*
 * Builds the villager-side requests on the base URL taken from the app config service.
 */
package com.cylatix.wuyiti.person.network

import com.alibaba.android.arouter.launcher.ARouter
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.convert.RxUtils
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable

/**
 * 村民端接口
 */
object VillagerApi {
    /**
     * Read once, when the object is first used, so a base URL that changes later is not seen here.
     */
    private val BASE_URL = ARouter.getInstance().navigation(IAppConfigService::class.java).getBaseUrl()
    // 未读消息数, next to /app/queryMyNotice and /app/readNotice
    private val countNotReadNotice = BASE_URL + "/app/countNotReadNotice"

    /**
     * 统计当前用户未读消息数
     */
    fun countNotReadNotice(): Observable<BaseResponse<Int>> {
        // The type token keeps the generic response type so the parser knows the target type.
        val type = object : TypeToken<BaseResponse<Int>>() {}.type
        return RxUtils.request("POST", countNotReadNotice, type, mapOf())
    }
}
