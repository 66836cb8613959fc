// Stand-in for Umeng share (com.umeng.umsdk:share-core/share-wx, not served by any registry): only the members this app calls; no share platform is reachable.
package com.umeng.socialize;

/** Which WeChat mini-program version a UMMin share opens. */
public class Config {
    static boolean miniPreView;

    public static void setMini() {
        miniPreView = false;
    }

    public static void setMiniPreView() {
        miniPreView = true;
    }
}
