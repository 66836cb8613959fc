/*
 * Callback reporting a selected item together with its position.
 */
package core.colin.basic.utils.listener;

public interface OnItemSelectedListener<T> {
    void onSelected(T item, int position);
}
