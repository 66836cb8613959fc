/*
 * Hosts PointListFragment to show the full paged credit point change log, and has no presenter. It
 * has no @Route annotation, so it is opened through start, as PersonPointActivity does.
 */
package com.cylatix.wuyiti.user.ui.point

import android.content.Context
import android.content.Intent

import com.cylatix.wuyiti.common.ui.ToolbarActivity

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.databinding.BasicUiActivitySingleFragBinding

class PointListActivity: ToolbarActivity<BasicUiActivitySingleFragBinding, IBasePresenter<*>>() {
    override fun getContentViewBinding(): BasicUiActivitySingleFragBinding {
        return BasicUiActivitySingleFragBinding.inflate(layoutInflater)
    }

    override fun getPageName(): String {
        return "信用积分明细页"
    }

    override fun initView() {
        super.initView()
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // replace keeps a single fragment in basicCoreFlFragment, following the same pattern as
        // the message list page.
        fragmentTransaction.replace(tBinding.basicCoreFlFragment.id, PointListFragment.create())
        fragmentTransaction.commit()
    }

    override fun initPresenter(): IBasePresenter<*>?  = null

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PointListActivity::class.java))
        }
    }
}
