/*
 * Callback taking two arguments and returning nothing.
 */
package core.colin.basic.utils.listener;

/**
 * 两个参数的回调
 */
public interface MultiConsumer<A, B> {
    void accept(A a, B b);
}
