/*
 * Holds an original and a changed SubjectDetailMoreBean and parcels them with writeParcelable,
 * which stores each object's class with its data so readParcelable can rebuild it. subjectType
 * returns the original's non-blank type, then the changed one's, and otherwise null.
 */
package com.cylatix.wuyiti.common.bean.subject

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.StringUtils

data class CreditSubjectWrapBeanV1(
    var originalSubject: SubjectDetailMoreBean? = null,
    var changedSubject: SubjectDetailMoreBean? = null,
) : Parcelable {
    val subjectType: String?
        get() {
            if (originalSubject != null && !StringUtils.isTrimEmpty(originalSubject?.subjectType)) {
                return originalSubject?.subjectType
            }
            if (changedSubject != null && !StringUtils.isTrimEmpty(changedSubject?.subjectType)) {
                return changedSubject?.subjectType
            }
            return null
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The creator reads back in this same order: its first value becomes originalSubject and
        // its second becomes changedSubject.
        dest.writeParcelable(originalSubject, flags)
        dest.writeParcelable(changedSubject, flags)
    }

    companion object CREATOR : Parcelable.Creator<CreditSubjectWrapBeanV1> {
        override fun createFromParcel(parcel: Parcel): CreditSubjectWrapBeanV1 {
            return CreditSubjectWrapBeanV1(
                parcel.readParcelable(CreditSubjectWrapBeanV1::class.java.classLoader),
                parcel.readParcelable(CreditSubjectWrapBeanV1::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<CreditSubjectWrapBeanV1?> {
            return arrayOfNulls(size)
        }
    }
}
