/*
 * Holds one reported event record about a subject, with nineteen nullable text fields, a
 * deducted-points float and a flag, and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the fields in constructor order, and CREATOR rebuilds an instance by
 * reading them back positionally through the constructor, so both sides must change together.
 */
package com.cylatix.wuyiti.common.bean.report

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so a bare constructor call gives nulls, 0f and false; the
 * parameter order is also the order createFromParcel relies on.
 */
class DishonestEventBean(
    var id: String? =null,
    var contentNo: String? =null,
    var subjectType: String? =null,
    var name: String? =null,
    var idCard: String? =null,
    var businessName: String? =null,
    var socialCreditCode: String? =null,
    var docNo: String? =null,
    var decisionDate: String? = null,
    var effectiveStartDate: String? = null,
    var effectiveEndDate: String? = null,
    var punishmentInstitution: String? = null,
    var punishmentCategory: String? = null,
    var punishmentContent: String? = null,
    var punishmentStatus: String? = null,
    var dataSourceUnit: String? = null,
    var illegalType: String? = null,
    var illegalFacts: String? = null,
    var createdTime: String? = null,
    var deductPoints: Float = 0f,
    var isDishonest: Boolean = false
):Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
       // A Parcel carries no field names, so each value must be written in the same sequence it is
       // read; inserting or reordering a line here without mirroring createFromParcel shifts every
       // later value.
       parcel.writeString(id)
        parcel.writeString(contentNo)
        parcel.writeString(subjectType)
        parcel.writeString(name)
        parcel.writeString(idCard)
        parcel.writeString(businessName)
        parcel.writeString(socialCreditCode)
        parcel.writeString(docNo)
        parcel.writeString(decisionDate)
        parcel.writeString(effectiveStartDate)
        parcel.writeString(effectiveEndDate)
        parcel.writeString(punishmentInstitution)
        parcel.writeString(punishmentCategory)
        parcel.writeString(punishmentContent)
        parcel.writeString(punishmentStatus)
        parcel.writeString(dataSourceUnit)
        parcel.writeString(illegalType)
        parcel.writeString(illegalFacts)
        parcel.writeString(createdTime)
        parcel.writeFloat(deductPoints)
        // The Boolean travels as an int, 1 for true and 0 for false; reading treats any nonzero
        // value as true.
        parcel.writeInt(if(isDishonest) 1 else 0)
    }

    /**
     * The companion must be named CREATOR for Android to find it when rebuilding instances.
     */
    companion object CREATOR :Parcelable.Creator<DishonestEventBean>{
        override fun createFromParcel(parcel: Parcel): DishonestEventBean {
            // Nineteen readString calls, then readFloat and readInt, fill the constructor
            // positionally; a null string written comes back as null.
            return DishonestEventBean(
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readFloat(),
                parcel.readInt() != 0)
        }
        override fun newArray(size: Int): Array<DishonestEventBean?> {
            return arrayOfNulls<DishonestEventBean>(size)
        }

    }
}
