/*
 * Hosts one SubsidyListFragment showing a single person's subsidy records. start puts a FamilyBean
 * and a self flag into extras. initView reads them back; when no bean was passed but the page is
 * for the user themself, it fetches the person's info, converts it to a FamilyBean and only then
 * attaches the fragment. A failed fetch shows a dialog whose confirm button closes the page. In
 * every other case the passed bean and flag go straight to the fragment.
 */
package com.cylatix.wuyiti.apps.ui.subsidy

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.common.bean.common.FamilyBean
import com.cylatix.wuyiti.common.bean.user.person.PersonInfoBean
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi
import core.colin.basic.utils.display.ResUtils
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.databinding.BasicUiActivitySingleFragBinding
import org.weldera.common.dialog.TipNewDialog

/**
 * 补贴查询页面
 */
@Route(path = RouterActivityPath.Apps.SUBSIDY)
class SubsidyListActivity :
    ToolbarActivity<BasicUiActivitySingleFragBinding, IBasePresenter<*>>() {
    companion object {
        /**
         * The extra keys must match the ones initView reads; a null bean is allowed, and isMySelf
         * then decides whether the person is fetched.
         */
        fun start(context: Context, infoBean: FamilyBean?,isMySelf: Boolean) {
            context.startActivity(Intent(context, SubsidyListActivity::class.java)
                .putExtra("key_extra", infoBean)
                .putExtra("key_extra_2",isMySelf))
        }
    }

    override fun getContentViewBinding(): BasicUiActivitySingleFragBinding {
        return BasicUiActivitySingleFragBinding.inflate(layoutInflater)
    }

    /**
     * The page has no presenter of its own.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun getPageName(): String {
        return "补贴查询页"
    }

    override fun initView() {
        super.initView()
        tBinding.basicCoreFlFragment.setBackgroundColor(
            ResUtils.getColor(
                context,
                R.color.color_gray_dark5
            )
        )
        val personInfoBean: FamilyBean? =
            intent.getParcelableExtra("key_extra")
        val isMySelf:Boolean=intent.getBooleanExtra("key_extra_2",false)
        // Null bean and self: fetch first. Null bean and not self: the fragment gets a null bean.
        // Any passed bean is used as it is, whatever the flag says.
        if (personInfoBean == null && isMySelf) {
            showLoadingDialog()
            ConcatHttp.execute(
                PersonComApi.queryPersonInfo(), object : RespCallback<PersonInfoBean?>() {
                    override fun onDataSuccess(data: PersonInfoBean?) {
                        dismissLoadingDialog()
                        // true is passed because this branch only runs when isMySelf was set.
                        initFragment(FamilyBean.toFamilyBean(data),true)
                    }

                    override fun onFailure(errorMsg: String?) {
                        dismissLoadingDialog()
                        TipNewDialog.with(
                            context,
                            false
                        ).singleYesBtn().message(errorMsg).onYes {
                            // Confirming closes the page, so no fragment is attached after a
                            // failed fetch.
                            finish()
                        }.show()
                    }
                })
        } else {
            initFragment(personInfoBean,isMySelf)
        }

    }

    private fun initFragment(infoBean: FamilyBean?,isMySelf:Boolean) {
        val mFragmentManager: FragmentManager = supportFragmentManager
        val mFragmentTransaction: FragmentTransaction = mFragmentManager.beginTransaction()
        // replace rather than add, so the container holds only this fragment.
        mFragmentTransaction.replace(
            tBinding.basicCoreFlFragment.id,
            SubsidyListFragment.create(infoBean,isMySelf)
        )
        // The commit can run from a network callback after the activity has saved its state;
        // allowing state loss avoids the IllegalStateException a plain commit would throw there.
        mFragmentTransaction.commitAllowingStateLoss()
    }
}
