/*
 * Carries a subject search's name, card, subject type, social credit code, area code and an
 * optional list of CreditSubjectWrapBeanV1 through a Parcel. writeToParcel writes the five
 * strings, then a presence flag for the list, then the list's size and each element.
 * createFromParcel reads the values back in that same order.
 */
package com.cylatix.wuyiti.subject.v1.params

import android.os.Parcel
import android.os.Parcelable
import com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapBeanV1

data class SubjectSearchParamV1(
    var name: String? = null,
    var card: String? = null,
    var subjectType: String? = null,
    var socialCreditCode: String? = null,
    var areaCode: String? = null,
    var list: List<CreditSubjectWrapBeanV1>? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SubjectSearchParamV1?> {

        override fun createFromParcel(parcel: Parcel): SubjectSearchParamV1? {
            return SubjectSearchParamV1(
                parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) {
                    // A flag of 0 means the list was null when written, so null is restored rather
                    // than an empty list.
                    null
                } else {
                    val listTemp = mutableListOf<CreditSubjectWrapBeanV1?>()
                    // The size written after the flag sets the loop count. For example, flag 1
                    // followed by 3 reads three parcelables.
                    val listSize = parcel.readInt()
                    for (index in 0 until listSize) {
                        listTemp.add(parcel.readParcelable(SubjectSearchParamV1::class.java.classLoader))
                    }
                    // elements are taken as read, without a null check
                    @Suppress("UNCHECKED_CAST")
                    (listTemp as List<CreditSubjectWrapBeanV1>)
                }
            )
        }

        override fun newArray(size: Int): Array<SubjectSearchParamV1?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
        dest.writeString(this.card)
        dest.writeString(this.subjectType)
        dest.writeString(this.socialCreditCode)
        dest.writeString(this.areaCode)
        // The flag separates null from empty. A null list writes only 0, while an empty list
        // writes 1 and then a size of 0.
        if (this.list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val listSize = this.list!!.size
            dest.writeInt(listSize)
            this.list!!.forEach {
                // writeParcelable stores each element's class name ahead of its data, and
                // readParcelable uses that name to rebuild the element.
                dest.writeParcelable(it, flags)
            }
        }
    }
}
