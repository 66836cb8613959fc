/*
 * Exercises property-transfer listings: publishing through the create page with area and contact,
 * the required-content check, deleting one's own listing from the home page's own-listings tab,
 * and a listing without pictures. mine reads the current user's listings from the server, first
 * page of ten, so tests confirm what was stored rather than what a page shows. The home-page tests
 * seed a listing straight into the server's propertyTrans store, passing an owner so it lands on
 * the user's own tab.
 */
package com.cylatix.wuyiti.apps.property

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.params.PropertyTransFilterParam
import com.cylatix.wuyiti.apps.pay.AppsTest
import com.cylatix.wuyiti.apps.ui.propertytrans.PropertyTransCreateActivity
import com.cylatix.wuyiti.apps.ui.propertytrans.PropertyTransHomeActivity
import com.cylatix.wuyiti.apps.ui.propertytrans.PropertyTransListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PropertyTest : AppsTest() {
    /**
     * records may be null on an empty page, and orEmpty turns that into an empty list for the
     * single and isEmpty checks below.
     */
    private fun mine() = AppsModuleApi.queryPropertyTransList(PropertyTransFilterParam(isMine = true), 1, 10).blockingFirst().data!!.records.orEmpty()

    @Test
    fun listingIsPublishedWithTypeAreaAndContact() {
        login()
        val a = open(PropertyTransCreateActivity::class.java)
        a.view<EditText>("et_content").setText("出租水田5亩，水源好")
        a.view<View>("tv_address").performClick()
        // Elvis binds tighter than the comparison, so this reads as (count ?: 0) > 0, and a
        // missing dialog or adapter counts as not yet loaded.
        assertTrue(waitUntil { dialog()?.findViewById<RecyclerView>(id("recyclerView"))?.adapter?.itemCount ?: 0 > 0 })
        // Picks the first area, lets the picker settle, then confirms with btn_ok. The saved
        // region is checked at the end as 450000000000.
        dialog()!!.findViewById<RecyclerView>(id("recyclerView")).click(0)
        settle()
        dialogClick("btn_ok")
        type(a.view("tv_linkman"), "张三")
        // A six-digit phone gets past the confirm dialog but fails validation with a toast, so
        // nothing is published on this attempt.
        type(a.view("tv_phone"), "138000")
        a.view<View>("btn_yes").performClick()
        dialogClick("basic_ui_tv_dialog_tip_yes")
        assertTrue(waitUntil { lastToast() == "手机号格式不正确" })
        type(a.view("tv_phone"), "13800000001")
        a.view<View>("btn_yes").performClick()
        dialogClick("basic_ui_tv_dialog_tip_yes")
        assertTrue(waitUntil { lastToast() == "发布成功" })
        // single fails if the rejected attempt also created a listing.
        val p = mine().single()
        // The test never picks a type, so pt1 is what the page chose by itself.
        assertEquals("pt1", p.typeId)
        assertEquals("450000000000", p.addrRegionCode)
    }

    @Test
    fun publishingNeedsContentFirst() {
        login()
        val a = open(PropertyTransCreateActivity::class.java)
        a.view<View>("btn_yes").performClick()
        assertEquals("请输入内容描述", lastToast())
    }

    @Test
    fun ownListingIsDeletedFromMyTab() {
        login()
        server.add("propertyTrans", json("""{"typeId":"pt1","transTypeName":"土地经营权流转","title":"土地经营权流转·出租水田","content":"出租水田","status":"normal",
            "linkman":"张三","phone":"13800000001","countyCode":"451226000000"}"""), "13800000001")
        val a = open(PropertyTransHomeActivity::class.java)
        // The third child of ll_bb opens the own-listings tab. Its list is taken from the last
        // PropertyTransListFragment in the manager.
        a.view<ViewGroup>("ll_bb").getChildAt(2).performClick()
        val list = find(a.supportFragmentManager.fragments.filterIsInstance<PropertyTransListFragment>().last().requireView(), RecyclerView::class.java)!!
        // Waits until row 0 is bound and carries its delete button.
        assertTrue(waitUntil { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(id("btn_delete")) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(id("btn_delete")).performClick()
        dialogClick("basic_ui_tv_dialog_tip_yes")
        // Deletion is confirmed on the server, not by the row leaving the list.
        assertTrue(waitUntil { mine().isEmpty() })
    }

    @Test
    fun listingWithoutPicturesShowsNoPictureCells() {
        login()
        server.add("propertyTrans", json("""{"typeId":"pt1","transTypeName":"土地经营权流转","title":"土地经营权流转·出租水田","content":"出租水田","status":"normal",
            "linkman":"张三","phone":"13800000001","countyCode":"451226000000","picUrl":""}"""), "13800000001")
        val a = open(PropertyTransHomeActivity::class.java)
        a.view<ViewGroup>("ll_bb").getChildAt(2).performClick()
        val list = find(a.supportFragmentManager.fragments.filterIsInstance<PropertyTransListFragment>().last().requireView(), RecyclerView::class.java)!!
        assertTrue(waitUntil { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(id("pic_recycler_view")) != null })
        // A listing with no picture URL must leave the row's picture list with no cells.
        assertEquals(0, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ViewGroup>(id("pic_recycler_view")).childCount)
    }
}
