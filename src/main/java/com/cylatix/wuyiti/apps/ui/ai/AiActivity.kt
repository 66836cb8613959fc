/*
 * Shows a web page through the shared WebActivity, puts a menu icon at the left of the action bar,
 * and on a menu tap calls the page's toggleSidePanel script.
 */
package com.cylatix.wuyiti.apps.ui.ai

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.ui.web.WebActivity

@Route(path = RouterActivityPath.Apps.AI)
class AiActivity : WebActivity() {

    override fun initView() {
        super.initView()
        mActionbar.setMenuLeftIcon(R.drawable.basic_ui_ic_menu)
    }

    override fun onMenuClick(view: View) {
        quickCallJs("toggleSidePanel")
    }
}
