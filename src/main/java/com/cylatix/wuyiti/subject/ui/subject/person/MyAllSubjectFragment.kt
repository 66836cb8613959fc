/*
 * Shows every subject group of the current person as one list, on top of ListFragment's paging
 * flow. loadPageListData fetches all groups in a single request and wraps them as one page, so the
 * page number and size only pass through. initListAdapter wires MySubjectAdapter's three callbacks
 * to PageSubjectJumper navigation and pads the list with blank header and footer views. EventBus
 * registration is turned on, so a SubjectCollectEditEvent reloads the list on the main thread.
 */
package com.cylatix.wuyiti.subject.ui.subject.person

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapBean
import com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapGroupBean
import com.cylatix.wuyiti.common.databinding.StateEmptyCardBinding
import com.cylatix.wuyiti.common.event.subject.SubjectCollectEditEvent
import com.cylatix.wuyiti.common.jump.PageSubjectJumper
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.subject.person.MySubjectAdapter
import com.cylatix.wuyiti.subject.network.SubjectApi
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleDataCallback
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的档案——所有档案列表
 */
class MyAllSubjectFragment : ListFragment<CreditSubjectWrapGroupBean>() {

    /**
     * Shown when no groups come back: a card-style empty state whose text is the
     * empty_my_subject_tips string, formatted with one argument.
     */
    override fun getEmptyView(): View? {
        return StateEmptyCardBinding.inflate(layoutInflater)
                                    .apply {
                                        tvEmpty.text = ResUtils.getString(R.string.empty_my_subject_tips, "")
                                    }
                                    .root
    }

    override fun initContentView(rootView: ViewGroup) {

    }


    override fun isRegisterEventBus(): Boolean {
        return true
    }
    
    companion object {

        /**
         * Takes no parameters, so the fragment gets an empty Bundle and every instance loads the
         * same data.
         */
        fun create(): MyAllSubjectFragment {
            val fragment = MyAllSubjectFragment()
            val args = Bundle()

            fragment.arguments = args
            return fragment
        }

    }


    /**
     * The group endpoint is not paged. Every call therefore reports the whole result as the
     * requested page through PageBean.pageAll. The subscription goes to addDisposable so that it
     * is tracked with the fragment's other disposables.
     */
    override fun loadPageListData(requestCurrPage: Int,
                                  pageSize: Int,
                                  callback: SimpleDataCallback<PageBean<CreditSubjectWrapGroupBean>>) {
        ConcatHttp.execute(SubjectApi.personAllSubjectGroup(), object :
            RespCallback<List<CreditSubjectWrapGroupBean>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            // A null list is passed to pageAll unchanged, with no default applied here.
            override fun onDataSuccess(t: List<CreditSubjectWrapGroupBean>?) {
                callback.onSuccess(PageBean.pageAll(requestCurrPage, pageSize, t));
            }

            override fun onFailure(errorMsg: String?) {
                callback.onFailure(errorMsg)
            }

        })
    }


    /**
     * The create-subject and empty-group callbacks forward only the subject type. An item click
     * opens the detail page only for a non-null bean, and passes originalSubject's subjectId,
     * which can itself be null.
     */
    override fun initListAdapter(): BaseQuickAdapter<CreditSubjectWrapGroupBean, BaseViewHolder> {
        val adapter: MySubjectAdapter = MySubjectAdapter().apply {
            this.mySubjectAdapterListener = object : MySubjectAdapter.MySubjectAdapterListener {

                override fun onCreateSubject(adapter: MySubjectAdapter, subjectType: String?) {
                    PageSubjectJumper.personCreateSubject(activity, subjectType)
                }

                override fun onItemSubjectOnClick(adapter: MySubjectAdapter, bean: CreditSubjectWrapBean?) {
                    bean?.let {
                        PageSubjectJumper.subjectDetail(activity, bean.originalSubject?.subjectId)
                    }
                }

                override fun onEmptySubjectOnClick(adapter: MySubjectAdapter, subjectType: String?) {
                    PageSubjectJumper.personMyCollect(activity, subjectType)
                }
            }
        }

        // Full-width blank views add spacing to the list: a 20dp header at the top and a 50dp
        // footer at the bottom.
        adapter.apply {
            // 增加顶部与底部缩进
            val headerView: View = View(this@MyAllSubjectFragment.context)
            headerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(20f))
            setHeaderView(headerView)

            val footerView: View = View(this@MyAllSubjectFragment.context)
            footerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(50f))
            setFooterView(footerView)
        }

        return adapter
    }


    /**
     * Groups arrive in one request, so any collect edit reloads the whole list rather than
     * patching single items.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubjectCollectEditEvent(event: SubjectCollectEditEvent) {
        refresh()
    }


}
