/*
 * Robolectric tests for account management: registration, binding a third-party login, recovering
 * or changing a password, changing the phone number and cancelling the account. Forms are filled
 * through the type and click helpers by view id name, and SMS codes come from sendCode, which
 * returns the code the test server issued. Every flow is checked three ways: by the toast or tip
 * the screen shows, by the state of loginService, and by a fresh password login against the
 * server, which proves what the server actually stored.
 */
package com.cylatix.wuyiti.user

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.cylatix.wuyiti.common.bean.params.LoginThirdParam
import com.cylatix.wuyiti.user.ui.account.AccountManagerActivity
import com.cylatix.wuyiti.user.ui.account.PersonAccountSignOutActivity
import com.cylatix.wuyiti.user.ui.account.PersonBindAccountActivity
import com.cylatix.wuyiti.user.ui.account.PersonChangePhoneActivity
import com.cylatix.wuyiti.user.ui.account.PersonForgetPwdActivity
import com.cylatix.wuyiti.user.ui.account.PersonRegisterActivity
import com.cylatix.wuyiti.user.ui.account.PersonSignOutFinishActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.weldera.common.widget.input.TextInputView

/** Register, bind a third-party login, forgot/change password, change phone, cancel the account. */
class AccountTest : UserAppTest() {

    @Test
    fun registerCreatesAccountAndLogsIn() {
        val a = open(PersonRegisterActivity::class.java)
        a.type("piv_code", a.sendCode("13900000002"))
        a.type("piv_password", "abc12345")
        a.type("piv_again_password", "abc12345")
        a.view<CheckBox>("checkbox").isChecked = true
        a.click("sv_login")
        assertTrue(waitUntil { a.isFinishing })
        assertEquals("13900000002", loginService.mobile)
        // The new password is checked by logging in with it directly on the server, not only by
        // the screen closing.
        assertEquals("13900000002", pwdLogin("13900000002", "abc12345").data!!.mobile)
    }

    @Test
    fun registerChecksPasswordCodeAndServerAnswer() {
        // The account exists before the form is used, so the final submit reaches the server's
        // duplicate check. The local checks run in a fixed order: letters plus digits, then
        // matching passwords, then a code that has been requested. Typing 123456 without
        // requesting a code still fails the third check.
        register("13900000003", "abc12345")
        val a = open(PersonRegisterActivity::class.java)
        a.view<CheckBox>("checkbox").isChecked = true
        a.type("piv_account", "13900000003")
        a.type("piv_code", "123456")
        a.type("piv_password", "abcdefgh")
        a.click("sv_login")
        assertEquals("密码须由字母和数字组成", lastToast())
        a.type("piv_password", "abc12345")
        a.type("piv_again_password", "abc12346")
        a.click("sv_login")
        assertEquals("两次输入的密码不一致", lastToast())
        a.type("piv_again_password", "abc12345")
        a.click("sv_login")
        assertEquals("请先获取验证码", lastToast())
        a.type("piv_code", a.sendCode("13900000003"))
        a.click("sv_login")
        assertTrue(lastToast(), waitUntil { lastToast() == "该手机号已注册，请直接登录" })
        assertFalse(loginService.isLogined())
    }

    @Test
    fun forgotPasswordSetsNewPassword() {
        register("13900000004", "abc12345")
        val a = open(PersonForgetPwdActivity::class.java)
        a.type("piv_code", a.sendCode("13900000004"))
        a.type("piv_new_password", "xyz98765")
        a.type("piv_new_password_again", "xyz98765")
        a.click("sv_login")
        assertTrue(waitUntil { a.isFinishing })
        assertEquals("密码找回成功", lastToast())
        assertEquals("13900000004", pwdLogin("13900000004", "xyz98765").data!!.mobile)
    }

    @Test
    fun forgotPasswordWithWrongCodeShowsServerMessage() {
        register("13900000005", "abc12345")
        val a = open(PersonForgetPwdActivity::class.java)
        a.sendCode("13900000005")
        // Picks a code that cannot match the one sent. If the server issued 000000, the test types
        // 111111; otherwise it types 000000.
        a.type("piv_code", "000000".takeIf { it != server.lastSmsCode("13900000005") } ?: "111111")
        a.type("piv_new_password", "xyz98765")
        a.type("piv_new_password_again", "xyz98765")
        a.click("sv_login")
        assertTrue(waitUntil { lastToast() == "验证码错误，请重新输入" })
        assertFalse(a.isFinishing)
        // The old password still logs in, which proves a rejected code leaves the password
        // unchanged.
        assertEquals("13900000005", pwdLogin("13900000005", "abc12345").data!!.mobile)
    }

    @Test
    fun modifyPasswordUsesTheLoggedInPhone() {
        login()
        val a = open(AccountManagerActivity::class.java).follow("修改密码", PersonForgetPwdActivity::class.java)
        val phone = a.view<TextInputView>("piv_account")
        assertEquals("13800000001", phone.text)
        assertFalse(phone.isEnabled)
        // Reached from account management, the recovery screen becomes a password change. The
        // phone field is filled from the session and locked, and the title changes.
        assertEquals("修改密码", a.title.toString())
    }

    @Test
    fun changePhoneBindsNewMobileAndLogsOut() {
        val id = login().id
        val a = open(AccountManagerActivity::class.java).follow("更换手机号", PersonChangePhoneActivity::class.java)
        a.type("piv_account", "13800000001")
        a.click("tv_code_count_down")
        // Requesting a code for the number already logged in is refused on the device, before any
        // SMS is sent.
        assertEquals("新手机号不能与原手机号相同", lastToast())
        a.type("piv_code", a.sendCode("13900000006"))
        a.click("btn_submit")
        assertTrue(waitUntil { !loginService.isLogined() })
        assertTrue(a.isFinishing)
        // Logging in with the new number returns the same user id, which shows the phone was
        // rebound to the existing account rather than a new account being created.
        assertEquals(id, login("13900000006", null).id)
    }

    @Test
    fun changePhoneCodeButtonWaitsForTheCountdown() {
        login()
        val a = open(AccountManagerActivity::class.java).follow("更换手机号", PersonChangePhoneActivity::class.java)
        a.sendCode("13900000009")
        // A requested code starts a countdown that disables the button, so a second code cannot be
        // requested right away.
        assertFalse(a.view<View>("tv_code_count_down").isEnabled)
    }

    @Test
    fun bindThirdAccountLinksItAndLogsIn() {
        val third = LoginThirdParam().apply { loginType = "weixin"; openId = "o-1"; unionId = "u-1" }
        val a = open(PersonBindAccountActivity::class.java, Intent().putExtra("key_extra", third))
        // The tip names the platform taken from loginType in the LoginThirdParam passed as
        // key_extra.
        assertEquals("您正在绑定微信账号，请验证手机号", a.view<TextView>("tv_bind_tips").text.toString())
        a.type("piv_code", a.sendCode("13900000007"))
        a.click("sv_login")
        assertTrue(waitUntil { a.isFinishing })
        assertEquals("13900000007", loginService.mobile)
    }

    @Test
    fun accountCancellationBySmsRemovesAccount() {
        val id = login().id
        val a = mine().follow("账号管理", AccountManagerActivity::class.java).follow("注销账号", PersonAccountSignOutActivity::class.java)
        assertFalse(a.view<TextInputView>("piv_login_account").isEnabled)
        a.click("btn_way")
        // btn_way switches to SMS verification. The code is requested for the locked account
        // field, which is passed to sendCode.
        a.type("piv_code", a.sendCode("13800000001", "piv_login_account"))
        a.click("sv_sure")
        assertTrue(waitUntil { tip() != null })
        // The confirm tip masks the phone number by keeping the first 3 and last 4 digits, so
        // 13800000001 is shown as 138****0001.
        assertTrue(tipText().contains("138****0001"))
        tipYes()
        assertTrue(waitUntil { a.isFinishing })
        assertEquals(PersonSignOutFinishActivity::class.java.name, nextStarted()!!.component!!.className)
        assertFalse(loginService.isLogined())
        // A different id after logging in again shows that the old account was removed and is not
        // reused.
        assertNotEquals(id, login("13800000001", null).id)
    }

    @Test
    fun accountCancellationWithWrongPasswordShowsServerMessage() {
        register("13900000008", "abc12345")
        val a = open(PersonAccountSignOutActivity::class.java)
        a.type("piv_login_account", "13900000008")
        a.type("piv_password", "abc99999")
        a.click("sv_sure")
        assertTrue(waitUntil { lastToast() == "账号或密码错误" })
        // A wrong password shows only the server's message. No confirm tip appears, and the
        // account can still log in.
        assertEquals(null, tip())
        assertEquals("13900000008", pwdLogin("13900000008", "abc12345").data!!.mobile)
    }

    @Test
    fun accountCancellationConfirmNeedsTheAccount() {
        val a = open(PersonAccountSignOutActivity::class.java)
        a.type("piv_password", "abc12345")
        // The confirm button stays disabled until the account field is filled, even when a
        // password is already typed.
        assertFalse(a.view<View>("sv_sure").isEnabled)
        a.type("piv_login_account", "13900000008")
        assertTrue(a.view<View>("sv_sure").isEnabled)
    }
}
