/*
 * Hosts the course list. It uses a single-fragment container layout and no presenter, is opened
 * through its router path, and puts a new CourseListFragment into the container frame when the
 * view is set up.
 */
package com.cylatix.wuyiti.apps.ui.course

import com.alibaba.android.arouter.facade.annotation.Route
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.databinding.BasicUiActivitySingleFragBinding

@Route(path = RouterActivityPath.Apps.COURSE)
class CourseActivity : ToolbarActivity<BasicUiActivitySingleFragBinding, IBasePresenter<*>?>() {

    override fun getContentViewBinding(): BasicUiActivitySingleFragBinding {
        return BasicUiActivitySingleFragBinding.inflate(layoutInflater)
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun initView() {
        super.initView()

        // Using replace means any fragment already in the frame is removed, so the frame holds a
        // single course list.
        supportFragmentManager
            .beginTransaction()
            .replace(tBinding.basicCoreFlFragment.id, CourseListFragment.create())
            .commit()
    }
}
