/*
 * Ties the lifetime of Rx subscriptions to the adapter's attachment to a RecyclerView, and lets
 * item code show or hide one shared loading dialog.
 */
package com.cylatix.wuyiti.subject.adapter.kpi2.base

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import org.weldera.common.dialog.LoadingDialog

/**
 * 管理 Rx 订阅与加载对话框的基础 Adapter
 */
abstract class BaseQuickKpiAdapter<T, VH : BaseViewHolder>
@JvmOverloads constructor(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, VH>(layoutResId, data) {

    private var mLoadingDialog: LoadingDialog? = null
    /**
     * Stays null until the first addDisposable, so an early dispose or detach does nothing.
     */
    private var compositeDisposable: CompositeDisposable? = null

    /**
     * Subscriptions of the adapter are cleared once it is detached from its RecyclerView, not when
     * a single holder scrolls off screen.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Clearing instead of disposing leaves the container usable, so subscriptions added after
        // the adapter is reattached are still tracked.
        dispose()
    }

    fun addDisposable(disposable: Disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable!!.add(disposable)
    }

    fun dispose() {
        compositeDisposable?.clear()
    }

    fun showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.with(context)
        }
        // Later calls reuse this same dialog instance instead of building a new one.
        mLoadingDialog!!.show()
    }

    fun dismissLoadingDialog() {
        mLoadingDialog?.dismiss()
    }
}
