/*
 * Shows the dimension scores of one report. The report id is read from the Intent in
 * initPresenter, and initView sets up the RecyclerView with an adapter and an empty view before
 * calling queryReportDetail. That call fetches the detail through ConcatHttp and SubjectApi and
 * fills the adapter with dimList. A loading dialog covers the request. On failure, a dialog shows
 * the message and closes the screen when confirmed.
 */
package com.cylatix.wuyiti.subject.ui.report

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.cylatix.wuyiti.common.bean.report.ReportDetailBean
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.report.ReportDimScoreAdapter
import com.cylatix.wuyiti.subject.databinding.ActivityReportResolutionBinding
import com.cylatix.wuyiti.subject.network.SubjectApi
import io.reactivex.disposables.Disposable
import org.weldera.common.base.BaseActivity
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog

class ReportResolutionActivity : BaseActivity<ActivityReportResolutionBinding, IBasePresenter<*>>(),
    View.OnClickListener {

    /**
     * Set from the "reportId" extra; it is null if start got null and is sent to the request as
     * is.
     */
    private var reportId: String? = null
    /**
     * Assigned in initView before the request starts, so the callbacks can use it.
     */
    private lateinit var reportDimScoreAdapter: ReportDimScoreAdapter

    override fun initWindow() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarEnable(false)
            .init()
    }

    override fun getPageName() = "信用报告解读页"

    override fun getViewBinding() = ActivityReportResolutionBinding.inflate(layoutInflater)

    override fun initPresenter(): IBasePresenter<*>? {
        // The value read here is the one queryReportDetail sends.
        reportId = intent.getStringExtra("reportId")
        return null
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        reportDimScoreAdapter = ReportDimScoreAdapter()
        // Shown when dimList is null or empty, with a message that no interpretation is available.
        val empty = LayoutInflater.from(context).inflate(R.layout.layout_state_empty, null)
        empty.findViewById<TextView>(R.id.tv_empty).setText(R.string.empty_evaluation_resolution)
        reportDimScoreAdapter.setEmptyView(empty)
        binding.recyclerView.adapter = reportDimScoreAdapter
        binding.ivBackView.setOnClickListener(this)
        queryReportDetail()
    }

    private fun queryReportDetail() {
        showLoadingDialog()
        ConcatHttp.execute(
            SubjectApi.queryReportDetail(reportId),
            object : RespCallback<ReportDetailBean>() {
                override fun onSubscribe(d: Disposable) {
                    // Hands the subscription to addDisposable so it is tracked with the activity's
                    // other subscriptions.
                    addDisposable(d)
                }

                override fun onDataSuccess(bean: ReportDetailBean?) {
                    dismissLoadingDialog()
                    // Replaces the whole list with the dimensions returned for this report.
                    reportDimScoreAdapter.setList(bean?.dimList)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    // Has a single confirm button; confirming closes the screen, since there is
                    // nothing to show without the detail.
                    TipNewDialog.with(activity, false)
                        .message(errorMsg)
                        .singleYesBtn()
                        .onYes { finish() }
                        .show()

                }
            })
    }

    override fun onClick(v: View) {
        // Compares the resource id, which belongs to the back icon wired in initView.
        if (v.id == R.id.iv_back_view) {
            finish()
        }
    }

    companion object {
        fun start(context: Context, reportId: String?) {
            val intent = Intent(context, ReportResolutionActivity::class.java)
            // The key must match the one initPresenter reads.
            intent.putExtra("reportId", reportId)
            context.startActivity(intent)
        }

    }
}
