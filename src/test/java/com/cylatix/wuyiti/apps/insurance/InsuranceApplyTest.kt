package com.cylatix.wuyiti.apps.insurance

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cylatix.wuyiti.apps.loans.FinanceTest
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.ui.insurance.InsuranceApplyActivity
import com.cylatix.wuyiti.apps.ui.insurance.InsuranceHomeActivity
import com.cylatix.wuyiti.apps.ui.insurance.InsuranceRecordActivity
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class InsuranceApplyTest : FinanceTest() {

    /** The apply form for the home's first product (planting) with an approved archive; what its pickers set is set on its param. */
    private fun form(place: String): InsuranceApplyActivity {
        login()
        archive()
        open(InsuranceHomeActivity::class.java).view<RecyclerView>("item_recycler_view").clickRow()
        val a = open(InsuranceApplyActivity::class.java, started())
        a.getParam()!!.apply {
            locInfos = listOf(RegionInfoBean(id = place)); villageCode = place.take(12); tunCode = place.drop(12).takeIf { it.isNotEmpty() }?.let { place }
            orgId = "org-ins1"; countyRateId = "rate1"; plannedInsuredAmount = "10"; bankAccount = "6228480000000000"; bank = "农业银行"; isPoor = "false"
        }
        return a
    }

    @Test
    fun applyIsStoredAndListed() {
        val a = form("451226100201001")
        a.view<View>("apply_submit").performClick()
        agreeReport()
        dialogClick()
        dialogClick()
        assertEquals("水稻", AppsModuleApi.queryInsuranceRecord(1, 10).blockingFirst().data!!.records!!.single().insTarget)
        assertEquals(InsuranceRecordActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun placeAboveLastLevelIsRefused() {
        val a = form("451226100201")
        a.view<View>("apply_submit").performClick()
        assertTrue(waitUntil { lastToast()?.endsWith("未选择到最末级") == true })
    }
}
