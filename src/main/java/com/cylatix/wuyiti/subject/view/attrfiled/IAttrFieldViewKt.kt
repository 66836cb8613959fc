/*
 * Filters a list of field views, keeping those whose bean matches objKey and fieldName according
 * to isBasicField.
 */
@file:JvmName("IAttrFieldViewKt")

package com.cylatix.wuyiti.subject.view.attrfiled

import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.utils.isBasicField

fun List<IAttrFieldView>?.findViewByFiledName(
    objKey: String?,
    fieldName: String?
): List<IAttrFieldView>? {
    // Returns null rather than an empty list when the list is null or either key is blank. Valid
    // keys with no match give an empty list.
    if (this == null) {
        return null
    }
    if (StringUtils.isTrimEmpty(objKey) || StringUtils.isTrimEmpty(fieldName)) {
        return null
    }
    val filterList = ArrayList<IAttrFieldView>()
    this.forEach {
        val attrBean = it.attrBean
        if (attrBean.isBasicField(objKey!!, fieldName!!)) {
            filterList.add(it)
        }
    }
    return filterList
}
