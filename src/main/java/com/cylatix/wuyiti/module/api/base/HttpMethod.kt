/*
 * Lists the two request methods; their names are the strings the request helper takes.
 */
package com.cylatix.wuyiti.module.api.base

/**
 * 请求方式，以name传给RxUtils.request
 */
enum class HttpMethod {
    GET,
    POST
}
