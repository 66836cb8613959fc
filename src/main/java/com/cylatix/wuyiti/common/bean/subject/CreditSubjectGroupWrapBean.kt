/*
 * Parcels a subject type with an optional list of CreditSubjectWrapBean, in the order string,
 * presence flag, count, then each item's data, with no per-item null flags.
 */
package com.cylatix.wuyiti.common.bean.subject

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class CreditSubjectGroupWrapBean(
    var subjectType: String? = null,
    var subjectList: MutableList<CreditSubjectWrapBean>? = null,
):Parcelable{
    // a 0 marker stands for a null list
    constructor(parcel: Parcel) : this(parcel.readString(), if (parcel.readInt()!=0){
        val count = parcel.readInt()
        ArrayList<CreditSubjectWrapBean>(count).apply {
            for (x in 0 until count){
                // Items are read back to back with no markers, so each must consume exactly what
                // its own writeToParcel wrote, or every later read shifts.
                add(com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapBean.CREATOR.createFromParcel(parcel))
            }
        }
    } else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subjectType)
        // A null list writes only 0; an empty list writes 1 and then a count of 0, so both survive
        // a round trip distinctly.
        if (subjectList==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(subjectList!!.size)
            for (x in subjectList!!){
                x.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditSubjectGroupWrapBean> {
        override fun createFromParcel(parcel: Parcel): CreditSubjectGroupWrapBean {
            return CreditSubjectGroupWrapBean(parcel)
        }

        override fun newArray(size: Int): Array<CreditSubjectGroupWrapBean?> {
            return arrayOfNulls(size)
        }
    }
}
