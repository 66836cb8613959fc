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
import org.junit.Assert.assertTrue
import org.junit.Test
import com.cylatix.wuyiti.apps.ui.loans.guarantee.GuaranteeReleaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cylatix.wuyiti.apps.bean.loans.LoansPolicyBean
import com.cylatix.wuyiti.apps.ui.loans.policy.LoansPolicyListActivity

class LoansBrowseTest : FinanceTest() {

    @Test
    fun productListOpensTheProduct() {
        open(ProductLabelActivity::class.java, Intent().putExtra("filterParam", LoanFilterParam())).await<RecyclerView>("recycler_view").clickRow()
        val i = started()
        assertEquals(ProductDetailActivity::class.java.name, i.component!!.className)
        assertTrue(i.getStringExtra("id")!!.startsWith("p"))
    }

    @Test
    fun productApplyOpensTheFormWithTheArchive() {
        login()
        archive()
        val a = open(ProductDetailActivity::class.java, Intent().putExtra("id", "p1").putExtra("name", "惠农信用贷"))
        assertTrue(waitUntil { a.texts().contains("免抵押、利率低、放款快") })
        a.view<View>("btn_apply_sure").performClick()
        val d = dialog("type_recycler_view")
        val list = { n: String -> d.findViewById<RecyclerView>(id(n)) }
        list("type_recycler_view").clickRow()
        list("subject_recycler_view").clickRow()
        dialogClick("btn_ok")
        val i = started()
        assertEquals(LoansApplyActivity::class.java.name, i.component!!.className)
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
        assertTrue(waitUntil { (list.adapter as BaseQuickAdapter<LoansPolicyBean, *>).data.any { it.id == "lp1" } })
    }

    @Test
    fun guaranteeReleaseAsksForTheFinancingType() {
        login()
        val c = archive("new_agriculture", "t-agri")
        val a = open(GuaranteeReleaseActivity::class.java, Intent().putExtra("collectId", c["id"].asString).putExtra("subjectSeq", c["subjectSeq"].asString)
            .putExtra("subjectType", "new_agriculture").putExtra("countyCode", "451226000000"))
        a.view<View>("btn_apply_submit").performClick()
        assertEquals("请选择融资方式", lastToast())
    }
}
