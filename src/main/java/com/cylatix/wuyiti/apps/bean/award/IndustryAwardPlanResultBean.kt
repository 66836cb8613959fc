/*
 * Holds a plan's id, year, name, village code and status, and derives two display strings from
 * them. It round-trips through a Parcel by writing and reading the five fields in the same order.
 */
package com.cylatix.wuyiti.apps.bean.award

import android.os.Parcel
import android.os.Parcelable

data class IndustryAwardPlanResultBean(
    var id: String? = null,
    var year: String? = null,
    var name: String? = null,
    var villageCode: String? = null,
    var status: String? = null,
) : Parcelable {
    /**
     * A null year shows as "--年" rather than "null年".
     */
    val yearUnit: String get() = "${year ?: "--"}年"
    /**
     * Only the status "on" maps to a label (进行中). Any other value, including null, gives null, so
     * callers must handle a missing label.
     */
    val statusDesc: String? get() {
        if ("on" == status) {
            return "进行中"
        }
        return null
    }

    class Creator : Parcelable.Creator<IndustryAwardPlanResultBean> {
        /**
         * Reads id, year, name, villageCode and status in the order writeToParcel writes them.
         */
        override fun createFromParcel(parcel: Parcel): IndustryAwardPlanResultBean {
            return IndustryAwardPlanResultBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IndustryAwardPlanResultBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<IndustryAwardPlanResultBean> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(year)
        dest.writeString(name)
        dest.writeString(villageCode)
        dest.writeString(status)
    }
}
