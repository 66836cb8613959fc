/*
 * TextWatcher whose three callbacks all have empty bodies, so a subclass overrides only the one it
 * needs and the others do nothing.
 */
package core.colin.basic.utils.listener;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 只需处理afterTextChanged的TextWatcher
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
