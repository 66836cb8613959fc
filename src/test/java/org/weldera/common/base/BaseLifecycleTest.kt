/*
 * Tests what screens get from their base classes, using real screens. It covers a presenter
 * attached for the screen's life, a loading dialog during each call, EventBus registration ended
 * by destroy, and a list reloaded when an event is posted. Robolectric's ActivityController lets
 * each test call destroy() and then check what was released.
 */
package org.weldera.common.base

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cylatix.wuyiti.AppTest
import com.cylatix.wuyiti.common.event.appeal.AppealApplyEvent
import com.cylatix.wuyiti.user.ui.account.AccountManagerActivity
import com.cylatix.wuyiti.user.ui.account.PersonForgetPwdActivity
import com.cylatix.wuyiti.user.ui.appeal.PersonAppealRecordActivity
import com.google.gson.JsonObject
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.weldera.common.widget.input.TextInputView

/** What the screens rely on from BaseActivity / BaseFragment, through the app's own screens. */
class BaseLifecycleTest : AppTest() {
    /** ToastMaker's toasts carry their text in a custom view, which lastToast() doesn't read. */

    @Test
    fun presenterAttachedLoadingShownWhileCallingAndAllReleasedOnDestroy() {
        val c = Robolectric.buildActivity(PersonForgetPwdActivity::class.java).setup()
        val a = c.get()
        val presenter = a.mPresenter!!
        assertTrue(presenter.isUiAttach)
        a.view<TextInputView>("piv_account").setText("13800000002")
        a.view<View>("tv_code_count_down").performClick()
        // The latest dialog right after the tap is the SMS call's loading dialog, which must close
        // once the sent toast shows.
        val sending = ShadowDialog.getLatestDialog()
        assertTrue(sending.isShowing)
        assertTrue(waitUntil { lastToast() == "验证码已发送" })
        assertFalse(sending.isShowing)
        a.view<TextInputView>("piv_code").setText(server.lastSmsCode("13800000002"))
        a.view<TextInputView>("piv_new_password").setText("abc12345")
        a.view<TextInputView>("piv_new_password_again").setText("abc12345")
        a.view<View>("sv_login").performClick()
        val saving = ShadowDialog.getLatestDialog()
        // Submitting opens a new dialog, and the activity is destroyed while that dialog still
        // shows.
        assertTrue(saving !== sending && saving.isShowing)
        c.destroy()
        // Destroy must dismiss the pending dialog and detach the presenter.
        assertFalse(saving.isShowing)
        assertFalse(presenter.isUiAttach)
    }

    @Test
    fun activityHearsLogoutWhileAliveOnly() {
        login()
        val c = Robolectric.buildActivity(AccountManagerActivity::class.java).setup()
        assertEquals("138****0001", c.get().view<TextView>("tv_phone").text.toString())
        // Logout finishes a live screen; afterwards destroy() must leave it off the default
        // EventBus.
        loginService.logout()
        assertTrue(c.get().isFinishing)
        c.destroy()
        assertFalse(EventBus.getDefault().isRegistered(c.get()))
    }

    @Test
    fun fragmentReloadsOnEventAndUnregistersWithItsView() {
        login()
        val c = Robolectric.buildActivity(PersonAppealRecordActivity::class.java).setup()
        settle()
        val f = c.get().supportFragmentManager.fragments.first { it is PersonAppealRecordActivity.AppealRecordFragment }
        val list = f.requireView().findViewById<RecyclerView>(id("recycler_view"))
        // The list starts empty, so a later size of 1 can only come from a reload.
        assertEquals(0, (list.adapter as BaseQuickAdapter<*, *>).data.size)
        server.add("appeal", JsonObject().apply { addProperty("title", "异议申诉"); addProperty("handleStatus", "wait") }, "13800000001")
        // The record is added before the event is posted, so the reload sees it.
        AppealApplyEvent().post()
        assertTrue(waitUntil { (list.adapter as BaseQuickAdapter<*, *>).data.size == 1 })
        c.destroy()
        // The fragment is checked after destroy(), which also destroys its view.
        assertFalse(EventBus.getDefault().isRegistered(f))
    }
}
