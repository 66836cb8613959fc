// Stand-in for OkGo 3 (com.lzy.net:okgo, not served by any registry): only the members this app calls; the call runs on OkHttp.
package com.lzy.okgo.adapter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;

/** One run of a request: sends it through the shared OkHttpClient and converts the answer. */
public class Call<T> {
    private final Request<T, ?> request;
    private volatile okhttp3.Call rawCall;
    private volatile boolean canceled;

    public Call(Request<T, ?> request) {
        this.request = request;
    }

    /** A fresh, not yet run call for the same request. */
    @Override
    public Call<T> clone() {
        return new Call<>(request);
    }

    /** Blocks until the answer is in; failures come back inside the Response. */
    public Response<T> execute() {
        okhttp3.Response raw = null;
        try {
            for (int i = 0; ; i++) {
                rawCall = OkGo.getInstance().getOkHttpClient().newCall(request.generateRequest());
                if (canceled) rawCall.cancel();
                try {
                    raw = rawCall.execute();
                    break;
                } catch (IOException e) {
                    if (canceled || i >= OkGo.getInstance().getRetryCount()) throw e;
                }
            }
            // 404 and server errors are network failures; the body is not parsed
            if (raw.code() == 404 || raw.code() >= 500) throw new HttpException(new Response<T>(null, raw, null));
            return new Response<>(request.getConverter().convertResponse(raw), raw, null);
        } catch (Throwable e) {
            return new Response<>(null, raw, e);
        } finally {
            if (raw != null) raw.close();
        }
    }

    public void cancel() {
        canceled = true;
        okhttp3.Call c = rawCall;
        if (c != null) c.cancel();
    }

    public boolean isCanceled() {
        return canceled;
    }
}
