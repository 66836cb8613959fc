/*
 * Parcels a subject query: five nullable strings plus an optional list of CreditSubjectWrapBean.
 * The list is written as a presence marker, then, when present, its size and each element's own
 * parcel data. CREATOR reverses that sequence and hands each element to
 * CreditSubjectWrapBean.CREATOR. Both sides must agree on order for the data to round-trip.
 */
package com.cylatix.wuyiti.common.bean.params

import android.os.Parcel
import android.os.Parcelable
import com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapBean

/**
 * 描述: 主体查询
 */
data class SubjectSearchParam(
    var name: String? = null,
    var card: String? = null,
    var subjectType: String? = null,
    var socialCreditCode: String? = null,
    var areaCode: String? = null,
    var list: MutableList<CreditSubjectWrapBean>? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
        dest.writeString(this.card)
        dest.writeString(this.subjectType)
        dest.writeString(this.socialCreditCode)
        dest.writeString(this.areaCode)
        // A null list writes only 0. An empty list writes 1 and then size 0, and reads back as an
        // empty list rather than null, so null and empty stay distinct.
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes before the elements so the reader knows how many to consume.
            dest.writeInt(list!!.size)
            list!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubjectSearchParam> =
            object : Parcelable.Creator<SubjectSearchParam> {
                override fun createFromParcel(source: Parcel): SubjectSearchParam {
                    return SubjectSearchParam(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else {
                            // With marker 1 and size 2, the next two elements are read back to
                            // back from the current parcel position, in the order they were
                            // written.
                            val size = source.readInt()
                            MutableList<CreditSubjectWrapBean>(size) {
                                CreditSubjectWrapBean.CREATOR.createFromParcel(source)
                            }
                        }

                    )
                }

                override fun newArray(size: Int): Array<SubjectSearchParam?> =
                    arrayOfNulls(size)
            }
    }
}
