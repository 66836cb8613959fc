/*
 * Holds the shared fixtures and UI helpers of the finance and insurance tests, built on AppTest's
 * server, login, view lookup and waitUntil. Fixture methods seed the test server with records
 * filed under one account and return what it stored. UI helpers wait for lists, dialogs and
 * started intents before acting, because the screens load asynchronously. Most helpers assert
 * inside the wait, so a timeout fails the test with the name of what never appeared.
 */
package com.cylatix.wuyiti.apps.loans

import android.content.Intent
import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylatix.wuyiti.AppTest
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import com.chad.library.adapter.base.BaseQuickAdapter

/** Base of the finance and insurance tests: an approved archive on the server, list rows, dialogs, started screens. */
abstract class FinanceTest : AppTest() {
    /** An archive of 张三 (13800000001) that staff approved: the server files it and computes its report (a farmer's: AAA). */
    protected fun archive(type: String = "farmer", templ: String = "t-farmer"): JsonObject {
        // Template of one attribute entry, where the two %s hold its attrSeq and its content.
        val p = """{"attrSeq":"%s","content":"%s"}"""
        // Builds one group's nested array. For example, listOf(301 to "false") gives
        // [[{"attrSeq":"301","content":"false"}]].
        val row = { v: List<Pair<Int, String>> -> "[[" + v.joinToString(",") { p.format(it.first, it.second) } + "]]" }
        val content = """{"o1":${row(listOf(101 to "张三", 102 to "11010519491231002X", 103 to "M", 104 to "13800000001", 105 to "self", 106 to "城西村"))},
            "o2":${row(listOf(201 to "planting", 202 to "20", 203 to "8"))},"o3":${row(listOf(301 to "false"))}}"""
        // subjectType and collectTemplId come from the parameters, so other archive types reuse
        // the same content. The record is filed in review under the account given as the last
        // argument.
        val c = server.add("collect", JsonParser.parseString("""{"collectTemplId":"$templ","bizType":"base","subjectType":"$type","businessName":"张三家庭农场","auditStatus":"review",
            "subjectName":"张三","ownerName":"张三","ownerIdCard":"11010519491231002X","ownerPhone":"13800000001","countyCode":"451226000000",
            "townCode":"451226100000","villageCode":"451226100201","regionAddr":"环江毛南族自治县思恩镇城西村","content":$content}""").asJsonObject, "13800000001")
        // Setting pass after add moves the archive out of review, as approval by staff would.
        server.setStatus("collect", c["id"].asString, "pass", null, null)
        return c
    }

    /**
     * Files any JSON of the given kind under the same account and returns the stored object, whose
     * "id" later calls read.
     */
    protected fun rec(kind: String, json: String): JsonObject = server.add(kind, JsonParser.parseString(json).asJsonObject, "13800000001")

    /** 张三's planting application as the apply form stores it (水稻, 10 亩 at rate1, branch 思恩营业部), in [status]. */
    protected fun insApply(status: String = "submit") = rec("insApply", """{"applyNo":"BX0001","applyStatus":"$status","insTarget":"水稻","name":"张三","idCard":"11010519491231002X",
        "industryType":"planting","unit":"亩","plannedInsuredAmount":"10","countyRateId":"rate1","orgId":"org-ins1","orgName":"中华联合财产保险股份有限公司广西分公司",
        "orgDeptName":"思恩营业部","bankAccount":"6228480000000000","bank":"农业银行","subjectType":"farmer"}""")["id"].asString

    /** Waits for the list to hold at least [n] rows and clicks row [i] (or its view [child]). */
    protected fun RecyclerView.clickRow(i: Int = 0, n: Int = 1, child: String? = null) {
        // The adapter is read anew on every call of the lambda, so each poll sees the adapter
        // currently set.
        val a = { adapter as BaseQuickAdapter<*, *> }
        // Positions are offset by the adapter's header count, so i counts data rows only. Both
        // conditions are needed because the data can arrive before its row is laid out.
        assertTrue("rows", waitUntil { a().data.size >= n && findViewHolderForAdapterPosition(a().headerLayoutCount + i) != null })
        val row = findViewHolderForAdapterPosition(a().headerLayoutCount + i)!!.itemView
        (if (child == null) row else row.findViewById(id(child))).performClick()
    }

    /** The dialog shown last that holds the view [id], waiting for it. */
    protected fun dialog(id: String): Dialog {
        val res = id(id)
        var d: Dialog? = null
        // Among all dialogs shown so far, the last one that is still showing and holds the view
        // wins. The result leaves the lambda through d.
        assertTrue("dialog with $id", waitUntil { d = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(res) != null }; d != null })
        return d!!
    }

    /** In the list dialog shown last (DialogUtils.showEnumsDialog): picks row [i] and confirms. */
    protected fun pick(i: Int = 0) {
        // The list dialog is found by its list id, and the same id then resolves the RecyclerView
        // inside it.
        dialog("basic_ui_rv_dialog_list").findViewById<RecyclerView>(id("basic_ui_rv_dialog_list")).clickRow(i)
        dialogClick("basic_ui_tv_dialog_list_yes")
    }

    /** In the branch picker (OrgDeptDialog): taps row [rows] of each level in turn and confirms. */
    protected fun pickDept(vararg rows: Int) {
        // The dialog is located by sel_recycler_view, but taps go to its recyclerView list. Each
        // value in rows is tapped in turn in that same list, so pickDept(0, 0) takes the first
        // entry at two levels.
        val list = dialog("sel_recycler_view").findViewById<RecyclerView>(id("recyclerView"))
        for (i in rows) list.clickRow(i)
        dialogClick("btn_ok")
    }

    /** Clicks a view of a dialog (a TipNewDialog's yes button by default). */
    protected fun dialogClick(id: String = "basic_ui_tv_dialog_tip_yes") =
        dialog(id).findViewById<View>(id(id)).performClick()

    /** The view [name] of the activity, waiting for it to be there (lists in fragments come later). */
    protected fun <V : View> Activity.await(name: String): V {
        // A failed wait reports the missing view's name.
        assertTrue(name, waitUntil { findViewById<View>(id(name)) != null })
        return view(name)
    }

    /** The texts the view shows (visible text views under it), joined by "|". */
    protected fun View.texts(): String = when {
        // A view that is not VISIBLE adds nothing, and neither does its subtree, so INVISIBLE and
        // GONE are both dropped. For example, a visible "A", a gone "B" and an empty text give
        // "A".
        visibility != View.VISIBLE -> ""
        this is TextView -> text.toString()
        // Empty child results are filtered out, so hidden children leave no stray separators.
        this is ViewGroup -> (0 until childCount).map { getChildAt(it).texts() }.filter { it.isNotEmpty() }.joinToString("|")
        else -> ""
    }

    protected fun Activity.texts() = window.decorView.texts()

    /** In the archive-report dialog (its one report chosen): ticks the authorization box and confirms. */
    protected fun agreeReport() {
        // The dialog is captured first, because dialogClick only ticks the box and the confirm
        // button is then taken from this same dialog.
        val reports = dialog("checkbox")
        dialogClick("checkbox")
        reports.findViewById<View>(id("btn_yes")).performClick()
    }

    /** The next screen started, waiting for it. */
    protected fun started(): Intent {
        var i: Intent? = null
        // The intent is captured inside the poll and returned. If nothing starts in time, the
        // assertion fails.
        assertTrue("started", waitUntil { nextStarted()?.also { i = it } != null })
        return i!!
    }
}
