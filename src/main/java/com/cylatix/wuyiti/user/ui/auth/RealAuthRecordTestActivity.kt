/*
 * Hosts the real-name auth screens in a navigation container. The toolbar title follows each
 * destination's label, and the toolbar navigation button closes the activity.
 */
package com.cylatix.wuyiti.user.ui.auth

import android.view.View
import androidx.navigation.Navigation
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.user.R
import com.cylatix.wuyiti.user.databinding.ActivityTestRealAuthBinding
import org.weldera.common.base.presenter.IBasePresenter

class RealAuthRecordTestActivity : ToolbarActivity<ActivityTestRealAuthBinding, IBasePresenter<*>>() {
    override fun getContentViewBinding(): ActivityTestRealAuthBinding =
        ActivityTestRealAuthBinding.inflate(layoutInflater)

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun initView() {
        super.initView()

        // The layout must contain a navigation host with id main_fragment, or this lookup throws.
        val mNavController = Navigation.findNavController(this, R.id.main_fragment)
        mNavController.addOnDestinationChangedListener { _, destination, _ ->
            title = destination.label
        }
    }

    override fun onNavigationClick(view: View) {
        finish()
    }

    /**
     * Returning false leaves up navigation unhandled here; leaving the screen goes through
     * onNavigationClick instead.
     */
    override fun onSupportNavigateUp(): Boolean = false
}
