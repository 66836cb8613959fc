/*
 * Bottom sheet for searching enterprises by name. Typing schedules a delayed query, the results
 * fill a list, and tapping a row passes that enterprise to the callback and closes the dialog.
 * Every text change goes through mHandler, which waits 800 ms and drops any pending query when the
 * text changes again, so only a pause in typing sends a request. Each query calls ConcatHttp with
 * the typed name and the arguments 1 and 3, and puts the returned records into coreEpsAdapter.
 * Closing the dialog hides the soft keyboard.
 */
package com.cylatix.wuyiti.apps.dialog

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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.loans.CoreEnterpriseBean
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.common.databinding.StateEmptyCardBinding
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.listener.SimpleCallback
import core.colin.basic.utils.listener.SimpleTextWatcher
import io.reactivex.disposables.Disposable
import org.weldera.common.utils.ToastMaker
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer

class DebtorSearchDialog private constructor(context: Context) {

    companion object {

        fun with(context: Context): DebtorSearchDialog {
            return DebtorSearchDialog(context)
        }
    }

    private val mDialogLayer: DialogLayer = AnyLayer.dialog(context)
    private var callback: SimpleCallback<CoreEnterpriseBean>? = null

    // Debounced search: runs the query for the text carried in the message
    internal val mHandler = Handler(Looper.getMainLooper()) {
        queryCrtCoreEnterpriseLibPage(it.obj as String?)
        // Returning false tells Handler the callback did not consume the message, so it also
        // reaches handleMessage, which does nothing on a plain Handler.
        false
    }

    init {
        mDialogLayer.contentView(R.layout.dialog_debtor_search)
            .gravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            .animStyle(DialogLayer.AnimStyle.BOTTOM)
            .backgroundDimDefault()
            .cancelableOnTouchOutside(true) //外部是否可以点击Dismiss弹窗
            .cancelableOnClickKeyBack(true)  //返回键是否可以KeyDismiss弹窗
            .compatSoftInput(false, R.id.et_search)
            .onInitialize {
                val etSearch = it.getView<EditText>(R.id.et_search)
                val recyclerView = it.getView<RecyclerView>(R.id.recycler_view)
                val layoutManager = LinearLayoutManager(context)
                recyclerView!!.layoutManager = layoutManager
                coreEpsAdapter = CoreEnterpriseAdapter()
                val emptyBinding =
                    StateEmptyCardBinding.inflate(LayoutInflater.from(context))
                // The empty view appears whenever the list has no rows, including after blank text
                // clears it.
                coreEpsAdapter?.setEmptyView(emptyBinding.root)
                recyclerView.adapter = coreEpsAdapter
                // Delivers the tapped enterprise, then dismisses through the layer directly.
                coreEpsAdapter?.setOnItemClickListener { adapter, _, position ->
                    val bean = adapter?.getItem(position) as CoreEnterpriseBean
                    callback?.onResult(bean)
                    mDialogLayer.dismiss()
                }
                etSearch?.addTextChangedListener(object : SimpleTextWatcher() {
                    override fun afterTextChanged(s: Editable?) {
                        // Cancels any query still waiting, so typing "ab" and then "abc" within
                        // 800 ms sends only the "abc" query.
                        mHandler.removeMessages(0)
                        // Blank or whitespace-only text clears the results at once, and no query
                        // is scheduled.
                        if (StringUtils.isTrimEmpty(s.toString())) {
                            coreEpsAdapter?.setList(null)
                            return
                        }
                        val msg = Message()
                        // what = 0 matches the removeMessages(0) call above, which is how pending
                        // searches are found and cancelled.
                        msg.what = 0
                        msg.obj = s.toString()
                        mHandler.sendMessageDelayed(msg, 800)
                    }
                })
            }
            .onDismissListener(object : Layer.OnDismissListener {
                // Hides the keyboard as soon as the dismiss starts.
                override fun onDismissing(layer: Layer) {
                    KeyboardUtils.hideSoftInput(context)
                }

                override fun onDismissed(layer: Layer) {

                }
            })
            .onClickToDismiss(R.id.tv_back)


    }

    /**
     * Set in onInitialize and shared by the text watcher, the item click and the query callback;
     * it is null until then.
     */
    internal var coreEpsAdapter: CoreEnterpriseAdapter? = null

    /**
     * A failure is shown as a long toast. On success the list is replaced by the records, and a
     * null page gives setList(null).
     */
    fun queryCrtCoreEnterpriseLibPage(businessName: String?) {
        ConcatHttp.execute(
            AppsModuleApi.queryCrtCoreEnterpriseLibPage(businessName, 1, 3),
            object : RespCallback<PageBean<CoreEnterpriseBean>>() {

                override fun onFailure(errorMsg: String?) {
                    ToastMaker.showLong(errorMsg)
                }

                override fun onDataSuccess(data: PageBean<CoreEnterpriseBean>?) {
                    coreEpsAdapter?.setList(data?.records)
                }

                override fun onSubscribe(d: Disposable) {

                }
            })
    }

    fun callback(callback: SimpleCallback<CoreEnterpriseBean>?): DebtorSearchDialog {
        this.callback = callback
        return this
    }


    fun dismiss() {
        mDialogLayer.dismiss()
    }

    fun show() {
        mDialogLayer.show()
    }

    class CoreEnterpriseAdapter :
        BaseQuickAdapter<CoreEnterpriseBean, BaseViewHolder>(R.layout.item_core_eps_lib) {

        /**
         * Each row shows only the enterprise's businessName.
         */
        override fun convert(holder: BaseViewHolder, item: CoreEnterpriseBean) {
            holder.setText(R.id.tv_name, item.businessName)
        }

    }


}
