/*
 * Holds one family member's account, identity and residence details and passes them between
 * Android components as a Parcelable. writeToParcel writes the values and CREATOR reads them back
 * by position, so the write order must match the constructor's parameter order. toFamilyBean
 * builds an instance from a PersonInfoBean, and sexDesc turns the sex code into a display label.
 */
package com.cylatix.wuyiti.common.bean.common

import android.os.Parcel
import android.os.Parcelable

import com.cylatix.wuyiti.common.bean.user.person.PersonInfoBean

data class FamilyBean(
    var accountId: String? = null,
    var personId: String? = null,
    var name: String? = null,
    var idCard: String? = null,
    var hnyktAccNo: String? = null,
    var sex: String? = "M",
    var isOwner: Boolean = false,
    var ownerRelType: String? = null,
    var residenceStatus: String? = null,
    var creditLevel: String? = null,
    var countyName: String? = null
) : Parcelable {

    /**
     * Only the exact code "F" counts as female, so null, "M" or any other value gives false.
     */
    private val isFemale: Boolean
        get() {
            if (sex != null) {
                return sex == "F"
            }
            return false
        }

    /**
     * For example, sex "F" gives "女", while "M", null or an unknown code gives "男".
     */
    val sexDesc: String get() {
        return if (isFemale) {
            "女"
        } else {
            "男"
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.accountId);
        parcel.writeString(this.personId);
        parcel.writeString(this.name);
        parcel.writeString(this.idCard);
        parcel.writeString(this.hnyktAccNo);
        parcel.writeString(this.sex);
        // isOwner is written as an int, 1 or 0, and any nonzero value is read back as true.
        parcel.writeInt(if (this.isOwner) 1 else 0)
        parcel.writeString(this.ownerRelType);
        parcel.writeString(this.residenceStatus);
        parcel.writeString(this.creditLevel);
        parcel.writeString(this.countyName);
    }

    companion object {
        /**
         * A null input returns a bean with every default, sex "M" included. Otherwise only the six
         * identity fields are copied, and the owner, relation, residence, credit and county fields
         * keep their defaults.
         */
        fun toFamilyBean(infoBean: com.cylatix.wuyiti.common.bean.user.person.PersonInfoBean?): FamilyBean {
            val bean = FamilyBean()
            infoBean?.let {
                bean.accountId = it.accountId
                bean.personId = it.id
                bean.name = it.name
                bean.idCard = it.idCard
                bean.hnyktAccNo = it.hnyktAccNo
                bean.sex = it.sex
            }
            return bean
        }

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<FamilyBean> = object : android.os.Parcelable.Creator<FamilyBean> {
            override fun createFromParcel(parcel: Parcel): FamilyBean {

                // Reads in the same order as writeToParcel, and the seventh value is the int for
                // isOwner.
                return FamilyBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FamilyBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
