/*
 * Loads one policy's detail from the server and shows it on two tabs. initView takes the policy
 * bean from the intent and requests its detail. On success, showTabView builds a pager with an
 * info fragment and a more-info fragment, and links a tab indicator to it. On failure, a dialog
 * shows the error and closes the screen.
 */
package com.cylatix.wuyiti.apps.ui.insurance.protection

import android.content.Context
import android.content.Intent

import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceDetailBean
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceMemberPolicyBean
import com.cylatix.wuyiti.apps.databinding.ActivityProtectionDetailBinding
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.utils.MagicIndicatorUtils
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp

import core.colin.basic.utils.display.ResUtils

import io.reactivex.disposables.Disposable

import org.weldera.common.adapter.FixedFragmentPagerAdapter
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog

class ProtectionDetailActivity : ToolbarActivity<ActivityProtectionDetailBinding, IBasePresenter<*>>() {

    override fun getContentViewBinding(): ActivityProtectionDetailBinding {
        return ActivityProtectionDetailBinding.inflate(layoutInflater)
    }

    override fun getPageName(): String {
        return "保单详情页"
    }

    override fun initView() {
        super.initView()
        val recordBean = intent.getParcelableExtra<InsuranceMemberPolicyBean>("key_extra")
        // Only the bean's first component, named id here, is sent. With no extra, no request is
        // made and the page stays without tabs.
        recordBean?.let { (id) -> queryInsuranceDetail(id) }
    }

    private fun queryInsuranceDetail(id: String?) {
        // Both callbacks dismiss this dialog, so it is shown only once the request is about to
        // start.
        showLoadingDialog()
        ConcatHttp.execute(AppsModuleApi.queryInsuranceDetail(id), object : RespCallback<InsuranceDetailBean>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(bean: InsuranceDetailBean?) {
                // A reply that arrives after the activity is finishing is dropped, so no UI is
                // touched on a closing screen.
                if (isActivityFinish) return
                dismissLoadingDialog()
                showTabView(bean)
            }

            override fun onFailure(errorMsg: String?) {
                if (isActivityFinish) return
                dismissLoadingDialog()
                // Tapping yes closes the activity, since the page has nothing to show without the
                // detail.
                TipNewDialog.with(activity, false).singleYesBtn()
                    .message(errorMsg)
                    .onYes { finish() }.show()
            }
        })
    }

    /**
     * The bean may be null and is passed unchanged to both fragments. Titles come from a string
     * array and are matched to fragments by order, so the array's order must stay info first, then
     * more info.
     */
    private fun showTabView(bean: InsuranceDetailBean?) {
        val adapter = FixedFragmentPagerAdapter(supportFragmentManager)
        val tab = ResUtils.getStringArray(R.array.tab_protection)
        adapter.setTitles(*tab)
        adapter.setFragmentList(ProtectionInfoFragment.create(bean), ProtectionMoreInfoFragment.create(bean))
        tBinding.viewPager.adapter = adapter
        // Runs after the pager has its adapter, so the indicator can read the titles and page
        // count.
        MagicIndicatorUtils.commonNavigatorV1(1, tBinding.magicIndicator, tBinding.viewPager, adapter)
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    companion object {
        fun start(context: Context, recordBean: InsuranceMemberPolicyBean?) {
            val intent = Intent(context, ProtectionDetailActivity::class.java)
            intent.putExtra("key_extra", recordBean)
            context.startActivity(intent)
        }
    }
}
