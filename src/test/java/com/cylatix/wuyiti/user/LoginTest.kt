/*
 * Robolectric tests for PersonLoginActivity: SMS and password login, the agreement checkbox,
 * refusals from the server, resuming a pending job after login, and third-party login, which
 * either binds a new account or logs in to an existing one. openLogin ticks the agreement by
 * default so that the other tests get past that check. Success means the screen finishes and
 * loginService holds the expected mobile. The activity a login continues to is read from
 * nextStarted.
 */
package com.cylatix.wuyiti.user

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import com.cylatix.wuyiti.common.bean.params.LoginJumpParam
import com.cylatix.wuyiti.common.bean.params.LoginThirdParam
import com.cylatix.wuyiti.user.network.UserApi
import com.cylatix.wuyiti.user.ui.account.PersonBindAccountActivity
import com.cylatix.wuyiti.user.ui.account.PersonLoginActivity
import com.cylatix.wuyiti.user.ui.auth.legal.LegalRealAuthActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigInteger
import java.security.MessageDigest

/** Log in by SMS code or (MD5-hashed) password; the agreement gate, refusals, third-party and pending QR jobs. */
class LoginTest : UserAppTest() {
    private fun openLogin(intent: Intent = Intent()) = open(PersonLoginActivity::class.java, intent).also { it.view<CheckBox>("checkbox").isChecked = true }

    @Test
    fun smsLoginStoresSession() {
        val a = openLogin()
        a.click("btn_login_way")
        // btn_login_way switches to SMS login, and the code is requested for the account field.
        a.type("piv_code", a.sendCode("13800000009", "piv_login_account"))
        a.click("sv_login")
        assertTrue(waitUntil { a.isFinishing })
        assertEquals("13800000009", loginService.mobile)
        // A call that needs the session succeeds, which shows the stored login is used by later
        // requests.
        assertTrue(UserApi.queryMyPoint().blockingFirst().isSuccess)
    }

    @Test
    fun wrongSmsCodeShowsServerMessage() {
        val a = openLogin()
        a.click("btn_login_way")
        val code = a.sendCode("13800000009", "piv_login_account")
        // Types a code that cannot match the one sent: 111111 if the server issued 000000,
        // otherwise 000000.
        a.type("piv_code", if (code == "000000") "111111" else "000000")
        a.click("sv_login")
        assertTrue(waitUntil { lastToast() == "验证码错误，请重新输入" })
        assertFalse(a.isFinishing)
        assertFalse(loginService.isLogined())
    }

    @Test
    fun switchingLoginWayFreesTheCodeButton() {
        val a = openLogin()
        a.click("btn_login_way")
        a.sendCode("13800000009", "piv_login_account")
        assertFalse(a.view<View>("tv_code_count_down").isEnabled)
        a.click("btn_login_way")
        // Switching away and back again re-enables the code button, so changing the login way
        // cancels the running countdown.
        a.click("btn_login_way")
        assertTrue(a.view<View>("tv_code_count_down").isEnabled)
    }

    @Test
    fun loginButtonNeedsTheAccount() {
        val a = openLogin()
        a.type("piv_password", "abc12345")
        // The login button stays disabled until an account is entered, even when a password is
        // typed.
        assertFalse(a.view<View>("sv_login").isEnabled)
        a.type("piv_login_account", "13800000001")
        assertTrue(a.view<View>("sv_login").isEnabled)
    }

    @Test
    fun passwordLoginSendsMd5() {
        // Hashes the password the way the server stores it. BigInteger(1, digest) reads the bytes
        // as a positive number, and %032x pads it back to 32 hex digits, so a digest that starts
        // with zero bytes keeps its full length.
        val md5 = String.format("%032x", BigInteger(1, MessageDigest.getInstance("MD5").digest("abc12345".toByteArray())))
        server.add("account", JsonObject().apply { addProperty("mobile", "13800000010"); addProperty("loginName", "zhangsan"); addProperty("password", md5) }, null)
        val a = openLogin()
        a.type("piv_login_account", "zhangsan")
        // A password one digit off is refused first. Logging in by loginName with the right
        // password then gets the account's mobile.
        a.type("piv_password", "abc12346")
        a.click("sv_login")
        assertTrue(waitUntil { lastToast() == "账号或密码错误" })
        a.type("piv_password", "abc12345")
        a.click("sv_login")
        assertTrue(waitUntil { a.isFinishing })
        assertEquals("13800000010", loginService.mobile)
    }

    @Test
    fun agreementMustBeTicked() {
        val a = openLogin()
        a.view<CheckBox>("checkbox").isChecked = false
        a.type("piv_login_account", "13800000001")
        a.type("piv_password", "abc12345")
        a.click("sv_login")
        // With the agreement unticked, the login stops at a tip. Once it is ticked, WeChat login
        // fails only because the app is not installed.
        assertEquals("请先阅读并同意用户协议和隐私政策", tipText())
        a.view<CheckBox>("checkbox").isChecked = true
        a.click("iv_weixin")
        assertEquals("未安装微信", lastToast())
    }

    @Test
    fun loginResumesPendingLegalAuth() {
        // A login that starts with a jump parameter continues to the pending legal-person
        // verification and passes on its session id.
        val a = openLogin(Intent().putExtra("jump", LoginJumpParam("legalPersonAuth", "s-1")))
        a.click("btn_login_way")
        a.type("piv_code", a.sendCode("13800000009", "piv_login_account"))
        a.click("sv_login")
        assertTrue(waitUntil { a.isFinishing })
        val next = nextStarted()!!
        assertEquals(LegalRealAuthActivity::class.java.name, next.component!!.className)
        assertEquals("s-1", next.getStringExtra("sessionId"))
    }

    @Test
    fun unlinkedThirdAccountGoesToBindingLinkedLogsIn() {
        val third = LoginThirdParam().apply { loginType = "huawei"; openId = "o-9"; unionId = "u-9" }
        val a = openLogin()
        // Third-party login is called straight through the presenter. An openId that is not linked
        // yet leads to the binding screen and leaves the user logged out.
        a.mPresenter.thirdLogin(third)
        assertTrue(waitUntil { a.isFinishing })
        val next = nextStarted()!!
        assertEquals(PersonBindAccountActivity::class.java.name, next.component!!.className)
        assertEquals("o-9", next.getParcelableExtra<LoginThirdParam>("key_extra")!!.openId)
        assertFalse(loginService.isLogined())
        val b = open(PersonBindAccountActivity::class.java, next)
        b.type("piv_code", b.sendCode("13800000011"))
        b.click("sv_login")
        assertTrue(waitUntil { b.isFinishing })
        // After binding, the user logs out, and the same third-party login must now succeed with
        // the bound mobile.
        loginService.logout()
        val c = openLogin()
        c.mPresenter.thirdLogin(third)
        assertTrue(waitUntil { loginService.isLogined() })
        assertEquals("13800000011", loginService.mobile)
        // Passes when nothing was started or when the started screen is not the binding screen, so
        // a linked account is not sent to bind again.
        assertNull(nextStarted()?.component?.className?.takeIf { it == PersonBindAccountActivity::class.java.name })
    }
}
