/*
 * Request callback: onSuccess must be implemented, while onFailure does nothing unless overridden.
 */
package core.colin.basic.utils.listener;

/**
 * 数据请求回调：成功时给出数据，失败时给出错误信息
 */
public abstract class SimpleDataCallback<T> {

    public abstract void onSuccess(T data);

    public void onFailure(String errorMsg) {
    }
}
