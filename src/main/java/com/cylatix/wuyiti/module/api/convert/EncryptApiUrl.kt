/*
 * Produces signed form data for API calls. bodyParamsToJson turns a form body into JSON.
 * createSignData adds a random 32-character nonce and a millisecond timestamp to that JSON,
 * encrypts it with one of two embedded RSA public keys picked by the sign key, and returns a
 * nonce/timestamp/sign form string. Pass form bodies through bodyParamsToJson first, because
 * createSignData parses its input as JSON. The constants give the header names under which token,
 * sign key and sign way are sent.
 */
package com.cylatix.wuyiti.module.api.convert

import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.StringUtils
import core.colin.basic.utils.RandomUtils
import core.colin.basic.utils.codec.RSAUtils
import java.lang.StringBuffer

/**
 * 接口加密工具
 */
object EncryptApiUrl {
    /**
     * Only a sign key of exactly "V1" selects this key; any other value, null included, selects
     * the V2 key.
     */
    private const val COMMON_PUBLIC_KEY_V1 =
        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCgtCOmWtEtBn8XuLjBBdOLkYS4uRC7M5Vl/4Q00oNJIkbqe5ZcxpaPfIkD+hSUMBmwz+rbQ88Xv0ccvEkFf7KBDl9hGJIWbEKG1EZgte1vbl7UY3jNbhOvCYCAK0lAfG1tuAluvwtwL/deiIhQu/idyRjCclG/NytIeUmqjwz+9QIDAQAB"
    private const val COMMON_PUBLIC_KEY_V2 =
        "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAviPDGKgQQwDbGGieep0ghCn/aQjNIP3ypmxhcdi5OIoDBEIVZgbaJ2GJjMePDyJbA/oVwexPNba2GE4rdhuKls9RM4ic75b87O3oPR/CDzB6VinBdePuOXXfyG2CPRus0rqCOhCVUEyCOIjswwbPS39Q/eUmLQpPgFdRKDLN1GwV7u8dEjQ/yo5bEB8sOCZfCW4bM565fkTXMSHqN93iYpd0VGwSgEM3RHJYpHFT/ES1QMOGJeUmYuBx+DfrwJrsvxc3QpO5hOnLctHho29/+2sT28SlKuxfm5PEBXHLkLpeXlZztMPAgBRDxEA/jeWmjFUrheFftWj0yL4Pu34iejZarSP+A5/pIjjGaFjJV6ygatGSN5bCcGig63OzlBFRsCe95AwhCt/cr+FcfZg0744sfjLLKyhr0Q6PAlLDjwKY7EG6S54xE44XpxlYdCKp46yhg2IzY5Z47XIlDR4JOHHt3HK1Vc7lYPf0jYgbR4Hewk8Ny75aQ8rWezwuhwAflPA9wxlihh3lYUz7Ek4YecsdhkEBnQyaOI4Qeol3zTq4/gzIS0xbpNyxMKbFpNFJd8iYXy0g/wUWwtmxycIGzx/P3mPgUOYH9MMyMKl50KZEzJ2eZVdv8GnkWesp7EExSNdcG37paH4qG4J4DlgYslqV6AJ6lq3yCPxGc/opbZcCAwEAAQ=="

    const val HEADER_TOKEN = "token"

    const val HEADER_SIGN_KEY = "signKey"

    const val HEADER_SIGN_WAY = "signWay"

    /**
     * 参数转为json
     *
     * @param bodyData
     * @return
     */
    fun bodyParamsToJson(bodyData: String?): String {
        // Turns "a=1&b" into {"a":"1","b":null}; pieces with more than one "=" are dropped. Names
        // and values are URL-decoded after the split, so "a=x%26y" gives {"a":"x&y"}.
        val jsonObject = JSONObject()
        // Null, empty or whitespace-only input returns "{}".
        if (!StringUtils.isTrimEmpty(bodyData)) {
            val parts = bodyData!!.split("&")
            parts.forEach { part ->
                val items = part.split("=")
                // A repeated name keeps its last value: "a=1&a=2" gives {"a":"2"}.
                if (items.size == 2) {
                    jsonObject[EncodeUtils.urlDecode(items[0])] = EncodeUtils.urlDecode(items[1])
                } else if (items.size == 1) {
                    jsonObject[EncodeUtils.urlDecode(items[0])] = null
                }
            }
        }
        return jsonObject.toString()
    }

    /**
     * 创建签名数据
     */
    fun createSignData(bodyDataJson: String?, signKey: String?): String {
        var bodyData = bodyDataJson
        // Blank input counts as an empty object, so only the nonce and timestamp get signed.
        if(StringUtils.isTrimEmpty(bodyData)) {
            bodyData = "{}"
        }
        // Input that is not a JSON object makes parseObject throw, and nothing here catches it.
        val jsonObject = JSONObject.parseObject(bodyData)
        val millis = System.currentTimeMillis()
        val nonce = RandomUtils.getRandomNumbersAndLowerCaseLetters(32)
        // These two keys overwrite any body fields that have the same names.
        jsonObject["nonce"] = nonce
        jsonObject["timestamp"] = millis.toString()
        val jsonString = jsonObject.toJSONString()
        val encryStr = encrypt(jsonString, signKey)
        // RSA output is URL-encoded so it can sit in the form string, e.g.
        // "nonce=ab12…&timestamp=1700000000000&sign=…".
        val sign = EncodeUtils.urlEncode(encryStr)
        // The nonce and millis sent in clear are the same values placed inside the encrypted JSON.
        val data = StringBuffer().append("nonce=$nonce")
            .append("&timestamp=$millis")
            .append("&sign=$sign")
            .toString()
        return data
    }

    /**
     * 加密
     *
     * @param plaintext
     * @return
     */
    private fun encrypt(plaintext: String, signKey: String?): String {
        // The flag passed is true only when signKey is exactly "V2", so a null key uses the V2 key
        // with the flag false.
        try {
            return RSAUtils.encryptByPublicKeyToString(
                plaintext,
                if (signKey == "V1") COMMON_PUBLIC_KEY_V1 else COMMON_PUBLIC_KEY_V2,
                signKey == "V2"
            )
        } catch (e: Exception) {
            // The error is logged and swallowed; callers get an empty string instead of an
            // exception.
            Log.e("Encrypt", "消息加密失败", e)
        }
        return ""
    }

}
