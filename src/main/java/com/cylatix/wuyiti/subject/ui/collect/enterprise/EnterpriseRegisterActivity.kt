/*
 * Hosts the enterprise registration navigation graph and restyles the action bar and status bar
 * for each destination. The window is made edge to edge with a transparent status bar. A
 * destination listener sets the title from the destination label. page_choose gets the Dark bar
 * with light status icons, and every other page gets the Light bar with dark icons.
 */
package com.cylatix.wuyiti.subject.ui.collect.enterprise

import androidx.navigation.findNavController

import com.gyf.immersionbar.ImmersionBar
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.view.CommonActionBar
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.databinding.ActivityEnterpriseRegisterBinding
import org.weldera.common.base.presenter.IBasePresenter

class EnterpriseRegisterActivity :
    ToolbarActivity<ActivityEnterpriseRegisterBinding, IBasePresenter<*>>() {

    override fun styleMode(): CommonActionBar.StyleMode {
        return CommonActionBar.StyleMode.Light
    }

    override fun onShadowMode(): ShadowMode {
        return ShadowMode.None
    }

    override fun getContentViewBinding(): ActivityEnterpriseRegisterBinding {
        return ActivityEnterpriseRegisterBinding.inflate(layoutInflater)
    }

    /**
     * The navigation bar is left out of the immersive setup, so only the status bar becomes
     * transparent.
     */
    override fun initWindow() {
        //标题栏沉浸到状态栏
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarEnable(false)
            .init()
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun initView() {
        super.initView()

        val navController = findNavController(R.id.main_fragment)
        // Registered before setGraph so the start destination also passes through this styling.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            title = destination.label
            if (destination.id == R.id.page_choose) {
                mActionbar.setStyleMode(CommonActionBar.StyleMode.Dark)
                ImmersionBar.with(this).statusBarDarkFont(false).init()
            } else {
                mActionbar.setStyleMode(CommonActionBar.StyleMode.Light)
                ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .init()
            }
        }
        navController.setGraph(R.navigation.nav_enterprise_register)
    }

    /**
     * Returns true without calling navigateUp on the nav controller.
     */
    override fun onSupportNavigateUp(): Boolean {
        return true
    }
}
