/*
 * Decides, from a request path, whether an API call needs signature verification or only a
 * signature. Each check is a substring match against its own fixed path list.
 */
package com.cylatix.wuyiti.module.api.interceptor

object EncryptApiUrl {

    // 需要签名验证的接口
    private val needSignUrlList = listOf(
        "/common/saveUserAction",
        "/creditPower/queryCreditPowerList",
        "/pay/queryOrderPayResult",
        "/industryAward/queryNewsCategoryList",
        "/industryAward/queryNewsPage",
        "/qrCodeSession/getQrCodeSession",
        "/qrCodeSession/getWebLoginSession")

    // 只需要签名的接口
    private val onlySignUrlList = listOf(
        "/acrtAuthLogin",
        "/p/user/getSite",
        "/acrtAccAuthShopLogin")

    fun needSignUrl(path: String?): Boolean {
        // A null, empty or blank path never needs signing.
        if (path == null || path.isBlank()) return false
        // The match uses contains, so a path with a prefix or a query still matches; for example,
        // /api/pay/queryOrderPayResult?id=1 returns true.
        return needSignUrlList.any {
            path.contains(it)
        }
    }

    /**
     * Follows the same blank-path and substring rules as needSignUrl, applied to the sign-only
     * list.
     */
    fun onlySignUrl(path: String?): Boolean {
        if (path == null || path.isBlank()) return false
        return onlySignUrlList.any {
            path.contains(it)
        }
    }
}
