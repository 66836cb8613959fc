/*
 * Extends the text input with an eye icon that switches the EditText between masked and plain
 * text. The base constructor calls initViews, and its super call asks getRightIcons for icons, so
 * mIvEye exists before changeFocusMode and changePwdHideMode run here. The eye shows only while
 * the EditText has focus. Focus changes are passed to an optional listener after the base view has
 * updated its line and delete icon.
 */
package org.weldera.common.widget.input;

import android.content.Context;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.stream.Collectors;

import java.util.List;

import org.weldera.common.R;

public class PasswordTextInputView extends TextInputView {

    /**
     * The initializer sets this to true again once the superclass constructor returns, which
     * matches the hidden mode applied in initViews.
     */
    private boolean isHidePwdMode = true;
    /**
     * Assigned in getRightIcons during the superclass constructor, before this class's field
     * initializers run, so giving it an initializer would reset it to null afterwards.
     */
    private ImageView mIvEye;
    private OnPwdFocusChangedListener mOnPwdFocusChangedListener = null;

    public PasswordTextInputView(Context context) {
        super(context);
    }

    public PasswordTextInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasswordTextInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initViews(AttributeSet attrs) {
        super.initViews(attrs);
        changeFocusMode(false);
        changePwdHideMode(true);
    }

    @Override
    protected ImageView[] getRightIcons() {
        mIvEye = new ImageView(getContext());
        mIvEye.setVisibility(View.GONE);
        mIvEye.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mIvEye.setColorFilter(rightIconColor);
        mIvEye.setImageResource(R.drawable.basic_ui_ic_eye_normal);
        mIvEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePwdHideMode(!isHidePwdMode);
            }
        });

        // Putting the eye at index 0 makes it the rightmost icon, because the base view offsets
        // each icon by its index: with the delete icon present, the eye sits at the right edge and
        // delete moves 26dp to the left.
        ImageView[] icons = super.getRightIcons();
        if(icons == null || icons.length == 0){
            return new ImageView[]{mIvEye};
        }else{
            List<ImageView> newIcons = Arrays.stream(icons).collect(Collectors.toList());
            newIcons.add(0, mIvEye);
            return newIcons.toArray(new ImageView[0]);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        super.onFocusChange(v, hasFocus);
        changeFocusMode(hasFocus);
        if(mOnPwdFocusChangedListener != null){
            mOnPwdFocusChangedListener.onFocusChanged(hasFocus);
        }
    }

    private void changeFocusMode(boolean gainFocus){
        if(gainFocus){
            mIvEye.setVisibility(View.VISIBLE);
        }else{
            mIvEye.setVisibility(View.GONE);
        }
    }

    /**
     * Masked mode tints the eye with the unfocused line color and plain mode with the focus color;
     * the cursor is then put at the end of the text.
     */
    private void changePwdHideMode(boolean hideMode){
        this.isHidePwdMode = hideMode;

        if (isHidePwdMode){
            getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
            mIvEye.setColorFilter(mViewColorNormal);
        }else{
            getEditText().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mIvEye.setColorFilter(mViewColorFocus);
        }

        if(getEditText().getText() != null){
            getEditText().setSelection(getEditText().getText().length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
    }

    public void setOnPwdFocusChangedListener(OnPwdFocusChangedListener mOnPwdFocusChangedListener) {
        this.mOnPwdFocusChangedListener = mOnPwdFocusChangedListener;
    }

    public interface OnPwdFocusChangedListener{
        void onFocusChanged(boolean gainFocus);
    }
}
