/*
 * Shows one report's history for a chosen year as a bar chart of trend scores and a list of past
 * reports. initView reads reportId and showName from the intent, sets date to today, sets up the
 * chart and the list, then calls queryReportTrendByYear. That call sends the year part of date to
 * SubjectApi, and a successful response goes to showView. showView fills the header text, reverses
 * the trend list, redraws the chart through setChartViewData and refills the adapter. Tapping the
 * year opens a picker that overwrites date and runs the query again, so date is the state that
 * both the request and the year label read.
 */
package com.cylatix.wuyiti.subject.ui.report

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.gyf.immersionbar.ImmersionBar
import com.cylatix.wuyiti.common.bean.report.ReportTrendBean
import com.cylatix.wuyiti.common.jump.PageSubjectJumper
import com.cylatix.wuyiti.common.utils.DataFormatUtils
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.report.EvalHistoryReportAdapter
import com.cylatix.wuyiti.subject.adapter.report.ScoreAxisValueFormatter
import com.cylatix.wuyiti.subject.databinding.ActivityReportHistoryBinding
import com.cylatix.wuyiti.subject.network.SubjectApi
import com.cylatix.wuyiti.subject.view.XYMarkerView
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.time.DateTimeUtils
import io.reactivex.disposables.Disposable
import kotlin.math.ceil
import org.weldera.common.base.BaseActivity
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.TimeWidgetUtils
import org.joda.time.DateTime

@Route(path = RouterActivityPath.Subject.REPORT_HISTORY)
class ReportHistoryActivity : BaseActivity<ActivityReportHistoryBinding, IBasePresenter<*>>(),View.OnClickListener, OnChartValueSelectedListener{

    companion object {
        /**
         * Pattern that cuts date down to its year, used both for the request parameter and for the
         * year label.
         */
        private const val YEAR_FORMAT = "yyyy"
        /**
         * Suffix appended to the four-digit year in the label set by showView.
         */
        private const val YEAR_UNIT = "年"
    }

    /**
     * Read from the intent in initView and sent with every trend query; it stays null if the extra
     * is absent.
     */
    private var reportId: String? = null
    /**
     * Not used here except to pass it unchanged to the report detail page.
     */
    private var showName: String? = null

    /**
     * Selected day as "yyyy-MM-dd"; it starts as today and is replaced by the year picker, and
     * only its year is ever used.
     */
    private var date: String? = null

    /**
     * Assigned in initView before the first query, so showView can always reach it.
     */
    private lateinit var reportAdapter: EvalHistoryReportAdapter

    override fun initWindow() {
        ImmersionBar.with(this).transparentStatusBar().navigationBarEnable(false).init()
    }

    override fun getPageName(): String {
        return "信用报告历史记录页"
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun getViewBinding(): ActivityReportHistoryBinding {
        return ActivityReportHistoryBinding.inflate(layoutInflater)
    }

    override fun initView() {
        reportId = intent.getStringExtra("reportId")
        showName = intent.getStringExtra("showName")
        date = DateTime.now().toString("yyyy-MM-dd")

        initChartView()

        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        reportAdapter = EvalHistoryReportAdapter()
        // Card shown by the adapter while it holds no items.
        val emptyView = View.inflate(this, R.layout.state_empty_card, null)
        reportAdapter.setEmptyView(emptyView)
        binding.recyclerView.adapter = reportAdapter
        reportAdapter.setOnItemClickListener { adapter, view, position ->
            val item = reportAdapter.getItem(position)
            // Items whose reportVer is "v1" only get a notice dialog; any other item opens the
            // detail page with its realReportId.
            if(item?.reportVer == "v1") {
                TipNewDialog.with(activity).singleYesBtn().message("历史档案, 不可查看详情!").show()
            } else {
                PageSubjectJumper.reportDetail(
                    context,
                    item?.realReportId,
                    showName,
                    false
                )
            }
        }

        // Both views route to onClick, which switches on the view id.
        binding.ivBackView.setOnClickListener(this)
        binding.tvYear.setOnClickListener(this)

        // Runs after initChartView because showView writes into the chart configured there.
        queryReportTrendByYear()
    }

    private fun queryReportTrendByYear(){
        // Only the year of date is sent, so the response covers the whole year.
        val angleDate = DateTimeUtils.formatTime(date, "yyyy-MM-dd", YEAR_FORMAT)
        // The loading dialog opened here is closed in both the success and the failure callback.
        showLoadingDialog()
        ConcatHttp.execute(
            SubjectApi.queryReportTrendByYear(reportId, angleDate),
            object : RespCallback<ReportTrendBean>() {
                override fun onSubscribe(d: Disposable) {
                    // The request's Disposable is handed to the base activity's addDisposable.
                    addDisposable(d)
                }

                override fun onDataSuccess(data: ReportTrendBean?) {
                    dismissLoadingDialog()
                    // data may be null; showView then clears the header and passes null to the
                    // chart and the list.
                    showView(data)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    // On failure the chart and list keep their previous content and only the
                    // message is shown.
                    TipNewDialog.with(activity).singleYesBtn().message(errorMsg).show()
                }
            }
        )
    }

    /**
     * Sets up the chart's fixed look once; the axis ranges, the x labels and the data are set
     * later by setChartViewData on every load.
     */
    private fun initChartView() {
        binding.chartView.setOnChartValueSelectedListener(this)
        binding.chartView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        binding.chartView.setGridBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        // setDrawGridBackground is called again below with true, and that later call is the one
        // that takes effect, drawing the transparent grid color set above.
        binding.chartView.setDrawGridBackground(false)
        binding.chartView.setDrawBarShadow(false)
        binding.chartView.setDrawValueAboveBar(true)
        binding.chartView.description.isEnabled = false

        binding.chartView.setNoDataText(ResUtils.getString(R.string.common_data_empty))
        binding.chartView.setNoDataTextColor(ResUtils.getColor(context, R.color.text_surface))

        //启用触摸手势
        binding.chartView.setTouchEnabled(true)
        //启用拖动手势
        binding.chartView.setDragEnabled(true)
        //禁用缩放
        binding.chartView.setScaleEnabled(false)
        //如果禁用，缩放仍然可以在x轴和y轴上独立进行。
        binding.chartView.setPinchZoom(false)
        binding.chartView.setDrawGridBackground(true)

        val xAxis = binding.chartView.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 12f
        xAxis.textColor = Color.parseColor("#73000000")
        xAxis.setDrawGridLines(false)
        //设置轴间距
        xAxis.granularity = 1f
        //偏移量
        xAxis.yOffset = 10f

        val yAxis = binding.chartView.axisLeft
        yAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        yAxis.setDrawGridLines(true)
        yAxis.gridLineWidth = 1f
        yAxis.gridColor = Color.parseColor("#26000000")
        yAxis.setDrawAxisLine(false)
        //原点网格外线
        yAxis.setDrawZeroLine(true)
        yAxis.zeroLineWidth = 2f
        yAxis.zeroLineColor = Color.parseColor("#FF777777")

        yAxis.textSize = 12f
        yAxis.textColor = Color.parseColor("#73000000")
        //specific标记是否强制Y坐标数量均匀分布
        yAxis.setLabelCount(6,true)
        yAxis.valueFormatter = ScoreAxisValueFormatter()

        //设置Y轴的最小显示范围
        yAxis.setAxisMinimum(0f)
        //设置Y轴的最大显示范围
        yAxis.setAxisMaximum(100f)
        //大小控制,所有刻度之间的最小允许距离
        yAxis.granularity = 10f
        //偏移量
        yAxis.xOffset = 10f
        yAxis.yOffset = 0f

        // Only the left axis is shown.
        binding.chartView.axisRight.isEnabled = false

        val legend = binding.chartView.legend
        legend.isEnabled = true
        // No legend shape is drawn, and the data set label is also empty.
        legend.form = Legend.LegendForm.NONE
        legend.textSize = 12f
        legend.textColor = Color.parseColor("#FF777777")

        // Marker view drawn over a highlighted bar.
        val mv = XYMarkerView(this)
        mv.setChartView(binding.chartView)
        binding.chartView.marker = mv
    }

    private fun showView(data: ReportTrendBean?){
        //设置年份日期
        val angleDate = DateTimeUtils.formatTime(date, "yyyy-MM-dd", YEAR_FORMAT)
        // The year label comes from date, not from the response.
        binding.tvYear.text = angleDate + YEAR_UNIT

        // With no latest report, both header texts are cleared instead of keeping old values.
        var latestBean = data?.latest
        if(latestBean != null){
            val reportDate =
                DateTimeUtils.formatTime(latestBean.createdTime, "yyyy-MM-dd HH:mm:ss", "M月")
            binding.tvInfo.text = reportDate + "评估"

            //设置综合评分
            val sb = StringBuffer()
            // Score with trailing zeros stripped plus 分, then two spaces and the formatted credit
            // level.
            sb.append(MathUtils.stripTrailingZerosDefault(latestBean.creditScore) + "分")
            sb.append("  " + DataFormatUtils.formatCreditLevel(latestBean.creditLevel))
            binding.tvLevel.text = sb.toString()
        } else {
            binding.tvInfo.text = null
            binding.tvLevel.text = null
        }

        //需要倒序
        data?.trendList?.reverse()

        setChartViewData(data?.trendList)

        //历史报告列表
        reportAdapter.setList(data?.historyReportList)
    }

    /**
     * 趋势图
     */
    private fun setChartViewData(trendList: List<ReportTrendBean.TrendBean>?) {
        // Each bar's x is its list index and its y is value; the TrendBean rides along as the
        // entry's data.
        var values: ArrayList<BarEntry> = ArrayList()
        val size = CollectionUtils.size(trendList)
        if(size > 0) {
            // The !! only runs when size is above 0, which means trendList is not null.
            trendList!!.forEachIndexed { index, dataBean ->
                //BarEntry(x, y), x是值系列的索引，y是Y轴值
                values.add(BarEntry(index.toFloat(), dataBean.value, dataBean))
            }
        }

        //计算y轴最大显示范围
        val maxScore = ReportTrendBean.getMaxScore(trendList)
        // A max score of 10 or less gives a top of 50; for example 73 gives ceil(7.3) = 8, so 8 ×
        // 10 + 40 = 120.
        var yAxisMaximum = 50f
        if(maxScore > 10f){
            yAxisMaximum = (ceil(maxScore/10) * 10 + 40).toFloat()
        }
        LogUtils.dTag(TAG, "maxScore: $maxScore, yAxisMaximum: $yAxisMaximum")

        binding.chartView.axisLeft.setAxisMinimum(0f)
        binding.chartView.axisLeft.setAxisMaximum(yAxisMaximum)

        //计算x轴最大显示范围
        val dataCount = Math.max(5,size)
        LogUtils.dTag(TAG, "size: $size, dataCount: $dataCount")
        // Five x labels are requested whatever the number of bars.
        binding.chartView.xAxis.setLabelCount(5)
        binding.chartView.xAxis.axisMinimum = 0f
        binding.chartView.xAxis.axisMaximum = dataCount.toFloat()
        binding.chartView.xAxis.valueFormatter = object : ValueFormatter(){
            override fun getAxisLabel(value: Float, axis: AxisBase): String {
                // The formatter keeps this call's trendList and size; slots past the last entry
                // get a blank label, and dates are parsed as "MM-dd" and shown as "M.d".
                val index = value.toInt()
                val dateStr = if (index >= 0 && index < size) {
                    DateTimeUtils.formatTime(trendList!![index].date, "MM-dd", "M.d")
                } else {
                    ""
                }
                return dateStr
            }
        }

        // On later loads the existing set gets the new entries and the chart is notified; the
        // color and the drawValues(false) set below apply only when the set is first built and
        // then persist.
        if (binding.chartView.getData() != null &&binding.chartView.getData().getDataSetCount() > 0) {
            val data = binding.chartView.getData()
            val set1 = data.getDataSetByIndex(0) as BarDataSet
            set1.values = values
            data.notifyDataChanged()
            binding.chartView.notifyDataSetChanged()
        } else {
            var dataSets = ArrayList<IBarDataSet>()
            var set1 = BarDataSet(values, "")
            set1.color = Color.parseColor("#D95B8FF9")
            set1.setDrawValues(false)
            dataSets.add(set1)

            var data = BarData(dataSets)
            data.setValueTextSize(10f)

            binding.chartView.setData(data)
        }

        // Applied after data is set in either branch, so barData is present here; the 0.5 width is
        // reapplied on every load.
        binding.chartView.setFitBars(true)
        binding.chartView.barData.barWidth = 0.5f
        binding.chartView.invalidate()
        // The bars animate upward on every load, including each year change.
        binding.chartView.animateY(1500)
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.iv_back_view -> finish()
            R.id.tv_year -> {
                // The picker opens on the current date; its result arrives as "yyyy-MM-dd
                // HH:mm:ss", is stored back as "yyyy-MM-dd", and the year is queried again.
                TimeWidgetUtils.showDateYearToNowDialog(activity, date) { selectedDate ->
                    this@ReportHistoryActivity.date = DateTimeUtils.formatTime(selectedDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
                    queryReportTrendByYear()
                }
            }
        }
    }

    /**
     * Registered as the chart's selection listener, but both callbacks are empty, so tapping a bar
     * only triggers the chart's own highlight and marker.
     */
    override fun onValueSelected(e: Entry, h: Highlight) {

    }

    override fun onNothingSelected() {

    }



}
