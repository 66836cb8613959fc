/*
 * Shows notices through the shared paged-list fragment even though the notice request takes no
 * paging parameters. Each load fetches the full list and wraps it with PageBean.pageAll, using the
 * requested page and size, before passing it to the list callback. The rows reuse the news item
 * layout with the picture hidden. Tapping a row opens the announcement detail for that notice.
 */
package com.cylatix.wuyiti.common.ui.news

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.bean.common.NoticeInfoBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.jump.PageCommonJumper
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp

import core.colin.basic.utils.listener.SimpleDataCallback

import io.reactivex.disposables.Disposable

class NoticeListFragment : ListFragment<NoticeInfoBean>(), OnItemClickListener {

    override fun loadPageListData(requestCurrPage: Int, pageSize: Int, callback: SimpleDataCallback<PageBean<NoticeInfoBean>>) {
        // No page or size is sent, so every page request fetches the same full list.
        ConcatHttp.execute(CommonApi.noticeList(), object : RespCallback<List<NoticeInfoBean>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: List<NoticeInfoBean>?) {
                // The plain list becomes a page object here, because the callback only accepts
                // PageBean.
                callback.onSuccess(PageBean.pageAll(requestCurrPage, pageSize, data))
            }

            override fun onFailure(errorMsg: String?) {
                callback.onFailure(errorMsg)
            }
        })
    }

    private inner class NoticeAdapter : BaseQuickAdapter<NoticeInfoBean, BaseViewHolder>(R.layout.item_notice_news) {
        override fun convert(holder: BaseViewHolder, item: NoticeInfoBean) {
            // createdTime fills the origin text slot of the shared news layout.
            holder.setText(R.id.tv_title, item.title)
                    .setText(R.id.tv_origin, item.createdTime)
                    .getView<View>(R.id.iv_pic).visibility = View.GONE
        }
    }

    override fun initListAdapter(): BaseQuickAdapter<NoticeInfoBean, BaseViewHolder> {
        return NoticeAdapter().apply {
            setOnItemClickListener(this@NoticeListFragment)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because NoticeAdapter holds only NoticeInfoBean items.
        val bean = adapter.getItem(position) as NoticeInfoBean
        PageCommonJumper.jumpAnnouncementDetail(context, bean)
    }

    override fun initContentView(rootView: ViewGroup) {

    }

    companion object {

        fun create(): NoticeListFragment {
            val fragment = NoticeListFragment()
            // An empty Bundle is attached even though this fragment reads no arguments.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
