/*
 * Guards the policy list page. Before showing SysPolicyListFragment, it checks in order that the
 * user is logged in, real-name verified and has a profile with the region filled in. A failed
 * check opens a dialog whose button finishes the activity. The profile check also offers to open
 * the person info page first. Only when all three checks pass does initFragment place the list
 * fragment in the single fragment container. The login service is looked up through ARouter on
 * each call rather than kept in a field.
 */
package com.cylatix.wuyiti.apps.ui.syspolicy

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.common.bean.user.person.PersonInfoBean
import com.cylatix.wuyiti.common.jump.PageUserJumper
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi

import core.colin.basic.utils.display.ResUtils

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.databinding.BasicUiActivitySingleFragBinding
import org.weldera.common.dialog.TipNewDialog

@Route(path = RouterActivityPath.Apps.SYS_POLICY)
class SysPolicyListActivity : ToolbarActivity<BasicUiActivitySingleFragBinding, IBasePresenter<*>>() {

    override fun getContentViewBinding(): BasicUiActivitySingleFragBinding =
        BasicUiActivitySingleFragBinding.inflate(layoutInflater)

    override fun onShadowMode(): ShadowMode {
        return ShadowMode.Divider
    }

    override fun initView() {
        super.initView()
        // The fragment is not added here. The container stays empty until queryMyInfo's checks
        // succeed.
        queryMyInfo()
    }

    private fun queryMyInfo() {
        // navigation(Class) asks ARouter for the registered IPersonLoginService implementation,
        // and the result is used without a null check.
        val iLoginService = ARouter.getInstance().navigation(IPersonLoginService::class.java)
        // Login is checked before verification, so a user who is not logged in only sees the login
        // prompt.
        if (!iLoginService.isLogined()) {
            TipNewDialog.with(context, false).singleYesBtn().message(R.string.please_need_login)
                .onYes { finish() }.show()
            return
        }
        if (!iLoginService.isRealVerified()) {
            TipNewDialog.with(context, false).singleYesBtn().message(R.string.please_need_verified)
                .onYes { finish() }.show()
            return
        }
        // Reached only when both local checks pass. Both callbacks below dismiss this dialog.
        showLoadingDialog()
        ConcatHttp.execute(PersonComApi.queryPersonInfo(), object : RespCallback<PersonInfoBean?>() {
            override fun onDataSuccess(data: PersonInfoBean?) {
                dismissLoadingDialog()
                // A null profile is handled like an unfilled region, so either one blocks the
                // list.
                if (data == null || !data.isRegionFilled) {
                    TipNewDialog.with(context, false)
                        .message(R.string.please_continute_info)
                        .yesText(R.string.btn_continue_info)
                        .noText(R.string.btn_not_process)
                        .onYes {
                            // The activity finishes after opening the profile page, so the user
                            // must reopen the list to pass the checks again.
                            PageUserJumper.personInfo(context)
                            finish()
                        }.onNo {
                            // Declining also closes the page, so the list cannot be reached
                            // without a filled region.
                            finish()
                        }.show()
                } else {
                    initFragment()
                }
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                // No retry is offered. Any request failure closes the page once the dialog is
                // confirmed.
                TipNewDialog.with(context, false).singleYesBtn().message(errorMsg).onYes {
                    finish()
                }.show()
            }
        })
    }

    private fun initFragment() {
        // The gray background is set only when the list is about to be shown, so the container
        // keeps its default look during the checks.
        tBinding.basicCoreFlFragment.setBackgroundColor(
            ResUtils.getColor(
                context,
                R.color.color_gray_dark5
            )
        )
        val fragment: Fragment = SysPolicyListFragment.create()
        // replace keeps a single list fragment in the container even if initFragment runs again.
        supportFragmentManager.beginTransaction()
            .replace(tBinding.basicCoreFlFragment.id, fragment)
            .commit()
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun getPageName(): String {
        return "政策通列表页"
    }
}
