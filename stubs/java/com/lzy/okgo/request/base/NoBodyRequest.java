// Stand-in for OkGo 3 (com.lzy.net:okgo, not served by any registry): only the members this app calls.
package com.lzy.okgo.request.base;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

/** GET-like request: the params go into the query string. */
public class NoBodyRequest<T> extends Request<T, NoBodyRequest<T>> {
    public NoBodyRequest(String method, String url) {
        super(method, url);
    }

    @Override
    protected okhttp3.Request build(okhttp3.Request.Builder builder, HttpUrl url) {
        HttpUrl.Builder ub = url.newBuilder();
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet())
            for (String v : e.getValue()) ub.addQueryParameter(e.getKey(), v);
        return builder.url(ub.build()).method(method, null).build();
    }
}
