/*
 * Builds a bottom-anchored single-choice dialog on an AnyLayer dialog layer. The caller stores a
 * title, tips, a data list and a listener through chained setters, then calls show. When the layer
 * initializes, it looks up its views and wires a SelectModeAdapter whose row views come from the
 * listener's convertData. Each bind pushes the stored fields into those views. The confirm button
 * hands the adapter's selected item and position to the listener, then dismisses. Tapping the
 * title dismisses and calls onBackClick.
 */
package com.cylatix.wuyiti.common.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.adapter.SelectModeAdapter
import core.colin.basic.utils.display.ResUtils
import org.weldera.common.utils.ToastMaker
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer

/**
 * Desc: 底部弹出框：通用单选
 */
class SelectCommonDialogV2<T> private constructor(context: Context, cancelable: Boolean) {
    private var mDataList: List<T>? = null
    private var mTitle: String? = null
    private var mTips: String? = null
    private var tvTips: TextView? = null
    private var tvTitle: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var mAdapter: SelectModeAdapter<T>? = null
    private var onSelectCommonDialogListener: OnSelectCommonDialogListener<T>? = null

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this layer must
     * be declared above the init block that configures it.
     */
    private val mDialogLayer = AnyLayer.dialog(context)

    init {
        mDialogLayer.apply {
            contentView(R.layout.dialog_common_select)
                .gravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
                .animStyle(DialogLayer.AnimStyle.BOTTOM)
                .backgroundDimDefault()
                .cancelableOnTouchOutside(cancelable)
                .cancelableOnClickKeyBack(cancelable)
                .onInitialize { layer: Layer ->
                    tvTitle = layer.getView<TextView>(R.id.tv_title)
                    tvTips = layer.getView<TextView>(R.id.tv_tips)
                    recyclerView = layer.getView(R.id.recycler_view)
                    val layoutManager = LinearLayoutManager(context)
                    recyclerView!!.layoutManager = layoutManager
                    (recyclerView!!.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
                    // The listener is read each time a row view is built, so a listener set after
                    // initialization is still used. With no listener, convertData returns null.
                    mAdapter = object : SelectModeAdapter<T>(true) {
                        override fun convertData(item: T, position: Int): View? {
                            return onSelectCommonDialogListener?.convertData(item, position)
                        }
                    }
                    val emptyView = LayoutInflater.from(context).inflate(R.layout.state_empty_card, null)
                    // The text is chosen once, at initialization. let also runs on null, so both a
                    // missing listener and a blank tip (for example "  ") fall back to
                    // common_data_empty.
                    emptyView.findViewById<TextView>(R.id.tv_empty).text = onSelectCommonDialogListener?.getEmptyDataTips().let {
                        if (StringUtils.isTrimEmpty(it)) {
                            ResUtils.getString(R.string.common_data_empty)
                        } else it
                    }
                    mAdapter!!.setEmptyView(emptyView)
                    recyclerView!!.adapter = mAdapter
                }
                .bindData {
                    // A blank title is replaced by the default and written back into mTitle, so
                    // later binds reuse it unless title() is called again.
                    if (StringUtils.isTrimEmpty(mTitle)) {
                        mTitle = ResUtils.getString(R.string.please_select_data)
                    }
                    // These non-null assertions depend on onInitialize having assigned the views
                    // before bindData runs.
                    tvTitle!!.text = mTitle
                    // Tips are shown only when non-blank. Otherwise the view is set to GONE so it
                    // takes no space; a tip of " " is hidden.
                    if (!StringUtils.isTrimEmpty(mTips)) {
                        tvTips!!.text = mTips
                        tvTips!!.visibility = View.VISIBLE
                    } else {
                        tvTips!!.visibility = View.GONE
                    }
                    // The list is pushed on every bind, so a dataList() call made before a later
                    // show is picked up.
                    mAdapter!!.setList(mDataList)
                }
                .onClick({ layer: Layer, v: View? ->
                    val selectedItem = mAdapter!!.selectedItem
                    // With nothing selected, a toast is shown and the dialog stays open; the
                    // listener is not called.
                    if (selectedItem == null) {
                        ToastMaker.showShort(R.string.please_select_data)
                        return@onClick
                    }
                    // The listener runs before dismiss, while the dialog is still showing.
                    onSelectCommonDialogListener?.onSelectItem(selectedItem, mAdapter!!.selectPos)
                    dismiss()
                }, R.id.btn_ok)
                .onClickToDismiss({ layer: Layer, v: View? ->
                    onSelectCommonDialogListener?.onBackClick()
                }, R.id.tv_title)
        }
    }

    companion object {
        /**
         * This overload makes the dialog cancelable, so both an outside touch and the back key
         * close it.
         */
        fun <T> with(context: Context): SelectCommonDialogV2<T> {
            return SelectCommonDialogV2(context, true)
        }

        fun <T> with(context: Context,cancelable: Boolean): SelectCommonDialogV2<T> {
            return SelectCommonDialogV2(context,cancelable)
        }
    }

    /**
     * The resource string is resolved immediately; the setters only store values, which the next
     * bind reads.
     */
    fun title(resId: Int): SelectCommonDialogV2<T> {
        mTitle = ResUtils.getString(resId)
        return this
    }

    fun title(title: String?): SelectCommonDialogV2<T> {
        mTitle = title
        return this
    }

    fun tips(resId: Int): SelectCommonDialogV2<T> {
        mTips = ResUtils.getString(resId)
        return this
    }

    fun tips(tips: String?): SelectCommonDialogV2<T> {
        mTips = tips
        return this
    }

    fun dataList(dataList: List<T>?): SelectCommonDialogV2<T> {
        mDataList = dataList
        return this
    }

    fun setOnSelectCommonDialogListener(onSelectCommonDialogListener: OnSelectCommonDialogListener<T>?): SelectCommonDialogV2<T> {
        this.onSelectCommonDialogListener = onSelectCommonDialogListener
        return this
    }

    fun dismiss() {
        mDialogLayer.dismiss()
    }

    fun show() {
        mDialogLayer.show()
    }

    /**
     * Only convertData and onSelectItem must be implemented. getEmptyDataTips defaults to null,
     * which selects the default empty text, and onBackClick defaults to doing nothing.
     */
    interface OnSelectCommonDialogListener<T> {
        fun convertData(item: T, position: Int): View?
        fun onSelectItem(item: T, position: Int)
        fun getEmptyDataTips(): String? = null
        fun onBackClick(){}
    }
}
