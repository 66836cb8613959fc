/*
 * Holds one granted-amount entry of a discount record, carrying an applyId plus date, amount,
 * remark and operator, as seven nullable strings that can be sent through a Parcel. Unlike its
 * neighbours it is a plain class, so equals and hashCode compare identity, not field values.
 */
package com.cylatix.wuyiti.apps.bean.loans

import android.os.Parcel
import android.os.Parcelable

/**
 * 贴现表详情(已放款金额)
 */
class DiscountDetailBean(
    var id: String? = null,
    var applyId: String? = null,
    var realGrantDate: String? = null,//实际放款日期
    var grantAmt: String? = null,//放款金额
    var remark: String? = null,//备注
    var operUserName: String? = null,//操作人员
    var createdTime: String? = null,//创建日期
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes the fields in constructor order, and createFromParcel must read them in exactly this
     * sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.applyId)
        dest.writeString(this.realGrantDate)
        dest.writeString(this.grantAmt)
        dest.writeString(this.remark)
        dest.writeString(this.operUserName)
        dest.writeString(this.createdTime)
    }

    companion object CREATOR : Parcelable.Creator<DiscountDetailBean> {
        override fun createFromParcel(parcel: Parcel): DiscountDetailBean {
            return DiscountDetailBean(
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
         * Lets the framework allocate typed arrays when unparcelling; every slot starts null.
         */
        override fun newArray(size: Int): Array<DiscountDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
