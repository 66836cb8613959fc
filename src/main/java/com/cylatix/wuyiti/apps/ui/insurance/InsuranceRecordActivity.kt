/*
 * Hosts the user's insurance application records. It can be reached through ARouter at
 * RouterActivityPath.Apps.INSURANCE_RECORD or through start(). initView tints the fragment
 * container grey and places a new InsuranceRecordFragment in it. There is no presenter.
 */
package com.cylatix.wuyiti.apps.ui.insurance

import android.content.Context
import android.content.Intent

import com.alibaba.android.arouter.facade.annotation.Route
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.ui.ToolbarActivity

import core.colin.basic.utils.display.ResUtils

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.databinding.BasicUiActivitySingleFragBinding

/**
 * 保险申请记录页面
 */
@Route(path = RouterActivityPath.Apps.INSURANCE_RECORD)
class InsuranceRecordActivity : ToolbarActivity<BasicUiActivitySingleFragBinding, IBasePresenter<*>>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    InsuranceRecordActivity::class.java
                )
            )
        }
    }

    override fun getPageName(): String
        = "保险申请记录页"

    override fun getContentViewBinding(): BasicUiActivitySingleFragBinding
        = BasicUiActivitySingleFragBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // The colour is set on the container view behind the fragment, so it shows through
        // wherever the fragment's views have no background of their own.
        tBinding.basicCoreFlFragment
            //背景改为灰白色
            .setBackgroundColor(ResUtils.getColor(this, R.color.color_gray_dark5))
        supportFragmentManager.beginTransaction()
            .replace(
                tBinding.basicCoreFlFragment.id,
                InsuranceRecordFragment.create()
            )
            .commit()
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }
}
