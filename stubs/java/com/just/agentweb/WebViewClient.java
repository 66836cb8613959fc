// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served by any registry): only the members this app calls.
package com.just.agentweb;

import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/** Keeps links for other apps out of the page when AgentWeb was told so, and reports main-page errors to it. */
public class WebViewClient extends android.webkit.WebViewClient {
    AgentWeb agentWeb;
    boolean blockOtherApps;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Any non-http(s) link is swallowed when blocking is on, whereas AgentWeb can hand such
        // links to an app that handles them.
        return blockOtherApps && !URLUtil.isNetworkUrl(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return blockOtherApps && !URLUtil.isNetworkUrl(request.getUrl().toString());
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (agentWeb != null && request.isForMainFrame()) agentWeb.showError();
    }
}
