/*
 * Shows one dimension of a credit report: a header with the dimension's score and note, and below
 * it a list of KPI types with their scores. The ReportResolutionParam put into the arguments by
 * create() is read in onCreate and drives both the header and the query. initView builds the
 * adapter and fills the header once. The first time the fragment becomes visible, the KPI list is
 * fetched. The reply goes to showContentView, which filters it when needed and picks the empty or
 * content state; a failure shows the error state.
 */
package com.cylatix.wuyiti.subject.v1.ui.report

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.databinding.StateEmptyCardBinding
import com.cylatix.wuyiti.common.enums.subject.KpiDimension
import com.cylatix.wuyiti.common.utils.DataFormatUtils
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.adapter.kpi.score.KpiTypeScoreAdapter
import com.cylatix.wuyiti.subject.v1.bean.KpiContentBean
import com.cylatix.wuyiti.subject.v1.bean.KpiItemBean
import com.cylatix.wuyiti.subject.v1.bean.KpiTypeBean
import com.cylatix.wuyiti.subject.v1.databinding.SubV1FragmentReportResolutionBinding
import com.cylatix.wuyiti.subject.v1.databinding.SubV1LayoutResolutionHeaderBinding
import com.cylatix.wuyiti.subject.v1.network.CreditApi
import com.cylatix.wuyiti.subject.v1.params.ReportResolutionParam

import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.display.ResUtils

import io.reactivex.disposables.Disposable

import org.weldera.common.base.BaseFragment
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.utils.MultiStateUtils

/**
 * 注释：信用报告维度列表项查看
 */
class ReportResolutionFragmentV1 : BaseFragment<SubV1FragmentReportResolutionBinding, IBasePresenter<*>?>() {
    /**
     * Null when create() was given null; the header is then left unfilled and the query is sent
     * with null ids.
     */
    private var resolutionParam: ReportResolutionParam? = null
    /**
     * Assigned in initView; showContentView uses it, so it must be set before any reply arrives.
     */
    private lateinit var kpiTypeScoreAdapter :KpiTypeScoreAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one create() writes.
        resolutionParam = requireArguments().getParcelable("key_extra")
    }

    override fun getViewBinding(view: View): SubV1FragmentReportResolutionBinding {
        return SubV1FragmentReportResolutionBinding.bind(view)
    }

    override fun getLayoutRes(): Int {
        return R.layout.sub_v1_fragment_report_resolution
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun initView() {
        binding!!.kpiTypeRecyclerView.isNestedScrollingEnabled = false
        binding!!.kpiTypeRecyclerView.layoutManager = LinearLayoutManager(context)
        //设置KPI数据列表适配器
        kpiTypeScoreAdapter = KpiTypeScoreAdapter().apply {
            val emptyBinding = StateEmptyCardBinding.inflate(layoutInflater)
            emptyBinding.tvEmpty.setText(R.string.empty_evaluation_resolution)
            setEmptyView(emptyBinding.root)
        }
        // Keeps the header shown above the adapter's empty view, so the score still appears when
        // the list is empty.
        kpiTypeScoreAdapter.headerWithEmptyEnable = true
        //设置HeaderView
        val headerBinding = SubV1LayoutResolutionHeaderBinding.inflate(layoutInflater)
        // The header is filled once from the params and is not refreshed when list data arrives.
        showHeaderView(headerBinding)
        kpiTypeScoreAdapter.setHeaderView(headerBinding.root)
        binding!!.kpiTypeRecyclerView.adapter = kpiTypeScoreAdapter
        // Tapping the error state runs the same query again.
        MultiStateUtils.setErrorClick(binding!!.multiStateView) {
            querySubjectKpiListWithScore()
        }
    }

    private fun showHeaderView(headerBinding: SubV1LayoutResolutionHeaderBinding) {
        resolutionParam?.let {
            val score = MathUtils.stripTrailingZerosDefault(it.dimensionValue)
            val scoreStr = ResUtils.getString(R.string.credit_score_unit, score)
            // For negative_info the score is red, and a dishonest credit level adds a bracketed
            // suffix, for example scoreStr + "(" + dishonest_action + ")".
            if (KpiDimension.negative_info.name == it.dimensionType) {
                headerBinding.tvDimensionScore.setTextColor(ResUtils.getColor(requireContext(), R.color.color_accent_red))
                headerBinding.tvDimensionScore.text = if (DataFormatUtils.isDishonest(it.creditLevel)) {
                    val scoreStrBuffer = StringBuilder()
                    scoreStrBuffer.append(scoreStr).append("(").append(ResUtils.getString(R.string.dishonest_action)).append(")")
                    scoreStrBuffer.toString()
                } else {
                    scoreStr
                }
            } else {
                headerBinding.tvDimensionScore.setTextColor(ResUtils.getColor(requireContext(), R.color.text_surface))
                headerBinding.tvDimensionScore.text = scoreStr
            }
            // A note that is blank or only whitespace hides the view, though its text is still
            // set.
            headerBinding.tvDimensionNote.visibility = if (StringUtils.isTrimEmpty(it.dimensionNote)) View.GONE else View.VISIBLE
            headerBinding.tvDimensionNote.text = it.dimensionNote
        }
    }

    override fun onVisible(isFirstVisible: Boolean) {
        super.onVisible(isFirstVisible)
        // Loads only on the first visibility; later visits keep the current list, and reloading
        // happens only through the error retry.
        if (isFirstVisible) {
            querySubjectKpiListWithScore()
        }
    }

    /***
     * 查询维度列表项
     */
    private fun querySubjectKpiListWithScore() {
        MultiStateUtils.toLoading(binding!!.multiStateView)
        ConcatHttp.execute(CreditApi.querySubjectKpiListWithScore(resolutionParam?.subjectId, resolutionParam?.reportId, resolutionParam?.dimensionType), object : RespCallback<List<KpiTypeBean>>() {
            override fun onSubscribe(d: Disposable) {
                // Hands the subscription to the base fragment's disposable tracking.
                addDisposable(d)
            }

            // Null data is passed on as is; showContentView and the filter decide how it looks.
            override fun onDataSuccess(data: List<KpiTypeBean>?) = showContentView(data)

            override fun onFailure(errorMsg: String?) {
                MultiStateUtils.toErrorSimple(binding!!.multiStateView, errorMsg)
            }
        })
    }

    /**控制空白页、内容页 */
    private fun showContentView(list: List<KpiTypeBean>?) {
        val isNegativeType = KpiDimension.negative_info.name == resolutionParam?.dimensionType
        val filterZeroList = filterZeroScoreList(list)
        kpiTypeScoreAdapter.setList(filterZeroList)
        // Only a negative_info dimension with nothing left after filtering switches the whole view
        // to the empty state. Other dimensions show content and rely on the adapter's empty view
        // under the header.
        if (isNegativeType && CollectionUtils.isEmpty(filterZeroList)) {
            // Customises the shared empty layout so it says there is no negative information.
            MultiStateUtils.toEmpty(binding!!.multiStateView) { rootView: View ->
                val tvInfo = rootView.findViewById<TextView>(R.id.tv_info)
                val tvEmpty = rootView.findViewById<TextView>(R.id.tv_empty)
                tvInfo.setText(R.string.not_negative_info)
                tvInfo.visibility = View.VISIBLE
                tvEmpty.setText(R.string.credit_good_not_negative_info)
            }
        } else {
            MultiStateUtils.toContent(binding!!.multiStateView)
        }
    }

    /**
     * 过滤零分的数据内容
     */
    private fun filterZeroScoreList(list: List<KpiTypeBean>?): List<KpiTypeBean>? {
        // Filtering applies only to negative_info. Any other dimension gets the list back
        // unchanged, including null.
        if (KpiDimension.negative_info.name == resolutionParam?.dimensionType) {
            val newList: MutableList<KpiTypeBean> = ArrayList()
            list?.forEach { kpiType ->
                val kpiItems: MutableList<KpiItemBean> = ArrayList()
                // Changes the beans in place: each kept item's contentList and each kept type's
                // itemList are replaced by the filtered lists.
                kpiType.itemList.forEach { kpiItem ->
                    val kpiContents: MutableList<KpiContentBean> = ArrayList()
                    kpiItem.contentList.forEach { kpiContent ->
                        if (CollectionUtils.isNotEmpty(kpiContent.dishonestEventModelList)) {
                            kpiContents.add(kpiContent)
                        }
                    }
                    if (CollectionUtils.isNotEmpty(kpiContents)) {
                        kpiItem.contentList = kpiContents
                        kpiItems.add(kpiItem)
                    }
                }
                if (CollectionUtils.isNotEmpty(kpiItems)) {
                    kpiType.itemList = kpiItems
                    newList.add(kpiType)
                }
            }
            // A null input gives an empty list here, so it leads to the empty state.
            return newList
        }
        return list
    }

    companion object {
        /**
         * Stores the param, which may be null, under the key that onCreate reads.
         */
        fun create(resolutionParam: ReportResolutionParam?): ReportResolutionFragmentV1 {
            val fragment = ReportResolutionFragmentV1()
            val bundle = Bundle()
            bundle.putParcelable("key_extra", resolutionParam)
            fragment.arguments = bundle
            return fragment
        }
    }
}
