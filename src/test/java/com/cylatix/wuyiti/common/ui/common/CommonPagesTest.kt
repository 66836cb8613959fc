/*
 * Drives several common pages and checks effects outside the page: started intents, activity
 * results, the clipboard, values stored through SPStaticUtils, and the saved environment. scan
 * opens the scanner and hands it a decoded string directly, then settles for 800 so the scanner
 * can act. The local started helper drops intents without a component.
 */
package com.cylatix.wuyiti.common.ui.common

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.SPStaticUtils
import com.cylatix.wuyiti.AppTest
import com.cylatix.wuyiti.common.jump.PageCommonJumper
import com.cylatix.wuyiti.common.ui.notopend.NotOpenedActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Scan result, share, about and upgrade, privacy settings, developer mode, not opened. */
class CommonPagesTest : AppTest() {

    /** The next activity started (permission requests aside). */
    private fun started(): Intent? = generateSequence { nextStarted() }.firstOrNull { it.component != null }

    private fun scan(content: String): QrCodeScanActivity =
        open(QrCodeScanActivity::class.java).also { it.onScanQRCodeSuccess(content); settle(800) }

    @Test
    fun scannedCodesGoToTheirJobs() {
        login()
        val web = scan("https://www.platform-one.example/qrcode/session/webLogin?id=S100")
        // A web-login code starts the auth page with the id query value as sessionId, and the
        // scanner reports RESULT_OK.
        val login = started()!!
        assertEquals("com.cylatix.wuyiti.user.ui.account.WebLoginAuthActivity", login.component?.className)
        assertEquals("S100", login.getStringExtra("sessionId"))
        assertEquals(Activity.RESULT_OK, shadowOf(web).resultCode)
        scan("https://www.platform-one.example/qrcode/session/legalPersonAuth?id=S200")
        assertEquals("S200", started()!!.getStringExtra("sessionId"))
        // Text that is not a known link goes to the result page, which shows it. It is also
        // returned as the content result before the scanner finishes.
        val text = scan("村民码 12345")
        val result = started()!!
        assertEquals(QrCodeScanResultActivity::class.java.name, result.component?.className)
        assertEquals("村民码 12345", open(QrCodeScanResultActivity::class.java, result).view<TextView>("tv_msg").text.toString())
        assertEquals("村民码 12345", shadowOf(text).resultIntent.getStringExtra("content"))
        assertTrue(text.isFinishing)
    }

    @Test
    fun shareAppShowsCodeAndCopiesInviteLink() {
        val a = open(ShareAppActivity::class.java, Intent().putExtra("inviteCode", "INV9").putExtra("shareUserId", "u7"))
        assertTrue(waitUntil { a.view<ImageView>("iv_code").drawable != null })
        a.view<View>("btn_copy_link").performClick()
        val link = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        // The copied link starts with the server base URL and carries both extras as query
        // parameters.
        assertTrue(link, link.startsWith(server.baseUrl()) && link.contains("inviteCode=INV9") && link.contains("shareUserId=u7"))
    }

    @Test
    fun aboutOffersPublishedNewVersion() {
        // Publishes version code 2, named 1.1.0 and not forced, so the about page, running 1.0.0,
        // must offer it.
        server.add("versions", JsonObject().apply {
            addProperty("type", "0"); addProperty("module", "villager"); addProperty("versionCode", 2); addProperty("versionName", "1.1.0")
            addProperty("forceUpdate", 0); addProperty("updateContent", "修复问题"); addProperty("downloadUrl", server.baseUrl() + "/files/9/v.apk")
        }, null)
        val b = open(AboutActivity::class.java)
        assertTrue(b.view<TextView>("tv_app_version").text.contains("1.0.0"))
        assertTrue(waitUntil { b.view<View>("has_new_version").visibility == View.VISIBLE })
        b.view<View>("has_new_version").performClick()
        assertTrue(waitUntil { shadowOf(app).peekNextStartedActivity() != null })
        // The page the click starts is opened by its class name, and the dialog it then shows must
        // name V1.1.0.
        open(Class.forName(nextStarted()!!.component!!.className) as Class<Activity>, shadowOf(app).nextStartedActivity ?: Intent())
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("V1.1.0", dialog.findViewById<TextView>(id("tv_app_version")).text.toString())
    }

    @Test
    fun privacySwitchIsStoredAndRowsOpenAppSettings() {
        val a = open(SecretSettingActivity::class.java)
        a.view<View>("push_switch").performClick()
        // Each click flips the recommend flag. The getter default is the opposite of the expected
        // value, so a missing key fails.
        assertFalse(SPStaticUtils.getBoolean("recommend", true))
        a.view<View>("push_switch").performClick()
        assertTrue(SPStaticUtils.getBoolean("recommend", false))
        // The camera row opens the system app-details screen for this package.
        a.view<View>("ll_camera").performClick()
        val i = nextStarted()!!
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", i.action)
        assertEquals("package:" + app.packageName, i.dataString)
    }

    @Test
    fun developerModeSavesEditedEnvironment() {
        val a = open(DevelopModeActivity::class.java)
        a.view<View>("tv_env_edit").performClick()
        val edit = ShadowDialog.getLatestDialog() as AlertDialog
        edit.findViewById<EditText>(id("base_et"))!!.setText("http://10.0.0.9:8080/api")
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs the main looper so the dialog's callback can update tv_env_config.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(a.view<TextView>("tv_env_config").text.contains("http://10.0.0.9:8080/api"))
        a.view<View>("btn_ok").performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle() // the restart it then schedules is left unrun
        // The edited base URL must appear in the stored env_config string.
        assertTrue(SPStaticUtils.getString("env_config").contains("http://10.0.0.9:8080/api"))
    }

    @Test
    fun notOpenedPageShowsTitleAndMessage() {
        // notOpenedPage starts NotOpenedActivity. That intent is replayed into a real page to read
        // its title and message.
        PageCommonJumper.notOpenedPage(app, "网上调解", "该功能暂未开放")
        val a = open(NotOpenedActivity::class.java, nextStarted()!!)
        assertEquals("网上调解", a.view<TextView>("bar_title").text.toString())
        assertEquals("该功能暂未开放", a.view<TextView>("tv_msg").text.toString())
    }
}
