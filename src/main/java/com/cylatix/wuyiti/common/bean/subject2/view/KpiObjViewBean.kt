/*
 * Holds one object's view data, carries it between Android components as a Parcelable, and
 * converts it to a KpiObjBean. The parcel constructor and writeToParcel share one fixed layout.
 * That layout is nine strings, then the attribute list, then the nested content list, then the
 * remark. Each list is written as a presence flag, a size and its elements. The two must change
 * together, because any read out of order shifts every field after it.
 */
package com.cylatix.wuyiti.common.bean.subject2.view

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrDetailBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjRemarkBean

data class KpiObjViewBean(
    var groupSeq: String? = null,
    var objSeq: String? = null,
    var objVer: String? = null,
    var objKey: String? = null,
    var name: String? = null,
    var objAlias: String? = null,
    var dataType: String? = null,
    var fillTips: String? = null,
    var icon: String? = null,
    var objAttrModelList: List<KpiAttrDetailBean>? = null,
    var contentList: List<List<KpiAttrContentBean>?>? = null,
    var objectRemark: KpiObjRemarkBean? = null,
) :Parcelable{
    /**
     * Reads fields in exactly the order writeToParcel writes them.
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
        if (parcel.readInt() == 0) null else arrayListOf<KpiAttrDetailBean>().apply {
            // A flag of 0 gives a null list, which differs from an empty one; flag 1 is followed
            // by the element count.
            repeat(parcel.readInt()) {
                // The class loader of this class is used to resolve each element's class; a null
                // element in the parcel makes the !! throw.
                add(parcel.readParcelable(KpiObjViewBean::class.java.classLoader)!!)
            }
        },
        if (parcel.readInt() == 0) null else arrayListOf<ArrayList<KpiAttrContentBean>?>().apply {
            // Each row has its own flag and count, so [[a, b], null] is read from 1, 2, 1, 2, a,
            // b, 0.
            repeat(parcel.readInt()) {
                add(if (parcel.readInt() == 0) null else arrayListOf<KpiAttrContentBean>().apply {
                    repeat(parcel.readInt()) {
                        // Unlike the attribute list, null elements inside a row are kept as null.
                        add(parcel.readParcelable(KpiObjViewBean::class.java.classLoader))
                    }
                })
            }
        },
        parcel.readParcelable(KpiObjViewBean::class.java.classLoader)
    ) {
    }

    fun toKpiObjBean(): KpiObjBean {
        // Serializes this bean to JSON and parses it as a KpiObjBean, so only fields whose JSON
        // names match carry over; if parsing returns null, an empty KpiObjBean is used.
        return (GsonUtils.fromJson<KpiObjBean>(GsonUtils.toJson(this),object : TypeToken<KpiObjBean>(){}.type)?:KpiObjBean()).apply {
            // attrList is filled directly from objAttrModelList as a new mutable list, or stays
            // null when that list is null.
            attrList = objAttrModelList?.toMutableList()
        }
    }


    /**
     * Must mirror the parcel constructor field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupSeq)
        parcel.writeString(objSeq)
        parcel.writeString(objVer)
        parcel.writeString(objKey)
        parcel.writeString(name)
        parcel.writeString(objAlias)
        parcel.writeString(dataType)
        parcel.writeString(fillTips)
        parcel.writeString(icon)
        // 0 marks a null list; otherwise 1, the size, then each element with its class name via
        // writeParcelable.
        if (objAttrModelList == null)parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(objAttrModelList!!.size)
            objAttrModelList!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        if (contentList == null)parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(contentList!!.size)
            contentList!!.forEach {
                // A null row is written as a single 0 so the reader can restore it as null.
                if (it == null)parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it!!.forEach {
                        parcel.writeParcelable(it, flags)
                    }
                }
            }
        }
        // A null objectRemark is written as a null marker and read back as null.
        parcel.writeParcelable(objectRemark, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework looks up this CREATOR to rebuild instances and arrays from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<KpiObjViewBean> {
        override fun createFromParcel(parcel: Parcel): KpiObjViewBean {
            return KpiObjViewBean(parcel)
        }

        override fun newArray(size: Int): Array<KpiObjViewBean?> {
            return arrayOfNulls(size)
        }
    }
}
