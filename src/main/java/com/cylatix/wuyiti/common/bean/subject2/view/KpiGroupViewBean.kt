/*
 * Carries a KPI group for the view layer, converts it to a KpiGroupBean, and passes it between
 * Android components as a Parcel. toKpiGroupBean copies fields through a Gson JSON round trip,
 * then builds the object list separately. writeToParcel and CREATOR.createFromParcel share one
 * layout: four strings, then each nullable list as a presence flag, a size, and a per-item null
 * flag before each item. Both sides must keep that order.
 */
package com.cylatix.wuyiti.common.bean.subject2.view

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.subject2.KpiGroupBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjCustomBean

data class KpiGroupViewBean(
    var groupSeq: String? = null,
    // 组版本
    var groupVer: String? = null,
    var groupName: String? = null,
    var subjectType:  String? = null,
    var objInfoList: List<KpiObjViewBean?>?  = null,

    var customObjList: List<KpiObjCustomBean?>? = null,
): Parcelable {

    fun toKpiGroupBean(): KpiGroupBean {
        // Fields are copied by JSON name; if parsing returns null, an empty KpiGroupBean is used
        // instead.
        val kpiGroupBean = GsonUtils.fromJson<KpiGroupBean>(GsonUtils.toJson(this), object : TypeToken<KpiGroupBean>() {}.type) ?: KpiGroupBean()
        // Null entries are dropped, so three items with one null give a two-item objList; a null
        // objInfoList leaves objList null.
        kpiGroupBean.objList = objInfoList?.filterNotNull()?.map { it.toKpiObjBean() }?.toMutableList()
        return kpiGroupBean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupSeq)
        parcel.writeString(groupVer)
        parcel.writeString(groupName)
        parcel.writeString(subjectType)
        // Writing 0 for a null list, or 1 plus the size otherwise, lets the reader tell a null
        // list from an empty one.
        if (objInfoList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(objInfoList!!.size)
            for (bean in objInfoList!!) {
                if (bean == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    bean.writeToParcel(parcel, flags)
                }
            }
        }

        // customObjList uses the same flag, size and per-item flag layout as objInfoList.
        if (customObjList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(customObjList!!.size)
            for (bean in customObjList!!) {
                if (bean == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    bean.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KpiGroupViewBean> {
        override fun createFromParcel(parcel: Parcel): KpiGroupViewBean {
            val groupSeq = parcel.readString()
            val groupVer = parcel.readString()
            val groupName = parcel.readString()
            val subjectType = parcel.readString()

            // Reads must follow the write order exactly, or every later value is read from the
            // wrong position.
            val objInfoList = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // An item flag of 0 restores a null entry at its original index, so list size and
                // positions survive the round trip.
                List(size) { if (parcel.readInt() == 0) null else KpiObjViewBean.CREATOR.createFromParcel(parcel) }
            }

            val customObjList = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                List(size) { if (parcel.readInt() == 0) null else KpiObjCustomBean.CREATOR.createFromParcel(parcel) }
            }

            return KpiGroupViewBean(groupSeq, groupVer, groupName, subjectType, objInfoList, customObjList)
        }

        override fun newArray(size: Int): Array<KpiGroupViewBean?> {
            return arrayOfNulls(size)
        }
    }
}
