/*
 * Builds a two-tab screen. One tab holds a collect-template fragment, the other a collect-record
 * fragment filtered by the subjectType and bizType passed in the intent. initView creates a
 * FixedFragmentPagerAdapter, binds it to the ViewPager and drives a MagicIndicator whose
 * CommonNavigator reads tab count and titles from that adapter. onNewIntent keeps the existing
 * pages, switches to the requested position and, when that page is the record fragment, re-filters
 * it in place. The navigator and getCurrFragment both read mPagerAdapter and yield nothing until
 * initView assigns it.
 */
package com.cylatix.wuyiti.subject.ui.subject.person

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.databinding.ActivityMyCollectDataBinding
import com.cylatix.wuyiti.subject.databinding.TabCollectTempBinding
import core.colin.basic.utils.display.ResUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.weldera.common.adapter.FixedFragmentPagerAdapter
import org.weldera.common.base.presenter.IBasePresenter

/**
 * 我的采集记录页面
 */
@Route(path = RouterActivityPath.Subject.PERSON_COLLECT)
class MyCollectRecordActivity : ToolbarActivity<ActivityMyCollectDataBinding, IBasePresenter<*>>() {


    /**
     * Stays null until initView runs; navigatorAdapter and getCurrFragment both check for that.
     */
    private var mPagerAdapter: FixedFragmentPagerAdapter? = null

    override fun getContentViewBinding(): ActivityMyCollectDataBinding {
        return ActivityMyCollectDataBinding.inflate(layoutInflater)
    }

    override fun getPageName(): String? {
        return "我的采集记录页"
    }

    override fun initView() {
        super.initView()

        val subjectType: String? = intent.getStringExtra("subjectType")
        val bizType: String? = intent.getStringExtra("bizType")
        // A missing position extra defaults to 0, which keeps the template tab selected.
        val position: Int = intent.getIntExtra("position", 0)

        // Titles and fragments share one order: index 0 is the template page and index 1 the
        // record page. The tab icons and the position handling depend on that order.
        val titles: List<String?> = listOf(ResUtils.getString(R.string.my_collect_data), ResUtils.getString(R.string.my_collect));

        val fragments: List<Fragment> = listOf(MyCollectTempFragment.create(), MyCollectRecordFragment.create(subjectType, bizType));

        mPagerAdapter = FixedFragmentPagerAdapter(supportFragmentManager).apply {
            this.setTitles(*titles.toTypedArray())
            this.setFragmentList(*fragments.toTypedArray())
        }

        tBinding.viewPager.adapter = mPagerAdapter;

        // navigatorAdapter is declared further down, but its initializer runs when the activity is
        // constructed, so it already exists here. Adjust mode spreads the tabs evenly across the
        // width.
        val commonNavigator: CommonNavigator = CommonNavigator(context).apply {
            this.leftPadding = 0
            this.rightPadding = 0
            this.adapter = navigatorAdapter
            this.isAdjustMode = true
        }

        tBinding.magicIndicator.navigator = commonNavigator;
        ViewPagerHelper.bind(tBinding.magicIndicator, tBinding.viewPager)


        // Any position above 0 selects the record tab. For example, 3 lands on index 1, while 0 or
        // a negative value stays on the template tab.
        if (position > 0) {
            tBinding.viewPager.currentItem = 1;
        }
    }

    /**
     * setIntent makes later getIntent calls see the new extras. Filtering happens only when the
     * position resolves to MyCollectRecordFragment, which is index 1 in the list built in
     * initView.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtils.dTag(TAG, "onNewIntent")
        intent?.let {
            setIntent(intent)
            val subjectType: String? = intent.getStringExtra("subjectType")
            val bizType: String? = intent.getStringExtra("bizType")
            val position: Int = intent.getIntExtra("position", 0)
            tBinding.viewPager.currentItem = position
            getCurrFragment(position)?.let { fragment ->
                if (fragment is MyCollectRecordFragment) {
                    fragment.filterQuery(subjectType, bizType)
                }
            }
        }
    }

    private val navigatorAdapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            // Reports zero tabs while the pager adapter is unset, so the navigator draws nothing.
            return if (mPagerAdapter == null) 0 else mPagerAdapter?.count ?: 0
        }

        // Each tab keeps its own binding, and the listener closure captures it to recolor the text
        // and swap the icon. Index 0 uses the data icons and every other index the record icons.
        override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
            val titleView: CommonPagerTitleView = CommonPagerTitleView(context)
            val tabBinding: TabCollectTempBinding = TabCollectTempBinding.inflate(LayoutInflater.from(context))
            tabBinding.tvTabName.text = if (mPagerAdapter == null) "" else mPagerAdapter!!.getPageTitle(index)

            titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                }

                override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                }

                override fun onSelected(index: Int, totalCount: Int) {
                    tabBinding.tvTabName.setTextColor(ResUtils.getColor(context!!, R.color.colorPrimary))
                    if (index == 0) {
                        tabBinding.ivTabIcon.setImageResource(R.drawable.ic_tab_collect_data)
                    } else {
                        tabBinding.ivTabIcon.setImageResource(R.drawable.ic_tab_collect_record)
                    }
                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    tabBinding.tvTabName.setTextColor(ResUtils.getColor(context!!, R.color.text_surface_light_plus))
                    if (index == 0) {
                        tabBinding.ivTabIcon.setImageResource(R.drawable.ic_tab_collect_data_normal)
                    } else {
                        tabBinding.ivTabIcon.setImageResource(R.drawable.ic_tab_collect_record_normal)
                    }
                }
            }
            titleView.setContentView(tabBinding.root)
            // A tab click only moves the pager; ViewPagerHelper.bind then updates the selected
            // state.
            titleView.setOnClickListener {
                tBinding.viewPager.setCurrentItem(index)
            }
            return titleView
        }

        // With no indicator, selection shows only through text color and icon.
        override fun getIndicator(context: Context?): IPagerIndicator? {
            return null;
        }
    }


    /**
     * Returns null when the adapter is unset, the fragment list is null or empty, or the position
     * is out of range. With two fragments, position 2 gives null.
     */
    private fun getCurrFragment(position: Int): Fragment? {
        if (mPagerAdapter == null) {
            return null
        }

        val fragments = mPagerAdapter!!.fragments
        return if (fragments?.isNotEmpty() == true && (position >= 0 && position < fragments.size)) {
            fragments[position]
        } else null
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

}
