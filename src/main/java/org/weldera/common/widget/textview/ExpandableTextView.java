/*
 * Shows text cut to three lines with an expand hint, or in full with a collapse hint, and switches
 * between the two on tap. Every outside setText stores the text as origText and calls render.
 * render builds the folded or full version from origText and the current expandState, then puts it
 * back through setText with updating raised, so the built text is not stored in turn. The width
 * comes from the laid-out view or, before layout, from the width passed to updateForRecyclerView;
 * with neither, rendering is posted until after layout.
 */
package org.weldera.common.widget.textview;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text folded to MAX_LINES with an "展开" hint; a tap toggles between folded and full text (full
 * text ends with "收起"). Lists keep each row's state and pass it back with updateForRecyclerView.
 */
public class ExpandableTextView extends AppCompatTextView {

    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;
    private static final int MAX_LINES = 3;
    private static final String ELLIPSIS = "…";
    private static final String TO_EXPAND = " 展开";
    private static final String TO_SHRINK = " 收起";

    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onShrink(ExpandableTextView view);
    }

    /**
     * Not initialised here: TextView's constructor already sets the XML text through setText.
     */
    private CharSequence origText;
    private int expandState;
    private int futureWidth;
    private OnExpandListener expandListener;
    private boolean updating;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text that fits in three lines ignores taps; otherwise the state flips and the text is
        // rebuilt, and only then is the listener told, so it sees the new text and state.
        setOnClickListener(v -> {
            if (!isFoldable()) return;
            expandState = expandState == STATE_SHRINK ? STATE_EXPAND : STATE_SHRINK;
            render();
            if (expandListener == null) return;
            if (expandState == STATE_EXPAND) expandListener.onExpand(this);
            else expandListener.onShrink(this);
        });
    }

    public int getExpandState() {
        return expandState;
    }

    public void setExpandListener(OnExpandListener listener) {
        this.expandListener = listener;
    }

    /**
     * @param futureTextViewWidth the view's width when known (0: measure when laid out)
     * @param expandState         STATE_SHRINK or STATE_EXPAND
     */
    public void updateForRecyclerView(CharSequence text, int futureTextViewWidth, int expandState) {
        // Both fields are set before setText, because setText renders at once and reads them.
        this.futureWidth = futureTextViewWidth;
        this.expandState = expandState;
        setText(text);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!updating) {
            origText = text == null ? "" : text;
            super.setText(text, type);
            // Rendering now needs a width; with none yet, post runs render after the pending
            // layout pass, and if the width is still zero then, the full text stays.
            if (getWidth() > 0 || futureWidth > 0) render();
            else post(this::render);
            return;
        }
        // Reached only from render: the built text is shown without replacing origText, which
        // would otherwise lose the full text and render again without end.
        super.setText(text, type);
    }

    private int availableWidth() {
        int width = getWidth() > 0 ? getWidth() : futureWidth;
        return width - getPaddingLeft() - getPaddingRight();
    }

    private Layout layoutOf(CharSequence text) {
        // The width is kept at 1 or more so a layout can still be built when no width is known;
        // isFoldable checks for that case first.
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), Math.max(1, availableWidth()))
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier()).build();
    }

    private boolean isFoldable() {
        return availableWidth() > 0 && layoutOf(origText).getLineCount() > MAX_LINES;
    }

    private void render() {
        CharSequence shown = origText;
        if (isFoldable()) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (expandState == STATE_EXPAND) {
                builder.append(origText);
                appendHint(builder, TO_SHRINK);
            } else {
                // Offset just after the third wrapped line. If those lines end at offset 120, the
                // first try is 120 characters, the ellipsis and the hint; if that wraps to four
                // lines, 119 is tried next, and so on.
                int end = layoutOf(origText).getLineEnd(MAX_LINES - 1);
                // shortens the last line until text, ellipsis and hint fit in MAX_LINES
                do {
                    builder.clear();
                    builder.append(origText.subSequence(0, end)).append(ELLIPSIS);
                    appendHint(builder, TO_EXPAND);
                    end--;
                } while (end > 0 && layoutOf(builder).getLineCount() > MAX_LINES);
            }
            shown = builder;
        }
        updating = true;
        setText(shown);
        updating = false;
    }

    private void appendHint(SpannableStringBuilder builder, String hint) {
        int start = builder.length();
        builder.append(hint);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#237AF4")), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
