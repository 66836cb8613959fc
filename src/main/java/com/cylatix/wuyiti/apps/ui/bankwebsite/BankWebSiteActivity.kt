/*
 * Shows a list of BankWebSiteBean entries loaded from AppsModuleApi.bankWebSiteList() and, when an
 * entry is tapped, fetches a reservation URL for that entry's id and opens it in a web page.
 * initView wires the back button, the list and the tap handler, then starts the list request. Taps
 * are gated: the user must be logged in and real-name verified, otherwise a dialog points them to
 * the matching page. Both requests show the loading dialog and register their Disposable with the
 * base activity. Each callback dismisses the dialog before acting on the result.
 */
package com.cylatix.wuyiti.apps.ui.bankwebsite

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.gyf.immersionbar.ImmersionBar
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.loans.BankWebSiteBean
import com.cylatix.wuyiti.apps.databinding.ActivityBankWebSiteBinding
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.jump.PageCommonJumper
import com.cylatix.wuyiti.common.jump.PageUserJumper
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import io.reactivex.disposables.Disposable
import org.weldera.common.base.BaseActivity
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.databinding.LayoutStateEmptyBinding
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

@Route(path = RouterActivityPath.Apps.BANK_WEB_SITE)
class BankWebSiteActivity :
    BaseActivity<ActivityBankWebSiteBinding, IBasePresenter<*>>(),
    View.OnClickListener {

    /**
     * Assigned in initView before bankWebSiteList() runs, so the request callbacks and the tap
     * handler can use it.
     */
    private lateinit var mAdapter: BankWebSiteAdapter

    override fun getPageName(): String {
        return "银行网点预约页"
    }

    override fun getViewBinding(): ActivityBankWebSiteBinding {
        return ActivityBankWebSiteBinding.inflate(layoutInflater)
    }

    /**
     * No presenter is used; both requests go straight through ConcatHttp from this activity.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun initWindow() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarEnable(false)
            .init()
    }

    override fun initView() {
        binding.ivBack.setOnClickListener(this)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        (binding.recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        mAdapter = BankWebSiteAdapter()
        // The adapter shows this view whenever its data is empty, including after a failed or
        // empty load.
        mAdapter.setEmptyView(LayoutStateEmptyBinding.inflate(layoutInflater).root)
        binding.recyclerView.adapter = mAdapter
        // Login is checked before real-name verification, and each failing check returns early, so
        // findReserveUrl only runs for a logged-in, verified user.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
                TipNewDialog
                    .with(context)
                    .message(R.string.please_need_login)
                    .yesText(R.string.go_to_login)
                    .onYes {
                        PageUserJumper.personLogin(context)
                    }
                    .show()
                return@setOnItemClickListener
            }
            if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isRealVerified()) {
                TipNewDialog
                    .with(context)
                    .message(R.string.please_need_verified)
                    .yesText(R.string.please_real_verified)
                    .onYes {
                        PageUserJumper.personRealAuth(context)
                    }
                    .show()
                return@setOnItemClickListener
            }
            // The tapped item's id is sent as the orgId of the reservation URL request.
            findReserveUrl(mAdapter.getItem(position).id)
        }
        // Called last because onDataSuccess writes into mAdapter, which must already exist.
        bankWebSiteList()
    }

    /**
     * Only ivBack is registered with this listener, so any other view, or a null view, does
     * nothing.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            if (v.id == binding.ivBack.id) {
                finish()
            }
        }
    }

    private fun bankWebSiteList() {
        showLoadingDialog()
        ConcatHttp.execute(AppsModuleApi.bankWebSiteList(), object : RespCallback<List<BankWebSiteBean>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(t: List<BankWebSiteBean>?) {
                dismissLoadingDialog()
                // BaseQuickAdapter.setList treats null as an empty list, which shows the empty
                // view.
                mAdapter.setList(t)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                // The page has nothing to show without the list, so confirming the error dialog
                // closes the activity.
                TipNewDialog
                    .with(context, false)
                    .singleYesBtn()
                    .message(errorMsg)
                    .onYes {
                        finish()
                    }
                    .show()
            }
        })
    }

    private fun findReserveUrl(orgId: String) {
        showLoadingDialog()
        ConcatHttp.execute(AppsModuleApi.findReserveUrl(orgId), object : RespCallback<String>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(t: String?) {
                dismissLoadingDialog()
                // The returned string, possibly null, is passed to the web page unchanged.
                PageCommonJumper.openWeb(context, url = t)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                // A failed lookup only shows a toast; the list stays and the user can tap again.
                ToastMaker.showShort(errorMsg)
            }
        })
    }
}
