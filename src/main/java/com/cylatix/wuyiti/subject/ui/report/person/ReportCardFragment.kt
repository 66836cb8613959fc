/*
 * Shows one SubjectReportBean as a single-item list in a RecyclerView, used as one page of an
 * outer pager. The bean travels through the fragment arguments under "key_extra": create writes it
 * and initView reads it back. Tapping an evaluation item opens the report detail for that
 * evaluation's realReportId, with the bean's ownerName. setParentViewPager must be called before
 * initView runs. Then, if the parent is a WrapHeightViewPager, this page's root view is registered
 * with it under the given position.
 */
package com.cylatix.wuyiti.subject.ui.report.person

import android.os.Bundle

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.cylatix.wuyiti.common.bean.report.EvaluationReportBean
import com.cylatix.wuyiti.common.bean.report.SubjectReportBean
import com.cylatix.wuyiti.common.jump.PageSubjectJumper
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.report.SubjectReportAdapter
import com.cylatix.wuyiti.subject.databinding.FragmentReportCardBinding

import org.weldera.common.base.BaseFragment
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.widget.viewpager.WrapHeightViewPager

class ReportCardFragment : BaseFragment<FragmentReportCardBinding, IBasePresenter<*>>() {

    private var mParentViewPager: ViewPager? = null
    private var position = 0

    override fun getLayoutRes(): Int {
        return R.layout.fragment_report_card
    }

    override fun getViewBinding(view: View): FragmentReportCardBinding {
        return FragmentReportCardBinding.bind(view)
    }

    override fun initView() {
        val data = arguments?.getParcelable<SubjectReportBean>("key_extra")
        var listData: MutableList<SubjectReportBean>? = null
        // If no bean is present, listData stays null, so the adapter receives null rather than an
        // empty list.
        if (data != null) {
            listData = mutableListOf(data)
        }

        // Nested scrolling is turned off, so this list does not take part in nested scrolling with
        // its scrolling parent.
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val mAdapter = SubjectReportAdapter(listData)
        mAdapter.onEvalItemOnClickListener = object :
            SubjectReportAdapter.OnEvalItemOnClickListener {
            override fun onItemClick(
                bean: SubjectReportBean?,
                reportBean: EvaluationReportBean?,
                position: Int
            ) {
                // Both values are read null-safely, so a null bean or report sends nulls to the
                // jumper instead of throwing.
                PageSubjectJumper.reportDetail(context, reportBean?.realReportId, bean?.ownerName, true)
            }
        }
        binding.recyclerView.adapter = mAdapter
        // position is the value given to setParentViewPager, and it stays 0 if that method was
        // never called.
        if (mParentViewPager is WrapHeightViewPager) {
            (mParentViewPager as WrapHeightViewPager).setObjectForPosition(binding.root, position)
        }
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    /**
     * initView reads both values once, so this must run before the view is built, as the creator
     * in ReportTabFragment does.
     */
    fun setParentViewPager(mParentViewPager: ViewPager?, position: Int) {
        this.mParentViewPager = mParentViewPager
        this.position = position
    }

    companion object {
        fun create(bean: SubjectReportBean?): ReportCardFragment {
            val details = ReportCardFragment()
            val argument = Bundle()
            argument.putParcelable("key_extra", bean)
            details.arguments = argument
            return details
        }
    }
}
