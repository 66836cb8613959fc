/*
 * Describes one row of a project acceptance table, where nine fields become table columns through
 * their SmartTable annotations and id and auditTime carry no column annotation. The class
 * implements Parcelable by writing all eleven strings in constructor order and reading them back
 * positionally in Creator, which CREATOR exposes to Android. Because it is a data class, equals,
 * hashCode and copy cover all eleven fields.
 */
package com.cylatix.wuyiti.apps.bean.award

import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import com.bin.david.form.annotation.SmartColumn
import com.bin.david.form.annotation.SmartTable

/**
 * The SmartColumn ids 1 to 9 number the columns, and each name attribute supplies that column's
 * header text, while the table's own name gives its title.
 */
@SmartTable(name = "项目验收公示")
data class IndustryAwardPlanFormBean(var id: String? = null,

                                     @SmartColumn(id = 1, name = "行政村(社区)", align = Paint.Align.CENTER)
                                     var villageName: String? = null,

                                     @SmartColumn(id = 2, name = "自然屯", align = Paint.Align.CENTER)
                                     var tunName: String? = null,

                                     @SmartColumn(id = 3, name = "申请人姓名", align = Paint.Align.CENTER)
                                     var name: String? = null,

                                     @SmartColumn(id = 4, name = "申请户属性", align = Paint.Align.CENTER)
                                     var householdAttr: String? = null,

                                     @SmartColumn(id = 5, name = "信用等级", align = Paint.Align.CENTER)
                                     var creditLevel: String? = null,

                                     @SmartColumn(id = 6, name = "项目实施地点", align = Paint.Align.CENTER)
                                     var effectAddress: String? = null,

                                     @SmartColumn(id = 7, name = "项目类型", align = Paint.Align.CENTER)
                                     var industryName: String? = null,

                                     @SmartColumn(id = 8, name = "申报规模数", align = Paint.Align.CENTER)
                                     var scale: String? = null,

                                     @SmartColumn(id = 9, name = "申报奖补金额", align = Paint.Align.CENTER)
                                     var declaredAmount: String? = null,

                                     var auditTime: String? = null): Parcelable {

    // These are eleven writes in constructor order, from id through auditTime. Adding or moving a
    // field needs the same change in createFromParcel, or every later value lands in the wrong
    // property.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(villageName)
        out.writeString(tunName)
        out.writeString(name)
        out.writeString(householdAttr)
        out.writeString(creditLevel)
        out.writeString(effectAddress)
        out.writeString(industryName)
        out.writeString(scale)
        out.writeString(declaredAmount)
        out.writeString(auditTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IndustryAwardPlanFormBean> {
        override fun createFromParcel(parcel: Parcel): IndustryAwardPlanFormBean {
            // The arguments are positional, so the k-th read fills the k-th constructor parameter.
            // For example, the second read goes to villageName and the eleventh to auditTime,
            // matching writeToParcel.
            return IndustryAwardPlanFormBean(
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
        }

        /**
         * Returns an array of the requested length filled with nulls, which the element type
         * allows.
         */
        override fun newArray(size: Int): Array<IndustryAwardPlanFormBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<IndustryAwardPlanFormBean> =
            Creator()
    }

}
