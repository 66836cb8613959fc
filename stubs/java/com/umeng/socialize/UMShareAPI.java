// Stand-in for Umeng share (com.umeng.umsdk:share-core/share-wx, not served by any registry): only the members this app calls; no share platform is reachable.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;

/** The share SDK is not in this build, so no platform counts as installed and sign-in fails. */
public class UMShareAPI {
    /** Marks a share SDK of 7.1.0 or later: the common library (UMConfigure.checkShareSdk) only looks for this declared field. */
    private static boolean isZyb;
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private UMShareConfig shareConfig = new UMShareConfig();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Always false, so every install check in the app fails; the real UMShareAPI reports whether
     * the platform's app is installed on the device.
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA media) {
        return false;
    }

    public void setShareConfig(UMShareConfig config) {
        shareConfig = config;
    }

    /** action 2: get profile. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        listener.onStart(media);
        listener.onError(media, 2, new Throwable(ShareAction.NOT_INSTALLED));
    }

    /** action 1: delete authorization; nothing was ever authorized. */
    public void deleteOauth(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        listener.onStart(media);
        listener.onComplete(media, 1, Collections.emptyMap());
    }

    /** No sign-in or share is ever waiting for a result. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
