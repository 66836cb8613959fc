/*
 * Hosts the bill list. It reads optional bizScene and bizStatus filters from the intent and places
 * a BusPayRecordFragment built with them into the single fragment container, on a dark gray
 * background.
 */
package com.cylatix.wuyiti.apps.ui.buspay

import com.alibaba.android.arouter.facade.annotation.Route
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import core.colin.basic.utils.display.ResUtils
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.databinding.BasicUiActivitySingleFragBinding

/**
 * 支付记录
 */
@Route(path = RouterActivityPath.Apps.PERSON_PAY_RECORD)
class BusPayRecordActivity : ToolbarActivity<BasicUiActivitySingleFragBinding, IBasePresenter<*>>() {
    override fun getContentViewBinding(): BasicUiActivitySingleFragBinding {
        return BasicUiActivitySingleFragBinding.inflate(layoutInflater)
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun getPageName(): String? {
        return "账单记录页"
    }

    override fun initView() {
        super.initView()

        // Either extra may be absent; the null is passed to the fragment and on to the bill query
        // unchanged.
        val bizScene = intent?.getStringExtra("bizScene")
        val bizStatus = intent?.getStringExtra("bizStatus")

        tBinding.basicCoreFlFragment.setBackgroundColor(ResUtils.getColor(this, R.color.color_gray_dark5))
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.replace(
            tBinding.basicCoreFlFragment.id,
            BusPayRecordFragment.create(bizScene, bizStatus)
        )
        // Because replace is used, any fragment already in the container is swapped out rather
        // than another one stacked on it.
        beginTransaction.commit()
    }
}
