/*
 * Opens PersonMainActivity after a login and checks what it builds from the server's data: the
 * five-page pager and its bottom tabs, the AI mask on first run, the banner, notices, news and hot
 * lists, the function grid, the to-do counts and the coupon entry. It also covers the unpaid bus
 * fare dialog and the version check on resume. main() waits a fixed 2.5 s after opening, so the
 * home requests have answered before anything is read. started() skips intents without a
 * component, and web() takes the WebJumpBean from the next one.
 */
package com.cylatix.wuyiti.person.ui.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SPStaticUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cylatix.wuyiti.AppTest
import com.cylatix.wuyiti.common.bean.common.NewsInfoBean
import com.cylatix.wuyiti.common.bean.common.WebJumpBean
import com.cylatix.wuyiti.common.jump.PageH5
import com.cylatix.wuyiti.person.ui.func.PersonFuncActivity
import com.google.gson.JsonObject
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The main screen's tabs, the home dashboard and grid, and what the main screen checks by itself. */
class MainScreenTest : AppTest() {

    /** Shows page [page] of the home function grid (a looping banner: page n is item n + 1). */
    private fun gridPage(a: Activity, page: Int) {
        views(a.view("fun_banner")).filterIsInstance<ViewPager2>().first().currentItem = page + 1
        // The settle lets the chosen grid page lay out, so tap can find its labels. For page 1 the
        // item set is 2.
        settle(300)
    }

    /**
     * Drains started intents until one names a component, skipping implicit ones. It returns null
     * when none is left.
     */
    private fun started(): Intent? = generateSequence { nextStarted() }.firstOrNull { it.component != null }

    private fun web(): WebJumpBean = started()!!.getParcelableExtra("key_extra")!!

    private fun main(): Activity = open(PersonMainActivity::class.java).also { settle(2500) }

    @Test
    fun tabsLifeOpensMallAndAiOverlayOpensAssistant() {
        val bean = login()
        SPStaticUtils.remove("isShowAiMask", true) // first run on this device
        val a = main()
        assertEquals(5, a.view<ViewPager>("view_pager").adapter!!.count)
        assertEquals(View.VISIBLE, a.view<View>("layout_ai_mask").visibility)
        a.view<View>("btn_try_now").performClick()
        settle(300)
        // Only the part before the first '&' is compared, so the parameters after it may differ
        // from the url built here.
        assertTrue(web().url!!.startsWith(PageH5.getAiH5(bean.id, null).substringBefore("&")))
        a.view<ViewGroup>("ll_bottom_tab").getChildAt(1).performClick()
        settle(300)
        // The mall opens as its own activity.
        assertEquals("com.cylatix.wuyiti.apps.ui.mall.MallActivity", started()?.component?.className)
        // The pager stays on the first page, so this tab starts a screen instead of switching
        // pages.
        assertEquals(0, a.view<ViewPager>("view_pager").currentItem)
    }

    @Test
    fun homeShowsServerContentAndOpensNews() {
        login()
        val a = main()
        // realCount is the number of banner pages the server sent, here two.
        assertEquals(2, a.view<Banner<*, *>>("banner").realCount)
        assertEquals(View.VISIBLE, a.view<View>("ll_notice").visibility)
        val news = a.view<RecyclerView>("news_recyclerview")
        assertTrue(waitUntil { (news.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() })
        assertEquals(listOf("n1"), (news.adapter as BaseQuickAdapter<NewsInfoBean, *>).data.map { it.id })
        assertEquals(listOf("n3"), (a.view<RecyclerView>("hot_recyclerview").adapter as BaseQuickAdapter<NewsInfoBean, *>).data.map { it.id })
        assertTrue("no 去实名 for a verified user", waitUntil { !a.view<View>("btn_login").isShown })
        news.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(300)
        assertEquals(PageH5.getNewsH5Url("n1"), web().url)
    }

    @Test
    fun gridOpensCreditScenesAndAllFunctions() {
        login()
        val a = main()
        gridPage(a, 1)
        tap(a, "公交")
        assertEquals(PageH5.getCreditPowerUrl("bus"), web().url)
        tap(a, "医院")
        assertEquals("com.cylatix.wuyiti.common.ui.notopend.NotOpenedActivity", started()?.component?.className)
        val all = open(PersonFuncActivity::class.java)
        tap(all, "创建信息")
        assertEquals("com.cylatix.wuyiti.subject.ui.collect.CollectCreateActivity", started()?.component?.className)
    }

    @Test
    fun todoCountsDraftsAndCouponNeedsPermission() {
        login()
        // Seeds three collections for the first user, two drafts and one rejected. The to-do list
        // groups these into two rows with counts 2 and 1.
        for (s in listOf("draft", "draft", "reject")) server.add("collect", JsonObject().apply { addProperty("subjectType", "farmer"); addProperty("auditStatus", s) }, "13800000001")
        val a = main()
        val todo = a.view<RecyclerView>("todo_recycler_view")
        assertTrue(waitUntil { (todo.adapter as BaseQuickAdapter<*, *>).data.size == 2 })
        // Counts are strings, and the rows come in the order draft, then reject.
        assertEquals(listOf("2", "1"), (todo.adapter as BaseQuickAdapter<Map<String, String>, *>).data.map { it["count"] })
        todo.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(300)
        // The first row, the drafts, opens a screen for farmer collections.
        assertEquals("farmer", started()!!.getStringExtra("subjectType"))
        a.view<View>("coupon_activity").performClick()
        settle(300)
        assertEquals(PageH5.getCouponActivityH5Url(), web().url)
        // A second user without a name is then logged in, and that user's main screen hides the
        // coupon entry.
        login("13800000002", name = null)
        val b = main()
        assertTrue(waitUntil { b.view<View>("coupon_activity").visibility == View.GONE })
    }

    @Test
    fun unpaidBusFareAsksToPay() {
        login()
        // The bill is created before main(), so the check the main screen makes when it starts
        // finds it unpaid.
        val bill = server.busPay("13800000001", 3.0, "公交乘车")
        main()
        // The pay prompt is the latest dialog, and tap looks for its button by text inside that
        // dialog's window.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "去支付")
        val i = started()!!
        assertEquals("com.cylatix.wuyiti.apps.ui.buspay.BusPayCashierActivity", i.component?.className)
        // The cashier gets the bill: its bizTradeNo appears in the string form of the key_extra
        // value.
        assertTrue(i.extras!!.get("key_extra").toString().contains(bill.get("bizTradeNo").asString))
    }

    @Test
    fun newerVersionIsOfferedOnResume() {
        // A villager version entry with versionCode 2 is added before the screen opens, so the
        // check made on resume can find it.
        server.add("versions", JsonObject().apply {
            addProperty("type", "0"); addProperty("module", "villager"); addProperty("versionCode", 2); addProperty("versionName", "1.1.0")
        }, null)
        main()
        // Other screens may be started first, so every queued intent is scanned for the version
        // screen.
        assertTrue(waitUntil { generateSequence { nextStarted() }.any { it.component?.className?.endsWith("VersionActivity") == true } })
    }
}
