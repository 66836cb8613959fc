/*
 * Declares the mutable properties of a KPI attribute and derives three read-only values from them.
 */
package com.cylatix.wuyiti.common.bean.subject2

import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.enums.subject.KpiAttrType

interface IKpiAttrFiled {

    var attrSeq: String?
    var objSeq: String?
    var objKey: String?
    var fieldName: String?
    var attrNo: String?
    var attrKey: String?
    var attrName: String?
    var attrDesc: String?
    var attrAlias: String?
    var attrType: String?
    var attrUnit: String?
    var maxLen: Int?
    var isRemark: Boolean
    var remarkTitle: String?
    var enumOption: String?
    var attrDicType: String?
    var isRequired: Boolean
    var isAutoCalc: Boolean
    var dataSourceKey: String?

    val isAutoCalcField: Boolean get() {
        // True when attrType matches the auto_calc type or when the isAutoCalc flag is set, so
        // either source marks the field.
        return KpiAttrType.auto_calc.type == attrType || isAutoCalc
    }

    val isBizDataField: Boolean get() {
       return KpiAttrType.biz_data.type == attrType
    }

    /**
     * Uses attrAlias unless it is null or only whitespace, then attrName, else an empty string;
     * e.g. alias "  " with name "Rate" gives "Rate".
     */
    val showName: String get() = if (!StringUtils.isTrimEmpty(attrAlias)) attrAlias!! else (attrName ?: "")
}
