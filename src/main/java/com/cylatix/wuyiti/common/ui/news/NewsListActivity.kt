/*
 * Hosts a single NewsListFragment for one module and an optional category, both read from the
 * launch extras. The toolbar title comes from the module looked up from that extra.
 */
package com.cylatix.wuyiti.common.ui.news

import com.alibaba.android.arouter.facade.annotation.Route
import com.cylatix.wuyiti.common.enums.msg.NewsModule
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.ui.ToolbarActivity

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.databinding.BasicUiActivitySingleFragBinding

@Route(path = RouterActivityPath.Common.NEWS_LIST)
class NewsListActivity : ToolbarActivity<BasicUiActivitySingleFragBinding, IBasePresenter<*>>() {

    override fun getContentViewBinding(): BasicUiActivitySingleFragBinding {
        return BasicUiActivitySingleFragBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        val moduleStr = intent.getStringExtra("module")
        val categoryId = intent.getStringExtra("categoryId")
        // Unlike the category screen, the "module" extra is not split here. The raw string is both
        // looked up for the title and passed unchanged to the fragment.
        val module = NewsModule.getNewModule(moduleStr)
        setTitle(module?.desc)
        // replace puts the list into the layout's fragment container.
        supportFragmentManager.beginTransaction().replace(tBinding.basicCoreFlFragment.id, NewsListFragment.create(moduleStr, categoryId)).commit()
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }
}
