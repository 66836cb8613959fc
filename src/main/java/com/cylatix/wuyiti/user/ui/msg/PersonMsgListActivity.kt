/*
 * Shows the personal message list by hosting PersonMsgListFragment in the single-fragment layout,
 * and has no presenter. It can be opened through start or through ARouter under the
 * PERSON_MSG_LIST path. All loading and item handling live in the fragment, not here.
 */
package com.cylatix.wuyiti.user.ui.msg

import android.content.Context
import android.content.Intent

import com.alibaba.android.arouter.facade.annotation.Route
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.ui.ToolbarActivity

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.databinding.BasicUiActivitySingleFragBinding

@Route(path = RouterActivityPath.User.PERSON_MSG_LIST)
class PersonMsgListActivity : ToolbarActivity<BasicUiActivitySingleFragBinding, IBasePresenter<*>>() {

    companion object {
        fun start(context: Context) {
            // The Intent targets this class directly, so this path does not depend on the ARouter
            // registration above.
            context.startActivity(Intent(context, PersonMsgListActivity::class.java))
        }
    }

    override fun getPageName(): String {
        return "消息列表页"
    }

    override fun getContentViewBinding(): BasicUiActivitySingleFragBinding {
        return BasicUiActivitySingleFragBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // replace rather than add leaves exactly one fragment in the container, even if one was
        // already placed there.
        fragmentTransaction.replace(tBinding.basicCoreFlFragment.id, PersonMsgListFragment.create())
        fragmentTransaction.commit()
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }
}
