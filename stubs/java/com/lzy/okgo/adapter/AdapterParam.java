// Stand-in for OkGo 3 (com.lzy.net:okgo, not served by any registry): only the members this app calls.
package com.lzy.okgo.adapter;

/** How an adapter runs the call: on OkHttp's threads (async) or on the subscribing thread. */
public class AdapterParam {
    public boolean isAsync = true;
}
