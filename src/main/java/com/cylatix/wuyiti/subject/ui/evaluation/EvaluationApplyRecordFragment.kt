/*
 * Shows the current user's evaluation applications as a paged list and lets the user apply again
 * from a row's retry view. loadPageListData fetches each requested page through ConcatHttp and
 * passes the page or the error message to the given callback. initListAdapter connects the
 * adapter's tv_retry child view to onItemChildClick, which opens the evaluation apply page for
 * that row's subject.
 */
package com.cylatix.wuyiti.subject.ui.evaluation

import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.bean.report.EvaluationApplyRecordBean
import com.cylatix.wuyiti.common.jump.PageSubjectJumper
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.report.EvaluationApplyRecordAdapter
import com.cylatix.wuyiti.subject.network.SubjectApi

import core.colin.basic.utils.listener.SimpleDataCallback

import io.reactivex.disposables.Disposable

class EvaluationApplyRecordFragment : ListFragment<EvaluationApplyRecordBean>(),
                                      OnItemChildClickListener {
    override fun initContentView(rootView: ViewGroup) {

    }

    override fun loadPageListData(
        requestCurrPage: Int,
        pageSize: Int,
        callback: SimpleDataCallback<PageBean<EvaluationApplyRecordBean>>
    ) {
        // Requests page requestCurrPage of size pageSize. A null page on success is passed on
        // unchanged, and a failure forwards only the error message.
        ConcatHttp.execute(
            SubjectApi.queryMypEvaluationApplyPage(pageNo = requestCurrPage, pageSize = pageSize),
            object : RespCallback<PageBean<EvaluationApplyRecordBean>>() {
                override fun onSubscribe(d: Disposable) {
                    // Registers the subscription with the fragment through addDisposable.
                    addDisposable(d)
                }

                override fun onDataSuccess(pageBean: PageBean<EvaluationApplyRecordBean>?) {
                    callback.onSuccess(pageBean)
                }

                override fun onFailure(errorMsg: String?) {
                    callback.onFailure(errorMsg)
                }
            }
        )
    }

    override fun initListAdapter(): BaseQuickAdapter<EvaluationApplyRecordBean, BaseViewHolder> {
        return EvaluationApplyRecordAdapter().also {
            // Registering tv_retry is what makes clicks on that view reach onItemChildClick.
            it.addChildClickViewIds(R.id.tv_retry)
            it.setOnItemChildClickListener(this)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because this fragment's adapter is typed to EvaluationApplyRecordBean.
        // Clicks on child ids other than tv_retry fall through and do nothing.
        val bean = adapter.getItem(position) as EvaluationApplyRecordBean
        if (view.id == R.id.tv_retry) {
            // Opens the apply page with the row's subject id and subject type, using the hosting
            // activity as context.
            PageSubjectJumper.personEvaluationApply(
                activity,
                bean.subjectId,
                bean.subjectType
            )
        }
    }

    companion object {
        /**
         * The fragment needs no arguments bundle, so a plain instance is enough.
         */
        fun create(): EvaluationApplyRecordFragment {
            return EvaluationApplyRecordFragment()
        }
    }
}
