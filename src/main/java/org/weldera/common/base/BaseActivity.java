/*
 * Base for pages built on view binding, with an optional presenter. onCreate runs in a fixed
 * order: window setup, binding and content view, presenter creation and attach, optional EventBus
 * registration, then initView. That order lets initView rely on binding and mPresenter. Rx
 * subscriptions go through addDisposable, the loading dialog is created lazily and reused, and
 * onDestroy releases all of these before calling super.onDestroy.
 */
package org.weldera.common.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.weldera.common.base.presenter.IBasePresenter;
import org.weldera.common.base.tracker.PvTracker;
import org.weldera.common.base.view.IBaseView;
import org.weldera.common.dialog.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Activity base: window setup, view binding as content view, presenter attached to this page,
 * then initView. Subscriptions, loading and EventBus registration are released in onDestroy.
 */
public abstract class BaseActivity<VB extends ViewBinding, P extends IBasePresenter> extends AppCompatActivity implements IBaseView, PvTracker {

    /**
     * Resolved for each subclass, so log tags name the concrete page.
     */
    protected final String TAG = getClass().getSimpleName();

    protected VB binding;

    /**
     * Public because helpers outside the page read it.
     */
    public P mPresenter;

    private CompositeDisposable mCompositeDisposable;
    private LoadingDialog mLoadingDialog;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the content view is set; override it to change the status bar.
        initWindow();
        binding = getViewBinding();
        setContentView(binding.getRoot());
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // Checking first avoids a second registration, which EventBus rejects with an exception.
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    /**
     * 默认白色状态栏、深色字体
     */
    protected void initWindow() {
        ImmersionBar.with(this)
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .navigationBarEnable(false)
                .init();
    }

    protected abstract VB getViewBinding();

    /**
     * May return null when the page needs no presenter.
     */
    protected P initPresenter() {
        return null;
    }

    protected abstract void initView();

    /**
     * 是否注册EventBus
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    public Context getContext() {
        return this;
    }

    public AppCompatActivity getActivity() {
        return this;
    }

    public VB getBinding() {
        return binding;
    }

    public boolean isActivityFinish() {
        return isFinishing() || isDestroyed();
    }

    public void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            // Created on first use; the clear() call in onDestroy disposes everything added here.
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void showLoadingDialog() {
        // A finishing or destroyed page gets no dialog.
        if (isActivityFinish()) return;
        if (mLoadingDialog == null) {
            // One dialog per page, reused by every later call.
            mLoadingDialog = LoadingDialog.with(this);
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

    @Override
    protected void onDestroy() {
        // Release runs before super.onDestroy, while the page's fields are still in place.
        clearLoading();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Unregisters whenever the page is registered, whether or not isRegisterEventBus returned
        // true, so a subclass that registered itself is also covered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
