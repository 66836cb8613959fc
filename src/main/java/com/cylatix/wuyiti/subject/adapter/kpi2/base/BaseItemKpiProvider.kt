/*
 * Gives an item provider a lazily created subscription container and loading dialog. Rx
 * subscriptions go in through addDisposable and are released by dispose. The dialog is built from
 * the provider's context on first show and then reused; dismissLoadingDialog before any show does
 * nothing.
 */
package com.cylatix.wuyiti.subject.adapter.kpi2.base

import com.chad.library.adapter.base.provider.BaseItemProvider

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import org.weldera.common.dialog.LoadingDialog

abstract class BaseItemKpiProvider<T>: BaseItemProvider<T>(){
    private var mLoadingDialog: LoadingDialog? = null
    private var compositeDisposable: CompositeDisposable? = null

    fun addDisposable(disposable: Disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        // The container only exists after the first add, so calling dispose before that is a
        // no-op.
        compositeDisposable!!.add(disposable)
    }

    fun dispose() {
        // clear, not dispose, so the same container accepts new subscriptions afterwards.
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
