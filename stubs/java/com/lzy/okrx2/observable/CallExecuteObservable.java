// Stand-in for okrx2 (com.lzy.net:okrx2, not served by any registry): only the members this app calls.
package com.lzy.okrx2.observable;

import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.model.Response;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

/** Runs the call on the subscribing thread: a successful Response then complete, or the call's error; disposing cancels it. */
public class CallExecuteObservable<T> extends Observable<Response<T>> {
    private final Call<T> call;

    public CallExecuteObservable(Call<T> call) {
        this.call = call;
    }

    @Override
    protected void subscribeActual(Observer<? super Response<T>> observer) {
        Call<T> c = call.clone();
        observer.onSubscribe(Disposables.fromAction(c::cancel));
        run(c, observer);
    }

    void run(Call<T> c, Observer<? super Response<T>> observer) {
        Response<T> response = c.execute();
        if (c.isCanceled()) return;
        if (response.isSuccessful()) {
            observer.onNext(response);
            observer.onComplete();
        } else {
            observer.onError(response.getException());
        }
    }
}
