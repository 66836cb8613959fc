/*
 * Hosts the cadre update result list as a single fragment inside a toolbar page. start puts the
 * search parameters, with their result list, into the intent under "key_extra". initView reads
 * them back under the same key and passes them to CadreSubjectUpdateListFragmentV1.create, so the
 * two key strings must stay identical.
 */
package com.cylatix.wuyiti.subject.v1.ui.subject.cadre.update

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentTransaction

import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.params.SubjectSearchParamV1

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.databinding.BasicUiActivitySingleFragBinding

class CadreSubjectUpdateListActivityV1: ToolbarActivity<BasicUiActivitySingleFragBinding, IBasePresenter<*>>() {
    override fun onShadowMode(): ShadowMode? {
        return ShadowMode.DividerLine
    }

    override fun getContentViewBinding(): BasicUiActivitySingleFragBinding? {
        return BasicUiActivitySingleFragBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // This is null when the page was started without the extra, and the null is passed on to
        // the fragment unchanged.
        val extra = intent.getParcelableExtra<SubjectSearchParamV1>("key_extra")

        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        // replace puts the fragment into the layout's single container.
        ft.replace(R.id.basic_core_fl_fragment, CadreSubjectUpdateListFragmentV1.create(extra))
        ft.commit()
    }

    override fun getPageName() = "档案更新搜索结果页"

    /**
     * No presenter is used; all work happens in the fragment.
     */
    override fun initPresenter(): IBasePresenter<*>? = null

    companion object{
        @JvmStatic
        fun start(context: Context, searchParam: SubjectSearchParamV1?){
            context.startActivity(Intent(context,CadreSubjectUpdateListActivityV1::class.java).apply {
                putExtra("key_extra",searchParam)
            })
        }
    }

}
