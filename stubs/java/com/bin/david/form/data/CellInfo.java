// Stand-in for the SmartTable library (not served by any registry): only the members this app calls.
package com.bin.david.form.data;

/** A content cell being drawn: its row (from 0) and the row's bean. */
public class CellInfo<T> {
    public final T data;
    public final int row;

    public CellInfo(T data, int row) {
        this.data = data;
        this.row = row;
    }
}
