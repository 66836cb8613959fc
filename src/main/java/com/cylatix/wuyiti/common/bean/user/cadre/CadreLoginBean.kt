/*
 * Holds a cadre's login data and converts it to and from an Android Parcel. writeToParcel and the
 * private Parcel constructor must handle fields in exactly the same order. The nullable Boolean,
 * Int and list fields are preceded by a presence flag, and regions are nested through
 * RegionInfoBean's own parcel methods. showRole turns the comma-separated role string into a
 * slash-separated label.
 */
package com.cylatix.wuyiti.common.bean.user.cadre

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean

data class CadreLoginBean(
    var id: String? = null,
    var loginName: String? = null,
    var mobile: String? = null,
    var token: String? = null,
    var name: String? = null,
    var areaCode: String?,
    var areaName: String?,
    var isAuditor: Boolean?,
    var role: String?,
    var regionType: String?,
    var auditLevel: Int?,
    var regionList: MutableList<RegionInfoBean>?
) : Parcelable {
    fun showRole(): String? {
        // A null, empty or whitespace-only role yields null; otherwise "a,b" becomes "a/b".
        if (StringUtils.isTrimEmpty(role)) return null

        return role?.split(",")?.joinToString("/")
    }

    // Nullable values are preceded by a 0/1 presence marker
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(loginName)
        parcel.writeString(mobile)
        parcel.writeString(token)
        parcel.writeString(name)
        parcel.writeString(areaCode)
        parcel.writeString(areaName)
        if (isAuditor == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAuditor!!) 1 else 0)
        }
        parcel.writeString(role)
        parcel.writeString(regionType)
        if (auditLevel == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(auditLevel!!)
        }
        if (regionList == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The count goes before the elements so the reader can size MutableList(count) and
            // read that many regions.
            parcel.writeInt(regionList!!.size)
            // RegionInfoBean.CREATOR reads these entries back, so its read order must match
            // RegionInfoBean's writeToParcel.
            regionList!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CadreLoginBean> = object : Parcelable.Creator<CadreLoginBean> {
            override fun createFromParcel(parcel: Parcel): CadreLoginBean {
                return CadreLoginBean(parcel)
            }

            override fun newArray(size: Int): Array<CadreLoginBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads mirror writeToParcel. For example, isAuditor = false was written as 1 then 0: the
     * first readInt is non-zero, so the second is read and gives false.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { RegionInfoBean.CREATOR.createFromParcel(parcel) }
    )
}
