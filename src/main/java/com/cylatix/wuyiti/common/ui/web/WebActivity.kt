/*
 * Hosts a WebFragment in a toolbar screen opened through the WEB_PAGE route, configured by a
 * WebJumpBean read from the "key_extra" intent extra. initView must run first: it sets jumpBean
 * and webFragment, and the toolbar callbacks, key handling, title callback, login-event reload and
 * callJs helpers all read these and skip their work while they are null. Back navigation asks the
 * fragment before closing, the menu icon shares the page, and the activity acts as the fragment's
 * listener.
 */
package com.cylatix.wuyiti.common.ui.web

import android.content.res.Configuration
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.gyf.immersionbar.ImmersionBar
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.bean.common.WebJumpBean
import com.cylatix.wuyiti.common.bean.entity.ShareInfoBean
import com.cylatix.wuyiti.common.databinding.ActivityWebBinding
import com.cylatix.wuyiti.common.event.user.UserLoginEvent
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.ui.dialog.ShareDialog
import com.cylatix.wuyiti.module.reporter.umeng.UmengUtils
import org.weldera.common.base.presenter.IBasePresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = RouterActivityPath.Common.WEB_PAGE)
open class WebActivity : ToolbarActivity<ActivityWebBinding, IBasePresenter<*>>(), WebFragmentListener {

    /**
     * Kept so the toolbar, key and event callbacks reach the same fragment instance that initView
     * committed.
     */
    private var webFragment: WebFragment? = null
    private var jumpBean: WebJumpBean? = null

    /**
     * Null until initView has read jumpBean.
     */
    override fun getPageName() = jumpBean?.pageName

    override fun getContentViewBinding() = ActivityWebBinding.inflate(layoutInflater)

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    /**
     * Needed for onUserLoginEvent to receive UserLoginEvent posts.
     */
    override fun isRegisterEventBus() = true

    override fun initWindow() {
        ImmersionBar.with(this)
            .statusBarColor(android.R.color.white)
            .statusBarDarkFont(true)
            .navigationBarEnable(false)
            .keyboardEnable(true)
            .init()
    }

    override fun initView() {
        super.initView()
        //--------web初始化start---------
        jumpBean = intent.getParcelableExtra("key_extra")
        jumpBean?.title?.let { title ->
            setTitle(title)
        }
        // The share icon is set only when canShare is true; onMenuClick builds the share data from
        // the same bean.
        if (jumpBean?.canShare == true) {
            mActionbar.setMenuLeftIcon(R.drawable.basic_ui_ic_forward)
        }
        mActionbar.showCloseView(true)
        webFragment = WebFragment.create(jumpBean).apply {
            // this@WebActivity is needed because inside apply the plain this is the fragment.
            setWebFragmentListener(this@WebActivity)
        }
        supportFragmentManager.beginTransaction().apply {
            replace(
                R.id.web_container,
                webFragment!!
            )
        }.commit()
        //---------web初始化end---------------
    }

    override fun onNavigationClick(view: View) {
        // The activity finishes only when back() reports false, so the fragment decides first
        // whether it handles the navigation.
        if (webFragment?.back() == false) {
            finish()
        }
    }

    override fun onCloseClick(view: View) {
        finish()
    }

    override fun onMenuClick(view: View) {
        // Share fields fall back when blank (null, empty or whitespace only): a shareTitle of " "
        // uses title, and an empty shareLink uses url; subTitle and img are copied unchanged.
        val jumpBean = jumpBean ?: return
        val shareInfoBean = ShareInfoBean().apply {
            title = if (StringUtils.isTrimEmpty(jumpBean.shareTitle)) {
                jumpBean.title
            } else {
                jumpBean.shareTitle
            }
            subTitle = jumpBean.shareSubTitle
            link = if (StringUtils.isTrimEmpty(jumpBean.shareLink)) {
                jumpBean.url
            } else {
                jumpBean.shareLink
            }
            img = jumpBean.shareImg
        }
        ShareDialog.with(activity)
            .share(shareInfoBean)
            .show()
    }

    override fun onPageFinished(url: String?) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UmengUtils.onActivityResult(this, requestCode, resultCode, data)
    }

    /**
     * Landscape turns fullscreen on and portrait forces it off; each branch clears the opposite
     * flag first so both are never set together, and other orientations leave the flags alone.
     */
    override fun onConfigurationChanged(config: Configuration) {
        super.onConfigurationChanged(config)
        val currentOrientation = config.orientation
        when (currentOrientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The fragment sees key events first; only keys it does not consume reach the default
        // handling.
        webFragment?.let { webFragment ->
            return if (webFragment.onFragmentKeyDown(keyCode, event)) {
                true
            } else {
                super.onKeyDown(keyCode, event)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onReceivedTitle(title: String?) {
        // A title supplied in the intent always wins; the page's own title is shown only when
        // jumpBean or its title is null.
        if (jumpBean?.title == null) {
            setTitle(title)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLoginEvent(event: UserLoginEvent) {
        // Runs on the main thread and reloads the page after login success, logout or passed
        // real-name verification; all other statuses are ignored.
        when (event.status) {
            UserLoginEvent.login_success, UserLoginEvent.log_out, UserLoginEvent.real_name_verified_pass -> {
                webFragment?.reload()
            }
        }
    }

    /**
     * Both helpers do nothing before initView has created the fragment.
     */
    fun callJs(js: String?) {
        webFragment?.callJs(js)
    }

    fun quickCallJs(method: String, vararg params: String) {
        webFragment?.quickCallJs(method, *params)
    }
}
