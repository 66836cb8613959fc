// Stand-in for OkGo 3 (com.lzy.net:okgo, not served by any registry): only the members this app calls.
package com.lzy.okgo.cache;

/** How a request uses the cache; this app only turns it off. */
public enum CacheMode {
    NO_CACHE
}
