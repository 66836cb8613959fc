/*
 * Shows one credit report: it reads the report id, display name and history flag from the
 * launching intent, loads the report and fills the score, level, time, dimension list and radar
 * chart from it. The loaded bean is kept in resultBean, and both the rendering and the click
 * handlers read it, so actions that need report data do nothing until the request succeeds. In the
 * person app it also builds a tab strip and a pager from one six-entry list, kept on the same page
 * by a shared position and an auto-loop timer. The download button asks for storage permission,
 * then fetches a file address and hands it to the system downloader.
 */
package com.cylatix.wuyiti.subject.ui.report

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.gyf.immersionbar.ImmersionBar
import com.cylatix.wuyiti.common.bean.common.NewCategoryBean
import com.cylatix.wuyiti.common.bean.common.WebJumpBean
import com.cylatix.wuyiti.common.bean.report.ReportDetailBean
import com.cylatix.wuyiti.common.bean.report.ReportDimBean
import com.cylatix.wuyiti.common.enums.msg.NewsLocalCategory
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.jump.PageAppsJumper
import com.cylatix.wuyiti.common.jump.PageCommonJumper
import com.cylatix.wuyiti.common.jump.PageH5
import com.cylatix.wuyiti.common.jump.PageSubjectJumper
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.utils.DataFormatUtils
import com.cylatix.wuyiti.common.utils.PermissionTipsUtils
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.report.EvalScoreAdapter
import com.cylatix.wuyiti.subject.databinding.ActivityReportDetailBinding
import com.cylatix.wuyiti.subject.network.SubjectApi

import core.colin.basic.utils.CommonUtils
import core.colin.basic.utils.DownloadUtils
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.app.IntentUtils
import core.colin.basic.utils.display.ResUtils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import org.weldera.common.base.BaseActivity
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.manager.PermissionManager
import org.weldera.common.utils.ToastMaker
import org.weldera.common.widget.RadarChartView
import org.joda.time.DateTime

/**
 * 报告详情
 */
@Route(path = RouterActivityPath.Subject.REPORT_DETAIL)
open class ReportDetailActivity : BaseActivity<ActivityReportDetailBinding, IBasePresenter<*>>(),
    View.OnClickListener {
    /**
     * Taken from the "reportId" extra and sent as the argument to getApiObservable.
     */
    protected var reportId: String? = null//报告ID
    /**
     * Shown as the type line, and used in the download file name and when opening report history.
     */
    protected var showName: String? = null//标题名称
    /**
     * When true the view-report button is shown, which opens the history list for this report.
     */
    protected var viewHistory = false//是否是查看历史记录
    /**
     * Null until the detail request succeeds; every click action except back and the news entry
     * checks it first.
     */
    protected var resultBean: ReportDetailBean? = null//返回结果

    /**
     * Makes the status bar transparent so the layout draws behind it.
     */
    override fun initWindow() {
        ImmersionBar.with(this).transparentStatusBar().navigationBarEnable(false).init()
    }

    override fun getPageName(): String {
        return "信用报告详情页"
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun getViewBinding(): ActivityReportDetailBinding {
        return ActivityReportDetailBinding.inflate(layoutInflater)
    }

    /**
     * Reads the extras and wires all click targets before any data exists; the handlers check
     * resultBean, so early taps are ignored.
     */
    override fun initView() {
        reportId = intent.getStringExtra("reportId")
        showName = intent.getStringExtra("showName")
        viewHistory = intent.getBooleanExtra("viewHistory", false)

        binding.ivBackView.setOnClickListener(this)
        binding.tvCreditScore.setOnClickListener(this)
        binding.tvCreditLevel.setOnClickListener(this)
        binding.ivInfo.setOnClickListener(this)
        binding.layoutInfo.setOnClickListener(this)
        binding.tvDetail.setOnClickListener(this)
        binding.btnViewReport.setOnClickListener(this)
        binding.btnViewSubject.setOnClickListener(this)
        binding.btnDownload.setOnClickListener(this)

        //绘制空的图形
        reDrawReadrChart(null)
        // Runs after the empty chart is drawn, so the chart already has its config while the
        // request is pending.
        queryReportDetail()
    }

    /**
     * Open so a subclass can load the report from another endpoint; queryReportDetail stores
     * whatever bean this emits the same way.
     */
    open fun getApiObservable(reportId: String?): Observable<out BaseResponse<out ReportDetailBean?>> {
        return SubjectApi.queryReportDetail(reportId)
    }

    //查询报告详情
    private fun queryReportDetail() {
        // The loading dialog is dismissed in both the success and the failure callback.
        showLoadingDialog()
        ConcatHttp.execute(
            getApiObservable(reportId),
            object : RespCallback<ReportDetailBean?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(bean: ReportDetailBean?) {
                    // Stored before showView runs, because showView and onClick read the field
                    // rather than a parameter.
                    resultBean = bean
                    dismissLoadingDialog()
                    showView()
                }

                // On failure the page has nothing to show, so the dialog's only button finishes
                // the activity.
                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    val dialog = TipNewDialog.with(getActivity(), false)
                        .singleYesBtn()
                        .message(errorMsg)
                    dialog.onYes { finish() }.show()
                }
            })
    }

    /**
     * Open so a subclass can give the radar chart a different dimension list; the score list in
     * showView always uses resultBean.dimList.
     */
    open val showReadrChartList: List<ReportDimBean>?
        //显示雷达图的数据
        get() = resultBean?.dimList

    private fun showView() {
        // A local copy so the rest of the method reads one value even if the field changes.
        val resultBean = resultBean
        val subjectType = resultBean?.subjectType
        val subjectTitle: String? = SubjectType.getSubjectTitle(subjectType)
        val valueStringList = listOf(subjectTitle, resultBean?.evaluationName)
        // Null parts are dropped before joining: a title "T" with evaluation "E" gives "T - E",
        // only "E" gives "E", and both null give an empty string.
        binding.tvSubjectName.text = valueStringList.filterNotNull().joinToString(" - ")
        binding.tvSubjectType.text = showName
        //信用分数
        binding.tvCreditScore.text = MathUtils.stripTrailingZerosDefault(resultBean?.creditScore)
        //信用级别
        binding.tvCreditLevel.text = ResUtils.getString(
            R.string.credit_level,
            DataFormatUtils.formatCreditLevel(resultBean?.creditLevel)
        )
        //评估时间
        binding.tvReportTime.text = getString(
            R.string.report_come_time,
            MathUtils.formatCharPlaceholder(resultBean?.createdTime)
        )
        //评估详情列表显示
        binding.recyclerView.setNestedScrollingEnabled(false)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(getContext()))
        // The adapter gets its own mutable copy of dimList, or null when there is no list.
        val adapter = EvalScoreAdapter(resultBean?.dimList?.toMutableList())
        binding.recyclerView.setAdapter(adapter)
        //雷达图显示
        reDrawReadrChart(showReadrChartList)
        //初始化滚动栏
        if (ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp) {
            binding.layoutInfo.visibility = View.VISIBLE
            binding.layoutPower.visibility = View.VISIBLE
            initIndicator()
        } else {
            binding.layoutInfo.visibility = View.GONE
            binding.layoutPower.visibility = View.GONE
        }
        // This button depends only on the history flag; the download and view-subject buttons
        // below depend on app type and subject type.
        binding.btnViewReport.visibility = if (viewHistory) View.VISIBLE else View.GONE
        //个人APP下载模块、农户
        binding.btnDownload.visibility =
            if (ARouter.getInstance().navigation(IAppConfigService::class.java)
                    .isPersonApp && "farmer" == subjectType
            ) View.VISIBLE else View.GONE
        //查看主体
        binding.btnViewSubject.visibility =
            if ("village" == subjectType || "township" == subjectType) View.GONE else View.VISIBLE
        //按钮区域显示
        binding.layoutBtn.visibility =
            if (binding.btnViewSubject.visibility == View.VISIBLE || binding.btnDownload.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        //失信主体弹窗
        if ("dishonest" == resultBean?.creditLevel) {
            // A creditLevel of "dishonest" adds a notice dialog after the page is filled; it has
            // no action attached.
            val content = ResUtils.getString(
                R.string.dishonest_subject_tips,
                ResUtils.getString(R.string.dishonest_person)
            )
            TipNewDialog.with(getActivity(), false)
                .singleYesBtn()
                .title(R.string.warm_prompt)
                .message(content)
                .show()
        }
    }

    private fun initIndicator() {
        // Order matters: indices 0 to 2 have a remark and a page image and map to the three
        // targets in clickNavigator, while 3 to 5 carry only an icon and a name. The same list
        // drives both the tabs and the pager pages, so tab and page indices match.
        val list: MutableList<NewCategoryBean?> = ArrayList()
        list.add(
            NewCategoryBean(
                id = IntentUtils.getUri(R.drawable.ability_loans),
                categoryName = "信用贷款",
                remark = "信用贷款 极速周转",
                url = IntentUtils.getUri(R.drawable.report_info_loans)
            )
        )
        list.add(
            NewCategoryBean(
                id = IntentUtils.getUri(R.drawable.ability_insurance),
                categoryName = "农险服务",
                remark = "农险服务 全面保障",
                url = IntentUtils.getUri(R.drawable.report_info_insurance)
            )
        )
        list.add(
            NewCategoryBean(
                id = IntentUtils.getUri(R.drawable.ability_mall),
                categoryName = "积分商城",
                remark = "积分商城 信用换购",
                url = IntentUtils.getUri(R.drawable.report_info_mall)
            )
        )
        list.add(
            NewCategoryBean(
                id = IntentUtils.getUri(R.drawable.ability_hospt),
                categoryName = "看病优先"
            )
        )
        list.add(
            NewCategoryBean(
                id = IntentUtils.getUri(R.drawable.ability_bus),
                categoryName = "公交折扣"
            )
        )
        list.add(
            NewCategoryBean(
                id = IntentUtils.getUri(R.drawable.ability_sccenic),
                categoryName = "景区优惠"
            )
        )

        //设置适配器
        val adapter = BannerPagerAdapter(list)
        // Set before the navigator and listeners below are attached, so the page count is already
        // known when they read it.
        binding.viewPager.setAdapter(adapter)

        // 设置指示器
        val fragmentContainerHelper = FragmentContainerHelper()

        // The navigator builds one tab view per list entry through the adapter below.
        val commonNavigator = CommonNavigator(getContext())
        commonNavigator.leftPadding = SizeUtils.dp2px(0f)
        commonNavigator.rightPadding = SizeUtils.dp2px(0f)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Each tab shows the entry's id as its icon address; the url field is used only by
                // the pager pages.
                val entity: NewCategoryBean = list[index]!!

                val commonPagerTitleView = CommonPagerTitleView(context)
                val itemView = LayoutInflater.from(context).inflate(R.layout.item_report_app, null)
                val iv_icon = itemView.findViewById<AppCompatImageView>(R.id.iv_icon)
                val tv_title = itemView.findViewById<TextView>(R.id.tv_title)
                val ic_triangle_up = itemView.findViewById<View>(R.id.ic_triangle_up)

                iv_icon.setImageURI(Uri.parse(entity.id))
                tv_title.text = entity!!.categoryName
                commonPagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        iv_icon.setColorFilter(Color.parseColor("#3F86FF"))
                        tv_title.setTextColor(Color.parseColor("#3f86ff"))
                        // Selected tabs are tinted; the small triangle shows only under the first
                        // three, the ones that have a page with content.
                        if (index == 0 || index == 1 || index == 2) ic_triangle_up.visibility =
                            View.VISIBLE else ic_triangle_up.visibility = View.INVISIBLE
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        iv_icon.setColorFilter(Color.parseColor("#9FAFC9"))
                        tv_title.setTextColor(Color.parseColor("#7C8FAD"))
                        ic_triangle_up.visibility = View.INVISIBLE
                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {

                    }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                    }
                })
                // A horizontal padding of 10dp on each tab sets the spacing between them.
                val edgeSize = SizeUtils.dp2px(10f)
                commonPagerTitleView.setPadding(edgeSize, SizeUtils.dp2px(0f), edgeSize, SizeUtils.dp2px(0f))
                commonPagerTitleView.contentView = itemView
                // A tap records the index in mCurrOrgPosition first, so the next auto-loop tick
                // continues from the tapped tab and not from the old one.
                commonPagerTitleView.setOnClickListener(View.OnClickListener {
                    mCurrOrgPosition = index
                    fragmentContainerHelper.handlePageSelected(index)
                    binding.viewPager.setCurrentItem(index, true)
                })
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }

        // On each timer tick this moves the pager one step and wraps at the end: with 6 entries
        // and position 5, (5 + 1) % 6 gives 0. The empty-list check comes before the modulo
        // because a count of 0 would make it divide by zero.
        binding.magicIndicator.setLoopCallback {
            val count: Int = list.size
            if (count == 0) return@setLoopCallback
            val currItem = mCurrOrgPosition
            val nextIndex = (currItem + 1) % count
            fragmentContainerHelper.handlePageSelected(currItem)
            binding.viewPager.setCurrentItem(nextIndex, true)
        }

        binding.magicIndicator.setNavigator(commonNavigator)
        fragmentContainerHelper.attachMagicIndicator(binding.magicIndicator)

        // Keeps mCurrOrgPosition in step with the page actually shown, whether it changed by
        // swipe, tab tap or loop.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // With 6 pages, positions 4 and 5 hide the shadow, positions 0 to 2 show the
                // pager's parent and positions 3 to 5 set it to GONE.
                mCurrOrgPosition = position
                //最后两页隐藏阴影
                if (position == adapter.getCount() - 2 || position == adapter.getCount() - 1) {
                    binding.shadow.visibility = View.INVISIBLE
                } else {
                    binding.shadow.visibility = View.VISIBLE
                }
                //只有前三页显示轮播区域
                if (position == 0 || position == 1 || position == 2) {
                    (binding.viewPager.getParent() as ViewGroup).visibility = View.VISIBLE
                } else {
                    (binding.viewPager.getParent() as ViewGroup).visibility = View.GONE
                }
            }
        })

        // Passes pager scroll and selection to the indicator so the tab selection follows swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        // The loop interval is set before auto looping is turned on and started; onResume and
        // onPause later start and stop the same loop.
        binding.magicIndicator.setLoopTime(5 * 1000)
        binding.magicIndicator.setIsAutoLoop(true)
        binding.magicIndicator.start()
    }

    /**
     * Shared by the tab click handler, the page-change listener and the loop callback; it starts
     * at 0 to match the pager's first page.
     */
    private var mCurrOrgPosition = 0

    /**
     * Only positions 0, 1 and 2 go anywhere; the other positions do nothing, which matches the
     * pages where btn_more is invisible.
     */
    private fun clickNavigator(position: Int) {
        if (position == 0) {
            PageAppsJumper.gotoLoans(getActivity())
        } else if (position == 1) {
            PageAppsJumper.gotoInsurance(getActivity())
        } else if (position == 2) {
            PageAppsJumper.gotoMall(getActivity())
        }
    }

    /**
     * An inner class, so page buttons can call the activity's clickNavigator.
     */
    inner class BannerPagerAdapter(mDataList: MutableList<NewCategoryBean?>?) : PagerAdapter() {
        var mDataList: MutableList<NewCategoryBean?>? = mDataList
        override fun getCount(): Int {
            return if (mDataList == null) 0 else mDataList!!.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Reads the same list as the tab strip, so page n and tab n show the same entry.
            val entity: NewCategoryBean = mDataList!![position]!!

            val context = container.context
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_ability_view, null)
            val tv_tips = view.findViewById<TextView>(R.id.tv_tips)
            val iv_pic = view.findViewById<ImageView>(R.id.iv_pic)
            val btn_more = view.findViewById<TextView>(R.id.btn_more)
            tv_tips.text = entity.remark
            // Entries without a url, the last three, get an empty picture instead of a parsed
            // address.
            if (StringUtils.isTrimEmpty(entity.url)) {
                iv_pic.setImageDrawable(null)
            } else {
                iv_pic.setImageURI(Uri.parse(entity.url))
            }
            // The more button only appears on pages whose position clickNavigator handles.
            if (position == 0 || position == 1 || position == 2) btn_more.visibility =
                View.VISIBLE else btn_more.visibility = View.INVISIBLE
            // Captures this page's position, so the tap opens the target for the page it sits on.
            btn_more.setOnClickListener(View.OnClickListener { clickNavigator(position) })

            (container).addView(view)
            return view
        }

        /**
         * Removes the same view object that instantiateItem added and returned.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        /**
         * Works as an identity check because instantiateItem returns the page view itself as the
         * key.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        /**
         * POSITION_NONE tells the pager to rebuild every page when the adapter's data set is
         * reported as changed.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        /**
         * Returns null when there is no list or the position is at or past its end, instead of
         * indexing.
         */
        fun getItem(position: Int): NewCategoryBean? {
            if (mDataList != null) {
                if (position < mDataList!!.size) return mDataList!![position]
            }
            return null
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mDataList!![position]!!.categoryName
        }
    }

    /**
     * Restarts the auto loop each time the page comes back into view.
     */
    override fun onResume() {
        super.onResume()
        binding.magicIndicator?.start()
    }

    /**
     * Stops the loop while the page is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        binding.magicIndicator?.stop()
    }

    /**
     * Called with null from initView to draw an empty chart, and again from showView with the real
     * dimensions.
     */
    private fun reDrawReadrChart(dimValueList: List<ReportDimBean>?) {
        // Passed to setMaxLevel below as the chart's level count.
        val CHART_MAX_LEVEL = 1//信用档次

        val config: RadarChartView.Config = RadarChartView.Config()
            .setMaxLevel(CHART_MAX_LEVEL)//中心雷达最大值
            .setChartWidget(0.6f) //中心雷达占宽度的比例
            .setFillColor(-6626561) //中心雷达填充色
            .setSecondFillColor(-9508865) //辅助雷达填充
            .setBackgroundColor(1723453683) //中心雷达背景
            .setValueBackgroundAlpha(0.8f) //各维度的默认透明度
            .setValueLineSize(1) //各维度的尖角大小
            .setValuePointRadius(1) //各维度点的尺寸
            .setPointRadius(1) //中心各角点的尺寸(最大尺寸)
            .setCenterPointRadius(1) //中心点的尺寸
            .setTextPosition(1.2f) //文字的位置
            .setTextColor(ResUtils.getColor(getContext(), R.color.color_white_a60))
            .setTextSize(ResUtils.getDimens(R.dimen.text_content_14).toInt()) //文字大小
            .setCanScroll(false).setCanFling(false)

        // Clearing first makes each call replace the dimensions instead of adding to those from an
        // earlier call.
        binding.radarChartView?.clearData()
        //画数据图形
        if (CollectionUtils.isNotEmpty(dimValueList)) {
            // Each dimension becomes one axis, and every axis uses the same scale of 100.
            for (bean in dimValueList!!) {
                //维度总分分值
                var score: Float = CommonUtils.toFloat(bean?.dimScore)
                // Scores are clamped to 0 to 100: a dimScore of 120 is drawn as 100, and -5 as 0.
                if (score < 0) {
                    score = 0f
                } else if (score > 100) {
                    score = 100f
                }

                // A null name becomes an empty label, so the axis is still drawn.
                binding.radarChartView?.insertType(bean?.dimName ?: "", score, 100f)
            }
        }

        //更新配置
        binding.radarChartView?.setConfig(config)
    }

    //下载信用报告凭证
    fun downloadReportCredentials(reportId: String?) {
        // Called from the download button after storage permission is granted; the loading dialog
        // is dismissed in both callbacks.
        showLoadingDialog()
        ConcatHttp.execute(SubjectApi.downloadEvalReportCredentials(reportId),
            object : RespCallback<String?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(url: String?) {
                    dismissLoadingDialog()
                    ToastMaker.showShort("开始下载")
                    // A header map with a Referer entry is passed to the system download along
                    // with the address.
                    val headerMap: MutableMap<String, String> = LinkedHashMap()
                    headerMap.put("Referer", "https://www.report-site.example")
                    // The extension is taken from the returned address and used both as the file
                    // name suffix and as the type given to the downloader.
                    val type = FileUtils.getFileExtension(url)
                    // The name follows 信用报告-<showName>-<yyyyMMddHHmmss>.<ext>; a null showName
                    // leaves that part empty, giving 信用报告--<time>.<ext>.
                    val fileName =
                        "信用报告-" + (showName ?: "") + "-" + DateTime.now()
                            .toString("yyyyMMddHHmmss") + "." + type
                    val savePathMap = DownloadUtils.sysDownload(url, fileName, type, headerMap)
                    // A null result from sysDownload shows no save dialog, only the earlier "开始下载"
                    // toast.
                    if (savePathMap != null) {
                        val content =
                            ResUtils.getString(R.string.download_save_tips, "${savePathMap["filePath"]}/${savePathMap["fileName"]}")
                        TipNewDialog.with(getActivity())
                            .singleYesBtn()
                            .message(content)
                            .noText(R.string.btn_open_dir)
                            .yesText(R.string.sure_i_know)
                            .onNo {
                                IntentUtils.openDownloadDirectory(
                                    getActivity(),
                                    null
                                )
                            }
                            .show()
                    }
                }

                // A failed request only shows the message; the page stays open, unlike a failure
                // of the detail request.
                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    ToastMaker.showLong(errorMsg)
                }
            })
    }

    /**
     * Dispatches by view id; every branch except back and the news entry first requires
     * resultBean, so taps before loading ends are ignored.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.iv_back_view) {
            finish()
        } else if (v.id == R.id.tv_credit_score || v.id == R.id.tv_credit_level || v.id == R.id.iv_info) {
            // The score, the level and the info icon all log the same analytics event with subject
            // type, level and score, then open the grading rules page for this evaluation.
            if (resultBean != null) {
                val data: java.util.LinkedHashMap<String, Any?> =
                    java.util.LinkedHashMap<String, Any?>()
                data["subjectType"] = resultBean!!.subjectType
                data["creditLevel"] = resultBean!!.creditLevel
                data["creditScore"] = resultBean!!.creditScore
                UmengEventReport.onEvent("report_rule_click", data)

                val bean = WebJumpBean()
                bean.title = ResUtils.getString(R.string.evaluation_grade_rule)
                bean.url = PageH5.getEvaluationUrl(resultBean!!.evaluationId)
                bean.pageName = "评级评分规则页"
                PageCommonJumper.openWeb(getActivity(), bean)
            }
        } else if (v.id == R.id.layout_info) {
            // Opens the news category list for credit knowledge; this branch needs no report data.
            PageCommonJumper.gotoNewsCategory(
                getActivity(),
                "news",
                NewsLocalCategory.credit_knowledge.getValue()
            )
        } else if (v.id == R.id.tv_detail) {
            if (resultBean != null) {
                val data: java.util.LinkedHashMap<String, Any?> =
                    java.util.LinkedHashMap<String, Any?>()
                data["subjectType"] = resultBean!!.subjectType
                data["creditLevel"] = resultBean!!.creditLevel
                data["creditScore"] = resultBean!!.creditScore
                UmengEventReport.onEvent("report_resolution_click", data) //报告详情-查看信用因子分析
                // Opens the factor analysis for this report's id, after logging subject type,
                // level and score.
                ReportResolutionActivity.start(getActivity(), resultBean!!.id)
            }
        } else if (v.id == R.id.btn_view_subject) {
            if (resultBean != null) {
                PageSubjectJumper.subjectDetail(
                    getActivity(),
                    resultBean!!.subjectId
                )
            }
        } else if (v.id == R.id.btn_view_report) {
            if (resultBean != null) {
                val data: java.util.LinkedHashMap<String, Any?> =
                    java.util.LinkedHashMap<String, Any?>()
                data["reportId"] = resultBean!!.id
                data["subjectType"] = resultBean!!.subjectType
                UmengEventReport.onEvent("report_history_click", data) //报告详情-查看历史报告
                // Passes showName along so the history page can show the same name.
                PageSubjectJumper.reportHistory(getActivity(), resultBean!!.id, showName)
            }
        } else if (v.id == R.id.btn_download) {
            if (resultBean != null) {
                // Download runs only when the permission callback reports it as granted; the
                // download event is logged only in that case too.
                PermissionTipsUtils.permissionTipsDialog(
                    this,
                    PermissionManager.getStoragePermissions(),
                    "应用想使用您的存储权限，用于提供下载服务"
                ) { grantFlag ->
                    if (grantFlag) {
                        val data: java.util.LinkedHashMap<String, Any?> =
                            java.util.LinkedHashMap<String, Any?>()
                        data["reportId"] = resultBean!!.id
                        data["subjectType"] = resultBean!!.subjectType
                        UmengEventReport.onEvent("report_download_click", data) //报告详情-下载信用报告
                        downloadReportCredentials(resultBean!!.id)
                    }
                }
            }
        }
    }
}
