/*
 * Stops every request before it is sent while the Wi-Fi connection uses a proxy.
 */
package com.cylatix.wuyiti.module.api.interceptor

import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.module.api.exception.BusinessException
import core.colin.basic.utils.Utils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.netstate.NetWorkUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Rejects requests while the Wi-Fi connection goes through a proxy.
 */
class ProxyInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The BusinessException carries no error code, only the localized proxy message; because
        // it is an IOException, the caller sees it as a failed call.
        if (NetWorkUtils.isWifiProxy(Utils.getAppContext())) {
            throw BusinessException.of(null, ResUtils.getString(R.string.common_http_proxy_error))
        }
        return chain.proceed(chain.request())
    }

}
