/*
 * Groups collect records under one subject type so the group can be passed through a Parcel. The
 * list has a presence int and a size, but its items carry no per-item null marker. So unlike the
 * report list in SubjectReportBean, it cannot hold null elements.
 */
package com.cylatix.wuyiti.common.bean.subject

import android.os.Parcel
import android.os.Parcelable

import com.cylatix.wuyiti.common.bean.collect.CollectRecordBean

/**
 *  各类别的采集信息项
 */
data class CreditCollectWrapGroupBean(

    var subjectType: String? = null,

    var list: MutableList<CollectRecordBean>? = null,

    ):Parcelable {

        /**
         * Reads subjectType first, then the presence int. A 0 there yields a null list.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.takeIf {
                        it.readInt() != 0
                }?.let {
                        ArrayList<CollectRecordBean>().apply {
                                val size = it.readInt()
                                for (i in 0 until size) {
                                        // Each record is read directly by
                                        // CollectRecordBean.CREATOR with no null marker, matching
                                        // the writer below.
                                        add(CollectRecordBean.CREATOR.createFromParcel(it))
                                }
                        }
                }
        )



        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(subjectType)
                if (list == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        // Two records, for example, are written as 1, 2, record, record, with each
                        // record's bytes defined by its own writeToParcel.
                        parcel.writeInt(list!!.size)
                        list!!.forEach {
                                it.writeToParcel(parcel, flags)
                        }
                }
        }

        companion object CREATOR : Parcelable.Creator<CreditCollectWrapGroupBean> {
                override fun createFromParcel(parcel: Parcel): CreditCollectWrapGroupBean {
                        return CreditCollectWrapGroupBean(parcel)
                }

                override fun newArray(size: Int): Array<CreditCollectWrapGroupBean?> {
                        return arrayOfNulls(size)
                }
        }


}
