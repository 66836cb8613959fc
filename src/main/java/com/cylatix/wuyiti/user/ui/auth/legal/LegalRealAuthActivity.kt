/*
 * Hosts the legal-representative real-name authentication flow. It inflates the page binding and
 * finds the navigation controller of the main_fragment host. It keeps the activity title in step
 * with the label of each destination shown. It then starts the nav_legal_person_real_auth graph,
 * passing a RealAuthParam built from the launching intent's sessionId.
 */
package com.cylatix.wuyiti.user.ui.auth.legal

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import com.alibaba.android.arouter.facade.annotation.Route
import com.cylatix.wuyiti.common.bean.params.RealAuthParam
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.user.databinding.ActivityPersonRealAuthBinding
import org.weldera.common.base.presenter.IBasePresenter

@Route(path = RouterActivityPath.User.PERSON_LEGAL_REAL_AUTH)
class LegalRealAuthActivity :
    ToolbarActivity<ActivityPersonRealAuthBinding, IBasePresenter<*>>() {
    override fun getContentViewBinding(): ActivityPersonRealAuthBinding {
        return ActivityPersonRealAuthBinding.inflate(layoutInflater)
    }

    override fun onShadowMode(): ShadowMode {
        return ShadowMode.None
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun getPageName(): String {
        return "法人代表实名认证页"
    }

    override fun initView() {
        super.initView()
        // The controller belongs to the navigation host with id main_fragment in this activity's
        // layout.
        val navController =
            findNavController(com.cylatix.wuyiti.user.R.id.main_fragment)
        // Each destination change copies its label into the activity title, so every step of the
        // graph names itself.
        navController.addOnDestinationChangedListener { controller: NavController, destination: NavDestination, arguments: Bundle? ->
            this.title = destination.label
        }
        val authParam = RealAuthParam()
        authParam.authType = "legal_person_auth" // 法人代表认证
        // sessionId is null when the launching intent carries no such extra; it is passed on
        // unchanged.
        authParam.sessionId = intent.getStringExtra("sessionId")
        // The key "authParam" must match the argument name the start fragment reads in
        // LegalRealName1FragmentArgs.fromBundle, which throws if the key is absent.
        val args = bundleOf("authParam" to authParam)
        navController.setGraph(com.cylatix.wuyiti.user.R.navigation.nav_legal_person_real_auth, args)
    }

    override fun onSupportNavigateUp(): Boolean {
        return false
    }
}
