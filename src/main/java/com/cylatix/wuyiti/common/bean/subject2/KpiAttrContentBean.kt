/*
 * Holds one attribute's filled value in content and its remark in remarkContent, next to the
 * attribute definition fields from IKpiAttrFiled, and can be passed as a Parcelable. Yes/no
 * answers are stored in content as "true" or "false", and sex as "F" or "M". The computed
 * properties all read and write that one content string. enumOption holds JSON and is parsed again
 * on each access, and isEnumsNeedRemark uses the parsed options to decide whether the chosen value
 * needs a remark.
 */
package com.cylatix.wuyiti.common.bean.subject2

import android.os.Parcelable
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.enums.DictType
import com.cylatix.wuyiti.common.enums.subject.KpiAttrType
import core.colin.basic.utils.json.GsonConvert
import kotlinx.parcelize.Parcelize

/**
 * 主题属性内容的
 * 属性内容、填报备注填充
 */
@Parcelize
data class KpiAttrContentBean(
    var content: String? = null,
    var remarkContent: String? = null,
    //当前属性值是否已经修改了
    var changed: Boolean = false,
    //是否禁止删除媒体资料，预览时传递进入的参数
    var forbiddenDelete: Boolean = false,

    //属性预览第2屏强制预览，预览时传递进入的参数
    var isForcePreview: Boolean = false,

    //填报的字段
    override var attrSeq: String? = null,
    override var objSeq: String? = null,
    override var objKey: String? = null,
    override var fieldName: String? = null,
    //填报属性字段
    override var attrNo: String? = null,
    override var attrKey: String? = null,
    override var attrName: String? = null,
    override var attrDesc: String? = null,
    override var attrAlias: String? = null,
    override var attrType: String? = null,
    override var attrUnit: String? = null,
    override var maxLen: Int? = 0,
    override var isRemark: Boolean = false,
    override var remarkTitle: String? = null,
    override var enumOption: String? = null,
    override var attrDicType: String? = null,
    override var isRequired: Boolean = false,

    //是否自动计算，自动计算字段的值赋值及展示相应的值即可
    override var isAutoCalc: Boolean = false,

    override var dataSourceKey: String? = null,

):IKpiAttrFiled,Parcelable{

    /**
     * Setting null clears content. Reading gives null for null content, true only for "true", and
     * false for any other string such as "yes".
     */
    var isContentChoose: Boolean?
    set(isChoose) {
        content = if(isChoose==null){
            null
        }else{
            if(isChoose) "true" else "false"
        }
    }

    get() {
        return content?.let { "true"==it }
    }

    /**
     * Unlike isContentChoose, a null content reads as false here.
     */
    val isContentChooseSure: Boolean get() {
        return "true"==content
    }

    /**
     * Any content other than "true" or "false", null included, gives null.
     */
    val contentChooseDesc: String? get() {
        return when {
            "true"==content -> {
                "是"
            }
            "false"==content -> {
                "否"
            }
            else -> {
                null
            }
        }
    }

    val contentSexDesc: String? get() {
        return when(content) {
            "F" -> "女"
            "M" -> "男"
            else -> null
        }
    }
    /**
     * Reading gives null when content is null. Writing puts "M" only for an explicit false, and
     * both true and null write "F".
     */
    var isContentSexFemale: Boolean?
    get() {
        return content?.let { "F" == it }
    }
    set(isFemale) {
        content = if(isFemale!=null && !isFemale) "M" else "F"
    }
    /**
     * Same test as the getter above, but null content counts as not female.
     */
    fun isContentSexFemaleSure():Boolean{
        return content?.let { "F" == it }?:false
    }

    /**
     * Whitespace-only text counts as empty, so ("  ", null) gives false.
     */
    val isHasFillContent: Boolean get() {
        return !StringUtils.isTrimEmpty(content) || !StringUtils.isTrimEmpty(remarkContent)
    }

    /**
     * 是否枚举需要备注
     */
    val isEnumsNeedRemark: Boolean get() {
        // For enum types, the first option with a non-null value equal to content decides. No
        // match, or enumOption JSON that fails to parse, gives false.
        return when {
            KpiAttrType.enums.type == attrType ||
                    KpiAttrType.enum_biz.type == attrType -> {
                //枚举，取第一个匹配项
                enumOptionList?.firstOrNull { it.value!=null && it.value==content }?.needRemark?:false
            }
            KpiAttrType.sys_dic.type == attrType -> {
                //系统选项,判断选中的code是否是其他
                DictType.isOtherDictType(content)
            }
            else -> {
                false
            }
        }
    }

    /**
     * 此文本转换到枚举列表
     */
    val enumOptionList: List<KpiEnumOptionBean>? get() {
        // A blank or malformed enumOption yields null instead of throwing, so callers must handle
        // null.
        return if(StringUtils.isTrimEmpty(enumOption)) {
            null
        }else{
            try {
                GsonConvert.fromJson<List<KpiEnumOptionBean>>(enumOption, object: TypeToken<List<KpiEnumOptionBean>>(){}.type)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Prints only the identifying fields and the filled values.
     */
    override fun toString(): String {
        return "KpiAttrContentBean(attrSeq=$attrSeq, attrName=$attrName, attrType=$attrType, content=$content, remarkContent=$remarkContent)"
    }

}
