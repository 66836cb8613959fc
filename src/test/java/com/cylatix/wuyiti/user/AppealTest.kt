/*
 * Robolectric tests for objection appeals: filing one through the form, the form's checks,
 * withdrawing a waiting appeal, viewing a handled one and listing the records. The form needs a
 * subject type chosen from a popup, at least one appeal type from a RecyclerView and a non-blank
 * reason. Appeals used by the detail and record tests are created directly with UserApi, and their
 * status is changed through the test server. What the screens show is then checked against the
 * server's stored data.
 */
package com.cylatix.wuyiti.user

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.cylatix.wuyiti.user.network.UserApi
import com.cylatix.wuyiti.user.ui.appeal.AppealApplyActivity
import com.cylatix.wuyiti.user.ui.appeal.AppealDetailActivity
import com.cylatix.wuyiti.user.ui.appeal.PersonAppealRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** File an objection appeal, list the record, view and revoke one. */
class AppealTest : UserAppTest() {
    /**
     * Files a farmer appeal through the API and returns the new appeal id that the detail and
     * record screens are opened with.
     */
    private fun appeal() = UserApi.submitSubjectObjectionAppeal("farmer", "at2", "信用等级评定有误，请复核").blockingFirst().data!!

    private fun AppealApplyActivity.pickFarmer() {
        click("ll_subject_info")
        // The subject picker is a popup window, so the latest popup's ListView is taken and its
        // first item is clicked. The assertion that follows shows item 0 is the farmer type.
        val list = shadowOf(app).latestPopupWindow.contentView as ListView
        list.performItemClick(null, 0, 0)
    }

    private fun RecyclerView.tap(pos: Int): Boolean {
        // Rows are created only after measure and layout, so the list is given a fixed 1080 by
        // 1920 size. Without it, findViewHolderForAdapterPosition finds no holder and the !!
        // fails.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    }

    @Test
    fun appealIsFiledAndRecordOpens() {
        login()
        val a = open(AppealApplyActivity::class.java)
        val types = a.view<RecyclerView>("appeal_type_recyclerview")
        // The appeal types arrive asynchronously, so the test waits for all three before tapping
        // any of them.
        assertTrue(waitUntil { types.adapter!!.itemCount == 3 })
        a.pickFarmer()
        assertEquals("农户", a.text("tv_subject_type"))
        types.tap(0)
        types.tap(1)
        a.view<EditText>("et_reason").setText("家庭成员信息与实际不符")
        a.click("btn_submit")
        assertTrue(waitUntil { tip() != null })
        assertEquals("申诉已提交，请耐心等待处理结果", tipText())
        tipYes()
        assertEquals(PersonAppealRecordActivity::class.java.name, nextStarted()!!.component!!.className)
        val saved = UserApi.querySubjectObjectionAppealList().blockingFirst().data!!.single()
        assertEquals("farmer", saved.subjectType)
        assertEquals("家庭成员信息与实际不符", saved.appealContent)
        assertTrue(saved.appealTypeName!!.contains("信用等级异议"))
    }

    @Test
    fun appealApplyChecksFormAndShowsServerRefusal() {
        // Logging in without a name lets every local check pass. The last submit then reaches the
        // server, which refuses it until real-name verification is done.
        login(name = null)
        val a = open(AppealApplyActivity::class.java)
        val types = a.view<RecyclerView>("appeal_type_recyclerview")
        assertTrue(waitUntil { types.adapter!!.itemCount == 3 })
        a.click("btn_submit")
        assertEquals("请选择档案类型", lastToast())
        a.pickFarmer()
        a.click("btn_submit")
        assertEquals("请至少选择一种申诉类型", lastToast())
        types.tap(2)
        // A reason of only spaces counts as empty.
        a.view<EditText>("et_reason").setText("   ")
        a.click("btn_submit")
        assertEquals("请填写您的意见描述", lastToast())
        a.view<EditText>("et_reason").setText("失信记录已修复")
        a.click("btn_submit")
        assertTrue(waitUntil { lastToast() == "请先完成实名认证" })
    }

    @Test
    fun waitingAppealIsRevoked() {
        login()
        val id = appeal()
        val a = open(AppealDetailActivity::class.java, Intent().putExtra("key_extra", id))
        assertTrue(waitUntil { a.text("tv_status") == "待处理" })
        assertEquals("信用等级异议", a.text("tv_type"))
        a.click("btn_withdraw")
        tipYes()
        // tip() is null until the result dialog appears, and then its text must report that the
        // withdrawal succeeded.
        assertTrue(waitUntil { tip()?.let { tipText() } == "撤回申请成功" })
        assertEquals("revoked", UserApi.getSubjectObjectionAppealInfo(id).blockingFirst().data!!.handleStatus)
    }

    @Test
    fun handledAppealShowsResultWithoutWithdraw() {
        login()
        val id = appeal()
        server.setStatus("appeal", id, "handled", "已重新评定", null)
        val a = open(AppealDetailActivity::class.java, Intent().putExtra("key_extra", id))
        assertTrue(waitUntil { a.text("tv_status") == "已处理" })
        assertEquals("已重新评定", a.text("tv_handle_desc"))
        // Once an appeal is handled, its result text is shown and the withdraw button is removed.
        assertEquals(View.GONE, a.view<View>("btn_withdraw").visibility)
    }

    @Test
    fun recordListsAppealsAndOpensDetail() {
        login()
        appeal()
        val id = appeal()
        val a = open(PersonAppealRecordActivity::class.java)
        val list = a.view<RecyclerView>("recycler_view")
        assertTrue(waitUntil { list.adapter!!.itemCount == 2 })
        // Two appeals are filed, and tapping the first row opens the second one, so the list shows
        // the newest appeal first.
        list.tap(0)
        assertEquals(id, nextStarted()!!.getStringExtra("key_extra"))
    }
}
