/*
 * Hosts one PersonReportListFragment per subject type (farmer, new agriculture, enterprise) in a
 * swipeable pager with a tab indicator. The subjectType extra chooses the starting tab by matching
 * enum names against that list, and each page's fragment is created with its type's name. The back
 * icon closes the activity.
 */
package com.cylatix.wuyiti.subject.ui.report.person

import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.gyf.immersionbar.ImmersionBar
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.utils.MagicIndicatorUtils
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.databinding.ActivityReportTabPersonBinding
import org.weldera.common.adapter.MultiFragmentPagerAdapter
import org.weldera.common.base.BaseActivity
import org.weldera.common.base.presenter.IBasePresenter

@Route(path = RouterActivityPath.Subject.PERSON_REPORT)
class PersonReportTabActivity :
    BaseActivity<ActivityReportTabPersonBinding, IBasePresenter<*>>(),
    View.OnClickListener {

    override fun initWindow() {
        ImmersionBar.with(this).transparentStatusBar().navigationBarEnable(false).init()
    }

    override fun getPageName(): String {
        return "信用报告列表页"
    }

    override fun getViewBinding(): ActivityReportTabPersonBinding {
        return ActivityReportTabPersonBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.reportBg.setBackgroundResource(R.drawable.report_page_background)
        // Sets the header background to a fixed 580dp, converted to pixels.
        binding.reportBg.layoutParams.height = SizeUtils.dp2px(580f)
        //主体Tabs
        binding.viewPager.setCanScroll(true)
        val subjectType = intent.getStringExtra("subjectType")
        val subjects =
            arrayListOf(SubjectType.farmer, SubjectType.new_agriculture, SubjectType.enterprise)
        // Stays -1 when the extra matches none of the three types.
        var pos = -1
        subjects.forEachIndexed { index, it ->
            if (it.name == subjectType) {
                pos = index
                // This return only ends the current lambda call, not the loop, but the three names
                // are distinct, so at most one index matches and pos keeps it.
                return@forEachIndexed
            }
        }
        val adapter = MultiFragmentPagerAdapter(supportFragmentManager,
            object :
                MultiFragmentPagerAdapter.FragmentCreator<SubjectType, Fragment> {
                override fun getTitle(data: SubjectType): String {
                    return data.shortTitle
                }

                override fun create(data: SubjectType, position: Int): Fragment {
                    // Each page's fragment gets its type's name, which that fragment then sends
                    // with every page request.
                    return PersonReportListFragment.create(data.name)
                }
            })
        adapter.setDataList(subjects)
        binding.viewPager.adapter = adapter
        // Binds the tab indicator to the same pager and adapter that hold the subject pages.
        MagicIndicatorUtils.commonNavigatorV1(
            2,
            binding.magicIndicator,
            binding.viewPager,
            adapter
        )
        // Selects the tab that matched the extra; when nothing matched, -1 is assigned here as is.
        binding.viewPager.currentItem = pos
        binding.ivBackView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v.id == binding.ivBackView.id) {
            finish()
        }
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }
}
