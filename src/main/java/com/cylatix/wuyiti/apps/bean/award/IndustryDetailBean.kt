/*
 * Holds one industry line of an award application (identity, chosen industry, scale, dates,
 * amounts and the approver's figures) and carries it between Android components through Parcel.
 * The two select methods fill only the industry fields from another object, and the CREATOR
 * rebuilds an instance by reading strings in the exact order writeToParcel writes them.
 */
package com.cylatix.wuyiti.apps.bean.award

import android.os.Parcel
import android.os.Parcelable

data class IndustryDetailBean(
    var applyNo: String? = null,
    var planApplyId: String? = null,
    var applyId: String? = null,
    var industryId: String? = null,
    var industryName: String? = null,
    var unit : String? = null,
    var minScale : String? = null,
    var effectAddress: String? = null,
    var effectDate: String? = null,
    var incomeDate: String? = null,
    var scale : String? = null,
    var declaredAmount : String? = null,
    // 审批员填写
    // 审批通过的生产规模
    var approvalScale : String? = null ,
    // 审批通过的金额
    var approvalAmount : String? = null
): Parcelable {
    /**
     * Copies four fields, with project id going to industryId; a null project sets all four to
     * null, while scale, amounts and dates keep their values.
     */
    fun selectIndustryProject(project: IndustryAwardProjectBean?) {
        this.industryId = project?.id
        this.industryName = project?.industryName
        this.unit = project?.unit
        this.minScale = project?.minScale
    }

    /**
     * Same four-field copy from another detail, so a null detail likewise clears the industry
     * choice.
     */
    fun selectIndustryDetail(detail: IndustryDetailBean?) {
        this.industryId = detail?.industryId
        this.industryName = detail?.industryName
        this.unit = detail?.unit
        this.minScale = detail?.minScale
    }

    /**
     * Write order is the contract with createFromParcel; a field added, removed or moved here must
     * change there at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(applyNo)
        parcel.writeString(planApplyId)
        parcel.writeString(applyId)
        parcel.writeString(industryId)
        parcel.writeString(industryName)
        parcel.writeString(unit)
        parcel.writeString(minScale)
        parcel.writeString(effectAddress)
        parcel.writeString(effectDate)
        parcel.writeString(incomeDate)
        parcel.writeString(scale)
        parcel.writeString(declaredAmount)
        parcel.writeString(approvalScale)
        parcel.writeString(approvalAmount)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IndustryDetailBean> {
        override fun createFromParcel(parcel: Parcel): IndustryDetailBean {
            // Arguments are positional, so each read lands in the constructor parameter matching
            // its write position.
            return IndustryDetailBean(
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
            )
        }

        /**
         * Array slots start null; the framework fills them.
         */
        override fun newArray(size: Int): Array<IndustryDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
