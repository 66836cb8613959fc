/*
 * Collects request parameters in insertion-ordered maps of lists; each put replaces the key's list
 * with a single value and ignores null.
 */
package com.cylatix.wuyiti.module.api.base

import java.io.File

/**
 * 请求参数：普通参数与文件参数，值为空的参数不提交
 */
class HttpReqParams {

    val urlParamsMap: MutableMap<String, MutableList<String>> = LinkedHashMap()

    val fileParamsMap: MutableMap<String, MutableList<File>> = LinkedHashMap()

    fun put(key: String, value: String?) {
        if (value != null) urlParamsMap[key] = mutableListOf(value)
    }

    fun put(key: String, file: File?) {
        if (file != null) fileParamsMap[key] = mutableListOf(file)
    }
}
