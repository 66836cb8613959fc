/*
 * Draws four vertical bars that either hold a fixed paused pose or jump to random heights while
 * playing. onLayout derives the bar width and paddings that both drawing paths read, so nothing
 * sized is drawn before layout. play() schedules a daemon Timer task that requests a redraw every
 * 300 ms after a one-second delay, and each redraw picks new random tops. stop() cancels that task
 * and redraws the paused pose, while detaching cancels the whole Timer and play() builds a new one
 * when needed.
 */
package org.weldera.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class RandomStripView extends View {

    /**
     * onLayout divides the content width into 2 * STRIP_NUMBER - 1 equal slots, one per bar and
     * one per gap.
     */
    private static final int STRIP_NUMBER = 4;
    private int viewWidth, viewHeight;

    private Paint mPaint;
    private RectF rectF;
    private Random random;
    private Timer timer;
    private TimerTask timerTask;

    private int mLeftPadding, mRightPadding, topPadding, bottomPadding;
    private int stripWidth;
    /**
     * Chooses the drawing path in onDraw and makes repeated play() or stop() calls return early.
     */
    private boolean isPlaying;


    public RandomStripView(Context context) {
        this(context, null);
    }

    public RandomStripView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RandomStripView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        initView();
    }

    private void initView() {
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#FFFFFF"));
        mPaint.setAntiAlias(true);
        mPaint.setFilterBitmap(true);
        mPaint.setDither(true);

        rectF = new RectF();

        random = new Random();

        timer = new Timer(true);

        isPlaying = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!isPlaying) {
            drawPause(canvas);
        } else {
            for (int i = 0; i < STRIP_NUMBER; i++) {
                rectF.left = i * 2 * stripWidth + mLeftPadding;
                rectF.right = rectF.left + stripWidth;
                // nextInt(n) returns 0 to n - 1, so the top lands between topPadding and one pixel
                // above the bottom; content height minus stripWidth must be positive or nextInt
                // throws IllegalArgumentException.
                rectF.top = random.nextInt(viewHeight - topPadding - bottomPadding - stripWidth) + topPadding;
                rectF.bottom = viewHeight - bottomPadding - stripWidth;

                canvas.drawRoundRect(rectF, 0, 5, mPaint);
                // Circles with half the bar width as radius cap both ends, reaching that radius
                // past the rectangle.
                canvas.drawCircle((rectF.right + rectF.left) / 2, rectF.top, stripWidth / 2, mPaint);
                canvas.drawCircle((rectF.right + rectF.left) / 2, rectF.bottom, stripWidth / 2, mPaint);
            }
        }
    }

    private void drawPause(Canvas canvas) {
        for (int i = 0; i < STRIP_NUMBER; i++) {
            rectF.left = i * 2 * stripWidth + mLeftPadding;
            rectF.right = rectF.left + stripWidth;
            rectF.bottom = viewHeight - bottomPadding - stripWidth;

            // Fixed tops in integer arithmetic: topPadding 30 gives 40, 60, 30 and 45; with zero
            // top padding every bar starts at the top.
            if (i == 0) {
                rectF.top = topPadding * 4 / 3;
            } else if (i == 1) {
                rectF.top = 2 * topPadding;
            } else if (i == 2) {
                rectF.top = topPadding;
            } else {
                rectF.top = topPadding * 3 / 2;
            }

            canvas.drawRoundRect(rectF, 0, 5, mPaint);
            canvas.drawCircle((rectF.right + rectF.left) / 2, rectF.top, stripWidth / 2, mPaint);
            canvas.drawCircle((rectF.right + rectF.left) / 2, rectF.bottom, stripWidth / 2, mPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        mLeftPadding = getPaddingLeft();
        mRightPadding = getPaddingRight();
        topPadding = getPaddingTop();
        bottomPadding = getPaddingBottom();

        int horizontalPadding = mLeftPadding + mRightPadding;

        // Width 140 with no horizontal padding gives 140 / 7 = 20, so bars start at 0, 40, 80 and
        // 120 and the last ends at 140; integer division drops any remainder.
        stripWidth = (viewWidth - horizontalPadding) / (2 * STRIP_NUMBER - 1);
    }

    public void play() {
        // if the strip is playing
        if (isPlaying) {
            return;
        }
        isPlaying = true;

        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread, so postInvalidate carries the redraw onto the UI
                // thread.
                postInvalidate();
            }
        };

        if (timer == null) {
            timer = new Timer(true);
        }
        // First redraw after 1000 ms, then every 300 ms until the task is cancelled.
        timer.schedule(timerTask, 1000, 300);
    }

    public void stop() {
        // if the strip has stopped
        if (!isPlaying) {
            return;
        }

        isPlaying = false;
        // Cancels only the task; the Timer stays for the next play().
        timerTask.cancel();
        postInvalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            // Once cancelled the Timer cannot be reused, so play() after detach creates a new
            // timer.
            timer.cancel();
            timer = null;
        }
        isPlaying = false;
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        super.onDetachedFromWindow();
    }

    public boolean isPlaying() {
        return isPlaying;
    }
}
