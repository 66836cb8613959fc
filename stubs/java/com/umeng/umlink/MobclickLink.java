// Stand-in for Umeng U-Link (com.umeng.umsdk:link, not served by any registry): only the members this app calls.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/** No install referral service here: install params come back empty; a link URI is split into path and query. */
public class MobclickLink {
    public static void getInstallParams(Context context, boolean clipBoardEnabled, UMLinkListener listener) {
        // Unlike the real U-Link query, this always delivers an empty map and a null URI on the
        // main thread.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInstall(new HashMap<>(), null));
    }

    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (uri == null) {
            listener.onError("uri is null");
            return;
        }
        HashMap<String, String> query = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) query.put(name, uri.getQueryParameter(name));
        listener.onLink(uri.getPath(), query);
    }
}
