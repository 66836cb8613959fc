/*
 * Shows the loan record list under a toolbar, reachable by its route path or by the start helper.
 * View setup tints the single fragment slot a dark gray and fills it with a
 * LoansRecordListFragment, so the list draws over that background. Like the home screen, it has no
 * presenter.
 */
package com.cylatix.wuyiti.apps.ui.loans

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
 * 贷款记录页
 */
@Route(path = RouterActivityPath.Apps.LOANS_RECORD)
class LoansRecordActivity :
    ToolbarActivity<BasicUiActivitySingleFragBinding, IBasePresenter<*>>() {

    override fun getContentViewBinding(): BasicUiActivitySingleFragBinding? {
        return BasicUiActivitySingleFragBinding.inflate(layoutInflater)
    }

    override fun getPageName(): String {
        return "贷款记录页"
    }

    override fun initView() {
        // The base toolbar setup runs first, before tBinding's container is styled and filled.
        super.initView()
        tBinding.basicCoreFlFragment.setBackgroundColor(
            ResUtils.getColor(context, R.color.color_gray_dark5)
        )
        // replace leaves only one record list in the container even if this step runs again.
        supportFragmentManager.beginTransaction()
            .replace(tBinding.basicCoreFlFragment.id, LoansRecordListFragment.create())
            .commit()
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    companion object {

        /**
         * Opens the screen by an explicit Intent, with no extras and no flags added.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, LoansRecordActivity::class.java))
        }
    }
}
