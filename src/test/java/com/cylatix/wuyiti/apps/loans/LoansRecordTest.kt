/*
 * Tests the loan record list and detail against one loan application filed on the server by
 * loan(). It covers opening the record from the list and withdrawing it, showing lending data once
 * the loan is paid out, and showing the server's refusal when the status no longer allows
 * withdrawal. detail() re-reads the stored application so that a test can poll for a status
 * change.
 */
package com.cylatix.wuyiti.apps.loans

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.ui.loans.LoansDetailActivity
import com.cylatix.wuyiti.apps.ui.loans.LoansRecordActivity
import com.cylatix.wuyiti.common.view.field.FieldLineView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LoansRecordTest : FinanceTest() {

    /**
     * Files one loanApply in the given status under the account and returns its server id. Its
     * loanAmount is 80000 with a 12-month term.
     */
    private fun loan(status: String = "submit") = rec("loanApply", """{"applyNo":"DK0001","applyStatus":"$status","loanAmount":"80000","loanTerm":"12",
        "orgName":"环江毛南族自治县农村信用合作联社","productName":"惠农信用贷","realSubjectType":"farmer","applyLoanSubjectType":"farmer","ownerName":"张三"}""")["id"].asString

    /**
     * A synchronous read of the stored application. data must be present, otherwise !! throws.
     */
    private fun detail(id: String) = AppsModuleApi.queryLoansRecordDetail(id).blockingFirst().data!!

    @Test
    fun recordOpensDetailAndWithdraws() {
        login()
        val id = loan()
        val records = open(LoansRecordActivity::class.java)
        assertEquals("贷款记录", records.view<TextView>("bar_title").text.toString())
        records.view<RecyclerView>("recycler_view").clickRow()
        val d = open(LoansDetailActivity::class.java, started())
        assertTrue(d.texts(), d.texts().contains("DK0001"))
        d.view<View>("btn_withdraw").performClick()
        dialogClick()
        assertTrue(waitUntil { detail(id).applyStatus == "withdrawn" })
    }

    @Test
    fun lentLoanShowsLendingAndNoWithdraw() {
        login()
        val id = loan()
        // Moves the record to loan on the server before the detail opens, so the detail loads the
        // lending entries.
        server.setStatus("loanApply", id, "loan", "已放款", null)
        val d = open(LoansDetailActivity::class.java, android.content.Intent().putExtra("id", id))
        assertEquals(View.GONE, d.view<View>("btn_withdraw").visibility)
        val lent = d.view<RecyclerView>("lead_result_recyclerView")
        // Exactly one lending entry is expected, and its text begins with the 借据编号 label and a
        // number starting JJ.
        assertTrue(waitUntil { lent.adapter?.itemCount == 1 })
        assertTrue(lent.texts(), waitUntil { lent.texts().startsWith("借据编号 JJ") })
        lent.clickRow()                                                                         // the record's dialog: due a 12-month term on
        val tips = dialog("tv_paymentTermDay")
        // The due date is today plus 12 months, matching loanTerm 12, and the field shows it in
        // ISO yyyy-MM-dd form.
        val due = java.time.LocalDate.now().plusMonths(12)
        assertEquals(due.toString(), tips.findViewById<FieldLineView>(id("tv_lendStartEnd")).text)
        // The day count runs from today to that date, so it is 365 or 366 depending on the dates,
        // not a fixed number.
        assertEquals("${java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), due)}", tips.findViewById<FieldLineView>(id("tv_paymentTermDay")).text)
    }

    @Test
    fun withdrawRefusedShowsServerMessage() {
        login()
        val id = loan()
        val d = open(LoansDetailActivity::class.java, android.content.Intent().putExtra("id", id))
        // The status changes after the screen has loaded, so the button is still offered, and the
        // server's refusal arrives as a toast.
        server.setStatus("loanApply", id, "accepted", "已受理", null)
        d.view<View>("btn_withdraw").performClick()
        dialogClick()
        assertTrue(waitUntil { lastToast() == "当前状态不可撤回" })
    }
}
