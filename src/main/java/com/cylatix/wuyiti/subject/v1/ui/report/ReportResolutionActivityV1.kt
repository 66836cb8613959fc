/*
 * Shows a credit report breakdown with one pager tab per scored dimension. start() passes a report
 * id and an evaluation id as extras, and initPresenter reads them back into fields.
 * queryReportInfo fetches the report and then its evaluation, packs both into a map keyed "result"
 * and "evaluation", and unpacks them in onDataSuccess for showTabViews. A failed request shows a
 * dialog that closes the screen.
 */
package com.cylatix.wuyiti.subject.v1.ui.report

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.cylatix.wuyiti.common.bean.entity.NameValue
import com.cylatix.wuyiti.common.services.IDictDataService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.utils.MagicIndicatorUtils
import com.cylatix.wuyiti.common.view.CommonActionBar
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.v1.bean.report.CreditEvaluationBean
import com.cylatix.wuyiti.subject.v1.bean.report.ReportResultBean
import com.cylatix.wuyiti.subject.v1.databinding.SubV1ActivityReportResolutionBinding
import com.cylatix.wuyiti.subject.v1.network.CreditApi
import com.cylatix.wuyiti.subject.v1.params.ReportResolutionParam
import com.cylatix.wuyiti.subject.v1.utils.DataProcess

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.weldera.common.adapter.MultiFragmentPagerAdapter
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog

class ReportResolutionActivityV1 : ToolbarActivity<SubV1ActivityReportResolutionBinding, IBasePresenter<*>>() {
    companion object {
        fun start(context: Context, reportId: String?, evaluationId: String?) {
            Intent(context, ReportResolutionActivityV1::class.java)
                .apply {
                    // These extra keys must match the ones read in initPresenter, or the ids
                    // arrive as null.
                    putExtra("reportId", reportId)
                    putExtra("evaluationId", evaluationId)
                    context.startActivity(this)
                }
        }
    }

    private var evaluationId: String? = null
    private var reportId: String? = null
    override fun styleMode(): CommonActionBar.StyleMode {
        return CommonActionBar.StyleMode.Dark
    }

    override fun getContentViewBinding(): SubV1ActivityReportResolutionBinding {
        return SubV1ActivityReportResolutionBinding.inflate(layoutInflater)
    }

    override fun onShadowMode(): ShadowMode {
        return ShadowMode.None
    }

    override fun initPresenter(): IBasePresenter<*>? {
        reportId = intent.getStringExtra("reportId")
        evaluationId = intent.getStringExtra("evaluationId")
        // No presenter is created; this override only captures the intent ids for the later query.
        return null
    }

    override fun initView() {
        super.initView()
        ARouter.getInstance().navigation(IDictDataService::class.java).start()
        queryReportInfo()
    }

    private fun queryReportInfo() {
        showLoadingDialog()
        // Load the report first, then its evaluation, and combine both into one map
        var getReport = CreditApi.querySubjectInfoByReport(reportId).observeOn(Schedulers.io())
        // The evaluation is requested only after the report emits, so a failed report request
        // skips the evaluation call and goes straight to onFailure.
        var getCreditEvaluation = getReport.flatMap { report ->
            return@flatMap CreditApi.queryEvaluation(evaluationId).map { evaluation ->
                val map: LinkedHashMap<String, Any?> = linkedMapOf()
                map["result"] = report.data
                map["evaluation"] = evaluation.data
                return@map BaseResponse.success(map)
            }
        }
        ConcatHttp.execute(getCreditEvaluation, object : RespCallback<Map<String, Any?>?>() {
            override fun onSubscribe(d: Disposable) {
                // Registering the disposable ties the request to the activity's disposable
                // handling.
                addDisposable(d)
            }

            override fun onDataSuccess(bean: Map<String, Any?>?) {
                dismissLoadingDialog()
                // A null map still dismisses the loading dialog but builds no tabs.
                bean?.apply {
                    // The casts must match the types stored under "result" and "evaluation" in the
                    // map above, or this line throws a ClassCastException.
                    showTabViews(this["result"] as ReportResultBean?, this["evaluation"] as CreditEvaluationBean?)
                }
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                TipNewDialog.with(activity, false)
                    .message(errorMsg)
                    .singleYesBtn()
                    .onYes {
                        // Confirming the error dialog closes the screen, since it has nothing to
                        // show without data.
                        finish()
                    }.show()
            }
        })
    }

    private fun showTabViews(bean: ReportResultBean?, evaluation: CreditEvaluationBean?) {
        var adapter = MultiFragmentPagerAdapter(supportFragmentManager, object : MultiFragmentPagerAdapter.FragmentCreator<NameValue, Fragment> {
            // Each NameValue in the adapter's data list becomes one fragment: its name is the
            // dimension type and its value the dimension value.
            override fun create(data: NameValue, pos: Int): Fragment {
                return ReportResolutionFragmentV1.create(ReportResolutionParam().apply {
                    this.subjectId = bean?.subjectId
                    this.reportId = bean?.reportId
                    // The evaluation id comes from the loaded report, not from the intent extra
                    // used for the query.
                    this.evaluationId = bean?.evaluationId
                    this.subjectType = bean?.subjectType
                    this.creditLevel = bean?.creditLevel
                    this.dimensionType = data.name
                    this.dimensionValue = data.value
                    // The note is looked up by dimension name in the evaluation and stays null if
                    // the evaluation did not load.
                    this.dimensionNote = evaluation?.getKpiDimensionNote(data.name)
                })
            }

            override fun getTitle(data: NameValue?): String {
                return DataProcess.getKpiDimensionTitle(data?.name)
            }
        })
        // Each entry of the report's dimensionScore list feeds one tab through the creator above.
        adapter.dataList = bean?.dimensionScore
        // The binding is dereferenced with !!, so this throws if it is not yet set.
        tBinding!!.viewPager.adapter = adapter
        MagicIndicatorUtils.commonNavigatorV1(2, tBinding!!.magicIndicator, tBinding!!.viewPager, adapter)
    }

    override fun getPageName(): String {
        return "信用报告解读页"
    }
}
