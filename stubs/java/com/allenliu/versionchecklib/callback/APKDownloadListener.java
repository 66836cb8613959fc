// Stand-in for CheckVersionLib (com.github.AlexLiuSheng:CheckVersionLib, not served by any registry): only the members this app calls.
package com.allenliu.versionchecklib.callback;

import java.io.File;

public interface APKDownloadListener {
    void onDownloading(int progress);

    void onDownloadSuccess(File file);

    void onDownloadFail();
}
