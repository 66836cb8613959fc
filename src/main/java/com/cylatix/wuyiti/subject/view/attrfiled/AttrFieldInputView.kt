/*
 * A single editable form row for one attribute: a required marker, title, unit label, input box
 * and an info line underneath. convert() takes a KpiAttrContentBean and sets the input type,
 * filters, hint, height and text, with isViewChange raised so the text-watcher callbacks ignore
 * its own setText. While the user types, onTextChanged tidies leading zeros and dots for percent
 * and amount fields. afterTextChanged then trims extra digits, stores the trimmed text in
 * attrBean.content, refreshes the amount info line and, for ID-card and credit-code types,
 * schedules a delayed validity toast. An optional SimpleTextWatcher gets each callback after this
 * view's own handling, unless an early return skips it.
 */
package com.cylatix.wuyiti.subject.view.attrfiled

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.common.enums.subject.KpiAttrType
import com.cylatix.wuyiti.common.enums.subject.KpiObjKeyField
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.databinding.ViewOptionsInputBinding
import core.colin.basic.utils.MoneyUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.filter.InputFilterMinMax
import core.colin.basic.utils.listener.SimpleTextWatcher
import core.colin.basic.utils.regex.CreditCodeUtils
import core.colin.basic.utils.regex.IdCardUtil
import org.weldera.common.utils.ToastMaker
import java.math.BigDecimal
import java.util.Locale

class AttrFieldInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : IAttrFieldView(context, attrs, defStyleAttr), TextWatcher, View.OnFocusChangeListener {
    /**
     * Inflating with this as parent attaches the layout directly to the row, so no addView call is
     * needed.
     */
    private val binding: ViewOptionsInputBinding = ViewOptionsInputBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Outside listener set through setTextWatcher; it sees text events only after this view has
     * normalised the text and stored it in attrBean.
     */
    private var textWatcher: SimpleTextWatcher? = null
    override var attrBean: KpiAttrContentBean? = null
    /**
     * Set by convert; true when the caller asks for preview or when the bean forces it, and then
     * every edit callback except beforeTextChanged returns early.
     */
    private var isPreview = false
    /**
     * True only while convert runs, so the setText inside it neither edits attrBean.content nor
     * reaches the outside watcher.
     */
    private var isViewChange = false
    /**
     * Bound to the main looper because checkContentRunnable shows toasts.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    init {
        orientation = HORIZONTAL
        minimumHeight = SizeUtils.dp2px(46f)

        // The row is its own watcher, so all edits go through onTextChanged and afterTextChanged
        // below.
        binding.etContent.addTextChangedListener(this)
        binding.etContent.onFocusChangeListener = this
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops a pending ID or credit-code check so no toast appears after the row has left the
        // window.
        mHandler.removeCallbacks(checkContentRunnable)
        isViewChange = false
    }

    override fun convert(isPreviewMode: Boolean, attrBean: KpiAttrContentBean?) {
        isViewChange = true
        // isForcePreview wins over the caller's mode, so a forced field stays read-only even when
        // the form is editable.
        this.isPreview = if (attrBean?.isForcePreview == true) true else isPreviewMode
        this.attrBean = attrBean
        val attrType = attrBean?.attrType
        val attrUnit = attrBean?.attrUnit
        // 是否必填
        binding.tvRequired.setVisibility(if(attrBean?.isRequired == true) VISIBLE else INVISIBLE)
        // title
        binding.tvTitle.setText(attrBean?.showName)
        // 单位
        binding.tvUnit.setText(attrUnit)
        // A blank or whitespace-only unit hides the label entirely (GONE), so it takes no space.
        binding.tvUnit.setVisibility(if(!StringUtils.isTrimEmpty(attrUnit)) VISIBLE else GONE)
        // 输入内容
        if (isPreview) {
            binding.etContent.setInputType(InputType.TYPE_CLASS_TEXT)
            binding.etContent.setSingleLine(false)
            // 不限制任何输入限制
            binding.etContent.setFilters(arrayOf())
        } else if (isPercentField()) {
            binding.etContent.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            binding.etContent.setSingleLine(false)
            binding.etContent.filters = arrayOf<InputFilter>(InputFilterMinMax(0f, 100f))
        } else if (isPhoneField()) {
            binding.etContent.setInputType(InputType.TYPE_CLASS_PHONE)
            binding.etContent.setSingleLine(false)
            binding.etContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))
        } else {
            if (isNumIntField()) {
                binding.etContent.setInputType(InputType.TYPE_CLASS_NUMBER)
                binding.etContent.setSingleLine(false)
                // maxLen is used only when it is positive; null or 0 falls back to NUM_MAX_LENGTH.
                val value = attrBean?.maxLen.let { if(it!=null && it >0) it else NUM_MAX_LENGTH }
                binding.etContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(value))
            } else {
                when (attrType) {
                    KpiAttrType.num.type -> {
                        binding.etContent.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                        binding.etContent.setSingleLine(false)
                        val value = attrBean?.maxLen.let { if(it!=null && it >0) it else NUM_MAX_LENGTH }
                        binding.etContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(value))
                    }
                    KpiAttrType.amt.type -> {
                        binding.etContent.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                        binding.etContent.setSingleLine(false)
                        // Amounts get no length filter; their whole and decimal digit limits are
                        // enforced afterwards in amountAfterTextChanged.
                        binding.etContent.setFilters(arrayOf())
                    }
                    else -> {
                        binding.etContent.setInputType(InputType.TYPE_CLASS_TEXT)
                        binding.etContent.setSingleLine(false)
                        // multi_text and plain text have separate default lengths; a positive
                        // maxLen replaces either.
                        var value = if(attrType == KpiAttrType.multi_text.type) TEXT_MULTI_MAX_LENGTH else TEXT_MAX_LENGTH
                        attrBean?.maxLen.let {
                            if (it!=null && it > 0) {
                                value = it
                            }
                        }
                        binding.etContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(value))
                    }
                }
            }
        }
        // 自定义height内容高度
        val height = if (attrType == KpiAttrType.multi_text.type) SizeUtils.dp2px(100f) else 0
        binding.etContent.minimumHeight = height
        // Preview shows the "not filled" text; otherwise the hint depends on whether the bean has
        // a fieldName.
        binding.etContent.hint = if (isPreview) ResUtils.getString(R.string.data_not_fill_content_empty) else if (!StringUtils.isTrimEmpty(attrBean?.fieldName)) ResUtils.getString(R.string.please_input_data) else ResUtils.getString(R.string.please_fill_content)
        // This setText fires the watcher, but isViewChange is still true, so the stored content is
        // not rewritten.
        binding.etContent.setText(attrBean?.content)
        setAppendInfoView()
        setPreview(isPreview)
        // Cleared only after setText and the info line are done, so later typing is processed
        // normally.
        isViewChange = false
    }

    /**
     * 持股占比处理 | 应偿清（到期）农户比例 | 不良贷款占比比例
     */
    private fun isPercentField(): Boolean {
        return KpiObjKeyField.EnterpriseInfoMemberFiled.shareholdingRatio.field == attrBean?.fieldName ||
                KpiObjKeyField.VillageBusinessInfoFiled.repayScheduledFarmerRate.field == attrBean?.fieldName ||
                KpiObjKeyField.VillageBusinessInfoFiled.nonPerformingLoanRate.field == attrBean?.fieldName
    }

    /**
     * 联系方式字段
     */
    private fun isPhoneField(): Boolean {
        return KpiObjKeyField.FarmerMemberField.mobile.field == attrBean?.fieldName ||
                KpiObjKeyField.AgriculturalBusinessInfoFiled.legalPersonPhone.field == attrBean?.fieldName ||
                KpiObjKeyField.VillageBusinessInfoFiled.contactPhone.field == attrBean?.fieldName ||
                KpiObjKeyField.VillageBusinessMemberFiled.phone.field == attrBean?.fieldName ||
                KpiObjKeyField.EnterpriseInfoFiled.legalPersonPhone.field == attrBean?.fieldName
    }

    /**
     * 整型类数字字段
     */
    private fun isNumIntField(): Boolean {
        return KpiObjKeyField.AgriculturalBusinessInfoFiled.actualMemberNum.field == attrBean?.fieldName ||
                KpiObjKeyField.AgriculturalBusinessInfoFiled.farmerCount.field == attrBean?.fieldName ||
                KpiObjKeyField.AgriculturalBusinessInfoFiled.poorMemberNum.field == attrBean?.fieldName||
                KpiObjKeyField.VillageBusinessInfoFiled.farmerCount.field == attrBean?.fieldName ||
                KpiObjKeyField.VillageBusinessInfoFiled.expectCollectedCount.field == attrBean?.fieldName ||
                KpiObjKeyField.VillageBusinessInfoFiled.villageEntityCount.field == attrBean?.fieldName ||
                KpiObjKeyField.VillageBusinessInfoFiled.totalCollectedFarmerCount.field == attrBean?.fieldName ||
                KpiObjKeyField.VillageBusinessInfoFiled.totalCreditFarmerCount.field == attrBean?.fieldName ||
                KpiObjKeyField.VillageBusinessInfoFiled.totalLoanFarmerCount.field == attrBean?.fieldName ||
                KpiObjKeyField.VillageBusinessInfoFiled.repayScheduledCount.field == attrBean?.fieldName ||
                KpiObjKeyField.VillageBusinessInfoFiled.nonPerformingLoanCount.field == attrBean?.fieldName ||
                KpiObjKeyField.EnterpriseInfoFiled.employeeCount.field == attrBean?.fieldName ||
                KpiObjKeyField.EnterpriseInfoFiled.insuredPersonNum.field == attrBean?.fieldName
    }

    /**
     * Re-runs convert with the stored mode and bean, for example after attrBean.content was
     * changed from outside.
     */
    override fun notifyDataSetChanged() {
        convert(isPreview, attrBean)
    }

    private fun setPreview(isPreview: Boolean) {
        // Only the input box is enabled or disabled; title and unit stay as they are.
        binding.etContent.setEnabled(!isPreview)
    }

    /**
     * Disabling the row disables the EditText but leaves the isPreview field unchanged, and the
     * next convert sets the EditText back from isPreview.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setPreview(!enabled)
    }

    /**
     * Shows the amount in words only for editable amt fields whose unit is "万元" or "元"; every
     * other case clears and hides the info line.
     */
    private fun setAppendInfoView() {
        if (isPreview) {
            setInfoTips(null)
            return
        }
        if (attrBean?.attrType != KpiAttrType.amt.type) {
            setInfoTips(null)
            return
        }
        val attrUnit = attrBean?.attrUnit
        if (StringUtils.isTrimEmpty(attrUnit)) {
            setInfoTips(null)
            return
        }
        if ("万元" != attrUnit && "元" != attrUnit) {
            setInfoTips(null)
            return
        }
        // A null content becomes the string "null", which fails to parse, so number is null just
        // like for unparsable text.
        val number = attrBean?.content.toString().toBigDecimalOrNull()
        var content: String? = null
        if ("万元" == attrUnit) {
            if(number!=null)  {
                // "万元" values are scaled by 10000 before conversion; for example content "1.5"
                // becomes 15000.0.
                val bigDecimal = number.multiply(BigDecimal(10000))
                content = bigDecimal?.toString()
            }
        } else {
            if(number!=null) {
                content = number.toString()
            }
        }
        setInfoTips(MoneyUtils.toChinese(content))
    }

    private fun setInfoTips(s: String?) {
        binding.tvInfo.text = s
        // Null or empty text hides the line with GONE, so it takes no space.
        binding.tvInfo.visibility = if (!TextUtils.isEmpty(s)) VISIBLE else GONE
    }

    /**
     * Forwarded even during convert or preview, unlike the other two callbacks.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        textWatcher?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Returning here also skips the outside watcher, so it sees no programmatic or preview
        // changes.
        if (isViewChange) return
        if (isPreview) return
        if (isPercentField()) {
            percentageOnTextChanged(s, start, before, count)
        } else if (attrBean?.attrType == KpiAttrType.amt.type) {
            amountOnTextChanged(s.toString(), start, before, count)
        }
        textWatcher?.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable) {
        if (isViewChange) return
        // A buffer replaced by setText during onTextChanged has already been handled through the new one.
        if (s !== binding.etContent.text) return
        if (isPreview) return
        if (attrBean?.attrType == KpiAttrType.amt.type) {
            // "万元" amounts allow 8 whole and 6 decimal digits; every other amount allows 12 whole
            // and 2 decimal.
            amountAfterTextChanged(
                s,
                if ("万元" == attrBean?.attrUnit) 6 else 2,
                if ("万元" == attrBean?.attrUnit) 8 else 12
            )
        }
        attrBean?.run {
            val attrType = attrType
            // ID-card and credit-code text is also upper-cased with Locale.ROOT, so the stored
            // form does not depend on the device language.
            content = if( attrType== KpiAttrType.id_card.type || attrType== KpiAttrType.social_credit_code.type)
                (s.toString()).trim().uppercase(Locale.ROOT)
            else (s.toString()).trim()
        }
        // Rebuilt after content is updated, because setAppendInfoView reads attrBean.content and
        // not the EditText.
        setAppendInfoView()

        val attrType = attrBean?.attrType
        if( attrType== KpiAttrType.id_card.type || attrType== KpiAttrType.social_credit_code.type){
            // Debounce: each edit cancels the pending check and restarts 1500 ms, so validation
            // runs only once typing pauses.
            mHandler.removeCallbacks(checkContentRunnable)
            mHandler.postDelayed(checkContentRunnable,1500)
        }
        textWatcher?.afterTextChanged(s)
    }

    /**
     * Reads the stored content, which is already trimmed and upper-cased by afterTextChanged.
     */
    private val checkContentRunnable = Runnable {
        val content = attrBean?.content ?: return@Runnable
        if(StringUtils.isTrimEmpty(content)){
            return@Runnable
        }
        val attrType = attrBean?.attrType
        if( attrType == KpiAttrType.id_card.type){
            with(IdCardUtil(content)){
                // A toast appears only when the card is not valid and isCorrect() returns at least
                // 3.
                if(!this.isValidate && this.isCorrect()>=3){
                    ToastMaker.showShort(this.errMsg)
                }
            }
        }else if(attrType == KpiAttrType.social_credit_code.type){
            if(!CreditCodeUtils.match(content)){
                ToastMaker.showShort(R.string.credit_code_error)
            }
        }
    }

    /**
     * Normalises the start of an amount: "00" becomes "0", "05" becomes "5", ".5" becomes "0.5",
     * while "0.5" is left alone.
     */
    private fun amountOnTextChanged(s: String,start: Int,before: Int,count: Int) {
        if (TextUtils.isEmpty(s)) {
            return
        }
        if (s.startsWith("00")) {
            binding.etContent.setText(s.replace("00", "0"))
        }
        if (s.startsWith("0") && s.length >= 2) {
            if ("." != "" + s[1]) {
                binding.etContent.setText(s.substring(1))
            }
        }
        if (s.startsWith(".")) {
            binding.etContent.setText(String.format("0%s", s))
        }
        // Replacing the text moves the cursor to the start, so it is put back at the end; this also
        // runs for the replacing text itself (all of it new), before its limit check.
        if (binding.etContent.text.toString() != s || count == s.length) binding.etContent.setSelection(binding.etContent.length())
    }

    /**
     * When a limit is exceeded, it deletes the single character just before the cursor, that is
     * the one just typed; the deletion fires afterTextChanged again with the shorter text.
     */
    private fun amountAfterTextChanged(edt: Editable?, decimalDigits: Int, wholeDigits: Int) {
        if (edt == null) return
        val text: String = edt.toString()
        val position: Int = text.indexOf(".")
        val start: Int = binding.etContent.selectionStart
        if (position < 0) {
            // Without a dot the whole length is checked; in a plain amount with 12 whole digits
            // allowed, a 13th digit is removed.
            if (text.length > wholeDigits) edt.delete(start - 1, start)
            return
        }
        // position equals the number of whole digits in front of the dot.
        if (position > wholeDigits) {
            edt.delete(start - 1, start)
            return
        }
        // Digits after the dot are length - position - 1; for "12.345" that is 6 - 2 - 1 = 3 > 2,
        // so one is removed.
        if (text.length - position - 1 > decimalDigits) {
            edt.delete(start - 1, start)
        }
    }

    /**
     * Percent text keeps at most two decimals and six characters; each check uses the original
     * string, so more than one setText can happen in a single call.
     */
    private fun percentageOnTextChanged(s:CharSequence,start:Int,before:Int,count:Int) {
        val string = s.toString()
        if (TextUtils.isEmpty(s)) {
            return
        }
        if (string.startsWith("00")) {
            binding.etContent.setText(string.replace("00", "0"))
        }
        if (string.startsWith("0") && string.length >= 2) {
            if ("." != "" + string[1]) {
                binding.etContent.setText(string.substring(1))
            }
        }
        if (string.startsWith(".")) {
            binding.etContent.setText(String.format("0%s", string))
        }
        // "12.345" has length 6 and the dot at 2, so 6 - 2 = 4 > 3 and the last character is
        // dropped, giving "12.34".
        if (string.contains(".") && string.length - string.indexOf(".") > 3) {
            binding.etContent.setText(string.substring(0, string.length - 1))
        }
        if (string.length > 6) {
            binding.etContent.setText(string.substring(0, string.length - 1))
        }
        // Unlike the amount version, the cursor is always moved to the end, even when nothing was
        // replaced.
        binding.etContent.setSelection(binding.etContent.length())
    }

    /**
     * Pass null to detach the outside watcher.
     */
    fun setTextWatcher(textWatcher: SimpleTextWatcher?) {
        this.textWatcher = textWatcher
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {

    }
}
