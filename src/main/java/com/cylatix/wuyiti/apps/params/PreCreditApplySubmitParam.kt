/*
 * Carries the fields of a pre-credit application submission as nullable strings and lets them pass
 * between Android components through a Parcel. writeToParcel writes the eleven values in a fixed
 * order. The private constructor, reached through the Creator held in CREATOR, reads them back in
 * that same order, so adding or reordering a field means changing both places.
 */
package com.cylatix.wuyiti.apps.params

import android.os.Parcel
import android.os.Parcelable

data class PreCreditApplySubmitParam(var orgId: String? = null,
                                     var orgName: String? = null,
                                     var subjectId: String? = null,
                                     var baseReportId: String? = null,
                                     var subjectType: String? = null,
                                     var loanAmount: String? = null,
                                     var loanPurpose: String? = null,
                                     var personPhone: String? = null,
                                     var preLoanApplyId: String? = null,
                                     var useCreditDesc: String? = null,
                                     var remainPreCreditAmt: String? = null
    ):
    Parcelable {
    // 按 writeToParcel 的写入顺序读取各字段
    private constructor(parcel: Parcel) : this(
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
        parcel.readString()
    )


    /**
     * Returns 0 because every field is a plain string, so there are no file descriptors to flag.
     */
    override fun describeContents(): Int {
        return 0
    }

     /**
      * A null field is written as a null string and comes back as null from readString, so the
      * null defaults survive a round trip. The flags argument is not used.
      */
     override fun writeToParcel(data: Parcel, flags: Int) {
         data.writeString(orgId);
         data.writeString(orgName);
         data.writeString(subjectId);
         data.writeString(baseReportId);
         data.writeString(subjectType);
         data.writeString(loanAmount);
         data.writeString(loanPurpose);
         data.writeString(personPhone);
         data.writeString(preLoanApplyId);
         data.writeString(useCreditDesc);
         data.writeString(remainPreCreditAmt);
    }

    class Creator : Parcelable.Creator<PreCreditApplySubmitParam> {
        override fun createFromParcel(parcel: Parcel): PreCreditApplySubmitParam {
            return PreCreditApplySubmitParam(parcel )
        }

        override fun newArray(size: Int): Array<PreCreditApplySubmitParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreCreditApplySubmitParam> = Creator()
    }

}
