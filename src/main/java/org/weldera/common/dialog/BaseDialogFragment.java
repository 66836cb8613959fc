/*
 * Applies window settings each time the dialog starts: cancel behaviour, key listener, a
 * transparent background, and the size, gravity and animation from the getters. Subclasses change
 * the look by overriding those getters rather than touching the window. Dismissal always goes
 * through the path that tolerates state loss.
 */
package org.weldera.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment whose window takes its width, gravity and animation from the overridable
 * getters below; subclasses inflate their own content in onCreateView.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * 窗口动画，0为无动画
     */
    protected int getDialogAnimationRes() {
        // With 0, onStart leaves windowAnimations as the window already has it; only non-zero
        // values are written.
        return 0;
    }

    /**
     * Returns either a pixel width or a LayoutParams constant. Subclasses can compute a pixel
     * value from getScreenWidth.
     */
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * 点击外部是否关闭
     */
    protected boolean isCancelableOutside() {
        return true;
    }

    protected DialogInterface.OnKeyListener getOnKeyListener() {
        return null;
    }

    protected int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public void onStart() {
        // The settings are re-applied on every start, so the getters may return different values
        // over time.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) return;
        dialog.setCanceledOnTouchOutside(isCancelableOutside());
        // isCancelable is DialogFragment's own flag, so calling setCancelable on the fragment also
        // controls cancelling with the back key here.
        dialog.setCancelable(isCancelable());
        dialog.setOnKeyListener(getOnKeyListener());
        Window window = dialog.getWindow();
        if (window == null) return;
        // The transparent window background lets the content's own background and shape show
        // instead of the theme's frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getDialogWidth();
        // Height is always wrap content; only the width can be configured.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = getGravity();
        if (getDialogAnimationRes() != 0) {
            params.windowAnimations = getDialogAnimationRes();
        }
        window.setAttributes(params);
    }

    /**
     * Allows state loss, like the shows that commit with commitAllowingStateLoss.
     */
    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }
}
