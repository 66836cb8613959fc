/*
 * Holds a presenter's view through a weak reference and keeps a group of RxJava subscriptions that
 * is created on first use. Loading-dialog calls go to the view only while it can still be reached.
 * attachView must run first. Before that call, and after detachView, getPageView returns null and
 * the loading helpers do nothing. detachView is the teardown step: it clears loading on the view,
 * clears every subscription, then drops the reference.
 */
package org.weldera.common.base.presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import org.weldera.common.base.view.IBaseView;

public class BaseAbstractPresenter<V extends IBaseView> implements IBasePresenter<V> {

    /**
     * Weak, so the presenter does not keep the view reachable. It is null before attachView and
     * after detachView.
     */
    private WeakReference<V> mViewRef;
    /**
     * Stays null until the first addDisposable call.
     */
    private CompositeDisposable compositeDisposable;


    @Override
    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        // Must run before the reference is cleared, because clearLoading reaches the view through
        // getPageView, which returns null afterwards.
        clearLoading();
        dispose();
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    @Override
    public V getPageView() {
        if (mViewRef == null) return null;
        return mViewRef.get();
    }

    @Override
    public boolean isUiAttach() {
        // False both when no view is attached and when the weakly held view has already been
        // collected.
        return mViewRef != null && mViewRef.get() != null;
    }

    /**
     * 显示loading弹框
     */
    public void showLoadingDialog() {
        if (getPageView() != null) {
            getPageView().showLoadingDialog();
        }
    }

    /**
     * 关闭loading弹框
     */
    public void dismissLoadingDialog() {
        if (getPageView() != null) {
            getPageView().dismissLoadingDialog();
        }
    }

    /**
     * 清理Loading
     */
    public void clearLoading() {
        if (getPageView() != null) {
            getPageView().clearLoading();
        }
    }

    /**
     * 添加任务订阅
     *
     * @param subscription 观察者订阅
     */
    public void addDisposable(Disposable subscription) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(subscription);
    }

    /**
     * 清除订阅
     */
    public void dispose() {
        // clear disposes the added subscriptions but leaves the container usable, so addDisposable
        // still works after dispose.
        if (compositeDisposable != null)
            compositeDisposable.clear();
    }

}
