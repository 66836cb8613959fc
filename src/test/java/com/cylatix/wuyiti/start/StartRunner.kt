/*
 * Runs a whole first launch under Robolectric with its own lifecycle handling. It keeps a stack of
 * ActivityControllers and moves activities through pause, stop and destroy in the order the system
 * uses. After each step it runs the main looper until the screen stops changing. follow() turns an
 * intent the app started into a new stack entry, and back() pops the top one. show() prints the
 * top activity's current fragments and the texts of its windows, dialogs included, and draws those
 * windows into one PNG. Views are found by resource name through getIdentifier.
 */
package com.cylatix.wuyiti.start

import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.android.internal.util.XmlUtils
import com.cylatix.wuyiti.server.BackendServer
import com.youth.banner.Banner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start (README: `mvn -B verify -Pstart`), only the host's part: starts the backend stand-in on loopback,
 * saves its environment under the app's own setting (preference `env_config` of the default preferences, as
 * the developer-mode screen saves it) before the application is created, then opens the launcher activity
 * and goes through the first run as a user does, printing every screen it reaches (and drawing it to
 * target/screens/NN-Activity.png).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON) // the application (MainApp from the manifest) is created once the preference is in place
class StartRunner {
    private val server = BackendServer()
    /**
     * Activities in the order they were opened. The last one is the top, and its controller drives
     * lifecycle changes.
     */
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val top get() = stack.last().get()
    private lateinit var app: Application
    /**
     * Numbers the printed steps and the PNG files. It also caps the intro swipes at twelve
     * screens.
     */
    private var screen = 0
    /**
     * The toast count seen at the last show(), so only a toast shown since then is printed.
     */
    private var toasts = 0

    @After
    fun stop() = server.stop()

    @Test
    fun firstRun() {
        // Port 0 lets the system choose a free port.
        server.start(0)
        // blankj SPStaticUtils' default file in the app's data directory, written as SharedPreferences writes it
        val prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.cylatix.wuyiti.person-dataDir").resolve("shared_prefs").toFile()
        prefs.mkdirs()
        FileOutputStream(prefs.resolve("spUtils.xml")).use { XmlUtils.writeMapXml(mapOf("env_config" to server.envConfigJson()), it) }
        app = ApplicationProvider.getApplicationContext()
        // The launch intent comes from the package manager, so the run starts from whichever
        // activity the manifest marks as the launcher.
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val launcher = top
        show("launcher")
        // Each optional dialog is handled only if its button is on screen. click() returns false
        // otherwise, and the step is then not printed.
        if (click("basic_ui_tv_dialog_tip_no")) show("internal-build notice: continue")
        if (click("dialog_privacy_policy_tv_yes")) show("privacy policy: agree")
        // Swipes the intro pager until the enter button shows, no pager is left, or twelve screens
        // have been printed.
        while (screen < 12 && !shown("btn_into") && swipe()) show("intro: next page")
        // settle=false: settle waits for the texts to stay the same, which a running countdown
        // would keep from ending early. Here only the work already due on the looper runs.
        if (click("btn_into", settle = false)) {
            // the splash ad shows once its data is in and counts down, then the main screen opens
            waitUntil { follow() || views(top.window.decorView).any { it is Banner<*, *> && it.isShown && it.realCount > 0 } }
            // Still being on the launcher means the ad is showing. Ten more steps of 100 ms (one
            // second of looper time) let it draw before it is printed.
            if (top === launcher) { waitUntil(10) { false }; show("intro: enter -> splash ad") }
        }
        // Up to 1200 steps of 100 ms, two minutes of looper time, for the splash to start the main
        // screen.
        if (top === launcher) waitUntil(1200) { follow() }
        show("main screen")
        assertEquals("PersonMainActivity", top.javaClass.simpleName)
        if (click("btn_i_know")) show("first-launch tip: I know")
        val tabs = top.findViewById<ViewGroup>(id("ll_bottom_tab"))!!
        // Tabs 2 to 5 first and the home tab last, so the run ends on home. A tab that starts an
        // activity is followed and then backed out of.
        for (i in listOf(1, 2, 3, 4, 0)) {
            tabs.getChildAt(i).performClick()
            settle()
            if (follow()) { show("tab ${i + 1}: opens"); back(); show("back") } else show("tab ${i + 1}")
        }
        assertEquals("PersonMainActivity", top.javaClass.simpleName)
    }

    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    /**
     * roots() puts the decor first, so reversing it searches the dialogs first. A dialog's view
     * wins over a view with the same id beneath it.
     */
    private fun find(name: String): View? = roots().reversed().firstNotNullOfOrNull { it.findViewById(id(name)) }

    private fun shown(name: String) = find(name)?.isShown == true

    private fun click(name: String, settle: Boolean = true): Boolean {
        val v = find(name)?.takeIf { it.isShown } ?: return false
        v.performClick()
        // Without settle only work already due on the main looper runs, and its clock does not
        // move.
        if (settle) settle() else shadowOf(Looper.getMainLooper()).idle()
        return true
    }

    /** A swipe to the next page of the first pager on screen. */
    private fun swipe(): Boolean {
        val pager = views(top.window.decorView).filterIsInstance<ViewPager2>().firstOrNull { it.isShown } ?: return false
        pager.setCurrentItem(pager.currentItem + 1, false)
        waitUntil(5) { false } // half a second, short of the pager's own auto-loop
        return true
    }

    private fun open(intent: android.content.Intent) {
        // The class is loaded from the intent's component name, and setup() takes the new activity
        // through create, start, postCreate, resume and visible.
        stack += Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
        settle()
    }

    /** Opens the activity the app started last, as the system does; the one below stops (or goes, if finishing). */
    private fun follow(): Boolean {
        // Robolectric only records the started intent, so nothing opens until this call builds the
        // activity from it.
        val intent = shadowOf(app).nextStartedActivity ?: return false
        // An implicit intent has no component to build, so it is printed and the stack is left as
        // it is.
        if (intent.component == null) { println("   (leaves the app: $intent)"); return false }
        // The current top pauses before the new activity opens and stops after it, which is the
        // system's order.
        val below = stack.last().pause()
        open(intent)
        if (below.get().isFinishing) { below.stop().destroy(); stack.remove(below) } else below.stop()
        return true
    }

    private fun back() {
        top.onBackPressed()
        // If the back press left the activity open it is finished here, so the controller can pop
        // it either way.
        if (!top.isFinishing) top.finish()
        stack.removeAt(stack.size - 1).pause().stop().destroy()
        // The activity below goes through restart and resume, as it would on returning to it.
        stack.last().restart().resume()
        settle()
    }

    /** Runs the main looper (and its clock) until the screen's texts stay the same, for network answers to come in. */
    private fun settle() {
        // The loop ends after 20 unchanged samples in a row, two seconds of looper time with the
        // same texts, or after 300 rounds, 30 seconds.
        var last = ""
        var same = 0
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The real sleep gives background threads, such as network calls, time to post their
            // answers to the main looper.
            Thread.sleep(50)
            val now = roots().joinToString { texts(it).joinToString() }
            if (now == last && ++same >= 20) return
            // Any change resets the count. Joined texts of all roots are what counts as the
            // screen.
            if (now != last) { same = 0; last = now }
        }
    }

    /**
     * Each of the steps advances the looper 100 ms and sleeps 20 ms of real time. On timeout it
     * returns without failing, so callers must check the result themselves.
     */
    private fun waitUntil(steps: Int = 300, done: () -> Boolean) {
        repeat(steps) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The top activity's windows: its own and the dialogs over it. */
    private fun roots(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter {
        // Follows the context wrappers down to the activity a window was made with, so a dialog
        // counts when its context leads to the top activity. The sort below puts the decor first
        // and dialogs after it.
        var c = it.context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        it.isShown && (it === top.window.decorView || c === top)
    }.sortedBy { it !== top.window.decorView }

    /**
     * Lists a view and its descendants depth first. The children of views in hidden are skipped,
     * so pages a pager keeps off screen add no texts.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup && v !in hidden) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Views of fragments that are added but not the current page (pager neighbours). */
    private var hidden = emptySet<View>()

    private fun fragments(fm: FragmentManager): List<String> = fm.fragments.flatMap {
        // A fragment counts as current only if it is visible, resumed and has the user-visible
        // hint set. Any other fragment's view goes into hidden, and its child fragments are not
        // listed.
        if (it.isVisible && it.isResumed && it.userVisibleHint) listOf(it.javaClass.simpleName) + fragments(it.childFragmentManager)
        else { it.view?.let { v -> hidden = hidden + v }; emptyList() }
    }

    /**
     * Each shown view maps to at most one line. Edit fields show their text, or their hint, in
     * brackets, and banners and lists show their sizes. A RecyclerView that is a ViewPager2's own
     * is left out, and line breaks inside a text become " / ".
     */
    private fun texts(root: View): List<String> = views(root).filter { it.isShown }.mapNotNull {
        when (it) {
            is EditText -> if (it.text.isNullOrBlank()) it.hint?.let { h -> "[$h]" } else "[${it.text}]"
            is TextView -> it.text?.toString()?.takeIf { t -> t.isNotBlank() }
            is Banner<*, *> -> "<banner: ${it.realCount} pages>"
            is RecyclerView -> if (it.parent is ViewPager2) null else "<list: ${it.adapter?.itemCount ?: 0} items>"
            else -> null
        }?.replace(Regex("\\s*\n\\s*"), " / ")
    }

    private fun show(step: String) {
        // hidden is rebuilt by fragments() just below, so it has to be cleared first.
        hidden = emptySet()
        val fragments = (top as? FragmentActivity)?.let { fragments(it.supportFragmentManager) }.orEmpty()
        println("\n== [${++screen}] $step -> ${top.javaClass.simpleName}" + fragments.joinToString(", ", " [", "]").takeIf { fragments.isNotEmpty() }.orEmpty())
        val decor = top.window.decorView
        // coerceAtLeast(1) is there because a window not yet laid out has zero size, which
        // createBitmap rejects.
        val png = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(png)
        for (root in roots()) {
            if (root !== decor) println("   -- dialog --")
            texts(root).forEach { println("   $it") }
            // Each root is drawn at its position on screen, so a dialog lands over the activity in
            // the same picture.
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        if (ShadowToast.shownToastCount() > toasts) println("   (toast) " + ShadowToast.getTextOfLatestToast())
        toasts = ShadowToast.shownToastCount()
        // Files are named by step and activity, for example 03-PersonMainActivity.png for the
        // third step, so they sort in visit order.
        val file = File("target/screens").apply { mkdirs() }.resolve("%02d-%s.png".format(screen, top.javaClass.simpleName))
        file.outputStream().use { png.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
