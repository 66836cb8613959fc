// Stand-in for CheckVersionLib (com.github.AlexLiuSheng:CheckVersionLib, not served by any registry): only the members this app calls.
package com.allenliu.versionchecklib.v2.callback;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

public interface RequestVersionListener {
    /** @return what the version dialog shows, or null for no dialog and no download */
    UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String result);

    void onRequestVersionFailure(String message);
}
