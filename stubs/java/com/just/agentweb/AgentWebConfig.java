// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served by any registry): only the members this app calls.
package com.just.agentweb;

import android.webkit.WebView;

public class AgentWebConfig {
    /** Lets WebViews be inspected from a desktop browser. */
    public static void debug() {
        WebView.setWebContentsDebuggingEnabled(true);
    }
}
