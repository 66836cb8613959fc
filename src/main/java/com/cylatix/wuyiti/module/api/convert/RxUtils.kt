/*
 * Builds OkGo HTTP requests and returns them as RxJava Observables. The public string-map overload
 * copies its parameters into an HttpReqParams and passes them to the HttpReqParams overload. That
 * overload turns headers, URL parameters and file parameters into OkGo HttpHeaders and HttpParams.
 * Both end in the private overload, which picks the verb, attaches a JsonConvert converter and
 * adapts the request through ApiObserverBody. requestJson skips that chain and always posts a JSON
 * string.
 */
package com.cylatix.wuyiti.module.api.convert

import com.blankj.utilcode.util.MapUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import com.cylatix.wuyiti.module.api.base.HttpReqParams
import io.reactivex.Observable
import java.io.File
import java.lang.reflect.Type

object RxUtils {
    /**
     * Takes plain string parameters but passes no clazz on, so the converter comes from type alone
     * or falls back to the no-argument JsonConvert.
     */
    fun <T> request(
        method: String = "GET",
        url: String?,
        type: Type? = null,
        params: Map<String, String?>? = null,
    ): Observable<T> {
        val body = HttpReqParams()
        MapUtils.forAllDo(
            params
        ) { key: Any, value: String? ->
            body.put(
                key.toString(),
                value
            )
        }

        // The named argument params = body selects the HttpReqParams overload, not this one.
        return request(
            method,
            url,
            type,
            params = body
        )
    }

    fun <T> request(
        method: String = "GET",
        url: String?,
        type: Type? = null,
        clazz: Class<T>? = null,
        headers: Map<String, String?>? = null,
        params: HttpReqParams? = null
    ): Observable<T> {

        val headersParam = HttpHeaders()
        MapUtils.forAllDo(
            headers
        ) { key: Any, value: String? ->
            headersParam.put(
                key.toString(),
                value
            )
        }

        val httpParams = HttpParams()

        // The safe-call chain gives null when params or its map is null, and null == false is
        // false. So only a present, non-empty map is copied, and each key keeps its whole value
        // list.
        if (params?.urlParamsMap?.isNullOrEmpty() == false) {
            MapUtils.forAllDo(
                params.urlParamsMap
            ) { key: Any, value: List<String> ->
                httpParams.putUrlParams(
                    key.toString(),
                    value
                )
            }
        }
        // File lists follow the same rule and go into the same HttpParams as the URL parameters.
        if (params?.fileParamsMap?.isNullOrEmpty() == false) {
            MapUtils.forAllDo(
                params.fileParamsMap
            ) { key: Any, value: List<File> ->
                httpParams.putFileParams(
                    key.toString(),
                    value
                )
            }
        }

        return request(method, url, type, clazz, headersParam, httpParams)
    }

    private fun <T> request(
        method: String = "GET",
        url: String?,
        type: Type? = null,
        clazz: Class<T>? = null,
        headers: HttpHeaders? = null,
        params: HttpParams? = null
    ): Observable<T> {
        // Method names match exactly and case-sensitively, so "post" or any unknown name falls to
        // the else branch and sends a GET. POST_MULTIPART is a POST forced into multipart
        // encoding.
        val request: Request<T, *> = when (method) {
            "GET" -> {
                OkGo.get(url)
            }
            "POST" -> {
                OkGo.post(url)
            }
            "POST_MULTIPART" -> {
                OkGo.post<T>(url).isMultipart(true)
            }
            "PUT" -> {
                OkGo.put(url)
            }
            "DELETE" -> {
                OkGo.delete(url)
            }
            "HEAD" -> {
                OkGo.head(url)
            }
            "PATCH" -> {
                OkGo.patch(url)
            }
            "OPTIONS" -> {
                OkGo.options(url)
            }
            "TRACE" -> {
                OkGo.trace(url)
            }
            else -> {
                OkGo.get(url)
            }
        }
        request.headers(headers)
        request.params(params)
        // type takes precedence over clazz; when both are null, the no-argument JsonConvert is
        // used.
        if (type != null) {
            request.converter(JsonConvert(type))
        } else if (clazz != null) {
            request.converter(JsonConvert(clazz))
        } else {
            request.converter(JsonConvert())
        }
        return request.adapt(ApiObserverBody())
    }

    /**
     * Always sends a POST whose body is the json string, with the given headers; the converter is
     * chosen the same way as in the private request.
     */
    fun <T> requestJson(
        url: String?,
        type: Type? = null,
        clazz: Class<T>? = null,
        json: String? = null,
        headers: Map<String, String>? = null,
    ): Observable<T> {
        val headersParam = HttpHeaders()
        MapUtils.forAllDo(
            headers
        ) { key: Any, value: String ->
            headersParam.put(
                key.toString(),
                value
            )
        }
        val request = OkGo.post<T>(url).headers(headersParam).upJson(json)
        if (type != null) {
            request.converter(JsonConvert(type))
        } else if (clazz != null) {
            request.converter(JsonConvert(clazz))
        } else {
            request.converter(JsonConvert())
        }

        return request.adapt(ApiObserverBody())
    }

}
