/*
 * Event whose status code 1, 2 or 3 reports a login, a logout or a passed real-name check. The
 * companion helpers post it non-sticky, so only subscribers registered at that moment receive it.
 */
package com.cylatix.wuyiti.common.event.user

import com.cylatix.wuyiti.common.event.BaseEvent

/**
 * Des 用户登录退出
 */
class UserLoginEvent(var status: Int) : BaseEvent() {
    companion object {
        const val login_success = 1
        const val log_out = 2
        const val real_name_verified_pass = 3

        fun postLoginSuccess() {
            UserLoginEvent(login_success).post()
        }

        fun postLogOut() {
            UserLoginEvent(log_out).post()
        }

        fun postVerifiedPass() {
            UserLoginEvent(real_name_verified_pass).post()
        }
    }
}
