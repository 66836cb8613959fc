/*
 * Attaches a watcher that mirrors an amount field as Chinese uppercase money text in a companion
 * TextView. JvmName fixes the Java-facing class name to EditTextExtKt.
 */
@file:JvmName("EditTextExtKt")

package com.cylatix.wuyiti.apps.view

import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import core.colin.basic.utils.MoneyUtils
import core.colin.basic.utils.listener.SimpleTextWatcher
import android.text.Editable
import android.view.View
import java.math.BigDecimal

/**
 *  获取中文数字，支持万元和元级别中文大写显示
 *  可扩展支持其他级别中文大写显示
 * @param unit 单位当前仅支持 "万元"、"元"级别
 */
fun EditText?.addAmountChineseChangedListener(showTextView: TextView?, unit: String?) {
    // A null view, a blank unit, or any unit other than "万元" or "元" returns without attaching a
    // watcher.
    if (this == null) return
    showTextView ?: return
    if (StringUtils.isTrimEmpty(unit)) return

    // 当前仅支持万元和元两个级别单位
    if (unit != "万元" && unit != "元") return
    addTextChangedListener(object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            val amountText = s.toString()
            // Non-numeric text, "" included, parses to null and leads to the TextView being
            // hidden.
            val amount = amountText.toBigDecimalOrNull()
            // Amounts in 万元 are scaled to yuan first: "1.5" becomes 15000.0, which is then passed
            // to MoneyUtils.toChinese.
            val value = if (unit == "万元") {
                amount?.multiply(BigDecimal(10000))?.toString()
            } else amount?.toString()
            // The TextView is hidden and cleared when there is no valid number, and shown again as
            // soon as one appears.
            if (value.isNullOrEmpty()) {
                showTextView.text = null
                showTextView.visibility = View.GONE
            } else {
                showTextView.visibility = View.VISIBLE
                showTextView.text = MoneyUtils.toChinese(value)
            }
        }
    })
}
