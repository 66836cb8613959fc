/*
 * EditText helpers for length counters, focus and keyboard handling, and numeric input limits.
 * makeEditTextWithShowInputWordsNumber adds its length filter to the existing filters.
 * setEditTextLimit and setEditTextMinMaxLimit replace the whole filter array, so whichever runs
 * last decides which filters remain.
 */
package core.colin.basic.utils

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText
import android.widget.TextView
import core.colin.basic.utils.filter.InputFilterMinMax
import core.colin.basic.utils.listener.SimpleTextWatcher

/**
 * 输入框常用设置
 */
object EditTextUtils {

    /**
     * 限制输入字数，并在tvNum中显示 已输入/最多 字数
     */
    @JvmStatic
    fun makeEditTextWithShowInputWordsNumber(editText: EditText?, tvNum: TextView?, maxNum: Int) {
        if (editText == null) return
        // The length filter is appended, so filters already on the field stay in effect.
        editText.filters = editText.filters + InputFilter.LengthFilter(maxNum)
        // The counter is seeded with the current length before any change, for example "0/200" on
        // an empty field.
        tvNum?.text = "${editText.length()}/$maxNum"
        editText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                tvNum?.text = "${s?.length ?: 0}/$maxNum"
            }
        })
    }

    /**
     * 输入框获取焦点，光标移到末尾并弹出软键盘
     */
    @JvmStatic
    fun requestEditTextFocus(editText: EditText?) {
        if (editText == null) return
        editText.setSelection(editText.length())
        KeyboardUtils.show(editText)
    }

    /**
     * 清除当前页面输入框的焦点并收起软键盘
     */
    @JvmStatic
    fun clearFocusView(context: Context?) {
        // Returns quietly when the context doesn't resolve to an Activity.
        val activity = Utils.getActivity(context) ?: return
        // The focused view is read before the keyboard is hidden, so its focus can still be
        // cleared afterwards.
        val focus = activity.currentFocus
        KeyboardUtils.hideSoftInput(activity)
        focus?.clearFocus()
    }

    /**
     * 设置文本并把光标移到末尾
     */
    @JvmStatic
    fun setTextWithSelection(editText: EditText?, text: CharSequence?) {
        if (editText == null) return
        editText.setText(text)
        // Moves the cursor to the end of the text just set, so a later setSelection never goes out
        // of range.
        editText.setSelection(editText.length())
    }

    /**
     * 限制数字输入：整数最多intLength位，小数最多pointLength位
     */
    @JvmStatic
    fun setEditTextLimit(editText: EditText?, pointLength: Int, intLength: Int) {
        editText ?: return
        editText.filters = arrayOf(object : InputFilter {
            override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
                // Validates the whole text the edit would produce, not just the inserted
                // characters. Paste and mid-text edits are checked the same way.
                val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
                // Clearing the field is always allowed.
                if (result.isEmpty()) return null
                val parts = result.split('.')
                // At most one dot and digits only, so signs are rejected. With intLength 3 and
                // pointLength 2, "123.45" passes, while "1234" and "1.234" are refused. ".5"
                // passes because an empty integer part is allowed.
                val ok = parts.size <= 2 && parts.all { p -> p.all { it.isDigit() } } &&
                        parts[0].length <= intLength && (parts.size == 1 || (pointLength > 0 && parts[1].length <= pointLength))
                // null accepts the edit unchanged, and "" discards it.
                return if (ok) null else ""
            }
        })
    }

    @JvmStatic
    fun setEditTextMinMaxLimit(editText: EditText?, min: Float, max: Float) {
        // All existing filters are replaced, including any length filter set earlier.
        editText?.filters = arrayOf(InputFilterMinMax(min, max))
    }
}
