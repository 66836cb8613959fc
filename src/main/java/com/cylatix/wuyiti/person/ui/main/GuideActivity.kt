/*
 * Runs the startup sequence on a full-screen window with bars hidden: a pre-release gate dialog,
 * then the privacy policy dialog, then module initialisation and launch reporting, then either the
 * one-time intro pager or straight to the splash ad, and finally the main page. Each step starts
 * the next from its callback, so the order is set by the callbacks rather than by initView.
 * Refusing the gate finishes the activity, and refusing privacy calls appExit. Two preference
 * flags, "first_install" and "app_guide", make the first-install report and the intro pager happen
 * once.
 */
package com.cylatix.wuyiti.person.ui.main

import android.content.Intent
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.cylatix.wuyiti.common.config.moudle.ModuleLifecycleConfig
import com.cylatix.wuyiti.common.jump.PageCommonJumper
import com.cylatix.wuyiti.common.ui.dialog.PrivacyPolicyDialog
import com.cylatix.wuyiti.module.reporter.umeng.UmengUtils
import com.cylatix.wuyiti.module.reporter.yctd.EventPushReport
import com.cylatix.wuyiti.person.R
import org.weldera.common.base.BaseActivity
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.databinding.BasicUiActivitySingleFragBinding
import org.weldera.common.manager.ActivityStackManager

/**
 * APP启动时候的 Activity（闪屏、引导页、隐私政策等）
 */
class GuideActivity : BaseActivity<BasicUiActivitySingleFragBinding, IBasePresenter<*>>() {


    override fun initWindow() {
        ImmersionBar.with(this)
            .transparentBar()
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .navigationBarEnable(false)
            .init()
    }

    override fun getViewBinding(): BasicUiActivitySingleFragBinding {
        return BasicUiActivitySingleFragBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // 如果app的根视图不是当前页面，则关闭当前页面，重新打开根视图
        if (!isTaskRoot) {
            val intent = intent
            val action = intent.action
            // Only launcher starts are dropped; any other intent reaching a non-root instance
            // still runs the full startup flow.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action == Intent.ACTION_MAIN) {
                finish()
                return  // finish()是异步方法
            }
        }
        // 判断内测登录开关
        PageCommonJumper.noReleaseTipsDialog(activity){
            // Only an explicit true continues; every other value finishes the activity.
            if (it == true){
                showPrivacyPolicyDialog()
            } else {
                finish()
            }
        }
    }

    /**
     * 显示隐私政策
     */
    private fun showPrivacyPolicyDialog() {
        // Module init and reporting sit inside the agree branch, so nothing is initialised or
        // reported before the user accepts.
        PrivacyPolicyDialog.showIfFirst(this) { agree ->
            if (agree) {
                // 初始化低层基础模块
                ModuleLifecycleConfig.initModuleLow(Utils.getApp())
                // 数据上报
                reportAppLaunch()
                // 引导页
                guideView()
            } else {
                ActivityStackManager.getInstance().appExit()
            }
        }
    }

    private fun reportAppLaunch() {
        // The flag is read inside the callback and set only after the first-install event is
        // pushed, so that event fires once until app data is cleared, while the launch event fires
        // on every call.
        UmengUtils.getInstallParam { bean ->
            if (!SPStaticUtils.getBoolean("first_install", false)) {
                EventPushReport.pushFirstInstallEvent(bean)
                SPStaticUtils.put("first_install", true)
            }
            EventPushReport.pushLaunchEvent(bean)
        }
    }

    /**
     * 引导页（App使用引导界面）
     */
    private fun guideView() {
        // app_guide is written only when the intro pager's listener fires, so a user who leaves
        // mid-pager sees the pager again on the next launch.
        if (SPStaticUtils.getBoolean("app_guide", false)) {
            // 显示启动页
            replaceGuideAdFragment()
        } else {
            replaceGuideFragment()
        }
    }

    /**
     * 显示应用介绍页（仅显示一次）
     */
    private fun replaceGuideFragment() {
        val fragment = GuideFragment.create()
        fragment.setListener {
            SPStaticUtils.put("app_guide", true)
            // 显示启动页
            replaceGuideAdFragment()
        }
        // Both fragments replace into the same container with no back stack entry, so the ad page
        // swaps out the intro pager instead of stacking on it.
        supportFragmentManager
            .beginTransaction()
            .replace(binding.basicCoreFlFragment.id, fragment)
            .commit()
    }

    /**
     * 显示启动广告页
     */
    private fun replaceGuideAdFragment() {
        val fragment = GuideAdFragment.create()
        fragment.setListener {
            // 进入应用主页
            startMainPage()
        }
        supportFragmentManager
            .beginTransaction()
            .replace(binding.basicCoreFlFragment.id, fragment)
            .commit()
    }

    /**
     * 进入应用主页
     */
    private fun startMainPage() {
        startActivity(Intent(activity, PersonMainActivity::class.java))
        finish()
        // Called after finish to set the animation for the switch to the main page.
        overridePendingTransition(R.anim.zoom_small_in, R.anim.zoom_small_out)
    }

    /**
     * No presenter; all startup logic lives in this activity's callbacks.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }
}
