/*
 * Checks the subsidy lists, both the user's own and a family member's. grant stores a 120.5
 * subsidy for an ID card, dated this year unless another year is given. Setting key_extra_2 to
 * true opens the own list, and the family page starts the list with false. One test drives the
 * lifecycle by hand so the page is stopped while the data arrives.
 */
package com.cylatix.wuyiti.apps.subsidy

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cylatix.wuyiti.apps.pay.AppsTest
import com.cylatix.wuyiti.apps.ui.subsidy.SubsidyListActivity
import com.cylatix.wuyiti.apps.ui.subsidy.SubsidyPersonActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.time.Year

class SubsidyTest : AppsTest() {
    /**
     * The date is always the 15th of March of the given year, so only the year decides which list
     * includes it.
     */
    private fun grant(idCard: String, name: String, year: Int = Year.now().value) =
        server.add("subsidy", json("""{"idCard":"$idCard","policyName":"$name","subsidyAmt":"120.5","grantDate":"$year-03-15","remark":"一卡通发放"}"""), null)

    @Test
    fun ownSubsidiesOfThisYearAreListed() {
        login()
        grant("11010519491231002X", "耕地地力保护补贴")
        // A grant dated last year must not appear, because only this year's grants are listed.
        grant("11010519491231002X", "往年补贴", Year.now().value - 1)
        val a = open(SubsidyListActivity::class.java, Intent().putExtra("key_extra_2", true))
        // The amount is shown signed and with a yuan suffix.
        assertTrue(waitUntil { a.shows("耕地地力保护补贴") && a.shows("+120.5元") })
        assertFalse(a.shows("往年补贴"))
        assertTrue(a.shows("张三"))
    }

    @Test
    fun ownSubsidiesAreListedWhenThePageWasInTheBackgroundAsTheyCame() {
        login()
        grant("11010519491231002X", "耕地地力保护补贴")
        // Built with buildActivity instead of open so each lifecycle step can be driven
        // separately.
        val c = Robolectric.buildActivity(SubsidyListActivity::class.java, Intent(app, SubsidyListActivity::class.java).putExtra("key_extra_2", true))
        // the stand-in answers the person info only once the page has gone to the background
        synchronized(server) { c.setup().pause().stop() }
        // Lets the answer arrive while the page is stopped. After restart and resume the list must
        // still fill in.
        settle()
        c.restart().resume()
        assertTrue(waitUntil { c.get().shows("耕地地力保护补贴") })
    }

    @Test
    fun familyMembersSubsidiesAreListedFromFamilyPage() {
        login(); farmer()
        grant("450000199001010022", "生猪养殖补贴")
        val p = open(SubsidyPersonActivity::class.java, Intent().putExtra("name", "张三"))
        val rv = p.view<RecyclerView>("recycler_view")
        // Two rows: the user and the family member.
        assertTrue(waitUntil { rv.adapter!!.itemCount == 2 && p.shows("李梅") })
        // The result is ignored here. If row 1 never binds, the !! on the next line fails instead.
        waitUntil { rv.findViewHolderForAdapterPosition(1) != null }
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(id("btn_view")).performClick()
        val next = started()
        // The default of true means the extra must be present and set to false.
        assertEquals(false, next.getBooleanExtra("key_extra_2", true))
        val a = open(SubsidyListActivity::class.java, next)
        assertTrue(waitUntil { a.shows("生猪养殖补贴") })
    }
}
