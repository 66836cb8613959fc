// Stand-in for the SmartTable library (not served by any registry): only the members this app calls.
package com.bin.david.form.data.format.sequence;

/** The text of a row number cell; positions start at 1. */
public class NumberSequenceFormat {
    public String format(int position) {
        return String.valueOf(position);
    }
}
