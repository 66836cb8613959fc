/*
 * Defines the callback that a request reports to: onDataSuccess must be implemented, while the
 * failure, start, completion and subscription hooks do nothing unless overridden.
 */
package com.cylatix.wuyiti.module.api.callback

import io.reactivex.disposables.Disposable

abstract class RespCallback<T> {

    /**
     * 请求成功
     */
    abstract fun onDataSuccess(data: T?)

    /**
     * 请求失败
     * @param errorMsg 异常信息
     */
    open fun onFailure(errorMsg: String?) {}

    /**
     * 请求开始
     */
    open fun onStart() {}

    /**
     * 请求结束
     */
    open fun onComplete() {}

    /**
     * 开始订阅
     */
    open fun onSubscribe(d: Disposable) {}

}
