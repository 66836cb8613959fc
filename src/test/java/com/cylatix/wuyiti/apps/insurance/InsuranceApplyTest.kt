/*
 * Tests applying for planting insurance. A complete apply is stored, and once the server marks it
 * issued, its detail shows a policy number, branch and cover period; a place not at the last level
 * is refused. form fills the apply screen through its pickers and sets the remaining fields
 * directly on the activity's param instead of typing them.
 */
package com.cylatix.wuyiti.apps.insurance

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cylatix.wuyiti.apps.loans.FinanceTest
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.ui.insurance.InsuranceApplyActivity
import com.cylatix.wuyiti.apps.ui.insurance.InsuranceDetailActivity
import com.cylatix.wuyiti.apps.ui.insurance.InsuranceHomeActivity
import com.cylatix.wuyiti.apps.ui.insurance.InsuranceRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class InsuranceApplyTest : FinanceTest() {

    /** The apply form for the home's first product (planting) with an approved archive: the place (the archive's village, or its first
     *  hamlet), insurer, cover and branch through their pickers; what the other fields take is set on its param. */
    private fun form(hamlet: Boolean): InsuranceApplyActivity {
        login()
        archive()
        open(InsuranceHomeActivity::class.java).view<RecyclerView>("item_recycler_view").clickRow()
        val a = open(InsuranceApplyActivity::class.java, started())
        a.view<View>("tv_insurance_address").performClick()
        val area = dialog("multiStateView")
        val places = area.findViewById<RecyclerView>(id("recyclerView"))
        assertTrue(waitUntil { places.texts().contains("城西村") })
        // Picking the village row goes down to its hamlets. Picking the first hamlet adds it to
        // the selected list, which the test waits for before confirming.
        if (hamlet) {
            places.clickRow()
            assertTrue(waitUntil { places.texts().contains("下寨屯") })
            places.clickRow()
            assertTrue(waitUntil { area.findViewById<View>(id("sel_recycler_view")).texts().contains("下寨屯") })
        }
        dialogClick("btn_ok")
        a.view<View>("tv_company").performClick()
        pick()
        a.view<View>("tv_insurance_type").performClick()
        pick()
        a.view<View>("tv_company_dept").performClick()
        pickDept(0, 0)
        a.getParam()!!.apply { plannedInsuredAmount = "10"; bankAccount = "6228480000000000"; bank = "农业银行"; isPoor = "false" }
        return a
    }

    @Test
    fun applyIsStoredAndItsPolicyShown() {
        val a = form(true)
        a.view<View>("apply_submit").performClick()
        // After submitting, the report agreement and two confirmation dialogs have to be accepted
        // before the apply is read back.
        agreeReport()
        dialogClick()
        dialogClick()
        val r = AppsModuleApi.queryInsuranceRecord(1, 10).blockingFirst().data!!.records!!.single()
        assertEquals("水稻", r.insTarget)
        assertEquals(InsuranceRecordActivity::class.java.name, started().component!!.className)
        // Marks the apply passed and issued on the server, after which its detail is expected to
        // show the policy fields.
        server.setStatus("insApply", r.insApplyId, "pass", "已出单", null)
        val d = open(InsuranceDetailActivity::class.java, Intent().putExtra("id", r.insApplyId))
        assertTrue(d.texts(), waitUntil { d.texts().contains(Regex("BD\\d+")) })
        assertTrue(d.texts(), d.texts().contains("思恩营业部") && d.texts().contains(Regex("\\d{4}-\\d\\d-\\d\\d 至 \\d{4}-\\d\\d-\\d\\d")))
    }

    @Test
    fun placeAboveLastLevelIsRefused() {
        val a = form(false)
        a.view<View>("apply_submit").performClick()
        // Without a hamlet the place stops at the village, and submit ends in this toast.
        assertTrue(waitUntil { lastToast()?.endsWith("未选择到最末级") == true })
    }
}
