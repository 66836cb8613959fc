/*
 * Builds a labelled form input around an EditText taken from the inflated layout, with keyboard,
 * filters and live checks chosen by a content type read from layout attributes. The init block
 * styles the EditText, reads the type, max length and amount-tip flag, and applies them through
 * setFieldContentType. Only after that does it register itself as click, text and focus listener.
 * Each edit passes onTextChanged, which tidies leading zeros and dots, then afterTextChanged,
 * which clears the error, shows amounts in Chinese, trims digits past the limits and notifies
 * OnFieldEditChangedListener. Most checks are skipped while the view is disabled.
 */
package com.cylatix.wuyiti.common.view.field

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import androidx.core.view.postDelayed
import com.cylatix.wuyiti.common.R
import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.MoneyUtils
import core.colin.basic.utils.filter.InputFilterMinMax
import java.math.BigDecimal

/**
 * 表单输入框
 */
open class FieldEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FieldRootView(
    context,
    attrs,
    defStyleAttr,
    R.layout.view_field_text_edit
),
    View.OnClickListener, TextWatcher, View.OnFocusChangeListener {

    /**
     * Receives dropdown taps, focus changes and text changes; while null, these events go nowhere.
     */
    private var onFieldEditChangedListener: OnFieldEditChangedListener? = null

    /**
     * 文本类型
     */
    private var fieldContentType=FieldContentType.text.ordinal

    /**
     * 输入内容的最大长度
     */
    private var maxLength=Int.MAX_VALUE

    /**
     * 金额大写提示
     */
    private var amountTipsEnabled:Boolean=true

    /**
     * Bound once in init and not reassigned in this class; subclasses use it directly.
     */
    protected var etContent: EditText?=null


    init {

        // The cast throws if no EditText with this id is found in the view stub area.
        etContent = binding.viewStub.findViewById<EditText>(R.id.et_content) as EditText
        etContent!!.gravity = contentGravity
        etContent!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize)
        etContent!!.setText(contentText)
        etContent!!.setTextColor(contentTextColor)
        etContent!!.hint = contentHint
        etContent!!.setHintTextColor(contentHintColor)
        // Starts with the same enabled state as the whole view; setEnabled keeps the two in step
        // afterwards.
        etContent!!.isEnabled = super.isEnabled()


        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.FieldCustomView,
                0, 0
            )

        // Read as a plain int and compared with FieldContentType ordinals; a value matching none
        // of the listed ordinals falls through to the text branch.
        fieldContentType =
            typedArray.getInt(R.styleable.FieldCustomView_fieldContentType,FieldContentType.text.ordinal)
        // Int.MAX_VALUE is kept as the no-limit marker; only the number and text types turn a real
        // value into a LengthFilter.
        maxLength = typedArray.getInt(R.styleable.FieldCustomView_android_maxLength,maxLength)
        amountTipsEnabled = typedArray.getBoolean(R.styleable.FieldCustomView_amountTipsEnabled,amountTipsEnabled)
        
        // hasValue keeps the -1 default from ever being applied as a minimum height.
        if(typedArray.hasValue(R.styleable.FieldCustomView_fieldContentMinHeight)){
            val minHeight=typedArray.getDimensionPixelSize(R.styleable.FieldCustomView_fieldContentMinHeight,-1)
            etContent!!.minHeight=minHeight
        }

        typedArray.recycle()

        // Must follow the attribute reads above, since it depends on maxLength.
        setFieldContentType(fieldContentType)

        binding.tvFieldUnit.setOnClickListener(this)
        binding.ivDropdown.setOnClickListener(this)
        // Added after setText(contentText), so the initial text neither runs the amount rules nor
        // reaches the listener.
        etContent!!.addTextChangedListener(this)
        etContent!!.onFocusChangeListener = this
    }

    /**
     * Each branch sets the input type, turns single-line off and replaces the whole filter array,
     * so filters set earlier on the EditText are dropped. Example: number with
     * android:maxLength=11 gets one LengthFilter(11). The amount types get no filter at all and
     * rely on amountAfterTextChanged for their digit limits.
     */
    private fun setFieldContentType(fieldContentType:Int) {
        this.fieldContentType=fieldContentType
        if (fieldContentType == FieldContentType.amountWanYuan.ordinal) {
            // 金额(大于等于万元) 的键盘 只做有小数精度的控制
            etContent?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            etContent?.isSingleLine = false
            etContent?.filters =  arrayOf<InputFilter>()
        } else if (fieldContentType == FieldContentType.amountYuan.ordinal) {
            // 金额(不足1万元) 的键盘
            etContent?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            etContent?.isSingleLine = false
            etContent?.filters =  arrayOf<InputFilter>()
        }
        else if (fieldContentType == FieldContentType.phone.ordinal) {
            // 手机号键盘
            etContent?.inputType = InputType.TYPE_CLASS_PHONE
            etContent?.isSingleLine = false
            etContent?.filters = arrayOf(InputFilter.LengthFilter(50))
        }
        else if (fieldContentType == FieldContentType.numberDecimal.ordinal) {
            etContent?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            etContent?.isSingleLine = false
            etContent?.filters = arrayOf<InputFilter>()
        }
        else if (fieldContentType == FieldContentType.number.ordinal) {
            etContent?.inputType = InputType.TYPE_CLASS_NUMBER
            etContent?.isSingleLine = false
            etContent?.filters = if (maxLength == Int.MAX_VALUE)  arrayOf<InputFilter>() else  arrayOf(InputFilter.LengthFilter(maxLength))
        }
        else if (fieldContentType == FieldContentType.idCard.ordinal) {
            // 身份证号码 的键盘
            etContent?.inputType = InputType.TYPE_CLASS_TEXT
            etContent?.isSingleLine = false
            etContent?.filters =    arrayOf(InputFilter.LengthFilter(50))
        }
        else if (fieldContentType == FieldContentType.percentage.ordinal) {
            // 百分比 的键盘
            etContent?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            etContent?.isSingleLine = false
            // The 0 and 100 bounds go to the library InputFilterMinMax; percentageOnTextChanged
            // adds the digit limits.
            etContent?.filters =  arrayOf(InputFilterMinMax(0f,100f))
        }
        else {
            // 通用文本键盘 (多行)
            etContent?.inputType = InputType.TYPE_CLASS_TEXT
            etContent?.isSingleLine = false
            etContent?.filters = if (maxLength == Int.MAX_VALUE)  arrayOf<InputFilter>() else  arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        etContent?.isEnabled = enabled
    }

    override fun setPreview(isPreview: Boolean) {
        super.setPreview(isPreview)
        // Preview mode shows contentPreviewHint in place of contentHint.
        etContent?.hint = if (isPreview) contentPreviewHint else contentHint
    }

    /**
     * 设置输入内容文本
     * */
    fun setText(text: CharSequence?) {
        // Only this method writes contentText in this class, so typing by the user does not update
        // it.
        this@FieldEditView.contentText = text
        etContent?.setText(text)
    }

    /**
     * 获取输入内容文本
     */
    var text: String?
        get() = etContent?.text?.toString()
        set(value) = setText(value as CharSequence?)

    /**
     * 设置内容文本光标的位置
     */
    fun setSelection(){
        // Moves the cursor to the end of the current text.
        etContent?.text?.let {
            etContent?.setSelection(it.length)
        }
    }

    fun requestFocus(keyboardShow: Boolean) {
        // Runs 500 ms after posting. It then moves the cursor to the end, focuses the EditText
        // and, only if keyboardShow is true, opens the keyboard.
        postDelayed(500){
            etContent?.text?.let {
                etContent?.setSelection(it.length)
            }
            etContent?.requestFocus()
            if(keyboardShow) {
                KeyboardUtils.show(etContent)
            }
        }
    }

    fun getEditText(): EditText? {
        return etContent
    }


    /**
     * 是否当前输入内容已经发生变化
     */
    override fun setContentChanged(isChanged: Boolean) {
        super.setContentChanged(isChanged)
        // Changed content is drawn in emphasizeColor; otherwise the normal content colour is
        // restored.
        etContent?.setTextColor(if (isChanged) emphasizeColor else contentTextColor)
    }


    override fun onClick(v: View) {
        // Checks the whole view's enabled state, not the EditText's.
        if (!isEnabled) {
            return
        }
        when (v.id) {
            // The unit label and the dropdown icon both count as a dropdown tap.
            binding.ivDropdown.id,binding.tvFieldUnit.id -> {
                onFieldEditChangedListener?.onDropDownClick(this)
            }
        }
    }
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!isEnabled) {
            return
        }

        // 焦点改变事件
        etContent?.let {
            // Only focus changes of the inner EditText are reported.
            if (v.id ==it.id) {
                onFieldEditChangedListener?.onFocusChange(this, hasFocus)
            }
        }

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (!isEnabled) {
            return
        }
        // amountYuan, amountWanYuan and numberDecimal share the leading-zero rules; phone, idCard,
        // number and text get none here.
        when(fieldContentType){
            FieldContentType.amountYuan.ordinal,FieldContentType.amountWanYuan.ordinal, FieldContentType.numberDecimal.ordinal -> {
                //处理小数点输入
                amountOnTextChanged(s, start, before, count)
            }
            FieldContentType.percentage.ordinal -> {
                //百分比输入
                percentageOnTextChanged(s, start, before, count)
            }
        }
    }
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // NOP.
    }

    override fun afterTextChanged(s: Editable) {
        // Runs before the enabled check, so errors clear and tips update even for text set while
        // disabled.
        clearError()

        if((fieldContentType==FieldContentType.amountYuan.ordinal || fieldContentType==FieldContentType.amountWanYuan.ordinal) && amountTipsEnabled) {
            showChineseAmount(s.toString())
        }


        // Below here, a disabled view neither trims the text nor notifies the listener.
        if (!isEnabled) {
            return
        }

        when(fieldContentType){
            FieldContentType.amountYuan.ordinal -> {
                //处理小数点输入
                // 阈值 小数点后面两位 小数点前面十二位整
                amountAfterTextChanged(s,2,12)
            }
            // 8 integer and 6 decimal digits in wan yuan equal 12 integer and 2 decimal digits in
            // yuan, since 1 wan is 10000 yuan.
            FieldContentType.amountWanYuan.ordinal -> {
                // 阈值 小数点后面六位 小数点前面八位整
                amountAfterTextChanged(s,6,8)
            }
            FieldContentType.numberDecimal.ordinal -> {
                // 阈值 小数点后面两位 小数点前面十二位整
                amountAfterTextChanged(s,2,12)
            }
        }


        // Reports the text as it stands after any trimming above.
        onFieldEditChangedListener?.onFieldContentChanged(this, s.toString())
    }

    private fun showChineseAmount(value: String?) {
        // Empty or non-numeric text yields null, which is passed on to MoneyUtils.toChinese.
        val bigDecimal=value?.toBigDecimalOrNull()
        var money:String? = null
        if (FieldContentType.amountWanYuan.ordinal==fieldContentType) {
            // 将万元转换为元
            money=bigDecimal?.multiply(BigDecimal(10000))?.toString()
        } else {
            money=bigDecimal?.toString()
        }
        setTips(MoneyUtils.toChinese(money))
    }

    /**
     * 金额输入处理
     */
    private fun amountOnTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        
        val str = s.toString()

        if (TextUtils.isEmpty(str)) {
            return
        }
        // Each setText here re-enters this watcher, because the view listens to its own EditText,
        // and the nested call sees the new text.
        if (str.startsWith("00")) {
            etContent?.setText(str.replace("00", "0"))
        }

        // A leading zero followed by anything but a dot is dropped, e.g. "05" becomes "5", while
        // "0.5" stays.
        if (str.startsWith("0") && str.length >= 2) {
            if ("." != str.substring(1, 2)) {
                etContent?.setText(str.substring(1))
            }
        }

        // A leading dot gets a zero in front, e.g. ".5" becomes "0.5".
        if (str.startsWith(".")) {
            etContent?.setText(String.format("0%s", str))
        }
        // setText resets the cursor, so it is moved back to the end.
        etContent?.let{
            it.setSelection(it.text.length)
        }
    }

    /**
     * @param edt      输入源
     * @param DECIMALS 小数部分
     * @param INTEGERS 整数部分
     */
    private   fun amountAfterTextChanged(edt: Editable?,DECIMALS:Int, INTEGERS:Int) {
        // Enforces the digit limits by deleting the character just before the cursor, which is
        // normally the one just typed.
        if (null == etContent || null == edt) {
            return
        }

        //获取当前的文本内容
        val str = edt.toString()

        //查找小数点的位置
        val posDot = str.indexOf(".")

        //获取焦点所在位置
        val cursorPos = etContent!!.selectionStart.let { if (it < 1 || it > edt.length) edt.length else it }
        //如果没有小数点
        if (posDot < 0) {

            // 整数部分位数
            if(str.length>INTEGERS){
                // Without a dot, the whole string counts as the integer part. Example with
                // INTEGERS 12: a 13th digit typed at the end is deleted. A cursor at 0 or out of
                // range is treated as the end of the text.
                edt.delete(cursorPos - 1, cursorPos)
            }
            return
        }
        //整数部分位数
        if (posDot > INTEGERS) {
            //删除多输入的字符
            edt.delete(cursorPos - 1, cursorPos)
            return
        }


        //小数部分位数超出
        if (str.length - posDot - 1 > DECIMALS) {
            //删除多输入的字符
            edt.delete(cursorPos - 1, cursorPos)
            // Example with DECIMALS 2: "1.234" has its dot at index 1 and 3 digits after it, so
            // typing at the end removes "4" and leaves "1.23". Deleting from the Editable fires
            // the watcher again with the shorter text.
            return
        }
    }

    private fun percentageOnTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val str = s.toString()
        if (TextUtils.isEmpty(str)) {
            return
        }
        if (str.startsWith("00")) {
            etContent?.setText(str.replace("00", "0"))
        }
        if (str.startsWith("0") && str.length >= 2) {
            if ("." != str.substring(1, 2)) {
                etContent?.setText(str.substring(1))
            }
        }
        if (str.startsWith(".")) {
            etContent?.setText(String.format("0%s", str))
        }
        // More than two digits after the dot drops the last character, e.g. "12.345" (dot at 2,
        // length 6) becomes "12.34".
        if (str.contains(".") && str.length - str.indexOf(
                "."
            ) > 3
        ) {
            etContent?.setText(str.substring(0, str.length - 1))
        }
        // Caps the text at 6 characters, which fits "100.00"; a seventh character drops the last
        // one.
        if (str.length > 6) {
            etContent?.setText(str.substring(0, str.length - 1))
        }
        etContent?.let {
            it.setSelection(it.text.length)
        }
    }


    /**
     * 设置输入框 内容变化监听事件
     */
    fun setOnFieldEditChangedListener(listener: OnFieldEditChangedListener?) {
        // Replaces any earlier listener; passing null detaches it.
        this@FieldEditView.onFieldEditChangedListener = listener
    }
}
