/*
 * Drives the loan application screens end to end. filledForm opens the apply form from the finance
 * home and fills it through its fields and pickers. Tests then either submit it, pass the face
 * check and agree to the report, or leave a field wrong and read the screen's message. Fields that
 * the flow's pickers do not set are written into the presenter's submit parameters by reflection.
 * Outcomes are read back from the server through AppsModuleApi, as a stored record or as an empty
 * list.
 */
package com.cylatix.wuyiti.apps.loans

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.params.LoansApplySubmitParam
import com.cylatix.wuyiti.apps.ui.loans.LoansApplyActivity
import com.cylatix.wuyiti.apps.ui.loans.LoansFinishActivity
import com.cylatix.wuyiti.apps.ui.loans.LoansHomeActivity
import com.cylatix.wuyiti.apps.ui.loans.contract.presenter.LoansApplyPresenter
import com.cylatix.wuyiti.apps.ui.loans.precredit.PreCreditActivity
import com.cylatix.wuyiti.common.view.field.FieldEditView
import com.cylatix.wuyiti.user.network.UserApi
import com.cylatix.wuyiti.common.bean.params.RealAuthParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.recyclerview.widget.RecyclerView
import com.cylatix.wuyiti.apps.ui.loans.precredit.PreCreditApplyActivity
import com.cylatix.wuyiti.apps.ui.loans.contract.presenter.PreCreditApplyPresenter
import com.cylatix.wuyiti.apps.ui.loans.supply.SupplyChainActivity
import com.cylatix.wuyiti.apps.ui.loans.supply.SupplyChainApplyActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowActivity

class LoansApplyTest : FinanceTest() {

    /** The finance home's button [id] with an approved archive: the screen it starts. */
    private fun fromHome(id: String): Intent {
        // Each caller gets a logged-in account with an approved archive before the finance home
        // opens.
        login()
        archive()
        open(LoansHomeActivity::class.java).view<View>(id).performClick()
        return started()
    }

    /** The apply form filled in: 8万 of the bank's 惠农信用贷 (up to 30万), bank, branch and product through their pickers, and what the
     *  other pickers (purpose, guarantee, job) would set. */
    private fun filledForm(): LoansApplyActivity {
        val a = open(LoansApplyActivity::class.java, fromHome("btn_loans_release"))
        // The amount is entered in 万, so "8" is stored as 80000, as applyIsStoredAndListed checks.
        a.view<EditText>("et_loan_money").setText("8")
        a.view<FieldEditView>("et_loan_term").text = "12"
        a.view<FieldEditView>("et_year_income").text = "8"
        a.view<FieldEditView>("et_apply_address").text = "城西村"
        a.view<View>("filed_loan_org_name").performClick()
        pick()
        a.view<View>("filed_loan_org_dept_name").performClick()
        // Takes the first entry at two levels of the branch picker.
        pickDept(0, 0)
        a.view<View>("filed_loan_product_name").performClick()
        pick()
        // mPresenter is looked up by name at run time, so renaming that field in
        // LoansApplyActivity breaks this helper only when the tests run.
        ReflectionHelpers.getField<LoansApplyPresenter>(a, "mPresenter").submitParam.apply { loanPurpose = "production"; isBankLoan = "false"; unitNature = "farmer" }
        return a
    }

    /** The applicant's face check (LoanAuthActivity, a camera screen) passes: its server call, then its result. */
    private fun faceCheck(a: Activity) {
        var auth: ShadowActivity.IntentForResult? = null
        // Drains the intents started for a result until the LoanAuthActivity one appears.
        // generateSequence stops at the first null, so earlier intents are skipped, and a failure
        // reports the last toast.
        assertTrue("${lastToast()}", waitUntil { generateSequence { shadowOf(a).nextStartedActivityForResult }
            .firstOrNull { it.intent.component!!.className.endsWith("LoanAuthActivity") }?.also { auth = it } != null })
        // Plain started intents are drained so that later started() calls see only what follows
        // the face check.
        while (nextStarted() != null) continue
        // Calls the face check's server endpoint to get the preLoanApplyId that the result below
        // carries.
        val face = UserApi.loanVerifyLenderRealName("A".repeat(200)).blockingFirst().data
        // Delivers the result to the activity as the auth screen's reply: RESULT_OK, success set
        // to true, and a RealAuthParam holding that id.
        shadowOf(a).receiveResult(auth!!.intent, Activity.RESULT_OK,
            Intent().putExtra("success", true).putExtra("authParam", RealAuthParam().apply { preLoanApplyId = face }))
    }

    @Test
    fun applyIsStoredAndListed() {
        val a = filledForm()
        a.view<View>("btn_apply_submit").performClick()
        dialogClick()
        faceCheck(a)
        agreeReport()
        // After the report is agreed, the finish screen must be the next screen started.
        assertEquals(LoansFinishActivity::class.java.name, started().component!!.className)
        // single() also asserts that exactly one record was stored.
        val r = AppsModuleApi.queryLoanRecord(1, 10).blockingFirst().data!!.records!!.single()
        assertEquals("submit", r.applyStatus)
        assertEquals("惠农信用贷", r.productName)
        // The amount is normalized so that 80000, 80000.00 and 8E+4 all compare as "80000":
        // stripTrailingZeros then toPlainString.
        assertEquals("80000", r.applyAmt?.toBigDecimal()?.stripTrailingZeros()?.toPlainString())
    }

    @Test
    fun missingTermIsRefused() {
        val a = filledForm()
        // With the term cleared, the form refuses locally, and the next assertion checks that no
        // record reached the server.
        a.view<FieldEditView>("et_loan_term").text = ""
        a.view<View>("btn_apply_submit").performClick()
        assertTrue(a.texts(), a.texts().contains("请填写"))
        assertTrue(AppsModuleApi.queryLoanRecord(1, 10).blockingFirst().data!!.records.isNullOrEmpty())
    }

    @Test
    fun termThatIsNoNumberIsRefused() {
        val a = filledForm()
        // A lone dot is not a number, so the message quotes the 1 to 1200 month range instead.
        a.view<FieldEditView>("et_loan_term").text = "."
        a.view<View>("btn_apply_submit").performClick()
        assertTrue(a.texts(), a.texts().contains("范围为1至1200个月"))
        assertTrue(AppsModuleApi.queryLoanRecord(1, 10).blockingFirst().data!!.records.isNullOrEmpty())
    }

    @Test
    fun preCreditUseIsStoredAndListed() {
        // The list lives in a fragment that is added later, so await waits for it.
        val a = open(PreCreditActivity::class.java, fromHome("btn_pre_credit"))
        // Taps the row's btn_apply view, not the row itself.
        a.await<RecyclerView>("recycler_view").clickRow(child = "btn_apply")
        faceCheck(a)
        agreeReport()
        val p = open(PreCreditApplyActivity::class.java, started())
        // The remaining amount comes from the server and is shown with digit grouping, as 500,000.
        assertTrue(waitUntil { p.view<TextView>("tv_remain_amt").text == "剩余可用额度500,000元" })
        // Unlike the apply form, this amount is entered in yuan, so 80000 is stored as 80000.
        p.view<EditText>("et_amount").setText("80000")
        ReflectionHelpers.getField<PreCreditApplyPresenter>(p, "mPresenter").submitParam.loanPurpose = "production"
        p.view<View>("btn_submit").performClick()
        dialogClick("btn_sure_begin")
        // A preCreditId marks the record as one made from a pre-credit line.
        assertTrue(waitUntil { AppsModuleApi.queryLoanRecord(1, 10).blockingFirst().data!!.records.orEmpty().any { it.preCreditId != null && it.applyAmt == "80000" } })
    }

    @Test
    fun supplyChainFormAsksForTheDebtor() {
        login()
        // Supply chain loans use an archive of type new_agriculture with its own template.
        archive("new_agriculture", "t-agri")
        open(SupplyChainActivity::class.java).view<View>("btn_loans_release").performClick()
        val a = open(SupplyChainApplyActivity::class.java, started())
        // Submitting with nothing filled stops first at the missing debtor.
        a.view<View>("btn_apply_submit").performClick()
        assertTrue(a.texts(), a.texts().contains("请选择债务人"))
    }

    @Test
    fun supplyChainTermThatIsNoNumberIsRefused() {
        login()
        archive("new_agriculture", "t-agri")
        open(SupplyChainActivity::class.java).view<View>("btn_loans_release").performClick()
        val a = open(SupplyChainApplyActivity::class.java, started())
        // The debtor is written into submitParam by reflection instead of through its picker, so
        // validation gets past it. supplyChainFinanceInfo must already exist on the screen.
        ReflectionHelpers.getField<LoansApplySubmitParam>(a, "submitParam").supplyChainFinanceInfo!!.debtorName = "阳朔果业有限公司"
        a.view<FieldEditView>("et_orderName").text = "柑橘购销合同"
        a.view<FieldEditView>("et_orderNo").text = "HT001"
        a.view<FieldEditView>("et_orderAmount").text = "20"
        a.view<FieldEditView>("et_loanAmount").text = "10"
        a.view<FieldEditView>("et_loanTerm").text = "."
        a.view<View>("btn_apply_submit").performClick()
        // Every other field holds a value, so the term is the check that fails.
        assertTrue(a.texts(), a.texts().contains("贷款期限范围为1至1200个月"))
    }
}
