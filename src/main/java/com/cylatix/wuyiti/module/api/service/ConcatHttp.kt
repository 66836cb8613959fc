/*
 * Runs a response stream on the IO scheduler, delivers its events on the Android main thread, and
 * forwards each event to an optional RespCallback. onStart is called from doOnSubscribe, before
 * the observer's onSubscribe hands the Disposable to the callback. Only each response's data or
 * the error message reaches the callback, never the whole response or the Throwable.
 */
package com.cylatix.wuyiti.module.api.service

import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.callback.RespCallback
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic

/**
 * 接口异步链
 */
object ConcatHttp {

    @JvmStatic
    fun <T> execute(observable: Observable<out BaseResponse<out T?>>) {
        // A null callback still subscribes and runs the request, but every result is dropped.
        execute(observable, null)
    }

    @JvmStatic
    fun <T> execute(observable: Observable<out BaseResponse<out T?>>, callback: RespCallback<T>?) {
        // List/MutableList and nullability differ between Kotlin and Java callers; the response
        // is only read here, so the projection is safe.
        @Suppress("UNCHECKED_CAST")
        (observable as Observable<BaseResponse<out T?>>).subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // Placed after subscribeOn, so it runs on the subscribing thread, not on the IO
                // thread.
                callback?.onStart()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse<out T?>> {
                override fun onSubscribe(disposable: Disposable) {
                    callback?.onSubscribe(disposable)
                }

                override fun onNext(o: BaseResponse<out T?>) {
                    // Only the data field is passed, and it may be null; each emitted response
                    // gives one call.
                    callback?.onDataSuccess(o.data)
                }

                override fun onError(throwable: Throwable) {
                    // Only the message is passed, which can be null, so the callback cannot
                    // inspect the exception type.
                    callback?.onFailure(throwable.message)
                }

                override fun onComplete() {
                    callback?.onComplete()
                }
            })
    }

}

/**
 * 以扩展方式执行请求，同ConcatHttp.execute
 */
fun <T> Observable<out BaseResponse<out T?>>.execute(callback: RespCallback<T>?) = ConcatHttp.execute(this, callback)
