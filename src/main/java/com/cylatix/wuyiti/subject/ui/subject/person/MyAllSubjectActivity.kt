/*
 * Hosts the person's full subject list in a toolbar screen opened through the router. initView
 * paints the container light gray and puts a new MyAllSubjectFragment into it. No presenter backs
 * the screen, so all loading happens inside that fragment.
 */
package com.cylatix.wuyiti.subject.ui.subject.person

import com.alibaba.android.arouter.facade.annotation.Route
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.subject.R
import core.colin.basic.utils.display.ResUtils
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.databinding.BasicUiActivitySingleFragBinding

@Route(path = RouterActivityPath.Subject.PERSON_SUBJECT)
class MyAllSubjectActivity : ToolbarActivity<BasicUiActivitySingleFragBinding, IBasePresenter<*>>() {


    override fun getContentViewBinding(): BasicUiActivitySingleFragBinding {
        return BasicUiActivitySingleFragBinding.inflate(layoutInflater)
    }

    override fun getPageName(): String? {
        return "我的档案页"
    }

    override fun initView() {
        super.initView()
        tBinding.basicCoreFlFragment.setBackgroundColor(ResUtils.getColor(this, R.color.color_gray_light))

        // replace swaps out whatever fragment the container already holds, so the container ends
        // up with exactly one list fragment.
        supportFragmentManager.beginTransaction()
                              .replace(tBinding.basicCoreFlFragment.id, MyAllSubjectFragment.create())
                              .commit()
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }


}
