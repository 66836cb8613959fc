// Stand-in for the SmartTable library (not served by any registry): only the members this app calls.
package com.bin.david.form.data.format.bg;

/** A plain background colour. */
public class BaseBackgroundFormat {
    private final int mBackgroundColor;

    public BaseBackgroundFormat(int backgroundColor) {
        mBackgroundColor = backgroundColor;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }
}
