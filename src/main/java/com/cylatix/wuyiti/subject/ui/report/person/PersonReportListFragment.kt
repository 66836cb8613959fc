/*
 * Shows a paged list of the user's own evaluation reports for one subject type, fetching each page
 * through SubjectApi.queryMyEvaReport. The subject type goes into the fragment arguments in
 * create, is read back in onCreate, and is sent with every page request. Each network subscription
 * is handed to addDisposable, and the page or the error message is passed unchanged to the
 * ListFragment callback. The fragment registers itself as the adapter's item listener, so tapping
 * an evaluation opens its report detail.
 */
package com.cylatix.wuyiti.subject.ui.report.person

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.bean.report.EvaluationReportBean
import com.cylatix.wuyiti.common.bean.report.SubjectReportBean
import com.cylatix.wuyiti.common.databinding.StateEmptyCardBinding
import com.cylatix.wuyiti.common.jump.PageSubjectJumper
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.report.SubjectReportAdapter
import com.cylatix.wuyiti.subject.network.SubjectApi
import core.colin.basic.utils.listener.SimpleDataCallback
import io.reactivex.disposables.Disposable

class PersonReportListFragment : ListFragment<SubjectReportBean>(),
    SubjectReportAdapter.OnEvalItemOnClickListener {

    private var subjectType: String? = null

    companion object {
        /**
         * Stores the subject type under the "subjectType" key, which onCreate reads back, so the
         * two keys must stay equal. A null type is stored as is and later reaches the API as null.
         */
        fun create(subjectType: String?): PersonReportListFragment {
            val fragment = PersonReportListFragment()
            val bundle = Bundle()
            bundle.putString("subjectType", subjectType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null only when the fragment was built without create; subjectType then
        // stays null.
        arguments?.run {
            subjectType = getString("subjectType")
        }
    }

    override fun loadPageListData(
        requestCurrPage: Int,
        pageSize: Int,
        callback: SimpleDataCallback<PageBean<SubjectReportBean>>
    ) {
        ConcatHttp.execute(
            SubjectApi.queryMyEvaReport(
                requestCurrPage,
                pageSize,
                subjectType
            ),
            object : RespCallback<PageBean<SubjectReportBean>>() {
                // Registering the subscription lets the base class dispose of the request together
                // with its other subscriptions.
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                // A null page is passed on as null, and the ListFragment callback decides how to
                // handle it.
                override fun onDataSuccess(t: PageBean<SubjectReportBean>?) {
                    callback.onSuccess(t)
                }

                override fun onFailure(errorMsg: String?) {
                    callback.onFailure(errorMsg)
                }
            })
    }

    override fun initContentView(rootView: ViewGroup) {
    }

    override fun darkPrimaryColor(): Boolean {
        return false
    }

    override fun getEmptyView(): View {
        val emptyBinding = StateEmptyCardBinding.inflate(layoutInflater)
        emptyBinding.tvEmpty.setText(R.string.subject_report_select_empty)
        return emptyBinding.root
    }

    /**
     * Sets this fragment as the click listener, so taps on an evaluation reach onItemClick below.
     */
    override fun initListAdapter(): BaseQuickAdapter<SubjectReportBean, BaseViewHolder> {
        return SubjectReportAdapter().also {
            it.onEvalItemOnClickListener = this
        }
    }

    override fun onItemClick(
        bean: SubjectReportBean?,
        reportBean: EvaluationReportBean?,
        pos: Int
    ) {
        // The report id comes from the tapped evaluation and the owner name from the enclosing
        // subject row, so either is null when its bean is null.
        PageSubjectJumper.reportDetail(activity, reportBean?.reportId, bean?.ownerName, true)
    }
}
