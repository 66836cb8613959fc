/*
 * Shows a "calculating" state, then after five seconds polls an API for a predicted credit score
 * and level, retrying with growing waits until at least one of them is non-blank, and then
 * switches to a result view with a radar chart. The id and subjectType come from the launching
 * Intent in initPresenter and feed both the query and the detail page opened from the button.
 * getApiObservable is the overridable query; retryQuestSubjectInfo adds validation and retry to it
 * and passes the stream to ConcatHttp.execute, whose callbacks do nothing once the activity is
 * finishing. When the whole retry chain fails, a dialog offers exit or a fresh retry cycle.
 */
package com.cylatix.wuyiti.subject.ui.report

import android.content.Context
import android.content.Intent
import android.view.View

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.cylatix.wuyiti.common.bean.entity.NameValue
import com.cylatix.wuyiti.common.bean.params.SubjectJumpParam
import com.cylatix.wuyiti.common.jump.PageSubjectJumper
import com.cylatix.wuyiti.common.utils.DataFormatUtils
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.exception.BusinessException
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.databinding.ActivityReportEstimateBinding
import com.cylatix.wuyiti.subject.network.SubjectApi

import core.colin.basic.utils.CommonUtils
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.display.ResUtils

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function

import java.util.Date
import java.util.concurrent.TimeUnit

import org.weldera.common.base.BaseActivity
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.widget.RadarChartView

open class ReportEstimateActivity : BaseActivity<ActivityReportEstimateBinding, IBasePresenter<*>>(),
    View.OnClickListener {

    protected var id: String? = null
    protected var subjectType: String? = null

    private var disposable: Disposable? = null

    companion object {

        /**
         * The collect id is stored under the key "id", which initPresenter reads back, so the two
         * sets of keys must stay in step.
         */
        fun start(context: Context, collectId: String?, subjectType: String?) {
            val intent = Intent(context, ReportEstimateActivity::class.java)
            intent.putExtra("id", collectId)
            intent.putExtra("subjectType", subjectType)
            context.startActivity(intent)
        }
    }

    override fun initWindow() {
        ImmersionBar.with(this).transparentStatusBar().navigationBarEnable(false).init()
    }

    override fun getPageName(): String {
        return "信用报告预估页"
    }

    override fun getViewBinding(): ActivityReportEstimateBinding {
        return ActivityReportEstimateBinding.inflate(layoutInflater)
    }

    /**
     * Reads the launch extras here and returns null, so this page runs without a presenter.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        id = intent.getStringExtra("id")
        subjectType = intent.getStringExtra("subjectType")
        return null
    }

    override fun initView() {
        binding.ivBackView.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
        binding.btnViewDetail.setOnClickListener(this)

        //预查询信用预估数据
        binding.layoutCalcing.visibility = View.VISIBLE
        binding.layoutResult.visibility = View.GONE
        // Passing null only clears the chart and applies the style, so the empty chart frame shows
        // while calculating.
        reDrawReadrChart(null)
        //延迟5秒进行查询
        binding.layoutResult.postDelayed({
            retryQuestSubjectInfo()
        }, 1 * 5 * 1000L)
    }

    /**
     * The default query uses only id; subjectType is passed so an override can use it.
     */
    open fun getApiObservable(
        id: String?, subjectType: String?
    ): Observable<BaseResponse<Map<String, String>?>> {
        return SubjectApi.querySubjectPredictCredit(id)
    }

    private fun retryQuestSubjectInfo() {
        val observable = getApiObservable(id, subjectType)
        val newObservable =
            observable.flatMap<BaseResponse<Map<String, String>?>> {
                val predictCreditScore = it.data?.get("predictCreditScore")
                val predictCreditLevel = it.data?.get("predictCreditLevel")
                // Only when both values are blank (or data is null) is the response turned into an
                // error, which is what triggers retryWhen; one non-blank value is enough to show
                // the result.
                if (StringUtils.isTrimEmpty(predictCreditLevel)
                    && StringUtils.isTrimEmpty(predictCreditScore)
                ) {
                    Observable.error(BusinessException.of(null, "未计算出信用预估分"))
                } else {
                    Observable.just(it)
                }
            }
                .retryWhen(object :
                    Function<Observable<Throwable>, ObservableSource<out Long>> {
                    // current starts at -1 and is incremented before indexing, so the first error
                    // waits timeDelay[0] = 15 s, then 20, 30 and 60 s; the fifth error gives
                    // current = 4, which is not below the size of 4, so the throwable is
                    // re-emitted and the chain fails after 125 s of waiting in all. The counter
                    // belongs to this object, which is built anew on each call, so a retry from
                    // the dialog starts again at 15 s.
                    var current = -1
                    val timeDelay = intArrayOf(1 * 15, 1 * 20, 1 * 30, 1 * 60)
                    override fun apply(throwableObservable: Observable<Throwable>)
                            : ObservableSource<out Long>? {
                        return throwableObservable.flatMap<Long> { throwable ->
                            current++
                            if (current < timeDelay.size) {
                                val delay = timeDelay[current].toLong()
                                val index = current + 1
                                val timeText = String.format("%tT", Date())
                                LogUtils.eTag(
                                    TAG, delay.toString() + "秒后进行第" + index + "次重试"
                                            + "，当时时间：" + timeText)
                                // When the timer emits, retryWhen resubscribes upstream, which
                                // issues a new API request.
                                Observable.timer(delay, TimeUnit.SECONDS)
                            } else {
                                LogUtils.eTag(TAG, "重试结束")
                                Observable.error<Long>(throwable)
                            }
                        }
                    }
                })
        ConcatHttp.execute(newObservable, object : RespCallback<Map<String, String>>() {
            override fun onSubscribe(d: Disposable) {
                // The subscription goes to addDisposable.
                addDisposable(d)
            }

            override fun onDataSuccess(data: Map<String, String>?) {
                // The callback can arrive after the user has left, so the views and dialog are not
                // touched then.
                if (isActivityFinish) {
                    return
                }
                val predictCreditScore = data?.get("predictCreditScore")
                val predictCreditLevel = data?.get("predictCreditLevel")
                showResultView(predictCreditScore, predictCreditLevel)
            }

            override fun onFailure(errorMsg: String?) {
                if (isActivityFinish) {
                    return
                }
                // Choosing retry calls this method again, which builds a new chain with its own
                // retry counter.
                TipNewDialog.with(activity, false)
                    .message(errorMsg)
                    .noText(R.string.common_btn_exit)
                    .yesText(R.string.common_btn_retry)
                    .onNo { finish() }
                    .onYes { retryQuestSubjectInfo() }
                    .show()
            }
        })
    }

    private fun showResultView(predictCreditScore: String?, predictCreditLevel: String?) {
        binding.layoutCalcing.visibility = View.GONE
        binding.layoutResult.visibility = View.VISIBLE

        val levelValue = DataFormatUtils.formatCreditLevel(predictCreditLevel)
        // The formatted score is reused for the large number and for the combined "score / level"
        // text.
        val scoreValue = MathUtils.stripTrailingZerosDefault(predictCreditScore)
        binding.tvCreditScore.text = scoreValue
        binding.tvCreditLevel.text = ResUtils.getString(R.string.credit_level, levelValue)
        binding.tvCreditResult.text = ResUtils.getString(R.string.credit_score_unit, scoreValue) + " / " + levelValue

        // All five radar dimensions are fixed at 100 and are not taken from the response.
        val levels = mutableListOf<NameValue>()
        levels.add(NameValue("经济", "100"))
        levels.add(NameValue("生态", "100"))
        levels.add(NameValue("文化", "100"))
        levels.add(NameValue("社会", "100"))
        levels.add(NameValue("政治", "100"))
        reDrawReadrChart(levels)
    }

    private fun reDrawReadrChart(levels: MutableList<NameValue>?) {
        //绘制到雷达图中
        val config = RadarChartView.Config()
            .setMaxLevel(1)
            .setFillColor(0xff9ae2ff.toInt())
            .setValueBackgroundAlpha(0.8f)
            .setSecondFillColor(0xff6ee7ff.toInt())
            .setBackgroundColor(0x66b9d0f3.toInt())
            .setValueLineSize(1)
            .setValuePointRadius(1)
            .setPointRadius(1)
            .setTextColor(ResUtils.getColor(context, R.color.color_white_a60))
            .setTextSize(ResUtils.getDimens(R.dimen.text_content_14).toInt())
            .setCenterPointRadius(1)
            .setTextPosition(1.2f)
            .setChartWidget(0.6f)
            .setCanScroll(false)
            .setCanFling(false)
        binding.radarChartView.clearData()

        if (CollectionUtils.isNotEmpty(levels)) {
            // maxValue is the largest parsed value, or 0 for an empty list; for example, values 0
            // and 80 give 80, and the zero entry is passed 80 as its third argument.
            val maxValue = levels!!.map { CommonUtils.toFloat(it.value) }.maxOrNull() ?: 0f

            levels.forEach {
                val value = CommonUtils.toFloat(it.value)
                //当前值为0时，以最大值为准
                binding.radarChartView.insertType(it.name ?: "", value, if (value == 0f) maxValue else value)
            }
        }
        // The style is applied after the data has been inserted, on both the empty path and the
        // filled path.
        binding.radarChartView.setConfig(config)
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null

        super.onDestroy()
    }

    /**
     * Back and close both just finish; the detail button opens the detail page and then finishes,
     * so returning from the details skips this page.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.iv_back_view || v.id == R.id.btn_close) {
            finish()
        } else if (v.id == R.id.btn_view_detail) {
            //跳转项目详情
            val param = SubjectJumpParam()
            // The same collect id and subject type that drove the prediction query identify the
            // project to open.
            param.collectId = id
            param.subjectType = subjectType
            param.forceNotAudit = true
            param.forceNotWithdraw = false
            param.forceNotModify = true
            PageSubjectJumper.collectDetail(activity, param)
            //销毁当前页面
            finish()
        }
    }
}
