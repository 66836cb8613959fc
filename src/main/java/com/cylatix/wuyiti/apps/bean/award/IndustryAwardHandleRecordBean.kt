/*
 * Holds one award handling record as seven nullable strings and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the fields in constructor order, and the nested
 * Creator, exposed through CREATOR, rebuilds the object by reading them back in that same order,
 * so both sides must change together.
 */
package com.cylatix.wuyiti.apps.bean.award

import android.os.Parcel
import android.os.Parcelable

class IndustryAwardHandleRecordBean(var id: String? = null,
                                    var linkId: String? = null,
                                    var businessScene: String? = null,
                                    var operationAction: String? = null,
                                    var createdUserName: String? = null,
                                    var createdTime: String? = null,
                                    var description: String? = null)  : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel strings carry no names, so any reordering here must be mirrored in createFromParcel;
     * a null field is written as null and read back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(linkId)
        out.writeString(businessScene)
        out.writeString(operationAction)
        out.writeString(createdUserName)
        out.writeString(createdTime)
        out.writeString(description)
    }

    class Creator : Parcelable.Creator<IndustryAwardHandleRecordBean> {
        override fun createFromParcel(parcel: Parcel): IndustryAwardHandleRecordBean {
            with(parcel) {
                return IndustryAwardHandleRecordBean(
                                    readString(),
                                    readString(),
                                    readString(),
                                    readString(),
                                    readString(),
                                    readString(),
                                    readString()        )

            }
        }

        override fun newArray(size: Int): Array<IndustryAwardHandleRecordBean?> {
            return arrayOfNulls<IndustryAwardHandleRecordBean?>(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<IndustryAwardHandleRecordBean> =
            Creator()
    }
}
