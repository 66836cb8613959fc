/*
 * Robolectric tests that drive the subject-collection screens against the server fixture inherited
 * from AppTest: the farmer archive form, audit submit and withdraw, archive update, and enterprise
 * and new-agri registration. SubjectCase builds a farmer collection straight through SubjectApi,
 * can submit it and have staff pass or reject it, and offers view-tree lookup, row clicks and
 * capture of the next started intent. Each UI test logs in, seeds data through the API or server,
 * opens an activity, and acts on views. It then waits for a tip dialog, toast or started intent
 * and checks the stored audit state.
 */
package com.cylatix.wuyiti.subject

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cylatix.wuyiti.AppTest
import com.cylatix.wuyiti.common.bean.params.SubjectJumpParam
import com.cylatix.wuyiti.common.bean.subject.AgriBusinessInfoBean
import com.cylatix.wuyiti.common.bean.subject.AgriBussMemberBean
import com.cylatix.wuyiti.common.bean.subject.EnterpriseInfoBean
import com.cylatix.wuyiti.common.bean.subject.EnterpriseMemberBean
import com.cylatix.wuyiti.common.bean.subject.MemberBean
import com.cylatix.wuyiti.common.bean.subject.VillageInfoBean
import com.cylatix.wuyiti.common.bean.subject.VillageMemberBean
import com.cylatix.wuyiti.common.enums.subject.KpiContentType
import com.cylatix.wuyiti.module.api.service.PersonComApi
import com.cylatix.wuyiti.subject.bean.greencate.GreenEnterpriseBean
import com.cylatix.wuyiti.subject.network.SubjectApi
import com.cylatix.wuyiti.subject.params.AttrContentListParam
import com.cylatix.wuyiti.subject.params.AttrContentParam
import com.cylatix.wuyiti.subject.params.CollectSaveParam
import com.cylatix.wuyiti.subject.ui.collect.CollectCreateActivity
import com.cylatix.wuyiti.subject.ui.collect.CollectDetailActivity
import com.cylatix.wuyiti.subject.ui.collect.CollectEditActivity
import com.cylatix.wuyiti.subject.ui.collect.enterprise.EnterpriseRegisterActivity
import com.cylatix.wuyiti.subject.ui.collect.group.SubjectCollectBasicActivity
import com.cylatix.wuyiti.subject.ui.collect.newagri.NewAgriRegisterActivity
import com.cylatix.wuyiti.subject.ui.report.ReportEstimateActivity
import com.cylatix.wuyiti.subject.ui.subject.SubjectDetailActivity
import com.cylatix.wuyiti.subject.ui.subject.person.MyAllSubjectActivity
import com.cylatix.wuyiti.subject.ui.subject.person.MyCollectRecordActivity
import com.cylatix.wuyiti.subject.v1.bean.KpiContentBean
import com.cylatix.wuyiti.subject.v1.bean.KpiStatisticsBean
import com.cylatix.wuyiti.subject.v1.contract.presenter.archives.FarmerMemberCreatePresenter
import com.cylatix.wuyiti.subject.v1.ui.archives.collect.KpiEditActivity
import com.google.gson.JsonObject
import core.colin.basic.utils.regex.CreditCodeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream

/** Archive helpers: a farmer collection made through the app's API, the tip dialog, rows of lists. */
abstract class SubjectCase : AppTest() {
    /** A family as the app's form saves it: no relation on the owner's row, no region on the member's. */
    private val cells = listOf("o1" to "101=张三,102=11010519491231002X,103=M,104=13800000001,106=环江毛南族自治县,107=non_poor,110=true",
        "o1" to "101=李梅,102=450000199001010022,103=F,104=13800000002,105=spouse,110=false", "o2" to "201=agriculture,202=10,203=5", "o3" to "301=false")

    /** A farmer collection of the logged-in user; submitted, then passed or rejected by staff as asked. Returns the stored record. */
    protected fun collect(fill: Boolean = true, submit: Boolean = true, staff: String? = null): JsonObject {
        // With fill false, only the two "o1" rows (owner and spouse) are kept, so objects o2 and
        // o3 go out empty. The incomplete-submit test relies on this. Each cell is split on ","
        // into pairs and each pair on "=" into attribute code and value. Only attribute 106 gets
        // the comma-separated chain as a third argument. A pair without "=" would fail the
        // destructuring.
        val objs = cells.filter { fill || it.first == "o1" }.map { (seq, l) ->
            AttrContentListParam(seq, l.split(",").map { it.split("=").let { (a, v) -> AttrContentParam(a, v, if (a == "106") "450000000000,451200000000,451226000000" else null) } })
        }
        // Blocks until the save answers. The returned data is the collect id, and a missing id
        // throws here.
        val id = SubjectApi.saveCollectContent(CollectSaveParam(subjectType = "farmer", objContentList = objs)).blockingFirst().data!!
        // Skipping submission leaves the record a draft.
        if (submit) SubjectApi.submitAudit(id).blockingFirst()
        // The staff decision is applied whether or not the record was submitted. Only this branch
        // returns the full stored record. Callers that read fields other than "id", such as
        // subjectSeq, must pass staff.
        return if (staff != null) server.setStatus("collect", id, staff, "资料不全", null) else JsonObject().apply { addProperty("id", id) }
    }

    /**
     * Depth-first search of the view tree. It returns the first shown TextView whose text contains
     * the substring, so a hidden match counts as absent and a partial match like a name inside a
     * longer label counts as found.
     */
    private fun find(v: View, text: String): TextView? = if (v is TextView && v.isShown && v.text.toString().contains(text)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /**
     * Starts at the activity's decor view, so views in a dialog's own window are not searched.
     */
    protected fun Activity.text(text: String) = find(window.decorView, text)

    /** Clicks the list row that shows [text]. */
    protected fun Activity.clickRow(text: String) {
        // Throws if no shown row text matches.
        var v: View = text(text)!!
        // Climbs from the matched text to the RecyclerView's direct child, the item view that
        // receives the row click. Text outside any RecyclerView ends in a failed cast once the
        // parent is no longer a View.
        while (v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
    }

    /**
     * Polls nextStarted and keeps the first non-null intent. The result stays null if waitUntil
     * returns before one is seen.
     */
    protected fun next(): Intent? { var i: Intent? = null; waitUntil { nextStarted().also { i = it } != null }; return i }

    /**
     * Compares only the explicit component's class name. An intent without a component throws.
     */
    protected fun Intent.opens(type: Class<*>) = assertEquals(type.name, component!!.className)
}

class CollectTest : SubjectCase() {
    @Test
    fun createFarmerArchiveAfterAgreement() {
        login()
        // The intent the agreement dialog starts must target the family form.
        createIntent().opens(SubjectCollectBasicActivity::class.java)
    }

    @Test
    fun createTypeRules() {
        login()
        // A passed farmer archive already exists, so asking for another farmer subject must raise
        // the existing-subject tip. Accepting it leads to the user's archive list.
        collect(staff = "pass")
        open(CollectCreateActivity::class.java, Intent().putExtra("subjectType", "farmer"))
        assertTrue(waitUntil { tip() != null })
        assertEquals(app.getString(R.string.exist_farmer_subject), tipText())
        tipYes()
        next()!!.opens(MyAllSubjectActivity::class.java)
        // self_employed is refused with the unsupported-type tip.
        open(CollectCreateActivity::class.java, Intent().putExtra("subjectType", "self_employed"))
        assertEquals(app.getString(R.string.subject_type_no_support), tipText())
    }

    @Test
    fun typePickerNamesEachType() {
        login()
        open(CollectCreateActivity::class.java)
        // The type picker is a dialog in its own window, so every shown dialog's view tree is
        // scanned for the exact type label.
        assertTrue(ShadowDialog.getShownDialogs().any { d -> views(d.window!!.decorView).any { it is TextView && it.isShown && it.text.toString() == "新型农业经营主体" } })
    }

    @Test
    fun familyFormNeedsOwnerWithAttribute() {
        login()
        val a = open(SubjectCollectBasicActivity::class.java, createIntent())
        // Saving with no owner marked is refused first.
        a.view<View>("btn_save").performClick()
        assertEquals(app.getString(R.string.must_has_owner), lastToast())
        // A positive width shows the owner toggle is laid out and reachable before it is clicked.
        assertTrue(a.view<View>("ll_yes").width > 0)
        a.view<View>("ll_yes").performClick()
        a.view<View>("btn_save").performClick()
        // Marking the owner without filling farmer attributes gives a second refusal that names
        // the member in brackets.
        assertEquals(app.getString(R.string.owner_must_fill_farmer_attr, "【张三】"), lastToast())
        // Neither refusal may have saved a collection.
        assertTrue(PersonComApi.myAllCollectList("farmer").blockingFirst().data!!.isEmpty())
    }

    private fun createIntent(): Intent {
        val a = open(CollectCreateActivity::class.java, Intent().putExtra("subjectType", "farmer")) as FragmentActivity
        // The agreement appears as a tagged fragment, so the wait is for the fragment, not a view.
        waitUntil { a.supportFragmentManager.findFragmentByTag("AgreementDialog") != null }
        val sure = (a.supportFragmentManager.findFragmentByTag("AgreementDialog") as DialogFragment).requireView().findViewById<View>(id("btn_sure_begin"))
        // The start button begins disabled, and clicking before it is enabled would start nothing.
        waitUntil { sure.isEnabled }
        sure.performClick()
        return next()!!
    }

    @Test
    fun submitCollectionForAudit() {
        login()
        // Kept as a draft so the edit screen can submit it.
        val id = collect(submit = false)["id"].asString
        val a = open(CollectEditActivity::class.java, Intent().putExtra("collectId", id).putExtra("subjectType", "farmer"))
        a.view<View>("btn_submit_audit").performClick()
        assertTrue(waitUntil { tip() != null })
        tipYes()
        next()!!.opens(ReportEstimateActivity::class.java)
        // After the confirmed submit, the server must hold the record in review.
        assertEquals("review", SubjectApi.queryAuditRecord(id, null, null).blockingFirst().data!!.auditStatus)
    }

    @Test
    fun submitIncompleteCollectionShowsServerMessage() {
        login()
        // fill false leaves required objects empty, so the server refuses the submit.
        val id = collect(fill = false, submit = false)["id"].asString
        val a = open(CollectEditActivity::class.java, Intent().putExtra("collectId", id).putExtra("subjectType", "farmer"))
        a.view<View>("btn_submit_audit").performClick()
        waitUntil { tip() != null }
        tipYes()
        // Only the message prefix is checked, because the server appends what is missing.
        assertTrue(waitUntil { lastToast()?.startsWith("请完善必填信息") == true })
        assertEquals("draft", SubjectApi.queryAuditRecord(id, null, null).blockingFirst().data!!.auditStatus)
    }

    @Test
    fun withdrawCollectionUnderAudit() {
        login()
        val id = collect()["id"].asString
        // The force flags suppress audit and modify actions, so only withdraw should be offered.
        val a = open(CollectDetailActivity::class.java, Intent().putExtra("key_extra", SubjectJumpParam(id, "farmer", forceNotAudit = true, forceNotModify = true)))
        assertTrue(waitUntil { a.view<View>("btn_withdraw").isShown })
        assertTrue(waitUntil { a.text(app.getString(R.string.audit_init_submit_subject)) != null })
        // No "submit" text may be visible anywhere while the record is under audit.
        assertEquals(null, a.text("submit"))
        a.view<View>("btn_withdraw").performClick()
        tipYes()
        // A confirmed withdraw closes the detail screen and returns the record to draft.
        assertTrue(waitUntil { a.isFinishing })
        assertEquals("draft", SubjectApi.queryAuditRecord(id, null, null).blockingFirst().data!!.auditStatus)
        // Resubmitting after the withdraw must add both a withdraw entry and a resubmit entry to
        // the audit log.
        SubjectApi.submitAudit(id).blockingFirst()
        val b = open(CollectDetailActivity::class.java, Intent().putExtra("key_extra", SubjectJumpParam(id, "farmer", forceNotAudit = true, forceNotModify = true)))
        assertTrue(waitUntil { b.text(app.getString(R.string.audit_withdraw_log)) != null && b.text(app.getString(R.string.audit_re_submit_subject)) != null })
    }

    @Test
    fun rejectedCollectionOffersUpdateNotWithdraw() {
        login()
        val id = collect(staff = "reject")["id"].asString
        // A rejected record with withdraw forced off must offer update and hide withdraw entirely.
        val a = open(CollectDetailActivity::class.java, Intent().putExtra("key_extra", SubjectJumpParam(id, "farmer", forceNotAudit = true, forceNotWithdraw = true)))
        assertTrue(waitUntil { a.view<View>("btn_update_subject").isShown })
        assertEquals(View.GONE, a.view<View>("btn_withdraw").visibility)
        a.view<View>("btn_update_subject").performClick()
        // The update screen receives the same collect id, so the rejected record is edited in
        // place.
        assertEquals(id, next()!!.getStringExtra("collectId"))
    }

    @Test
    fun myCollectionsListOpensDraftForEditing() {
        login()
        val id = collect(submit = false)["id"].asString
        // The draft is expected in the list opened with position 1.
        val a = open(MyCollectRecordActivity::class.java, Intent().putExtra("position", 1))
        assertTrue(waitUntil { a.text("张三") != null })
        a.clickRow("张三")
        val edit = next()!!
        edit.opens(CollectEditActivity::class.java)
        assertEquals(id, edit.getStringExtra("collectId"))
    }

    @Test
    fun myArchiveDetailStartsUpdate() {
        login()
        // Passed so the record carries subjectSeq and appears in the archive list.
        val c = collect(staff = "pass")
        val list = open(MyAllSubjectActivity::class.java)
        assertTrue(waitUntil { list.text("张三") != null })
        list.clickRow("张三")
        val a = open(SubjectDetailActivity::class.java, next()!!)
        assertTrue(waitUntil { a.view<View>("btn_update_subject").isShown })
        a.view<View>("btn_update_subject").performClick()
        assertTrue(waitUntil { tip() != null })
        assertEquals(app.getString(R.string.subject_update_sure_tips), tipText())
        tipYes()
        val edit = next()!!
        edit.opens(CollectEditActivity::class.java)
        // Updating a passed archive starts a new collection rather than reopening the old one.
        assertNotEquals(c["id"].asString, edit.getStringExtra("collectId"))
        // The subject now counts exactly one change under way.
        assertEquals(1, SubjectApi.queryUnderChangeCountBySubject(c["subjectSeq"].asString).blockingFirst().data)
    }

    /** Passes the tips page, searches and picks an enterprise, and asks to register it. */
    private fun chooseEnterprise(name: String) = open(EnterpriseRegisterActivity::class.java).also { a ->
        a.view<View>("btn_sure").performClick()
        settle()
        // Only the first two characters are typed, so the result list must still show the full
        // name.
        a.view<EditText>("et_search").setText(name.take(2))
        assertTrue(waitUntil { a.text(name) != null })
        a.clickRow(name)
        settle()
        a.view<View>("btn_submit").performClick()
        assertTrue(waitUntil { tip() != null })
    }

    @Test
    fun joinRegisteredEnterprise() {
        login()
        // Seeds a relation for enterprise e1 before choosing, which this test expects to lead to
        // the join confirmation and member form.
        server.add("enterpriseRel", JsonObject().apply { addProperty("enterpriseId", "e1") }, null)
        val a = chooseEnterprise("绿源农业")
        tipYes()
        // The form is filled with the logged-in user's name before the remark is entered.
        assertTrue(waitUntil { a.findViewById<TextView?>(id("tv_name"))?.text?.toString() == "张三" })
        a.view<EditText>("et_remark").setText("财务")
        a.view<View>("btn_sure").performClick()
        assertTrue(waitUntil { a.isFinishing })
        assertEquals(app.getString(R.string.submit_success), lastToast())
    }

    @Test
    fun enterpriseUnderReviewCannotBeChosenAgain() {
        login()
        // A pending application for e1 makes a second choice of the same enterprise hit the
        // under-review refusal.
        SubjectApi.applyEnterpriseAccount("e1", "张三", null).blockingFirst()
        chooseEnterprise("绿源农业")
        assertEquals("管理员正在审核该企业注册申请, 请勿重复操作。", tipText())
    }

    @Test
    fun findNewAgriBusiness() {
        login()
        val a = open(NewAgriRegisterActivity::class.java)
        a.view<EditText>("et_search").setText("阳朔")
        assertTrue(waitUntil { a.text("金橘") != null })
        a.clickRow("金橘")
        a.view<View>("btn_submit").performClick()
        assertTrue(waitUntil { a.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        // The picked business is returned as a parcelable under key_extra with RESULT_OK.
        val code = shadowOf(a).resultIntent.getParcelableExtra<GreenEnterpriseBean>("key_extra")!!.socialCreditCode
        assertEquals("93450321MA5K000023", code)
        // The returned code must also pass the app's credit-code format check.
        assertTrue(CreditCodeUtils.match(code))
    }

    @Test
    fun archivedNewAgriBusinessIsRefused() {
        login()
        // Seeding a subject with the same credit code marks the business as already archived.
        server.add("subject", JsonObject().apply { addProperty("socialCreditCode", "93450321MA5K000023") }, null)
        val a = open(NewAgriRegisterActivity::class.java)
        a.view<EditText>("et_search").setText("阳朔")
        assertTrue(waitUntil { a.text("金橘") != null })
        a.clickRow("金橘")
        a.view<View>("btn_submit").performClick()
        assertTrue(waitUntil { tip() != null })
        assertEquals("该企业已建档，请勿重复操作！", tipText())
        // The refusal keeps the screen open instead of returning a result.
        assertTrue(!a.isFinishing)
    }

    @Test
    fun requiredObjectListWithNoRowsIsIncomplete() {
        // A required object list with no rows must count as not complete, even though no row has
        // an empty field.
        val content = KpiContentBean().apply { contentType = KpiContentType.object_gapfill.name; isObjectArr = true; isRequired = true }
        assertFalse(content.isCompleteMustFilled)
    }

    @Test
    fun takenArchiveMergesEachStoredMemberOnce() {
        fun m(name: String, idCard: String) = MemberBean().apply { this.name = name; this.idCard = idCard }
        val stored = listOf(m("张三", "11010519491231002X"), m("李梅", "450000199001010022"), m("张小明", "450000201001010011"))
        val draft = listOf(m("张三", "11010519491231002X"), m("王五", "450000198001010033"))
        // Expected order: draft members first, in draft order, then stored members not already
        // present. 张三 has the same name and ID card in both lists and appears once.
        val merged = FarmerMemberCreatePresenter(null, false).mergeMemberList(stored, draft)
        assertEquals(listOf("张三", "王五", "李梅", "张小明"), merged.map { it.name })
    }

    @Test
    fun archivesWithMembersSerialize() {
        val archives = listOf(AgriBusinessInfoBean(memberList = listOf(AgriBussMemberBean(name = "张三"))),
            EnterpriseInfoBean(memberList = mutableListOf(EnterpriseMemberBean(name = "李梅"))),
            VillageInfoBean(memberList = listOf(VillageMemberBean(name = "王五"))))
        // writeObject throws if any archive or nested member type cannot be serialized, so the
        // test passes by not throwing.
        archives.forEach { ObjectOutputStream(ByteArrayOutputStream()).writeObject(it) }
    }

    @Test
    fun kpiEditWithOneDimensionOpens() {
        login()
        // With a single dimension there is no following one, so the next-name label must be empty.
        val one = arrayListOf(KpiStatisticsBean().apply { dimension = "negative_info"; dimensionName = "负面信息" })
        val a = open(KpiEditActivity::class.java, Intent().putExtra("subjectId", "s1").putParcelableArrayListExtra("list", one))
        assertEquals("", a.view<TextView>("tv_next_name").text.toString())
    }
}
