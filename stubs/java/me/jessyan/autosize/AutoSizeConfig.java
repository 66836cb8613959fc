// Stand-in for AndroidAutoSize (me.jessyan:autosize, not served by any registry): only the members this app calls.
package me.jessyan.autosize;

/** Screen adaptation settings read by AutoSize for every activity. */
public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    boolean excludeFontScale;
    float privateFontScale;
    boolean log;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Text ignores the system font size setting. */
    public AutoSizeConfig setExcludeFontScale(boolean exclude) {
        excludeFontScale = exclude;
        return this;
    }

    /** With excludeFontScale, text is drawn at this multiple of the adapted density. */
    public AutoSizeConfig setPrivateFontScale(float scale) {
        privateFontScale = scale;
        return this;
    }

    public AutoSizeConfig setLog(boolean log) {
        this.log = log;
        return this;
    }
}
