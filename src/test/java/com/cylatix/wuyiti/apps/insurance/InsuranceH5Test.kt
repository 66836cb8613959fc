/*
 * Checks that the insurance entries of PageAppsJumper start the H5 screen with the expected page
 * URL in the WebJumpBean under "key_extra". For the social-insurance page, it also opens the
 * screen and checks that the logged-in account's ID card number reaches the page through the
 * JavaScript that the WebView evaluates.
 */
package com.cylatix.wuyiti.apps.insurance

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.cylatix.wuyiti.apps.loans.FinanceTest
import com.cylatix.wuyiti.apps.ui.social.InsuranceSocialActivity
import com.cylatix.wuyiti.common.bean.common.WebJumpBean
import com.cylatix.wuyiti.common.jump.PageAppsJumper
import com.cylatix.wuyiti.common.jump.PageH5
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class InsuranceH5Test : FinanceTest() {

    /**
     * Searches the view tree depth first. It returns v itself when v is a WebView, otherwise the
     * first WebView found among a ViewGroup's children in child order, or null when there is none.
     */
    private fun web(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { web(g.getChildAt(it)) } }

    @Test
    fun socialInsuranceFillsTheUsersIdCard() {
        login()
        PageAppsJumper.shebao(app)
        val i = started()
        assertEquals(PageH5.getSocialInsuranceUrl(), i.getParcelableExtra<WebJumpBean>("key_extra")!!.url)
        val a = open(InsuranceSocialActivity::class.java, i)
        // Polls through waitUntil because the script may run after the activity has opened. The
        // expected number is the same ID card number that the finance fixtures file for the
        // account.
        assertTrue(waitUntil { shadowOf(web(a.window.decorView)).lastEvaluatedJavascript?.contains("11010519491231002X") == true })
    }

    @Test
    fun huiminbaoOpensTheBrokerPage() {
        PageAppsJumper.gotoBenefitPeople(app)
        assertEquals(PageH5.getBenefitPeopleUrl(), started().getParcelableExtra<WebJumpBean>("key_extra")!!.url)
    }

    @Test
    fun studentInsuranceOpensTheServersUrl() {
        login()
        PageAppsJumper.studentSafeInsurance(app)
        // Only the suffix is compared, so the server's base URL does not matter. The idCard query
        // value must be the logged-in account's number.
        assertTrue(started().getParcelableExtra<WebJumpBean>("key_extra")!!.url!!.endsWith("/h5/studyinsurance?idCard=11010519491231002X"))
    }
}
