/*
 * Drives the bus-payment pages under Robolectric against the test server inherited from AppsTest.
 * The flows covered are: billing the account behind a ride code, paying a bill through the
 * cashier, opening bills from the list, saving a default pay method, making a fixed code for a
 * family member, and reading a bill's result page. Bills are seeded through order, and the
 * server's view of a bill is read back through result, so each test checks both the screen and the
 * server. Pages load asynchronously, so UI checks poll with waitUntil instead of asserting at
 * once.
 */
package com.cylatix.wuyiti.apps.pay

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.ui.buspay.BusPayCashierActivity
import com.cylatix.wuyiti.apps.ui.buspay.BusPayDetailActivity
import com.cylatix.wuyiti.apps.ui.buspay.BusPayRecordActivity
import com.cylatix.wuyiti.apps.ui.buspay.PaySettingActivity
import com.cylatix.wuyiti.apps.ui.qrcode.CodeMainFragment
import com.cylatix.wuyiti.common.bean.pay.BizBusPayBean
import com.cylatix.wuyiti.module.api.service.PersonComApi
import org.robolectric.Robolectric
import com.cylatix.wuyiti.apps.ui.qrcode.FixCodeDescActivity
import com.cylatix.wuyiti.apps.ui.qrcode.FixCodeGenerateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PayTest : AppsTest() {
    /**
     * Creates a 2.0 bill on the server for one fixed account. The returned JSON carries id, used
     * to change the bill's status, and bizTradeNo, used to look it up or to match what the app
     * passes on.
     */
    private fun order() = server.busPay("13800000001", 2.0, "公交车费")
    /**
     * Blocks on the first emission of the pay-result query. data!! throws, failing the test, when
     * the server returns no data for that number.
     */
    private fun result(no: String) = AppsModuleApi.queryOrderPayResult(no).blockingFirst().data!!

    @Test
    fun rideCodeShowsAccountQrAndBusOrderOpensCashier() {
        login(); farmer()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, CodeMainFragment()).commitNow()
        var qr: ImageView? = null
        // Polls until the QR image has a tag and keeps the view in qr. The tag is later billed as
        // the payer, tying the code on screen to the account charged.
        assertTrue(waitUntil { host.findViewById<ImageView>(id("iv_qr_code"))?.also { qr = it }?.tag != null })
        assertTrue(host.shows("张三"))
        settle(3000)
        // Billing the account behind the shown code must make the app start the cashier by itself,
        // carrying the same bizTradeNo in a parcel under key_extra.
        val bill = server.busPay(qr!!.tag as String, 2.0, "公交车费")
        val next = started()
        assertEquals(BusPayCashierActivity::class.java.name, next.component!!.className)
        assertEquals(bill["bizTradeNo"].asString, next.getParcelableExtra<BizBusPayBean>("key_extra")!!.bizTradeNo)
    }

    @Test
    fun cashierPaysOrderThroughChosenChannel() {
        login(); farmer()
        val no = order()["bizTradeNo"].asString
        // The cashier is fed the server's pay result converted with toBizBusPay, the same kind of
        // parcel the ride-code path hands over.
        val a = open(BusPayCashierActivity::class.java, Intent().putExtra("key_extra", result(no).toBizBusPay()))
        // The bill was made for 2.0, yet the cashier shows 1.7 as the amount actually due.
        assertEquals("1.7", a.view<TextView>("tv_actualAmt").text.toString())
        a.view<View>("btn_pay").performClick()
        // Paying before a channel is chosen only raises this toast and starts nothing.
        assertEquals("请选择支付方式", lastToast())
        val modes = a.view<RecyclerView>("pay_mode")
        // Three channels load. Position 1 is the one the server afterwards records as alipay.
        assertTrue(waitUntil { modes.adapter!!.itemCount == 3 })
        modes.click(1)
        a.view<View>("btn_pay").performClick()
        // Success is judged on the server, where txnChannel must turn to alipay. The page then
        // started must carry the bizTradeNo as a plain string extra.
        assertTrue(waitUntil { result(no).txnChannel == "alipay" })
        assertEquals(no, started().getStringExtra("bizTradeNo"))
    }

    @Test
    fun billsListOpensCashierForUnpaidAndResultForPaid() {
        login(); farmer()
        val paid = order()
        // Status 1 marks the first bill paid. The second bill, made afterwards, stays unpaid.
        server.setStatus("bill", paid["id"].asString, "1", null, null)
        val unpaid = order()
        val a = open(BusPayRecordActivity::class.java)
        assertTrue(waitUntil { a.list().adapter!!.itemCount == 2 })
        // The unpaid bill is at position 0 and opens the cashier with a parcel. The paid bill at
        // position 1 passes only the bizTradeNo string, as the result page expects.
        a.list().click(0)
        assertEquals(unpaid["bizTradeNo"].asString, started().getParcelableExtra<BizBusPayBean>("key_extra")!!.bizTradeNo)
        a.list().click(1)
        assertEquals(paid["bizTradeNo"].asString, started().getStringExtra("bizTradeNo"))
    }

    @Test
    fun defaultPayMethodIsSavedOnServer() {
        login()
        val a = open(PaySettingActivity::class.java)
        a.view<View>("btn_pay_way").performClick()
        // The pay-way dialog lists three methods. Position 1 is the one saved as alipay.
        assertTrue(waitUntil { dialog()?.findViewById<RecyclerView>(id("basic_ui_rv_dialog_list"))?.adapter?.itemCount == 3 })
        dialog()!!.findViewById<RecyclerView>(id("basic_ui_rv_dialog_list")).click(1)
        // The yes button is pressed only if the dialog shows one, so the test holds both when a
        // tap alone confirms and when confirmation is separate.
        dialog()?.findViewById<View>(id("basic_ui_tv_dialog_list_yes"))?.takeIf { it.isShown }?.performClick()
        assertTrue(waitUntil { a.view<TextView>("tv_pay_way").text == "支付宝支付" })
        // The choice must reach the server's account info, not only the label on the page.
        assertEquals("alipay", PersonComApi.queryPersonAccountInfo().blockingFirst().data!!.defaultPayMode)
    }

    @Test
    fun fixedRideCodeIsMadeForFamilyMember() {
        login()
        // farmer's return value is used as the subjectId the fixed-code page needs.
        val sid = farmer()
        val a = open(FixCodeDescActivity::class.java, Intent().putExtra("subjectId", sid))
        a.view<View>("btn_create_code").performClick()
        // The member dialog holds two entries. Choosing position 1 must start the generate page
        // for that member.
        assertTrue(waitUntil { dialog()?.findViewById<RecyclerView>(id("recycler_view"))?.adapter?.itemCount == 2 })
        dialog()!!.findViewById<RecyclerView>(id("recycler_view")).click(1)
        val next = started()
        assertEquals(FixCodeGenerateActivity::class.java.name, next.component!!.className)
        // The started intent is replayed into a fresh generate page so its content can be checked.
        val g = open(FixCodeGenerateActivity::class.java, next)
        assertTrue(g.shows("李梅"))
        // The code image inside layout_generate is drawn asynchronously, so the test waits for a
        // drawable.
        assertTrue(waitUntil { g.view<View>("layout_generate").findViewById<ImageView>(id("iv_code")).drawable != null })
    }

    @Test
    fun payResultFollowsOrderStatus() {
        login(); farmer()
        val bill = order()
        val a = open(BusPayDetailActivity::class.java, Intent().putExtra("bizTradeNo", bill["bizTradeNo"].asString))
        val status = a.view<TextView>("tv_pay_status")
        // While unpaid, the status reads pending and the amount is only a placeholder.
        assertTrue(waitUntil { status.text == "待支付" })
        assertEquals("--", a.view<TextView>("tv_actualAmt").text.toString())
        server.setStatus("bill", bill["id"].asString, "1", null, null)
        // A new page is opened after the status change to read the updated order.
        val b = open(BusPayDetailActivity::class.java, Intent().putExtra("bizTradeNo", bill["bizTradeNo"].asString))
        assertTrue(waitUntil { b.view<TextView>("tv_pay_status").text == "支付成功" })
        // Once paid, the amount appears with a yuan suffix: 1.7 for the 2.0 bill, as on the
        // cashier.
        assertEquals("1.7元", b.view<TextView>("tv_actualAmt").text.toString())
    }
}
