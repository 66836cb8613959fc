// Stand-in for CheckVersionLib (com.github.AlexLiuSheng:CheckVersionLib, not served by any registry): only the members this app calls.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

/** The app's dialog after a failed download; views with ids versionchecklib_failed_dialog_retry / _cancel retry or give up. */
public interface CustomDownloadFailedListener {
    Dialog getCustomDownloadFailed(Context context, UIData versionBundle);
}
