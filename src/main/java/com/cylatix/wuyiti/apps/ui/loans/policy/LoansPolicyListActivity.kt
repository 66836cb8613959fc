/*
 * Hosts the policy loan list as a single fragment inside the toolbar activity, opened through its
 * ARouter path; the activity has no presenter and only places a new LoansPolicyListFragment into
 * the shared single-fragment layout.
 */
package com.cylatix.wuyiti.apps.ui.loans.policy

import com.alibaba.android.arouter.facade.annotation.Route
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.ui.ToolbarActivity

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.databinding.BasicUiActivitySingleFragBinding

/**
 * desc   : 政策性贷款列表页
 */
@Route(path = RouterActivityPath.Apps.LOANS_POLICY)
class LoansPolicyListActivity : ToolbarActivity<BasicUiActivitySingleFragBinding, IBasePresenter<*>>() {

    override fun getPageName(): String {
        return "政策性贷款列表页"
    }

    override fun getContentViewBinding(): BasicUiActivitySingleFragBinding {
        return BasicUiActivitySingleFragBinding.inflate(layoutInflater)
    }

    /**
     * Returning null runs this screen without a presenter, so all loading and click handling live
     * in the fragment.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun initView() {
        super.initView()
        val fragment = LoansPolicyListFragment.create()

        // Replace, not add, so the container holds only the fragment committed here.
        supportFragmentManager.beginTransaction()
            .replace(tBinding.basicCoreFlFragment.id, fragment)
            .commit() // 提交 Fragment 操作
    }
}
