/*
 * Lets the user search existing enterprises by name, pick one, and continue to either the join
 * page or the register page, depending on a server check. Typing is debounced through mHandler,
 * which stores the key, passes it to the adapter and refreshes the list. loadPageListData serves
 * three cases: a selection shows only that item, a blank key shows an empty list, and any other
 * key queries the server. Selecting an item locks the search field and enables submit, while the
 * delete button goes back to search mode. Submit calls checkEnterpriseHasRel, whose reply decides
 * between a dialog and navigation.
 */
package com.cylatix.wuyiti.subject.ui.collect.enterprise

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.NavHostFragment

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.ui.list.ListFragment
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.greencate.EnterpriseChooseAdapter
import com.cylatix.wuyiti.subject.bean.greencate.GreenEnterpriseBean
import com.cylatix.wuyiti.subject.databinding.FragmentEnterpriseChooseFooterBinding
import com.cylatix.wuyiti.subject.databinding.FragmentEnterpriseChooseHeaderBinding
import com.cylatix.wuyiti.subject.databinding.SubjectRegisterChooseTipsBinding
import com.cylatix.wuyiti.subject.network.SubjectApi

import core.colin.basic.utils.EditTextUtils
import core.colin.basic.utils.listener.SimpleDataCallback

import io.reactivex.disposables.Disposable

import org.weldera.common.databinding.LayoutStateEmptyBinding
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

/**
 * 选择已存在企业
 */
class EnterpriseChooseFragment :
    ListFragment<GreenEnterpriseBean>(),
    TextWatcher, View.OnClickListener, OnItemClickListener {
    /**
     * While non-null, the list shows only this item, the search box is disabled, and text changes
     * schedule no search.
     */
    private var selectedItem: GreenEnterpriseBean? = null
    /**
     * Last debounced search text; null or whitespace-only means no server query is made.
     */
    private var searchKey: String? = null

    /**
     * Set in initContentView; elsewhere they are accessed with ?., so UI updates made before that
     * point do nothing.
     */
    private var headerBinding: FragmentEnterpriseChooseHeaderBinding? = null
    private var footerBinding: FragmentEnterpriseChooseFooterBinding? = null

    /**
     * Runs on the main looper; msg.obj is the text captured when the message was posted, and
     * returning true marks the message as handled.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper(), Handler.Callback { msg: Message ->
        searchKey = msg.obj as String
        if (mAdapter is EnterpriseChooseAdapter) {
            (mAdapter as EnterpriseChooseAdapter).searchKey = searchKey
        }
        // Refreshed so the list reflects the new key.
        refresh()
        true
    })

    override fun initContentView(rootView: ViewGroup) {
        headerBinding = FragmentEnterpriseChooseHeaderBinding.inflate(layoutInflater)
        // Index 0 places the header above the list content, while the footer added below is
        // appended last, after the list.
        rootView.addView(headerBinding!!.root, 0)
        headerBinding!!.etSearch.addTextChangedListener(this)
        headerBinding!!.btnDelete.setOnClickListener(this)

        footerBinding = FragmentEnterpriseChooseFooterBinding.inflate(layoutInflater)
        footerBinding!!.btnSubmit.setOnClickListener(this)
        rootView.addView(footerBinding!!.root)

        // Brings the widgets in line with selectedItem: a selection shows its name locked, and no
        // selection resets everything and focuses the search box.
        if (selectedItem == null) {
            clear()
        } else {
            selectItem(selectedItem!!)
        }
    }

    override fun loadPageListData(
        requestCurrPage: Int,
        pageSize: Int,
        callback: SimpleDataCallback<PageBean<GreenEnterpriseBean>>
    ) {
        if (selectedItem != null) {
            // The page is built from a one-element list holding the selection, without any
            // request.
            callback.onSuccess(PageBean.pageAll(requestCurrPage, pageSize, mutableListOf(selectedItem!!)))
        } else if (StringUtils.isTrimEmpty(searchKey)) {
            // A blank key shows the generic empty view and an empty page, without calling the
            // server.
            mAdapter?.setEmptyView(LayoutStateEmptyBinding.inflate(layoutInflater).root)
            callback.onSuccess(PageBean.pageAll(requestCurrPage, pageSize, ArrayList()))
        } else {
            ConcatHttp.execute(
                SubjectApi.queryEnterpriseList(searchKey),
                object : RespCallback<PageBean<GreenEnterpriseBean>>() {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onDataSuccess(data: PageBean<GreenEnterpriseBean>?) {
                        if (data != null) {
                            // total is overwritten with the record count, e.g. 7 records give
                            // total 7 whatever the server sent; null records give 0.
                            data.total = CollectionUtils.size(data.records)
                        }
                        // After a real search, a result with no hits shows the register tips
                        // layout instead of the generic empty view.
                        mAdapter?.setEmptyView(
                            SubjectRegisterChooseTipsBinding.inflate(layoutInflater).root
                        )
                        callback.onSuccess(data)
                    }

                    override fun onFailure(errorMsg: String?) {
                        callback.onFailure(errorMsg)
                    }
                })
        }
    }

    override fun initListAdapter(): BaseQuickAdapter<GreenEnterpriseBean, BaseViewHolder> {
        return EnterpriseChooseAdapter().apply {
            setOnItemClickListener(this@EnterpriseChooseFragment)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // selectItem runs before refresh so that loadPageListData takes the selected-item branch
        // and the list collapses to the chosen row.
        selectItem(adapter.getItem(position) as GreenEnterpriseBean)
        refresh()
    }

    private fun selectItem(item: GreenEnterpriseBean) {
        // Assigned before the text is set, because setting the text fires afterTextChanged, which
        // then sees a selection, cancels any pending search and posts none.
        selectedItem = item
        EditTextUtils.setTextWithSelection(headerBinding?.etSearch, selectedItem?.businessName)
        // Only the delete button unlocks the field again, through clear.
        headerBinding?.etSearch?.isEnabled = false
        footerBinding?.btnSubmit?.isEnabled = true
    }

    private fun clear() {
        selectedItem = null
        searchKey = null
        if (mAdapter is EnterpriseChooseAdapter) {
            (mAdapter as EnterpriseChooseAdapter).searchKey = null
        }
        // Clearing the text fires afterTextChanged with selectedItem already null, which posts a
        // delayed search for ""; 800 ms later that blank key yields the empty list.
        headerBinding?.etSearch?.text?.clear()
        headerBinding?.etSearch?.isEnabled = true
        EditTextUtils.requestEditTextFocus(headerBinding?.etSearch)
        footerBinding?.btnSubmit?.isEnabled = false
    }

    private fun checkEnterpriseHasRel() {
        // Submit is disabled without a selection, so this guard only matters if the button is
        // triggered some other way.
        if (selectedItem == null) {
            ToastMaker.showLong("请选择一家企业进行注册")
            return;
        }
        showLoadingDialog()
        ConcatHttp.execute(
            SubjectApi.checkEnterpriseHasRel(selectedItem!!.id),
            object : RespCallback<String>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: String?) {
                    dismissLoadingDialog()
                    // "registered" offers a move to page_join with the enterprise under
                    // "key_extra", which is the key EnterpriseApplyJoinFragment reads.
                    if ("registered" == data) {
                        TipNewDialog.with(activity)
                            .message("该企业已注册，请勿重复注册。")
                            .yesText("申请加入企业")
                            .onYes {
                                NavHostFragment.findNavController(this@EnterpriseChooseFragment).navigate(
                                    R.id.page_join,
                                    Bundle().apply {
                                        putParcelable("key_extra", selectedItem)
                                    }
                                )
                            }.show()

                    } else if ("inReview" == data) {
                        // "inReview" only informs the user and does not navigate.
                        TipNewDialog.with(activity)
                            .singleYesBtn()
                            .message("管理员正在审核该企业注册申请, 请勿重复操作。")
                            .show()
                    } else {
                        // Any other reply, including null, leads to the register page with the
                        // enterprise attached.
                        NavHostFragment.findNavController(this@EnterpriseChooseFragment).navigate(
                            R.id.page_register,
                            Bundle().apply {
                                putParcelable("key_extra", selectedItem)
                            }
                        )
                    }
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    // On failure only a toast appears; the selection is kept, so submit can be
                    // retried.
                    ToastMaker.showLong(errorMsg)
                }
            })
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // The delete button is visible only while the field holds text.
        headerBinding?.btnDelete?.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
        // Cancelling the pending message means only the last edit within 800 ms starts a query:
        // typing "a" then "b" quickly posts twice, removes the first, and searches "ab" once.
        mHandler.removeMessages(0)
        if (selectedItem == null) {
            val msg = Message()
            msg.what = 0
            msg.obj = s.toString()
            mHandler.sendMessageDelayed(msg, 800)
        }
    }

    override fun onClick(v: View) {
        // Delete resets and reloads, then returns so the submit check is skipped.
        headerBinding?.btnDelete?.let {
            if (v.id == it.id) {
                clear()
                refresh()
                return
            }
        }

        footerBinding?.btnSubmit?.let {
            if (v.id == it.id) {
                checkEnterpriseHasRel()
            }
        }
    }
}
