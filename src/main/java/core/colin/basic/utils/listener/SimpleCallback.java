/*
 * Callback that hands over a single result value.
 */
package core.colin.basic.utils.listener;

/**
 * 单个结果的回调
 */
public interface SimpleCallback<T> {
    void onResult(T t);
}
