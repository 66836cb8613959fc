/*
 * Models one assessed object as a leaf node for a tree list. It holds identity fields, attribute
 * definitions, answer content grouped into rows, an optional remark, custom-object fields and
 * pending audit marks. Getters derive the display name, a lookup key, the fill state and an icon
 * path, and the page-title interface exposes the first two. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them, so any new field has to be added at the
 * same position in both.
 */
package com.cylatix.wuyiti.common.bean.subject2

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.common.base.CaseFormat
import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.subject.KpiMarkBean
import com.cylatix.wuyiti.common.utils.isHasFillContent
import core.colin.basic.utils.listener.IPageTitle
import java.lang.reflect.Type

data class KpiObjBean constructor(
    //实例ID
    var id: String? = null,
    //分组
    var groupSeq: String? = null,
    var objSeq: String? = null,
    var objVer: String? = null,
    var objKey: String? = null,
    var name: String? = null,
    var objAlias: String? = null,
    //01:类型标签、02:文本
    var dataType: String? = null,
    //文本答题时输入栏的引导文字
    var fillTips: String? = null,
    //Item图片
    var icon: String? = null,
    var attrList: MutableList<KpiAttrDetailBean>? = null,
    //回显内容
    var contentList: MutableList<MutableList<KpiAttrContentBean>>? = null,
    //对象备注
    var objectRemark: KpiObjRemarkBean? = null,
    //自定义对象相关属性
    var isCustom: Boolean = false,
    var isCustomFooter: Boolean = false,
    var customContent: String? = null,
    var customRemark: String? = null,
    var customAttr: String? = null,
    var isCustomDeleted: String? = null,

    //待提交标记
    var markList: MutableList<KpiMarkBean>? = null,
) : BaseNode(), Parcelable, IPageTitle {
    /**
     * Gives the alias when it has text, otherwise the name.
     */
    override fun getPageTitle(): String? {
        return showName
    }

    override fun getPageValue(): String? {
        return idKey
    }

    /**
     * No children are returned, so the node is always a leaf.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null

    /**
     * A blank id (null, empty or whitespace only) falls back to "objSeq|objVer", for example
     * "3|1". A null part is written as the text "null".
     */
    val idKey: String? get() {
        return if (StringUtils.isTrimEmpty(id)) "${objSeq}|${objVer}" else id
    }

    /**
     * Copies only the identity and custom fields. Sequence, version, attributes, content and marks
     * are left out.
     */
    fun toKpiObjCustomBean(): KpiObjCustomBean {
        return KpiObjCustomBean(
            id,
            groupSeq,
            name,
            customContent,
            customRemark,
            customAttr,
            isCustomDeleted
        )
    }

    /**
     * Custom objects always count as filled. Otherwise a null or empty content list gives false,
     * and any row passing the isHasFillContent extension gives true.
     */
    val isHasFillContent: Boolean get() {
        if (isCustom) {
            return true
        }
        if (CollectionUtils.isEmpty(contentList)) {
            return false
        }
        return contentList!!.any { it.isHasFillContent() }
    }

    /**
     * Converts the attribute definitions into content beans by writing them to JSON with Gson and
     * parsing the result back. Fields carry over only where their JSON names match, and all other
     * fields keep their defaults. Each call builds a new list, and a null or empty attrList gives
     * null.
     */
    val allAttrContentList: MutableList<KpiAttrContentBean>? get() {
        if (CollectionUtils.isEmpty(attrList)) {
            return null
        }
        val databaseJson = GsonUtils.toJson(attrList)
        val type: Type = object : TypeToken<MutableList<KpiAttrContentBean>>() {}.type
        return GsonUtils.fromJson(databaseJson, type)
    }

    val iconPath: String? get() {
        return if (StringUtils.isTrimEmpty(this.icon)) {
            null
        } else {
            // Converts upper camel case to lower hyphen case, for example "ArrowUp" becomes
            // "arrow-up". The result is then placed into the fixed SVG path template.
            val result: String = CaseFormat.UPPER_CAMEL.to(CaseFormat.LOWER_HYPHEN, icon!!)
            String.format("https://assets.example/attrSvg/%s.svg", result)
        }
    }

    val showName: String? get() {
        return if (StringUtils.isTrimEmpty(this.objAlias)) name else objAlias
    }

    /**
     * Counts 0 when no list exists yet.
     */
    val markCount: Int get() {
        return markList?.size ?: 0
    }

    /**
     * A null mark is ignored. The list is created on the first add, and the same mark can be added
     * more than once.
     */
    fun addAuditMark(markBean: KpiMarkBean?) {
        if (markBean == null) {
            return
        }
        val list = markList ?: mutableListOf()
        markList = list
        list.add(markBean)
    }

    /**
     * Gives false when there is no remark object.
     */
    fun hasObjRemark(): Boolean {
        return objectRemark?.hasRemark() == true
    }

    /**
     * True when either the custom remark or the custom attribute has non-whitespace text.
     */
    fun hasCustomObjRemark(): Boolean {
        return !StringUtils.isTrimEmpty(customRemark) || !StringUtils.isTrimEmpty(customAttr)
    }

    /**
     * Overrides the generated data class text so that only these three fields are printed.
     */
    override fun toString(): String {
        return "KpiObjBean(objSeq=$objSeq, name=$name, objAlias=$objAlias)"
    }

    /**
     * Parcelable requires a companion object named CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<KpiObjBean> {
        override fun createFromParcel(parcel: Parcel): KpiObjBean {
            return KpiObjBean(parcel)
        }

        override fun newArray(size: Int): Array<KpiObjBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each list is preceded by a presence int (0 means null) and then its size. Every element is
     * read as non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val result = mutableListOf<KpiAttrDetailBean>()
            val size = parcel.readInt()
            for (index in 0..<size) {
                val item = parcel.readParcelable<KpiAttrDetailBean>(
                    KpiObjBean::class.java.classLoader
                )!!
                result.add(item)
            }
            result
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            // Each row has its own presence flag and size, nested inside the outer list's size.
            val result = mutableListOf<MutableList<KpiAttrContentBean>>()
            val size = parcel.readInt()
            for (index in 0..<size) {
                val item = if (parcel.readInt() == 0) {
                    null
                } else {
                    val subList = mutableListOf<KpiAttrContentBean>()
                    val subSize = parcel.readInt()
                    for (i in 0..<subSize) {
                        val subItem = parcel.readParcelable<KpiAttrContentBean>(
                            KpiObjBean::class.java.classLoader
                        )!!
                        subList.add(subItem)
                    }
                    subList
                }
                result.add(item!!)
            }
            result
        },
        parcel.readParcelable<KpiObjRemarkBean>(KpiObjBean::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val result = mutableListOf<KpiMarkBean>()
            val size = parcel.readInt()
            for (index in 0..<size) {
                val item = parcel.readParcelable<KpiMarkBean>(
                    KpiObjBean::class.java.classLoader
                )!!
                result.add(item)
            }
            result
        }
    )

    /**
     * No file descriptors are carried, so the flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(groupSeq)
        parcel.writeString(objSeq)
        parcel.writeString(objVer)
        parcel.writeString(objKey)
        parcel.writeString(name)
        parcel.writeString(objAlias)
        parcel.writeString(dataType)
        parcel.writeString(fillTips)
        parcel.writeString(icon)
        // A null list writes only 0. An empty list writes 1 and then size 0, so it is read back as
        // an empty list, not null.
        if (attrList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attrList!!.size)
            attrList!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }

        if (contentList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contentList!!.size)
            contentList!!.forEach {
                // The per-row flag mirrors the row check in the Parcel constructor.
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach { content ->
                        parcel.writeParcelable(content, flags)
                    }
                }
            }
        }
        // writeParcelable also accepts a null remark.
        parcel.writeParcelable(objectRemark, flags)
        parcel.writeInt(if (isCustom) 1 else 0)
        parcel.writeInt(if (isCustomFooter) 1 else 0)
        parcel.writeString(customContent)
        parcel.writeString(customRemark)
        parcel.writeString(customAttr)
        parcel.writeString(isCustomDeleted)

        // The mark list is written last, matching the last argument read by the Parcel
        // constructor.
        if (markList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(markList!!.size)
            markList!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
    }
}
