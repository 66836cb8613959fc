/*
 * Callback reporting a switch view and its new checked state.
 */
package core.colin.basic.utils.listener;

import android.view.View;

public interface OnSwitchChangeListener {
    void onSwitchChange(View view, boolean isChecked);
}
