/*
 * Exercises the request layer against BackendServer. It covers signed calls before login against
 * token calls after it, the sign data EncryptApiUrl.createSignData builds, parameters and an
 * uploaded file reaching the server, and how ConcatHttp.execute reports a refused call or an
 * expired token. Most calls run with blockingFirst. Where the callback path is the point, the call
 * goes through failure().
 */
package com.cylatix.wuyiti.module.api

import android.util.Base64
import com.cylatix.wuyiti.AppTest
import com.cylatix.wuyiti.common.bean.user.person.PersonLoginBean
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.convert.EncryptApiUrl
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.user.network.UserApi
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.net.URLDecoder

/** The request layer every job rests on, seen through the stand-in server. */
class ApiLayerTest : AppTest() {

    /** Runs the call as the screens do and returns the message of its error callback (null on success). */
    private fun <T> failure(call: Observable<out BaseResponse<out T?>>): String? {
        // ConcatHttp.execute returns before the answer arrives, so both values are set from the
        // callbacks and read only after waitUntil.
        var done = false
        var msg: String? = null
        ConcatHttp.execute(call, object : RespCallback<T>() {
            override fun onDataSuccess(data: T?) { done = true }
            override fun onFailure(errorMsg: String?) { msg = errorMsg; done = true }
        })
        assertTrue(waitUntil { done })
        return msg
    }

    @Test
    fun signedBeforeLoginAndSentWithTokenAfter() {
        loginService.logout()
        // signed: the server can't read the type and answers every dictionary
        val signed = CommonApi.queryDicByType("health_status").blockingFirst().data!!
        assertTrue(signed.map { it.type }.toSet().size > 1)
        login()
        assertEquals(listOf("healthy", "chronic", "disabled"), CommonApi.queryDicByType("health_status").blockingFirst().data!!.map { it.code })
    }

    @Test
    fun signDataHoldsRsaBlocksOfTheEmbeddedKeys() {
        // Each pair is a sign key (null meaning the default) and the block size expected for it.
        // The check is that the sign is made of whole blocks: for "V1" its length must be a
        // multiple of 128.
        for ((signKey, block) in listOf(null to 512, "V1" to 128, "V2" to 512)) {
            val form = EncryptApiUrl.createSignData("{\"remark\":\"${"长".repeat(100)}\"}", signKey)
            // Splits the url-encoded form at '&' and at the first '=' of each pair, then
            // url-decodes the values, so Base64 characters such as '+' come back as they were
            // sent.
            val p = form.split("&").associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            // Every key must give a 32-character nonce.
            assertEquals(32, p["nonce"]!!.length)
            val sign = Base64.decode(p["sign"], Base64.DEFAULT)
            assertTrue("$signKey: ${sign.size}", sign.isNotEmpty() && sign.size % block == 0)
        }
    }

    @Test
    fun parametersAndFilesReachTheServer() {
        // The server echoes the deviceId it received, which shows the parameter reached it.
        assertEquals("dev-42", CommonApi.heartBitAction("dev-42", "android", "1.0", "1", null, null, null).blockingFirst().data!!["deviceId"])
        assertEquals(setOf("桂林市", "河池市"), CommonApi.queryRegionByParentId("450000000000").blockingFirst().data!!.map { it.regionName }.toSet())
        login()
        val file = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val url = CommonApi.uploadFile(file.path).blockingFirst().data!!
        // The returned url is fetched with a separate OkHttpClient, outside the app's own client,
        // to compare the stored bytes with the four bytes written.
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes())
    }

    @Test
    fun refusedCallGivesTheServerMessageAndKeepsTheLogin() {
        login()
        assertEquals("地区不存在", failure(CommonApi.queryRegionDetail("999")))
        // A business refusal reaches onFailure with the server's message and leaves the session
        // alone, unlike the expired token case below.
        assertTrue(loginService.isLogined())
    }

    @Test
    fun expiredTokenLogsOutAndOpensLogin() {
        // Logs in with a token the server does not know, so the first call that needs the token
        // gets the expiry answer.
        loginService.login(PersonLoginBean(id = "1", token = "stale"), null)
        assertEquals("登录已失效，请重新登录", failure(UserApi.querySubjectObjectionAppealList()))
        assertFalse(loginService.isLogined())
        // Polled, because the login screen may be started after the failure callback has returned.
        assertTrue(waitUntil { nextStarted()?.component?.className?.endsWith("PersonLoginActivity") == true })
    }
}
