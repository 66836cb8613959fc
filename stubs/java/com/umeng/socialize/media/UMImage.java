// Stand-in for Umeng share (com.umeng.umsdk:share-core/share-wx, not served by any registry): only the members this app calls; no share platform is reachable.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/** An image from a URL, a drawable resource or a bitmap. */
public class UMImage extends BaseMediaObject {
    private final Object source;

    public UMImage(Context context, String url) {
        source = url;
    }

    public UMImage(Context context, int resId) {
        source = resId;
    }

    public UMImage(Context context, Bitmap bitmap) {
        source = bitmap;
    }
}
