// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served by any registry): only the members this app calls.
package com.just.agentweb;

import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebView;

/** Drives AgentWeb's progress line, permission requests (through the PermissionInterceptor) and file inputs. */
public class WebChromeClient extends android.webkit.WebChromeClient {
    AgentWeb agentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (agentWeb != null) agentWeb.progress(newProgress);
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        PermissionInterceptor pi = agentWeb == null ? null : agentWeb.permissionInterceptor;
        if (pi != null && pi.intercept(request.getOrigin().toString(), request.getResources(), "onPermissionRequest")) request.deny();
        else request.grant(request.getResources());
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
        if (agentWeb == null) return false;
        agentWeb.chooseFile(params, callback);
        return true;
    }
}
