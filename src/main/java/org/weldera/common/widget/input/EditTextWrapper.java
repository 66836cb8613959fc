/*
 * Lets callers reach the EditText inside a composite input view through one getter.
 */
package org.weldera.common.widget.input;

import android.widget.EditText;

public interface EditTextWrapper {

    EditText getEditText();
}
