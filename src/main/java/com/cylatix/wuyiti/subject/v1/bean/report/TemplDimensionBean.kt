/*
 * Describes one template dimension (code, name, description and note) and parcels it as four
 * strings in declaration order.
 */
package com.cylatix.wuyiti.subject.v1.bean.report

import android.os.Parcel
import android.os.Parcelable

//模板的维度
data class TemplDimensionBean(   val dimension: String? = null,
                           val dimensionName: String? = null,
                           val dimensionDesc: String? = null,
                           val dimensionNote: String? = null): Parcelable {


    /**
     * Reads the four strings in the order writeToParcel writes them; CreditEvaluationBean relies
     * on this pair for its nested list.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    /**
     * Writes no type header, so a reader must already expect this class, as CreditEvaluationBean
     * does by calling CREATOR directly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(dimension)
        writeString(dimensionName)
        writeString(dimensionDesc)
        writeString(dimensionNote)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemplDimensionBean> = object : Parcelable.Creator<TemplDimensionBean> {
            override fun createFromParcel(source: Parcel): TemplDimensionBean = TemplDimensionBean(source)
            override fun newArray(size: Int): Array<TemplDimensionBean?> = arrayOfNulls(size)
        }
    }
}
