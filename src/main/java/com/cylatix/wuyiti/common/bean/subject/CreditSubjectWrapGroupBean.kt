/*
 * Groups CreditSubjectWrapBean items under one subject type string and parcels them by hand. It
 * writes the type string, then a 0/1 flag for whether the list exists, then the list size and each
 * item through the item's own writeToParcel. createFromParcel reads back in this order and
 * rebuilds items with CreditSubjectWrapBean.createFromParcel, so the formats of both classes must
 * stay in step.
 */
package com.cylatix.wuyiti.common.bean.subject

import android.os.Parcel
import android.os.Parcelable

data class CreditSubjectWrapGroupBean(
    var subjectType: String? = null,
    var subjectList: MutableList<CreditSubjectWrapBean>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(subjectType)
        // A null list writes only flag 0 and comes back null. An empty list writes 1 and then 0,
        // and comes back as an empty list.
        if (subjectList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subjectList!!.size)
            for (item in subjectList!!) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CreditSubjectWrapGroupBean> {
        override fun createFromParcel(parcel: Parcel): CreditSubjectWrapGroupBean {
            val subjectType =parcel.readString()
            var list: ArrayList<CreditSubjectWrapBean>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList<CreditSubjectWrapBean>(size)
                // With size 0 the range 0..-1 is empty, so no items are read.
                for (i in 0..size - 1) {
                    list.add(CreditSubjectWrapBean.createFromParcel(parcel))
                }
            }
            return CreditSubjectWrapGroupBean(subjectType,list)
        }

        override fun newArray(size: Int): Array<CreditSubjectWrapGroupBean?> {
            return arrayOfNulls(size)
        }
    }
}
