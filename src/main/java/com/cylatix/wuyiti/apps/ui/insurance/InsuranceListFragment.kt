/*
 * Shows insurance products as a list and, on tap, leads the user toward an application.
 * loadPageListData fetches the whole product list in one request and wraps it as a page.
 * onItemClick requires login and then real-name verification before queryApplyReport fetches the
 * user's declarations for the "farmer" and "new_agriculture" subject types. Zero, one or several
 * declarations lead to a prompt dialog, a direct start of InsuranceApplyActivity, or a
 * SubjectSelectDialog. Each request's Disposable is passed to addDisposable.
 */
package com.cylatix.wuyiti.apps.ui.insurance

import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.insurance.InsuranceItemAdapter
import com.cylatix.wuyiti.apps.bean.insurance.InsuranceInfoBean
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyItemBean
import com.cylatix.wuyiti.common.jump.PageSubjectJumper
import com.cylatix.wuyiti.common.jump.PageUserJumper
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.dialog.SubjectSelectDialog
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp

import core.colin.basic.utils.listener.SimpleDataCallback

import io.reactivex.disposables.Disposable

import org.weldera.common.dialog.TipNewDialog

/**
 * 保险列表界面
 */
class InsuranceListFragment : ListFragment<InsuranceInfoBean>(),
    OnItemClickListener {

    companion object {
        fun create(): InsuranceListFragment {
            return InsuranceListFragment()
        }
    }

    /**
     * The API call takes no paging arguments, so requestCurrPage and pageSize are only handed to
     * PageBean.pageAll together with the full result list.
     */
    override fun loadPageListData(
        requestCurrPage: Int,
        pageSize: Int,
        callback: SimpleDataCallback<PageBean<InsuranceInfoBean>>
    ) {
        ConcatHttp.execute(
            AppsModuleApi.queryInsIndustryTypeRate(),
            object : RespCallback<List<InsuranceInfoBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(bean: List<InsuranceInfoBean>?) {
                    callback.onSuccess(PageBean.pageAll(requestCurrPage, pageSize, bean))
                }

                override fun onFailure(errorMsg: String?) {
                    callback.onFailure(errorMsg)
                }
            })
    }

    override fun initContentView(rootView: ViewGroup) {

    }

    /**
     * Adds a full-width blank footer 20dp tall below the items and registers this fragment as the
     * item click listener.
     */
    override fun initListAdapter(): BaseQuickAdapter<InsuranceInfoBean, BaseViewHolder> {
        val bean = InsuranceItemAdapter()
        //添加footView
        val footView = View(context)
        footView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            SizeUtils.dp2px(20f)
        )
        bean.setFooterView(footView)
        bean.setOnItemClickListener(this)
        return bean
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var data: InsuranceInfoBean = adapter.getItem(position) as InsuranceInfoBean
        //用户需登录并实名认证
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()) {
            PageUserJumper.personLogin(context)
            return
        }
        if (!ARouter.getInstance().navigation(IPersonLoginService::class.java)
                .isRealVerified()
        ) {
            PageUserJumper.personRealAuth(context)
            return
        }
        this.queryApplyReport(data)
    }

    /**
     * 申报列表查询
     */
    private fun queryApplyReport(data: InsuranceInfoBean) {
        // The loading dialog opened here is dismissed in both onDataSuccess and onFailure.
        showLoadingDialog()
        ConcatHttp.execute(
            AppsModuleApi.queryApplyReport(subjectTypes = mutableListOf("farmer", "new_agriculture")),
            object : RespCallback<List<SubjectReportApplyItemBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(list: List<SubjectReportApplyItemBean>?) {
                    dismissLoadingDialog()
                    // For a null or empty list, a tip dialog offers to open the user's subject
                    // page. Only the yes button gets a handler here.
                    if (CollectionUtils.isEmpty(list)) {
                        TipNewDialog.with(activity)
                            .noText(R.string.btn_not_process)
                            .yesText(R.string.btn_view_my_subject)
                            .message(R.string.subject_empty_valid_tips)
                            .onYes { v ->
                                PageSubjectJumper.personMySubject(
                                    context
                                )
                            }
                            .show()
                    } else if (CollectionUtils.size(list) == 1) {
                        // With exactly one declaration, the chooser is skipped. The list is
                        // non-null here because CollectionUtils.isEmpty treats null as empty, and
                        // the branch above catches that case.
                        InsuranceApplyActivity.start(requireContext(), data, list!!.get(0))
                    } else {
                        // With two or more declarations, the item the user picks is passed to
                        // InsuranceApplyActivity together with the tapped product, and the lambda
                        // returns true.
                        SubjectSelectDialog.show(requireActivity(), dataList = list!!) {dlg, item, position ->
                            InsuranceApplyActivity.start(requireContext(), data, item)
                            true
                        }
                    }
                }

                // On failure, the error message is shown in a dialog with a single yes button.
                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    TipNewDialog.with(activity)
                        .singleYesBtn()
                        .message(errorMsg)
                        .show()
                }
            })
    }
}
