/*
 * Extension helpers for the KPI collection form model and for converting attachments between
 * formats. Field lookup walks from collect to group to obj to the obj's contentList rows of
 * KpiAttrContentBean, and the setters use that lookup by objKey and fieldName. Without force, the
 * setters write content or remarkContent only when the new value is non-blank. Attachments move
 * between AttachBean, LocalMedia, comma-separated URL strings and MediaTypeBean JSON. A customData
 * value of "true" tags network paths, and getPathByLocalMedia picks the effective path. The
 * remaining helpers check required fields, emptiness, and ID card or credit code formats.
 */
package com.cylatix.wuyiti.common.utils

import android.webkit.URLUtil
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.luck.picture.lib.entity.LocalMedia
import com.cylatix.wuyiti.common.bean.common.AttachBean
import com.cylatix.wuyiti.common.bean.entity.MediaTypeBean
import com.cylatix.wuyiti.common.bean.subject.KpiMarkBean
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.common.bean.subject2.KpiCollectBean
import com.cylatix.wuyiti.common.bean.subject2.KpiGroupBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjBean
import com.cylatix.wuyiti.common.enums.subject.KpiAttrType
import com.google.gson.reflect.TypeToken
import core.colin.basic.utils.MimeTypeUtils
import core.colin.basic.utils.app.IntentUtils
import core.colin.basic.utils.regex.CreditCodeUtils
import core.colin.basic.utils.regex.IdCardUtil

/**
 * Returns the contentList from the first group whose matching obj has non-empty content. Groups
 * where the obj is missing or its content is empty are skipped, and null means no group had it.
 */
fun KpiCollectBean?.getBasicField(objKey: String?): List<List<KpiAttrContentBean>>? {
    if (this == null || objKey == null || CollectionUtils.isEmpty(groupList)) return null
    groupList?.forEach {
        val list = it.getBasicField(objKey)
        if (CollectionUtils.isNotEmpty(list)) {
            return list
        }
    }
    return null
}

/**
 * Returns the contentList of the first obj with an equal objKey, even when that list is empty or
 * null. The KpiCollectBean variant treats an empty result as not found and moves on.
 */
fun KpiGroupBean?.getBasicField(objKey: String?): List<List<KpiAttrContentBean>>? {
    if (this == null || objKey == null || CollectionUtils.isEmpty(objList)) return null
    objList?.find { objKey == it?.objKey }?.apply {
        return contentList
    }
    return null
}

/**
 * 获取基本字段
 */
fun KpiObjBean?.getBasicField(objKey: String, fieldName: String): KpiAttrContentBean? {
    // The obj must itself carry the given objKey, and only the first row of contentList is
    // searched.
    if (this == null || objKey != this.objKey || CollectionUtils.isEmpty(contentList)
    ) return null
    return contentList?.firstOrNull()?.find {
        it.isBasicField(objKey, fieldName)
    }
}

/**
 * 获取基本字段
 */
fun List<KpiAttrContentBean>?.getBasicField(objKey: String, fieldName: String): KpiAttrContentBean? {
    return this?.find { it.isBasicField(objKey, fieldName) }
}

/**
 * Prefix match on objKey, so "base" also matches a field whose objKey is "base1", provided
 * fieldName is equal.
 */
fun List<KpiAttrContentBean>?.getBasicFieldStartWithObjKey(objKey: String, fieldName: String): KpiAttrContentBean? {
    return this?.find { it.isBasicFieldStartWithObjKey(objKey, fieldName) }
}

/**
 * 获取基本字段 通过字段名比较
 */
fun KpiAttrContentBean?.getBasicField(fieldName: String?): KpiAttrContentBean? {
    // Returns the bean itself when its fieldName equals the argument, otherwise null. A blank
    // argument always gives null.
    if (this == null || StringUtils.isTrimEmpty(fieldName)) return null
    return if (this.fieldName == fieldName) this else null
}

/**
 * 判断基本字段 通过objKey、字段名比较
 */
fun KpiAttrContentBean?.isBasicField(objKey: String, fieldName: String): Boolean {
    return this != null && objKey == this.objKey && fieldName == this.fieldName
}

/**
 * 判断基本字段 通过objKey前缀、字段名比较
 */
fun KpiAttrContentBean?.isBasicFieldStartWithObjKey(objKey: String, fieldName: String): Boolean {
    return this != null && this.objKey?.startsWith(objKey) == true && fieldName == this.fieldName
}


/**
 * 设置基本字段内容
 */
fun List<KpiAttrContentBean>?.setBasicFiledContent(
    objKey: String?, fieldName: String?, content: String?, force: Boolean = false
) {
    if (this == null || StringUtils.isTrimEmpty(objKey) || StringUtils.isTrimEmpty(fieldName)) return
    // Only the first matching field in the list is written; if none matches, the list is left
    // unchanged.
    val bean = getBasicField(objKey!!, fieldName!!) ?: return
    // With force, content may be set to null or blank, which clears the field; without force,
    // blank input keeps the old content.
    if (force) {
        bean.content = content
    } else {
        if (StringUtils.isTrimEmpty(content)) {
            return
        } else {
            bean.content = content
        }
    }
}

/**
 * 设置基本字段私有内容
 */
fun List<KpiAttrContentBean>?.setBasicFiledRemarkContent(
    objKey: String?, fieldName: String?, remarkContent: String?, force: Boolean = false
) {
    if (this == null || StringUtils.isTrimEmpty(objKey) || StringUtils.isTrimEmpty(fieldName)) return
    val bean = getBasicField(objKey!!, fieldName!!) ?: return
    if (force) {
        bean.remarkContent = remarkContent
    } else {
        if (StringUtils.isTrimEmpty(remarkContent)) {
            return
        } else {
            bean.remarkContent = remarkContent
        }
    }
}

/**
 * 设置基本字段强制预览状态
 */
fun List<KpiAttrContentBean>?.setBasicFiledForcePreview(
    objKey: String?, fieldName: String?, isForcePreview: Boolean
) {
    if (this == null || StringUtils.isTrimEmpty(objKey) || StringUtils.isTrimEmpty(fieldName)) return
    // Unlike the content setters, the flag is written whatever its value.
    getBasicField(objKey!!, fieldName!!)?.apply {
        this.isForcePreview = isForcePreview
    }
}

/**
 * 设置基本字段内容
 */
fun KpiAttrContentBean?.setBasicFiledContent(
    fieldName: String?, content: String?, objKey: String? = null, force: Boolean = false
) {
    // A blank objKey skips the objKey check, while a non-blank one must equal the bean's own
    // objKey.
    if (this == null || StringUtils.isTrimEmpty(fieldName) ||
        (!StringUtils.isTrimEmpty(objKey) && objKey != this.objKey)
    ) return
    // If fieldName differs, getBasicField gives null and the following call does nothing.
    val bean = getBasicField(fieldName)
    bean.setFiledContent(content, force)
}

/**
 * 设置基本字段私有内容
 */
fun KpiAttrContentBean?.setBasicFiledRemarkContent(
    fieldName: String?, remarkContent: String?, objKey: String? = null, force: Boolean = false
) {
    if (this == null || StringUtils.isTrimEmpty(fieldName) ||
        (!StringUtils.isTrimEmpty(objKey) && objKey != this.objKey)
    ) return
    val bean = getBasicField(fieldName)
    bean.setFiledRemarkContent(remarkContent, force)
}

/**
 * A null receiver makes both branches no-ops.
 */
fun KpiAttrContentBean?.setFiledContent(content: String?, force: Boolean) {
    if (force) {
        this?.content = content
    } else {
        if (StringUtils.isTrimEmpty(content)) {
            return
        } else {
            this?.content = content
        }
    }
}

fun KpiAttrContentBean?.setFiledRemarkContent(remarkContent: String?, force: Boolean) {
    if (force) {
        this?.remarkContent = remarkContent
    } else {
        if (StringUtils.isTrimEmpty(remarkContent)) {
            return
        } else {
            this?.remarkContent = remarkContent
        }
    }
}

/**
 * 设置标注列表
 */
fun KpiCollectBean?.setCollectMarkList(
    markList: MutableList<KpiMarkBean?>?
) {
    // An empty or null markList leaves existing mark lists untouched. Otherwise every obj's
    // markList is replaced, with an empty list when no mark matches.
    if (this == null || CollectionUtils.isEmpty(markList)) return
    this.groupList?.forEach { group ->
        group?.objList?.forEach { obj ->
            if (obj == null) return@forEach
            obj.markList = markList.findKpiMarkList(obj.groupSeq, obj.objSeq)
        }
    }
}

private fun MutableList<KpiMarkBean?>?.findKpiMarkList(
    groupSeq: String?, obSeq: String?
): MutableList<KpiMarkBean>? {
    // An obj with a blank groupSeq therefore receives a null markList.
    if (this == null || StringUtils.isTrimEmpty(groupSeq)) return null
    // A null obSeq matches any objSeq in the group; for example, groupSeq "1" with obSeq null
    // collects every mark whose groupSeq is "1".
    return this.filterNotNull()
        .filter { groupSeq == it.groupSeq && (obSeq == null || obSeq == it.objSeq) }
        .toMutableList()
}


fun List<String?>?.toLocalMediaListFromUrlList(): List<LocalMedia> {
    // Joins the URLs with commas and reuses the string path, so a URL that contains a comma is
    // split into parts.
    return this?.joinToString(",").toLocalMediaListFromUrls()
}

fun String?.toLocalMediaListFromUrls(): List<LocalMedia> {
    // Blank segments are dropped, so "a.jpg,,b.jpg" yields two items; null input yields an empty
    // list.
    return this?.split(",")?.filterNot { StringUtils.isTrimEmpty(it) }?.map {
        it.toAttachFromUrl()
    }.toLocalMediaListFromAttachList()
}

fun List<AttachBean>?.toLocalMediaListFromAttachList(): List<LocalMedia> {
    if (this == null) return emptyList()
    return map {
        LocalMedia().apply {
            // The "true" tag lets toAttachFromLocalMedia keep this entry as a URL. Writing the
            // same URL to path, realPath and compressPath makes getPathByLocalMedia return it in
            // the uncropped states.
            customData = if (URLUtil.isNetworkUrl(it.attUrl)) {
                "true"
            } else null
            path = it.attUrl
            realPath = it.attUrl
            compressPath = it.attUrl
            fileName = it.attName ?: IntentUtils.getUriFileName(it.attUrl)
            mimeType = it.mimeType ?: MimeTypeUtils.getFileMimeTypeFromPath(it.attUrl)
            // A missing size becomes 0.
            size = it.size ?: 0L
        }
    }
}

fun List<LocalMedia>?.toAttachListFromLocalMediaList(): List<AttachBean> {
    return this?.map { it.toAttachFromLocalMedia() } ?: listOf()
}

fun LocalMedia.toAttachFromLocalMedia(): AttachBean {
    val path = this.getPathByLocalMedia()
    /**
     * 数据保存的是url 还是 整个对象（url、文件名、类型、大小）
     */
    val saveUrl = "true" == this.customData || URLUtil.isNetworkUrl(path)
    return AttachBean().apply {
        // Local paths give a null attUrl, while name, extension, MIME type and size are still
        // filled from the path and media.
        attUrl = if (saveUrl) path else null
        attName = this@toAttachFromLocalMedia.fileName ?: IntentUtils.getUriFileName(path)
        extension = FileUtils.getFileExtension(path)
        mimeType = this@toAttachFromLocalMedia.mimeType ?: MimeTypeUtils.getFileMimeTypeFromPath(path)
        size = this@toAttachFromLocalMedia.size
    }
}

fun String.toAttachFromUrl(): AttachBean {
    return AttachBean().apply {
        attUrl = this@toAttachFromUrl
        attName = IntentUtils.getUriFileName(this@toAttachFromUrl)
        extension = FileUtils.getFileExtension(this@toAttachFromUrl)
        mimeType = MimeTypeUtils.getFileMimeTypeFromPath(this@toAttachFromUrl)
    }
}


fun LocalMedia.getPathByLocalMedia(): String? {
    return if (this.isCut && !this.isCompressed) {
        // 裁剪过
        cutPath
    } else if (!this.isCut && !this.isCompressed) {
        // 原图，content:// 路径取真实路径
        if (!this.path.isNullOrBlank() && !this.path.startsWith("content://")) {
            this.path
        } else {
            this.realPath
        }
    } else {
        // 压缩过，取压缩后路径compressPath
        compressPath
    }
}

fun List<LocalMedia>?.toAttachUrls(): String? {
    // Non-network paths are dropped, so only URLs remain. An empty list gives "" and a null list
    // gives null.
    return this?.map { localMedia ->
        localMedia.getPathByLocalMedia().let { if (URLUtil.isNetworkUrl(it)) it else null }
    }?.filterNotNull()?.joinToString(",")
}

/**
 * 是否所有必填项已填写
 */
fun List<KpiAttrContentBean>?.isAllRequiredContentComplete(): Boolean {
    // A null or empty list counts as complete.
    if (this.isNullOrEmpty() || CollectionUtils.isEmpty(this)) return true
    return this.filter {
        // Unknown types, hidden fields, auto-calculated fields and business-data fields are
        // excluded from the required check.
        KpiAttrType.isExist(it.attrType) && KpiAttrType.hidden.type != it.attrType && !it.isAutoCalcField && !it.isBizDataField
    }.none {
        it.isRequired && !it.isHasFillContent
    }
}

/**
 * 是否全部未填写：单选、多选均未选择，且其它项均无内容
 */
fun List<KpiAttrContentBean>?.isAllNotFillContent(): Boolean {
    // A null or empty list counts as entirely unfilled.
    if (this.isNullOrEmpty() || CollectionUtils.isEmpty(this)) return true
    val all = this.filter {
        KpiAttrType.isExist(it.attrType) && KpiAttrType.hidden.type != it.attrType && !it.isAutoCalcField && !it.isBizDataField
    }
    val radioList = all.filter { KpiAttrType.radio.type == it.attrType }
    val checkboxList = all.filter { KpiAttrType.checkbox.type == it.attrType }
    val otherList = all.filter { KpiAttrType.radio.type != it.attrType && KpiAttrType.checkbox.type != it.attrType }

    // Radio and checkbox fields are judged by isContentChooseSure, and other fields by
    // isHasFillContent; one chosen radio makes the result false.
    return radioList.all { !it.isContentChooseSure } && checkboxList.all { !it.isContentChooseSure } && otherList.none { it.isHasFillContent }
}

/**
 * 是否有内容已填写（单选多选只判断是否有选择，有一个单选框选中就代表有填写）
 */
fun List<KpiAttrContentBean>?.isHasFillContent(): Boolean {
    // Unlike isAllNotFillContent, this filter keeps auto-calculated and business-data fields, so a
    // filled one of those counts as filled content.
    if (this.isNullOrEmpty() || CollectionUtils.isEmpty(this)) return false
    val all = this.filter {
        KpiAttrType.isExist(it.attrType) && KpiAttrType.hidden.type != it.attrType
    }
    val radioList = all.filter { KpiAttrType.radio.type == it.attrType }
    val checkboxList = all.filter { KpiAttrType.checkbox.type == it.attrType }
    val otherList = all.filter { KpiAttrType.radio.type != it.attrType && KpiAttrType.checkbox.type != it.attrType }

    return radioList.any { it.isContentChooseSure } || checkboxList.any { it.isContentChooseSure } || otherList.any {
        it.isHasFillContent
    }
}

/**
 * Returns the invalid ID card contents rather than a boolean. An empty result means every
 * non-blank ID card field passed, or that there were none.
 */
fun List<KpiAttrContentBean>?.isIdCardCorrect(): MutableList<String> {
    return this?.filter {
        it.attrType == KpiAttrType.id_card.type && !StringUtils.isTrimEmpty(it.content)
    }?.filterNot {
        IdCardUtil.isIDcardCorrect(it.content)
    }?.mapNotNull {
        it.content
    }?.toMutableList() ?: mutableListOf()
}

/**
 * Same contract as the ID card check, applied to social credit code fields.
 */
fun List<KpiAttrContentBean>?.isSocialCreditCodeCorrect(): MutableList<String> {
    return this?.filter {
        it.attrType == KpiAttrType.social_credit_code.type && !StringUtils.isTrimEmpty(it.content)
    }?.filterNot {
        CreditCodeUtils.match(it.content)
    }?.mapNotNull {
        it.content
    }?.toMutableList() ?: mutableListOf()
}

/**
 * 媒体JSON（MediaTypeBean列表）转LocalMedia列表；不是JSON数组时按逗号分隔的url处理
 */
fun String?.toLocalMediaListByMediaType(): List<LocalMedia> {
    // Only text whose trimmed form starts with "[" is parsed as JSON. Everything else, including
    // null, goes through the comma-separated URL path, and null yields an empty list.
    if (this?.trim()?.startsWith("[") != true) return this.toLocalMediaListFromUrls()
    return toLocalMediaListByMediaTypeList(
        GsonUtils.fromJson<List<MediaTypeBean>>(this, object : TypeToken<List<MediaTypeBean>>() {}.type)
    )
}

fun toLocalMediaListByMediaTypeList(list: List<MediaTypeBean>?): List<LocalMedia> {
    return list?.map {
        LocalMedia().apply {
            // Same network tagging and path filling as the attachment conversion, so both sources
            // behave alike downstream.
            customData = if (URLUtil.isNetworkUrl(it.path)) "true" else null
            path = it.path
            realPath = it.path
            compressPath = it.path
            fileName = IntentUtils.getUriFileName(it.path)
            mimeType = it.mimeType ?: MimeTypeUtils.getFileMimeTypeFromPath(it.path)
            size = it.size
            duration = it.duration
        }
    } ?: emptyList()
}

fun toMediaTypeList(list: List<LocalMedia>?): List<MediaTypeBean> {
    // The path comes from getPathByLocalMedia, so it reflects the crop or compress state rather
    // than the raw path field.
    return list?.map { MediaTypeBean(it.mimeType, it.getPathByLocalMedia(), it.size, it.duration) } ?: emptyList()
}
