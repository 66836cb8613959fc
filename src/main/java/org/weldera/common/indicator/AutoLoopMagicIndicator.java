/*
 * Runs a task that repeats itself on the view's message queue. start schedules the task, each run
 * fires the callback and reschedules itself, and stop removes the pending run.
 * setIsAutoLoop(false) and detaching from the window both stop it; turning it back on needs
 * another call to start.
 */
package org.weldera.common.indicator;

import android.content.Context;
import android.util.AttributeSet;

import net.lucode.hackware.magicindicator.MagicIndicator;

import core.colin.basic.utils.listener.SimpleListener;

/**
 * MagicIndicator that, while auto loop is on and started, calls the loop callback every loopTime
 * ms; the callback moves to the next page. Stops when detached from the window.
 */
public class AutoLoopMagicIndicator extends MagicIndicator {

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            if (loopCallback != null) loopCallback.onResult();
            // The task reschedules after the callback, so the next tick comes loopTime ms after
            // this one finishes. A new loopTime applies from the next reschedule.
            postDelayed(this, loopTime);
        }
    };
    private SimpleListener loopCallback;
    /**
     * Milliseconds.
     */
    private int loopTime = 3000;
    private boolean isAutoLoop;

    public AutoLoopMagicIndicator(Context context) {
        super(context);
    }

    public AutoLoopMagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoopCallback(SimpleListener loopCallback) {
        this.loopCallback = loopCallback;
    }

    public void setLoopTime(int loopTime) {
        this.loopTime = loopTime;
    }

    public void setIsAutoLoop(boolean isAutoLoop) {
        this.isAutoLoop = isAutoLoop;
        if (!isAutoLoop) stop();
    }

    public void start() {
        // Removing the pending run first means repeated start calls leave one pending run instead
        // of stacking loops.
        stop();
        if (isAutoLoop) postDelayed(loopTask, loopTime);
    }

    public void stop() {
        removeCallbacks(loopTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
