/*
 * Shows one KPI attribute as a title, a required marker, a unit label, an input field and an info
 * line. convert picks a ViewMode from the edit flag, the bean's auto-calc and need-request flags,
 * and its type and unit; setViewMode then sets the field's enabled state, colour, input type and
 * length filter. For amounts in 元 or 万元, an extra watcher writes the uppercase Chinese form of the
 * number into the info line. The view also watches its own field and passes edits to
 * OnOptionsEditViewListener, but only while the field is enabled.
 */
package com.cylatix.wuyiti.subject.v1.view.options;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.StringUtils;
import com.cylatix.wuyiti.common.enums.AttrUnitEnum;
import com.cylatix.wuyiti.common.enums.subject.KpiAttrType;
import com.cylatix.wuyiti.subject.v1.R;
import com.cylatix.wuyiti.subject.v1.bean.KpiAttrBean;
import com.cylatix.wuyiti.subject.v1.databinding.SubV1ViewOptionsEditBinding;

import core.colin.basic.utils.CommonUtils;
import core.colin.basic.utils.EditTextUtils;
import core.colin.basic.utils.MoneyUtils;
import core.colin.basic.utils.display.ResUtils;
import core.colin.basic.utils.listener.SimpleTextWatcher;

import java.math.BigDecimal;

public class OptionsEditView extends LinearLayout implements TextWatcher {

    /**
     * Protected so that subclasses can reach the inflated views.
     */
    protected final SubV1ViewOptionsEditBinding binding;

    private OnOptionsEditViewListener onOptionsListener;

    public OptionsEditView(Context context) {
        this(context, null);
    }

    public OptionsEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionsEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        binding = SubV1ViewOptionsEditBinding.inflate(LayoutInflater.from(context), this);

        {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.sub_v1_OptionsAttrView);

            ta.recycle();
        }

        // 默认隐藏
        binding.tvInfo.setVisibility(GONE);

        // 输入框监听
        binding.etContent.addTextChangedListener(this);
    }

    /**
     * 设置标题宽度
     *
     * @param width
     */
    public void setTitleWidth(int width) {
        LayoutParams lp = (LayoutParams) binding.tvTitle.getLayoutParams();
        lp.width = width;
        binding.tvTitle.setLayoutParams(lp);
    }

    /**
     * 赋值
     *
     * @param canEdit
     * @param data
     */
    public void convert(boolean canEdit, KpiAttrBean data) {
        boolean required = data.isRequired();
        if (required) { // 是否必填项
            binding.tvRequired.setVisibility(VISIBLE);
        } else {
            binding.tvRequired.setVisibility(INVISIBLE);
        }

        // 指标名称
        binding.tvTitle.setText(data.getAttrDesc() + ":");

        // 右侧单位说明
        if (!StringUtils.isTrimEmpty(data.getAttrUnit())) {
            binding.tvUnit.setVisibility(VISIBLE);
            binding.tvUnit.setText(data.getAttrUnit());
        } else {
            binding.tvUnit.setVisibility(GONE);
            // The text is cleared as well, so a reused row does not keep an old unit.
            binding.tvUnit.setText(null);
        }

        // 内容区域
        {
            String attrType = data.getAttrType();
            String attrUnit = data.getAttrUnit();
            String attrValueDesc = data.getAttrValueDesc();
            boolean isChanged = data.getChanged() != null && data.getChanged();
            String hint = "";
            ViewMode viewMode = null;
            // Mode choice, by example: read-only gives NotEdit. An editable auto-calculated or
            // need-request field also gives NotEdit, with its own hint. An editable num field in 元
            // gives amtEdit. Any other type leaves viewMode null.
            if (!canEdit) {
                viewMode = ViewMode.NotEdit;
                hint = ResUtils.getString(R.string.data_not_fill_content_empty);
            } else {
                if(data.isAutoCalcField()){
                    viewMode = ViewMode.NotEdit;
                    hint = ResUtils.getString(R.string.attr_auto_calc);
                }else if(data.isNeedRequestField()){
                    viewMode = ViewMode.NotEdit;
                    hint = ResUtils.getString(R.string.data_system_input);
                }else{
                    if (KpiAttrType.text.getType().equals(attrType)) {
                        viewMode = ViewMode.textEdit;
                    } else if (KpiAttrType.num.getType().equals(attrType)) {
                        // 金额按单位去判断
                        if (AttrUnitEnum.万元.name().equals(attrUnit) || AttrUnitEnum.元.name().equals(attrUnit)) {
                            viewMode = ViewMode.amtEdit;
                        } else {
                            viewMode = ViewMode.numEdit;
                        }
                    } else if (KpiAttrType.amt.getType().equals(attrType)) {
                        viewMode = ViewMode.amtEdit;
                    }
                    hint = ResUtils.getString(R.string.please_fill_content);
                }
            }

            // The mode is applied before setText, so the loaded value is shown with the right
            // input type and colour.
            setViewMode(viewMode, isChanged);
            // 设置金额监听
            if (canEdit && !data.isAutoCalcField() && !data.isNeedRequestField() && viewMode == ViewMode.amtEdit) {
                setAmountChineseChangedListener(attrUnit);
            }
            // An empty value is shown as no text plus the mode's hint; a non-empty value hides the
            // hint.
            if (TextUtils.isEmpty(attrValueDesc)) {
                binding.etContent.setHint(hint);
                attrValueDesc = null;
            } else {
                binding.etContent.setHint(null);
            }

            // setText fires the watchers: an amount row shows the Chinese form of the loaded
            // value, and an enabled row reports it to the listener.
            binding.etContent.setText(attrValueDesc);
        }
    }

    /**
     * 设置ViewMode
     * @param viewMode
     * @param isChanged 是否变动，变动时文字显示为红色
     */
    private void setViewMode(ViewMode viewMode, boolean isChanged) {
        // A null mode, from an unmatched type, becomes onlyRead and falls to the default branch:
        // disabled, in the normal text colour.
        ViewMode mViewMode = viewMode == null ? ViewMode.onlyRead : viewMode;
        switch (mViewMode) {
            case textEdit:
                binding.etContent.setEnabled(true);
                binding.etContent.setTextColor(ResUtils.getColor(getContext(), isChanged ? R.color.color_accent_red : R.color.text_surface));
                // Free text is capped at 200 characters and takes the EditText's default multi-line
                // text input, whatever mode the view was bound in before.
                binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
                binding.etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                break;
            // Numbers allow a decimal point and at most 15 characters.
            case numEdit:
                binding.etContent.setEnabled(true);
                binding.etContent.setTextColor(ResUtils.getColor(getContext(), isChanged ? R.color.color_accent_red : R.color.text_surface));
                binding.etContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);  // 数字输入法
                binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                break;
            // Amounts change only the enabled state, colour and input type here. The digit limits
            // are passed to EditTextUtils afterwards in setAmountChineseChangedListener.
            case amtEdit:
                binding.etContent.setEnabled(true);
                binding.etContent.setTextColor(ResUtils.getColor(getContext(), isChanged ? R.color.color_accent_red : R.color.text_surface));
                binding.etContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);  // 数字输入法
                break;
            case NotEdit:
                // Unchanged read-only values use a lighter colour; in every mode, a changed value
                // is shown in red.
                binding.etContent.setEnabled(false);
                binding.etContent.setTextColor(ResUtils.getColor(getContext(), isChanged ? R.color.color_accent_red : R.color.text_surface_light_plus));
                break;
            default:
                binding.etContent.setEnabled(false);
                binding.etContent.setTextColor(ResUtils.getColor(getContext(), isChanged ? R.color.color_accent_red : R.color.text_surface));
                break;
        }
    }

    /**
     * 单位为元或万元时，进行内容限制，并展示大写中文
     * @param unit
     */
    private void setAmountChineseChangedListener(String unit) {
        // Passes 6 and 8 for 万元, and 2 and 12 for any other unit, including an amt field whose
        // unit is neither 元 nor 万元. Such a field gets the limits but no Chinese-amount watcher.
        EditTextUtils.setEditTextLimit(binding.etContent, AttrUnitEnum.万元.name().equals(unit) ? 6 : 2, AttrUnitEnum.万元.name().equals(unit) ? 8 : 12);


        if (!StringUtils.isTrimEmpty(unit)) {
            if (AttrUnitEnum.万元.name().equals(unit) || AttrUnitEnum.元.name().equals(unit)) {
                binding.etContent.addTextChangedListener(new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        String str = s.toString();

                        // 万元 is scaled to yuan before conversion. For example, "1.5" becomes
                        // BigDecimal 15000.0, and that string goes to MoneyUtils.toChinese. Text
                        // that CommonUtils.isDoubleOrFloat rejects hides the info line.
                        if (CommonUtils.isDoubleOrFloat(str)) {
                            if (AttrUnitEnum.万元.name().equals(unit)) {
                                str = new BigDecimal(str).multiply(new BigDecimal(10000)).toString();
                            }
                            setFiledInfo(MoneyUtils.toChinese(str));
                        } else {
                            setFiledInfo(null);
                        }
                    }
                });
            }
        }
    }

    /**
     * Null or empty tips hide the info line; anything else shows it.
     */
    private void setFiledInfo(CharSequence tips) {
        if (!TextUtils.isEmpty(tips)) {
            binding.tvInfo.setVisibility(VISIBLE);
        } else {
            binding.tvInfo.setVisibility(GONE);
        }
        binding.tvInfo.setText(tips);
    }

    public String getTitle() {
        return binding.tvTitle.getText().toString();
    }

    /**
     * Clearing fires afterTextChanged, so an enabled row reports "" to the listener.
     */
    public void clearValue(){
        binding.etContent.getText().clear();
    }

    /**
     * Returns null for a missing or whitespace-only value. Otherwise the text is returned
     * untrimmed.
     */
    public String getValue() {
        if (binding.etContent.getText() == null) return null;
        String str = binding.etContent.getText().toString();
        if (StringUtils.isTrimEmpty(str)) return null;
        return str;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // Disabled rows stay silent, so values filled in by convert for read-only or system fields
        // are not reported as edits.
        if (onOptionsListener != null && binding.etContent.isEnabled()) {
            onOptionsListener.editTextChanged(s.toString());
        }
    }

    public interface OnOptionsEditViewListener{
        void editTextChanged(String text);
    }

    public void setOnOptionsEditViewListener(OnOptionsEditViewListener onOptionsListener) {
        this.onOptionsListener = onOptionsListener;
    }
}
