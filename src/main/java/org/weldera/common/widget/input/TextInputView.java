/*
 * Builds a single-line text field as a FrameLayout of stacked children: an optional fixed-width
 * left title with an optional red asterisk, right-aligned icons, an EditText between them and a
 * bottom line. The constructor runs initSetting for default colors and sizes, then initViews,
 * which reads XML attributes that override those defaults and creates the children. The view
 * registers itself as the EditText's focus and text listener. Focus recolors the bottom line and
 * shows or hides the delete icon, and text changes update isEmpty and the delete icon. Subclasses
 * hook in through initSetting, initViews and getRightIcons, all of which run inside the
 * constructor before the subclass's own field initializers.
 */
package org.weldera.common.widget.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;

import org.weldera.common.R;

public class TextInputView extends FrameLayout implements View.OnFocusChangeListener, TextWatcher, EditTextWrapper {

    /**
     * Pixel size from the inputTitleTextSize attribute, 13dp when it is not set.
     */
    protected float leftTextSize;
    protected int leftTextColor;            //左侧文字颜色, 默认是"#333333"

    protected float inputTextSize;          // 输入框文字大小
    protected int inputTextColor;           // 输入框文字颜色, 默认是"#333333"
    protected int inputHintColor;           // 输入框提示语颜色, 默认是"#C0C0C0"

    protected int rightIconColor;           // 删除按钮、眼睛等图标颜色

    protected int mViewColorNormal;         // 未获焦时底部线的颜色
    protected int mViewColorFocus;          // 获焦时底部线的颜色
    /**
     * Pixel heights of the bottom line; initSetting sets both to 1dp, so by default only the color
     * changes on focus.
     */
    protected int mViewHeightNormal;
    protected int mViewHeightFocus;

    private View mBottomLine;
    private ImageView mIvDelete;
    private EditText mEditText;

    /**
     * Must be read from the attributes before getLeftTexts runs, because that method checks it.
     */
    private boolean showInputTitle = true;
    /**
     * Also overwritten by setEnabled, and it only has an effect when mIvDelete was created at
     * construction.
     */
    private boolean showDeleteIcon = true;
    /**
     * Kept in step with the text by afterTextChanged and read by changeFocusMode when focus
     * arrives.
     */
    private boolean isEmpty = true;


    public TextInputView(Context context) {
        this(context, null);
    }

    public TextInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: initSetting's defaults must exist before initViews uses them as attribute
     * fallbacks.
     */
    public TextInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSetting();
        initViews(attrs);
    }

    protected void initSetting() {

        leftTextColor = Color.parseColor("#333333");
        inputTextColor = Color.parseColor("#333333");
        inputHintColor = Color.parseColor("#C0C0C0");

        rightIconColor = Color.parseColor("#666666");

        mViewColorNormal = Color.parseColor("#26333333");// 15% 黑色
        mViewColorFocus = Color.parseColor("#3386F8");
        // The cast truncates, so 1dp at density 2.75 gives 2.75 and then a 2px line.
        mViewHeightNormal = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getContext().getResources().getDisplayMetrics());
        mViewHeightFocus = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getContext().getResources().getDisplayMetrics());
    }

    protected void initViews(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TextInputView);
        boolean showPoint = typedArray.getBoolean(R.styleable.TextInputView_showPoint, false);
        CharSequence inputTitle = typedArray.getText(R.styleable.TextInputView_inputTitle);
        showInputTitle = typedArray.getBoolean(R.styleable.TextInputView_showInputTitle, true);
        CharSequence inputHint = typedArray.getText(R.styleable.TextInputView_android_hint);
        leftTextSize = typedArray.getDimensionPixelSize(R.styleable.TextInputView_inputTitleTextSize, SizeUtils.dp2px(13));
        leftTextColor = typedArray.getColor(R.styleable.TextInputView_inputTitleTextColor, leftTextColor);

        inputTextColor = typedArray.getColor(R.styleable.TextInputView_android_textColor, inputTextColor);
        inputTextSize = typedArray.getDimensionPixelSize(R.styleable.TextInputView_android_textSize, SizeUtils.dp2px(15));
        // -1 means no length filter, and so does any value of 0 or less that the attribute
        // supplies.
        int maxLength = -1;
        if (typedArray.hasValue(R.styleable.TextInputView_android_maxLength)) {
            maxLength = typedArray.getInt(R.styleable.TextInputView_android_maxLength, Integer.MAX_VALUE);
        }
        int inputType = typedArray.getInt(R.styleable.TextInputView_android_inputType, InputType.TYPE_CLASS_TEXT);
        showDeleteIcon = typedArray.getBoolean(R.styleable.TextInputView_showDeleteIcon, true);
        // Every attribute has been read by now, so the TypedArray can be returned before the
        // children are built.
        typedArray.recycle();

        // Stays 0 when there is no title, so the EditText then starts at the left edge.
        int leftTitleWidth = 0;
        TextView textViewLeft = getLeftTexts(inputTitle);
        if (textViewLeft != null) {
            LinearLayout linearLayout = new LinearLayout(getContext());
            // The title column is a fixed 85dp however long the title is.
            leftTitleWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 85, getContext().getResources().getDisplayMetrics());
            LayoutParams layoutParams = new LayoutParams(leftTitleWidth, LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
            addView(linearLayout, layoutParams);

            // Added to the LinearLayout before the title so the asterisk appears on its left.
            TextView textViewPoint = getPointView(showPoint);
            if (textViewPoint != null) {
                LinearLayout.LayoutParams pointParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                pointParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getContext().getResources().getDisplayMetrics());
                pointParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                linearLayout.addView(textViewPoint, pointParams);
            }
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            titleParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
            linearLayout.addView(textViewLeft, titleParams);

        }

        int mIconWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, getContext().getResources().getDisplayMetrics());
        int rightIconMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getContext().getResources().getDisplayMetrics());

        // Subclasses may add icons here, and this array's length sets the EditText's right margin.
        ImageView[] iconArray = getRightIcons();
        int iconCount = iconArray != null ? iconArray.length : 0;

        for (int i = 0; i < iconCount; i++) {
            ImageView imageView = iconArray[i];
            LayoutParams layoutParams = new LayoutParams(mIconWidth, mIconWidth);
            // Each icon shifts left by one icon plus one gap: index 0 gets 0, index 1 gets 26dp
            // and index 2 gets 52dp.
            layoutParams.rightMargin = i * (mIconWidth + rightIconMargin);
            layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
            addView(imageView, layoutParams);
        }

        // The extra 8dp gap on both sides of the EditText is used only when a title is shown.
        int mTextOrIconMargin = 0;
        if (textViewLeft != null) {
            mTextOrIconMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getContext().getResources().getDisplayMetrics());
        }

        // 中间EditText
        mEditText = new EditText(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // With a title this is 85dp plus 8dp, or 93dp; without one it is 0.
        layoutParams.leftMargin = leftTitleWidth + mTextOrIconMargin;
        // leave room for the right icons and the gaps between them
        layoutParams.rightMargin = mIconWidth * iconCount + rightIconMargin * Math.max(iconCount - 1, 0) + mTextOrIconMargin;
        mEditText.setLayoutParams(layoutParams);
        mEditText.setBackgroundColor(Color.TRANSPARENT);

        mEditText.setTextColor(inputTextColor);
        mEditText.setHintTextColor(inputHintColor);
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize);
        mEditText.setSingleLine();
        if (maxLength > 0) {
            // This replaces the filter array rather than adding to it.
            mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        mEditText.setInputType(inputType);
        mEditText.setHint(inputHint);
        // Overrides of onFocusChange and afterTextChanged in subclasses receive these callbacks
        // too.
        mEditText.setOnFocusChangeListener(this);
        mEditText.addTextChangedListener(this);
        addView(mEditText);

        // 底部分割线
        mBottomLine = new View(getContext());
        // Gravity BOTTOM places the line over the EditText's bottom edge, since FrameLayout stacks
        // its children.
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, mViewHeightNormal);
        layoutParams.gravity = Gravity.BOTTOM;
        mBottomLine.setLayoutParams(layoutParams);
        mBottomLine.setBackgroundColor(mViewColorNormal);
        addView(mBottomLine);
    }

    /**
     * Returns a red 12sp asterisk when the point is wanted, and null otherwise so the caller adds
     * nothing.
     */
    private TextView getPointView(boolean pointVisible) {
        if (pointVisible) {
            TextView textView = new TextView(getContext());
            textView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.holo_red_dark));
            textView.setTextSize(12);
            textView.setText("*");
            return textView;
        } else {
            return null;
        }
    }

    /**
     * Returns null when titles are turned off or the title is empty, so initViews skips the whole
     * left column; the size is applied as pixels because leftTextSize is already in pixels.
     */
    private TextView getLeftTexts(CharSequence inputTitle) {
        if (showInputTitle && !TextUtils.isEmpty(inputTitle)) {
            TextView textView = new TextView(getContext());
            textView.setSingleLine();
            textView.setTextColor(leftTextColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
            textView.setText(inputTitle);
            return textView;
        } else {
            return null;
        }
    }

    /**
     * Creates mIvDelete only when showDeleteIcon is set and keeps it hidden until text and focus
     * call for it; subclasses call this and add their icons to the returned array.
     */
    protected ImageView[] getRightIcons() {
        if (showDeleteIcon) {
            mIvDelete = new ImageView(getContext());
            mIvDelete.setVisibility(View.GONE);
            mIvDelete.setScaleType(ImageView.ScaleType.FIT_CENTER);
            mIvDelete.setColorFilter(rightIconColor);
            mIvDelete.setImageResource(R.drawable.basic_ui_ic_delete);
            mIvDelete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clear();
                }
            });

            return new ImageView[]{mIvDelete};
        } else {
            return null;
        }
    }

    /**
     * The cursor moves to the end at once, but focus is requested 500 ms later through the
     * EditText's message queue.
     */
    public void requestEditTextFocus() {
        mEditText.setSelection(mEditText.getText().length());
        mEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                mEditText.requestFocus();
            }
        }, 500);
    }

    public EditText getEditText() {
        return mEditText;
    }

    public void clear() {
        mEditText.getText().clear();
    }

    public void setText(String text) {
        mEditText.setText(text);
    }

    public void setHint(String hintText) {
        mEditText.setHint(hintText);
    }

    public void setInputType(int type) {
        mEditText.setInputType(type);
    }

    /**
     * The value is trimmed, so "  ab " comes back as "ab", and a null Editable gives an empty
     * string.
     */
    public String getText() {
        if (mEditText.getText() == null) {
            return "";
        } else {
            String text = mEditText.getText().toString();
            return text.trim();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Both the bottom line and the delete icon follow focus; the subclass adds its own handling
     * after this call.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        changeBottomStyle(hasFocus);
        changeFocusMode(hasFocus);
    }

    /**
     * Changes the height on the line's existing layout params, and requestLayout is needed for the
     * new height to be applied.
     */
    private void changeBottomStyle(boolean focus) {
        final int bottomLineColor = focus ? mViewColorFocus : mViewColorNormal;
        final int bottomLineHeight = focus ? mViewHeightFocus : mViewHeightNormal;

        mBottomLine.setBackgroundColor(bottomLineColor);
        mBottomLine.getLayoutParams().height = bottomLineHeight;
        mBottomLine.requestLayout();
    }

    /**
     * The delete icon is shown only when focus is gained, the text is not empty and showDeleteIcon
     * is set; losing focus always hides it. This method is private, so the subclass's method with
     * the same name is separate.
     */
    private void changeFocusMode(boolean gainFocus) {
        if (gainFocus) {
            if (mIvDelete != null) {
                if (!isEmpty && showDeleteIcon) {
                    mIvDelete.setVisibility(View.VISIBLE);
                } else {
                    mIvDelete.setVisibility(View.GONE);
                }
            }
        } else {
            if (mIvDelete != null) {
                mIvDelete.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Unlike changeFocusMode, this does not check focus, so non-empty text shows the delete icon
     * even when the field is unfocused.
     */
    @Override
    public void afterTextChanged(Editable s) {
        isEmpty = s.length() == 0;

        if (mIvDelete != null) {
            if (!isEmpty && showDeleteIcon) {
                mIvDelete.setVisibility(View.VISIBLE);
            } else {
                mIvDelete.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Disabling clears showDeleteIcon, so the delete icon stays hidden on later text or focus
     * changes, but its current visibility is left as it is here. Enabling sets the flag but cannot
     * add an icon that was never created. Only the EditText is dimmed to half alpha.
     */
    @Override
    public void setEnabled(boolean enabled) {
        showDeleteIcon = enabled;
        mEditText.setEnabled(enabled);
        mEditText.setAlpha(enabled ? 1f : 0.5f);
        super.setEnabled(enabled);
    }

}
