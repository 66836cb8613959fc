/*
 * Builds a screen with two pagers. The upper pager holds one ReportCardFragment per
 * SubjectReportBean, and the lower tab pager holds a DishonestEventListFragment. The tab pager and
 * its title indicator are set up once in initView. On first visibility the screen calls
 * queryMyEvaReport(1, 100, subjectType) and shows a loading, empty, error or content state in
 * multiStateView. The card pager adapter is built only after reports arrive. Selecting a card
 * pushes that report's subjectId into the event list and refreshes it, so the lower list follows
 * the upper pager.
 */
package com.cylatix.wuyiti.subject.ui.report.person

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.bean.report.SubjectReportBean
import com.cylatix.wuyiti.common.utils.MagicIndicatorUtils
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.databinding.FragmentReportTabCardBinding
import com.cylatix.wuyiti.subject.network.SubjectApi

import core.colin.basic.utils.display.ResUtils

import io.reactivex.disposables.Disposable

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import org.weldera.common.adapter.FixedFragmentPagerAdapter
import org.weldera.common.adapter.MultiFragmentPagerAdapter
import org.weldera.common.base.BaseFragment
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.utils.MultiStateUtils
import org.weldera.common.widget.viewpager.WrapHeightViewPager

class ReportTabFragment : BaseFragment<FragmentReportTabCardBinding, IBasePresenter<*>>() {
    /**
     * This is assigned in initView, and updateTabView reads it, so initView must run before any
     * report list arrives.
     */
    private lateinit var mTabAdapter: FixedFragmentPagerAdapter
    /**
     * A new adapter is assigned each time showTabView runs.
     */
    private lateinit var mPagerAdapter: MultiFragmentPagerAdapter<SubjectReportBean, Fragment>

    override fun getLayoutRes(): Int {
        return R.layout.fragment_report_tab_card
    }

    override fun getViewBinding(view: View): FragmentReportTabCardBinding {
        return FragmentReportTabCardBinding.bind(view)
    }

    override fun initView() {
        //viewpager
        mTabAdapter = FixedFragmentPagerAdapter(childFragmentManager)
        mTabAdapter.setTitles(*ResUtils.getStringArray(R.array.tab_report_event))
        // The list is created with a null id, so its own loads return an empty page until
        // updateTabView supplies a subject.
        mTabAdapter.setFragmentList(DishonestEventListFragment.create(null))
        binding.viewPager.adapter = mTabAdapter

        //indicator
        val commonNavigator = CommonNavigator(context)
        commonNavigator.leftPadding = SizeUtils.dp2px(20f)
        commonNavigator.rightPadding = SizeUtils.dp2px(20f)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The navigator shows one title for each page in mTabAdapter.
            override fun getCount(): Int {
                return mTabAdapter.count
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.text = mTabAdapter.getPageTitle(index)
                colorTransitionPagerTitleView.typeface = Typeface.DEFAULT_BOLD
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtils.getDimens(R.dimen.text_content_16).toFloat())
                colorTransitionPagerTitleView.selectedColor = ResUtils.getColor(context, R.color.colorPrimary)
                colorTransitionPagerTitleView.normalColor = ResUtils.getColor(context, R.color.color_gray_dark3)
                // Clicking a title selects the matching page. ViewPagerHelper.bind below keeps the
                // indicator in step when the pager is swiped instead.
                colorTransitionPagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(ResUtils.getColor(context, R.color.colorPrimary))
                indicator.lineWidth = SizeUtils.dp2px(50f).toFloat()
                indicator.lineHeight = SizeUtils.dp2px(3f).toFloat()
                indicator.roundRadius = ResUtils.getDimens(R.dimen.round_radius_10).toFloat()
                return indicator
            }
        }
        binding.tabIndicator.navigator = commonNavigator
        // CommonNavigator creates its title container when it is attached to a MagicIndicator, so
        // these divider settings must come after the navigator is assigned to tabIndicator.
        val titleContainer = commonNavigator.titleContainer
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerPadding = SizeUtils.dp2px(20f)
        // A plain ColorDrawable has no intrinsic width, and LinearLayout sizes dividers by that
        // width. Overriding it to 1dp makes the dividers visible.
        titleContainer.dividerDrawable = object : ColorDrawable(0xFFC8C8C8.toInt()) {
            override fun getIntrinsicWidth(): Int {
                return SizeUtils.dp2px(1f)
            }
        }
        ViewPagerHelper.bind(binding.tabIndicator, binding.viewPager)
        // Tapping the error state repeats the same request that the first visibility triggers.
        MultiStateUtils.setErrorClick(binding.multiStateView) { onReLoad() }
    }

    override fun onVisible(isFirstVisible: Boolean) {
        super.onVisible(isFirstVisible)
        // Only the first visibility loads data. Later returns keep the cards that are already
        // shown.
        if (isFirstVisible) {
            onReLoad()
        }
    }

    private fun onReLoad() {
        // If the argument is missing, null is passed as the subject type.
        val subjectType = arguments?.getString("subjectType")
        queryReportList(subjectType)
    }

    private fun queryReportList(subjectType: String?) {
        MultiStateUtils.toLoading(binding!!.multiStateView)
        ConcatHttp.execute(
            SubjectApi.queryMyEvaReport(1, 100, subjectType),
            object : RespCallback<PageBean<SubjectReportBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: PageBean<SubjectReportBean>?) {
                    // A null page and null records both lead to the empty branch of
                    // onSubjectReportListView.
                    onSubjectReportListView(data?.records)
                }

                override fun onFailure(msg: String?) {
                    // A failure with a non-blank message shows the error state, which has the
                    // retry click set in initView. A blank message falls back to the empty text.
                    showEmptyView(msg)
                }
            })
    }

    private fun onSubjectReportListView(records: List<SubjectReportBean>?) {
        if (CollectionUtils.isEmpty(records)) {
            showEmptyView(null)
        } else {
            // The non-empty check above makes the !! safe, so showTabView is reached only with at
            // least one record.
            showTabView(records!!)
        }
    }

    /**
     * A null or blank msg shows the fixed empty text. Any other text is shown as an error.
     */
    fun showEmptyView(msg: String?) {
        if (StringUtils.isTrimEmpty(msg)) {
            MultiStateUtils.toEmptySimple(binding.multiStateView, ResUtils.getString(R.string.subject_report_select_empty))
        } else {
            MultiStateUtils.toErrorSimple(binding.multiStateView, msg!!)
        }
    }

    private fun showTabView(records: List<SubjectReportBean>) {
        MultiStateUtils.toContent(binding.multiStateView)
        mPagerAdapter = MultiFragmentPagerAdapter(childFragmentManager, object : MultiFragmentPagerAdapter.FragmentCreator<SubjectReportBean, Fragment> {
            // Each card receives its own position, so it can register its root view with
            // dynamicHeightViewPager under that index.
            override fun create(data: SubjectReportBean, pos: Int): Fragment {
                val fragment = ReportCardFragment.create(data)
                fragment.setParentViewPager(binding.dynamicHeightViewPager, pos)
                return fragment
            }

            override fun getTitle(data: SubjectReportBean): String {
                // The cards have empty titles. Navigation between them goes through magicIndicator
                // instead.
                return ""
            }
        })
        mPagerAdapter.dataList = records
        val count = CollectionUtils.size(records)

        binding.dynamicHeightViewPager.adapter = mPagerAdapter
        MagicIndicatorUtils.circleNavigator(count, binding.magicIndicator, binding.dynamicHeightViewPager, -0xc2870b.toInt(), -0x7fc2870b.toInt())
        // Setting the limit to count keeps every card fragment alive, so each one has built and
        // registered its view. With 3 reports, for example, the limit is 3.
        binding.dynamicHeightViewPager.offscreenPageLimit = count
        binding.dynamicHeightViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Each selection resets the pager height for the new page and switches the event list
            // to that report's subject.
            override fun onPageSelected(position: Int) {
                if (binding.dynamicHeightViewPager is WrapHeightViewPager) {
                    binding.dynamicHeightViewPager.resetHeight(position)
                }
                // position indexes records directly, because records is the same list given to
                // dataList.
                updateTabView(records[position])
            }
        })
        // ViewPager does not call onPageSelected for the first page when the adapter is set, so
        // the first report is pushed here. Since count is at least 1 here, this always passes
        // records[0].
        updateTabView(if (count > 0) records[0] else null)
    }

    private fun updateTabView(reportBean: SubjectReportBean?) {
        // Only DishonestEventListFragment entries are updated. A null reportBean gives them a null
        // id, so their next load returns an empty page.
        val fragments: Array<Fragment>? = mTabAdapter.fragments
        if (fragments != null) {
            for (fragment in fragments) {
                if (fragment is DishonestEventListFragment) {
                    fragment.setSubjectId(reportBean?.subjectId)
                    // The id is set before autoRefresh, so the reload reads the new subject.
                    fragment.autoRefresh()
                }
            }
        }
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    companion object {
        /**
         * The value is stored under "subjectType", the key onReLoad reads back.
         */
        fun create(subjectType: String?): ReportTabFragment {
            val details = ReportTabFragment()
            val argument = Bundle()
            argument.putString("subjectType", subjectType)
            details.arguments = argument
            return details
        }
    }
}
