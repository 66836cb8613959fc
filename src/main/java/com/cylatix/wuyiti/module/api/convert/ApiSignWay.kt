/*
 * Declares three sign-way values with no fields; they differ only by name.
 */
package com.cylatix.wuyiti.module.api.convert

enum class ApiSignWay() {
    TOKEN,
    IF_NONE_TOKEN_THEN_SIGN,
    SIGN;
}
