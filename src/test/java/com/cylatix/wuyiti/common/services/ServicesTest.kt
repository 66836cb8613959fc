/*
 * Covers the dictionary service loaded at app start and the app's reaction to a token the server
 * refuses. The dictionary test waits for the server load to finish, checks server-backed entries,
 * then stops the service and checks that nation entries still resolve. The token test logs in with
 * a refused token, makes one call through ConcatHttp, and expects a failure callback, a logout and
 * a jump to the login page.
 */
package com.cylatix.wuyiti.common.services

import com.alibaba.android.arouter.launcher.ARouter
import com.cylatix.wuyiti.AppTest
import com.cylatix.wuyiti.common.bean.user.person.PersonLoginBean
import com.cylatix.wuyiti.common.services.impl.DictDataServiceImpl
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.person.network.VillagerApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Background: the dictionary the app loads at start (server list, nations from the asset), token expiry. */
class ServicesTest : AppTest() {

    @Test
    fun dictionaryLoadsFromServerAndNationsFromAsset() {
        val dict = ARouter.getInstance().navigation(IDictDataService::class.java) as DictDataServiceImpl
        assertTrue(waitUntil { dict.isFinish() })
        assertTrue(dict.isSuccess())
        assertEquals("已婚", dict.getDictBean("married", "marital_status").value)
        assertEquals(listOf("信用动态", "政策解读"), dict.getDictList("news_category").map { it.value })
        // After stop, the nation entries must still resolve, so they do not depend on the server
        // load.
        dict.stop()
        assertEquals("汉族", dict.getDictBean("01", "chinese_nation").value)
        assertEquals(56, dict.getDictList("chinese_nation").size)
    }

    @Test
    fun refusedTokenLogsOutToLogin() {
        loginService.login(PersonLoginBean(id = "9", token = "expired-token"), null)
        var failed: String? = null
        ConcatHttp.execute(VillagerApi.countNotReadNotice(), object : RespCallback<Int>() {
            override fun onDataSuccess(data: Int?) {}
            override fun onFailure(errorMsg: String?) { failed = errorMsg.orEmpty() }
        })
        // Only the failure callback sets failed, so non-null means the refused response has been
        // handled. The message itself is not checked.
        assertTrue(waitUntil { failed != null })
        assertFalse(loginService.isLogined())
        // Skips started intents without a component and takes the first explicit one.
        val next = generateSequence { nextStarted() }.firstOrNull { it.component != null }
        assertEquals("com.cylatix.wuyiti.user.ui.account.PersonLoginActivity", next?.component?.className)
    }
}
