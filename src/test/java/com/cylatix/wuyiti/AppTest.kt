/*
 * Sets up each Robolectric test against a local backend. A BackendServer runs on a port chosen
 * once per JVM, the app's preferences get that server's env_config before the lazily created
 * application first starts, and static singletons are rebound to the new application. After each
 * test the server stops and pooled HTTP connections are dropped. The helpers log in through the
 * app's real APIs, drive the main looper until network answers arrive, and find, tap and read
 * views, dialogs, toasts and started activities.
 */
package com.cylatix.wuyiti

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.android.internal.util.XmlUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SPUtils
import com.cylatix.wuyiti.common.bean.params.LoginParam
import com.cylatix.wuyiti.common.bean.user.person.PersonLoginBean
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.server.BackendServer
import com.cylatix.wuyiti.user.network.UserApi
import com.lzy.okgo.OkGo
import core.colin.basic.utils.Utils
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.FileOutputStream
import java.time.Duration

/**
 * Base of the app's tests: the backend stand-in on loopback and the app (MainApp from the manifest) pointed at it
 * through its own setting (`env_config`, saved before the application is created, as the developer-mode screen saves it).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
abstract class AppTest {
    /**
     * Port 0 makes the system choose a free port; the socket is closed at once and the number is
     * reused by every test in the JVM.
     */
    companion object { val PORT = java.net.ServerSocket(0).use { it.localPort } }
    protected val server = BackendServer()
    protected lateinit var app: Application

    @Before
    fun startApp() {
        server.start(PORT)
        // Written in the shared-preferences XML format, so the app finds env_config as a saved
        // preference and talks to this test's server.
        val prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.cylatix.wuyiti.person-dataDir").resolve("shared_prefs").toFile()
        prefs.mkdirs()
        FileOutputStream(prefs.resolve("spUtils.xml")).use { XmlUtils.writeMapXml(mapOf("env_config" to server.envConfigJson()), it) }
        // ARouter, EventBus, the utilities and the app's services live once per JVM: EventBus without earlier tests'
        // screens, the utilities, their preferences and ARouter on this test's app, logged out
        ReflectionHelpers.setStaticField(EventBus::class.java, "defaultInstance", null)
        ReflectionHelpers.setStaticField(Utils::class.java, "sApp", null)
        ReflectionHelpers.getStaticField<MutableMap<*, *>>(SPUtils::class.java, "SP_UTILS_MAP").clear()
        ReflectionHelpers.setStaticField(SPStaticUtils::class.java, "sDefaultSPUtils", null)
        // This first request creates the application, so the preference file and the static resets
        // above must come before it.
        app = ApplicationProvider.getApplicationContext()
        for (c in listOf("com.alibaba.android.arouter.launcher._ARouter", "com.alibaba.android.arouter.core.LogisticsCenter"))
            ReflectionHelpers.setStaticField(Class.forName(c), "mContext", app)
        // loginService is resolved through ARouter, so it needs the context set just above.
        if (loginService.isLogined()) loginService.logout()
    }

    @After
    fun stopServer() {
        server.stop()
        OkGo.getInstance().okHttpClient.connectionPool.evictAll() // the next test's server listens on the same port
    }

    protected val loginService: IPersonLoginService get() = ARouter.getInstance().navigation(IPersonLoginService::class.java)

    /** Logs in by SMS code through the app's own API and login service; with a name, also passes the real-name check. */
    protected fun login(mobile: String = "13800000001", name: String? = "张三", idCard: String = "11010519491231002X"): PersonLoginBean {
        // Each call blocks on its first answer, so the session exists by the time login returns;
        // the code is read back from the server rather than from an SMS.
        val codeKey = CommonApi.sendSmsCode(mobile).blockingFirst().data!!.codeKey
        val bean = UserApi.personSmsCodeLogin(LoginParam().apply { account = mobile; this.codeKey = codeKey; code = server.lastSmsCode(mobile) })
            .blockingFirst().data!!
        loginService.login(bean, null)
        // A null name skips the check and leaves the user without real-name status, which tests
        // use to reach that refusal.
        if (name != null) {
            UserApi.verifyNameAndIdCard(name, idCard).blockingFirst()
            loginService.saveRealVerified(true)
        }
        return bean
    }

    /** Runs the main looper (network answers come in on it) until [done], for at most 30 s of its clock and 15 s of real time. */
    protected fun waitUntil(done: () -> Boolean): Boolean {
        // 600 rounds of 50 ms on the looper and 25 ms of sleep give the 30 s and 15 s limits; the
        // sleep lets network threads post their answers. A last check after the loop returns false
        // rather than throwing.
        repeat(600) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(25)
        }
        return done()
    }

    /** Runs the main looper for a while, for requests to come back. */
    protected fun settle(millis: Long = 1500) {
        // The default 1500 gives 30 rounds: 1.5 s on the looper clock and about 0.3 s of real
        // time; a value under 50 runs nothing.
        repeat((millis / 50).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
    }

    /**
     * setClass points even an intent captured from the app at the requested class; setup takes the
     * activity through create, start, resume and visible, and settle then lets its first requests
     * answer.
     */
    protected fun <A : Activity> open(type: Class<A>, intent: Intent = Intent(app, type)): A =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get().also { settle() }

    /**
     * getIdentifier returns 0 for an unknown name, so a misspelt id finds no view.
     */
    protected fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    protected fun <V : View> Activity.view(name: String): V = findViewById(id(name))

    protected fun views(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.children?.flatMap { views(it) } ?: emptySequence())

    /** Taps the shown view with this text (or its clickable parent), as a user would, waiting for it to show. */
    protected fun tap(root: View, text: String) {
        // Only a shown view with height whose left edge lies inside the window width counts, so
        // pager pages off to the side are skipped.
        val shown = { views(root).firstOrNull { it is TextView && it.text.toString() == text && it.isShown && it.height > 0 &&
            IntArray(2).also { l -> it.getLocationOnScreen(l) }[0] in 0 until root.rootView.width } }
        assertTrue("shown: $text", waitUntil { shown() != null })
        var v: View? = shown()
        // Climbs to the nearest ancestor with a click listener, as a tap on a row's label reaches
        // the row; if there is none, the !! fails the test.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        settle(300)
    }

    protected fun tap(a: Activity, text: String) = tap(a.window.decorView, text)

    /** The tip dialog (TipNewDialog) shown last, its text and its yes button. */
    protected fun tip(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id("basic_ui_tv_dialog_tip_yes")) != null }

    protected fun tipText() = tip()!!.findViewById<TextView>(id("basic_ui_tv_dialog_tip_content")).text.toString()

    protected fun tipYes() = tip()!!.findViewById<View>(id("basic_ui_tv_dialog_tip_yes")).performClick()

    /** The activity the app started last (null if none), as the system would open it next. */
    protected fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    protected fun lastToast(): String? = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()
}
