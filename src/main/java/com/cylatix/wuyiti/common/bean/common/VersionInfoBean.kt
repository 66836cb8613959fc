/*
 * Describes an available app version, decides whether the running build can or must upgrade, and
 * passes through Android parcels. writeToParcel and Creator.createFromParcel must visit the fields
 * in the same order, with each nullable Int preceded by a presence flag. Changing one side alone
 * shifts every later read onto the wrong value.
 */
package com.cylatix.wuyiti.common.bean.common

import android.os.Parcel
import android.os.Parcelable

data class VersionInfoBean(
        var id: String? = null,
        var type: String? = "0",
        var forceUpdate: Int? = 0,
        var versionCode: Int? = null,
        var versionName: String? = null,
        var downloadUrl: String? = null,
        var updateContent: String? = null,
        var module: String? = null,
        var qrCode: String? = null,
        var downloadLinkPage: String? = null

) : Parcelable {
    /**
     * True only when forceUpdate is exactly 1; null, 0 or 2 all give false.
     */
    val isForceUpgrade get() = forceUpdate?.run { forceUpdate == 1 } ?: false
    fun canUpgrade(currVersionCode: Int): Boolean {
        // The comparison is strict: versionCode 12 against current 11 gives true, 11 against 11
        // gives false, and a null versionCode gives false.
        return versionCode?.run { this > currVersionCode } ?: false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.type)
        // Nullable Ints are written as 0 for null, or as 1 followed by the value; createFromParcel
        // checks this marker before reading.
        if (this.forceUpdate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.forceUpdate!!)
        }

        if (this.versionCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.versionCode!!)
        }

        parcel.writeString(this.versionName)
        parcel.writeString(this.downloadUrl)
        parcel.writeString(this.updateContent)
        parcel.writeString(this.module)
        parcel.writeString(this.qrCode)
        parcel.writeString(this.downloadLinkPage)
    }

    class Creator : Parcelable.Creator<VersionInfoBean> {

        override fun createFromParcel(parcel: Parcel): VersionInfoBean {

            // The arguments are positional, so each read must match both the write order and the
            // constructor's declaration order.
            return VersionInfoBean(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )

        }

        override fun newArray(size: Int): Array<VersionInfoBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VersionInfoBean> = Creator()
    }
}
