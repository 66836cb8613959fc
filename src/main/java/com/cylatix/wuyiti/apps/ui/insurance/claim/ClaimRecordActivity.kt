/*
 * Hosts ClaimRecordFragment as the only content of a toolbar page with a gray background.
 * Launching through start reports an analytics event first, so only launches made through start
 * are counted.
 */
package com.cylatix.wuyiti.apps.ui.insurance.claim

import android.content.Context
import android.content.Intent

import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport

import core.colin.basic.utils.display.ResUtils

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.databinding.BasicUiActivitySingleFragBinding

class ClaimRecordActivity : ToolbarActivity<BasicUiActivitySingleFragBinding, IBasePresenter<*>>() {

    companion object {
        fun start(context: Context) {
            // The event is sent before startActivity, so it is recorded even when the launch
            // itself does not go through.
            UmengEventReport.onEvent("insurance_claim_record_click")

            context.startActivity(Intent(context, ClaimRecordActivity::class.java))
        }
    }

    override fun getPageName(): String = "保险理赔申请记录页"

    override fun getContentViewBinding(): BasicUiActivitySingleFragBinding {
        return BasicUiActivitySingleFragBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // The container is painted gray before the fragment is added. The replace call then drops
        // anything already placed in it.
        tBinding.basicCoreFlFragment.setBackgroundColor(ResUtils.getColor(this, R.color.color_gray_dark5))
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            tBinding.basicCoreFlFragment.id,
            ClaimRecordFragment.create()
        )
        fragmentTransaction.commit()
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

}
