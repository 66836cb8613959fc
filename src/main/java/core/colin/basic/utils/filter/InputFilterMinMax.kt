package core.colin.basic.utils.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * 限制输入的数值在[min, max]之间
 */
class InputFilterMinMax(private val min: Float, private val max: Float) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        // 空串或输入中的小数点允许继续输入
        if (result.isEmpty() || result == "." || result == "-") return null
        val value = result.toFloatOrNull() ?: return ""
        return if (value in min..max || (min > 0 && value >= 0 && value < min)) null else ""
    }
}
