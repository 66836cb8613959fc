// Stand-in for OkGo 3 (com.lzy.net:okgo, not served by any registry): only the members this app calls.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;

/** A request being built: method, url, headers, params and the converter for its answer. */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String method;
    protected final String url;
    protected final HttpHeaders headers = new HttpHeaders();
    protected final HttpParams params = new HttpParams();
    private Converter<T> converter;

    protected Request(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public R headers(HttpHeaders headers) {
        if (headers != null) this.headers.headersMap.putAll(headers.headersMap);
        return (R) this;
    }

    public R params(HttpParams params) {
        if (params != null) {
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) this.params.putUrlParams(e.getKey(), e.getValue());
            for (Map.Entry<String, List<java.io.File>> e : params.fileParamsMap.entrySet()) this.params.putFileParams(e.getKey(), e.getValue());
        }
        return (R) this;
    }

    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    public Converter<T> getConverter() {
        return converter;
    }

    public <E> E adapt(CallAdapter<T, E> adapter) {
        return adapter.adapt(new Call<>(this), null);
    }

    /** The OkHttp request: common headers first, then this request's own. */
    public okhttp3.Request generateRequest() {
        Headers.Builder hb = new Headers.Builder();
        // This stub reads the common headers each time a request is sent, so later changes reach
        // requests already built; OkGo 3 copies them into the request when it is created.
        for (Map.Entry<String, String> e : OkGo.getInstance().getCommonHeaders().headersMap.entrySet()) hb.set(e.getKey(), e.getValue());
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) hb.set(e.getKey(), e.getValue());
        return build(new okhttp3.Request.Builder().headers(hb.build()), HttpUrl.get(url));
    }

    protected abstract okhttp3.Request build(okhttp3.Request.Builder builder, HttpUrl url);
}
