/*
 * Tests insurance claims and group cover. A claim without a policy is refused, a claim on an
 * issued policy is stored and later shown with its payout once paid, and an insured person
 * confirms their share of a group cover. Fields that only the date and place pickers set are
 * written into the presenter's param through reflection. Results are read back through the app's
 * API after polling the main looper.
 */
package com.cylatix.wuyiti.apps.insurance

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylatix.wuyiti.apps.loans.FinanceTest
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.ui.insurance.claim.ClaimApplyActivity
import com.cylatix.wuyiti.apps.ui.insurance.claim.ClaimFormFragment
import com.cylatix.wuyiti.apps.ui.insurance.claim.ClaimRecordDetailActivity
import com.cylatix.wuyiti.apps.ui.insurance.contract.presenter.ClaimApplyPresenter
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.view.field.FieldLineView
import com.cylatix.wuyiti.apps.ui.insurance.claim.ClaimHomeActivity
import com.cylatix.wuyiti.apps.ui.insurance.collective.CollectiveAffirmActivity
import com.cylatix.wuyiti.apps.ui.insurance.contract.presenter.CollectiveInsAffirmPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.util.ReflectionHelpers
import java.time.LocalDate

class InsuranceClaimGroupTest : FinanceTest() {

    @Test
    fun claimFormAsksForThePolicy() {
        login()
        open(ClaimHomeActivity::class.java).view<RecyclerView>("recycler_view").clickRow()
        val a = open(ClaimApplyActivity::class.java, started())
        a.view<View>("btn_submit").performClick()
        // No policy has been issued for this user, so submit is refused with a toast that is read
        // without waiting.
        assertEquals("请选择保单", lastToast())
    }

    @Test
    fun claimOnTheIssuedPolicyIsStoredAndShown() {
        login()
        // insApply creates an apply whose id is marked passed and issued here, giving the user one
        // policy to claim on.
        server.setStatus("insApply", insApply(), "pass", "已出单", null)
        open(ClaimHomeActivity::class.java).view<RecyclerView>("recycler_view").clickRow()
        val a = open(ClaimApplyActivity::class.java, started())
        assertTrue(waitUntil { a.view<TextView>("tv_policyNo").text.startsWith("BD") })         // its one policy, chosen
        // The text fields are set directly; the growing period of 3 comes back on the detail as
        // 3个月.
        for ((field, v) in listOf("et_insCrop" to "水稻", "et_growingPeriod" to "3", "et_plantArea" to "20", "et_accidentArea" to "5")) a.view<EditText>(field).setText(v)
        a.view<View>("ll_affectedDegree").performClick()
        pick(2)
        a.view<View>("ll_accidentReason").performClick()
        dialog("sub_recycler_view").findViewById<RecyclerView>(id("sub_recycler_view")).clickRow()    // 洪涝: 暴雨
        dialogClick("btn_ok")
        val form = a.supportFragmentManager.fragments.first { it is ClaimFormFragment }
        ReflectionHelpers.getField<ClaimApplyPresenter>(form, "mPresenter").applyParam.apply {      // what the date and place pickers set
            accidentDate = LocalDate.now().toString()
            setRegionInfo(listOf(RegionInfoBean("451226100201", regionName = "城西村", regionType = "5")))
        }
        a.view<View>("btn_submit").performClick()
        // The last toast is printed as the failure message if the claim is never listed.
        assertTrue("${lastToast()}", waitUntil { AppsModuleApi.queryMyClaimList().blockingFirst().data.orEmpty().isNotEmpty() })
        val claim = AppsModuleApi.queryMyClaimList().blockingFirst().data!![0].id!!
        server.setStatus("claim", claim, "claim_paid", "已赔付", null)                            // paid: the payout card shows
        val d = open(ClaimRecordDetailActivity::class.java, Intent().putExtra("id", claim))
        assertTrue(d.texts(), waitUntil { d.texts().contains("3个月") && d.texts().contains(Regex("\\d{4}-\\d\\d-\\d\\d 至 \\d{4}-\\d\\d-\\d\\d")) })
        assertEquals("4000", d.view<FieldLineView>("tv_insuredAmount").text)                    // the policy's 10 亩 at rate1's 400 a 亩
    }

    @Test
    fun insuredPersonConfirmsGroupCover() {
        login()
        // A submitted group cover for 水稻 at rate1; the person's cover below points at it by the
        // group record's id and starts unconfirmed.
        val g = rec("groupIns", """{"applyStatus":"submit","countyRateId":"rate1","industryType":"planting","insTarget":"水稻","unit":"亩","orgName":"中华联合财产保险股份有限公司广西分公司"}""")
        val cover = rec("insCover", """{"insApplyId":"${g["id"].asString}","name":"张三","idCard":"11010519491231002X","isConfirm":false}""")["id"].asString
        val a = open(CollectiveAffirmActivity::class.java, Intent().putExtra("id", cover).putExtra("canUpdate", true))
        val person = ReflectionHelpers.getField<CollectiveInsAffirmPresenter>(a, "mPresenter")
        // getPersonBean throws until the screen has loaded the person, so the test polls until a
        // call succeeds before setting fields on it.
        assertTrue(waitUntil { runCatching { person.getPersonBean() }.isSuccess })
        person.getPersonBean().apply { plannedInsuredAmount = "6"; bankAccount = "6228480000000000"; bank = "农业银行"; isPoor = "false" }
        a.view<View>("apply_submit").performClick()
        dialogClick()
        // The server reports isConfirm as the string true once the person confirms.
        assertTrue(waitUntil { AppsModuleApi.getInsCoverInfo(cover).blockingFirst().data!!.isConfirm == "true" })
    }
}
