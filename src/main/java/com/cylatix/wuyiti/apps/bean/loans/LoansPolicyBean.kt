/*
 * Holds one loan policy record of six nullable strings that can pass between Android components as
 * a Parcelable. The two list properties split the comma-joined picture fields on every read, so
 * each access builds a new list. The parcel constructor must read the fields in the same order
 * that writeToParcel writes them.
 */
package com.cylatix.wuyiti.apps.bean.loans

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.StringUtils

data class LoansPolicyBean(
    var id: String? = null,
    var policyName: String? = null,
    var policyPrePic: String? = null,
    var policyPubPic: String? = null,
    var regionCode: String? = null,
    var regionType: String? = null
) : Parcelable {
    /**
     * Returns null when policyPrePic is null, empty or only whitespace; otherwise "a.png,b.png"
     * gives ["a.png", "b.png"], and the parts are not trimmed.
     */
    val prePicList: MutableList<String>? get() {
        return if (!StringUtils.isTrimEmpty(policyPrePic)) policyPrePic!!.split(",").toMutableList() else null
    }

    val picList: MutableList<String>? get() {
        return if (!StringUtils.isTrimEmpty(policyPubPic)) policyPubPic!!.split(",").toMutableList() else null
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(policyName)
        parcel.writeString(policyPrePic)
        parcel.writeString(policyPubPic)
        parcel.writeString(regionCode)
        parcel.writeString(regionType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoansPolicyBean> {
        override fun createFromParcel(parcel: Parcel): LoansPolicyBean {
            return LoansPolicyBean(parcel)
        }

        override fun newArray(size: Int): Array<LoansPolicyBean?> {
            return arrayOfNulls(size)
        }
    }
}
