/*
 * Carries one publicity info object and a list of content rows through an Android Parcel.
 * writeToParcel writes a 0/1 presence flag before each field, and CREATOR reads the flags and
 * fields back in that same order. The list is written as its size followed by each item, and each
 * item is written and read by CreditPublicityContentBean's own methods.
 */
package com.cylatix.wuyiti.apps.bean.publicity

import android.os.Parcel
import android.os.Parcelable

data class CreditPublicityBean(var publicityCountyInfoModel: CreditPublicityInfoBean? = null, var detailedList: List<CreditPublicityContentBean>? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null info writes only 0; otherwise 1 is followed by the nested payload, which
        // createFromParcel hands to CreditPublicityInfoBean.CREATOR.
        publicityCountyInfoModel.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // For two items the layout is 1, 2, item, item; an empty list writes 1, 0 and reads back
        // as an empty list, not null.
        detailedList.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (item in it) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CreditPublicityBean> {
        override fun createFromParcel(parcel: Parcel): CreditPublicityBean {
            return CreditPublicityBean(
                    if (parcel.readInt() == 0) null else CreditPublicityInfoBean.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The count follows the presence flag and tells the loop how many item
                        // payloads to read.
                        val size = parcel.readInt()
                        val items: MutableList<CreditPublicityContentBean> = ArrayList(size)
                        for (i in 0 until size) {
                            items.add(CreditPublicityContentBean.CREATOR.createFromParcel(parcel))
                        }
                        items
                    }
            )
        }

        override fun newArray(size: Int): Array<CreditPublicityBean?> {
            return arrayOfNulls(size)
        }
    }
}
