/*
 * Shows the user's course points record as a paged list, with the ListFragment base calling
 * loadPageListData for each page. Login state is checked both when loading and when building the
 * empty view. Logged-out users get an empty page with no request, plus a login prompt. Logged-in
 * users with no records are asked to create a profile instead. A login event rebuilds the empty
 * view and refreshes the list.
 */
package com.cylatix.wuyiti.apps.ui.course

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.adapter.course.CourseRecordAdapter
import com.cylatix.wuyiti.apps.bean.course.CourseRecordBean
import com.cylatix.wuyiti.apps.databinding.LayoutCourseRecordEmptyBinding
import com.cylatix.wuyiti.apps.network.CourseApi
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.event.user.UserLoginEvent
import com.cylatix.wuyiti.common.jump.PageSubjectJumper
import com.cylatix.wuyiti.common.jump.PageUserJumper
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import core.colin.basic.utils.listener.SimpleDataCallback
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CourseRecordListFragment : ListFragment<CourseRecordBean>() {
    companion object {
        fun create() = CourseRecordListFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * No header is added; the list fills the layout.
     */
    override fun initContentView(rootView: ViewGroup) {
    }

    override fun initListAdapter(): BaseQuickAdapter<CourseRecordBean, BaseViewHolder> = CourseRecordAdapter()

    override fun loadPageListData(requestCurrPage: Int, pageSize: Int, callback: SimpleDataCallback<PageBean<CourseRecordBean>>) {
        val isLoin = ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()
        if (!isLoin) {
            // Reports an empty page for the requested page and size through the success path, so
            // the list shows the empty view instead of an error.
            callback.onSuccess(PageBean.pageAll(requestCurrPage, pageSize, emptyList()))
        } else {
            ConcatHttp.execute(CourseApi.queryMyCoursePointsRecord(requestCurrPage, pageSize), object : RespCallback<PageBean<CourseRecordBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: PageBean<CourseRecordBean>?) {
                    callback.onSuccess(data)
                }

                override fun onFailure(errorMsg: String?) {
                    callback.onFailure(errorMsg)
                }
            })
        }
    }

    /**
     * Built fresh on each call, so its text and button target match the login state at that
     * moment. Logged out, the button opens the login page; logged in, it opens the user's subject
     * page.
     */
    override fun getEmptyView(): View {
        val emptyBinding = LayoutCourseRecordEmptyBinding.inflate(layoutInflater)
        val isLoin = ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()
        if (!isLoin) {
            emptyBinding.tvTips.text = "登录后查看积分获取记录"
            emptyBinding.btnCreate.text = "登录"
            emptyBinding.btnCreate.setOnClickListener { PageUserJumper.personLogin(requireContext()) }
        } else {
            emptyBinding.tvTips.text = "仅完成农户基础档案采集的用户\n可获取学习积分"
            emptyBinding.btnCreate.text = "去创建档案"
            emptyBinding.btnCreate.setOnClickListener { PageSubjectJumper.personMySubject(requireContext()) }
        }
        return emptyBinding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: UserLoginEvent) {
        // The empty view set earlier reflects the old login state, so it is replaced before the
        // reload. If mAdapter is null, only the refresh runs.
        mAdapter?.setEmptyView(getEmptyView())
        autoRefresh()
    }

    /**
     * Opts in to event bus registration, which onUserEvent relies on to receive UserLoginEvent on
     * the main thread.
     */
    override fun isRegisterEventBus(): Boolean = true
}
