/*
 * Adds the user-module helpers to AppTest. They host the Mine tab in a bare activity, follow a
 * tapped row into the screen it starts, reach views by resource name, and create accounts through
 * the app's own API calls.
 */
package com.cylatix.wuyiti.user

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cylatix.wuyiti.AppTest
import com.cylatix.wuyiti.common.bean.params.LoginParam
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.user.network.UserApi
import com.cylatix.wuyiti.user.ui.mine.PersonMineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import org.weldera.common.widget.input.TextInputView

/** Helpers of the user-module tests: the Mine tab, forms. */
abstract class UserAppTest : AppTest() {
    /**
     * commitNow() makes the fragment's view exist before returning, and settle() lets its first
     * loads run.
     */
    protected fun mine(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().also {
        it.supportFragmentManager.beginTransaction().add(android.R.id.content, PersonMineFragment()).commitNow()
        settle()
    }

    /** Taps the row showing [text] and opens the screen it starts, which must be a [type]. */
    protected fun <A : Activity> Activity.follow(text: String, type: Class<A>): A {
        tap(this, text)
        // The started intent itself goes to open(), so its extras reach the opened screen.
        val next = nextStarted()!!
        assertEquals(type.name, next.component?.className)
        return open(type, next)
    }

    protected fun Activity.type(name: String, text: String) = view<TextInputView>(name).setText(text)

    /**
     * Gives null when no such view exists, so it can be polled before the view appears.
     */
    protected fun Activity.text(name: String): String? = findViewById<TextView>(id(name))?.text?.toString()

    protected fun Activity.click(name: String) = view<View>(name).performClick()

    /** Types the mobile into [field] and taps the page's get-code button until the code is sent; returns the code. */
    protected fun Activity.sendCode(mobile: String, field: String = "piv_account"): String {
        type(field, mobile)
        // The count is taken before the tap, so an earlier 验证码已发送 toast cannot satisfy the wait.
        val n = ShadowToast.shownToastCount()
        click("tv_code_count_down")
        assertTrue(waitUntil { ShadowToast.shownToastCount() > n && lastToast() == "验证码已发送" })
        return server.lastSmsCode(mobile)!!
    }

    /** An account with a password, registered through the app's own API. */
    protected fun register(mobile: String, pwd: String) {
        // The code is read from the test server only after the send call has produced one.
        val key = CommonApi.sendSmsCode(mobile).blockingFirst().data!!.codeKey
        UserApi.personRegister(LoginParam().apply { account = mobile; password = pwd; codeKey = key; code = server.lastSmsCode(mobile) }).blockingFirst()
    }

    protected fun pwdLogin(mobile: String, pwd: String) =
        UserApi.personPasswordLogin(LoginParam().apply { account = mobile; password = pwd }).blockingFirst()
}
