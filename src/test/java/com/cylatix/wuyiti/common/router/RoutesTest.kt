/*
 * Asks ARouter for every path constant declared in the nested classes of RouterActivityPath and
 * RouterFragmentPath and checks the class each one reaches. Paths are read by reflection, and
 * matches compares the path's last segment with the class name, with named overriding that
 * comparison. Activity paths are judged by the started intent, which must name a
 * manifest-registered Activity. Fragment paths are judged by the returned instance, and the three
 * service lookups must yield the app's own implementations.
 */
package com.cylatix.wuyiti.common.router

import android.app.Activity
import android.content.ComponentName
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.cylatix.wuyiti.AppTest
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.services.IDictDataService
import com.cylatix.wuyiti.common.services.impl.DictDataServiceImpl
import com.cylatix.wuyiti.common.services.impl.PersonAppConfigServiceImpl
import com.cylatix.wuyiti.common.services.impl.PersonLoginServiceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** ARouter with MainApp started: every declared path reaches its class, the services are the app's own. */
class RoutesTest : AppTest() {
    /** Paths whose class name does not follow the path's last segment. */
    private val named = mapOf("/apps/personPayCashier" to "BusPayCashierActivity", "/apps/personPayResult" to "BusPayDetailActivity",
        "/apps/personPayRecord" to "BusPayRecordActivity", "/apps/sheBao" to "InsuranceSocialActivity", "/common/webViewPage" to "WebActivity",
        "/common/simpleWebViewPage" to "WebSimpleActivity", "/subject/report/green/GreenEvaluation" to "GreenEvaluateActivity",
        "/subject/person/personCollect" to "MyCollectRecordActivity", "/subject/person/personSubject" to "MyAllSubjectActivity")

    /** Paths of the other (cadre) app or of a page the app never had. */
    private val absent = setOf(RouterActivityPath.Common.VIDEO_PLAYER, RouterActivityPath.Cadre.WELFARE_PUB_LIST, RouterActivityPath.Cadre.WELFARE_PROJECT_DETAIL)

    /**
     * Each public field is read with get(null) and cast to String, so every public field of a
     * holder must be a static String.
     */
    private fun paths(vararg holders: Class<*>) =
        holders.flatMap { c -> c.declaredFields.filter { java.lang.reflect.Modifier.isPublic(it.modifiers) }.map { it.get(null) as String } }

    private fun matches(path: String, type: Class<*>): Boolean {
        named[path]?.let { return it == type.simpleName }
        // For example, a last segment personInfo gives info. A bare person would become empty and
        // is put back.
        val seg = path.substringAfterLast('/').lowercase().removePrefix("person").ifEmpty { "person" }
        val name = type.simpleName.lowercase().replace("activity", "").replace("fragment", "")
        // Containment in either direction: segment info matches PersonInfoActivity, because
        // personinfo contains info.
        return name.contains(seg) || seg.contains(name)
    }

    @Test
    fun everyActivityPathOpensItsClass() {
        val wrong = paths(*RouterActivityPath::class.java.declaredClasses).filter { it !in absent }.filter { path ->
            ARouter.getInstance().build(path).navigation(app)
            // Gives the navigation time to start its activity before the next started intent is
            // read.
            settle(100)
            val started = nextStarted()?.component
            val type = started?.let { runCatching { Class.forName(it.className) }.getOrNull() }
            type == null || !Activity::class.java.isAssignableFrom(type) || !matches(path, type) ||
                runCatching { app.packageManager.getActivityInfo(ComponentName(app, type), 0) }.isFailure
        }
        // Comparing against an empty list prints every wrong path at once.
        assertEquals(emptyList<String>(), wrong)
    }

    @Test
    fun fragmentPathsAndServices() {
        for (path in paths(*RouterFragmentPath::class.java.declaredClasses)) {
            val f = ARouter.getInstance().build(path).navigation()
            assertTrue("$path -> $f", f is Fragment && matches(path, f.javaClass))
        }
        // The loginService that AppTest exposes must be the person app's implementation.
        assertTrue(loginService is PersonLoginServiceImpl)
        assertTrue(ARouter.getInstance().navigation(IAppConfigService::class.java) is PersonAppConfigServiceImpl)
        assertTrue(ARouter.getInstance().navigation(IDictDataService::class.java) is DictDataServiceImpl)
    }
}
