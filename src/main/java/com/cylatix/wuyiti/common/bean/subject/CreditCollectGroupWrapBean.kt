/*
 * Parcels a subject type together with a list of collect records that may itself be null or hold
 * null entries. writeToParcel writes the string, a presence flag, the size, and then, for each
 * entry, a flag followed by the record's own data; the Parcel constructor reads the same sequence
 * back. Both sides must stay in step, since a Parcel carries no field markers.
 */
package com.cylatix.wuyiti.common.bean.subject

import android.os.Parcel
import android.os.Parcelable
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean
import java.util.ArrayList

data class CreditCollectGroupWrapBean(
    var subjectType: String? = null,
    var list: MutableList<CollectRecordBean?>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // a 0 marker stands for a null list
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<CollectRecordBean?>(size).apply {
                for (i in 0 until size) {
                    // Each entry has its own 1/0 flag; e.g. [rec, null] is written as 1, 2, 1, rec
                    // data, 0.
                    if (parcel.readInt() != 0) {
                        add(
                            com.cylatix.wuyiti.common.bean.collect.CollectRecordBean.CREATOR.createFromParcel(
                                parcel
                            )
                        )
                    } else {
                        add(null)
                    }
                }
            }
        } else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subjectType)
        // size is only written when list is non-null; a null list writes just the 0 flag, while an
        // empty list writes 1 then 0, so the two come back distinct.
        val size = list?.size ?: 0
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(size)
            for (item in list!!) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditCollectGroupWrapBean> {
        override fun createFromParcel(parcel: Parcel): CreditCollectGroupWrapBean {
            return CreditCollectGroupWrapBean(parcel)
        }

        override fun newArray(size: Int): Array<CreditCollectGroupWrapBean?> {
            return arrayOfNulls(size)
        }
    }
}
