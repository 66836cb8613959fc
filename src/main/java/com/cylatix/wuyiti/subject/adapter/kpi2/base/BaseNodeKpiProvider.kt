/*
 * Supplies node providers with the same helpers as the item provider base. Subscriptions go into a
 * container that is created on first addDisposable and emptied by dispose. A loading dialog is
 * built once from context and reused for later show and dismiss calls.
 */
package com.cylatix.wuyiti.subject.adapter.kpi2.base

import com.chad.library.adapter.base.provider.BaseNodeProvider

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import org.weldera.common.dialog.LoadingDialog

abstract class  BaseNodeKpiProvider: BaseNodeProvider(){
    private var mLoadingDialog: LoadingDialog? = null
    private var compositeDisposable: CompositeDisposable? = null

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
        mLoadingDialog!!.show()
    }

    fun dismissLoadingDialog() {
        mLoadingDialog?.dismiss()
    }
}
