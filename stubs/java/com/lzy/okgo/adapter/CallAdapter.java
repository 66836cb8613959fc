// Stand-in for OkGo 3 (com.lzy.net:okgo, not served by any registry): only the members this app calls.
package com.lzy.okgo.adapter;

/** Turns a call into the type the caller works with (e.g. an Observable). */
public interface CallAdapter<T, R> {
    R adapt(Call<T> call, AdapterParam param);
}
