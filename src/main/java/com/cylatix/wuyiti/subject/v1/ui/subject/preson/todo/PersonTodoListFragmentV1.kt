/*
 * Shows an already-loaded list of collect records as a paged list, and opens a record's detail
 * page when one is tapped. create stores the list in the fragment arguments under "key_extra".
 * Each page request in loadPageListData rereads that same list and passes it, with the requested
 * page and size, to PageBean.pageAll, so this fragment makes no network call. The fragment asks
 * for EventBus registration and calls refresh on every SubjectStatusChangeEvent.
 */
package com.cylatix.wuyiti.subject.v1.ui.subject.preson.todo

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.event.subject.SubjectStatusChangeEvent
import com.cylatix.wuyiti.common.jump.PageSubjectJumperV1
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.subject.v1.adapter.PersonTodoInfoAdapter

import core.colin.basic.utils.listener.SimpleDataCallback

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonTodoListFragmentV1 : ListFragment<CollectRecordBean>(), OnItemClickListener {

    companion object {

        /**
         * A null list is stored as it is, and loadPageListData later passes that null to
         * PageBean.pageAll.
         */
        fun create(list: ArrayList<CollectRecordBean>?): PersonTodoListFragmentV1 {
            val fragment = PersonTodoListFragmentV1()

            val args = Bundle()
            args.putParcelableArrayList("key_extra", list)
            fragment.arguments = args
            return fragment
        }
    }

    override fun loadPageListData(requestCurrPage: Int, pageSize: Int, callback: SimpleDataCallback<PageBean<CollectRecordBean>>) {
        val list: ArrayList<CollectRecordBean>? = arguments?.getParcelableArrayList<CollectRecordBean>("key_extra")
        // The callback receives its result synchronously, before this method returns, with
        // whatever slice pageAll takes for the requested page.
        callback.onSuccess(PageBean.pageAll<CollectRecordBean>(requestCurrPage, pageSize, list))
    }

    override fun initContentView(rootView: ViewGroup) {
    }

    override fun initListAdapter(): BaseQuickAdapter<CollectRecordBean, BaseViewHolder> {
        val adapter = PersonTodoInfoAdapter()
        adapter.setOnItemClickListener(this)
        return adapter
    }

    /**
     * The cast allows a null item, and then the id, subject type and audit status are all passed
     * as null.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //跳转到个人档案详情
        val item = adapter.getItem(position) as CollectRecordBean?
        PageSubjectJumperV1.personSubjectDetail(requireContext(), item?.id, item?.subjectType, item?.auditStatus)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * 主体状态变更时刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onArchiveStatusChangeEvent(event: SubjectStatusChangeEvent?) {
        // Runs on the main thread, as the annotation requests. The event's content is never read,
        // so a null event still triggers the refresh.
        refresh()
    }
}
