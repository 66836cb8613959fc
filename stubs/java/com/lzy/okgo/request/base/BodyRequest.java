// Stand-in for OkGo 3 (com.lzy.net:okgo, not served by any registry): only the members this app calls.
package com.lzy.okgo.request.base;

import java.io.File;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** POST-like request: a JSON body if one was set, else the params as a form, multipart when asked or when files are attached. */
public class BodyRequest<T> extends Request<T, BodyRequest<T>> {
    private boolean isMultipart;
    private String json;

    public BodyRequest(String method, String url) {
        super(method, url);
    }

    public BodyRequest<T> isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return this;
    }

    public BodyRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    @Override
    protected okhttp3.Request build(okhttp3.Request.Builder builder, HttpUrl url) {
        return builder.url(url).method(method, body()).build();
    }

    private RequestBody body() {
        if (json != null) return RequestBody.create(json, MediaType.get("application/json;charset=utf-8"));
        if (!isMultipart && params.fileParamsMap.isEmpty()) {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet())
                for (String v : e.getValue()) fb.add(e.getKey(), v);
            return fb.build();
        }
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet())
            for (String v : e.getValue()) mb.addFormDataPart(e.getKey(), v);
        for (Map.Entry<String, List<File>> e : params.fileParamsMap.entrySet())
            for (File f : e.getValue()) {
                String type = URLConnection.guessContentTypeFromName(f.getName());
                mb.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(f, MediaType.get(type == null ? "application/octet-stream" : type)));
            }
        // OkHttp refuses a multipart body without parts
        return params.urlParamsMap.isEmpty() && params.fileParamsMap.isEmpty() ? RequestBody.create(new byte[0], null) : mb.build();
    }
}
