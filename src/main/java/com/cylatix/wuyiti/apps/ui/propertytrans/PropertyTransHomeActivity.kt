/*
 * Builds a three-tab property transaction home screen with a public listing, a release tab and the
 * user's own listing. initView ties the support fragment manager, the view pager and the tab bar
 * container into one TabFragmentPagerAdapter. It then fills a fixed array of pages and hands them
 * over in a single setPages call. Each page pairs a fragment, a tab entity carrying name, icon and
 * colors, and its own tab adapter. The two list tabs are the same fragment class, told apart by an
 * isMine flag.
 */
package com.cylatix.wuyiti.apps.ui.propertytrans

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.gyf.immersionbar.ImmersionBar
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.propertytrans.ProperyTransTabAdapter
import com.cylatix.wuyiti.apps.databinding.ActivityPropertyTransHomeBinding
import com.cylatix.wuyiti.common.bean.entity.TabEntity
import com.cylatix.wuyiti.common.ui.notopend.NotOpenedFragment

import core.colin.basic.utils.display.ResUtils

import org.weldera.common.adapter.TabFragmentPagerAdapter
import org.weldera.common.base.BaseActivity
import org.weldera.common.base.presenter.IBasePresenter

@Route(path = RouterActivityPath.Apps.PROPERTY_TRANS)
class PropertyTransHomeActivity : BaseActivity<ActivityPropertyTransHomeBinding, IBasePresenter<*>>() {
    /**
     * Makes the status bar transparent with dark text and turns off the immersion bar's handling
     * of the navigation bar.
     */
    override fun initWindow() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarEnable(false)
                .init()
    }

    override fun getPageName() = "产权交易首页"

    override fun getViewBinding(): ActivityPropertyTransHomeBinding = ActivityPropertyTransHomeBinding.inflate(layoutInflater)

    override fun initView() {

        val tabFragmentPagerAdapter = TabFragmentPagerAdapter<TabEntity>(
                supportFragmentManager, binding.vpTab,
                binding.llBb, R.layout.tab_property_trans
        )

        // Each of slots 0 to 2 is filled below before the array is spread into setPages, and the
        // slot index sets the tab order.
        val pages = arrayOfNulls<TabFragmentPagerAdapter.Page<TabEntity>>(3)

        val list = PropertyTransListFragment.create(false)
        val tabEntity1 = tabEntity(getString(R.string.tab_square), R.drawable.ic_bottom_home_f)
        val adapter1 = ProperyTransTabAdapter()
        pages[0] = TabFragmentPagerAdapter.Page(list, tabEntity1, adapter1)

        // Placeholder content for the release tab, which shows the empty-data message.
        val f: Fragment = NotOpenedFragment.create(ResUtils.getString(R.string.common_data_empty))

        val tabEntity2 = tabEntity(getString(R.string.tab_release_info), R.drawable.icon_bottom_release)
        // This must come after tabEntity(), because that helper assigns all four colors; only the
        // unselected icon color is overridden here, with the primary color.
        tabEntity2.tabIconNormalColor = ResUtils.getColor(context, R.color.colorPrimary)
        val adapter2 = ProperyTransTabAdapter()
        // The release tab opens the create page instead of switching tabs
        adapter2.setOnInterruptClickListener { PropertyTransCreateActivity.start(activity) }
        pages[1] = TabFragmentPagerAdapter.Page(f, tabEntity2, adapter2)


        val list1 = PropertyTransListFragment.create(true)
        val tabEntity3 = tabEntity(getString(R.string.tab_pro_trans_mine), R.drawable.ic_bottom_mine_f)
        val adapter3 = ProperyTransTabAdapter()
        pages[2] = TabFragmentPagerAdapter.Page(list1, tabEntity3, adapter3)

        tabFragmentPagerAdapter.setPages(*pages)

    }

    /**
     * Gives every tab the same selected and normal color scheme for name and icon; tabIcon is 0
     * when no icon is passed.
     */
    private fun tabEntity(tabName: String, tabIcon: Int = 0): TabEntity {
        val tabEntity = TabEntity(tabName = tabName, tabIcon = tabIcon)
        tabEntity.tabNameSelectedColor = ResUtils.getColor(context, R.color.colorHomeTabTextSecondSelected)
        tabEntity.tabNameNormalColor = ResUtils.getColor(context, R.color.colorHomeTabTextSecondNormal)
        tabEntity.tabIconSelectedColor = ResUtils.getColor(context, R.color.colorHomeTabIconSecondSelected)
        tabEntity.tabIconNormalColor = ResUtils.getColor(context, R.color.colorHomeTabIconSecondNormal)
        return tabEntity
    }

    /**
     * This screen runs without a presenter.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

}
