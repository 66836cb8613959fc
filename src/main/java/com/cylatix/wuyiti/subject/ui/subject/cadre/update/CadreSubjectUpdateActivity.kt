/*
 * Hosts CadreSubjectUpdateFragment in a single-fragment layout. start puts the search parameters
 * and the collect task into the intent under fixed keys, and initView reads them back under the
 * same keys.
 */
package com.cylatix.wuyiti.subject.ui.subject.cadre.update

import android.content.Context
import android.content.Intent
import com.cylatix.wuyiti.common.bean.collect.CollectTempBean
import com.cylatix.wuyiti.common.bean.params.SubjectSearchParam
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.databinding.BasicUiActivitySingleFragBinding

/**
 * 干部端-新农业主体档案更新
 */

class CadreSubjectUpdateActivity : ToolbarActivity<BasicUiActivitySingleFragBinding, IBasePresenter<*>>() {
    override fun initView() {
        super.initView()
        val intent = intent
        // Either extra may be null, because start accepts nullable values; both are handed to the
        // fragment unchanged.
        val searchParam = intent.getParcelableExtra<SubjectSearchParam>("searchParam")
        val collectTemp = intent.getParcelableExtra<CollectTempBean>("collectTemp")
        // replace puts the fragment into the container id from the binding, swapping out any
        // fragment already there.
        supportFragmentManager.beginTransaction()
            .replace(tBinding.basicCoreFlFragment.id, CadreSubjectUpdateFragment.create(searchParam, collectTemp)).commit()
    }

    override fun getPageName(): String ="档案更新搜索结果页"
    override fun initPresenter(): IBasePresenter<*>?=null

    override fun getContentViewBinding() = BasicUiActivitySingleFragBinding.inflate(layoutInflater)

    companion object {
        // Entry point used by the search page; the extra keys must match the ones read in
        // initView.
        fun start(context: Context, searchParam: SubjectSearchParam?, collectTemp: CollectTempBean?) {
            val intent = Intent(context, CadreSubjectUpdateActivity::class.java)
            intent.putExtra("searchParam", searchParam)
            intent.putExtra("collectTemp", collectTemp)
            context.startActivity(intent)
        }
    }
}
