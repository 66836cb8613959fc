/*
 * Gives helpers that are not pages the same loading-dialog and subscription handling as the page
 * base classes, bound to a context passed in. Subscriptions collect in a CompositeDisposable
 * created on first use. dismiss releases the dialog first and the subscriptions second.
 */
package org.weldera.common.base;

import android.content.Context;

import org.weldera.common.base.view.IBaseView;
import org.weldera.common.dialog.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base for view helpers that are not pages (layer dialogs, services): holds the context, tracks
 * Rx subscriptions and shows the shared loading dialog. dismiss() cancels both.
 */
public class BaseComposite implements IBaseView {

    protected final String TAG = getClass().getSimpleName();

    /**
     * Used for the loading dialog and returned to subclasses through getContext.
     */
    private final Context mContext;
    private CompositeDisposable mCompositeDisposable;
    private LoadingDialog mLoadingDialog;

    public BaseComposite(Context context) {
        this.mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * 取消所有订阅
     */
    public void dispose() {
        if (mCompositeDisposable != null) {
            // clear, rather than dispose, keeps the container usable, so subscriptions added after
            // dispose() are still tracked.
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void showLoadingDialog() {
        if (mLoadingDialog == null) {
            // Created once from the stored context and reused by later calls.
            mLoadingDialog = LoadingDialog.with(mContext);
        }
        mLoadingDialog.show();
    }

    @Override
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void clearLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.clear();
        }
    }

    public void dismiss() {
        // The object stays usable afterwards, so the dialog and subscriptions can be used again.
        clearLoading();
        dispose();
    }
}
