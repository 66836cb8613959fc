/*
 * Makes the base dialog fragment open at the bottom of the screen, as wide as getScreenWidth
 * reports for the context, with the bottom animation style.
 */
package org.weldera.common.dialog;

import android.view.Gravity;

import org.weldera.common.R;

public abstract class BottomDialogFragment extends BaseDialogFragment {

    @Override
    protected int getDialogAnimationRes() {
        return R.style.animate_dialog_bottom;
    }

    @Override
    public int getDialogWidth() {
        return getScreenWidth(getContext());
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }
}
