// Stand-in for CheckVersionLib (com.github.AlexLiuSheng:CheckVersionLib, not served by any registry): only the members this app calls.
package com.allenliu.versionchecklib.v2.builder;

import android.os.Bundle;

import java.util.Map;

/** What the version dialogs show and where the APK comes from. */
public class UIData {
    private String title, content, downloadUrl;
    private Map<String, String> apkDownloadHeader;
    private final Bundle versionBundle = new Bundle();

    public static UIData create() {
        return new UIData();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public Map<String, String> getApkDownloadHeader() {
        return apkDownloadHeader;
    }

    public void setApkDownloadHeader(Map<String, String> apkDownloadHeader) {
        this.apkDownloadHeader = apkDownloadHeader;
    }

    public Bundle getVersionBundle() {
        return versionBundle;
    }
}
