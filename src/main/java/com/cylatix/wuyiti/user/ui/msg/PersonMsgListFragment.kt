/*
 * Loads the user's messages page by page into a MessageAdapter and handles taps on them.
 * ListFragment asks loadPageListData for each page. The page number and size go to
 * UserApi.queryPersonMessage through ConcatHttp, and the response or error message is passed
 * straight back to ListFragment's callback. A tap on an unread message first marks it read in
 * place and tells the server, then opens it through PageCommonJumper. A read message is opened
 * directly.
 */
package com.cylatix.wuyiti.user.ui.msg

import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.adapter.MessageAdapter
import com.cylatix.wuyiti.common.bean.common.MessageBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.databinding.StateEmptyCardBinding
import com.cylatix.wuyiti.common.jump.PageCommonJumper
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.user.R
import com.cylatix.wuyiti.user.network.UserApi

import core.colin.basic.utils.listener.SimpleDataCallback

import io.reactivex.disposables.Disposable

class PersonMsgListFragment : ListFragment<MessageBean>(), OnItemClickListener {
    companion object {
        fun create(): PersonMsgListFragment {
            return PersonMsgListFragment()
        }
    }

    override fun initContentView(rootView: ViewGroup) {

    }

    override fun loadPageListData(requestCurrPage: Int, pageSize: Int, callback: SimpleDataCallback<PageBean<MessageBean>>) {
        // requestCurrPage and pageSize are passed unchanged, so the paging scheme is whatever
        // ListFragment and the API agree on.
        ConcatHttp.execute(UserApi.queryPersonMessage(requestCurrPage, pageSize), object : RespCallback<PageBean<MessageBean>?>() {
            override fun onSubscribe(d: Disposable) {
                // The subscription is handed to addDisposable so it is tracked together with the
                // fragment's other requests.
                addDisposable(d)
            }

            override fun onDataSuccess(pageBean: PageBean<MessageBean>?) {
                // A null pageBean is forwarded as is, and ListFragment's callback decides what an
                // empty response means.
                callback.onSuccess(pageBean)
            }

            override fun onFailure(errorMsg: String?) {
                callback.onFailure(errorMsg)
            }
        })
    }

    override fun getEmptyView(): View? {
        val binding = StateEmptyCardBinding.inflate(layoutInflater)
        // This card is used in place of the list when there are no messages.
        binding.tvEmpty.setText(R.string.empty_msg_tips)
        return binding.root
    }

    override fun initListAdapter(): BaseQuickAdapter<MessageBean, BaseViewHolder> {
        val messageAdapter = MessageAdapter()
        // The fragment itself is the click listener, so taps arrive in onItemClick below.
        messageAdapter.setOnItemClickListener(this)
        return messageAdapter
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because the only adapter is the MessageAdapter built in initListAdapter.
        val item = adapter.getItem(position) as MessageBean
        if (item.readStatus) {
            PageCommonJumper.msgJump(requireContext(), item, false)
        } else {
            // The flag is set before notifyItemChanged, so the row is redrawn as read at once,
            // without waiting for the server.
            item.readStatus = true
            adapter.notifyItemChanged(position)
            // No callback is passed, so the local read state does not depend on this request's
            // outcome.
            ConcatHttp.execute(UserApi.personSetRead(item.id))
            PageCommonJumper.msgJump(requireContext(), item, false)
        }
    }
}
