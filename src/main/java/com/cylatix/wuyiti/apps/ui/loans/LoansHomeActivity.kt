/*
 * Hosts the loans home screen at its route path in a single-fragment container layout. On view
 * setup it starts the dictionary data service and then fills the container with a
 * LoansHomeFragment created with true.
 */
package com.cylatix.wuyiti.apps.ui.loans

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.services.IDictDataService
import org.weldera.common.base.BaseActivity
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.databinding.BasicUiActivitySingleFragBinding

@Route(path = RouterActivityPath.Apps.LOANS)
class LoansHomeActivity : BaseActivity<BasicUiActivitySingleFragBinding, IBasePresenter<*>>() {

    override fun getViewBinding(): BasicUiActivitySingleFragBinding {
        return BasicUiActivitySingleFragBinding.inflate(layoutInflater)
    }

    override fun initView() {
        //初始化字典数据
        ARouter.getInstance().navigation(IDictDataService::class.java)
            .start()
        // replace swaps out whatever fragment is already in the container rather than stacking
        // another on top.
        supportFragmentManager.beginTransaction()
            .replace(binding.basicCoreFlFragment.id, LoansHomeFragment.create(true))
            .commit()
    }

    /**
     * Returning null means this screen runs with no presenter.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }
}
