/*
 * Carries five optional strings for a real-name authorization step between Android components,
 * flattening them into a Parcel and rebuilding them through CREATOR. The Parcel holds only the
 * values in sequence, so writeToParcel and createFromParcel must keep the same field order.
 */
package com.cylatix.wuyiti.common.bean.params

import android.os.Parcel
import android.os.Parcelable

data class RealAuthParam(
    var authType: String? = null,
    var sessionId: String? = null,
    var name: String? = null,
    var idCard: String? = null,
    var preLoanApplyId: String? = null,
) : Parcelable {

    /**
     * The AUTHTYPE constants give string values for authType; nothing in this class checks that
     * authType holds one of them.
     */
    companion object {
        const val AUTHTYPE_LOAN_AUTH = "loan_auth"
        const val AUTHTYPE_PERSON_AUTH = "person_auth"
        const val AUTHTYPE_LEGAL_PERSON_AUTH = "legal_person_auth"


        @JvmField
        val CREATOR: Parcelable.Creator<RealAuthParam> = object : Parcelable.Creator<RealAuthParam> {
            // Reads back authType, sessionId, name, idCard and preLoanApplyId in write order; a
            // string written as null reads back as null.
            override fun createFromParcel(source: Parcel) = RealAuthParam(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<RealAuthParam?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.authType)
        dest.writeString(this.sessionId)
        dest.writeString(this.name)
        dest.writeString(this.idCard)
        dest.writeString(this.preLoanApplyId)
    }

}
