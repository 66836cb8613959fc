/*
 * Drives the real-name, legal-representative, loan-applicant and web-login screens against the
 * test server. QR sessions are either created on the server with session() or fetched as the PC
 * page would with pcSession(), then handed to a screen as the sessionId extra. step() names the
 * navigation destination shown, so each test checks both the message and the step where the flow
 * stopped. The camera-dependent flows end at the face step.
 */
package com.cylatix.wuyiti.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.cylatix.wuyiti.common.ui.common.QrCodeScanActivity
import com.cylatix.wuyiti.module.api.service.PersonComApi
import com.cylatix.wuyiti.user.network.UserApi
import com.cylatix.wuyiti.user.ui.account.WebLoginAuthActivity
import com.cylatix.wuyiti.user.ui.auth.legal.LegalRealAuthActivity
import com.cylatix.wuyiti.user.ui.auth.loan.LoanAuthActivity
import com.cylatix.wuyiti.user.ui.auth.person.PersonRealAuthActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.kennyc.view.MultiStateView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.weldera.common.widget.input.TextInputView

/** Person real-name verification, legal-representative, loan-applicant and web-login QR confirmations (up to the camera). */
class RealAuthTest : UserAppTest() {
    /**
     * kv is read as key, value pairs by chunked(2): a, 1, b, 2 adds a=1 and b=2. An odd count
     * leaves a one-item chunk whose it[1] throws. Returns the new session's id.
     */
    private fun session(type: String, vararg kv: String) =
        server.add("qrSession", JsonObject().apply { addProperty("bizType", type); addProperty("status", "wait"); kv.toList().chunked(2).forEach { addProperty(it[0], it[1]) } }, null)["id"].asString

    /** A session as the platform's PC page opens it (/admin/qrSession): the content of its QR code. */
    private fun pcSession(type: String) = JsonParser.parseString(OkHttpClient().newCall(Request.Builder().url("${server.baseUrl()}/admin/qrSession?bizType=$type").build())
        .execute().body!!.string()).asJsonObject["data"].asJsonObject["qrCodeUrl"].asString

    /** From the intro step to the face step, the camera permission granted: the face step waits for a camera (none here). */
    private fun Activity.toFaceStep() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        click("btn_start")
        assertTrue(waitUntil { step() == "人脸识别" })
        assertTrue(waitUntil { text("tv_tips") == "请将人脸放入圆框内" })
    }

    /**
     * The casts and !! fail the test when the activity is not a FragmentActivity or nothing has
     * been navigated to yet.
     */
    private fun Activity.step(): String =
        ((this as FragmentActivity).supportFragmentManager.findFragmentById(id("main_fragment")) as NavHostFragment).navController.currentDestination!!.label.toString()

    @Test
    fun personRealNameIsVerified() {
        login(name = null)
        val a = open(PersonRealAuthActivity::class.java)
        assertEquals("13800000001", a.view<TextInputView>("tv_phone").text)
        a.type("tv_name", "李四")
        // A lower-case x check character is accepted, like the upper-case one in the next test.
        a.type("tv_idcard", "11010519491231002x")
        a.click("btn_next")
        assertTrue(waitUntil { a.step() == "认证结果" })
        assertEquals("实名认证成功", a.text("tv_msg"))
        // The local session and the server's flag must both agree that the account is now
        // verified.
        assertTrue(loginService.isRealVerified())
        assertEquals(true, PersonComApi.isRealNameVerified().blockingFirst().data)
        a.click("btn_finish")
        assertTrue(a.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
    }

    @Test
    fun personRealNameRefusesBadIdCardAndShowsServerMessage() {
        // The first login is expected to leave 13800000002 holding the ID number typed below,
        // which the server then refuses for the second, nameless account.
        login("13800000002")
        login(name = null)
        val a = open(PersonRealAuthActivity::class.java)
        a.type("tv_name", "李四")
        a.type("tv_idcard", "110105194912310021")
        a.click("btn_next")
        // Asserted without waiting, so the check-character test must run before any request.
        assertEquals("身份证号码校验位错误", lastToast())
        a.type("tv_idcard", "11010519491231002X")
        a.click("btn_next")
        assertTrue(waitUntil { lastToast() == "该身份证号已被其他账号实名认证" })
        // After the server's refusal the flow stays on its first step.
        assertEquals("实名认证", a.step())
        assertFalse(loginService.isRealVerified())
    }

    @Test
    fun legalRepresentativeCheckReachesFaceStep() {
        login()
        // The session carries the enterprise and representative data that the screen must prefill.
        val id = session("legalPersonAuth", "businessName", "城西农业合作社", "legalPersonName", "张三", "legalPersonIdCard", "11010519491231002X")
        val a = open(LegalRealAuthActivity::class.java, Intent().putExtra("sessionId", id))
        assertTrue(waitUntil { a.text("tv_company_name") == "城西农业合作社" })
        assertEquals("张三", a.view<TextInputView>("tv_name").text)
        a.click("btn_next")
        assertTrue(waitUntil { a.step() == "实名认证" })
        assertEquals("您好，张三", a.text("tv_name"))
        a.toFaceStep()
    }

    @Test
    fun loanApplicantCheckReachesFaceStep() {
        login()
        // No session here: the name and ID number come straight from extras, so the greeting is
        // read without waiting.
        val a = open(LoanAuthActivity::class.java, Intent().putExtra("name", "张三").putExtra("idCard", "11010519491231002X"))
        assertEquals("您好，张三", a.text("tv_name"))
        a.toFaceStep()
    }

    @Test
    fun legalRepresentativeMismatchShowsServerMessage() {
        login()
        // Same enterprise, another representative: the mismatch comes back as a tip and the flow
        // stays on its first step.
        val id = session("legalPersonAuth", "businessName", "城西农业合作社", "legalPersonName", "王五", "legalPersonIdCard", "110105194912310048")
        val a = open(LegalRealAuthActivity::class.java, Intent().putExtra("sessionId", id))
        assertTrue(waitUntil { a.text("tv_company_name") == "城西农业合作社" })
        a.click("btn_next")
        assertTrue(waitUntil { tip() != null })
        assertEquals("与企业法定代表人信息不一致", tipText())
        assertEquals("法人实名认证", a.step())
    }

    @Test
    fun invalidLegalSessionShowsFailure() {
        login()
        val a = open(LegalRealAuthActivity::class.java, Intent().putExtra("sessionId", "nope"))
        assertTrue(waitUntil { a.step() == "认证结果" })
        assertEquals("二维码无效，请刷新后重新扫码", a.text("tv_msg"))
    }

    @Test
    fun webLoginIsConfirmed() {
        login()
        open(QrCodeScanActivity::class.java).onScanQRCodeSuccess(pcSession("webLogin"))
        // Scanning may start several intents, so they are drained until the web-login one. When
        // nextStarted() returns null the sequence ends and first() throws.
        val web = generateSequence { nextStarted() }.first { it.component?.className == WebLoginAuthActivity::class.java.name }
        val id = web.getStringExtra("sessionId")!!
        val a = open(WebLoginAuthActivity::class.java, web)
        a.click("btn_ok")
        // Success shows in the MultiStateView's empty-state layout, so tv_msg is looked up inside
        // that layout.
        val done = a.view<MultiStateView>("multi_state_view").getView(MultiStateView.ViewState.EMPTY)
        assertTrue(waitUntil { done.findViewById<TextView>(id("tv_msg")).text.toString() == "授权登录成功" })
        // A used session must not be fetched again. If the call succeeded, exceptionOrNull() is
        // null, its string is null and the check fails.
        assertTrue(runCatching { UserApi.getWebLoginSession(id).blockingFirst() }.exceptionOrNull().toString().contains("二维码已使用"))
    }

    @Test
    fun invalidWebLoginSessionShowsServerMessage() {
        login()
        val a = open(WebLoginAuthActivity::class.java, Intent().putExtra("sessionId", "nope"))
        assertTrue(waitUntil { a.text("tv_msg") == "二维码无效，请刷新后重新扫码" })
        a.click("btn_finish")
        assertTrue(a.isFinishing)
    }
}
