/*
 * Adapts an OkGo call into an RxJava Observable that emits only the response body. adapt builds a
 * raw Response observable through analysis, then wraps it so each subscription gets its own
 * BodyObserver, which forwards the bodies of successful responses and turns failed responses and
 * upstream errors into a single onError. Errors pass through convertThrowable, which returns a
 * BusinessException unchanged (first notifying the person or cadre login service on auth error
 * codes) and maps anything else to a NetworkException with a localized message. The terminated
 * flag keeps a later completion or error from reaching the downstream once an error has been sent.
 */
package com.cylatix.wuyiti.module.api.convert;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.adapter.AdapterParam;
import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;
import com.lzy.okrx2.observable.CallEnqueueObservable;
import com.lzy.okrx2.observable.CallExecuteObservable;
import com.cylatix.wuyiti.common.R;
import com.cylatix.wuyiti.common.services.IAppConfigService;
import com.cylatix.wuyiti.common.services.ICadreLoginService;
import com.cylatix.wuyiti.common.services.IPersonLoginService;
import com.cylatix.wuyiti.module.api.base.ApiErrorCode;
import com.cylatix.wuyiti.module.api.exception.BusinessException;
import com.cylatix.wuyiti.module.api.exception.NetworkException;

import core.colin.basic.utils.display.ResUtils;
import core.colin.basic.utils.netstate.NetWorkUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import java.net.SocketTimeoutException;

class ApiObserverBody<T> implements CallAdapter<T, Observable<T>> {

    private static final String TAG = "HttpApi";

    @Override
    public Observable<T> adapt(final Call<T> call, AdapterParam adapterParam) {
        final Observable<Response<T>> upstream = analysis(call, adapterParam);
        return new Observable<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                // A new BodyObserver per subscriber keeps the terminated flag separate for each
                // subscription.
                upstream.subscribe(new ApiObserverBody.BodyObserver<>(observer));
            }
        };
    }

    static <T> Observable<Response<T>> analysis(Call<T> call, AdapterParam adapterParam) {
        // A null parameter is replaced by a default AdapterParam, whose isAsync then picks the
        // mode.
        if (adapterParam == null) {
            adapterParam = new AdapterParam();
        }
        // Async calls are enqueued; otherwise the call is executed synchronously when subscribed.
        if (adapterParam.isAsync) {
            return new CallEnqueueObservable<>(call);
        }
        return new CallExecuteObservable<>(call);
    }

    private static class BodyObserver<R> implements Observer<Response<R>> {
        private final Observer<? super R> observer;
        /**
         * Set once a failed response has been turned into onError; after that, upstream completion
         * or errors go to RxJavaPlugins instead of the downstream observer.
         */
        private boolean terminated;

        BodyObserver(Observer<? super R> observer) {
            this.observer = observer;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            observer.onSubscribe(disposable);
        }

        @Override
        public void onNext(Response<R> response) {
            if (response.isSuccessful()) {
                observer.onNext(response.body());
            } else {
                LogUtils.eTag(TAG,"response Exception: " + response.getException());
                terminated = true;
                Throwable t;
                // A response that carries an exception is converted like any upstream error; a
                // failure without one is wrapped in an HttpException and passed on without
                // conversion.
                if (response.getException() != null) {
                    t = convertThrowable(response.getException());
                } else {
                    t = new HttpException(response);
                }
                // If the downstream onError itself throws, fatal errors are rethrown and the rest
                // are reported, together with the original error, to the global RxJava handler.
                try {
                    observer.onError(t);
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(t, inner));
                }
            }
        }

        @Override
        public void onComplete() {
            // Completion is forwarded only when no error was emitted; otherwise it goes to the
            // global handler as an AssertionError.
            if (!terminated) {
                observer.onComplete();
            } else {
                RxJavaPlugins.onError(new AssertionError("This should never happen! Report as a bug with the full stacktrace."));
            }
        }

        @Override
        public void onError(Throwable throwable) {
            LogUtils.eTag(TAG, "onError: " + throwable);
            // Converted before the terminated check so that the cause attached to the
            // AssertionError is also the converted error.
            Throwable t = convertThrowable(throwable);
            if (!terminated) {
                observer.onError(t);
            } else {
                AssertionError assertionError = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
                assertionError.initCause(t);
                RxJavaPlugins.onError(assertionError);
            }
        }
    }

    private static Throwable convertThrowable(Throwable throwable) {
        // token过期、请求参数错误等，返回BusinessException
        if (throwable instanceof BusinessException) {
            String errorCode = ((BusinessException) throwable).getErrorCode();
            // 判断错误码，如果是token过期则通知登录服务
            if (ApiErrorCode.Companion.isAuthError(errorCode)) {
                IAppConfigService service = ARouter.getInstance().navigation(IAppConfigService.class);
                if (service.isPersonApp()) {
                    ARouter.getInstance().navigation(IPersonLoginService.class).tokenExpire();
                } else {
                    ARouter.getInstance().navigation(ICadreLoginService.class).tokenExpire();
                }
            }
            // 对外抛出的消息
            return throwable;
        }
        // 服务器返回其他状态码或其他异常，或无网时返回NetworkException
        if (throwable instanceof SocketTimeoutException) {
            return NetworkException.Companion.of(-1, ResUtils.getString(R.string.common_http_timeout));
        }
        // Connectivity is checked at conversion time to choose between the generic error message
        // and the no-network message.
        boolean isConnected = NetWorkUtils.isConnected();
        return NetworkException.Companion.of(-1, isConnected ? ResUtils.getString(R.string.common_http_error)
                : ResUtils.getString(R.string.common_http_no_net));
    }
}
