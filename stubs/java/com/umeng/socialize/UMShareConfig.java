// Stand-in for Umeng share (com.umeng.umsdk:share-core/share-wx, not served by any registry): only the members this app calls; no share platform is reachable.
package com.umeng.socialize;

public class UMShareConfig {
    boolean needAuthOnGetUserInfo;

    /** Authorize before fetching the user's profile. */
    public void isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
    }
}
