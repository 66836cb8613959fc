// Stand-in for the SimplifySpan library (not served by any registry): only the members this app calls.
package cn.iwgang.simplifyspan.unit;

import android.text.SpannableStringBuilder;

/** A piece of text that carries its own spans. */
public abstract class BaseSpecialUnit {
    protected final String text;

    protected BaseSpecialUnit(String text) {
        this.text = text == null ? "" : text;
    }

    /** Appends the text to the builder with this unit's spans over it. */
    public abstract void appendTo(SpannableStringBuilder builder);
}
