/*
 * A toolbar activity titled "appeal record" whose content is a single fragment slot. initView
 * fills that slot with AppealRecordFragment. The fragment loads the user's appeals through UserApi
 * and wraps the result as a page for ListFragment. Tapping a row opens the appeal's detail screen.
 * An AppealApplyEvent posted on EventBus reloads the list on the main thread.
 */
package com.cylatix.wuyiti.user.ui.appeal

import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.event.appeal.AppealApplyEvent
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.user.R
import com.cylatix.wuyiti.user.adatper.appeal.AppealRecordAdapter
import com.cylatix.wuyiti.user.bean.appeal.AppealBean
import com.cylatix.wuyiti.user.network.UserApi
import core.colin.basic.utils.listener.SimpleDataCallback
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.databinding.BasicUiActivitySingleFragBinding

/**
 * 申诉记录: hosts AppealRecordFragment in the single-fragment layout.
 */
@Route(path = RouterActivityPath.User.PERSON_APPEAL_RECORD)
class PersonAppealRecordActivity : ToolbarActivity<BasicUiActivitySingleFragBinding, IBasePresenter<*>>() {

    override fun getPageName(): String = "申诉记录页"

    override fun getContentViewBinding(): BasicUiActivitySingleFragBinding {
        return BasicUiActivitySingleFragBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        setTitle(R.string.appeal_record)
        // replace puts a new fragment into the single-fragment container, swapping out anything
        // already there.
        supportFragmentManager.beginTransaction().replace(tBinding.basicCoreFlFragment.id, AppealRecordFragment()).commit()
    }

    /**
     * The page has no presenter. All loading happens in the fragment.
     */
    override fun initPresenter(): IBasePresenter<*>? = null

    /**
     * The user's appeals; the server returns them all at once, so they are shown as one page.
     */
    class AppealRecordFragment : ListFragment<AppealBean>() {

        /**
         * Left empty because the base list layout needs no extra content views.
         */
        override fun initContentView(rootView: ViewGroup) {
        }

        override fun loadPageListData(requestCurrPage: Int, pageSize: Int, callback: SimpleDataCallback<PageBean<AppealBean>>) {
            // requestCurrPage and pageSize are not sent to the server. The single request returns
            // the whole list.
            ConcatHttp.execute(UserApi.querySubjectObjectionAppealList(), object : RespCallback<MutableList<AppealBean>>() {
                override fun onSubscribe(d: Disposable) {
                    // Registers the subscription with the fragment, so the fragment can dispose it
                    // with its other requests.
                    addDisposable(d)
                }

                override fun onDataSuccess(data: MutableList<AppealBean>?) {
                    // The possibly null list is handed to pageAll together with the requested page
                    // number and size, which builds the page ListFragment expects.
                    callback.onSuccess(PageBean.pageAll(requestCurrPage, pageSize, data))
                }

                override fun onFailure(errorMsg: String?) {
                    // The error message is passed to the list callback for the base fragment to
                    // handle.
                    callback.onFailure(errorMsg)
                }
            })
        }

        override fun initListAdapter(): BaseQuickAdapter<AppealBean, BaseViewHolder> {
            return AppealRecordAdapter().apply {
                // The row's AppealBean id identifies which appeal the detail screen shows.
                setOnItemClickListener { _, _, position -> AppealDetailActivity.start(requireContext(), getItem(position).id) }
            }
        }

        // A withdrawn or newly submitted appeal reloads the list.
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onAppealApplyEvent(event: AppealApplyEvent?) {
            refresh()
        }

        /**
         * Must return true, or the base class never registers the fragment and onAppealApplyEvent
         * never fires.
         */
        override fun isRegisterEventBus(): Boolean {
            return true
        }
    }
}
