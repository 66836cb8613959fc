/*
 * Displays a page-by-page list of green evaluations filtered by a status given at creation, with a
 * header row showing the server's total count. create stores the status in the arguments, and
 * onCreate turns it into a fresh GreenEvaluateFilterParam. loadPageListData sends that param with
 * each page request and updates the header from the returned total. filterQuery swaps in a new
 * param and triggers a refresh, so later pages use it. Tapping a row shows a tips dialog or opens
 * the result screen, depending on the row's status.
 */
package com.cylatix.wuyiti.subject.ui.evaluation.green

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.evaluation.GreenEvaluateAdapter
import com.cylatix.wuyiti.subject.bean.evaluate.GreenEvaluateBean
import com.cylatix.wuyiti.subject.bean.evaluate.GreenEvaluateFilterParam
import com.cylatix.wuyiti.subject.dialog.GreenEvaluateTipsDialog
import com.cylatix.wuyiti.subject.enums.GreenEvaluateQuery
import com.cylatix.wuyiti.subject.enums.GreenEvaluateStatus
import com.cylatix.wuyiti.subject.network.SubjectApi

import core.colin.basic.utils.listener.SimpleDataCallback

import io.reactivex.disposables.Disposable

class GreenEvaluateListFragment : ListFragment<GreenEvaluateBean>(), OnItemClickListener {
    /**
     * Null until initContentView runs. The success handler uses ?. and skips the header update in
     * that case.
     */
    private var headerView: TextView?= null
    /**
     * Set in onCreate and replaced by filterQuery, so reading it before onCreate throws
     * UninitializedPropertyAccessException. The host activity passes this same object to the
     * filter dialog.
     */
    lateinit var filterParam: GreenEvaluateFilterParam

    companion object {
        fun create(status : String?): GreenEvaluateListFragment {
            val fragment = GreenEvaluateListFragment()
            val bundle = Bundle()
            // A null status is stored as-is and reads back as null in onCreate.
            bundle.putString("status", status)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each onCreate starts from a fresh param built only from the status argument.
        filterParam = GreenEvaluateFilterParam()
        val status = arguments?.getString("status")
        // The "all" tab queries without a status filter
        filterParam.queryStatus = if (status == GreenEvaluateQuery.all.status) null else status
    }

    override fun initContentView(rootView: ViewGroup) {
        // Inserted at index 0 of the root so it sits before the list views. It shows a total of 0
        // until the first page arrives.
        headerView = TextView(requireContext()).also {
            it.setBackgroundColor(Color.parseColor("#F3F3F3"))
            it.text = getString(R.string.text_header_total, 0)
            it.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_surface_light_plus))
            it.setPadding(SizeUtils.dp2px(20F), SizeUtils.dp2px(10F), SizeUtils.dp2px(20F), SizeUtils.dp2px(10F))

            rootView.addView(it, 0)
        }
    }

    /**
     * Replaces the whole param, queryStatus included. autoRefresh then reloads the list so the
     * following requests use the new filter.
     */
    fun filterQuery(param : GreenEvaluateFilterParam) {
        filterParam = param
        autoRefresh()
    }

    override fun initListAdapter(): BaseQuickAdapter<GreenEvaluateBean, BaseViewHolder> {
        return GreenEvaluateAdapter().also {
            it.setOnItemClickListener(this)
        }
    }

    override fun loadPageListData(
        requestCurrPage: Int,
        pageSize: Int,
        callback: SimpleDataCallback<PageBean<GreenEvaluateBean>>
    ) {
        // filterParam is read at request time, so after filterQuery every following page uses the
        // new filter.
        ConcatHttp.execute(
            SubjectApi.greenEvaluateList(filterParam, requestCurrPage, pageSize),
            object : RespCallback<PageBean<GreenEvaluateBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(pageBean: PageBean<GreenEvaluateBean>?) {
                    callback.onSuccess(pageBean)

                    // Each successful page rewrites the header with the server total. A null page
                    // or null total shows 0; a total of 37 fills the string with 37.
                    headerView?.text = getString(R.string.text_header_total, pageBean?.total ?: 0)
                }

                override fun onFailure(errorMsg: String?) {
                    callback.onFailure(errorMsg)
                }
            }
        )
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as GreenEvaluateBean
        // Rows in the remain status open the tips dialog and rated rows open the result screen.
        // Any other status does nothing.
        if(bean.status == GreenEvaluateStatus.remain.status) {
            GreenEvaluateTipsDialog.with(requireContext()).callBack {

            }.show()
        }else if(bean.status == GreenEvaluateStatus.rated.status) {
            // Passes the row id, which the result screen reads back from its id extra.
            GreenEvaluateResultActivity.start(requireContext(), bean.id)
        }
    }
}
