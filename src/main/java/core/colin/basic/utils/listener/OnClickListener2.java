/*
 * Click listener that drops any click arriving under 500 ms after the last accepted one;
 * subclasses handle clicks in onClick2, since onClick is final.
 */
package core.colin.basic.utils.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * 防重复点击：500毫秒内的再次点击被忽略
 */
public abstract class OnClickListener2 implements View.OnClickListener {
    private static final long MIN_INTERVAL = 500;
    private long lastClickTime;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // Only accepted clicks update lastClickTime, so clicks at 0, 300 and 600 ms after the
        // first run the first and third (600 - 0 is not under 500).
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onClick2(v);
    }

    public abstract void onClick2(View v);
}
