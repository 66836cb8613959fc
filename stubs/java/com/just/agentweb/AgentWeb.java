// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served by any registry): only the members this app calls, around a real WebView.
package com.just.agentweb;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient.FileChooserParams;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.just.agentweb.filechooser.FileCompressor;

import org.json.JSONObject;

/**
 * A WebView placed in the given parent, with a thin progress line on top and an error layout
 * shown over it when the main page fails to load. The app's clients and settings are applied to it.
 */
public class AgentWeb {
    public enum SecurityType { STRICT_CHECK }

    public interface WebCreator { WebView getWebView(); }
    public interface JsInterfaceHolder { JsInterfaceHolder addJavaObject(String name, Object object); }
    public interface UrlLoader { void reload(); }
    public interface WebLifeCycle { void onResume(); void onDestroy(); }
    public interface JsAccessEntrace { void callJs(String js); void quickCallJs(String method, String... params); }

    private final Fragment fragment;
    private final FrameLayout frame;
    private final WebView webView;
    private final ProgressBar indicator;
    private final int errorLayout, errorClickId;
    final PermissionInterceptor permissionInterceptor;
    private View errorView;

    private AgentWeb(Builder b) {
        fragment = b.fragment;
        frame = new FrameLayout(b.parent.getContext());
        webView = new WebView(b.parent.getContext());
        frame.addView(webView, -1, -1);
        if (b.indicatorHeight > 0) {
            // A plain horizontal ProgressBar stands in for AgentWeb's own animated indicator line.
            indicator = new ProgressBar(b.parent.getContext(), null, android.R.attr.progressBarStyleHorizontal);
            indicator.setProgressTintList(ColorStateList.valueOf(b.indicatorColor));
            frame.addView(indicator, -1, (int) (b.indicatorHeight * b.parent.getResources().getDisplayMetrics().density));
        } else indicator = null;
        b.parent.addView(frame, b.index, b.layoutParams);
        errorLayout = b.errorLayout;
        errorClickId = b.errorClickId;
        permissionInterceptor = b.permissionInterceptor;
        if (b.settings != null) {
            b.settings.toSetting(webView);
            if (b.settings instanceof AbsAgentWebSettings) ((AbsAgentWebSettings) b.settings).bindAgentWebSupport(this);
        }
        WebViewClient client = b.webViewClient != null ? b.webViewClient : new WebViewClient();
        client.agentWeb = this;
        client.blockOtherApps = b.blockOtherApps;
        webView.setWebViewClient(client);
        WebChromeClient chrome = b.webChromeClient != null ? b.webChromeClient : new WebChromeClient();
        chrome.agentWeb = this;
        webView.setWebChromeClient(chrome);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }

    public AgentWeb ready() {
        // The WebView is already fully set up by the constructor, so this only returns itself,
        // unlike AgentWeb, where createAgentWeb gives a PreAgentWeb whose ready does the setup.
        return this;
    }

    public AgentWeb go(String url) {
        if (url != null) webView.loadUrl(url);
        return this;
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                webView.addJavascriptInterface(object, name);
                return this;
            }
        };
    }

    public UrlLoader getUrlLoader() {
        return webView::reload;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
                webView.resumeTimers();
            }

            @Override
            public void onDestroy() {
                frame.removeAllViews();
                if (frame.getParent() != null) ((ViewGroup) frame.getParent()).removeView(frame);
                webView.destroy();
            }
        };
    }

    /** quickCallJs passes each parameter as a JS string literal. */
    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace() {
            @Override
            public void callJs(String js) {
                if (js != null) webView.evaluateJavascript(js, null);
            }

            @Override
            public void quickCallJs(String method, String... params) {
                StringBuilder sb = new StringBuilder(method).append('(');
                for (int i = 0; params != null && i < params.length; i++) sb.append(i > 0 ? "," : "").append(JSONObject.quote(params[i]));
                callJs(sb.append(')').toString());
            }
        };
    }

    public boolean back() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    public void clearWebCache() {
        webView.clearCache(true);
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    void progress(int newProgress) {
        if (indicator == null) return;
        indicator.setProgress(newProgress);
        indicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
    }

    /** Main page failed: show the error layout over the page; a click on it (or on errorClickId) reloads. */
    void showError() {
        if (errorLayout == 0) return;
        if (errorView == null) {
            errorView = LayoutInflater.from(frame.getContext()).inflate(errorLayout, frame, false);
            frame.addView(errorView);
            View clickView = errorClickId == -1 ? errorView : errorView.findViewById(errorClickId);
            if (clickView != null) clickView.setOnClickListener(v -> {
                errorView.setVisibility(View.GONE);
                webView.reload();
            });
        }
        errorView.setVisibility(View.VISIBLE);
    }

    /** Opens the system picker for a file input, from a headless child fragment that gets the result. */
    void chooseFile(FileChooserParams params, ValueCallback<Uri[]> callback) {
        FilePickFragment f = new FilePickFragment();
        f.params = params;
        f.callback = callback;
        fragment.getChildFragmentManager().beginTransaction().add(f, "agentweb_file").commitAllowingStateLoss();
    }

    public static class FilePickFragment extends Fragment {
        FileChooserParams params;
        ValueCallback<Uri[]> callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) done();
            else try {
                startActivityForResult(params.createIntent(), 1);
            } catch (Exception e) {
                callback.onReceiveValue(null);
                done();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            Uri[] uris = FileChooserParams.parseResult(resultCode, data);
            if (uris == null || uris.length == 0) callback.onReceiveValue(null);
            else FileCompressor.getInstance().fileCompress(TextUtils.join(",", params.getAcceptTypes()), uris, callback);
            done();
        }

        private void done() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    public static class Builder {
        private final Fragment fragment;
        private ViewGroup parent;
        private int index;
        private ViewGroup.LayoutParams layoutParams;
        private int indicatorColor, indicatorHeight;
        private IAgentWebSettings<?> settings;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private PermissionInterceptor permissionInterceptor;
        private int errorLayout, errorClickId = -1;
        private boolean blockOtherApps;

        Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.index = index;
            this.layoutParams = layoutParams;
            return this;
        }

        /** @param height in dp */
        public Builder useDefaultIndicator(int color, int height) {
            indicatorColor = color;
            indicatorHeight = height;
            return this;
        }

        public Builder setAgentWebWebSettings(IAgentWebSettings<?> settings) {
            this.settings = settings;
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public Builder setPermissionInterceptor(PermissionInterceptor interceptor) {
            permissionInterceptor = interceptor;
            return this;
        }

        /** JS objects are only reachable through @JavascriptInterface methods, which is the strict check. */
        public Builder setSecurityType(SecurityType type) {
            // The type is ignored here.
            return this;
        }

        public Builder setMainFrameErrorView(int layoutRes, int clickId) {
            errorLayout = layoutRes;
            errorClickId = clickId;
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            blockOtherApps |= ways == DefaultWebClient.OpenOtherPageWays.DISALLOW;
            return this;
        }

        public Builder interceptUnkownUrl() {
            blockOtherApps = true;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
