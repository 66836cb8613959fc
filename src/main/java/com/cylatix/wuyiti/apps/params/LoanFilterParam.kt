/*
 * Holds the filter criteria for a loan search (region, organisation, sort order, product name,
 * rate and amount ranges, discount flag, guarantee mode, paging) and makes them Parcelable.
 * writeToParcel writes every field in a fixed order, and the private Parcel constructor, reached
 * through CREATOR, reads them back in that same order. Nullable Boolean and Int fields are stored
 * as a presence int followed by the value.
 */
package com.cylatix.wuyiti.apps.params

import android.os.Parcel
import android.os.Parcelable

import com.cylatix.wuyiti.common.bean.common.RegionInfoBean

data class LoanFilterParam(
    var label: String? = null,
    var regionInfo: RegionInfoBean? = null,
    var subjectType: String? = null,
    var orgId: String? = null,
    var orgName: String? = null,
    var orderType: String? = null,
    var orderField: String? = null,
    var productName: String? = null,       //产品
    var loanLimitType: String? = null,     //贷款额度
    var interestRateMin: String? = null,   //利率范围（最小值）
    var interestRateMax: String? = null,   //利率范围（最大值）
    var isDiscount: Boolean? = null,       //是否贴息
    var guaranteeMode: String? = null,     //担保方式
    var loanLimitMin: String? = null,      //贷款额范围（最小值）
    var loanLimitMax: String? = null,      //贷款额范围（最大值）
    var pageNo: Int? = null,               //页码
    var pageSize: Int? = null,
    var isOrgFixed: Boolean = false,          //是否固定
) : Parcelable {

    /**
     * Reads must match writeToParcel field for field, so adding or reordering a field means
     * changing both. For each nullable Int or Boolean, the first readInt is the presence flag; if
     * it is 0 the value int is never read, since Kotlin evaluates the condition first. For
     * example, pageNo = 3 was written as 1 then 3, and reads back as 3.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(LoanFilterParam::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt()==0)null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt()==0)null else parcel.readInt(),
        if (parcel.readInt()==0)null else parcel.readInt(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        // writeParcelable also records the class name, which readParcelable uses with the given
        // class loader to rebuild regionInfo, or to return null.
        parcel.writeParcelable(regionInfo, flags)
        parcel.writeString(subjectType)
        parcel.writeString(orgId)
        parcel.writeString(orgName)
        parcel.writeString(orderType)
        parcel.writeString(orderField)
        parcel.writeString(productName)
        parcel.writeString(loanLimitType)
        parcel.writeString(interestRateMin)
        parcel.writeString(interestRateMax)
        // Encoding: null becomes a single 0, true becomes 1 then 1, and false becomes 1 then 0.
        if (isDiscount==null)parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDiscount == true) 1 else 0)
        }
        parcel.writeString(guaranteeMode)
        parcel.writeString(loanLimitMin)
        parcel.writeString(loanLimitMax)
        if (pageNo==null)parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(pageNo!!)
        }
        if (pageSize==null)parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(pageSize!!)
        }
        // isOrgFixed is non-null, so it takes one int with no presence flag.
        parcel.writeInt(if (isOrgFixed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Derived from regionInfo rather than stored, so it is not parcelled; it is null whenever
     * regionInfo is null.
     */
    val areaCode: String? get() {
        return regionInfo?.id
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel reading
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<LoanFilterParam> {
        override fun createFromParcel(parcel: Parcel): LoanFilterParam {
            return LoanFilterParam(parcel)
        }

        override fun newArray(size: Int): Array<LoanFilterParam?> {
            return arrayOfNulls(size)
        }
    }

}
