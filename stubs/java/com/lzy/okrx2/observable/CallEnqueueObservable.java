// Stand-in for okrx2 (com.lzy.net:okrx2, not served by any registry): only the members this app calls.
package com.lzy.okrx2.observable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.model.Response;

import io.reactivex.Observer;

/** Same as CallExecuteObservable, but the call runs on OkHttp's dispatcher threads. */
public class CallEnqueueObservable<T> extends CallExecuteObservable<T> {
    public CallEnqueueObservable(Call<T> call) {
        super(call);
    }

    @Override
    void run(Call<T> c, Observer<? super Response<T>> observer) {
        OkGo.getInstance().getOkHttpClient().dispatcher().executorService().execute(() -> super.run(c, observer));
    }
}
