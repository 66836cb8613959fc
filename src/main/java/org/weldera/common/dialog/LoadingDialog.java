/*
 * Shows a reference-counted loading layer. The first show() builds a centered, dimmed layer from
 * the loading layout, and later calls only raise a counter. Each dismiss() lowers the counter and
 * removes the layer once it reaches zero. clear() removes the layer at once, whatever calls are
 * still pending.
 */
package org.weldera.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import org.weldera.common.R;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.dialog.DialogLayer;

public class LoadingDialog {

    private static final long ANIM_DURATION = 200;
    private final Context context;
    private final boolean cancelable;

    /**
     * Counts show() calls not yet matched by dismiss(). For example, show, show, dismiss leaves 1,
     * so the layer stays up.
     */
    private int count = 0;
    private DialogLayer mAnyDialog;

    private LoadingDialog(final Context context, boolean cancelable) {
        this.context = context;
        this.cancelable = cancelable;
    }

    public static LoadingDialog with(Context context) {
        return new LoadingDialog(context, false);
    }

    public static LoadingDialog with(Context context, boolean cancelable) {
        return new LoadingDialog(context, cancelable);
    }

    public void show() {
        // The layer is built only when nothing is outstanding, so nested show() calls share one
        // layer instead of stacking new ones.
        if (count <= 0) {
            count = 0;
            mAnyDialog = AnyLayer.dialog(context);
            // The back key can always cancel this layer; touching outside cancels it only when the
            // cancelable flag is set.
            mAnyDialog.contentView(R.layout.basic_ui_dialog_loading)
                    .backgroundColorInt(Color.TRANSPARENT)
                    .backgroundDimDefault()
                    .cancelableOnTouchOutside(cancelable)
                    .cancelableOnClickKeyBack(true)
                    .gravity(Gravity.CENTER)
                    .show();
        }
        count++;
    }

    public void dismiss() {
        count--;
        if (count <= 0) {
            clear();
        }
    }

    public void clear() {
        if (mAnyDialog != null) {
            mAnyDialog.dismiss(false);
            mAnyDialog = null;
        }
        // The counter is reset here, so a later show() starts fresh even if earlier show() calls
        // were never matched.
        count = 0;
    }
}
