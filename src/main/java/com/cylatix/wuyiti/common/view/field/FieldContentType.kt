/*
 * Input kinds for form fields, matched by ordinal, so order matters.
 */
package com.cylatix.wuyiti.common.view.field

enum class FieldContentType {
    text,amountYuan,amountWanYuan,numberDecimal,number,phone,idCard,percentage
}
