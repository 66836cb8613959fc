/*
 * Carries one KPI attribute definition as a data class that implements IKpiAttrFiled, and
 * serialises it to an Android Parcel. writeToParcel writes strings directly, encodes booleans as 0
 * or 1 ints, and writes maxLen as a presence flag followed by the value. The nested Creator must
 * read these back in exactly the same order. CREATOR gives the framework that creator.
 */
package com.cylatix.wuyiti.common.bean.subject2

import android.os.Parcel
import android.os.Parcelable

data class KpiAttrDetailBean(
    override var attrSeq: String? = null,
    override var objSeq: String? = null,
    override var objKey: String? = null,
    override var fieldName: String? = null,
    override var attrNo: String? = null,
    override var attrKey: String? = null,
    override var attrName: String? = null,
    override var attrDesc: String? = null,
    override var attrAlias: String? = null,
    override var attrType: String? = null,
    override var attrUnit: String? = null,
    override var maxLen: Int? = 0,
    override var isRemark: Boolean = false,
    override var remarkTitle: String? = null,
    override var enumOption: String? = null,
    override var attrDicType: String? = null,
    override var isRequired: Boolean = false,
    override var isAutoCalc: Boolean = false,
    override var dataSourceKey: String? = null
) : IKpiAttrFiled, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attrSeq)
        parcel.writeString(objSeq)
        parcel.writeString(objKey)
        parcel.writeString(fieldName)
        parcel.writeString(attrNo)
        parcel.writeString(attrKey)
        parcel.writeString(attrName)
        parcel.writeString(attrDesc)
        parcel.writeString(attrAlias)
        parcel.writeString(attrType)
        parcel.writeString(attrUnit)
        // presence flag followed by the value when maxLen is set
        val maxLen = this.maxLen
        if (maxLen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxLen)
        }
        // Booleans are written as 1 for true and 0 for false; the reader treats any non-zero int
        // as true.
        parcel.writeInt(if (isRemark) 1 else 0)
        parcel.writeString(remarkTitle)
        parcel.writeString(enumOption)
        parcel.writeString(attrDicType)
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeInt(if (isAutoCalc) 1 else 0)
        parcel.writeString(dataSourceKey)
    }

    class Creator : Parcelable.Creator<KpiAttrDetailBean> {
        override fun createFromParcel(parcel: Parcel): KpiAttrDetailBean {
            // Arguments are read by position in writeToParcel order. For maxLen the flag is read
            // first, and the value is read only when the flag is non-zero; e.g. flag 1 then 8
            // gives maxLen 8, while flag 0 gives null and consumes no further int.
            return KpiAttrDetailBean(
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
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<KpiAttrDetailBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KpiAttrDetailBean> = Creator()
    }

     /**
      * Replaces the generated data class toString and prints only three fields, so logs leave out
      * the rest of the attribute.
      */
     override fun toString(): String {
        return "KpiAttrDetailBean(attrSeq=$attrSeq, attrName=$attrName, attrAlias=$attrAlias)"
    }

}
