/*
 * Holds an award plan's id, year, remark and status, derives two display strings from them, and
 * parcels the four fields in a fixed order that Creator reads back positionally.
 */
package com.cylatix.wuyiti.apps.bean.award

import android.os.Parcel
import android.os.Parcelable

data class IndustryAwardPlanBean(
    var id: String? = null,
    var year: String? = null,
    var remark: String? = null,
    var status: String? = null
): Parcelable{

    /**
     * Appends 年 to the year and falls back to "--" when year is null, giving "--年".
     */
    val yearUnit: String get() {
        return "${year ?: "--"}年"
    }

    /**
     * Only the exact status "on" yields 进行中; any other value, including null, gives null.
     */
    val statusDesc: String? get() {
        return if("on" == status){
            "进行中"
        }else{
            null
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(year)
        out.writeString(remark)
        out.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IndustryAwardPlanBean> {
        override fun createFromParcel(parcel: Parcel): IndustryAwardPlanBean {
            return IndustryAwardPlanBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IndustryAwardPlanBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<IndustryAwardPlanBean> =
            Creator()
    }

}
