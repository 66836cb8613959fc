// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served by any registry): only the members this app calls.
package com.just.agentweb;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

public class AgentWebCompat {
    /** WebViews in a second process of the app need their own data directory (Android 9+). */
    public static void setDataDirectorySuffix(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return;
        String process = Application.getProcessName();
        if (process != null && !process.equals(context.getPackageName())) WebView.setDataDirectorySuffix(process);
    }
}
