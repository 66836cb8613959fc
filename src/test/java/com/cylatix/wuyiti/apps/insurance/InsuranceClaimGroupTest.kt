package com.cylatix.wuyiti.apps.insurance

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cylatix.wuyiti.apps.loans.FinanceTest
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.ui.insurance.claim.ClaimApplyActivity
import com.cylatix.wuyiti.apps.ui.insurance.claim.ClaimHomeActivity
import com.cylatix.wuyiti.apps.ui.insurance.collective.CollectiveAffirmActivity
import com.cylatix.wuyiti.apps.ui.insurance.contract.presenter.CollectiveInsAffirmPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.util.ReflectionHelpers

class InsuranceClaimGroupTest : FinanceTest() {

    @Test
    fun claimFormAsksForThePolicy() {
        login()
        open(ClaimHomeActivity::class.java).view<RecyclerView>("recycler_view").clickRow()
        val a = open(ClaimApplyActivity::class.java, started())
        a.view<View>("btn_submit").performClick()
        assertEquals("请选择保单", lastToast())
    }

    @Test
    fun insuredPersonConfirmsGroupCover() {
        login()
        val g = rec("groupIns", """{"applyStatus":"submit","countyRateId":"rate1","industryType":"planting","insTarget":"水稻","unit":"亩","orgName":"中华联合财产保险股份有限公司广西分公司"}""")
        val cover = rec("insCover", """{"insApplyId":"${g["id"].asString}","name":"张三","idCard":"11010519491231002X","isConfirm":false}""")["id"].asString
        val a = open(CollectiveAffirmActivity::class.java, Intent().putExtra("id", cover).putExtra("canUpdate", true))
        val person = ReflectionHelpers.getField<CollectiveInsAffirmPresenter>(a, "mPresenter")
        assertTrue(waitUntil { runCatching { person.getPersonBean() }.isSuccess })
        person.getPersonBean().apply { plannedInsuredAmount = "6"; bankAccount = "6228480000000000"; bank = "农业银行"; isPoor = "false" }
        a.view<View>("apply_submit").performClick()
        dialogClick()
        assertTrue(waitUntil { AppsModuleApi.getInsCoverInfo(cover).blockingFirst().data!!.isConfirm == "true" })
    }
}
