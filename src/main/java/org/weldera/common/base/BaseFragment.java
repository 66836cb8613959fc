/*
 * Base for fragments built on a layout resource and view binding, with an optional presenter.
 * onViewCreated binds the inflated view, attaches the presenter, registers with EventBus if asked
 * and then runs initView. onDestroyView undoes all of this, so every step is tied to the view's
 * lifetime rather than the fragment's. Resume, pause and hide events are merged into onVisible and
 * onInvisible.
 */
package org.weldera.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;
import org.weldera.common.base.presenter.IBasePresenter;
import org.weldera.common.base.tracker.PvTracker;
import org.weldera.common.base.view.IBaseView;
import org.weldera.common.dialog.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Fragment base: inflates getLayoutRes, binds it, attaches the presenter (when it is an
 * IBasePresenter) and runs initView. onVisible/onInvisible follow resume, pause and hide; the
 * first onVisible after each view creation gets isFirstVisible = true.
 */
public abstract class BaseFragment<VB extends ViewBinding, P> extends Fragment implements IBaseView, PvTracker {

    protected final String TAG = getClass().getSimpleName();

    protected VB binding;

    public P mPresenter;

    private CompositeDisposable mCompositeDisposable;
    private LoadingDialog mLoadingDialog;
    /**
     * Reset in each onViewCreated, so a view rebuilt from the back stack reports a first visit
     * again.
     */
    private boolean isFirstVisible = true;
    /**
     * Holds the last state reported, so repeated resume or hide events do not repeat the
     * callbacks.
     */
    private boolean isVisible = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getViewBinding receives the view already inflated from getLayoutRes, so it binds that
        // view rather than inflating a new one.
        binding = getViewBinding(view);
        isFirstVisible = true;
        // initPresenter runs again for every new view. Only presenters that implement
        // IBasePresenter are attached; other types are stored as they are.
        mPresenter = initPresenter();
        if (mPresenter instanceof IBasePresenter) {
            ((IBasePresenter) mPresenter).attachView(this);
        }
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    protected abstract VB getViewBinding(View view);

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

    /**
     * fragment 显示
     *
     * @param isFirstVisible 视图创建后第一次显示
     */
    protected void onVisible(boolean isFirstVisible) {
    }

    /**
     * fragment 隐藏
     */
    protected void onInvisible() {
    }

    private void dispatchVisible(boolean visible) {
        // Example trace: resume gives onVisible(true), hide while resumed gives onInvisible, show
        // gives onVisible(false), and a pause while already hidden changes nothing.
        if (isVisible == visible) return;
        isVisible = visible;
        if (visible) {
            boolean first = isFirstVisible;
            isFirstVisible = false;
            onVisible(first);
        } else {
            onInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment stays invisible on resume. Under the pager adapters above, only the
        // selected page is resumed, so onVisible follows page selection.
        if (!isHidden()) dispatchVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // While the fragment is not resumed, hide and show are ignored, and the next onResume
        // decides visibility.
        if (isResumed()) dispatchVisible(!hidden);
    }

    public boolean isActivityFinish() {
        FragmentActivity activity = getActivity();
        // Also true when the fragment is detached, so callers can use it to skip UI work.
        return activity == null || activity.isFinishing() || activity.isDestroyed() || !isAdded();
    }

    /**
     * 关闭所在页面
     */
    public void finish() {
        FragmentActivity activity = getActivity();
        if (activity != null) activity.finish();
    }

    public void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void showLoadingDialog() {
        if (isActivityFinish()) return;
        if (mLoadingDialog == null) {
            // The check above guarantees an attached activity here, and that activity owns the
            // dialog.
            mLoadingDialog = LoadingDialog.with(requireActivity());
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

    /**
     * 视图销毁时释放子类持有的资源，在onDestroyView开始时调用
     */
    protected void releaseDestroyView() {
    }

    @Override
    public void onDestroyView() {
        // Runs first, so subclasses release their resources while binding and presenter are still
        // in place.
        releaseDestroyView();
        clearLoading();
        if (mCompositeDisposable != null) {
            // clear rather than dispose, so addDisposable keeps working when the view is created
            // again.
            mCompositeDisposable.clear();
        }
        // Pairs with the attach in onViewCreated; the next view gets a freshly attached presenter.
        if (mPresenter instanceof IBasePresenter) {
            ((IBasePresenter) mPresenter).detachView();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            // Checked on every view destruction, so a registration from onViewCreated never
            // outlives its view.
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }
}
