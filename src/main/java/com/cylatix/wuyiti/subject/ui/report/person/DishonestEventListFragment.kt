/*
 * Shows the dishonest-event records for one subject as a list inside a ListFragment. The subject
 * id comes from the "subjectId" argument set by create, or from setSubjectId. loadPageListData
 * reads the id on every load, so a caller can change it and then trigger a reload. Each load
 * fetches the whole list in one request and wraps it with PageBean.pageAll. A blank id gives an
 * empty page without a network call.
 */
package com.cylatix.wuyiti.subject.ui.report.person

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.bean.report.DishonestEventBean
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.dishonest.DishonestEventAdapter
import com.cylatix.wuyiti.subject.network.SubjectApi

import core.colin.basic.utils.listener.SimpleDataCallback

import io.reactivex.disposables.Disposable

class DishonestEventListFragment : ListFragment<DishonestEventBean>() {
    private var subjectId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument is used only when the id is still blank, so an id passed to setSubjectId
        // before onCreate is kept and not overwritten.
        if (StringUtils.isTrimEmpty(subjectId)) {
            subjectId = arguments?.getString("subjectId")
        }
    }

    override fun loadPageListData(
        requestCurrPage: Int, pageSize: Int,
        callback: SimpleDataCallback<PageBean<DishonestEventBean>>
    ) {
        // A null or blank id, as with create(null), ends the load at once by passing null data to
        // pageAll instead of sending a request with no subject.
        if (StringUtils.isTrimEmpty(subjectId)) {
            callback.onSuccess(PageBean.pageAll(requestCurrPage, pageSize, null))
            return
        }
        // The request takes only the subject id; requestCurrPage and pageSize are used only by
        // pageAll, together with the full response list.
        ConcatHttp.execute(
            SubjectApi.queryDishonestEventListForReport(subjectId),
            object : RespCallback<List<DishonestEventBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: List<DishonestEventBean>?) {
                    callback.onSuccess(
                        PageBean.pageAll(requestCurrPage, pageSize, data)
                    )
                }

                override fun onFailure(msg: String?) {
                    // The failure message is forwarded unchanged, and it may be null.
                    callback.onFailure(msg)
                }
            })
    }

    override fun getEmptyView(): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.state_empty_card, null)
    }

    override fun initContentView(rootView: ViewGroup) {
    }

    override fun initListAdapter(): BaseQuickAdapter<DishonestEventBean, BaseViewHolder> {
        return DishonestEventAdapter()
    }

    /**
     * This only stores the id, so the caller must start a reload, as ReportTabFragment does with
     * autoRefresh, for the list to change.
     */
    fun setSubjectId(subjectId: String?) {
        this.subjectId = subjectId
    }

    companion object {
        /**
         * The id is stored under "subjectId", the same key onCreate reads back.
         */
        fun create(subjectId: String?): DishonestEventListFragment {
            val details = DishonestEventListFragment()
            val argument = Bundle()
            argument.putString("subjectId", subjectId)
            details.arguments = argument
            return details
        }
    }
}
