/*
 * A bottom-sheet dialog that lets the user search a server-side list of universities and pick one.
 * Typing in the name field is debounced through a main-looper Handler. Each change cancels the
 * pending message, and non-blank text is posted again with an 800 ms delay. When a message
 * arrives, queryUniversityList switches the MultiStateView to loading and then to content or
 * error. Tapping a row stores it as the adapter's selectContent. OK needs a selection and passes
 * it to the callback; cancel clears the selection and passes null.
 */
package com.cylatix.wuyiti.subject.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.kennyc.view.MultiStateView
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.UniversityChooseAdapter
import com.cylatix.wuyiti.subject.bean.UniversityBean
import com.cylatix.wuyiti.subject.network.SubjectApi

import io.reactivex.disposables.Disposable

import org.weldera.common.base.BaseComposite
import org.weldera.common.databinding.LayoutStateEmptyBinding
import org.weldera.common.utils.MultiStateUtils
import org.weldera.common.utils.ToastMaker

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer

import core.colin.basic.utils.listener.SimpleTextWatcher

/**
 * 院校选择对话框
 */
class UniversityDialog private constructor(context: Context) : BaseComposite(context) {

    private val mDialogLayer = AnyLayer.dialog(context)
    /**
     * Called with the chosen university on OK, or with null on cancel.
     */
    private var callback: ((UniversityBean?) -> Unit)? = null
    private var editText: EditText? = null
    private var multiStateView: MultiStateView? = null
    private var recyclerView: RecyclerView? = null
    private var mAdapter: UniversityChooseAdapter? = null

    companion object {
        fun with(context: Context): UniversityDialog {
            return UniversityDialog(context)
        }
    }

    internal val mHandler =
        Handler(Looper.getMainLooper()) {
            // The message obj carries the search text posted by the text watcher.
            queryUniversityList(it.obj as String?)
            false
        }

    init {
        mDialogLayer.contentView(R.layout.dialog_university)
            .gravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            .backgroundDimDefault()
            .animStyle(DialogLayer.AnimStyle.BOTTOM)
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .onInitialize {
                editText = it.getView(R.id.et_name)
                multiStateView = it.getView(R.id.multiStateView)
                recyclerView = it.getView(R.id.recycler_view)
                recyclerView!!.apply {
                    layoutManager = LinearLayoutManager(context)
                    // The inflated empty-state layout is given to the adapter as its empty view,
                    // so a query with no results shows it.
                    val binding = LayoutStateEmptyBinding.inflate(LayoutInflater.from(context))
                    mAdapter = UniversityChooseAdapter()
                    binding.root.let {
                        mAdapter?.setEmptyView(it)
                    }
                    adapter = mAdapter
                    // 条目点击事件
                    mAdapter?.setOnItemClickListener { adapter, _, position ->
                        val item = adapter.getItem(position) as UniversityBean
                        mAdapter?.apply {
                            selectContent = item
                            notifyDataSetChanged()
                        }
                    }
                }
                // 编辑框事件
                editText?.addTextChangedListener(object : SimpleTextWatcher() {
                    override fun afterTextChanged(s: Editable?) {
                        // Any pending search is cancelled first, so only the last edit within an
                        // 800 ms window triggers a query.
                        mHandler.removeMessages(0)
                        // Blank text cancels the pending search without starting a new one, and
                        // the last results stay on screen.
                        if (StringUtils.isTrimEmpty(s.toString())) {
                            return
                        }
                        val msg = Message()
                        msg.what = 0
                        msg.obj = s.toString()
                        // Example: typing "abc" quickly cancels the searches for "a" and "ab", so
                        // one query for "abc" runs 800 ms after the last keystroke.
                        mHandler.sendMessageDelayed(msg, 800)
                    }
                })
            }
            .onClick({ _, _ ->
                mAdapter?.selectContent = null
                // Cancel clears the selection and reports null, so the caller can tell a cancel
                // apart from a choice.
                callback?.invoke(null)
                dismiss()
            }, R.id.btn_cancel)
            .onClick({ _, _ ->
                if (mAdapter?.selectContent == null) {
                    // With nothing selected, OK only shows a toast and the dialog stays open.
                    ToastMaker.showLong("请先选择院校")
                    return@onClick
                }
                callback?.invoke(mAdapter?.selectContent)
                dismiss()
            }, R.id.btn_ok)
            .onClickToDismiss(R.id.tv_title)
    }

    /**
     * 查询大学列表，可通过关键字进行搜索
     */
    private fun queryUniversityList(edKey: String? = null) {
        // The !! assumes onInitialize has already set the view, which holds once the layer has
        // been shown.
        MultiStateUtils.toLoading(multiStateView!!)
        ConcatHttp.execute(SubjectApi.queryUniversityList(edKey), object : RespCallback<List<UniversityBean>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(list: List<UniversityBean>?) {
                // A null response becomes an empty list, which brings up the empty view.
                showListView(list?.toMutableList() ?: mutableListOf())
            }

            override fun onFailure(errorMsg: String?) {
                MultiStateUtils.toError(multiStateView!!, errorMsg)
            }
        })
    }

    private fun showListView(list: MutableList<UniversityBean>?) {
        MultiStateUtils.toContent(multiStateView!!)
        // The selection is cleared on each new result set, so OK cannot return a row from an
        // earlier search.
        mAdapter?.selectContent = null
        mAdapter?.setList(list!!)
    }

    fun callback(callback: ((UniversityBean?) -> Unit)?): UniversityDialog {
        this.callback = callback
        return this
    }

    override fun dismiss() {
        // The base composite is dismissed first, then the dialog layer itself is closed.
        super.dismiss()
        mDialogLayer.dismiss()
    }

    fun show() {
        mDialogLayer.show()
    }
}
