/*
 * Rewrites outgoing OkHttp requests according to the signWay, signKey and token headers. A signWay
 * of SIGN always goes through toSignResponse. Otherwise a token already in the header wins;
 * failing that, a cached login token is added as the token header, taken from the person or cadre
 * login service as the app config service chooses. Only when neither token exists does
 * IF_NONE_TOKEN_THEN_SIGN fall back to signing. toSignResponse replaces POST bodies and GET
 * queries with a form body made by EncryptApiUrl.createSignData using signKey.
 */
package com.cylatix.wuyiti.module.api.interceptor

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.services.ICadreLoginService
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.module.api.convert.EncryptApiUrl
import java.io.IOException
import java.net.URL
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

/**
 * Signs requests or attaches the cached login token, depending on the "signWay" header.
 */
class EncryptInterceptor : Interceptor {
    private val TAG = "EncryptInterceptor"
    private val JSON = "application/json".toMediaType()
    private val FORM = "application/x-www-form-urlencoded;charset=utf-8".toMediaType()
    private val METHOD_POST = "POST"
    private val METHOD_GET = "GET"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val signWay = request.header("signWay")
        val signKey = request.header("signKey")
        val tokenInHeader = request.header("token")
        LogUtils.dTag(
            TAG,
            "signWay: $signWay, hasSignKey: ${!StringUtils.isTrimEmpty(signKey)}, hasTokenInHeader: ${!StringUtils.isTrimEmpty(tokenInHeader)}"
        )
        // Checked before any token lookup, so a request marked SIGN is signed even when it carries
        // a token.
        if ("SIGN" == signWay) {
            return toSignResponse(chain, signKey)
        }

        // The cached token is looked up through ARouter on every request that is not SIGN, even
        // when the header already holds a token.
        val cacheToken = if (ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp) {
            ARouter.getInstance().navigation(IPersonLoginService::class.java).token
        } else {
            ARouter.getInstance().navigation(ICadreLoginService::class.java).token
        }
        return if (!StringUtils.isTrimEmpty(tokenInHeader)) {
            chain.proceed(request)
        } else if (!StringUtils.isTrimEmpty(cacheToken)) {
            // Reaching this branch means cacheToken is not trim-empty; header() replaces a blank
            // token header if one was sent.
            chain.proceed(request.newBuilder().header("token", cacheToken!!).build())
        } else if ("IF_NONE_TOKEN_THEN_SIGN" == signWay) {
            toSignResponse(chain, signKey)
        } else {
            chain.proceed(request)
        }
    }

    private fun toSignResponse(chain: Interceptor.Chain, signKey: String?): Response {
        val request = chain.request()
        val method = request.method
        if (METHOD_POST.equals(method, ignoreCase = true)) {
            // A POST without a body throws here, because the body is asserted non-null.
            val body = request.body!!
            val mediaType = body.contentType()
            val buffer = Buffer()
            body.writeTo(buffer)
            // JSON bodies are signed as sent; form bodies are split into fields first and each
            // name and value is URL-decoded after, so encoded "&", "=" and "+" stay in their values.
            val rawBody = buffer.readUtf8()
            LogUtils.dTag(TAG, "mediaType: $mediaType, body: $rawBody")
            // Media types are compared as whole strings, so "application/json; charset=utf-8"
            // matches neither branch and the request goes out unsigned.
            return if ("application/json" == mediaType.toString()) {
                // Whatever the input type, the signed string replaces the body under the form
                // media type.
                var jsonBody = EncryptApiUrl.createSignData(rawBody, signKey).toRequestBody(FORM)
                val newRequest = request.newBuilder().post(jsonBody).build()
                chain.proceed(newRequest)
            } else if ("application/x-www-form-urlencoded" == mediaType.toString()) {
                val jsonBody = EncryptApiUrl.createSignData(
                    EncryptApiUrl.bodyParamsToJson(rawBody),
                    signKey
                ).toRequestBody(FORM)
                val newRequest = request.newBuilder().post(jsonBody).build()
                chain.proceed(newRequest)
            } else {
                chain.proceed(request)
            }
        } else if (METHOD_GET.equals(method, ignoreCase = true)) {
            // Query parameters are moved into a signed form body posted to the bare path
            val newURL =
                URL(request.url.scheme + "://" + request.url.host + ":" + request.url.port + request.url
                    .encodedPath)
            // The query is taken still encoded, as bodyParamsToJson decodes each field; a GET
            // without a query gives null here, which is signed as an empty object.
            val params = request.url.encodedQuery
            LogUtils.dTag(TAG, "newURL: $newURL, params: $params")
            // The request changes from GET to POST and goes to newURL, with the signed query as a
            // form body.
            return chain.proceed(
                request.newBuilder().url(newURL).post(
                    EncryptApiUrl.createSignData(
                        EncryptApiUrl.bodyParamsToJson(params),
                        signKey
                    ).toRequestBody(FORM)
                ).build()
            )
        } else {
            // Methods other than POST and GET pass through unsigned, even when signWay is SIGN.
            return chain.proceed(request)
        }
    }

}
