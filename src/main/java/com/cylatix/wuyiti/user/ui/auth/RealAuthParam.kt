/*
 * Parcelable holder for the real-name auth page parameters: four nullable strings, an auth type, a
 * session id, a name and an ID number. writeToParcel and CREATOR must use the same field order,
 * because values are read back by position.
 */
package com.cylatix.wuyiti.user.ui.auth

import android.os.Parcel
import android.os.Parcelable

/** 实名认证页面参数*/
data class RealAuthParam(
    var authType: String? = null,
    var sessionId: String? = null,
    var name: String? = null,
    var idCard: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here (authType, sessionId, name, idCard) must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authType)
        parcel.writeString(sessionId)
        parcel.writeString(name)
        parcel.writeString(idCard)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RealAuthParam> =
            object : Parcelable.Creator<RealAuthParam> {
                override fun createFromParcel(parcel: Parcel): RealAuthParam {
                    // The constructor is positional, so the four reads map in order onto authType,
                    // sessionId, name and idCard.
                    return RealAuthParam(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<RealAuthParam?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Values meant for authType; callers compare against these strings.
         */
        const val AUTHTYPE_LEGAL_PERSON_AUTH = "legal_person_auth"
        const val AUTHTYPE_PERSON_AUTH = "authType_person_auth"
    }
}
