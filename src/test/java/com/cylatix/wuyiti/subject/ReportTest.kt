/*
 * Robolectric tests for the subject module's credit report screens: the report list, report detail
 * with its interpretation and history, certificate download, applying for a new evaluation and the
 * record of past applications. Each test logs in and calls collect with a passing staff result,
 * and the later report queries depend on that subject existing. Screens are opened directly with
 * the extras they read, and each test either waits on a rendered value or reads the intent a click
 * starts. The results are checked against the test server and against SubjectApi queries run
 * through blockingFirst.
 */
package com.cylatix.wuyiti.subject

import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.cylatix.wuyiti.subject.network.SubjectApi
import com.cylatix.wuyiti.subject.ui.evaluation.EvaluationApplyActivity
import com.cylatix.wuyiti.subject.ui.evaluation.EvaluationApplyFinishActivity
import com.cylatix.wuyiti.subject.ui.evaluation.EvaluationApplyRecordActivity
import com.cylatix.wuyiti.subject.ui.report.ReportDetailActivity
import com.cylatix.wuyiti.subject.ui.report.ReportHistoryActivity
import com.cylatix.wuyiti.subject.ui.report.ReportResolutionActivity
import com.cylatix.wuyiti.subject.ui.report.person.PersonReportTabActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.weldera.common.manager.PermissionManager

class ReportTest : SubjectCase() {
    /**
     * Looks up the report id that the screens are expected to carry by taking the first report of
     * the first record in the farmer report query. Every step along that path uses !!, so an empty
     * or missing result fails the test with a null error instead of returning a wrong id.
     */
    private fun reportId() = SubjectApi.queryMyEvaReport(1, 10, "farmer").blockingFirst().data!!.records!![0].reportList!![0]!!.reportId!!

    @Test
    fun myReportsListOpensReport() {
        login()
        collect(staff = "pass")
        val a = open(PersonReportTabActivity::class.java, Intent().putExtra("subjectType", "farmer"))
        // The list loads asynchronously, so the test waits until the score view exists and shows
        // 910 before it reads or clicks the row.
        assertTrue(waitUntil { a.findViewById<TextView?>(id("tv_creditScore"))?.text?.toString() == "910" })
        assertEquals("农户信用评议模型", a.findViewById<TextView>(id("tv_eveal_name")).text.toString())
        a.clickRow("910")
        val detail = next()!!
        detail.opens(ReportDetailActivity::class.java)
        assertEquals(reportId(), detail.getStringExtra("reportId"))
        // Opening the detail from the personal list has to set viewHistory to true, and the next
        // test relies on that flag to reach the history screen.
        assertTrue(detail.getBooleanExtra("viewHistory", false))
    }

    @Test
    fun readReportInterpretationAndHistory() {
        login()
        collect(staff = "pass")
        val a = open(ReportDetailActivity::class.java, Intent().putExtra("reportId", reportId()).putExtra("showName", "张三").putExtra("viewHistory", true))
        assertTrue(waitUntil { a.view<TextView>("tv_credit_score").text.toString() == "910" })
        a.view<View>("tv_detail").performClick()
        next()!!.opens(ReportResolutionActivity::class.java)
        a.view<View>("btn_view_report").performClick()
        val history = next()!!
        history.opens(ReportHistoryActivity::class.java)
        // The history screen is reopened with the exact intent the detail screen built, so it is
        // tested with the extras it really receives.
        val h = open(ReportHistoryActivity::class.java, history)
        assertTrue(waitUntil { h.view<TextView>("tv_level").text.startsWith("910分") })
    }

    @Test
    fun downloadReportCertificate() {
        login()
        collect(staff = "pass")
        // Storage permissions are granted before the click, so the download can go straight to
        // DownloadManager.
        shadowOf(app).grantPermissions(*PermissionManager.getStoragePermissions())
        val a = open(ReportDetailActivity::class.java, Intent().putExtra("reportId", reportId()).putExtra("showName", "张三"))
        assertTrue(waitUntil { a.view<View>("btn_download").isShown })
        a.view<View>("btn_download").performClick()
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        assertTrue(waitUntil { downloads.requestCount == 1 })
        // The request id is not fixed, so ids 0 to 2 are searched for the first one holding a
        // request; firstNotNullOf throws if none of them holds one. The request URI must point at
        // the test server.
        assertTrue(shadowOf((0L..2L).firstNotNullOf { downloads.getRequest(it) }).uri.toString().startsWith(server.baseUrl()))
        assertEquals("开始下载", lastToast())
    }

    @Test
    fun applyForEvaluation() {
        login()
        val s = collect(staff = "pass")
        val a = open(EvaluationApplyActivity::class.java, Intent().putExtra("subjectId", s["subjectId"].asString).putExtra("subjectType", "farmer"))
        // The two evaluations offered must be rendered before the form is used. Submitting then
        // fails on each missing field in turn: first the evaluation, then the reason.
        assertTrue(waitUntil { a.view<ViewGroup>("eval_flowlayout").childCount == 2 })
        a.view<View>("apply_submit").performClick()
        assertEquals(app.getString(R.string.please_input_evaluation), lastToast())
        a.view<ViewGroup>("eval_flowlayout").getChildAt(1).performClick()
        a.view<View>("apply_submit").performClick()
        assertEquals(app.getString(R.string.please_input_evaluation_reason), lastToast())
        a.view<EditText>("et_reason").setText("新增了经营规模")
        a.view<View>("apply_submit").performClick()
        next()!!.opens(EvaluationApplyFinishActivity::class.java)
        val apply = SubjectApi.queryMypEvaluationApplyPage().blockingFirst().data!!.records!!.single()
        assertEquals("农户信用评议模型（2025版）", apply.evaluationName)
    }

    @Test
    fun pastApplicationsShowNewReport() {
        login()
        val s = collect(staff = "pass")
        // The application is filed through the API instead of the form, and the server marks it
        // processed, so the record screen shows a finished application with its new score.
        val id = SubjectApi.applyEvaluation("farmer", s["subjectId"].asString, "ev-farmer2", "年度复评").blockingFirst().data!!
        server.setStatus("evaluationApply", id, "true", "已重新评议", null)
        val a = open(EvaluationApplyRecordActivity::class.java)
        assertTrue(waitUntil { a.text("已处理") != null })
        assertEquals("910", a.view<TextView>("tv_score").text.toString())
        a.view<View>("tv_retry").performClick()
        // The retry button starts a new application for the same subject, carrying the same
        // subjectId.
        assertEquals(s["subjectId"].asString, next()!!.getStringExtra("subjectId"))
    }
}
