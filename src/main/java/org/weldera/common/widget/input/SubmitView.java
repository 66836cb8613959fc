/*
 * Registers itself as a TextWatcher on each bound input and, on every text change, sets its own
 * enabled state from whether all bound inputs hold text. setBindIds searches from getRootView() at
 * call time, so the inputs must already be in the same hierarchy. Ids that are not found, or that
 * are neither an EditTextWrapper nor a TextView, are skipped silently.
 */
package org.weldera.common.widget.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Submit button bound to input views by id: it is enabled only while every bound input holds
 * text. Inputs are found in the view's root; EditTextWrapper views supply their inner EditText.
 */
public class SubmitView extends AppCompatTextView implements TextWatcher {

    private final List<TextView> inputs = new ArrayList<>();

    public SubmitView(Context context) {
        this(context, null);
    }

    public SubmitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBindIds(int... ids) {
        // Detaches from the previous inputs so rebinding leaves no old watchers behind.
        for (TextView input : inputs) {
            input.removeTextChangedListener(this);
        }
        inputs.clear();
        View root = getRootView();
        for (int id : ids) {
            View view = root.findViewById(id);
            EditText editText = view instanceof EditTextWrapper ? ((EditTextWrapper) view).getEditText() : null;
            // A wrapper's inner EditText is preferred; if it returns none, the view itself is used
            // when it is a TextView.
            TextView input = editText != null ? editText : view instanceof TextView ? (TextView) view : null;
            if (input != null) {
                input.addTextChangedListener(this);
                inputs.add(input);
            }
        }
        // With no inputs bound, filled stays true and the view ends up enabled.
        updateEnabled();
    }

    private void updateEnabled() {
        boolean filled = true;
        for (TextView input : inputs) {
            if (TextUtils.isEmpty(input.getText())) {
                filled = false;
                break;
            }
        }
        setEnabled(filled);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only afterTextChanged rechecks, once the new text is in place.
        updateEnabled();
    }
}
