/*
 * Carries one discount application record as ten nullable strings, with dates, rates and amounts
 * all kept as text, and lets it cross an Android Parcel. writeToParcel writes the fields in
 * constructor order and CREATOR reads them back by position in that same order, so the two lists
 * must always change together.
 */
package com.cylatix.wuyiti.apps.bean.loans

import android.os.Parcel
import android.os.Parcelable

data class DiscountApplyBean(
    var id: String? = null,
    var lendId: String? = null,
    var execStartDate: String? = null,//执行开始时间
    var execEndDate: String? = null,//执行截止时间
    var discountDays: String? = null,//贴现天数
    var discountYearRate: String? = null,//贴现年利率
    var discountApplyAmt: String? = null,//申请贴现金额
    var discountLoanAmt: String? = null,//贴现放款金额
    var discountedAmt: String? = null,//已贴现金额
    var discountedNum: String? = null,//本批贴现编号
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * This order is the wire format: adding, removing or reordering a field needs the same change
     * in createFromParcel, or every later value shifts into the wrong property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.lendId)
        dest.writeString(this.execStartDate)
        dest.writeString(this.execEndDate)
        dest.writeString(this.discountDays)
        dest.writeString(this.discountYearRate)
        dest.writeString(this.discountApplyAmt)
        dest.writeString(this.discountLoanAmt)
        dest.writeString(this.discountedAmt)
        dest.writeString(this.discountedNum)
    }

    companion object CREATOR : Parcelable.Creator<DiscountApplyBean> {
        override fun createFromParcel(parcel: Parcel): DiscountApplyBean {
            // Each readString fills the next constructor parameter, from id to discountedNum; a
            // null written earlier comes back as null.
            return DiscountApplyBean(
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
            )
        }

        override fun newArray(size: Int): Array<DiscountApplyBean?> {
            return arrayOfNulls(size)
        }
    }
}
