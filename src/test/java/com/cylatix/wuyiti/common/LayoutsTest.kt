/*
 * Finds every generated ViewBinding class on the test classpath and inflates each in a freshly
 * themed FragmentActivity. Failures are collected rather than thrown, so one run reports every
 * broken layout. Classes are found by walking only file-protocol roots under com/cylatix/wuyiti
 * for Binding classes in databinding directories, turning each relative path into a class name.
 */
package com.cylatix.wuyiti.common

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.cylatix.wuyiti.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.io.File

/** Every layout of the app, through its ViewBinding: a missing id or a wrong view type fails here. */
class LayoutsTest : AppTest() {

    @Test
    fun everyViewBindingInflates() {
        val names = javaClass.classLoader!!.getResources("com/cylatix/wuyiti").toList().filter { it.protocol == "file" }.flatMap { root ->
            File(root.toURI()).walk().filter { it.parentFile.name == "databinding" && it.name.endsWith("Binding.class") }
                .map { "com.cylatix.wuyiti." + it.relativeTo(File(root.toURI())).path.removeSuffix(".class").replace('/', '.') }.toList()
        }.distinct()
        // Guards against the scan finding too few classes, which would make the empty-failure
        // check pass with nothing tested.
        assertTrue(names.size > 300)
        val failed = names.mapNotNull { name ->
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().resume().get()
            activity.setTheme(app.resources.getIdentifier("AppTheme", "style", app.packageName))
            val type = Class.forName(name)
            try {
                // Bindings of merge-root layouts have no one-argument inflate and require a
                // parent, so the two-argument form gets a FrameLayout.
                val one = type.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java)) }
                if (one != null) one.invoke(null, activity.layoutInflater)
                else type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, activity.layoutInflater, FrameLayout(activity))
                null
            } catch (e: Exception) {
                "$name: ${(e.cause ?: e).let { it.cause ?: it }}"
            }
        }
        // Comparing against an empty string prints every failing binding in one message.
        assertEquals("", failed.joinToString("\n"))
    }
}
