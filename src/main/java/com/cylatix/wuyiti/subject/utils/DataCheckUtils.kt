/*
 * Validates filled-in KPI data and returns the first failing check as a localized message, or null
 * when all checks pass. checkObjContent covers a whole object by running its content lists through
 * private helpers built on the same-named extension functions. checkAttrContentList applies those
 * extensions to one attribute list. Both check in a fixed order (emptiness, required fields, ID
 * card, credit code) and stop at the first failure, so a missing required field hides format
 * errors.
 */
package com.cylatix.wuyiti.subject.utils

import com.blankj.utilcode.util.CollectionUtils
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjBean
import com.cylatix.wuyiti.common.enums.subject.KpiObjKeyField
import com.cylatix.wuyiti.common.utils.isAllNotFillContent
import com.cylatix.wuyiti.common.utils.isAllRequiredContentComplete
import com.cylatix.wuyiti.common.utils.isIdCardCorrect
import com.cylatix.wuyiti.common.utils.isSocialCreditCodeCorrect
import com.cylatix.wuyiti.subject.R
import core.colin.basic.utils.display.ResUtils

/**
 * @description 数据校验工具类
 */
object DataCheckUtils {

    // 1。未填写校验（必填，身份证，统一社会信用代码）
    // 2. 身份证校验
    // 3. 统一社会信用代码校验
    /** 对象内容校验(大kpi)  */
    fun checkObjContent(objBean: KpiObjBean?): String? {
        when {
            // The basic-info object must have a non-empty first content list and at least one
            // filled field. Any other object left entirely unfilled is accepted with null before
            // the later checks run.
            KpiObjKeyField.KpiObjKey.isBasicInfo(objBean?.objKey) -> {
                //基础信息,只有一个
                val contentList = objBean!!.contentList
                if (CollectionUtils.isEmpty(contentList?.firstOrNull()) || isAllNotFillContent(objBean)) return ResUtils.getString(
                    R.string.basic_info_empty
                )
            }

            isAllNotFillContent(objBean) -> return null
        }

        if (!isAllRequiredContentComplete(objBean)) {
            return ResUtils.getString(R.string.must_fill_complete)
        }

        // 身份证,统一社会信用代码校验
        val idCardCorrect = isIdCardCorrect(objBean)
        if (idCardCorrect.isNotEmpty()) {
            // Each collected value is formatted into the error template and the results are joined
            // one per line, so two bad entries give a two-line message.
            return idCardCorrect.joinToString("\n") { ResUtils.getString(R.string.idcard_error_tips, it) }
        }
        val socialCreditCodeCorrect = isSocialCreditCodeCorrect(objBean)
        if (socialCreditCodeCorrect.isNotEmpty()) {
            return socialCreditCodeCorrect.joinToString(
                "\n"
            ) { ResUtils.getString(R.string.credit_code_error_tips, it) }
        }
        return null
    }

    /**
     * 小kpi校验,只校验当前小kpi下的属性
     */
    fun checkAttrContentList(
        list: List<KpiAttrContentBean>?, isCheckNotContent: Boolean = true
    ): String? {
        // When isCheckNotContent is false, a fully blank list skips this stage and goes on to the
        // required-field check.
        if (isCheckNotContent && list.isAllNotFillContent()) {
            return ResUtils.getString(R.string.attr_content_not_fill)
        }

        //校验必填
        if (!list.isAllRequiredContentComplete()) {
            return ResUtils.getString(R.string.must_fill_complete)
        }

        //校验身份证
        val idCardCorrect = list.isIdCardCorrect()
        if (CollectionUtils.isNotEmpty(idCardCorrect)) {
            return idCardCorrect!!.joinToString("\n") { ResUtils.getString(R.string.idcard_error_tips, it) }
        }

        //校验信用代码
        val socialCreditCodeCorrect = list.isSocialCreditCodeCorrect()
        if (CollectionUtils.isNotEmpty(socialCreditCodeCorrect)) {
            return socialCreditCodeCorrect!!.joinToString("\n") { ResUtils.getString(R.string.credit_code_error_tips, it) }
        }
        return null
    }

    /** 对象内容所有字段不填写校验  */
    private fun isAllNotFillContent(objBean: KpiObjBean?): Boolean {
        // A null object or one with no content lists counts as unfilled. Otherwise every content
        // list must be unfilled.
        return CollectionUtils.isEmpty(objBean?.contentList) || objBean?.contentList?.all { it.isAllNotFillContent() } ?: true
    }

    /** 对象内容所有标记了必填的字段必须填写  */
    private fun isAllRequiredContentComplete(objBean: KpiObjBean?): Boolean {
        // This is true when there are no content lists, so an object without content never fails
        // the required check here.
        return CollectionUtils.isEmpty(objBean?.contentList) || objBean?.contentList?.all { it.isAllRequiredContentComplete() } ?: true
    }

    /** 身份证格式校验错误的提示信息  */
    private fun isIdCardCorrect(objBean: KpiObjBean?): MutableList<String> {
        val message = mutableListOf<String>()
        // Messages from every content list are collected in order instead of stopping at the first
        // bad list, so all bad ID numbers are reported together. A null object yields an empty
        // list.
        objBean?.contentList?.forEach { contentList ->
            val idCardCorrect = contentList.isIdCardCorrect()
            if (CollectionUtils.isNotEmpty(idCardCorrect)) {
                message.addAll(idCardCorrect!!)
            }
        }
        return message
    }

    /** 统一社会信用代码格式校验错误的提示信息  */
    private fun isSocialCreditCodeCorrect(objBean: KpiObjBean?): MutableList<String> {
        val message = mutableListOf<String>()
        // This mirrors the ID-card collector by joining the credit-code results of each list in
        // order.
        objBean?.contentList?.forEach {
            val socialCreditCodeCorrect = it.isSocialCreditCodeCorrect()
            if (CollectionUtils.isNotEmpty(socialCreditCodeCorrect)) {
                message.addAll(socialCreditCodeCorrect!!)
            }
        }
        return message
    }

}
