/*
 * Wraps a one-second SecondCountDownTimer and forwards its events together with the bound view.
 * start calls onStart with the full count. The inner timer's first report then reaches onTick with
 * the same count straight away, and later reports follow once per second.
 */
package core.colin.basic.utils.timer;

import android.view.View;

/**
 * 绑定在view上的按秒倒计时，如获取验证码按钮、跳过按钮
 */
public class ViewCountDownTimer<T extends View> {

    public interface OnTimerListener<T extends View> {
        void onStart(T timerView, long secondUntilFinished);

        void onTick(T timerView, long secondUntilFinished);

        void onFinish(T timerView);
    }

    private final T view;
    private final int seconds;
    private final SecondCountDownTimer timer;
    private OnTimerListener<T> onTimerListener;

    public ViewCountDownTimer(int seconds, T view) {
        this.seconds = seconds;
        this.view = view;
        timer = new SecondCountDownTimer(seconds, 1);
        timer.setOnTimerTickListener(second -> {
            // The listener is read when each event fires, so it can be set or replaced after
            // construction.
            if (onTimerListener == null) return;
            // The final report of 0 is dropped here, so the countdown ends with onFinish rather
            // than onTick(0).
            if (second > 0) onTimerListener.onTick(view, second);
        });
        timer.setOnTimerFinishListener(() -> {
            if (onTimerListener != null) onTimerListener.onFinish(view);
        });
    }

    public OnTimerListener<T> getOnTimerListener() {
        return onTimerListener;
    }

    public void setOnTimerListener(OnTimerListener<T> onTimerListener) {
        this.onTimerListener = onTimerListener;
    }

    public void start() {
        if (onTimerListener != null) onTimerListener.onStart(view, seconds);
        timer.start();
    }

    public void cancel() {
        timer.cancel();
    }
}
