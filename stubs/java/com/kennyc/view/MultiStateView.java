// Stand-in for the MultiStateView library (not served by any registry): only the members this app calls.
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows one of four children by state: the content (its first layout child) or the loading,
 * error and empty views named by the layout attributes msv_loadingView, msv_errorView and
 * msv_emptyView. msv_viewState picks the first state (content 0, error 1, empty 2, loading 3).
 */
public class MultiStateView extends FrameLayout {
    public enum ViewState {CONTENT, LOADING, ERROR, EMPTY}

    private View mContentView;
    private View mLoadingView;
    private View mErrorView;
    private View mEmptyView;
    private ViewState mViewState = ViewState.CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("msv_loadingView".equals(name)) mLoadingView = inflateState(attrs.getAttributeResourceValue(i, 0));
            else if ("msv_errorView".equals(name)) mErrorView = inflateState(attrs.getAttributeResourceValue(i, 0));
            else if ("msv_emptyView".equals(name)) mEmptyView = inflateState(attrs.getAttributeResourceValue(i, 0));
            else if ("msv_viewState".equals(name)) {
                int v = attrs.getAttributeIntValue(i, 0);
                mViewState = v == 1 ? ViewState.ERROR : v == 2 ? ViewState.EMPTY : v == 3 ? ViewState.LOADING : ViewState.CONTENT;
            }
        }
        for (View view : new View[]{mLoadingView, mErrorView, mEmptyView}) {
            if (view != null) addView(view);
        }
    }

    private View inflateState(int layoutId) {
        return layoutId == 0 ? null : LayoutInflater.from(getContext()).inflate(layoutId, this, false);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (mContentView == null && child != mLoadingView && child != mErrorView && child != mEmptyView) {
            mContentView = child;
        }
        super.addView(child, index, params);
        updateVisibility();
    }

    public View getView(ViewState state) {
        switch (state) {
            case LOADING:
                return mLoadingView;
            case ERROR:
                return mErrorView;
            case EMPTY:
                return mEmptyView;
            default:
                return mContentView;
        }
    }

    public ViewState getViewState() {
        return mViewState;
    }

    public void setViewState(ViewState viewState) {
        if (viewState == null || viewState == mViewState) return;
        mViewState = viewState;
        updateVisibility();
    }

    private void updateVisibility() {
        for (ViewState state : ViewState.values()) {
            View view = getView(state);
            // States switch at once, because the msv_animateViewChanges attribute, which the
            // library uses to fade between states, is not read here.
            if (view != null) view.setVisibility(state == mViewState ? VISIBLE : GONE);
        }
    }
}
