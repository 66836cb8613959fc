// Stand-in for the SimplifySpan library (not served by any registry): only the members this app calls.
package cn.iwgang.simplifyspan;

import android.text.SpannableStringBuilder;

import cn.iwgang.simplifyspan.unit.BaseSpecialUnit;

/** Builds a styled text from plain pieces and special units, in the order they are appended. */
public class SimplifySpanBuild {
    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();

    public SimplifySpanBuild append(String text) {
        if (text != null) mBuilder.append(text);
        return this;
    }

    public SimplifySpanBuild append(BaseSpecialUnit unit) {
        if (unit != null) unit.appendTo(mBuilder);
        return this;
    }

    public SpannableStringBuilder build() {
        return mBuilder;
    }
}
