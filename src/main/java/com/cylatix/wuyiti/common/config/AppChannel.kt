/*
 * Lists the distribution channels that a build can be tagged with.
 */
package com.cylatix.wuyiti.common.config

enum class AppChannel {
    official,//官方
    huawei,
    xiaomi,
    oppo,
    vivo,
    meizu,
    honor,
}
