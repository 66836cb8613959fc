/*
 * Base of the apps tests. On top of AppTest it adds seed data for a farmer archive and a profile
 * region, plus helpers that read dialogs, type into fields, collect shown texts and find views by
 * type. Seeding goes through server.add under a mobile number and returns server ids that later
 * records link to. View helpers walk the window's view tree depth first, and started and click
 * wait for asynchronous screens before acting.
 */
package com.cylatix.wuyiti.apps.pay

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylatix.wuyiti.AppTest
import com.cylatix.wuyiti.common.bean.user.person.PersonInfoBean
import com.cylatix.wuyiti.common.view.field.FieldEditView
import com.cylatix.wuyiti.user.network.UserApi
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.shadows.ShadowDialog

/** Base of the apps tests: helpers for dialogs, views and records shared by the apps packages. */
abstract class AppsTest : AppTest() {
    /**
     * Parses text into a JsonObject, and throws when the text is not a JSON object.
     */
    protected fun json(s: String): JsonObject = JsonParser.parseString(s).asJsonObject

    /** A farmer archive of the account in 城西村/下寨屯 (family 张三, 李梅) with a credit report; returns its id. */
    protected fun farmer(mobile: String = "13800000001", level: String = "AA"): String {
        // One family member's attributes: the name, the ID number and the sex in fields 101, 102
        // and 103.
        val m = { n: String, id: String, sex: String -> """[{"attrSeq":"101","content":"$n"},{"attrSeq":"102","content":"$id"},{"attrSeq":"103","content":"$sex"}]""" }
        // The archive holds two members in group o1 and is filed under mobile.
        val c = server.add("collect", json("""{"collectTemplId":"t-farmer","content":{"o1":[${m("张三", "11010519491231002X", "M")},${m("李梅", "450000199001010022", "F")}]}}"""), mobile)
        // The subject links to the archive through collectId and carries the given credit level.
        // Its id is what farmer returns.
        val s = server.add("subject", json("""{"subjectType":"farmer","subjectSeq":"FS001","collectId":"${c["id"].asString}","subjectName":"张三","ownerName":"张三","ownerIdCard":"11010519491231002X","householdAttr":"poverty",
            "provinceCode":"450000000000","cityCode":"451200000000","countyCode":"451226000000","townCode":"451226100000","villageCode":"451226100201",
            "tunCode":"451226100201001","regionAddr":"环江毛南族自治县思恩镇城西村下寨屯","creditLevel":"$level"}"""), mobile)["id"].asString
        // The report refers to the subject id and repeats its level, so the level parameter sets
        // both records.
        server.add("report", json("""{"subjectId":"$s","subjectType":"farmer","creditLevel":"$level","creditScore":"820"}"""), mobile)
        return s
    }

    /** Fills the account's region (profile) down to a county, as the profile screen saves it. */
    protected fun livesIn(county: String = "451226000000") =
        UserApi.updatePersonInfo(PersonInfoBean().apply { provinceCode = "450000000000"; cityCode = "451200000000"; countyCode = county }).blockingFirst()

    /**
     * Only the latest dialog counts, and only while it is showing; otherwise the result is null,
     * and dialogClick then fails on !!.
     */
    protected fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    protected fun dialogText(): String? = dialog()?.findViewById<TextView>(id("basic_ui_tv_dialog_tip_content"))?.text?.toString()
    protected fun dialogClick(name: String) = dialog()!!.findViewById<View>(id(name)).performClick()

    /**
     * Works only on a FieldEditView; any other view fails the cast.
     */
    protected fun type(v: View, text: String) = (v as FieldEditView).getEditText()!!.setText(text)

    /** All texts shown under a view (an activity's window by default). */
    protected fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
    /**
     * Matches a substring of any single text in the window. texts(v) ignores visibility, so hidden
     * texts match too, unlike FinanceTest's View.texts.
     */
    protected fun Activity.shows(s: String) = texts(window.decorView).any { s in it }

    /**
     * Returns the first view of the given type in depth-first order, v itself included, or null
     * when there is none.
     */
    protected fun <T : View> find(v: View, type: Class<T>): T? = if (type.isInstance(v)) type.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }
    /**
     * The first RecyclerView in the window; the !! throws when there is none.
     */
    protected fun Activity.list(): RecyclerView = find(window.decorView, RecyclerView::class.java)!!

    /** Clicks row [pos] of a list once it is laid out. */
    protected fun RecyclerView.click(pos: Int) {
        // pos is an adapter position with no header offset, unlike FinanceTest's clickRow.
        waitUntil { findViewHolderForAdapterPosition(pos) != null }
        findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    }

    /** The activity the app starts next, waiting for it. */
    protected fun started(): Intent {
        var next: Intent? = null
        // check throws IllegalStateException with "nothing started" when the wait runs out.
        check(waitUntil { nextStarted()?.also { next = it } != null }) { "nothing started" }
        return next!!
    }

    companion object { var port = 0 }
}
