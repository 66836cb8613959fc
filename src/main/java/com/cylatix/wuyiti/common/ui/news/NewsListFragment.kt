/*
 * Shows a paged list of system news filtered by a module and category taken from the fragment
 * arguments. Arguments are set by create and read in onCreate. ListFragment then calls
 * loadPageListData for each page, and the reply is passed to its callback. Tapping an item opens
 * its detail page, with the module resolved from the same argument.
 */
package com.cylatix.wuyiti.common.ui.news

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.adapter.SysNewsAdapter
import com.cylatix.wuyiti.common.bean.common.NewsInfoBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.enums.msg.NewsModule
import com.cylatix.wuyiti.common.jump.PageCommonJumper
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp

import core.colin.basic.utils.listener.SimpleDataCallback

import io.reactivex.disposables.Disposable

class NewsListFragment : ListFragment<NewsInfoBean>(), OnItemClickListener {

    /**
     * Null when the argument is absent; it is passed as is to both the page query and the detail
     * jump.
     */
    private var module: String? = null
    private var categoryId: String? = null

    /**
     * The arguments are read here, so they are in place before any page load that uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        module = arguments?.getString("module")
        categoryId = arguments?.getString("categoryId")
    }

    override fun loadPageListData(requestCurrPage: Int, pageSize: Int, callback: SimpleDataCallback<PageBean<NewsInfoBean>>) {
        // The page number and size come straight from ListFragment, and the module and category
        // filter each request.
        ConcatHttp.execute(CommonApi.querySysNewsPage(module, categoryId, requestCurrPage, pageSize), object : RespCallback<PageBean<NewsInfoBean>>() {
            override fun onSubscribe(d: Disposable) {
                // Ties the request to the fragment's disposables.
                addDisposable(d)
            }

            override fun onDataSuccess(pageBean: PageBean<NewsInfoBean>?) {
                // The page is passed on unchanged, null included; the callback decides how to show
                // it.
                callback.onSuccess(pageBean)
            }

            override fun onFailure(errorMsg: String?) {
                callback.onFailure(errorMsg)
            }
        })
    }

    override fun initListAdapter(): BaseQuickAdapter<NewsInfoBean, BaseViewHolder> {
        return SysNewsAdapter().apply {
            setOnItemClickListener(this@NewsListFragment)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because the adapter built in initListAdapter holds only NewsInfoBean
        // items.
        val bean = adapter.getItem(position) as NewsInfoBean
        PageCommonJumper.jumpNewsDetail(context, NewsModule.getNewModule(module), bean)
    }

    override fun initContentView(rootView: ViewGroup) {

    }

    companion object {

        /**
         * Arguments go in a Bundle so the values are restored with the fragment when the system
         * recreates it.
         */
        fun create(module: String?, categoryId: String?): NewsListFragment {
            val fragment = NewsListFragment()
            val bundle = Bundle()
            bundle.putString("module", module)
            bundle.putString("categoryId", categoryId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
