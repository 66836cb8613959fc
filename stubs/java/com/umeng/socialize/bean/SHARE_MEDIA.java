// Stand-in for Umeng share (com.umeng.umsdk:share-core/share-wx, not served by any registry): only the members this app calls; no share platform is reachable.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, ALIPAY, SINA
}
