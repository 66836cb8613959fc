/*
 * Draws one dot per page and sets each dot's colour and radius from a selection fraction in
 * mFractions. Pager callbacks write the fractions: onPageScrolled blends the current and next dots
 * while following touch, and an idle scroll state or onPageSelected snaps them to one selected dot
 * through select. setCircleCount resizes the fraction array and re-measures. onDraw reads exactly
 * mCircleCount entries, so the array length must match the count.
 */
package org.weldera.common.indicator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * Row of dots, one per page: the selected dot is drawn larger in the selected colour. With
 * followTouch the dots blend while the pager is dragged; skimOver blends only the two pages next
 * to each other and snaps the rest.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator mArgb = new ArgbEvaluator();
    /**
     * The two radii and the starting spacing are fixed from screen density in the constructor: 3
     * dp, 4 dp and 8 dp.
     */
    private final float mMinRadius;
    private final float mMaxRadius;
    private int mCircleCount;
    private int mCircleSpacing;
    private int mSelectedCircleColor = 0xFF000000;
    private int mNormalCircleColor = 0xFF888888;
    private boolean mSkimOver;
    private boolean mFollowTouch = true;
    /**
     * Per-dot selection fraction, 0 = normal, 1 = selected.
     */
    private float[] mFractions = new float[0];
    private int mCurrentIndex;

    public ScaleCircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mMinRadius = 3 * density;
        mMaxRadius = 4 * density;
        mCircleSpacing = (int) (8 * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot takes a slot one maximum diameter wide, with spacing between slots. At density
        // 2, three dots need 3*16 + 2*16 = 80 px plus padding. Height is one maximum diameter plus
        // padding, and resolveSize then applies the parent's limits.
        int width = (int) (mCircleCount * mMaxRadius * 2 + Math.max(0, mCircleCount - 1) * mCircleSpacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (mMaxRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = mCircleCount * mMaxRadius * 2 + Math.max(0, mCircleCount - 1) * mCircleSpacing;
        // The row is centred in the full view width, not the padded area. x starts at the first
        // dot's centre and moves one slot per dot.
        float x = (getWidth() - total) / 2 + mMaxRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCircleCount; i++) {
            float f = mFractions[i];
            mPaint.setColor((Integer) mArgb.evaluate(f, mNormalCircleColor, mSelectedCircleColor));
            // A fraction of 0 gives the minimum radius and the normal colour; 1 gives the maximum
            // radius and the selected colour. At density 2, a fraction of 0.5 gives a radius of 7
            // px and a colour halfway between the two.
            canvas.drawCircle(x, y, mMinRadius + (mMaxRadius - mMinRadius) * f, mPaint);
            x += mMaxRadius * 2 + mCircleSpacing;
        }
    }

    /**
     * Resets every dot so that exactly one is fully selected, then redraws.
     */
    private void select(int index) {
        mCurrentIndex = index;
        for (int i = 0; i < mCircleCount; i++) {
            mFractions[i] = i == index ? 1 : 0;
        }
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The bounds check keeps the array index valid when the pager's page count and the dot
        // count differ.
        if (!mFollowTouch || mCircleCount == 0 || position >= mCircleCount) return;
        if (mSkimOver) {
            // Clearing every dot first leaves only the two blended dots lit. Without skimOver,
            // dots touched earlier in the same drag keep their fraction until the pager goes idle.
            for (int i = 0; i < mCircleCount; i++) mFractions[i] = 0;
        }
        // positionOffset runs from 0 to 1 as the pager moves from position towards position + 1.
        // Position 1 with offset 0.3 gives dot 1 a fraction of 0.7 and dot 2 a fraction of 0.3.
        mFractions[position] = 1 - positionOffset;
        if (position + 1 < mCircleCount) mFractions[position + 1] = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // While following touch, only the index is recorded; the dots settle when the scroll goes
        // idle.
        mCurrentIndex = position;
        if (!mFollowTouch && position < mCircleCount) select(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Settles every dot once the pager stops, whatever the drag left behind.
        if (state == 0 && mCurrentIndex < mCircleCount) select(mCurrentIndex);
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // A fresh array drops the old fractions. The index is clamped into 0..count-1, so index 5
        // with 3 dots becomes 2; with 0 dots, select draws nothing.
        mFractions = new float[mCircleCount];
        select(Math.min(mCurrentIndex, Math.max(0, mCircleCount - 1)));
        // Width depends on the dot count, so this needs a layout pass, not just a redraw.
        requestLayout();
    }

    public int getCircleCount() {
        return mCircleCount;
    }

    public void setCircleCount(int count) {
        mCircleCount = count;
        notifyDataSetChanged();
    }

    public int getCircleSpacing() {
        return mCircleSpacing;
    }

    public void setCircleSpacing(int circleSpacing) {
        mCircleSpacing = circleSpacing;
        // Spacing changes the measured width, so a layout pass is requested.
        requestLayout();
    }

    public int getSelectedCircleColor() {
        return mSelectedCircleColor;
    }

    public void setSelectedCircleColor(int color) {
        mSelectedCircleColor = color;
        invalidate();
    }

    public int getNormalCircleColor() {
        return mNormalCircleColor;
    }

    public void setNormalCircleColor(int color) {
        mNormalCircleColor = color;
        invalidate();
    }

    public void setSkimOver(boolean skimOver) {
        // Read at the next scroll callback; no redraw happens here.
        mSkimOver = skimOver;
    }

    public boolean isFollowTouch() {
        return mFollowTouch;
    }

    public void setFollowTouch(boolean followTouch) {
        // Read at the next pager callback; the dots are not changed here.
        mFollowTouch = followTouch;
    }
}
