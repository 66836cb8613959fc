/*
 * Shows a bottom sheet that lists items through a caller-supplied adapter; tapping a row passes
 * that item to the callback and closes the sheet. The setters must run before show(). An adapter
 * is required: setAdapter rejects null, and onInitialize throws if none was set. The title falls
 * back to a default string and the tips line is hidden when blank. The cancelable flag controls
 * both outside-touch and back-key dismissal.
 */
package com.cylatix.wuyiti.common.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cylatix.wuyiti.common.R
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleCallback
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer

/**
 * @explain 底部弹出通用选择框
 */
class SelectCommonDialog<T> private constructor(context: Context, cancelable: Boolean) {

    /**
     * Handed to the adapter on every bind; null shows an empty list.
     */
    private var mDataList: List<T>? = null // 源数据
    private val mDialogLayer = AnyLayer.dialog(context)
    private var tvTitle: TextView? = null
    private var tvTips: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var mTitle: String? = null
    private var mTips: String? = null
    private var callback: SimpleCallback<T>? = null
    private var mAdapter: BaseQuickAdapter<T, BaseViewHolder>? = null

    fun title(resId: Int) = apply {
        mTitle = ResUtils.getString(resId)
    }

    fun title(title: String?) = apply {
        mTitle = title
    }

    fun tips(resId: Int) = apply {
        mTips = ResUtils.getString(resId)
    }

    fun tips(tips: String?) = apply {
        mTips = tips
    }

    fun dataList(dataList: List<T>?) = apply {
        this.mDataList = dataList
    }

    /**
     * A null adapter throws at once, so the error appears while building rather than at show().
     */
    fun setAdapter(adapter: BaseQuickAdapter<T, BaseViewHolder>?) = apply {
        adapter ?: throw RuntimeException("RecyclerView.ViewHolder not init!")
        mAdapter = adapter
    }

    fun callback(callback: SimpleCallback<T>?) = apply {
        this.callback = callback
    }

    fun dismiss() {
        mDialogLayer.dismiss()
    }

    fun show() {
        mDialogLayer.show()
    }

    init {
        mDialogLayer.contentView(R.layout.dialog_common_select)
            .gravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            .animStyle(DialogLayer.AnimStyle.BOTTOM)
            .backgroundDimDefault()
            .cancelableOnTouchOutside(cancelable)
            .cancelableOnClickKeyBack(cancelable)
            .onInitialize {
                tvTitle = it.getView(R.id.tv_title)
                tvTips = it.getView(R.id.tv_tips)
                recyclerView = it.getView(R.id.recycler_view)
                // Selection happens by tapping a row, so the confirm button is hidden.
                it.getView<TextView>(R.id.btn_ok)!!.visibility = View.GONE
                val layoutManager = LinearLayoutManager(context)
                recyclerView!!.layoutManager = layoutManager
                // Turns off change animations so item updates don't animate; the cast assumes the
                // default SimpleItemAnimator subclass.
                recyclerView!!.itemAnimator?.let {
                    (it as SimpleItemAnimator).supportsChangeAnimations = false
                }
                // Reached only if show() runs without setAdapter ever being called.
                if (mAdapter == null) {
                    throw RuntimeException("RecyclerView.ViewHolder not init!")
                }
                recyclerView!!.adapter = mAdapter
                // Uses the tapped position to fetch the item, delivers it, then closes.
                mAdapter!!.setOnItemClickListener { _, _, position ->
                    callback?.onResult(mAdapter!!.getItem(position))
                    dismiss()
                }
            }
            .bindData {
                // A blank title is replaced and stored, so the default stays for later shows.
                if (StringUtils.isTrimEmpty(mTitle)) {
                    mTitle = ResUtils.getString(R.string.please_select_data)
                }
                tvTitle!!.text = mTitle
                // The tips line is visible only for non-blank text.
                if (!StringUtils.isTrimEmpty(mTips)) {
                    tvTips!!.text = mTips
                    tvTips!!.visibility = View.VISIBLE
                } else {
                    tvTips!!.visibility = View.GONE
                }
                mAdapter!!.setList(mDataList)
            }
            .onClickToDismiss(R.id.tv_title)
    }

    companion object {
        /**
         * This overload makes the sheet cancelable by outside touch and the back key.
         */
        fun <T> with(context: Context) =
            SelectCommonDialog<T>(context, true)

        fun <T> with(context: Context, cancelable: Boolean) =
            SelectCommonDialog<T>(context, cancelable)
    }
}
