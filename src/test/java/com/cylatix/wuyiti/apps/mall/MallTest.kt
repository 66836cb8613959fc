/*
 * Checks the mall web screens. The user's mall opens the site of the county in the profile, the
 * merchant back office opens the shop home, and each of them leaves a login holding an access
 * token in IPersonLoginService. The last test logs in while the back office is stopped and expects
 * a new hosted fragment and the shop URL once the screen is restarted.
 */
package com.cylatix.wuyiti.apps.mall

import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.cylatix.wuyiti.apps.pay.AppsTest
import com.cylatix.wuyiti.apps.ui.mall.MallActivity
import com.cylatix.wuyiti.apps.ui.mall.MallShopActivity
import com.cylatix.wuyiti.common.services.IPersonLoginService
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MallTest : AppsTest() {
    /**
     * The last URL loaded into the first WebView in the window, or null when the window has no
     * WebView.
     */
    private fun android.app.Activity.url(): String? = find(window.decorView, WebView::class.java)?.let { shadowOf(it).lastLoadedUrl }

    @Test
    fun mallOpensSiteOfUsersCountyWithMallLogin() {
        // livesIn sets the profile's county, which decides which mall site opens.
        login(); livesIn()
        val a = open(MallActivity::class.java)
        // The whole URL is compared against the test server's base, so any extra path or query
        // fails the check.
        assertTrue(waitUntil { a.url() == server.baseUrl() + "/h5/mall/ms1" })
        assertTrue(a.shows("环江毛南族自治县"))
        assertTrue(ARouter.getInstance().navigation(IPersonLoginService::class.java).mallLoginInfo!!.contains("accessToken"))
    }

    @Test
    fun merchantBackOfficeGetsShopLoginAndHomeUrl() {
        login()
        val a = open(MallShopActivity::class.java)
        assertTrue(waitUntil { a.url() == server.baseUrl() + "/mshoph5" })
        assertTrue(ARouter.getInstance().navigation(IPersonLoginService::class.java).mallShopLoginInfo!!.contains("accessToken"))
    }

    @Test
    fun merchantBackOfficeReloadsForLoginMadeWhileItIsInTheBackground() {
        // Built by hand instead of with open() so that its lifecycle can be driven; setup creates,
        // starts and resumes it.
        val c = Robolectric.buildActivity(MallShopActivity::class.java).setup()
        settle()
        val fm = c.get().supportFragmentManager
        // Keeps the fragment that was shown while logged out, so its identity can be compared
        // after the restart.
        val loggedOut = fm.findFragmentById(id("basic_core_fl_fragment"))
        c.pause().stop()
        login()
        settle()
        c.restart().resume()
        // A different fragment instance must be hosted after the restart; the same instance
        // reloaded does not pass.
        assertTrue(waitUntil { fm.findFragmentById(id("basic_core_fl_fragment")).let { it != null && it !== loggedOut } })
        assertTrue(waitUntil { c.get().url() == server.baseUrl() + "/mshoph5" })
    }
}
