/*
 * Holds one report record as nullable strings, a list of dimension beans and an optional flag, so
 * Android can pass it between components in a Parcel. writeToParcel writes the fields in
 * constructor order, and createFromParcel reads them back in that same order, so the two must
 * change together. Strings carry their own null through writeString/readString, while the list and
 * the Boolean are preceded by presence ints.
 */
package com.cylatix.wuyiti.common.bean.report

import android.os.Parcel
import android.os.Parcelable

data class ReportDetailBean(
    var addScore: String? = null,
    var applyDeptId: String? = null,
    var applyScene: String? = null,
    var applyType: String? = null,
    var archiveStatus: String? = null,
    var baseScore: String? = null,
    var createdTime: String? = null,
    var createdUser: String? = null,
    var creditLevel: String? = null,
    var creditScore: String? = null,
    var deductScore: String? = null,
    var dimList: List<ReportDimBean>? = null,
    var docSeq: String? = null,
    var docVer: String? = null,
    var evaSeq: String? = null,
    var evaVer: String? = null,
    var evaluationId: String? = null,
    var evaluationName: String? = null,
    var expiryDate: String? = null,
    var flowStatus: String? = null,
    var hasDimWeight: String? = null,
    var id: String? = null,
    var levelDesc: String? = null,
    var manualScore: String? = null,
    var ownerName: String? = null,
    var repNo: String? = null,
    var repSeq: String? = null,
    var repUse: String? = null,
    var repVer: String? = null,
    var scoreCalcMode: String? = null,
    var subjectId: String? = null,
    var subjectType: String? = null,
    var highlightFlag: Boolean? = null
) : Parcelable {
    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * unmarshalling looks up on the class.
     */
    companion object CREATOR : Parcelable.Creator<ReportDetailBean> {
        override fun createFromParcel(parcel: Parcel): ReportDetailBean {
            // Arguments are positional and must follow the write order: 11 strings, the dimension
            // list, 20 strings, then the flag.
            return ReportDetailBean(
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
                parcel.readString(),
                readDimList(parcel),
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
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        // List is stored as a presence flag, then its size, then each element behind its own presence flag
        @Suppress("UNCHECKED_CAST")
        private fun readDimList(parcel: Parcel): List<ReportDimBean>? {
            // A 0 here means writeToParcel saw a null list, so no size or elements follow.
            if (parcel.readInt() == 0) {
                return null
            }
            // The size is also the initial capacity; a size of 0 yields an empty list rather than
            // null.
            val size = parcel.readInt()
            val list = ArrayList<ReportDimBean?>(size)
            repeat(size) {
                // Each element has its own presence int, so a null entry written as 0 is restored
                // as null and consumes nothing more.
                list.add(if (parcel.readInt() == 0) null else ReportDimBean.createFromParcel(parcel))
            }
            // The cast is unchecked at runtime, so any null entries kept above remain in the
            // returned list.
            return list as List<ReportDimBean>
        }

        override fun newArray(size: Int): Array<ReportDetailBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 means no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addScore)
        parcel.writeString(applyDeptId)
        parcel.writeString(applyScene)
        parcel.writeString(applyType)
        parcel.writeString(archiveStatus)
        parcel.writeString(baseScore)
        parcel.writeString(createdTime)
        parcel.writeString(createdUser)
        parcel.writeString(creditLevel)
        parcel.writeString(creditScore)
        parcel.writeString(deductScore)
        // Copying the var property to a local lets the compiler smart-cast it to non-null below.
        val dimList = this.dimList
        if (dimList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dimList.size)
            // The loop variable is declared nullable, so a null entry is written as 0 without
            // calling writeToParcel on it.
            for (bean: ReportDimBean? in dimList) {
                if (bean == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                // The element writes its own fields inline, right after its presence int, which is
                // where readDimList expects them.
                bean.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(docSeq)
        parcel.writeString(docVer)
        parcel.writeString(evaSeq)
        parcel.writeString(evaVer)
        parcel.writeString(evaluationId)
        parcel.writeString(evaluationName)
        parcel.writeString(expiryDate)
        parcel.writeString(flowStatus)
        parcel.writeString(hasDimWeight)
        parcel.writeString(id)
        parcel.writeString(levelDesc)
        parcel.writeString(manualScore)
        parcel.writeString(ownerName)
        parcel.writeString(repNo)
        parcel.writeString(repSeq)
        parcel.writeString(repUse)
        parcel.writeString(repVer)
        parcel.writeString(scoreCalcMode)
        parcel.writeString(subjectId)
        parcel.writeString(subjectType)
        // The local copy again enables the smart cast to a non-null Boolean.
        val highlightFlag = this.highlightFlag
        if (highlightFlag == null) {
            // Two ints encode three states: null writes only 0, true writes 1 then 1, and false
            // writes 1 then 0, matching the conditional read in createFromParcel.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (highlightFlag) 1 else 0)
        }
    }

}
