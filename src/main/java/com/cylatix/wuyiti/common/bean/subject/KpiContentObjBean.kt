/*
 * Holds one indicator entry (value, description, remark and a custom-description flag) and
 * presents it through IPageTitle, using the description as the title and the value as the value.
 */
package com.cylatix.wuyiti.common.bean.subject

import android.os.Parcelable

import core.colin.basic.utils.listener.IPageTitle

import kotlinx.parcelize.Parcelize

import java.io.Serializable

@Parcelize
class KpiContentObjBean(

    //主要指标名称： 减排二氧化碳
    var attrValue: String? = null,

    //属性描述： 减排二氧化碳
    var attrValueDesc: String? = null,

    //属性备注
    var attrValueRemark: String? = null,

    //是否是自定义描述
    var isChanged: Boolean? = null
) : IPageTitle, Parcelable, Serializable {

    override fun getPageTitle(): String? {
        return attrValueDesc
    }

    override fun getPageValue(): String? {
        return attrValue
    }

    /**
     * Only attrValue and attrValueDesc appear in the text; attrValueRemark and isChanged are left
     * out.
     */
    override fun toString(): String {
        return "KpiContentObjBean{" +
                ", attrValue='" + attrValue + '\'' +
                ", attrValueDesc='" + attrValueDesc + '\'' +
                '}'
    }
}
