/*
 * Holds one lending record as nullable strings and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens the fields in a fixed order, and the CREATOR companion
 * rebuilds an instance through the Parcel constructor, which reads them back in that same order,
 * so both lists must stay aligned field for field.
 */
package com.cylatix.wuyiti.apps.bean.loans

import android.os.Parcel
import android.os.Parcelable

data class LendRecordBean(var id: String? = null,
                          var applyId: String? = null,
                          var loanContractNo: String? = null,
                          var lendContractNo: String? = null,
                          var loanAmount: String? = null,
                          var paymentTerm: String? = null,
                          var paymentTermDay: String? = null,
                          var lendStartDate: String? = null,
                          var lendEndDate: String? = null,
                          var transactionDate: String? = null,
                          var yearInterestRate: String? = null,
                          var repaymentMethod: String? = null,
                          var remark: String? = null,
                          var createdTime: String? = null
): Parcelable{

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Writes every field, nulls included, as a string; any field added to the primary constructor
     * must be written here and read at the same position in the Parcel constructor, or later
     * values shift into the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(applyId)
        dest.writeString(loanContractNo)
        dest.writeString(lendContractNo)
        dest.writeString(loanAmount)
        dest.writeString(paymentTerm)
        dest.writeString(paymentTermDay)
        dest.writeString(lendStartDate)
        dest.writeString(lendEndDate)
        dest.writeString(transactionDate)
        dest.writeString(yearInterestRate)
        dest.writeString(repaymentMethod)
        dest.writeString(remark)
        dest.writeString(createdTime)
    }

    /**
     * Android looks up this object through the static CREATOR field to unparcel instances and to
     * allocate typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<LendRecordBean> {
        override fun createFromParcel(parcel: Parcel): LendRecordBean {
            return LendRecordBean(parcel)
        }

        override fun newArray(size: Int): Array<LendRecordBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        applyId = parcel.readString(),
        loanContractNo = parcel.readString(),
        lendContractNo = parcel.readString(),
        loanAmount = parcel.readString(),
        paymentTerm = parcel.readString(),
        paymentTermDay = parcel.readString(),
        lendStartDate = parcel.readString(),
        lendEndDate = parcel.readString(),
        transactionDate = parcel.readString(),
        yearInterestRate = parcel.readString(),
        repaymentMethod = parcel.readString(),
        remark = parcel.readString(),
        createdTime = parcel.readString()
    )
}
