/*
 * Shows a bottom sheet for choosing photos. Its photo button opens the multi-photo picker, which
 * delivers results to the callback registered through onPhoto, and then closes the sheet; the
 * close and create buttons only dismiss it.
 */
package com.cylatix.wuyiti.subject.v1.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.luck.picture.lib.entity.LocalMedia;
import com.cylatix.wuyiti.subject.v1.R;

import core.colin.basic.utils.Utils;
import core.colin.basic.utils.listener.SimpleCallback;

import java.util.List;

import org.weldera.common.picture.PictureSelectorUtils;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.dialog.DialogLayer;

public class PictureSelectDialog {
    private final DialogLayer mDialogLayer;

    /**
     * Stays null unless onPhoto is called before the button is tapped, and the value is handed to
     * the picker as it is.
     */
    private SimpleCallback<List<LocalMedia>> callback = null;

    public static PictureSelectDialog with(Context context) {
        return new PictureSelectDialog(context);
    }

    private static final String TAG = "PictureSelectDialog";

    private PictureSelectDialog(final Context context) {
        mDialogLayer = AnyLayer.dialog(context);
        mDialogLayer
                .contentView(R.layout.sub_v1_dialog_picture_photo)
                .gravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)
                .backgroundDimDefault()
                .animStyle(DialogLayer.AnimStyle.BOTTOM)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(true)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NonNull Layer layer, @NonNull View v) {
                        // The picker needs a host Activity; with none the tap does nothing and the
                        // sheet stays open. The host Activity is unwrapped from the context.
                        final Activity activity = Utils.getActivity(context);
                        if (activity == null) {
                            return;
                        }

                        PictureSelectorUtils.selectMultiplePhoto(activity, callback);
                        // The sheet closes right after the picker is launched, so the chosen
                        // photos arrive through the callback rather than through this dialog.
                        dismiss();
                    }
                }, R.id.btn_camera_photo)
                .onClickToDismiss(R.id.iv_close, R.id.btn_create);
    }


    public void dismiss() {
        if (mDialogLayer != null) {
            mDialogLayer.dismiss();
        }
    }

    public void show() {
        if (mDialogLayer != null) {
            mDialogLayer.show();
        }
    }

    /**
     * Call this before the user taps the photo button, because the click reads the field at that
     * moment.
     */
    public PictureSelectDialog onPhoto(SimpleCallback<List<LocalMedia>> callback) {
        this.callback = callback;
        return this;
    }
}
