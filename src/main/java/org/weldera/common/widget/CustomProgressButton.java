/*
 * A button that fills itself from left to right as a progress bar. Three GradientDrawables share
 * the corner radius read from attributes: a plain button background, a track shown while progress
 * is set, and a fading gradient fill drawn in onDraw beneath the text. setProgress swaps in the
 * track and redraws. Once a draw sees progress at the maximum, it restores the plain background
 * and latches finished, and setProgress is then ignored until reset().
 */
package org.weldera.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import org.weldera.common.R;

public class CustomProgressButton extends AppCompatButton {
    /**
     * This track sits behind the fill while progress is in range; mDrawableButton replaces it when
     * finished.
     */
    private GradientDrawable mDrawableProgressBackground;
    private GradientDrawable mDrawableProgress;
    private GradientDrawable mDrawableButton;
    // 圆角弧度
    private float mCornerRadius = 0f;
    // 进度的间隔
    private float mProgressMargin = 0f;

    // 最大进度值 100
    private int mMaxProgress = 100;
    // 最小进度值 0
    private int mMinProgress = 0;
    // 当前进度
    private int mProgress;
    // 完成
    private boolean mFinish;

    public CustomProgressButton(Context context, AttributeSet attrs) {
        // Delegates with a default style attribute of 0.
        this(context, attrs, 0);
    }

    public CustomProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        mDrawableProgressBackground = new GradientDrawable();
        mDrawableProgress = new GradientDrawable();
        mDrawableButton = new GradientDrawable();

        //默认颜色值
        int defaultButtonColor = Color.parseColor("#e0e0e0");
        int defaultProgressColor = Color.parseColor("#80cc33");
        int defaultProgressBackColor = Color.parseColor("#e0e0e0");

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton);
        //进度距离边缘间的距离 默认0
        mProgressMargin = typedArray.getDimension(R.styleable.ProgressButton_progressMargin, mProgressMargin);
        //圆角角度
        mCornerRadius = typedArray.getDimension(R.styleable.ProgressButton_cornerRadius, mCornerRadius);

        //按钮的背景颜色值
        int buttonColor = typedArray.getColor(R.styleable.ProgressButton_buttonColor, defaultButtonColor);
        mDrawableButton.setColor(buttonColor);

        //进度条背景色
        int progressBackColor = typedArray.getColor(R.styleable.ProgressButton_progressBackColor, defaultProgressBackColor);
        mDrawableProgressBackground.setColor(progressBackColor);

        //进度颜色值
        int[] colors = new int[2];
        colors[0] = typedArray.getColor(R.styleable.ProgressButton_progressColor, defaultProgressColor);

        //美化颜色渐变间距
        mDrawableProgress.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        colors[1] = getColorWithAlpha(0.2f, colors[0]);//从左到右，由进度颜色渐变为0.2透明度的进度颜色。
        mDrawableProgress.setColors(colors);

        // The values are taken as given; onDraw handles a minimum that is not below the maximum by
        // drawing no fill.
        mProgress = typedArray.getInteger(R.styleable.ProgressButton_progress, mProgress);
        mMinProgress = typedArray.getInteger(R.styleable.ProgressButton_minProgress, mMinProgress);
        mMaxProgress = typedArray.getInteger(R.styleable.ProgressButton_maxProgress, mMaxProgress);

        typedArray.recycle();

        mDrawableButton.setCornerRadius(mCornerRadius);
        mDrawableProgressBackground.setCornerRadius(mCornerRadius);
        // The fill's radius shrinks by the margin so that its rounding follows the inset from the
        // track's edge.
        mDrawableProgress.setCornerRadius(mCornerRadius - mProgressMargin);
        setBackgroundDrawable(mDrawableButton);
        mFinish = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The range test also guards the division below: when max equals min no progress value
        // passes it, so the fill is never computed with a zero denominator.
        if (mProgress > mMinProgress && mProgress <= mMaxProgress && !mFinish) {
            // 进度条百分比
            float widthPercent = (float) (mProgress - mMinProgress) / (mMaxProgress - mMinProgress);
            // 进度条实际宽度=进度条宽度 * 进度条百分比
            float progressWidth = getMeasuredWidth() * widthPercent;
            // 如果进度条实际宽度<2倍的进度条圆角dp尺寸 (实际进度条不能小于进度条背景的圆角半径2倍)
            if (progressWidth < mCornerRadius * 2f) {
                //进度条实际宽度=2倍的进度条圆角dp尺寸
                progressWidth = mCornerRadius * 2f;
            }

            //画进度条－－－－－圆角大小应该比进度条背景小一点  这样显得美观些
            mDrawableProgress.setBounds((int) mProgressMargin, (int) mProgressMargin, (int) (progressWidth - mProgressMargin), getMeasuredHeight() - (int) mProgressMargin);
            // The fill is drawn before super.onDraw so that the button text appears on top of it.
            mDrawableProgress.draw(canvas);

            // Reaching the maximum restores the plain background and latches mFinish, so later
            // draws skip the fill and setProgress is ignored.
            if (mProgress == mMaxProgress) {
                setBackgroundDrawable(mDrawableButton);
                mFinish = true;
            }
        }

        super.onDraw(canvas);
    }

     /**
     * 设置当前进度
     * @param progress
     */
    public void setProgress(int progress) {
        if (!mFinish) {
            mProgress = progress ;
            // Each call switches to the track background so that the fill shows against it.
            setBackgroundDrawable(mDrawableProgressBackground);
            invalidate();
        }
    }

    /**
     * 设置最大的进度
     * @param maxProgress
     */
    public void setMaxProgress(int maxProgress) {
        // Neither bound setter redraws; the change shows at the next invalidate, such as one from
        // setProgress.
        mMaxProgress = maxProgress;
    }

    /**
     * 设置最小的进度
     * @param minProgress
     */
    public void setMinProgress(int minProgress) {
        mMinProgress = minProgress;
    }

    /**
     * 重置操作
     */
    public void reset() {
        // This clears the latch so that setProgress works again; it does not redraw or change the
        // background.
        mFinish = false;
        mProgress = mMinProgress;
    }

    /**
     * getColorWithAlpha 透明度计算
     *
     * @param alpha 透明度百分比
     * @param baseColor 原色
     * @return 计算后的颜色
     */
    public int getColorWithAlpha(float alpha, int baseColor) {
        // alpha is scaled to 0..255 and clamped, so 0.2 gives 51, and is then shifted into the top
        // byte.
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & baseColor;
        // Adding here equals a bitwise OR, because a has no low bits and rgb has no top byte.
        return a + rgb;
    }
}
