/*
 * Hosts NoticeListFragment in the single-fragment container under a toolbar, with a fixed page
 * name.
 */
package com.cylatix.wuyiti.common.ui.news

import com.alibaba.android.arouter.facade.annotation.Route
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.ui.ToolbarActivity

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.databinding.BasicUiActivitySingleFragBinding

@Route(path = RouterActivityPath.Common.NOTICE_LIST)
class NoticeListActivity : ToolbarActivity<BasicUiActivitySingleFragBinding, IBasePresenter<*>>() {

    override fun getPageName(): String {
        // Returns a fixed page name for this screen.
        return "通知列表页"
    }

    override fun getContentViewBinding(): BasicUiActivitySingleFragBinding {
        return BasicUiActivitySingleFragBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // The fragment is created without parameters; the notice list needs no filter.
        supportFragmentManager.beginTransaction().replace(tBinding.basicCoreFlFragment.id, NoticeListFragment.create()).commit()
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }
}
