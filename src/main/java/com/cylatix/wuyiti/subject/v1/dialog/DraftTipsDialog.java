/*
 * Shows a bottom-anchored dialog asking whether to keep a draft, and reports the choice through a
 * Boolean callback. with builds the layer and registers three dismissing buttons. btn_save_drat
 * reports true, btn_exit reports false, and tv_back only closes the dialog. Because the listeners
 * read callbackYesOrNo when clicked, onYes may be called at any point before the user taps.
 * Closing the dialog with the back key or tv_back never calls the callback.
 */
package com.cylatix.wuyiti.subject.v1.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.cylatix.wuyiti.subject.v1.R;

import core.colin.basic.utils.listener.SimpleCallback;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.dialog.DialogLayer;

/**
 * 暂存提示
 */
public class DraftTipsDialog {
    /**
     * When this is null, the save and exit buttons still close the dialog but report nothing.
     */
    private SimpleCallback<Boolean> callbackYesOrNo = null;
    private final DialogLayer mDialogLayer;

    public static DraftTipsDialog with(Context context) {
        return new DraftTipsDialog(context);
    }

    private DraftTipsDialog(Context context) {
        mDialogLayer = AnyLayer.dialog(context);
        // Touching outside does not cancel, but the back key does, so a user can leave without
        // choosing either button.
        mDialogLayer.contentView(R.layout.sub_v1_dialog_save_draft)
                .gravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)
                .backgroundDimDefault()
                .animStyle(DialogLayer.AnimStyle.BOTTOM)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(true)
                .onClickToDismiss(new Layer.OnClickListener() {
                    // The listener is empty, so tv_back only closes the dialog and gives no
                    // result.
                    @Override
                    public void onClick(Layer layer, View v) {

                    }
                }, R.id.tv_back)
                .onClickToDismiss(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        // True means the user chose to save the draft.
                        if (callbackYesOrNo != null) {
                            callbackYesOrNo.onResult(true);
                        }
                    }
                }, R.id.btn_save_drat)
                .onClickToDismiss(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        // False means the user chose to exit without saving.
                        if (callbackYesOrNo != null) {
                            callbackYesOrNo.onResult(false);
                        }
                    }
                }, R.id.btn_exit);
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
     * This replaces any earlier callback, and it can be called after show because the value is
     * read at click time.
     */
    public DraftTipsDialog onYes(SimpleCallback<Boolean> callbackYesOrNo) {
        this.callbackYesOrNo = callbackYesOrNo;
        return this;
    }


}
