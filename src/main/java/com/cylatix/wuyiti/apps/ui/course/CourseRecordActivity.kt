/*
 * Hosts the points record list. start launches the activity, getContentViewBinding supplies a
 * single-container layout, and initView puts a CourseRecordListFragment into that container. No
 * presenter is used.
 */
package com.cylatix.wuyiti.apps.ui.course

import android.content.Context
import android.content.Intent
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.databinding.BasicUiActivitySingleFragBinding

class CourseRecordActivity : ToolbarActivity<BasicUiActivitySingleFragBinding, IBasePresenter<*>>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CourseRecordActivity::class.java))
        }
    }

    override fun getContentViewBinding(): BasicUiActivitySingleFragBinding {
        return BasicUiActivitySingleFragBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        // replace leaves the record fragment as the only fragment in the container.
        supportFragmentManager.beginTransaction().replace(tBinding.basicCoreFlFragment.id, CourseRecordListFragment.create()).commit()
    }

    override fun initPresenter(): IBasePresenter<*>? = null

}
