/*
 * Holds one assessed subject's identity and contact fields together with its list of evaluation
 * reports, and carries them across Android Parcels. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, so the two must change together. The nullable
 * Boolean and the list are each preceded by a presence int, and each list item carries its own
 * presence int, so nulls survive the round trip.
 */
package com.cylatix.wuyiti.common.bean.report

import android.os.Parcel
import android.os.Parcelable

class SubjectReportBean(
        var subjectId : String?=null,

        //评估主体分类
        var subjectType: String? = null,


        //姓名
        var ownerName: String? = null,

        //电话
        var mobile: String? = null,

        var regionAddr: String? = null,

        //性别
        var sex:String?=null,

        //联系人
        var contactName: String? = null,


        var highlightFlag: Boolean? = null,

        var reportList: MutableList<EvaluationReportBean?>? = null
):Parcelable {
        /**
         * Reads the seven strings in write order. Next comes highlightFlag as a presence int and
         * then a value int: (1,0) gives false, (1,1) gives true, and a lone 0 gives null. The
         * report list is read last.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.takeIf { it.readInt() != 0 }?.let {
                        // Runs only when the presence int is non-zero. It then reads a size and
                        // loops that many times, so a list written as 1,0 comes back as an empty
                        // list, not null.
                        ArrayList<EvaluationReportBean?>().apply {
                                val size = it.readInt()
                                for (i in 0 until size) {
                                        // A per-item marker of 0 adds null, keeping null slots and
                                        // the list size intact. EvaluationReportBean.CREATOR must
                                        // consume exactly what its writeToParcel writes, or every
                                        // later item is misread.
                                        add(it.takeIf { it.readInt() != 0 }?.let { EvaluationReportBean.CREATOR.createFromParcel(it)  })
                                }
                        }
                }
        ) {
        }

        /**
         * 女
         */
        val isFemale: Boolean get() {
                // Only the exact value "F" counts, so null, "M" or lowercase "f" all give false.
                return sex!=null &&sex=="F"
        }

        companion object CREATOR : Parcelable.Creator<SubjectReportBean> {
                override fun createFromParcel(parcel: Parcel): SubjectReportBean {
                        return SubjectReportBean(parcel)
                }

                override fun newArray(size: Int): Array<SubjectReportBean?> {
                        return arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(subjectId)
                parcel.writeString(subjectType)
                parcel.writeString(ownerName)
                parcel.writeString(mobile)
                parcel.writeString(regionAddr)
                parcel.writeString(sex)
                parcel.writeString(contactName)
                // The presence int lets the reader tell null apart from false, since a plain int
                // cannot carry null.
                if (highlightFlag==null){
                        parcel.writeInt(0)
                }else{
                        parcel.writeInt(1)
                        parcel.writeInt(if (highlightFlag!!) 1 else 0)
                }
                if (reportList==null){
                        parcel.writeInt(0)
                }else{
                        parcel.writeInt(1)
                        // The size goes before the items because the reader's loop count depends
                        // on it.
                        parcel.writeInt(reportList!!.size)
                        reportList!!.forEach {
                                if (it==null){
                                        parcel.writeInt(0)
                                }else{
                                        parcel.writeInt(1)
                                        it.writeToParcel(parcel, flags)
                                }
                        }
                }
        }
}
