// Stand-in for Umeng share (com.umeng.umsdk:share-core/share-wx, not served by any registry): only the members this app calls; no share platform is reachable.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

/** Collects what to share; share() reports that the platform app is not installed. */
public class ShareAction {
    static final String NOT_INSTALLED = "分享失败：未安装该应用";
    private final Activity activity;
    private String text;
    private BaseMediaObject media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (callback == null) return;
        // The real ShareAction opens the chosen platform's share screen; this one starts and then
        // fails at once with NOT_INSTALLED.
        callback.onStart(platform);
        callback.onError(platform, new Throwable(NOT_INSTALLED));
    }
}
