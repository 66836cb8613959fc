/*
 * Shows a page after sign-out whose tip text comes from a string resource with HTML markup,
 * rendered into tvTips. The page has no presenter and is opened through start.
 */
package com.cylatix.wuyiti.user.ui.account

import android.content.Context
import android.content.Intent
import android.text.Html
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.user.R
import com.cylatix.wuyiti.user.databinding.ActivityPersonSignOutFinishBinding
import org.weldera.common.base.presenter.IBasePresenter

class PersonSignOutFinishActivity : ToolbarActivity<ActivityPersonSignOutFinishBinding, IBasePresenter<*>>() {
    override fun getContentViewBinding(): ActivityPersonSignOutFinishBinding {
        return ActivityPersonSignOutFinishBinding.inflate(layoutInflater)
    }

    /**
     * No presenter is needed because the page only displays text.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun initView() {
        super.initView()
        // Html.fromHtml turns the markup in the resource into styled text before it is shown.
        tBinding.tvTips.text = Html.fromHtml(getString(R.string.sign_out_tips))
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PersonSignOutFinishActivity::class.java))
        }
    }
}
