/*
 * Hosts one green evaluation list per GreenEvaluateQuery value in a swipeable pager with a tab
 * indicator, plus a toolbar filter button that edits the filter of the visible list. initView
 * builds the pager adapter's titles and fragments in enum order and records the selected page in
 * mCurrPosition. onMenuClick uses getCurrFragment to find that page's GreenEvaluateListFragment
 * and seeds GreenEvaluateFilterDialog with its current filterParam. It then hands the chosen
 * filter back through filterQuery, which refreshes only that list.
 */
package com.cylatix.wuyiti.subject.ui.evaluation.green

import android.view.View

import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.utils.MagicIndicatorUtils
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.bean.evaluate.GreenEvaluateFilterParam
import com.cylatix.wuyiti.subject.databinding.ActivityGreenEnterpriseEvaluateBinding
import com.cylatix.wuyiti.subject.dialog.GreenEvaluateFilterDialog
import com.cylatix.wuyiti.subject.enums.GreenEvaluateQuery

import org.weldera.common.adapter.FixedFragmentPagerAdapter
import org.weldera.common.base.presenter.IBasePresenter

@Route(path = RouterActivityPath.Subject.GREEN_EVALUATION)
class GreenEvaluateActivity : ToolbarActivity<ActivityGreenEnterpriseEvaluateBinding, IBasePresenter<*>>() {
    /**
     * Index of the page being shown. It starts at 0 to match the pager's first page and is updated
     * only by the page-change listener.
     */
    private var mCurrPosition : Int = 0

    /**
     * Stays null until initView runs; getCurrFragment treats null as having no current page.
     */
    private var mAdapter : FixedFragmentPagerAdapter ?= null

    override fun onShadowMode(): ShadowMode {
        return ShadowMode.Shadow
    }

    override fun initView() {
        super.initView()

        // This right-hand menu icon is the filter button handled in onMenuClick.
        mActionbar.setMenuRightIcon(R.drawable.basic_ui_ic_filter)

        // Titles and fragments are both mapped from this one enum array, so tab i always pairs
        // with query i and its status.
        val querys = GreenEvaluateQuery.values()
        mAdapter = FixedFragmentPagerAdapter(supportFragmentManager).also { adapter ->
            adapter.setTitles(*querys.map { it.title }.toTypedArray())

            val fragments = querys.map { GreenEvaluateListFragment.create(it.status) }.toTypedArray()
            adapter.setFragmentList(*fragments)

            tBinding.viewPager.adapter = adapter
            MagicIndicatorUtils.commonNavigatorV2(0, tBinding.magicIndicator, tBinding.viewPager, adapter)

            // Without this listener mCurrPosition would stay 0 and the filter would always target
            // the first tab.
            tBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    mCurrPosition = position
                }
            })
        }

    }

    override fun onMenuClick(view: View) {
        showFilterDialog()

    }

    private fun showFilterDialog() {
        // When no matching fragment is found, the click is ignored and no dialog is shown.
        val currFragment = getCurrFragment() ?: return
        GreenEvaluateFilterDialog.showFilterDialog(context = this, filterParam = currFragment.filterParam, object : GreenEvaluateFilterDialog.OnFilterListener {
            override fun onFilter(filterParam: GreenEvaluateFilterParam) {
                // Only the fragment that was current when the dialog opened receives the filter,
                // because it is captured before the dialog is shown.
                currFragment.filterQuery(filterParam)
            }
        })
    }

    /**
     * Returns null when the adapter isn't built yet, when the index lies outside the fragment
     * list, or when the page there isn't a GreenEvaluateListFragment. For example, with 3
     * fragments an index of 3 gives null.
     */
    private fun getCurrFragment(): GreenEvaluateListFragment? {
        val fragments = mAdapter?.getFragments() ?: return null
        if(mCurrPosition in fragments.indices) {
            val fragment = fragments[mCurrPosition]
            if(fragment is GreenEvaluateListFragment) {
                return fragment
            }
        }
        return null
    }

    override fun initPresenter(): IBasePresenter<*>? {
        // No presenter is used; each list page loads its own data.
        return null
    }

    override fun getContentViewBinding(): ActivityGreenEnterpriseEvaluateBinding {
        return ActivityGreenEnterpriseEvaluateBinding.inflate(layoutInflater)
    }

}
