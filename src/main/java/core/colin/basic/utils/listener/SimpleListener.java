/*
 * Callback with no arguments, signalling only that something happened.
 */
package core.colin.basic.utils.listener;

/**
 * 无参数的回调
 */
public interface SimpleListener {
    void onResult();
}
