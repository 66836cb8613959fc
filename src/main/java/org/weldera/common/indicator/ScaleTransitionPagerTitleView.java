/*
 * Adds scaling on top of the parent's colour transition. The same enter and leave callbacks that
 * blend the colour also set scaleX and scaleY, so colour and size change together.
 */
package org.weldera.common.indicator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Colour-transition title that also scales: full size when selected, minScale when not.
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private float mMinScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Entering scales from minScale up to 1: with a minScale of 0.75 and an enterPercent of
        // 0.4, the scale is 0.85.
        setScale(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Leaving scales from 1 down to minScale: with a minScale of 0.75 and a leavePercent of
        // 0.4, the scale is 0.9.
        setScale(1.0f + (mMinScale - 1.0f) * leavePercent);
    }

    private void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        // Takes effect at the next enter or leave callback; the current scale is left as it is.
        mMinScale = minScale;
    }
}
