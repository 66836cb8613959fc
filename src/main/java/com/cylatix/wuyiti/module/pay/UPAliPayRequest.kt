/*
 * Holds Alipay mini-program payment fields as nullable strings, which UPPayUtils serializes to
 * JSON with Gson. packageName is written under the key "package" by both Gson and fastjson,
 * because package is a Kotlin keyword.
 */
package com.cylatix.wuyiti.module.pay

import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName

data class UPAliPayRequest(
    var miniuser: String? = null,
    var msgType: String? = null,
    @SerializedName("package")
    @JSONField(name = "package")
    var packageName: String? = null,
    var minipath: String? = null,
    var appScheme: String? = null,
    var sign: String? = null,
    var prepayid: String? = null,
    var noncestr: String? = null,
    var timestamp: String? = null,
)
