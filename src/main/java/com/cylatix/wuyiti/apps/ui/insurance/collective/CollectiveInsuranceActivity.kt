/*
 * Shows a tabbed pager with one fragment per CollectiveInsQuery constant, and an add button that
 * walks the user through choosing an insurance item and then a farmer subject before opening
 * CollectiveInsuranceApplyActivity. initView builds the pager and starts a silent fetch of the
 * insurance list, which is cached in insuranceList. Later clicks reuse that cache, or fetch again
 * with a loading dialog. A second request loads the farmer apply reports, and the number returned
 * decides the next step. Both requests hand their Disposable to addDisposable.
 */
package com.cylatix.wuyiti.apps.ui.insurance.collective

import android.content.Context
import android.content.Intent

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.Utils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.insurance.InsuranceItemAdapter
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceInfoBean
import com.cylatix.wuyiti.apps.databinding.ActivityCollectiveInsuranceBinding
import com.cylatix.wuyiti.apps.enums.insurance.CollectiveInsQuery
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyItemBean
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.jump.PageSubjectJumper
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.ui.dialog.SelectCommonDialog
import com.cylatix.wuyiti.common.ui.dialog.SubjectSelectDialog
import com.cylatix.wuyiti.common.utils.MagicIndicatorUtils
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp

import core.colin.basic.utils.display.ResUtils

import io.reactivex.disposables.Disposable

import org.weldera.common.adapter.MultiFragmentPagerAdapter
import org.weldera.common.adapter.MultiFragmentPagerAdapter.FragmentCreator
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog

/**
 * 团队投保
 */
class CollectiveInsuranceActivity : ToolbarActivity<ActivityCollectiveInsuranceBinding, IBasePresenter<*>>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CollectiveInsuranceActivity::class.java))
        }
    }

    override fun getPageName(): String = "团队投保页"

    override fun onShadowMode(): ShadowMode = ShadowMode.Shadow

    override fun getContentViewBinding() = ActivityCollectiveInsuranceBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        tBinding.headTipsView.setHeadTips(R.string.collective_insurance_notice, R.string.collective_insurance_tips)
        val adapter = MultiFragmentPagerAdapter<CollectiveInsQuery, Fragment>(
            supportFragmentManager,
            object : FragmentCreator<CollectiveInsQuery, Fragment> {
                override fun create(data: CollectiveInsQuery?, pos: Int): Fragment {
                    val fg = CollectiveInsuranceFragment.create(data?.param)
                    // Every fragment reports its total to this same button, so the fragment that
                    // reports last sets its visibility: a total of null or 0 hides the button, and
                    // 3 shows it.
                    fg.totalCallback = Utils.Consumer {
                        tBinding.btnAdd.isVisible = it != null && it > 0
                    }
                    return fg
                }

                override fun getTitle(data: CollectiveInsQuery?): String? {
                    return data?.desc
                }
            })
        // There is one tab per CollectiveInsQuery constant, in declaration order. getTitle
        // supplies each tab's title from desc.
        adapter.dataList = CollectiveInsQuery.values().toList()
        tBinding.viewPager.adapter = adapter
        MagicIndicatorUtils.commonNavigatorV2(0, tBinding.magicIndicator, tBinding.viewPager, adapter)
        tBinding.btnAdd.setOnClickListener {
            // A list that is already cached opens the chooser at once. A null or empty cache
            // starts a new request, which opens the chooser when it succeeds.
            if (CollectionUtils.isNotEmpty(insuranceList)) {
                showSelectDialog()
            } else {
                queryInsuranceList(true)
            }
        }
        queryInsuranceList(false)
    }

    /**
     * false means the silent prefetch from initView, with no loading dialog and no error dialog.
     * true comes from a click and shows both. The button stays unclickable until the callback
     * runs, so repeated clicks cannot start overlapping requests.
     */
    private fun queryInsuranceList(showSelectDialog: Boolean) {
        tBinding.btnAdd.isClickable = false
        if (showSelectDialog) {
            showLoadingDialog()
        }
        ConcatHttp.execute(AppsModuleApi.queryInsIndustryTypeRate(), object : RespCallback<List<InsuranceInfoBean>>() {
            override fun onDataSuccess(data: List<InsuranceInfoBean>?) {
                tBinding.btnAdd.isClickable = true
                // The response is cached even when it is null or empty, and the next click then
                // fetches again. A silent failure leaves the earlier value in place.
                insuranceList = data
                if (showSelectDialog) {
                    dismissLoadingDialog()
                    showSelectDialog()
                }
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onFailure(errorMsg: String?) {
                tBinding.btnAdd.isClickable = true
                if (showSelectDialog) {
                    dismissLoadingDialog()
                    TipNewDialog.with(activity).singleYesBtn().message(errorMsg).show()
                }
            }
        })
    }

    /**
     * This cache is shared by the prefetch and the click handler. It stays null until the first
     * successful response.
     */
    private var insuranceList: List<InsuranceInfoBean>? = null
    /**
     * The chooser lists the cached items, and the picked item is passed on to showSelectSubject.
     */
    fun showSelectDialog() {
        SelectCommonDialog.with<InsuranceInfoBean>(activity)
            .title(R.string.please_select_collective_insurance)
            .setAdapter(InsuranceItemAdapter())
            .dataList(insuranceList)
            .callback {
                showSelectSubject(it)
            }.show()
    }

    /**
     * The request covers only the farmer subject type, with a loading dialog shown until the
     * callback dismisses it.
     */
    private fun showSelectSubject(insuranceInfo: InsuranceInfoBean) {
        showLoadingDialog()
        ConcatHttp.execute(
            AppsModuleApi.queryApplyReport(
                subjectTypes = mutableListOf(
                    SubjectType.farmer.name
                )
            ), object : RespCallback<List<SubjectReportApplyItemBean>>() {
                override fun onDataSuccess(data: List<SubjectReportApplyItemBean>?) {
                    dismissLoadingDialog()
                    // With no farmer subject, the user is offered a jump to their subject page
                    // instead of the apply form.
                    if (CollectionUtils.isEmpty(data)) {
                        TipNewDialog.with(activity)
                            .noText(R.string.btn_not_process).yesText(R.string.btn_view_my_subject)
                            .message(
                                ResUtils.getString(
                                    R.string.subject_empty_valid_tips_type, SubjectType.farmer.getTitle()
                                )
                            )
                            .onYes {
                                PageSubjectJumper.personMySubject(context)
                            }.show()
                        return
                    }
                    // A single subject skips the chooser. For example, a size of 1 starts the
                    // apply page with data[0].
                    if (CollectionUtils.size(data) == 1) {
                        CollectiveInsuranceApplyActivity.start(activity, insuranceInfo, data!![0])
                        return
                    }
                    // Two or more subjects open a chooser, and the picked item is passed to the
                    // apply page together with the insurance item.
                    SubjectSelectDialog.show(activity, dataList = data) { dialog, item, position ->
                        CollectiveInsuranceApplyActivity.start(activity, insuranceInfo, item)
                        true
                    }
                }

                // Any failure dismisses the loading dialog and shows the error message in a
                // single-button dialog.
                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    TipNewDialog.with(activity)
                        .singleYesBtn().message(errorMsg).show()
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }
            })
    }

    /**
     * There is no presenter, so both network requests run directly from this activity.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

}
