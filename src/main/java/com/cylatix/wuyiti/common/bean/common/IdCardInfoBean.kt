/*
 * Holds the text fields read from an identity card and passes them between Android components
 * through Parcel, writing and reading all nine fields in one fixed order. The derived getters only
 * turn the raw sex, birth and ethnicity text into other forms and never change the stored fields.
 */
package com.cylatix.wuyiti.common.bean.common

import android.os.Parcel
import android.os.Parcelable

import core.colin.basic.utils.time.DateTimeUtils

/**
 * @Description: 身份证信息
 */
data class IdCardInfoBean(
    var name: String? = null,//姓名
    var number: String? = null, //身份证号
    var sex: String? = null,  //性别
    var ethnicity: String? = null,  //民族
    var address: String? = null,  //地址
    var birth: String? = null,  //生日
    var valid_from: String? = null,//有效开始日期
    var valid_to: String? = null,//有效结束日期
    var idCardPic: String? = null //身份证照片
) : Parcelable {

    fun isFemale(): Boolean = sex == "女"
    /**
     * "女" gives "F", any other non-null text gives "M", and a null sex gives null.
     */
    val female get() = sex?.let {
        if (it == "女") "F" else "M"
    }

    /**
     * The output format depends on DateTimeUtils.formatYMdTime, which gets birth and the
     * "yyyy-MM-dd" pattern.
     */
    fun getBirthday() = DateTimeUtils.formatYMdTime(birth, "yyyy-MM-dd")
    /**
     * The check trims, but the untrimmed value is appended: "汉" gives "汉族", and blank or empty
     * text gives null.
     */
    fun getNation() = ethnicity?.let {
        if (it.trim().isNotEmpty()) {
            "$ethnicity" + "族"
        } else null
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel values are read back by position, so this order must match the constructor order in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(number)
        out.writeString(sex)
        out.writeString(ethnicity)
        out.writeString(address)
        out.writeString(birth)
        out.writeString(valid_from)
        out.writeString(valid_to)
        out.writeString(idCardPic)
    }

    class Creator : Parcelable.Creator<IdCardInfoBean> {
        override fun createFromParcel(parcel: Parcel): IdCardInfoBean {
            return IdCardInfoBean(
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

        override fun newArray(size: Int): Array<IdCardInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdCardInfoBean> = Creator()

    }
}
