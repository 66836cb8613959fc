/*
 * Exercises the insurance record screens against the test server. An application or a claim is
 * seeded with insApply or rec, opened from its list, shown in detail and withdrawn through the tip
 * dialog, and then the stored status is read back through AppsModuleApi. Statuses are moved with
 * server.setStatus, before a screen opens, to reach states such as accepted or passed.
 */
package com.cylatix.wuyiti.apps.insurance

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceMemberPolicyBean
import com.cylatix.wuyiti.apps.loans.FinanceTest
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.ui.insurance.InsuranceDetailActivity
import com.cylatix.wuyiti.apps.ui.insurance.InsuranceHomeActivity
import com.cylatix.wuyiti.apps.ui.insurance.InsuranceRecordActivity
import com.cylatix.wuyiti.apps.ui.insurance.claim.ClaimRecordActivity
import com.cylatix.wuyiti.apps.ui.insurance.claim.ClaimRecordDetailActivity
import com.cylatix.wuyiti.apps.ui.insurance.protection.ProtectionActivity
import com.cylatix.wuyiti.apps.ui.insurance.protection.ProtectionDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class InsuranceRecordTest : FinanceTest() {

    @Test
    fun applicationRecordOpensDetailAndWithdraws() {
        login()
        val id = insApply()
        // clickRow waits for the server's rows to be bound before it taps the first one. The
        // detail screen is then opened with the intent that this row started.
        open(InsuranceRecordActivity::class.java).view<RecyclerView>("recycler_view").clickRow()
        val d = open(InsuranceDetailActivity::class.java, started())
        // The joined texts also serve as the assertion message, so a failure shows what the screen
        // held.
        assertTrue(d.texts(), d.texts().contains("BX0001"))
        d.view<View>("btn_withdraw").performClick()
        dialogClick()
        // The withdrawal reaches the server asynchronously, so the record is re-read on each poll
        // until its applyStatus is withdrawn. blockingFirst makes each read synchronous.
        assertTrue(waitUntil { AppsModuleApi.queryInsuranceDetail(id).blockingFirst().data!!.applyStatus == "withdrawn" })
    }

    @Test
    fun acceptedApplicationCannotBeWithdrawn() {
        login()
        val id = insApply("accepted")
        // Opens the detail directly with the record id rather than going through the list.
        val d = open(InsuranceDetailActivity::class.java, Intent().putExtra("id", id))
        // Waiting for the application number means the button is checked only after the record has
        // been shown.
        assertTrue(waitUntil { d.texts().contains("BX0001") })
        assertEquals(View.GONE, d.view<View>("btn_withdraw").visibility)
    }

    @Test
    fun claimRecordOpensDetailAndWithdraws() {
        login()
        // A claim in wait_accept, the state in which the detail shows the withdraw button as
        // checked below. Its id is the one the server assigned in the returned object.
        val id = rec("claim", """{"applyNo":"LP0001","claimStatus":"wait_accept","industryType":"planting","accidentPlace":"城西村"}""")["id"].asString
        open(ClaimRecordActivity::class.java).view<RecyclerView>("recycler_view").clickRow()
        val d = open(ClaimRecordDetailActivity::class.java, started())
        assertTrue(waitUntil { d.view<View>("btn_withdraw").visibility == View.VISIBLE })
        // the payout card's rows show only for a paid claim
        assertTrue(listOf("tv_insuredName", "tv_insuredPolicyNo", "tv_insuredAmount", "tv_insuredAccidentReason", "tv_insuranceTime").none { d.view<View>(it).isShown })
        d.view<View>("btn_withdraw").performClick()
        dialogClick()
        assertTrue(waitUntil { AppsModuleApi.getInsClaimInfo(id).blockingFirst().data!!.claimStatus == "withdrawn" })
    }

    @Test
    fun familyPolicyShowsItsNumberAndPeriod() {
        login()
        val id = insApply()
        // Passes the application on the server so that a protection entry is listed for the member
        // on the insurance home screen.
        server.setStatus("insApply", id, "pass", "已出单", null)
        open(InsuranceHomeActivity::class.java).view<RecyclerView>("person_recycler_view").clickRow()
        val a = open(ProtectionActivity::class.java, started())
        a.view<RecyclerView>("recycler_view").clickRow()
        val i = started()
        // The protection row must start the policy detail screen. The policy number it carries in
        // key_extra is what that screen must later show.
        assertEquals(ProtectionDetailActivity::class.java.name, i.component!!.className)
        val no = i.getParcelableExtra<InsuranceMemberPolicyBean>("key_extra")!!.policyNo!!
        val p = open(ProtectionDetailActivity::class.java, i)
        // Both the policy number and a period must appear. The period is two dates in yyyy-MM-dd
        // form joined by 至.
        assertTrue(p.texts(), waitUntil { p.texts().contains(no) && p.texts().contains(Regex("\\d{4}-\\d\\d-\\d\\d 至 \\d{4}-\\d\\d-\\d\\d")) })
    }
}
