/*
 * Checks the in-app browser and the links that lead to it. WebActivity, opened with a WebJumpBean,
 * must show the bean's title and load its url. It must also register a WebAndroidInterface under
 * the name android, whose calls report the login, show toasts and start the login screen. The
 * other tests click the two spans of the about screen's agreement text and open a file preview,
 * then read the WebJumpBean of the activity each one started through nextStarted.
 */
package com.cylatix.wuyiti.common.ui.web

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.children
import com.cylatix.wuyiti.AppTest
import com.cylatix.wuyiti.common.bean.common.WebJumpBean
import com.cylatix.wuyiti.common.jump.PageCommonJumper
import com.cylatix.wuyiti.common.jump.PageH5
import com.cylatix.wuyiti.common.ui.common.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** In-app web page and its JS bridge, agreements, attachment preview. */
class WebTest : AppTest() {

    /**
     * Walks the view tree one level at a time: each step yields the children of the whole previous
     * level, and ifEmpty(null) ends the sequence once only leaves remain. The first WebView in
     * that breadth-first order is returned, and first() throws if there is none.
     */
    private fun webView(a: Activity): WebView = generateSequence(listOf<View>(a.window.decorView)) { l ->
        l.flatMap { (it as? ViewGroup)?.children?.toList().orEmpty() }.ifEmpty { null } }.flatten().filterIsInstance<WebView>().first()

    private fun web(url: String?, title: String?): Activity = open(WebActivity::class.java, Intent().putExtra("key_extra", WebJumpBean(title = title, url = url)))

    @Test
    fun webPageLoadsWithBridge() {
        val bean = login()
        val url = server.baseUrl() + "/h5/#/app/test"
        val a = web(url, "测试页")
        assertEquals("测试页", a.view<TextView>("bar_title").text.toString())
        val wv = webView(a)
        assertEquals(url, shadowOf(wv).lastLoadedUrl)
        val bridge = shadowOf(wv).getJavascriptInterface("android") as WebAndroidInterface
        // The bridge returns the stored login as text, so finding the token in it shows the bridge
        // reads the session that login() created.
        assertTrue(bridge.getLoginInfo()!!.contains(bean.token!!))
        bridge.toast("来自网页")
        settle(300)
        // Read after settle, so the toast the bridge raised has been shown. Its text comes from
        // the message view of the toast's own layout.
        assertEquals("来自网页", ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString())
        bridge.appPersonLogin()
        settle(300)
        assertEquals("com.cylatix.wuyiti.user.ui.account.PersonLoginActivity", nextStarted()?.component?.className)
    }

    @Test
    fun agreementLinksOpenProtocolPages() {
        val a = open(AboutActivity::class.java)
        val text = a.view<TextView>("tv_agreement").text as Spanned
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java)
        assertEquals(2, spans.size)
        // Each span is clicked in turn and its started intent is taken at once, so the list keeps
        // the order the spans have in the text.
        val urls = spans.map { s -> s.onClick(a.view("tv_agreement")); settle(200); nextStarted()!!.getParcelableExtra<WebJumpBean>("key_extra")!! }
        assertEquals(listOf("用户协议", "隐私政策"), urls.map { it.title })
        // Only the second link is compared with a PageH5 builder. The first only has to point
        // under the server's /h5 path.
        assertEquals(PageH5.getProtocolUrl(5), urls[1].url)
        assertTrue(urls[0].url!!.startsWith(server.baseUrl() + "/h5"))
    }

    @Test
    fun documentPreviewGoesToOnlinePreview() {
        val a = web(null, "附件")
        val file = server.baseUrl() + "/files/1/合同.pdf"
        PageCommonJumper.openUrlFilePreview(a, file, "合同.pdf", "合同")
        settle(200)
        val bean = nextStarted()!!.getParcelableExtra<WebJumpBean>("key_extra")!!
        assertEquals(PageH5.getPreviewUrl(file), bean.url)
        assertEquals("合同", bean.title)
    }
}
