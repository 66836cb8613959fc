/*
 * Checks the policy hub, the talent policy detail page and the credit publicity page against the
 * test server. What the hub shows depends on the region set with livesIn. The default region sees
 * a county policy beside the shared ones, another region code sees only the shared ones, and a
 * user with no region gets a prompt that closes the hub when refused. Detail pages show server
 * fields or the server's error message. Publicity rows and dates are compared cell by cell, with
 * dates built from the test's own clock.
 */
package com.cylatix.wuyiti.apps.policy

import android.content.Intent
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import com.cylatix.wuyiti.apps.pay.AppsTest
import com.cylatix.wuyiti.apps.ui.publicity.CreditPublicityActivity
import com.cylatix.wuyiti.apps.ui.syspolicy.SysPolicyListActivity
import com.cylatix.wuyiti.apps.ui.syspolicy.TalentPolicyDetailActivity
import com.cylatix.wuyiti.common.bean.common.WebJumpBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

class PolicyTest : AppsTest() {
    @Test
    fun policyHubListsPoliciesForUsersCountyAndOpensDetail() {
        login(); livesIn()
        val a = open(SysPolicyListActivity::class.java)
        // Waits for two entries, one of them the county policy, before tapping the first.
        assertTrue(waitUntil { a.list().adapter!!.itemCount == 2 && a.shows("环江毛南族自治县农户小额信贷贴息") })
        a.list().click(0)
        val jump = started().getParcelableExtra<WebJumpBean>("key_extra")!!
        // The detail is a web page whose URL must lie under the server's /h5 path and end with id
        // sp1. The URL doubles as the failure message so a mismatch prints it.
        assertTrue(jump.url!!, jump.url!!.startsWith(server.baseUrl() + "/h5") && jump.url!!.endsWith("?id=sp1"))
    }

    @Test
    fun policyHubOutsideCountyOmitsCountyPolicies() {
        login(); livesIn("450321000000")
        val a = open(SysPolicyListActivity::class.java)
        assertTrue(waitUntil { a.shows("广西耕地地力保护补贴") })
        // Checked only after a shared policy has appeared, so a missing county entry is not just a
        // page still loading.
        assertFalse(a.shows("环江毛南族自治县农户小额信贷贴息"))
    }

    @Test
    fun policyHubAsksForProfileRegionFirst() {
        login()
        val a = open(SysPolicyListActivity::class.java)
        assertTrue(waitUntil { dialogText() == "请继续完善信息" })
        // Declining the profile prompt must finish the hub.
        dialogClick("basic_ui_tv_dialog_tip_no")
        assertTrue(a.isFinishing)
    }

    @Test
    fun talentPolicyDetailShowsPolicy() {
        login()
        val a = open(TalentPolicyDetailActivity::class.java, Intent().putExtra("id", "tp1"))
        assertTrue(waitUntil { a.view<TextView>("tv_title").text == "乡村振兴人才返乡创业扶持办法" })
        // The document number is read only after the title shows the detail has loaded.
        assertEquals("环人社发〔2025〕3号", a.view<TextView>("tv_docNum").text.toString())
    }

    @Test
    fun unknownTalentPolicyShowsServerMessageAndCloses() {
        login()
        val a = open(TalentPolicyDetailActivity::class.java, Intent().putExtra("id", "nope"))
        // An unknown id yields the server's message in a tip dialog, and confirming it closes the
        // page.
        assertTrue(waitUntil { dialogText() == "政策不存在" })
        dialogClick("basic_ui_tv_dialog_tip_yes")
        assertTrue(a.isFinishing)
    }

    @Test
    fun creditPublicityListsVillageFarmers() {
        login(); farmer()
        val a = open(CreditPublicityActivity::class.java)
        val table = a.view<TableLayout>("table_layout")
        // Two children: the header row and one row for the single farmer in the village.
        assertTrue(waitUntil { table.childCount == 2 })
        // the row's cells in the header's columns: seq, name, town, village, tun, level
        val row = table.getChildAt(1) as TableRow
        assertEquals(listOf("1", "张三", "思恩镇", "城西村", "下寨屯", "AA"), (0 until row.childCount).map { (row.getChildAt(it) as TextView).text.toString() })
        // The publicity period runs from today to seven days later and is signed today, so the
        // expected text is built from LocalDate.now.
        val day = LocalDate.now()
        assertEquals("环江毛南族自治县思恩镇城西村", a.view<TextView>("tv_area_name").text.toString())
        assertEquals("公示期间: $day 至 ${day.plusDays(7)}", a.view<TextView>("tv_publicityDate").text.toString())
        assertEquals("落款时间: $day", a.view<TextView>("tv_signDate").text.toString())
    }
}
