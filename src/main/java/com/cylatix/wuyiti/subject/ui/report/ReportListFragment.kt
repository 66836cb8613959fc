/*
 * Shows an already loaded list of subject reports inside the ListFragment paging setup. create()
 * stores the list in arguments and onCreate restores it. Each page request is answered at once
 * from that list through PageBean.pageAll, and then the header count is refreshed. The header is
 * built in initListAdapter, and setCountView writes to it only once it exists. Clicking an
 * evaluation item opens the report detail page.
 */
package com.cylatix.wuyiti.subject.ui.report

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.CollectionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.bean.report.EvaluationReportBean
import com.cylatix.wuyiti.common.bean.report.SubjectReportBean
import com.cylatix.wuyiti.common.databinding.StateEmptyCardBinding
import com.cylatix.wuyiti.common.jump.PageSubjectJumper
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.report.SubjectReportAdapter
import com.cylatix.wuyiti.subject.databinding.LayoutReportHeaderBinding
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleDataCallback
import java.math.BigDecimal

class ReportListFragment: ListFragment<SubjectReportBean>() {

    /**
     * Holds the reports restored from arguments; it stays null when none were passed.
     */
    private var dataList: List<SubjectReportBean>? = null

    /**
     * Created in initListAdapter and null until then, so any count update made before that is
     * dropped.
     */
    private var headerBinding: LayoutReportHeaderBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataList = arguments?.getParcelableArrayList("key_extra")
    }

    override fun loadPageListData(
        requestCurrPage: Int,
        pageSize: Int,
        callback: SimpleDataCallback<PageBean<SubjectReportBean>>
    ) {
        // Every page request is served from the in-memory list and makes no network call.
        callback.onSuccess(PageBean.pageAll(requestCurrPage, pageSize, dataList))
        setCountView(dataList)
    }

    private fun setCountView(list: List<SubjectReportBean>?) {
        // The total counts the evaluation reports nested in all subjects, not the subjects
        // themselves. For example, two subjects with 3 and 2 entries in reportList give 5. A null
        // item or a null reportList counts as 0.
        val total = if (CollectionUtils.isNotEmpty(list)) {
            list!!.stream().map {
                BigDecimal(CollectionUtils.size(it?.reportList))
            }.reduce(BigDecimal.ZERO) { t: BigDecimal, u: BigDecimal ->
                t.add(u)
            }.toInt()
        } else {
            // A null or empty list shows 0.
            0
        }
        headerBinding?.tvCount?.text = getString(R.string.report_subject_count, total)
    }

    /**
     * Left empty because this screen adds no views beyond the list and its header.
     */
    override fun initContentView(rootView: ViewGroup) {

    }

    override fun darkPrimaryColor(): Boolean {
        return false
    }

    override fun getEmptyView(): View {
        val binding = StateEmptyCardBinding.inflate(layoutInflater)
        binding.tvEmpty.setTextColor(ResUtils.getColor(requireContext(), R.color.text_surface_second))
        binding.tvEmpty.setText(R.string.subject_report_select_empty)
        return binding.root
    }

    override fun initListAdapter(): BaseQuickAdapter<SubjectReportBean, BaseViewHolder> {
        headerBinding = LayoutReportHeaderBinding.inflate(layoutInflater)
        // Shows 0 until the first page load sets the real total.
        headerBinding?.tvCount?.text = getString(R.string.report_subject_count, 0)
        val adapter = SubjectReportAdapter()
        adapter.setHeaderView(headerBinding!!.root)
        // Keeps the header and its count visible even when the list is empty.
        adapter.headerWithEmptyEnable = true
        adapter.onEvalItemOnClickListener = object : SubjectReportAdapter.OnEvalItemOnClickListener{
            override fun onItemClick(
                bean: SubjectReportBean?,
                subBean: EvaluationReportBean?,
                position: Int
            ) {
                // 跳转详情页
                PageSubjectJumper.reportDetail(activity, subBean?.reportId, bean?.ownerName, true)
            }
        }
        return adapter
    }

    companion object {
        fun create(reportBean: List<SubjectReportBean>?): ReportListFragment {
            val fragment = ReportListFragment()
            val bundle = Bundle()
            // Uses the same key that onCreate reads.
            bundle.putParcelableArrayList("key_extra", reportBean as ArrayList<SubjectReportBean>?)
            fragment.arguments = bundle
            return fragment
        }
    }
}
