/*
 * Counts down in whole seconds on the main thread. start reports the total immediately; after
 * that, one Runnable that reposts itself subtracts the interval and reports what is left, until
 * the count reaches 0 and the finish listener runs. cancel removes that Runnable. start always
 * cancels first, so restarting never leaves two chains running.
 */
package core.colin.basic.utils.timer;

import android.os.Handler;
import android.os.Looper;

/**
 * 按秒倒计时：开始时回调一次总秒数，之后每隔interval秒回调剩余秒数，到0后结束
 */
public class SecondCountDownTimer {

    public interface OnTimerTickListener {
        void onTick(long secondUntilFinished);
    }

    public interface OnTimerFinishListener {
        void onFinish();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long totalSeconds;
    private final long intervalSeconds;
    private long remaining;
    private OnTimerTickListener tickListener;
    private OnTimerFinishListener finishListener;

    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // Clamping makes the last report exactly 0: a total of 5 with an interval of 2 reports
            // 5, 3, 1 and 0, then finishes.
            remaining = Math.max(0, remaining - intervalSeconds);
            if (tickListener != null) tickListener.onTick(remaining);
            if (remaining > 0) {
                handler.postDelayed(this, intervalSeconds * 1000);
            } else if (finishListener != null) {
                finishListener.onFinish();
            }
        }
    };

    public SecondCountDownTimer(long totalSeconds, long intervalSeconds) {
        this.totalSeconds = totalSeconds;
        // Intervals below 1 become 1, so the repost delay is never zero.
        this.intervalSeconds = Math.max(1, intervalSeconds);
    }

    public void setOnTimerTickListener(OnTimerTickListener listener) {
        this.tickListener = listener;
    }

    public void setOnTimerFinishListener(OnTimerFinishListener listener) {
        this.finishListener = listener;
    }

    /**
     * 开始（或重新开始）倒计时
     */
    public void start() {
        cancel();
        remaining = totalSeconds;
        if (tickListener != null) tickListener.onTick(remaining);
        // A total of 0 or less is reported once and finishes at once, with nothing posted.
        if (remaining > 0) {
            handler.postDelayed(tickRunnable, intervalSeconds * 1000);
        } else if (finishListener != null) {
            finishListener.onFinish();
        }
    }

    public void cancel() {
        handler.removeCallbacks(tickRunnable);
    }
}
