/*
 * Lists related projects page by page for a subject passed in as a Parcelable argument. `create`
 * stores the subject in the arguments bundle, and `onCreate` reads it back. `ListFragment` then
 * calls `loadPageListData` for each page. When the subject has a blank subjectSeq, an empty page
 * is answered locally without any request. Tapping a row opens the detail activity with the row's
 * id and the subject's subjectSeq.
 */
package com.cylatix.wuyiti.apps.ui.lzg

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.adapter.lzg.AgrRelateProjectAdapter
import com.cylatix.wuyiti.apps.bean.lzg.AgrRelateProjectBean
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp

import core.colin.basic.utils.listener.SimpleDataCallback

import io.reactivex.disposables.Disposable

class AgrRelateProjectFragment : ListFragment<AgrRelateProjectBean>(), OnItemClickListener {

    /**
     * Restored from the arguments in onCreate. It stays null when no subject was passed.
     */
    private var subject: CollectRecordBean? = null

    companion object {
        fun create(subject: CollectRecordBean?): AgrRelateProjectFragment {
            val fragment = AgrRelateProjectFragment()
            val bundle = Bundle()
            // The key "key_extra" must match the key read in onCreate.
            bundle.putParcelable("key_extra", subject)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            subject = getParcelable("key_extra")
        }
    }

    override fun loadPageListData(
        requestCurrPage: Int, pageSize: Int,
        callback: SimpleDataCallback<PageBean<AgrRelateProjectBean>>
    ) {
        // isTrimEmpty is true for null, empty or whitespace-only values. Such a subject gets a
        // page built by PageBean.pageAll with a null list, and no request is made.
        if (StringUtils.isTrimEmpty(subject?.subjectSeq)) {
            callback.onSuccess(PageBean.pageAll(requestCurrPage, pageSize, null))
        } else {
            ConcatHttp.execute(
                AppsModuleApi.queryAgrRelateProjectList(subject?.subjectSeq, requestCurrPage, pageSize),
                object : RespCallback<PageBean<AgrRelateProjectBean>>() {
                    override fun onSubscribe(d: Disposable) {
                        // The subscription is passed to addDisposable, which the detail activity's
                        // requests do not do.
                        addDisposable(d)
                    }

                    override fun onDataSuccess(page: PageBean<AgrRelateProjectBean>?) {
                        // The page is forwarded unchanged, even when it is null.
                        callback.onSuccess(page)
                    }

                    override fun onFailure(errorMsg: String?) {
                        callback.onFailure(errorMsg)
                    }
                })
        }
    }

    override fun initContentView(rootView: ViewGroup) {
    }

    override fun initListAdapter(): BaseQuickAdapter<AgrRelateProjectBean, BaseViewHolder> {
        val adapter = AgrRelateProjectAdapter()
        // The fragment itself handles row taps through onItemClick.
        adapter.setOnItemClickListener(this)
        return adapter
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because initListAdapter builds this adapter, which holds
        // AgrRelateProjectBean rows.
        val info = adapter.getItem(position) as AgrRelateProjectBean
        // subjectSeq is forwarded so the detail screen can look up the subject's report when the
        // apply button is pressed.
        AgrRelateProjectDetailActivity.start(requireContext(), info.id, subject?.subjectSeq)
    }
}
