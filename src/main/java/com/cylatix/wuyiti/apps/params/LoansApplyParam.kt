/*
 * Bundles a loan product and a report item into one Parcelable. The product is written as a
 * presence int plus its own writeToParcel output, and read directly through
 * ProductDetailBean.CREATOR. The report goes through writeParcelable and readParcelable.
 */
package com.cylatix.wuyiti.apps.params

import android.os.Parcel
import android.os.Parcelable

import com.cylatix.wuyiti.apps.bean.loans.ProductDetailBean
import com.cylatix.wuyiti.common.bean.report.SubjectReportApplyItemBean

data class LoansApplyParam(
    var product: ProductDetailBean? = null,
    var report: SubjectReportApplyItemBean? = null,
):Parcelable {
    /**
     * The product must be read first, and consume exactly what its writeToParcel wrote, or the
     * report read will start at the wrong position.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt()==0)null else ProductDetailBean.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(LoansApplyParam::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (product==null)parcel.writeInt(0) else {
            parcel.writeInt(1)
            product!!.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(report, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoansApplyParam> {
        override fun createFromParcel(parcel: Parcel): LoansApplyParam {
            return LoansApplyParam(parcel)
        }

        override fun newArray(size: Int): Array<LoansApplyParam?> {
            return arrayOfNulls(size)
        }
    }
}
