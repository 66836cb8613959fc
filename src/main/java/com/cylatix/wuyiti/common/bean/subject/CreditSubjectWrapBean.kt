/*
 * Pairs one original CollectRecordBean with a list of changed records and writes both to an
 * Android Parcel by hand. Each nullable field is preceded by a 0/1 presence flag, and the list
 * flag is followed by its size and then the elements. createFromParcel reads back in exactly this
 * order. subjectType takes the original's non-blank type first, then the first list item that has
 * one.
 */
package com.cylatix.wuyiti.common.bean.subject

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean

data class CreditSubjectWrapBean(
    var originalSubject: CollectRecordBean? = null,
    var changedSubjectList: MutableList<CollectRecordBean>? = null,
) : Parcelable {
    val subjectType: String?
        get() {
            // isTrimEmpty counts null, empty and whitespace-only strings as empty, so an original
            // type of "  " falls through to the list.
            if (!StringUtils.isTrimEmpty(originalSubject?.subjectType)) {
                return originalSubject?.subjectType
            }
            // Picks the first element with a non-blank type; for example, item types [null, " ",
            // "A"] give "A". A null list or no match gives null.
            return changedSubjectList?.firstNotNullOfOrNull {
                if (!StringUtils.isTrimEmpty(it.subjectType)) it else null
            }?.subjectType
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (originalSubject == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            originalSubject?.writeToParcel(dest, flags)
        }
        if (changedSubjectList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count lets the reader size the list and know how many items to read, so it must
            // equal the number of items written next.
            dest.writeInt(changedSubjectList?.size ?: 0)
            changedSubjectList?.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<CreditSubjectWrapBean> {
        override fun createFromParcel(parcel: Parcel): CreditSubjectWrapBean {
            var originalSubject: CollectRecordBean? = null
            // Flags and the count are read in the same order writeToParcel wrote them; any
            // mismatch shifts every later read.
            if (parcel.readInt() != 0) {
                originalSubject = CollectRecordBean.createFromParcel(parcel)
            }
            var changedSubjectList: ArrayList<CollectRecordBean>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                changedSubjectList = ArrayList<CollectRecordBean>(size)
                for (i in 0 until size) {
                    changedSubjectList.add(CollectRecordBean.createFromParcel(parcel))
                }
            }
            return CreditSubjectWrapBean(originalSubject, changedSubjectList)
        }

        override fun newArray(size: Int): Array<CreditSubjectWrapBean?> {
            return arrayOfNulls(size)
        }
    }
}
