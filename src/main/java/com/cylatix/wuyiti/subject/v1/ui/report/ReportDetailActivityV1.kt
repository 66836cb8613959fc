/*
 * Supplies the version-one report detail screen. It builds the report data from two chained credit
 * API calls, then narrows and renames the dimensions shown in the radar chart. It also handles
 * taps on the detail and subject buttons. The report lookup yields the evaluation id that the
 * second call needs, and both results are merged into one ReportDetailBean for the base activity.
 */
package com.cylatix.wuyiti.subject.v1.ui.report

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.params.SubjectJumpParam
import com.cylatix.wuyiti.common.bean.report.ReportDetailBean
import com.cylatix.wuyiti.common.bean.report.ReportDimBean
import com.cylatix.wuyiti.common.enums.DictType
import com.cylatix.wuyiti.common.enums.stat.EventEnums
import com.cylatix.wuyiti.common.enums.subject.KpiDimension
import com.cylatix.wuyiti.common.jump.PageSubjectJumperV1
import com.cylatix.wuyiti.common.services.IDictDataService
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import com.cylatix.wuyiti.subject.ui.report.ReportDetailActivity
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.bean.report.CreditEvaluationBean
import com.cylatix.wuyiti.subject.v1.bean.report.ReportResultBean
import com.cylatix.wuyiti.subject.v1.network.CreditApi
import com.cylatix.wuyiti.subject.v1.utils.DataProcess
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ReportDetailActivityV1 : ReportDetailActivity() {

    override fun getApiObservable(reportId: String?): Observable<BaseResponse<ReportDetailBean>> {
        // Work after the first response moves to the IO scheduler, so the flatMap and the mapping
        // below run off the main thread.
        return CreditApi.querySubjectInfoByReport(reportId).observeOn(Schedulers.io())
            .flatMap {
                // Without report data there is no evaluation id to query. A success response with
                // null data is emitted instead, and the second request is skipped.
                if (null == it.data) {
                    return@flatMap Observable.just(BaseResponse.success(null))
                }
                return@flatMap CreditApi.queryEvaluation(it.data!!.evaluationId)
                    .map { result ->
                        return@map BaseResponse.success(toReportDetailBean(it.data, result.data))
                    }
            }
    }


    /**
     * Either input may be null, and any field read from a null input becomes null. dimList is null
     * when there are no dimension scores.
     */
    private fun toReportDetailBean(
        result: ReportResultBean?,
        evaluation: CreditEvaluationBean?
    ): ReportDetailBean {
        return ReportDetailBean(
            id = result?.reportId,
            evaluationId = evaluation?.id,
            subjectId = result?.subjectId,
            subjectType = getSubjectType(result, evaluation),
            evaluationName = evaluation?.evaluationName,
            creditScore = result?.creditScore,
            creditLevel = result?.creditLevel,
            createdTime = result?.createdTime,
            dimList = result?.dimensionScore?.map {
                ReportDimBean().apply {
                    dimType = it.name
                    // Each dimension's display name is looked up by the dimension's name in the
                    // kpi_dimension dictionary, through the dictionary service that ARouter
                    // provides.
                    dimName =
                        ARouter.getInstance().navigation(IDictDataService::class.java)
                            .getDictBean(it.name, DictType.kpi_dimension).value
                    dimScore = it.value
                }
            }?.toMutableList()
        )
    }

    /**
     * The report's subject type wins unless it is null or only whitespace. For example, a report
     * type of "  " falls back to the evaluation's type, and null is returned when both are blank.
     */
    private fun getSubjectType(
        result: ReportResultBean?,
        evaluation: CreditEvaluationBean?,
    ): String? {
        if (!StringUtils.isTrimEmpty(result?.subjectType)) {
            return result?.subjectType
        }
        if (!StringUtils.isTrimEmpty(evaluation?.subjectType)) {
            return evaluation?.subjectType
        }
        return null
    }


    override val showReadrChartList: List<ReportDimBean>? get() {
        // Dimensions typed negative_info or other are dropped from the chart. Each remaining one
        // has its name replaced with the title from DataProcess instead of the dictionary name.
        return super.showReadrChartList?.filter {
            KpiDimension.negative_info.name != it?.dimType && KpiDimension.other.name != it?.dimType
        }?.onEach {
            it?.run {
                dimName = DataProcess.getKpiDimensionTitle(dimType)
            }
        }?.toMutableList()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_detail -> {
                // Nothing happens until resultBean has loaded. The event records the subject type,
                // credit level and score, and then the resolution page opens with the report and
                // evaluation ids.
                resultBean?.run {
                    val map: MutableMap<String, Any?> = LinkedHashMap()
                    map["subjectType"] = subjectType
                    map["creditLevel"] = creditLevel
                    map["creditScore"] = creditScore
                    UmengEventReport.onEvent(
                        EventEnums.report_resolution_click.name,
                        map
                    )
                    ReportResolutionActivityV1.start(
                        activity,
                        id,
                        evaluationId,
                    )
                }
            }
            R.id.btn_view_subject -> {
                resultBean?.run {
                    // The subject page opens read-only for this report, with withdraw, audit and
                    // modify all forced off.
                    PageSubjectJumperV1.subjectDetailV2(activity, SubjectJumpParam().apply {
                        subjectId = this@ReportDetailActivityV1.resultBean?.subjectId
                        subjectType = this@ReportDetailActivityV1.resultBean?.subjectType
                        forceNotWithdraw = true
                        forceNotAudit = true
                        forceNotModify = true
                        reportId = this@ReportDetailActivityV1.resultBean?.id
                    })
                }
            }
            else -> {
                super.onClick(v)
            }
        }
    }


}
