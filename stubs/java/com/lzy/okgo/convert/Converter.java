// Stand-in for OkGo 3 (com.lzy.net:okgo, not served by any registry): only the members this app calls.
package com.lzy.okgo.convert;

/** Turns the raw OkHttp response into the request's result type. */
public interface Converter<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;
}
