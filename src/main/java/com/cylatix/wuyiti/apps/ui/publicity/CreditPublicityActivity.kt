/*
 * Shows a credit rating publicity screen, loading its data once when the view is set up and again
 * whenever the error state is clicked. Each load puts the multi-state view into loading, runs the
 * request through ConcatHttp, then switches to content, empty or error. On content it fills the
 * county text fields and rebuilds the table as a header row followed by one numbered row per
 * detail item.
 */
package com.cylatix.wuyiti.apps.ui.publicity

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.publicity.CreditPublicityBean
import com.cylatix.wuyiti.apps.databinding.ActivityCreditPublicityBinding
import com.cylatix.wuyiti.apps.databinding.CreditPublicityTableHeaderBinding
import com.cylatix.wuyiti.apps.databinding.CreditPublicityTableRowBinding
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp

import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.display.ResUtils

import io.reactivex.disposables.Disposable

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.utils.MultiStateUtils

/**
 * 金融信用主体评定公示
 */
@Route(path = RouterActivityPath.Apps.CREDIT_PUBLICITY)
class CreditPublicityActivity :
    ToolbarActivity<ActivityCreditPublicityBinding, IBasePresenter<*>>() {

    override fun onShadowMode(): ShadowMode = ShadowMode.Shadow

    override fun getContentViewBinding(): ActivityCreditPublicityBinding {
        return ActivityCreditPublicityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // The error-state click runs the same loader as the first load, so every load must reset
        // the state and rebuild the table itself.
        MultiStateUtils.setErrorClick(tBinding!!.multiStateView) { myCreditPublicity() }
        myCreditPublicity()
    }

    private fun myCreditPublicity() {
        MultiStateUtils.toLoading(tBinding!!.multiStateView)
        ConcatHttp.execute(AppsModuleApi.myCreditPublicity(),
            object : RespCallback<CreditPublicityBean?>() {
                // Registers the subscription through addDisposable so the activity tracks it with
                // its other subscriptions.
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(bean: CreditPublicityBean?) {
                    // Content is shown only when both the county info and at least one detail item
                    // exist; for example, county info with a null or empty detailedList falls
                    // through to the empty state.
                    if (bean?.publicityCountyInfoModel != null && !CollectionUtils.isEmpty(bean.detailedList)) {
                        MultiStateUtils.toContent(tBinding!!.multiStateView)

                        //县数据
                        tBinding!!.tvAreaName.text = bean.publicityCountyInfoModel!!.areaName
                        tBinding!!.tvSignDate.text =
                            "落款时间: " + MathUtils.formatCharPlaceholder(
                                bean.publicityCountyInfoModel!!.signDate,
                                ""
                            )
                        tBinding!!.tvPublicityDate.text =
                            "公示期间: " + bean.publicityCountyInfoModel!!.publicityDate
                        tBinding!!.tvOrgName.text = ResUtils.getString(
                                    R.string.credit_publicity_org,
                                    bean.publicityCountyInfoModel!!.countyName
                                )

                        //村数据
                        val tableHeaderBinding =
                            CreditPublicityTableHeaderBinding.inflate(layoutInflater)
                        // Clearing first keeps a retry from appending a second copy of the rows,
                        // and adding the header straight after keeps it at the top.
                        tBinding!!.tableLayout.removeAllViews()
                        tBinding!!.tableLayout.addView(tableHeaderBinding.getRoot())
                        // The counter starts at 0 and is incremented before use, so the first item
                        // shows "1" and the third shows "3".
                        var i = 0
                        for (item in bean.detailedList!!) {
                            i++
                            val rowBinding = CreditPublicityTableRowBinding.inflate(layoutInflater)
                            rowBinding.tvSeq.setText(i.toString())
                            rowBinding.tvTownName.setText(item.townName)
                            rowBinding.tvVillageName.setText(item.villageName)
                            rowBinding.tvTunName.setText(item.tunName)
                            rowBinding.tvPersonName.setText(item.name)
                            rowBinding.tvCreditLevel.setText(item.creditLevel)
                            tBinding!!.tableLayout.addView(rowBinding.getRoot())
                        }
                        // Returning here skips the empty-state switch below, which only runs when
                        // the content check fails.
                        return
                    }
                    MultiStateUtils.toEmpty(tBinding!!.multiStateView)
                }

                // The error text is passed to the error state as received, and it may be null.
                override fun onFailure(errorMsg: String?) {
                    MultiStateUtils.toError(tBinding!!.multiStateView, errorMsg)
                }
            })
    }

    /**
     * The screen uses no presenter, so null is returned.
     */
    override fun initPresenter(): IBasePresenter<*>? = null
}
