/*
 * Hosts the personal real-name navigation graph. A listener keeps the toolbar title equal to the
 * current destination's label. The graph is set without start arguments, so its start destination
 * gets no authParam, unlike the loan flow. Nothing is returned to the caller as a result.
 */
package com.cylatix.wuyiti.user.ui.auth.person

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import com.alibaba.android.arouter.facade.annotation.Route
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.user.R
import com.cylatix.wuyiti.user.databinding.ActivityPersonRealAuthBinding
import org.weldera.common.base.presenter.IBasePresenter

/**
 * 个人实名认证流程入口页面
 */
@Route(path = RouterActivityPath.User.PERSON_REAL_AUTH)
class PersonRealAuthActivity : ToolbarActivity<ActivityPersonRealAuthBinding, IBasePresenter<*>>() {

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun getContentViewBinding(): ActivityPersonRealAuthBinding {
        return ActivityPersonRealAuthBinding.inflate(layoutInflater)
    }

    override fun onShadowMode(): ToolbarActivity.ShadowMode {
        return ToolbarActivity.ShadowMode.None
    }

    override fun getPageName(): String = "\u5b9e\u540d\u8ba4\u8bc1\u9875"

    override fun initView() {
        super.initView()
        val navController = findNavController(R.id.main_fragment)
        // The listener is registered before the graph is set, so the start destination's label
        // becomes the first title.
        navController.addOnDestinationChangedListener { _: NavController, destination: NavDestination, _: Bundle? ->
            title = destination.label
        }
        val navGraph = navController.navInflater.inflate(R.navigation.nav_person_real_auth)
        // Assigning graph navigates to its start destination with no arguments.
        navController.graph = navGraph
    }

    /**
     * Returning false means up navigation is not handled by this activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        return false
    }

}
