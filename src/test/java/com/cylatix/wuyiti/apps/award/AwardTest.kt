/*
 * Drives the industry-award screens end to end against the local backend: the news list, applying
 * for a plan, the refusal of a second apply, withdrawing one under review, requesting an
 * inspection, and the public results. Records a test needs are put straight on the server with
 * server.add under the test user's mobile. Each test then checks what the server stored or what
 * the screens show.
 */
package com.cylatix.wuyiti.apps.award

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.pay.AppsTest
import com.cylatix.wuyiti.apps.ui.award.IndustryAwardHomeActivity
import com.cylatix.wuyiti.apps.ui.award.inspect.IndustryAwardInspectApplyActivity
import com.cylatix.wuyiti.apps.ui.award.inspect.IndustryAwardInspectRecordActivity
import com.cylatix.wuyiti.apps.ui.award.plan.IndustryAwardPlanApplyActivity
import com.cylatix.wuyiti.apps.ui.award.plan.IndustryAwardPlanDetailActivity
import com.cylatix.wuyiti.apps.ui.award.plan.IndustryAwardPlanRecordActivity
import com.cylatix.wuyiti.apps.ui.award.result.IndustryAwardPlanResultActivity
import com.cylatix.wuyiti.apps.ui.award.result.IndustryAwardResultFormActivity
import com.cylatix.wuyiti.common.bean.common.WebJumpBean
import com.cylatix.wuyiti.common.view.field.FieldLineView
import com.cylatix.wuyiti.common.view.field.FieldTextView
import android.content.Intent
import com.bin.david.form.core.SmartTable
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanFormBean
import com.cylatix.wuyiti.apps.enums.award.AwardFuncEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AwardTest : AppsTest() {
    /**
     * A passed apply for plan1 by the given subject, with one industry line of 8 亩. extra is
     * spliced inside that line's object, so it must begin with a comma, as the inspection test's
     * dates do.
     */
    private fun passedApply(sid: String, extra: String = "") = server.add("awardApply", json("""{"planId":"plan1","subjectId":"$sid","auditStatus":"pass","title":"产业奖补申请",
        "name":"张三","villageCode":"451226100201","villageName":"城西村","tunCode":"451226100201001","tunName":"下寨屯","mobile":"13800000001","hnyktAccNo":"6230001","creditLevel":"AA","householdAttr":"poverty",
        "industryDetailList":[{"industryId":"ind1","industryName":"水稻种植","unit":"亩","scale":"8","declaredAmount":"1760","effectAddress":"城西村"$extra}]}"""), "13800000001")

    @Test
    fun homeListsAwardNewsAndOpensItsPage() {
        login()
        val a = open(IndustryAwardHomeActivity::class.java)
        val news = a.view<RecyclerView>("news_recyclerview")
        // The list must hold exactly one item, with its title on screen, before it is tapped.
        assertTrue(waitUntil { news.adapter!!.itemCount == 1 && a.shows("2025年产业奖补政策解读") })
        news.click(0)
        val url = started().getParcelableExtra<WebJumpBean>("key_extra")!!.url!!
        // The web page to open is carried in the started intent and must point at this server's h5
        // path.
        assertTrue(url, url.startsWith(server.baseUrl() + "/h5") && url.contains("/n6"))
    }

    @Test
    fun planApplicationGoesFromArchiveToStoredApply() {
        login(); farmer()
        val rec = open(IndustryAwardPlanRecordActivity::class.java)
        rec.view<View>("btn_apply").performClick()
        assertTrue(waitUntil { dialogText()?.startsWith("您的信用等级为2A") == true })
        // The credit-level tip's no button leads on to the apply form, whose intent is taken next.
        dialogClick("basic_ui_tv_dialog_tip_no")
        val next = started()
        val a = open(IndustryAwardPlanApplyActivity::class.java, next)
        assertTrue(a.shows("张三"))
        type(a.view("tv_hnyktAccNo"), "6230000000001")
        a.view<View>("btn_next").performClick()
        settle(300)
        a.view<View>("btn_add").performClick()
        a.view<View>("tv_name").performClick()
        assertTrue(waitUntil { dialog()?.findViewById<View>(id("et_name")) != null })
        dialog()!!.findViewById<RecyclerView>(id("recycler_view")).click(0)
        dialogClick("btn_ok")
        // A scale of 3 is refused on the form against the plan's minimum of 5; 10 passes, and the
        // apply is stored for review.
        type(a.view("tv_scale"), "3")
        a.view<View>("btn_submit").performClick()
        assertTrue(a.shows("不可低于单户最低规模要求5"))
        type(a.view("tv_scale"), "10")
        a.view<View>("btn_submit").performClick()
        assertTrue(waitUntil { lastToast() == "申请成功" })
        // The record is read back through the app's API; single() also fails if more than one was
        // stored.
        val stored = AppsModuleApi.queryAwardPlanRecord(1, 10).blockingFirst().data!!.records!!.single()
        assertEquals("review", stored.auditStatus)
    }

    @Test
    fun applyingTwiceForOnePlanShowsServerRefusal() {
        login()
        // The subject already has a passed apply for plan1, so the server turns down the new one
        // after the credit tip.
        passedApply(farmer())
        val rec = open(IndustryAwardPlanRecordActivity::class.java)
        rec.view<View>("btn_apply").performClick()
        assertTrue(waitUntil { dialogText()?.startsWith("您的信用等级为") == true })
        dialogClick("basic_ui_tv_dialog_tip_no")
        assertTrue(waitUntil { dialogText()?.startsWith("该户已申请此计划") == true })
    }

    @Test
    fun applicationUnderReviewCanBeWithdrawn() {
        login()
        // The record's server id, used to open its detail and later to read its status back.
        val id = server.add("awardApply", json("""{"planId":"plan1","auditStatus":"review","title":"产业奖补申请","name":"张三"}"""), "13800000001")["id"].asString
        val a = open(IndustryAwardPlanDetailActivity::class.java, Intent().putExtra("id", id))
        val btn = a.view<TextView>("btn_withdraw")
        assertTrue(waitUntil { btn.text == "撤回" && btn.visibility == View.VISIBLE })
        btn.performClick()
        dialogClick("basic_ui_tv_dialog_tip_yes")
        // The yes button confirms the withdrawal; the test then polls until the server's record
        // reads withdrawn.
        assertTrue(waitUntil { AppsModuleApi.queryIndustryAwardApplyInfo(id).blockingFirst().data!!.auditStatus == "withdrawn" })
    }

    @Test
    fun inspectionRequestForPassedApplyIsStored() {
        login()
        passedApply(farmer(), ""","effectDate":"2025-03","incomeDate":"2025-09"""")
        val rec = open(IndustryAwardInspectRecordActivity::class.java)
        rec.view<View>("btn_apply").performClick()
        val next = started()
        assertEquals(IndustryAwardInspectApplyActivity::class.java.name, next.component!!.className)
        val a = open(IndustryAwardInspectApplyActivity::class.java, next)
        // The household attribute poverty from the stored apply shows as its display label.
        assertEquals("脱贫户", a.view<FieldTextView>("tv_fu_property").text)
        a.view<View>("btn_next").performClick()
        // The submit button appears after the next step, so the test waits for it to be inflated.
        assertTrue(waitUntil { a.findViewById<View>(id("btn_submit")) != null })
        assertEquals("5", a.view<FieldTextView>("tv_min_scale").text)
        a.view<View>("btn_submit").performClick()
        assertTrue(waitUntil { AppsModuleApi.queryInspectionApplyPage(1, 10).blockingFirst().data!!.records!!.size == 1 })
        val id = AppsModuleApi.queryInspectionApplyPage(1, 10).blockingFirst().data!!.records!!.single().id
        // The inspection record's id opens the plan detail screen, which shows it as awaiting
        // review.
        val d = open(IndustryAwardPlanDetailActivity::class.java, Intent().putExtra("id", id))
        assertTrue(waitUntil { d.view<FieldLineView>("tv_status").text == "待审核" })
    }

    @Test
    fun publicResultsListPassedApplicantsOfPlan() {
        login()
        passedApply(farmer())
        // The function list is taken to follow AwardFuncEnum's order, so the enum's ordinal is the
        // row of the results function.
        open(IndustryAwardHomeActivity::class.java).view<RecyclerView>("fun_recycler_view").click(AwardFuncEnum.publicity_result.ordinal)
        dialogClick("btn_plan")
        val a = open(IndustryAwardPlanResultActivity::class.java, started())
        assertTrue(waitUntil { a.shows("2025") })
        a.list().click(0)
        val next = started()
        val form = open(IndustryAwardResultFormActivity::class.java, next)
        // The result table holds one row, the single passed apply, with its name and industry.
        assertTrue(waitUntil { form.view<SmartTable>("table").tableData?.t?.size == 1 })
        val row = form.view<SmartTable>("table").tableData!!.t[0] as IndustryAwardPlanFormBean
        assertEquals("张三" to "水稻种植", row.name to row.industryName)
    }
}
