/*
 * Builds the one OkHttp client that OkGo uses at startup. It carries a cookie jar kept in a
 * database, the signing interceptor and a logging interceptor. It also sets timeouts and, outside
 * debug, a direct connection. onInitAhead then passes it to OkGo with no caching, no retries, and
 * common headers read from IAppInfoService only once, at this call.
 */
package com.cylatix.wuyiti.module.api

import android.app.Application
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.cookie.CookieJarImpl
import com.lzy.okgo.cookie.store.DBCookieStore
import com.lzy.okgo.interceptor.HttpLoggingInterceptor
import com.lzy.okgo.model.HttpHeaders
import com.cylatix.wuyiti.common.config.moudle.IModuleInit
import com.cylatix.wuyiti.common.services.IAppInfoService
import com.cylatix.wuyiti.module.api.interceptor.EncryptInterceptor
import java.net.Proxy
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import okhttp3.OkHttpClient
import org.joda.time.Period

/**
 * API 初始化
 */
object ApiInit: IModuleInit {
    const val API_TAG = "HttpApi"

    /**
     * Returns false on every path after the setup steps have run.
     */
    override fun onInitAhead(application: Application, debug: Boolean): Boolean {
        val builder = OkHttpClient.Builder()

        //使用数据库保持cookie，如果cookie不过期，则一直有效
        builder.cookieJar(CookieJarImpl(DBCookieStore(application)))

        //通过拦截器设置okhttp的所有配置
        //https 使用系统默认的证书校验
        builder.addInterceptor(EncryptInterceptor()) //自定义签名拦截器

        val loggingInterceptor = HttpLoggingInterceptor(API_TAG)
        // Full bodies are logged only in debug; release builds log nothing.
        loggingInterceptor.setPrintLevel(if(debug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
        loggingInterceptor.setColorLevel(Level.INFO)
        // OkHttp runs application interceptors in the order they were added, so this logger sees
        // the request as EncryptInterceptor passes it on.
        builder.addInterceptor(loggingInterceptor)

        //超时时间设置
        builder.connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS) //连接超时
        builder.readTimeout(READ_TIME_OUT, TimeUnit.SECONDS) //读取超时
        builder.writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS) //写入超时


        // In release, requests skip any system proxy and connect directly; debug builds keep the
        // default proxy selection.
        if(!debug) builder.proxy(Proxy.NO_PROXY)

        // The cache time is one day, 86,400,000 ms, though the mode is NO_CACHE; with RETRY_COUNT
        // 0, a failed call is reported at once.
        OkGo.getInstance().init(application).setOkHttpClient(builder.build())
            .setCacheMode(CacheMode.NO_CACHE)
            .setCacheTime(Period.days(1).toStandardDuration().millis)
            .setRetryCount(RETRY_COUNT).addCommonHeaders(buildCommonHttpHeader())

        return false
    }

    /***
     * 生成公共头
     */
    private fun buildCommonHttpHeader(): HttpHeaders {
        val headers = HttpHeaders()
        // Each map entry becomes one common header, so later changes to the map are not seen by
        // OkGo.
        val map = IAppInfoService.getInstance().buildCommonParamsMap()
        map.entries.forEach {
            headers.put(it.key, it.value)
        }

        return headers
    }

    // 默认超时时间
    private const val READ_TIME_OUT = 60L
    private const val WRITE_TIME_OUT = 60L
    /**
     * Connecting gives up after 10 s, while reading and writing each allow 60 s.
     */
    private const val CONNECT_TIME_OUT = 10L

    private const val RETRY_COUNT = 0 //默认重试次数
}
