/*
 * Builds a centered confirm-style tip dialog on a layer, with a title, an optional icon, a message
 * and one or two buttons. The constructor creates and configures the layer once, registering a
 * data binder and click handlers that read the instance fields. The chained setters only change
 * those fields, so their values reach the views when the binder runs for the shown layer. Clicking
 * either button dismisses the layer and invokes the matching callback, if there is one.
 * cancelable() is the only setter that also changes the layer directly.
 */
package org.weldera.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

import core.colin.basic.utils.listener.SimpleCallback;

import org.weldera.common.R;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.dialog.DialogLayer;

/**
 * 弹框
 */
public class TipNewDialog {

    /**
     * Tip dialog built on a layer. The constructor configures the layer, show() displays it,
     * and the chained setters fill the fields that the binder reads.
     */
    private final Context context;
    /**
     * Final and set in the constructor, so show(), dismiss() and cancelable() all act on the same
     * configured layer.
     */
    private final DialogLayer mDialogLayer;

    /**
     * Zero means no icon, and the binder then hides the image view.
     */
    private int iconResId;
    private boolean titleShown = true;//是否显示title
    private boolean titleCenter = true;//是否将title居中显示
    /**
     * When null, the binder shows the default prompt string resource.
     */
    private CharSequence title; //标题
    /**
     * Null leaves the content view empty.
     */
    private CharSequence msg; //dialog的内容
    private boolean msgCenter = true;//是否将msg居中显示
    /**
     * Once singleYesBtn() sets this, nothing on this instance clears it again.
     */
    private boolean singleBtnYes = false;//是否只有yes一个按钮
    /**
     * Null for either button text falls back to the default yes or no string resource when
     * binding.
     */
    private CharSequence yesText;
    private CharSequence noText;
    /**
     * If this also implements OnDialogChooseListener, a yes click calls onChoose with the clicked
     * view instead of onResult.
     */
    private SimpleCallback<Void> callbackYes = null;//点击yes的回调
    private SimpleCallback<Void> callbackNo = null;//点击no的回调
    /**
     * The constructor applies this value to both touch-outside and back-key cancelling, and
     * cancelable() keeps it in step with the layer.
     */
    private boolean cancelable;

    private TipNewDialog(Context context, boolean cancelable) {
        this.context = context;
        this.cancelable = cancelable;
        mDialogLayer = AnyLayer.dialog(context);
        mDialogLayer.contentView(R.layout.basic_ui_dialog_tips)
                .backgroundColorInt(Color.TRANSPARENT)
                .backgroundDimDefault()
                .cancelableOnTouchOutside(this.cancelable)
                .cancelableOnClickKeyBack(this.cancelable)
                .gravity(Gravity.CENTER)
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(Layer layer) {
                        // The views are looked up again on each bind, so the current field values
                        // always win over earlier ones.
                        ImageView ivIcon = layer.getView(R.id.basic_ui_iv_icon);
                        TextView tvTitle = layer.getView(R.id.basic_ui_tv_dialog_tip_title);
                        TextView tvContent = layer.getView(R.id.basic_ui_tv_dialog_tip_content);
                        TextView tvYes = layer.getView(R.id.basic_ui_tv_dialog_tip_yes);
                        TextView tvNo = layer.getView(R.id.basic_ui_tv_dialog_tip_no);
                        // Even a hidden title still gets its text set below.
                        tvTitle.setVisibility(titleShown ? View.VISIBLE : View.GONE);
                        tvTitle.setGravity(titleCenter ? Gravity.CENTER : Gravity.LEFT);
                        tvTitle.setText(title == null ? context.getString(R.string.common_dialog_prompt) : title);
                        if (iconResId == 0) {
                            ivIcon.setVisibility(View.GONE);
                        } else {
                            ivIcon.setVisibility(View.VISIBLE);
                            ivIcon.setImageResource(iconResId);
                        }
                        tvContent.setGravity(msgCenter ? Gravity.CENTER : Gravity.LEFT);
                        tvContent.setText(msg);
                        // Lets clickable spans inside the message respond to taps.
                        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                        // With a single button, yes gets a fixed 140dp width and zero weight, so
                        // it does not stretch across the row freed by the hidden no button. The
                        // cast assumes yes sits inside a LinearLayout.
                        if (singleBtnYes) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvYes.getLayoutParams();
                            layoutParams.width = SizeUtils.dp2px(140);
                            layoutParams.weight = 0;
                            tvYes.setLayoutParams(layoutParams);
                        }
                        tvNo.setVisibility(singleBtnYes ? View.GONE : View.VISIBLE);
                        tvNo.setText(noText == null ? context.getString(R.string.common_dialog_btn_no) : noText);
                        tvYes.setText(yesText == null ? context.getString(R.string.common_dialog_btn_yes) : yesText);
                    }
                })
                .onClickToDismiss(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        // The no handler passes null, because the callback is typed on Void.
                        if (callbackNo != null) {
                            callbackNo.onResult(null);
                        }
                    }
                }, R.id.basic_ui_tv_dialog_tip_no)
                .onClickToDismiss(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        // The listener check must come first, since every OnDialogChooseListener
                        // is also a SimpleCallback and would otherwise reach the empty default
                        // onResult.
                        if (callbackYes instanceof OnDialogChooseListener) {
                            ((OnDialogChooseListener) callbackYes).onChoose(v);
                        } else if (callbackYes != null) {
                            callbackYes.onResult(null);
                        }
                    }
                }, R.id.basic_ui_tv_dialog_tip_yes);
    }

    /**
     * Defaults to cancelable, so back and outside touches can close the dialog.
     */
    public static TipNewDialog with(Context context) {
        return new TipNewDialog(context, true);
    }

    public static TipNewDialog with(Context context, boolean cancelable) {
        return new TipNewDialog(context, cancelable);
    }

    /**
     * 按钮上显示的文字。默认是“确认”
     */
    public TipNewDialog yesText(CharSequence yesText) {
        this.yesText = yesText;
        return this;
    }

    /**
     * 按钮上显示的文字。默认是“确认”
     *
     * @param yesText 文字的资源id
     */
    public TipNewDialog yesText(int yesText) {
        // The resource id is resolved to a string right away through the stored context.
        this.yesText = context.getString(yesText);
        return this;
    }

    /**
     * 按钮上显示的文字。默认是“取消”
     */
    public TipNewDialog noText(CharSequence noText) {
        this.noText = noText;
        return this;
    }

    /**
     * 按钮上显示的文字。默认是“取消”
     *
     * @param noText 文字的资源id
     */
    public TipNewDialog noText(int noText) {
        this.noText = context.getString(noText);
        return this;
    }

    /**
     * 标题，默认是“提示”
     */
    public TipNewDialog title(CharSequence title) {
        this.title = title;
        return this;
    }

    /**
     * 标题，默认是“提示”
     *
     * @param title 标题的资源id
     */
    public TipNewDialog title(int title) {
        this.title = context.getString(title);
        return this;
    }

    /**
     * 标题是否显示。默认显示
     */
    public TipNewDialog titleShown(boolean titleShown) {
        this.titleShown = titleShown;
        return this;
    }

    /**
     * 是否讲title居中显示
     */
    public TipNewDialog titleCenter(boolean titleCenter) {
        this.titleCenter = titleCenter;
        return this;
    }

    public TipNewDialog icon(int iconResId) {
        this.iconResId = iconResId;
        return this;
    }

    /**
     * 内容
     */
    public TipNewDialog message(CharSequence msg) {
        this.msg = msg;
        return this;
    }

    /**
     * 内容
     * 传资源id
     */
    public TipNewDialog message(int msg) {
        this.msg = context.getString(msg);
        return this;
    }

    /**
     * 是否居中显示msg内容，默认居中显示
     */
    public TipNewDialog msgCenter(boolean msgCenter) {
        this.msgCenter = msgCenter;
        return this;
    }

    /**
     * 只有yes按钮
     */
    public TipNewDialog singleYesBtn() {
        this.singleBtnYes = true;
        return this;
    }

    /**
     * yes按钮的回调
     */
    public TipNewDialog onYes(SimpleCallback<Void> callbackYes) {
        this.callbackYes = callbackYes;
        return this;
    }

    /**
     * no按钮的回调
     */
    public TipNewDialog onNo(SimpleCallback<Void> callbackNo) {
        this.callbackNo = callbackNo;
        return this;
    }

    /**
     * 设置点击back是否可以取消dialog
     */
    public TipNewDialog cancelable(boolean cancelable) {
        // Updates the field and applies the value to the layer's cancel settings.
        this.cancelable = cancelable;
        // The layer is updated as well as the field, since the constructor already applied the
        // earlier value to the layer.
        mDialogLayer.cancelableOnTouchOutside(cancelable)
                .cancelableOnClickKeyBack(cancelable);
        return this;
    }

    public void dismiss() {
        if (mDialogLayer != null) {
            mDialogLayer.dismiss();
        }
    }

    /**
     * Showing lets the binder fill the views from whatever the setters have stored up to now.
     */
    public void show() {
        if (mDialogLayer != null) {
            mDialogLayer.show();
        }
    }

    /**
     * 按钮点击的回调(带点击的按钮)，可传给 onYes
     */
    public interface OnDialogChooseListener extends SimpleCallback<Void> {
        /**
         * Receives the clicked yes view, so one listener can tell the source of the click.
         */
        void onChoose(View view);

        /**
         * The empty default means implementers only write onChoose; the yes handler routes these
         * listeners to onChoose, never to onResult.
         */
        @Override
        default void onResult(Void v) {
        }
    }
}
