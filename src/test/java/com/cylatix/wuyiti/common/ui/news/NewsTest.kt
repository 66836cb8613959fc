/*
 * Drives the news and notice screens under Robolectric. Each test opens an activity and uses
 * list() to wait until the ListFragment it wants has data. It then checks the ids or titles the
 * adapter holds and taps the first row with tapFirst(), which reads the WebJumpBean from the
 * activity that tap started. The category test also checks that the ViewPager built two tabs and
 * selected the one named in the intent. The helpers lean on AppTest's waitUntil, settle and
 * nextStarted.
 */
package com.cylatix.wuyiti.common.ui.news

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cylatix.wuyiti.AppTest
import com.cylatix.wuyiti.common.bean.common.NewsInfoBean
import com.cylatix.wuyiti.common.bean.common.NoticeInfoBean
import com.cylatix.wuyiti.common.bean.common.WebJumpBean
import com.cylatix.wuyiti.common.jump.PageCommonJumper
import com.cylatix.wuyiti.common.jump.PageH5
import com.cylatix.wuyiti.common.ui.list.ListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** News by category, the news list the jumper opens, notices; a tap opens the H5 detail. */
class NewsTest : AppTest() {

    /** The list of the fragment whose arguments carry [categoryId] (null: the only list). */
    private fun list(a: FragmentActivity, categoryId: String? = null): RecyclerView {
        var rv: RecyclerView? = null
        waitUntil {
            // The fragment, its view and its list are looked up again on every poll, because none
            // of them may exist yet. A fragment without arguments never matches a given category.
            rv = a.supportFragmentManager.fragments.filterIsInstance<ListFragment<*>>()
                .firstOrNull { categoryId == null || it.arguments?.getString("categoryId") == categoryId }?.view?.findViewById(id("recycler_view"))
            ((rv?.adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: 0) > 0
        }
        return rv!!
    }

    private fun tapFirst(rv: RecyclerView): WebJumpBean {
        settle(200)
        // Row 0 has to be laid out before it can be clicked, which is why the settle comes first.
        // If the row is missing, the holder is null and the test fails here.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(200)
        // The row's click starts an activity whose key_extra holds the page to show. The tests
        // compare that bean's url with what PageH5 builds.
        return nextStarted()!!.getParcelableExtra("key_extra")!!
    }

    @Test
    fun categoryTabsListNewsAndOpenDetail() {
        login(name = null) // signed (token-less) requests reach the stand-in without their parameters
        val a = open(NewsCategoryActivity::class.java, Intent().putExtra("module", "news").putExtra("categoryId", "政策解读"))
        val pager = a.view<ViewPager>("view_pager")
        assertTrue(waitUntil { pager.adapter?.count == 2 })
        // Index 1 means the categoryId extra picked the second of the two tabs rather than the
        // default first one.
        assertEquals(1, pager.currentItem)
        val rv = list(a, "政策解读")
        assertEquals(listOf("一图读懂农户信用贷款政策"), (rv.adapter as BaseQuickAdapter<NewsInfoBean, *>).data.map { it.title })
        val bean = tapFirst(rv)
        assertEquals(PageH5.getNewsH5Url("n2"), bean.url)
        assertTrue(bean.canShare)
    }

    @Test
    fun newsListOpenedByJumperKeepsItsCategory() {
        PageCommonJumper.gotoNewsList(app, "news", "信用动态")
        settle(200)
        val a = open(NewsListActivity::class.java, nextStarted()!!)
        assertEquals(listOf("n1"), (list(a).adapter as BaseQuickAdapter<NewsInfoBean, *>).data.map { it.id })
    }

    @Test
    fun noticesListAndOpenAnnouncement() {
        val a = open(NoticeListActivity::class.java)
        val rv = list(a)
        assertEquals(listOf("nt1", "nt2"), (rv.adapter as BaseQuickAdapter<NoticeInfoBean, *>).data.map { it.id })
        assertEquals(PageH5.getAnnouncementH5Url("nt1"), tapFirst(rv).url)
    }
}
