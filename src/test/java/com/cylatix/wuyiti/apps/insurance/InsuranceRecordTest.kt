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

    private fun insApply(status: String = "submit") = rec("insApply", """{"applyNo":"BX0001","applyStatus":"$status","insTarget":"水稻","name":"张三",
        "industryType":"planting","unit":"亩","plannedInsuredAmount":"10","orgName":"中华联合财产保险股份有限公司广西分公司","subjectType":"farmer"}""")["id"].asString

    @Test
    fun applicationRecordOpensDetailAndWithdraws() {
        login()
        val id = insApply()
        open(InsuranceRecordActivity::class.java).view<RecyclerView>("recycler_view").clickRow()
        val d = open(InsuranceDetailActivity::class.java, started())
        assertTrue(d.texts(), d.texts().contains("BX0001"))
        d.view<View>("btn_withdraw").performClick()
        dialogClick()
        assertTrue(waitUntil { AppsModuleApi.queryInsuranceDetail(id).blockingFirst().data!!.applyStatus == "withdrawn" })
    }

    @Test
    fun acceptedApplicationCannotBeWithdrawn() {
        login()
        val id = insApply("accepted")
        val d = open(InsuranceDetailActivity::class.java, Intent().putExtra("id", id))
        assertTrue(waitUntil { d.texts().contains("BX0001") })
        assertEquals(View.GONE, d.view<View>("btn_withdraw").visibility)
    }

    @Test
    fun claimRecordOpensDetailAndWithdraws() {
        login()
        val id = rec("claim", """{"applyNo":"LP0001","claimStatus":"wait_accept","industryType":"planting","accidentPlace":"城西村"}""")["id"].asString
        open(ClaimRecordActivity::class.java).view<RecyclerView>("recycler_view").clickRow()
        val d = open(ClaimRecordDetailActivity::class.java, started())
        assertTrue(waitUntil { d.view<View>("btn_withdraw").visibility == View.VISIBLE })
        d.view<View>("btn_withdraw").performClick()
        dialogClick()
        assertTrue(waitUntil { AppsModuleApi.getInsClaimInfo(id).blockingFirst().data!!.claimStatus == "withdrawn" })
    }

    @Test
    fun familyPolicyOpensItsDetail() {
        login()
        val id = insApply()
        server.setStatus("insApply", id, "pass", "已出单", null)
        open(InsuranceHomeActivity::class.java).view<RecyclerView>("person_recycler_view").clickRow()
        val a = open(ProtectionActivity::class.java, started())
        a.view<RecyclerView>("recycler_view").clickRow()
        val i = started()
        assertEquals(ProtectionDetailActivity::class.java.name, i.component!!.className)
        assertTrue(i.getParcelableExtra<InsuranceMemberPolicyBean>("key_extra")!!.policyNo!!.startsWith("BD"))
    }
}
