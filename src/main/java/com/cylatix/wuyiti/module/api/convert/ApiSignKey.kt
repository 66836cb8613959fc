/*
 * Names two sign key versions; EncryptApiUrl matches the plain strings "V1" and "V2".
 */
package com.cylatix.wuyiti.module.api.convert

enum class ApiSignKey {
    V1,
    V2
}
