/*
 * Hosts the person-side home screen: five tab pages held in a ViewPager, each tied to a bottom tab
 * and a tab adapter, with the status-bar font switched per page. When the view is built it shows a
 * one-time AI mask and, 1.5 s later, asks logged-in users to pay any unpaid bus orders. Each
 * resume starts the dictionary service and, until an upgrade check reports true, schedules another
 * one. Destroy clears that flag, cancels upgrade work and resets a login-service flag.
 */
package com.cylatix.wuyiti.person.ui.main

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ViewUtils
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.gyf.immersionbar.ImmersionBar
import com.cylatix.wuyiti.common.bean.entity.TabEntity
import com.cylatix.wuyiti.common.bean.pay.PayResultBean
import com.cylatix.wuyiti.common.enums.pay.PayStatus
import com.cylatix.wuyiti.common.jump.PageAppsJumper
import com.cylatix.wuyiti.common.services.IDictDataService
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.notopend.NotOpenedFragment
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi
import com.cylatix.wuyiti.module.reporter.umeng.UmengEventReport
import com.cylatix.wuyiti.module.reporter.umeng.UmengUtils
import com.cylatix.wuyiti.module.upgrade.ApkUpgradeHelper
import com.cylatix.wuyiti.person.R
import com.cylatix.wuyiti.person.adapter.tab.PersonMainTabAdapter
import com.cylatix.wuyiti.person.databinding.ActivityPersonMainBinding
import com.cylatix.wuyiti.person.ui.home.PersonHomeFragment
import core.colin.basic.utils.click.ClickHelper
import core.colin.basic.utils.display.ResUtils
import io.reactivex.disposables.Disposable
import org.weldera.common.adapter.TabFragmentPagerAdapter
import org.weldera.common.base.BaseActivity
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

/**
 * @description 首页面板
 */
@Route(path = RouterActivityPath.Person.MAIN)
class PersonMainActivity : BaseActivity<ActivityPersonMainBinding, IBasePresenter<*>>() {

    /**
     * Created in initView with the view pager, the bottom tab container and the tab item layout;
     * null before then.
     */
    private var mTabFragmentPagerAdapter: TabFragmentPagerAdapter<TabEntity>? = null
    /**
     * Becomes true only when the upgrade callback reports true; while it is false, every onResume
     * schedules another check. onDestroy sets it back to false.
     */
    private var isUpdateTips = false

    /**
     * Makes the status bar transparent with light font; the navigation bar is left unmanaged.
     * onPageSelected later changes the font per page.
     */
    override fun initWindow() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .navigationBarEnable(false)
            .init()
    }

    override fun getViewBinding(): ActivityPersonMainBinding = ActivityPersonMainBinding.inflate(layoutInflater)

    override fun initPresenter(): IBasePresenter<*>? = null

    override fun initView() {
        mTabFragmentPagerAdapter = TabFragmentPagerAdapter(supportFragmentManager,
            binding!!.viewPager, binding!!.llBottomTab, R.layout.tab_item_main_person)
        // The order of these pages sets the indexes used in onPageSelected: 0 home, 1 life, 2
        // code, 3 finance, 4 mine.
        mTabFragmentPagerAdapter!!.setPages(
            TabFragmentPagerAdapter.Page(PersonHomeFragment.create(),
                tabEntity(getString(R.string.tab_home), R.drawable.ic_bottom_home_f),
                PersonMainTabAdapter()
            ),
            TabFragmentPagerAdapter.Page(NotOpenedFragment.create(ResUtils.getString(R.string.func_build)),
                tabEntity(getString(R.string.tab_life), R.drawable.ic_bottom_life_f),
                object : PersonMainTabAdapter() {
                    // Reports the life-tab click and opens the mall, then returns true without
                    // calling super, unlike the code and finance overrides.
                    override fun onInterruptClick(fragment: Fragment): Boolean {
                        UmengEventReport.onEvent("life_home_click")
                        PageAppsJumper.gotoMall(activity)
                        return true
                    }
                }
            ),
            TabFragmentPagerAdapter.Page(
                ARouter.getInstance().build("/apps/qrCodeMain")
                    .navigation(context) as Fragment,
                tabEntity(getString(R.string.tab_code), R.drawable.ic_bottom_scan_f),
                object : PersonMainTabAdapter(true) {
                    // Reports the code-tab click, then leaves the result to the base adapter.
                    override fun onInterruptClick(fragment: Fragment): Boolean {
                        UmengEventReport.onEvent("code_home_click")
                        return super.onInterruptClick(fragment)
                    }
                }
            ),
            TabFragmentPagerAdapter.Page(
                ARouter.getInstance().build("/apps/loansHome")
                    .navigation(context) as Fragment,
                tabEntity(getString(R.string.tab_finance), R.drawable.ic_bottom_finance_f),
                object : PersonMainTabAdapter() {
                    // Reports the finance-tab click, then leaves the result to the base adapter.
                    override fun onInterruptClick(fragment: Fragment): Boolean {
                        UmengEventReport.onEvent("apply_loan_click")
                        return super.onInterruptClick(fragment)
                    }
                }
            ),
            TabFragmentPagerAdapter.Page(
                ARouter.getInstance().build("/user/personMine")
                    .navigation(context) as Fragment,
                tabEntity(getString(R.string.tab_mine), R.drawable.ic_bottom_mine_f),
                PersonMainTabAdapter()
            )
        )
        // Pages 0 and 2 get light status-bar font and every other page gets dark font, so
        // reordering the pages needs this check changed too.
        binding!!.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (position == 0 || position == 2) {
                    ImmersionBar.with(activity)
                        .statusBarDarkFont(false)
                        .init()
                } else {
                    ImmersionBar.with(activity)
                        .statusBarDarkFont(true)
                        .init()
                }
            }
        })
        // Runs the unpaid-order check on the UI thread 1500 ms after the view is built, so login
        // state is read when it runs, not now.
        ViewUtils.runOnUiThreadDelayed({ getUserUnpaidOrders() }, 1500)
        showAiMask()
    }

    private fun showAiMask() {
        // On the first call the stored flag is false, so the mask shows and true is saved; later
        // launches hide the mask. The three click listeners are attached either way, and each of
        // them hides the mask.
        if (SPStaticUtils.getBoolean("isShowAiMask", false)) {
            binding!!.layoutAiMask.visibility = View.GONE
        } else {
            binding!!.layoutAiMask.visibility = View.VISIBLE
            SPStaticUtils.put("isShowAiMask", true)
        }

        binding!!.btnIKnow.setOnClickListener {
            binding!!.layoutAiMask.visibility = View.GONE
        }

        binding!!.btnTryNow.setOnClickListener {
            binding!!.layoutAiMask.visibility = View.GONE
            // Hides the mask before opening the AI page, so the mask is already gone if the user
            // comes back.
            PageAppsJumper.openAi(context)
        }

        binding!!.layoutAiMask.setOnClickListener {
            binding!!.layoutAiMask.visibility = View.GONE
        }
    }

    // 获取未支付的订单信息
    private fun getUserUnpaidOrders() {
        // A user who is not logged in gets no request and no dialog.
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
            return  // 用户没有登录不查询
        }
        ConcatHttp.execute(PersonComApi.getUserUnpaidOrders("bus"), object : RespCallback<List<PayResultBean>?>() {
            override fun onSubscribe(d: Disposable) {
                // Passes the subscription to the base activity's addDisposable.
                addDisposable(d)
            }

            override fun onDataSuccess(data: List<PayResultBean>?) {
                // A null or empty list shows nothing. Otherwise the dialog message is formatted
                // with the order count.
                if (CollectionUtils.isNotEmpty(data)) {
                    TipNewDialog.with(activity, false).titleShown(false).icon(R.drawable.basic_ui_ic_tips)
                        .message(ResUtils.getString(R.string.unpay_order_tips, CollectionUtils.size(data))).yesText("去支付")
                        .onYes { _ ->
                            if (CollectionUtils.size(data) == 1) {
                                // Exactly one order goes straight to the cashier with that order
                                // converted by toBizBusPay. For three orders, size is 3, so the
                                // unpaid "bus" payment record list opens instead.
                                PageAppsJumper.personPayCashier(activity, data!![0].toBizBusPay())
                            } else {
                                PageAppsJumper.personPayRecord(activity, "bus", PayStatus.unpaid.status)
                            }
                        }.show()
                }
            }
        })
    }

    /**
     * Only the name and icon differ between tabs; all four selected and normal colors come from
     * the same color resources.
     */
    private fun tabEntity(tabName: String, tabIcon: Int): TabEntity {
        val tabEntity = TabEntity(
            tabName = tabName,
            tabIcon = tabIcon
        )
        tabEntity.tabNameSelectedColor = ResUtils.getColor(context, R.color.colorHomeTabTextSecondSelected)
        tabEntity.tabNameNormalColor = ResUtils.getColor(context, R.color.colorHomeTabTextSecondNormal)
        tabEntity.tabIconSelectedColor = ResUtils.getColor(context, R.color.colorHomeTabIconSecondSelected)
        tabEntity.tabIconNormalColor = ResUtils.getColor(context, R.color.colorHomeTabIconSecondNormal)
        return tabEntity
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtils.dTag(TAG, "onNewIntent")
        // Replaces the stored intent so later getIntent calls see the newest one; nothing else
        // here reacts to it.
        this.intent = intent
    }

    override fun onResume() {
        super.onResume()
        // The dictionary service is started on every resume, not only the first.
        ARouter.getInstance().navigation(IDictDataService::class.java).start()

        if (!isUpdateTips) {
            // Waits 500 ms before requesting. A false result leaves isUpdateTips false, so the
            // next resume asks again.
            ViewUtils.runOnUiThreadDelayed({
                ApkUpgradeHelper.sendRequest(false) { result: Boolean, _: String? ->
                    if (result) {
                        isUpdateTips = true
                    }
                }
            }, 500)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // When ClickHelper returns false, the double_back_app toast is shown and the key is
        // consumed; only a true result falls through to default handling.
        if (!ClickHelper.onKeyDown(keyCode, event)) {
            ToastMaker.showShort(R.string.double_back_app)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result to UmengUtils after the base handling.
        UmengUtils.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the flag, stops pending upgrade work and sets the login service's
        // course-not-subject flag back to false.
        isUpdateTips = false
        ApkUpgradeHelper.cancelAllMission()
        ARouter.getInstance().navigation(IPersonLoginService::class.java).setCourseNotSubjectTiped(false)
    }
}
