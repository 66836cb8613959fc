/*
 * Describes a mall site and derives a base URL from its domain.
 */
package com.cylatix.wuyiti.common.bean.user.person

data class MallSiteBean(
        var id: String? = null,
        var siteName: String? = null,
        var domain: String? = null
) {
    val mallUrl: String? get() {
        var mallUrl: String? = null
        if (!domain.isNullOrEmpty() && domain!!.trim().isNotEmpty()) {
            mallUrl = domain!!
            if (!mallUrl.startsWith("http://") && !mallUrl.startsWith("https://")) {
                mallUrl = "http://$mallUrl"
            }
            if (mallUrl.endsWith("/")) {
                mallUrl = mallUrl.substring(0, mallUrl.length - 1)
            }
        }
        return mallUrl
    }
}
