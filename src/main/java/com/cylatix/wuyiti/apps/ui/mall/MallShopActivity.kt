/*
 * Shows the mall's merchant back-office as a web page inside a WebFragment, after first trying a
 * mall login for the signed-in user. initView and every relevant login event call refresh. refresh
 * either skips the network call when no user is logged in, or shows the loading state and requests
 * mallShopLogin. Success, failure and the skipped case all end in showShopContentView, which saves
 * the result (possibly null) and loads the configured home URL into a new fragment. The toolbar
 * back action and key presses go to that fragment first, and orientation changes switch the
 * window's fullscreen flags.
 */
package com.cylatix.wuyiti.apps.ui.mall

import android.content.res.Configuration
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.network.MallApi
import com.cylatix.wuyiti.common.bean.common.WebJumpBean
import com.cylatix.wuyiti.common.bean.user.person.MallLoginBean
import com.cylatix.wuyiti.common.event.user.UserLoginEvent
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.ui.web.WebFragment
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp

import core.colin.basic.utils.display.ResUtils

import io.reactivex.disposables.Disposable

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.databinding.BasicUiActivitySingleFragBinding
import org.weldera.common.utils.MultiStateUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @des:  数字商城的商家后台
 */
@Route(path = RouterActivityPath.Apps.MALL_SHOP)
class MallShopActivity: ToolbarActivity<BasicUiActivitySingleFragBinding, IBasePresenter<*>>() {

    override fun getPageName(): String {
        return "商城后台页"
    }

    override fun getContentViewBinding(): BasicUiActivitySingleFragBinding {
        return BasicUiActivitySingleFragBinding.inflate(layoutInflater)
    }

    /**
     * The fragment now in the container. It is set by showContentView and cleared by
     * removeFragment, and onNavigationClick and onKeyDown check it.
     */
    private var webFragment: WebFragment? = null

    override fun onNavigationClick(view: View) {
        webFragment?.apply {
            // The activity closes only when back() returns false. Otherwise the fragment has
            // handled the step itself.
            if (!back()) {
                finish()
            }
        }
    }

    override fun initView() {
        super.initView()
        // Tapping the error view runs the same login-and-load sequence again.
        MultiStateUtils.setErrorClick(tBinding!!.multiStateView){
            refresh()
        }
        refresh()
    }

    private fun refresh(){
        val loginService = ARouter.getInstance().navigation(IPersonLoginService::class.java)
        // With no logged-in user the mall login request is skipped, but the home page still loads
        // with null login info.
        if (!loginService.isLogined()){
            showShopContentView(null)
            return
        }
        MultiStateUtils.toLoading(tBinding!!.multiStateView)
        // The mall login uses the current user's id. The subscription is handed to addDisposable
        // as soon as it starts.
        ConcatHttp.execute(MallApi.mallShopLogin(loginService.userId), object : RespCallback<MallLoginBean>(){
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(loginInfo: MallLoginBean?) {
                showShopContentView(loginInfo)
            }

            // A failed request does not show the error state. The page still opens, and null is
            // passed on to be saved as the login info.
            override fun onFailure(errorMsg: String?) {
                showShopContentView(null)
            }
        })
    }

    private fun showEmptyView() {
        removeFragment()
        MultiStateUtils.toEmpty(tBinding!!.multiStateView, ResUtils.getString(R.string.common_data_error))
    }

    private fun showErrorView(errorMsg: String) {
        removeFragment()
        MultiStateUtils.toError(tBinding!!.multiStateView, errorMsg)
    }

    private fun removeFragment(){
        // Nulling the field afterwards sends later key presses straight to the activity.
        if (webFragment != null){
            // commitAllowingStateLoss lets the removal go through even after the activity's state
            // has been saved.
            supportFragmentManager.beginTransaction().remove(webFragment!!).commitAllowingStateLoss()
            webFragment = null
        }
    }

    private fun showShopContentView(loginInfo: MallLoginBean?){
        val loginService = ARouter.getInstance().navigation(IPersonLoginService::class.java)
        // The value is saved before the page loads, so the saved info matches the latest attempt,
        // including null.
        loginService.saveMallShopLoginInfo(loginInfo)
        showContentView(ARouter.getInstance().navigation(IAppConfigService::class.java).getMallShopHomeUrl())
    }

    private fun showContentView(url: String?){
        MultiStateUtils.toContent(tBinding!!.multiStateView)
        val jumpBean = WebJumpBean()
        jumpBean.url = url
        // Each call builds a new fragment. replace on the same container then removes the earlier
        // one.
        webFragment = WebFragment.create(jumpBean)
        supportFragmentManager.beginTransaction().replace(tBinding!!.basicCoreFlFragment.id, webFragment!!).commitAllowingStateLoss()
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun onConfigurationChanged(config: Configuration) {
        super.onConfigurationChanged(config)
        when (config.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                //进入横屏，隐藏状态栏
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                //进入竖屏，显示状态栏
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            }
            else -> {}
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The fragment sees the key first. If it returns true, the event is consumed and the
        // activity's default handling, such as back, is skipped.
        if (null != webFragment  && webFragment!!.onFragmentKeyDown(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLoginEvent(event: UserLoginEvent){
        // Only these three statuses trigger a reload. For example, after log_out the page reopens
        // with null login info. Any other status is ignored.
        when(event.status){
            UserLoginEvent.login_success, UserLoginEvent.log_out, UserLoginEvent.real_name_verified_pass -> {
                refresh()
            }
        }
    }
}
