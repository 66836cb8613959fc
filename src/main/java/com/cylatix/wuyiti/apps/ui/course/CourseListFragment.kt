/*
 * Shows a paged list of training courses under a header with the user's points, a link to the
 * points record screen, a category picker and a points-only toggle. The ListFragment base requests
 * pages through loadPageListData, which reads the filter state (selectedCategory, pointsFlag).
 * Header clicks change that state and then call autoRefresh so the list reloads with the new
 * filter. Categories and points are fetched again each time the fragment becomes visible. Every
 * request's Disposable goes to addDisposable.
 */
package com.cylatix.wuyiti.apps.ui.course

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.course.CourseAdapter
import com.cylatix.wuyiti.apps.bean.course.CourseBean
import com.cylatix.wuyiti.apps.bean.course.CourseCategoryBean
import com.cylatix.wuyiti.apps.databinding.LayoutCourseHeaderBinding
import com.cylatix.wuyiti.apps.network.CourseApi
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.services.IPersonLoginService
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import core.colin.basic.utils.listener.SimpleDataCallback
import io.reactivex.disposables.Disposable
import androidx.core.content.ContextCompat
import org.weldera.common.utils.TimeWidgetUtils

class CourseListFragment : ListFragment<CourseBean>(), View.OnClickListener, OnItemChildClickListener {
    companion object {
        fun create() = CourseListFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Created in initContentView; the network callbacks and click handlers reach it through safe
     * calls.
     */
    private var headerBinding: LayoutCourseHeaderBinding? = null

    /**
     * Toggled by btnOnlyPoint and sent with every page query.
     */
    private var pointsFlag: Boolean = false
    /**
     * Null until the user picks an entry from the category pop-up.
     */
    private var selectedCategory: CourseCategoryBean? = null
    /**
     * Null until queryCategoryList succeeds; it is handed unchanged to the category pop-up.
     */
    private var categoryList: List<CourseCategoryBean>? = null

    override fun initContentView(rootView: ViewGroup) {
        headerBinding = LayoutCourseHeaderBinding.inflate(layoutInflater)
        // Index 0 places the header above any view rootView already holds.
        rootView.addView(headerBinding!!.root, 0)

        headerBinding!!.tvRecord.setOnClickListener(this)
        headerBinding!!.btnSelectCate.setOnClickListener(this)
        headerBinding!!.btnOnlyPoint.setOnClickListener(this)

    }

    override fun onVisible(isFirstVisible: Boolean) {
        super.onVisible(isFirstVisible)

        // Runs on every visibility change, not only the first, so the points label follows login
        // changes made on other screens.
        queryCategoryList()
        queryMyPoints()
    }

    private fun queryCategoryList() {
        ConcatHttp.execute(CourseApi.queryCourseCategoryList(), object : RespCallback<List<CourseCategoryBean>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: List<CourseCategoryBean>?) {
                categoryList = data
            }
        })
    }

    private fun queryMyPoints() {
        val isLoin = ARouter.getInstance().navigation(IPersonLoginService::class.java).isLogined()
        // Logged-out users see "--" and no points request is sent.
        if (!isLoin) {
            headerBinding?.tvMyPoint?.text = "--"
            return
        }

        ConcatHttp.execute(CourseApi.queryMyTrainingCoursePoints(), object : RespCallback<Int?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: Int?) {
                headerBinding?.tvMyPoint?.text = data.toString()
            }
        })
    }

    override fun loadPageListData(requestCurrPage: Int, pageSize: Int, callback: SimpleDataCallback<PageBean<CourseBean>>) {
        // No selection gives a null id, and null != "0", so couId is null. A category with id "0"
        // also gives null. Any other id, such as "12", filters by "12".
        val couId = if (selectedCategory?.id != "0") selectedCategory?.id else null
        ConcatHttp.execute(
                CourseApi.queryAppTrainingCoursePage(couId, pointsFlag, requestCurrPage, pageSize),
                object : RespCallback<PageBean<CourseBean>>() {

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onDataSuccess(data: PageBean<CourseBean>?) {
                        // Failures are forwarded as well, so the base class can finish its loading
                        // state either way.
                        callback.onSuccess(data)
                    }

                    override fun onFailure(errorMsg: String?) {
                        callback.onFailure(errorMsg)
                    }
                }
        )
    }

    override fun initListAdapter(): BaseQuickAdapter<CourseBean, BaseViewHolder> {
        return CourseAdapter().also {
            // Only btn_learn is registered, so it is the only child view whose clicks reach
            // onItemChildClick.
            it.addChildClickViewIds(R.id.btn_learn)
            it.setOnItemChildClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            headerBinding?.tvRecord?.id -> {
                CourseRecordActivity.start(requireContext())
            }
            headerBinding?.btnSelectCate?.id -> {
                // If the selection is null, the button label falls back to the default category
                // text. Then autoRefresh reloads the list from the first page with the new couId.
                TimeWidgetUtils.showListPopWindow(context, v, categoryList) { selected, index ->
                    this.selectedCategory = selected
                    headerBinding?.btnSelectCate?.text = this.selectedCategory?.categoryName ?: "课程分类"
                    autoRefresh()
                }
            }
            headerBinding?.btnOnlyPoint?.id -> {
                // The text colour marks the toggle state: colorPrimaryLight when on,
                // text_surface_light when off.
                pointsFlag = !pointsFlag
                headerBinding?.btnOnlyPoint?.setTextColor(if (pointsFlag) ContextCompat.getColor(requireContext(), R.color.colorPrimaryLight) else ContextCompat.getColor(requireContext(), R.color.text_surface_light))
                autoRefresh()
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast relies on the adapter from initListAdapter holding CourseBean items.
        val item = adapter.getItem(position) as CourseBean
        when (view.id) {
            R.id.btn_learn -> {
                CourseDetailActivity.start(requireContext(), item.id)
            }
        }
    }
}
