/*
 * Checks the bank branch list: reserving at a branch opens that branch's H5 page with the user id
 * in its URL, and an account without a real name is sent to real-name authentication through the
 * tip dialog.
 */
package com.cylatix.wuyiti.apps.loans

import androidx.recyclerview.widget.RecyclerView
import com.cylatix.wuyiti.apps.ui.bankwebsite.BankWebSiteActivity
import com.cylatix.wuyiti.common.bean.common.WebJumpBean
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class BankWebSiteTest : FinanceTest() {

    @Test
    fun reserveOpensTheBranchPage() {
        login()
        // clickRow(0, 2) waits until the list holds at least two rows, then taps the first row's
        // view with id 2.
        open(BankWebSiteActivity::class.java).view<RecyclerView>("recycler_view").clickRow(0, 2)
        assertTrue(started().getParcelableExtra<WebJumpBean>("key_extra")!!.url!!.contains("/h5/reserve/bs1?userId="))
    }

    @Test
    fun withoutRealNameAsksForIt() {
        // With name = null, tapping a row brings up a tip whose yes button must start the
        // real-name screen.
        login(name = null)
        open(BankWebSiteActivity::class.java).view<RecyclerView>("recycler_view").clickRow()
        dialogClick()
        assertTrue(started().component!!.className.endsWith("PersonRealAuthActivity"))
    }
}
