/*
 * Draws an animated radar: a square view with crosshair lines, two concentric circles and a
 * gradient-filled wedge that grows and turns as a shared sweep angle advances. A main-looper
 * Handler bumps mSweep and requests a redraw every 50 ms. startScan() begins that loop and stop()
 * ends it, while attach and detach pause and resume it according to mScanning. onMeasure must run
 * before drawing, because it sizes the arc rectangle and builds the arc shader.
 */
package org.weldera.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

public class RadarScanView extends View {

    private static final int MSG_RUN = 1;
    private static final int DEFAULT_COLOR = Color.parseColor("#00B894");

    private Paint mCirclePaint;
    private Paint mArcPaint;
    private Paint mLinePaint;

    private RectF mRectF;

    private int mCircleColor = DEFAULT_COLOR;
    private int mArcColor = DEFAULT_COLOR;
    private int mArcStartColor = DEFAULT_COLOR;
    private int mArcEndColor;
    private int mLineColor = DEFAULT_COLOR;

    /**
     * Angle in degrees, shared by the Handler and onDraw; it steps 0, 4, ..., 360, then wraps to 0
     * on the next tick because 364 exceeds 360.
     */
    private int mSweep = 0;

    /**
     * Kept across detach so onAttachedToWindow can resume the loop if scanning was requested.
     */
    private boolean mScanning;

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_RUN) {
                mSweep += 4;
                if (mSweep > 360) {
                    mSweep = 0;
                }
                postInvalidate();
                // Reschedules itself, so the loop runs until stop() or detaching clears the queue.
                sendEmptyMessageDelayed(MSG_RUN, 50);
            }
        }
    };

    public RadarScanView(Context context) {
        this(context, null);
    }

    public RadarScanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarScanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mCircleColor = DEFAULT_COLOR;
        mArcColor = DEFAULT_COLOR;
        mLineColor = DEFAULT_COLOR;
        mArcStartColor = DEFAULT_COLOR;
        mArcEndColor = context.getResources().getColor(android.R.color.white);

        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setColor(mCircleColor);
        mCirclePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setStrokeWidth(1);

        mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mArcPaint.setColor(mArcColor);
        mArcPaint.setStyle(Paint.Style.FILL);

        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(mLineColor);
        mLinePaint.setStrokeWidth(1);

        mRectF = new RectF();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measureWidth = getMeasuredWidth();
        // Height is forced to equal the measured width, so the view is always square and any
        // height the layout asked for is ignored.
        int measureHeight = measureWidth;
        setMeasuredDimension(measureWidth, measureHeight);

        mRectF.set(0, 0, getMeasuredWidth(), getMeasuredHeight());

        // Shader
        int cx = measureWidth / 2;
        int cy = cx;
        // The gradient runs around the centre from the start colour to mArcEndColor, white from
        // init, and is rebuilt on each measure so its centre follows the new size.
        SweepGradient sweepGradient = new SweepGradient(cx, cy, mArcStartColor, mArcEndColor);
        mArcPaint.setShader(sweepGradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int outRadius = getMeasuredWidth() / 2;
        // draw arc
        canvas.save();
        float cx = getMeasuredWidth() / 2;
        float cy = getMeasuredHeight() / 2;
        // Rotating by the same angle as the sweep makes the wedge both widen and turn; at mSweep
        // 90 it spans 90 degrees and is drawn turned by 90 degrees. save/restore keep the lines
        // and circles below unrotated.
        canvas.rotate(mSweep, cx, cy);
        canvas.drawArc(mRectF, 0, mSweep, true, mArcPaint);
        canvas.restore();

        // draw line
        canvas.drawLine(0, cy, getMeasuredWidth(), cy, mLinePaint);
        canvas.drawLine(cx, 0, cx, getMeasuredHeight(), mLinePaint);

        // draw circle
        canvas.drawCircle(cx, cy, outRadius / 2, mCirclePaint);
        // Radius cx, half the width, makes this outer ring touch the view edges; the ring above
        // has half that radius.
        canvas.drawCircle(cx, cy, cx, mCirclePaint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mScanning && !mHandler.hasMessages(MSG_RUN)) {
            mHandler.obtainMessage(MSG_RUN).sendToTarget();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops pending ticks so no redraws are posted to a detached view.
        mHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    public void startScan() {
        mScanning = true;
        if (mHandler != null) {
            mHandler.obtainMessage(MSG_RUN).sendToTarget();
        }
    }

    public void stop() {
        mScanning = false;
        if (mHandler != null) {
            // No redraw is requested, so the last frame stays on screen.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
