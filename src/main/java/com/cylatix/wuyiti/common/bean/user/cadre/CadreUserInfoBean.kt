/*
 * Holds a cadre user's profile and counters and passes it between Android components as a
 * Parcelable. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, so adding or moving a field means changing both together. Each nullable list is stored as
 * a 0/1 presence flag, then its size, then each element written by its own writeToParcel and read
 * back through its CREATOR.
 */
package com.cylatix.wuyiti.common.bean.user.cadre

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.StringUtils

data class CadreUserInfoBean(
    var name: String? = null,
    var mobile: String? = null,
    var role: String? = null,
    var areaList: List<AreaBean>? = null,
    var menuList: List<MenuBean>? = null,
    var inviteCode: String? = null,
    var collectedNum: Int = 0,
    var auditingNum: Int = 0,
    var rejectNum: Int = 0,
    var passNum: Int = 0
) : Parcelable {

    /**
     * Turns a comma-separated role into a slash-separated one, so "a,b" becomes "a/b"; a null,
     * empty or whitespace-only role gives null.
     */
    fun showRole(): String? {
        if (StringUtils.isTrimEmpty(role)){
            return null
        }
        return "${role?.split(",")?.joinToString("/")}"
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<AreaBean>().apply {
            repeat(parcel.readInt()) {
                add(AreaBean.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<MenuBean>().apply {
            repeat(parcel.readInt()) {
                add(MenuBean.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(mobile)
        parcel.writeString(role)
        if (areaList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The size must come before the elements because the reader's repeat uses it as its
            // loop count.
            parcel.writeInt(areaList!!.size)
            areaList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (menuList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(menuList!!.size)
            menuList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(inviteCode)
        parcel.writeInt(collectedNum)
        parcel.writeInt(auditingNum)
        parcel.writeInt(rejectNum)
        parcel.writeInt(passNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CadreUserInfoBean> {
        override fun createFromParcel(parcel: Parcel): CadreUserInfoBean {
            return CadreUserInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<CadreUserInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
