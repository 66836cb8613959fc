/*
 * Shows a placeholder screen for a feature reached through the NOT_OPENED route: the "title"
 * intent extra becomes the toolbar title and the "msg" extra is handed to a NotOpenedFragment
 * placed in the shared layout's single fragment container.
 */
package com.cylatix.wuyiti.common.ui.notopend

import com.alibaba.android.arouter.facade.annotation.Route
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.databinding.BasicUiActivitySingleFragBinding

@Route(path = RouterActivityPath.Common.NOT_OPENED)
class NotOpenedActivity : ToolbarActivity<BasicUiActivitySingleFragBinding, IBasePresenter<*>>() {
    override fun getContentViewBinding() = BasicUiActivitySingleFragBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()

        val title = intent.getStringExtra("title")
        val msg = intent.getStringExtra("msg")
        setTitle(title)

        supportFragmentManager.beginTransaction()
            .replace(tBinding.basicCoreFlFragment.id, NotOpenedFragment.create(msg))
            .commit()
    }

    /**
     * No presenter is created because the screen only displays the two intent extras.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }
}
