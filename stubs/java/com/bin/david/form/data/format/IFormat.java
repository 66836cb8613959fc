// Stand-in for the SmartTable library (not served by any registry): only the members this app calls.
package com.bin.david.form.data.format;

/** Turns a column's value into the text of its cell. */
public interface IFormat<T> {
    String format(T t);
}
