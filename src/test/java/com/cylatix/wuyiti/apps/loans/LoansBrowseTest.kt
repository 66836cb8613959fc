/*
 * Browses the loan catalog and related screens against the test server. It covers the product list
 * and detail, the subject picker that leads into the apply form, agricultural projects, the policy
 * list, and the guarantee demand form of an enterprise. Each test opens a screen, waits for server
 * data to appear, acts through rows and pickers, and checks either the next intent or what the
 * server stored.
 */
package com.cylatix.wuyiti.apps.loans

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cylatix.wuyiti.apps.bean.loans.ProductBean
import com.cylatix.wuyiti.apps.params.LoanFilterParam
import com.cylatix.wuyiti.apps.ui.loans.LoansApplyActivity
import com.cylatix.wuyiti.apps.ui.loans.product.ProductDetailActivity
import com.cylatix.wuyiti.apps.ui.loans.product.ProductLabelActivity
import com.cylatix.wuyiti.apps.ui.lzg.AgrRelateProjectActivity
import com.cylatix.wuyiti.apps.ui.lzg.AgrRelateProjectDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.cylatix.wuyiti.apps.ui.loans.guarantee.GuaranteeReleaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cylatix.wuyiti.apps.bean.loans.LoansPolicyBean
import com.cylatix.wuyiti.apps.ui.loans.policy.LoansPolicyListActivity
import com.cylatix.wuyiti.apps.ui.loans.policy.LoansPolicyListFragment
import com.cylatix.wuyiti.common.bean.subject.GuaranteeReleaseBean
import com.cylatix.wuyiti.common.view.field.FieldEditView
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.google.gson.JsonObject

class LoansBrowseTest : FinanceTest() {

    @Test
    fun productListOpensTheProduct() {
        // The LoanFilterParam has no criteria set. The list sits in a fragment, hence await.
        open(ProductLabelActivity::class.java, Intent().putExtra("filterParam", LoanFilterParam())).await<RecyclerView>("recycler_view").clickRow()
        val i = started()
        assertEquals(ProductDetailActivity::class.java.name, i.component!!.className)
        // Product ids from the server start with p, like the p1 used below.
        assertTrue(i.getStringExtra("id")!!.startsWith("p"))
    }

    @Test
    fun productApplyOpensTheFormWithTheArchive() {
        login()
        archive()
        val a = open(ProductDetailActivity::class.java, Intent().putExtra("id", "p1").putExtra("name", "惠农信用贷"))
        // The detail's texts load from the server, so the first check waits and the second can
        // read them directly.
        assertTrue(waitUntil { a.texts().contains("免抵押、利率低、放款快") })
        assertTrue(a.texts(), a.texts().contains("按月付息到期还本"))
        a.view<View>("btn_apply_sure").performClick()
        // A single dialog holds both lists: a type row and then a subject row are tapped before
        // OK.
        val d = dialog("type_recycler_view")
        val list = { n: String -> d.findViewById<RecyclerView>(id(n)) }
        list("type_recycler_view").clickRow()
        list("subject_recycler_view").clickRow()
        dialogClick("btn_ok")
        val i = started()
        assertEquals(LoansApplyActivity::class.java.name, i.component!!.className)
        // The product is passed to the form as a ProductBean under KEY_EXTRA_PRODUCT and keeps the
        // detail's id.
        assertEquals("p1", i.getParcelableExtra<ProductBean>(LoansApplyActivity.KEY_EXTRA_PRODUCT)!!.productId)
    }

    @Test
    fun agriProjectOpensItsDetail() {
        login()
        archive("new_agriculture", "t-agri")
        open(AgrRelateProjectActivity::class.java).await<RecyclerView>("recycler_view").clickRow()
        val d = open(AgrRelateProjectDetailActivity::class.java, started())
        assertTrue(waitUntil { d.texts().contains("稻渔综合种养基地建设") })
    }

    @Test
    fun policiesListTheServersPolicies() {
        val list = open(LoansPolicyListActivity::class.java).await<RecyclerView>("recycler_view")
        val ids = { (list.adapter as BaseQuickAdapter<LoansPolicyBean, *>).data.map { it.id } }
        // The list must hold the server's lp1 and the entry keyed by GUARANTEE_KEY. containsAll
        // ignores order and any further entries.
        assertTrue(waitUntil { ids().containsAll(listOf("lp1", LoansPolicyListFragment.GUARANTEE_KEY)) })
    }

    @Test
    fun guaranteeDemandOfAnEnterpriseIsStored() {
        login()
        val c = archive("enterprise", "t-ent")
        // Approves the enterprise's subject with a business name before the form opens. The form
        // receives the archive id, subjectSeq, type and county through extras.
        server.setStatus("subject", c["subjectSeq"].asString, "pass", null, JsonObject().apply { addProperty("businessName", "环江毛南族自治县绿源农业发展有限公司") })
        val a = open(GuaranteeReleaseActivity::class.java, Intent().putExtra("collectId", c["id"].asString).putExtra("subjectSeq", c["subjectSeq"].asString)
            .putExtra("subjectType", "enterprise").putExtra("countyCode", "451226000000"))
        // No tip dialog may be showing when the form opens.
        assertNull(tip()?.let { tipText() })
        a.view<View>("btn_apply_submit").performClick()
        // An empty form fails first on the financing type, and that message is shown as a toast.
        assertEquals("请选择融资方式", lastToast())
        a.view<View>("tv_financingType").performClick()
        // Takes the second financing type. Choosing a green project afterwards fills the amount
        // from the server with 320.
        pick(1)
        a.view<View>("tv_green_project").performClick()
        pick()
        assertTrue(waitUntil { a.view<FieldEditView>("et_loanAmount").text == "320" })
        a.view<View>("tv_financingType").performClick()
        // The type is changed to the third entry, and the amount below is overwritten with 8,
        // which is stored as 80000.
        pick(2)
        a.view<FieldEditView>("et_loanAmount").text = "8"
        a.view<FieldEditView>("et_loan_term").text = "12"
        a.view<View>("tv_guaranteeMode").performClick()
        pick()
        a.view<View>("filed_guarantee_org_name").performClick()
        // One level of the guarantee organization picker. Its first entry is stored as
        // guaranteeOrgDeptId d-g1.
        pickDept(0)
        a.view<View>("tv_loan_use").performClick()
        pick()
        a.view<View>("btn_apply_submit").performClick()
        agreeReport()
        var g: GuaranteeReleaseBean? = null
        // The demand is polled by archive id, and g keeps the first non-null data.
        assertTrue(waitUntil { CommonApi.queryGovFinancingDemand(c["id"].asString).blockingFirst().data?.also { g = it } != null })
        // Compares four stored fields at once as a list: the type from pick(2), 8 stored as 80000,
        // branch d-g1 and the loan use from the last pick.
        assertEquals(listOf("OTHER", "80000", "d-g1", "green_agriculture"), g!!.run { listOf(financingType, loanAmount, guaranteeOrgDeptId, loanPurpose) })
    }
}
