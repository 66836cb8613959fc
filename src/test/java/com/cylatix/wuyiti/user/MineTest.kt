/*
 * Runs the Mine tab and the screens it opens against the test server. Each test sets up a session,
 * builds a screen, taps rows by their shown text and checks which screen started. Values loaded
 * over the network are polled with waitUntil. Several tests also read the stored record through
 * UserApi or PersonComApi, so the server side is checked as well as the screen.
 */
package com.cylatix.wuyiti.user

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cylatix.wuyiti.user.network.UserApi
import com.cylatix.wuyiti.user.ui.FeedbackActivity
import com.cylatix.wuyiti.user.ui.account.PersonLoginActivity
import com.cylatix.wuyiti.user.ui.auth.person.PersonRealAuthActivity
import com.cylatix.wuyiti.user.ui.msg.PersonMsgListActivity
import com.cylatix.wuyiti.user.ui.point.PersonPointActivity
import com.cylatix.wuyiti.user.ui.point.PointListActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cylatix.wuyiti.common.bean.subject.MemberInfoBean
import com.cylatix.wuyiti.common.view.field.FieldEditView
import com.cylatix.wuyiti.module.api.service.PersonComApi
import com.cylatix.wuyiti.user.ui.account.PersonInfoActivity
import com.cylatix.wuyiti.common.bean.common.WebJumpBean
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Mine overview and log out, personal info gate, messages, credit points, feedback. */
class MineTest : UserAppTest() {
    /**
     * Gathers the text of every TextView with id i under this view, recursing through view groups.
     * findViewById would return only the first match, and the points screen shows two views
     * sharing tv_point.
     */
    private fun View.texts(i: Int): Set<String> = ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts(i) } } ?: emptyList())
        .toSet() + listOfNotNull((this as? TextView)?.takeIf { id == i }?.text?.toString())

    /**
     * The !! fails the test when a tap started nothing, or started an intent with no component.
     */
    private fun started() = nextStarted()!!.component!!.className

    @Test
    fun mineShowsProfilePointsAndArchive() {
        login()
        // A farmer subject stored for the logged-in mobile is what makes farmer_flag visible
        // below.
        server.add("subject", JsonObject().apply { addProperty("subjectType", "farmer"); addProperty("subjectName", "张三") }, "13800000001")
        val a = mine()
        // The real-auth label is read right after the name appears, so both are expected from the
        // same load.
        assertTrue(waitUntil { a.text("tv_user_name") == "张三" })
        assertEquals("已实名认证", a.text("tv_real_auth"))
        assertTrue(waitUntil { a.text("tv_point") == "50" })
        assertEquals(View.VISIBLE, a.view<View>("tv_point_red").visibility)
        assertTrue(waitUntil { a.view<View>("farmer_flag").visibility == View.VISIBLE })
        tap(a, "我的积分")
        assertEquals(PersonPointActivity::class.java.name, started())
        // Opening the points screen is expected to clear newFlag on the server, the flag behind
        // the red mark checked above.
        assertTrue(waitUntil { UserApi.queryMyPoint().blockingFirst().data!!.newFlag == false })
    }

    @Test
    fun loggedOutMineOffersLogin() {
        val a = mine()
        tap(a, "去登录")
        assertEquals(PersonLoginActivity::class.java.name, started())
    }

    @Test
    fun logOutClearsSession() {
        login()
        val a = mine()
        assertTrue(waitUntil { a.text("tv_user_name") == "张三" })
        tap(a, "退出登录")
        // Logging out asks for confirmation first; the session counts as cleared only after
        // tipYes().
        assertEquals("确定要退出登录吗？", tipText())
        tipYes()
        assertFalse(loginService.isLogined())
        assertEquals(PersonLoginActivity::class.java.name, started())
        // The same fragment must switch back to its logged-out state.
        assertTrue(waitUntil { a.findViewById<View>(id("btn_go_login"))?.isShown == true })
    }

    @Test
    fun personalInfoNeedsRealName() {
        // name = null leaves the account without a real name, so both rows below lead to real-name
        // verification.
        login(name = null)
        val a = mine()
        tap(a, "实名认证未通过")
        assertEquals(PersonRealAuthActivity::class.java.name, started())
        tap(a, "个人信息")
        assertEquals(PersonRealAuthActivity::class.java.name, started())
    }

    @Test
    fun mineExtrasOpenLotteryAndRefuseCouponsWithoutPermission() {
        login(name = null)
        val a = mine()
        assertTrue(waitUntil { a.text("tv_real_auth") == "实名认证未通过" })
        tap(a, "消费券")
        assertEquals("暂无消费券活动", lastToast())
        tap(a, "幸运抽奖")
        // Polled rather than read at once, so a start that follows a response still passes; only
        // the URL's ending is checked.
        assertTrue(waitUntil { nextStarted()?.getParcelableExtra<WebJumpBean>("key_extra")?.url?.endsWith("/h5/lottery") == true })
    }

    @Test
    fun pointsShowBalanceAndHistory() {
        login()
        val a = open(PersonPointActivity::class.java)
        assertTrue(waitUntil { a.window.decorView.texts(id("tv_point")) == setOf("50", "+50") })
        val list = a.follow("查看更多", PointListActivity::class.java).view<RecyclerView>("recycler_view")
        assertTrue(waitUntil { (list.adapter as BaseQuickAdapter<*, *>).data.size == 1 })
    }

    @Test
    fun messageIsListedAndMarkedRead() {
        login()
        val id = UserApi.submitSubjectObjectionAppeal("farmer", "at1", "家庭成员信息与实际不符").blockingFirst().data!!
        val a = open(PersonMsgListActivity::class.java)
        val list = a.view<RecyclerView>("recycler_view")
        assertTrue(waitUntil { (list.adapter as BaseQuickAdapter<*, *>).data.size == 1 })
        // RecyclerView creates view holders only during layout, so without measure and layout the
        // holder lookup below returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(id, nextStarted()!!.getStringExtra("key_extra"))
        // single() also asserts that the first page still holds exactly one message.
        assertTrue(waitUntil { UserApi.queryPersonMessage(1, 10).blockingFirst().data!!.records!!.single().readStatus })
    }

    @Test
    fun feedbackIsPrefilledAndSent() {
        login()
        val a = mine().follow("意见反馈", FeedbackActivity::class.java)
        assertTrue(waitUntil { a.text("name_field") == "张三" })
        assertEquals("13800000001", a.text("phone_field"))
        a.view<EditText>("desc_field").setText("好")
        // One character fails the five-character minimum. The ten characters below pass, and the
        // screen finishing shows the send succeeded.
        a.click("btn_submit")
        assertTrue(waitUntil { lastToast() == "反馈内容不少于5个字" })
        a.view<EditText>("desc_field").setText("希望增加语音播报功能")
        a.click("btn_submit")
        assertTrue(waitUntil { a.isFinishing })
        assertEquals("感谢您的反馈和建议，我们将及时查阅并处理。", lastToast())
    }

    @Test
    fun personalInfoIsEditedAndSaved() {
        login()
        // All other fields are filled first, so the emptied family address is the only reason the
        // first save can fail.
        UserApi.updatePersonInfo(MemberInfoBean().apply {
            provinceCode = "45"; regionAddr = "广西"; idCardAddress = "城西村1号"; mobile = "13800000001"; birthday = "1949-12-31"; nation = "01"
            healthStatus = "healthy"; maritalStatus = "married"; eduLevel = "junior"; currStudentStatus = "no"; occupation = "farmer"; politicalStatus = "masses"; familyAddr = "城西村1号"
        }).blockingFirst()
        val a = mine().follow("个人信息", PersonInfoActivity::class.java)
        val family = a.view<FieldEditView>("family_field").getEditText()!!
        assertTrue(waitUntil { family.text.toString() == "城西村1号" })
        family.setText("")
        a.click("btn_save")
        // settle() lets pending work run, so not finishing means the save was refused, not merely
        // late.
        settle()
        assertFalse(a.isFinishing)
        family.setText("城西村2号")
        a.click("btn_save")
        assertTrue(waitUntil { a.isFinishing })
        assertEquals("保存成功", lastToast())
        assertEquals("城西村2号", PersonComApi.queryPersonInfo().blockingFirst().data!!.familyAddr)
    }
}
