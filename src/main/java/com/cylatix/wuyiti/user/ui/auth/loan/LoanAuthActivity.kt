package com.cylatix.wuyiti.user.ui.auth.loan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.cylatix.wuyiti.common.bean.params.RealAuthParam
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.user.R
import com.cylatix.wuyiti.user.databinding.ActivityPersonRealAuthBinding
import org.weldera.common.base.presenter.IBasePresenter

@Route(path = RouterActivityPath.User.PERSON_LOAN_AUTH)
class LoanAuthActivity : ToolbarActivity<ActivityPersonRealAuthBinding, IBasePresenter<*>>() {

    /**
     * This is true only while the current destination is real_auth_step_finish and its arguments
     * hold success=true. Moving to any other destination sets it back to false.
     */
    private var authSuccess: Boolean = false
    /**
     * This is overwritten on every destination change. It becomes null when a destination has no
     * arguments or no "authParam" entry.
     */
    private var authParam: RealAuthParam? = null

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun getContentViewBinding(): ActivityPersonRealAuthBinding {
        return ActivityPersonRealAuthBinding.inflate(layoutInflater)
    }

    override fun onShadowMode(): ToolbarActivity.ShadowMode {
        return ToolbarActivity.ShadowMode.None
    }

    override fun initView() {
        super.initView()
        val navController = findNavController(R.id.main_fragment)
        // The listener is added before setGraph so that the start destination also sets the title
        // and the fields.
        navController.addOnDestinationChangedListener { _: NavController, destination: NavDestination, arguments: Bundle? ->
            title = destination.label
            LogUtils.dTag(TAG, "bundle=$arguments")
            authSuccess =
                destination.id == R.id.real_auth_step_finish && arguments != null && arguments.getBoolean(
                    "success"
                )
            authParam = arguments?.getParcelable("authParam")
        }
        // This local variable shadows the field; it only seeds the graph's start arguments.
        val authParam = RealAuthParam()
        authParam.authType = "loan_auth"
        authParam.name = intent.getStringExtra("name")
        authParam.idCard = intent.getStringExtra("idCard")
        val navGraph = navController.navInflater.inflate(R.navigation.nav_person_loan_auth)
        // The start destination receives the seed under the key "authParam".
        navController.setGraph(navGraph, bundleOf("authParam" to authParam))

        // This callback is always enabled, so back never pops fragments here; it always ends the
        // activity with a result.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                doFinish()
            }
        })
    }

    override fun onNavigationClick(view: View) {
        doFinish()
    }

    private fun doFinish() {
        val resultIndent = Intent()
        resultIndent.putExtra("success", authSuccess)
        resultIndent.putExtra("authParam", authParam)
        setResult(Activity.RESULT_OK, resultIndent)
        finish()
    }

    /**
     * Returning false leaves up navigation unhandled; the toolbar icon goes through
     * onNavigationClick instead.
     */
    override fun onSupportNavigateUp(): Boolean {
        return false
    }

}
