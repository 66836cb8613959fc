/*
 * Shows a paged list of property transaction entries, either all entries or only the user's own,
 * chosen by an isMine flag kept in the fragment arguments. The flag is copied into the filter
 * param when the fragment is created, and the title, filter button, empty view and list adapter
 * all branch on it. Each page load sends the current param to the API and passes the result to the
 * base list's callback. The filter dialog replaces the param and refreshes the list. Deleting an
 * item posts an edit event, which every registered instance answers with a refresh.
 */
package com.cylatix.wuyiti.apps.ui.propertytrans

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.propertytrans.PropertyTransAdapter
import com.cylatix.wuyiti.apps.bean.trade.PropertyTransBean
import com.cylatix.wuyiti.apps.databinding.StateEmptyPropertyTransBinding
import com.cylatix.wuyiti.apps.dialog.TransFilterDialog
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.apps.params.PropertyTransFilterParam
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.event.propertytrans.PropertyTransEditEvent
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.common.view.CommonActionBar
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp

import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleDataCallback

import io.reactivex.disposables.Disposable

import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PropertyTransListFragment : ListFragment<PropertyTransBean>(), OnItemChildClickListener {

    companion object {

        /**
         * Factory that packs isMine into the arguments bundle for onCreate to read back; for
         * example, create(true) gives the user's own list.
         */
        fun create(isMine: Boolean): PropertyTransListFragment {
            val f = PropertyTransListFragment()
            val bundle = Bundle()
            bundle.putBoolean("isMine", isMine)
            f.arguments = bundle
            return f
        }

    }

    /**
     * Filter state sent with every page request; the filter dialog replaces it as a whole.
     */
    private var param: PropertyTransFilterParam = PropertyTransFilterParam()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle falls back to the public list.
        param.isMine = arguments?.getBoolean("isMine") ?: false
    }

    override fun initContentView(rootView: ViewGroup) {
        val actionBar = CommonActionBar(requireContext())
        rootView.addView(actionBar, 0)
        actionBar.setStyleMode(CommonActionBar.StyleMode.Light)
        actionBar.showBackView(true)
        // The user's own list takes the tab name as its title, and the filter menu appears only on
        // the public list.
        actionBar.setTitle(ResUtils.getString(if (param.isMine) R.string.tab_pro_trans_mine else R.string.property_trans))
        actionBar.setMenuRightIcon(R.drawable.basic_ui_ic_filter)
        actionBar.showMenuButton(!param.isMine)
        actionBar.setDefaultDivider()
        actionBar.setOnViewClickListener(object : CommonActionBar.OnActionBarClickListener {
            override fun onNavigationClick(view: View) {
                finish()
            }

            override fun onMenuClick(view: View) {
                TransFilterDialog.with(requireActivity())
                        .value(param)
                        .setOnFilterListener(object : TransFilterDialog.OnFilterListener {
                            override fun onFilter(filterParam: PropertyTransFilterParam) {
                                // The dialog's result replaces the old param, and the list then
                                // reloads with the new filter.
                                param = filterParam
                                autoRefresh()
                            }

                        })
                        .show()
            }
        })

    }

    override fun getEmptyView(): View? {
        // Only the user's own list gets a custom empty view, whose button opens the create page;
        // the public list keeps the base default.
        return if (param.isMine) {
            val emptyBinding = StateEmptyPropertyTransBinding.inflate(layoutInflater)
            emptyBinding.btnApply.setOnClickListener { PropertyTransCreateActivity.start(requireContext()) }
            emptyBinding.root
        } else super.getEmptyView()
    }

    override fun loadPageListData(requestCurrPage: Int, pageSize: Int, callback: SimpleDataCallback<PageBean<PropertyTransBean>>) {
        // requestCurrPage and pageSize come from the base list, and the query reads param at call
        // time, so a filter change takes effect on the next load.
        val call = AppsModuleApi.queryPropertyTransList(param, requestCurrPage, pageSize)
        ConcatHttp.execute(call, object : RespCallback<PageBean<PropertyTransBean>?>() {
            override fun onSubscribe(d: Disposable) {
                // Each request's subscription goes to addDisposable, the same way as in delete.
                addDisposable(d)
            }

            override fun onDataSuccess(data: PageBean<PropertyTransBean>?) {
                // The data may be null and is passed on unchanged.
                callback.onSuccess(data)
            }

            override fun onFailure(errorMsg: String?) {
                callback.onFailure(errorMsg)
            }
        })
    }

    override fun initListAdapter(): BaseQuickAdapter<PropertyTransBean, BaseViewHolder> {
        val adapter = PropertyTransAdapter(param.isMine)
        // Only the delete and edit buttons inside a row raise child clicks, and onItemChildClick
        // handles both.
        adapter.addChildClickViewIds(R.id.btn_delete, R.id.btn_edit)
        adapter.setOnItemChildClickListener(this)
        return adapter
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because the adapter is the PropertyTransBean adapter built in
        // initListAdapter.
        val obj = adapter.getItem(position) as PropertyTransBean
        if (view.id == R.id.btn_delete) {
            // No delete request is sent until the user confirms in this dialog.
            TipNewDialog.with(activity)
                    .message(R.string.tips_delete_please)
                    .onYes { delete(obj.id) }
                    .show()
        } else if (view.id == R.id.btn_edit) {
            // Opens the create page filled with the chosen entry for editing.
            PropertyTransCreateActivity.start(requireContext(), obj)
        }
    }

    private fun delete(id: String?) {
        // The loading dialog is dismissed on both the success and the failure path.
        showLoadingDialog()
        ConcatHttp.execute(AppsModuleApi.deletePropertyTransInfo(id), object : RespCallback<String?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: String?) {
                dismissLoadingDialog()
                ToastMaker.showLong(R.string.deleted_success)
                // The row is not removed locally; instead the event reaches
                // onPropertyTransEditEvent, so every registered list reloads, including the other
                // list tab on the home screen.
                PropertyTransEditEvent().post()
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                ToastMaker.showLong(errorMsg)
            }
        })
    }

    override fun isRegisterEventBus() = true

    /**
     * Delivered on the main thread because autoRefresh drives the list's views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPropertyTransEditEvent(event: PropertyTransEditEvent) {
        autoRefresh()
    }

}
