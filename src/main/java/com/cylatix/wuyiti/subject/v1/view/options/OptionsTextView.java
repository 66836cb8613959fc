/*
 * A vertical row widget that shows one KPI attribute: a required marker, a title, a content text
 * with an optional unit and dropdown arrow, and a remark input. convert() fills the row from a
 * KpiAttrBean and calls setViewMode() with a mode chosen from the data source flags. It shows the
 * remark input only for enum attributes whose value passes DictType.isOtherDictType. Row taps and
 * remark edits go to the one registered OnOptionsTextViewListener; the view never picks a value
 * itself and only reports the tap.
 */
package com.cylatix.wuyiti.subject.v1.view.options;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.cylatix.wuyiti.common.bean.common.DictBean;
import com.cylatix.wuyiti.common.enums.DictType;
import com.cylatix.wuyiti.common.enums.subject.KpiAttrType;
import com.cylatix.wuyiti.common.services.IDictDataService;
import com.cylatix.wuyiti.subject.v1.R;
import com.cylatix.wuyiti.subject.v1.bean.KpiAttrBean;
import com.cylatix.wuyiti.subject.v1.databinding.SubV1ViewOptionsTextBinding;

import core.colin.basic.utils.display.ResUtils;

public class OptionsTextView extends LinearLayout implements View.OnClickListener, TextWatcher {
    /**
     * The layout is inflated with this row as its parent, so the bound views sit inside this
     * LinearLayout.
     */
    protected final SubV1ViewOptionsTextBinding binding;

    public OptionsTextView(Context context) {
        this(context, null);
    }

    public OptionsTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Orientation is set before inflating so the layout's children stack vertically. The remark
     * starts hidden until convert() decides otherwise. Listeners are attached once here, so later
     * convert() calls only toggle visibility, clickability and enabled state.
     */
    public OptionsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        binding = SubV1ViewOptionsTextBinding.inflate(LayoutInflater.from(context), this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.sub_v1_OptionsAttrView);
        typedArray.recycle();
        binding.etRemark.setVisibility(GONE);
        binding.optLl.setOnClickListener(this);
        binding.etRemark.addTextChangedListener(this);
    }

    /**
     * Changes only the title width and keeps its other layout params; the cast throws if the
     * title's parent is not a LinearLayout.
     */
    public void setTitleWidth(int width) {
        LayoutParams params = (LayoutParams) binding.tvTitle.getLayoutParams();
        params.width = width;
        binding.tvTitle.setLayoutParams(params);
    }

    /**
     * Branch order matters: non-common data, then auto-calculated fields, then server-requested
     * fields all become NotEdit, each with its own hint, and only the remaining case gets the
     * dropdown. Also clears the bean's remark whenever the remark input is not shown.
     */
    public void convert(boolean isCommonData, KpiAttrBean bean) {
        if (bean.isRequired()) {
            binding.tvRequired.setVisibility(VISIBLE);
        } else {
            binding.tvRequired.setVisibility(INVISIBLE);
        }
        // The colon is appended here, so getTitle() returns the description followed by ":".
        binding.tvTitle.setText(bean.getAttrDesc() + ":");
        // A unit that is null, empty or only whitespace hides the label, and its text is cleared
        // so a unit from a previously bound bean does not linger.
        if (!StringUtils.isTrimEmpty(bean.getAttrUnit())) {
            binding.tvUnit.setVisibility(VISIBLE);
            binding.tvUnit.setText(bean.getAttrUnit());
        } else {
            binding.tvUnit.setVisibility(View.GONE);
            binding.tvUnit.setText(null);
        }

        String type = bean.getAttrType();
        String attrValue = bean.getAttrValue();
        String attrValueDesc = bean.getAttrValueDesc();
        // getChanged() is a nullable Boolean; null counts as unchanged instead of failing on
        // unboxing.
        boolean isChanged = bean.getChanged() != null && bean.getChanged();

        // 根据数据来源确定控件模式和提示
        String hint = null;
        if (!isCommonData) {
            // 只读
            setViewMode(ViewMode.NotEdit, isChanged);
            hint = ResUtils.getString(R.string.data_not_fill_content_empty);
        } else if (bean.isAutoCalcField()) {
            setViewMode(ViewMode.NotEdit, isChanged);
            hint = ResUtils.getString(R.string.attr_auto_calc);
        } else if (bean.isNeedRequestField()) {
            setViewMode(ViewMode.NotEdit, isChanged);
            hint = ResUtils.getString(R.string.data_system_input);
            // For biz_data attributes the dictionary entry is fetched through an ARouter-provided
            // IDictDataService by the bean's dataSourceKey.
            if (KpiAttrType.biz_data.getType().equals(type)) {
                IDictDataService service = ARouter.getInstance().navigation(IDictDataService.class);
                DictBean dictBean = service.getDictBean(bean.getDataSourceKey(), DictType.kpi_attr_biz_data);
                if (!StringUtils.isTrimEmpty(dictBean.getValue())) {
                    // Appended with no separator, e.g. the system-input text immediately followed
                    // by the dictionary value.
                    hint = hint + dictBean.getValue();
                }
            }
        } else {
            setViewMode(ViewMode.dropDown, isChanged);
            hint = ResUtils.getString(R.string.please_select_data);
        }

        // 有内容时不显示提示
        if (!TextUtils.isEmpty(attrValueDesc)) hint = null;
        // The hint is null whenever attrValueDesc is non-empty, so a filled row shows only its
        // value and an empty row shows the mode's prompt.
        binding.tvContent.setHint(hint);
        binding.tvContent.setText(attrValueDesc);


        // 部分枚举可能需要额外信息补充
        if (KpiAttrType.enums.getType().equals(type) && DictType.isOtherDictType(attrValue)) {
            // Prompt is the please-input-other text followed by the attribute description.
            String etHint = ResUtils.getString(R.string.please_input_other) + bean.getAttrDesc();
            binding.etRemark.setVisibility(VISIBLE);
            // Enabled is set before setText, so the watcher's afterTextChanged also reports the
            // restored remark to the listener.
            binding.etRemark.setEnabled(true);
            binding.etRemark.setHint(etHint);
            binding.etRemark.setText(bean.getAttrValueRemark());
        } else {
            // A remark saved earlier is dropped as soon as the value no longer passes
            // isOtherDictType.
            bean.setAttrValueRemark(null);
            binding.etRemark.setVisibility(GONE);
            // Disabling the field also stops afterTextChanged from reaching the listener.
            binding.etRemark.setEnabled(false);
        }
    }

    /**
     * 控件模式
     */
    private void setViewMode(ViewMode viewMode, boolean isChanged) {
        // A null mode falls back to onlyRead.
        ViewMode realViewMode = viewMode;
        if (realViewMode == null) realViewMode = ViewMode.onlyRead;

        // In every mode a changed value is drawn in accent red; otherwise NotEdit uses a lighter
        // color than the other modes. After this runs, only dropDown leaves the row clickable with
        // the arrow shown, so only that mode passes taps to onClick.
        switch (realViewMode) {
            case dropDown:
                binding.optLl.setClickable(true);
                binding.ivDropdown.setVisibility(VISIBLE);

                binding.tvContent.setTextColor(ResUtils.getColor(getContext(), isChanged ? R.color.color_accent_red : R.color.text_surface));
                break;
            case NotEdit:
                binding.optLl.setClickable(false);
                binding.ivDropdown.setVisibility(GONE);
                binding.tvContent.setTextColor(ResUtils.getColor(getContext(), isChanged ? R.color.color_accent_red : R.color.text_surface_light_plus));
                break;
            // These edit modes get the same read-only look as onlyRead; convert() only ever passes
            // NotEdit or dropDown.
            case textEdit:
            case numEdit:
            case amtEdit:
            case onlyRead:
            default:
                binding.optLl.setClickable(false);
                binding.ivDropdown.setVisibility(GONE);
                binding.tvContent.setTextColor(ResUtils.getColor(getContext(), isChanged ? R.color.color_accent_red : R.color.text_surface));
                break;
        }
    }

    public String getTitle() {
        return binding.tvTitle.getText().toString();
    }

    /**
     * Returns the displayed description (attrValueDesc), not the bean's raw attrValue.
     */
    public String getValue() {
        return binding.tvContent.getText() == null ? null : binding.tvContent.getText().toString();
    }

    /**
     * Passes this whole row rather than the tapped child, so one listener can tell rows apart.
     */
    @Override
    public void onClick(View v) {
        if (onOptionsListener != null) {
            onOptionsListener.onClick(this);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reports only while the remark input is enabled, which convert() allows just for "other"
        // enum values.
        if (onOptionsListener != null && binding.etRemark.isEnabled()) {
            onOptionsListener.afterTextChanged(s.toString());
        }
    }

    /**
     * Only one listener is kept; setting another replaces it, and null turns callbacks off.
     */
    private OnOptionsTextViewListener onOptionsListener;

    public void setOnOptionsTextViewListener(OnOptionsTextViewListener onOptionsListener) {
        this.onOptionsListener = onOptionsListener;
    }

    public interface OnOptionsTextViewListener {
        void onClick(View view);

        /**
         * Empty default so listeners that only handle taps need not implement it.
         */
        default void afterTextChanged(String value) {
        }
    }
}
