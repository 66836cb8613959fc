// Stand-in for the MagicIndicator library (not served by any registry): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of titles made by the adapter, with the adapter's indicator drawn behind them. The
 * selected title follows the pager; the row scrolls to keep it in view unless adjust mode spreads
 * the titles over the whole width.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter mAdapter;
    private LinearLayout mTitleContainer;
    private HorizontalScrollView mScrollView;
    private IPagerIndicator mIndicator;
    private final List<IPagerTitleView> mTitles = new ArrayList<>();
    private final List<View> mTitleViews = new ArrayList<>();
    private int mLeftPadding;
    private int mRightPadding;
    private boolean mAdjustMode;
    private int mCurrentIndex;
    private float mLastPosition;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) return;
        if (mAdapter != null) mAdapter.unregisterDataSetObserver(mObserver);
        mAdapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(mObserver);
        mCurrentIndex = 0;
        init();
    }

    public LinearLayout getTitleContainer() {
        if (mTitleContainer == null) init();
        return mTitleContainer;
    }

    public int getLeftPadding() {
        return mLeftPadding;
    }

    public void setLeftPadding(int leftPadding) {
        mLeftPadding = leftPadding;
        if (mTitleContainer != null) mTitleContainer.setPadding(mLeftPadding, 0, mRightPadding, 0);
    }

    public int getRightPadding() {
        return mRightPadding;
    }

    public void setRightPadding(int rightPadding) {
        mRightPadding = rightPadding;
        if (mTitleContainer != null) mTitleContainer.setPadding(mLeftPadding, 0, mRightPadding, 0);
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
        if (mTitleContainer != null) init();
    }

    private void init() {
        removeAllViews();
        mTitles.clear();
        mTitleViews.clear();
        FrameLayout holder = new FrameLayout(getContext());
        // The same container is kept across rebuilds, so dividers set on it by callers stay.
        if (mTitleContainer == null) {
            mTitleContainer = new LinearLayout(getContext());
            mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        } else {
            if (mTitleContainer.getParent() != null) ((ViewGroup) mTitleContainer.getParent()).removeView(mTitleContainer);
            mTitleContainer.removeAllViews();
        }
        mTitleContainer.setPadding(mLeftPadding, 0, mRightPadding, 0);
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            if (!(title instanceof View)) continue;
            LinearLayout.LayoutParams lp = mAdjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mTitleContainer.addView((View) title, lp);
            mTitles.add(title);
            mTitleViews.add((View) title);
        }
        mIndicator = mAdapter == null ? null : mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            // The indicator is always drawn behind the titles; the real navigator can also place
            // it on top.
            holder.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mIndicator.onPositionDataProvide(mTitleViews);
        }
        holder.addView(mTitleContainer, new LayoutParams(mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        if (mAdjustMode) {
            mScrollView = null;
            addView(holder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(getContext());
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            mScrollView.addView(holder, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mCurrentIndex >= mTitles.size()) mCurrentIndex = Math.max(0, mTitles.size() - 1);
        for (int i = 0; i < mTitles.size(); i++) {
            if (i == mCurrentIndex) {
                mTitles.get(i).onEnter(i, mTitles.size(), 1f, true);
                mTitles.get(i).onSelected(i, mTitles.size());
            } else {
                mTitles.get(i).onLeave(i, mTitles.size(), 1f, true);
                mTitles.get(i).onDeselected(i, mTitles.size());
            }
        }
        if (mIndicator != null) mIndicator.onPageSelected(mCurrentIndex);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) onPageScrolled(mCurrentIndex, 0f, 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int n = mTitles.size();
        if (n == 0) return;
        boolean leftToRight = position + positionOffset >= mLastPosition;
        mLastPosition = position + positionOffset;
        for (int i = 0; i < n; i++) {
            if (i == position) {
                mTitles.get(i).onLeave(i, n, positionOffset, leftToRight);
            } else if (i == position + 1 && positionOffset > 0f) {
                mTitles.get(i).onEnter(i, n, positionOffset, leftToRight);
            } else {
                mTitles.get(i).onLeave(i, n, 1f, leftToRight);
            }
        }
        if (position == mCurrentIndex && positionOffset == 0f && position < n) {
            mTitles.get(position).onEnter(position, n, 1f, leftToRight);
        }
        if (mIndicator != null) mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (mScrollView != null && position >= 0 && position < n) {
            View from = mTitleViews.get(position);
            View to = position + 1 < n ? mTitleViews.get(position + 1) : from;
            float fromCenter = from.getLeft() + from.getWidth() / 2f;
            float toCenter = to.getLeft() + to.getWidth() / 2f;
            float center = mTitleContainer.getLeft() + fromCenter + (toCenter - fromCenter) * positionOffset;
            // Scrolls without animation to centre the title; the real navigator can smooth-scroll
            // and set its scroll pivot, which this one lacks.
            mScrollView.scrollTo((int) (center - getWidth() / 2f), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        int n = mTitles.size();
        if (position < 0 || position >= n) return;
        if (mCurrentIndex != position && mCurrentIndex < n) mTitles.get(mCurrentIndex).onDeselected(mCurrentIndex, n);
        mCurrentIndex = position;
        mTitles.get(position).onSelected(position, n);
        if (mIndicator != null) mIndicator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) mIndicator.onPageScrollStateChanged(state);
    }

    @Override
    public void onAttachToMagicIndicator() {
        if (mTitleContainer == null) init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        init();
    }
}
