/*
 * Hosts the insurance product list. start() passes an optional "title" extra, and initView()
 * applies that title to the toolbar, then places a new InsuranceListFragment in the binding's
 * fragment container. There is no presenter, and ShadowMode.None is used for the toolbar.
 */
package com.cylatix.wuyiti.apps.ui.insurance

import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.ui.ToolbarActivity

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.databinding.BasicUiActivitySingleFragBinding

/**
 * 保险产品列表页面
 */
class InsuranceListActivity : ToolbarActivity<BasicUiActivitySingleFragBinding, IBasePresenter<*>>() {
    companion object {
        fun start(context: Context, title: String?) {
            context.startActivity(Intent(context, InsuranceListActivity::class.java).apply {
                putExtra("title", title)
            })
        }
    }

    override fun getPageName(): String
        = "保险产品列表页"
    override fun getContentViewBinding(): BasicUiActivitySingleFragBinding
        = BasicUiActivitySingleFragBinding.inflate(layoutInflater)

    override fun onShadowMode(): ShadowMode {
        return ShadowMode.None
    }

    override fun initView() {
        super.initView()
        var title = intent.getStringExtra("title")
        // A null, empty or whitespace-only title skips setTitle, so the activity keeps its
        // existing title.
        if (!StringUtils.isTrimEmpty(title)) {
            setTitle(title)
        }
        supportFragmentManager.beginTransaction()
            .replace(
                tBinding.basicCoreFlFragment.id,
                InsuranceListFragment.create()
            )
            .commit()
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }
}
