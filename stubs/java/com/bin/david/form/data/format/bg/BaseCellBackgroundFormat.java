// Stand-in for the SmartTable library (not served by any registry): only the members this app calls.
package com.bin.david.form.data.format.bg;

/** Picks each cell's background colour from what is known about the cell. */
public abstract class BaseCellBackgroundFormat<T> {
    public abstract int getBackGroundColor(T t);
}
