/*
 * Holds the remark data for one KPI object keyed by objSeq and reports whether any remark text
 * exists. It is Parcelable: four strings are written in order and read back by position through
 * CREATOR.
 */
package com.cylatix.wuyiti.common.bean.subject2

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.StringUtils

/**
 * hasRemark treats null and whitespace-only values as empty. For example, customAttr " " with a
 * null customRemark gives false. isDeleted and objSeq play no part in it.
 */
data class KpiObjRemarkBean(
    var objSeq: String? = null,
    var customRemark: String? = null,
    var customAttr: String? = null,
    var isDeleted: String? = null
) : Parcelable {

    /**
     * 是否有备注内容
     */
    fun hasRemark(): Boolean = !StringUtils.isTrimEmpty(customAttr) || !StringUtils.isTrimEmpty(customRemark)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This order (objSeq, customRemark, customAttr, isDeleted) must stay in step with the
        // positional reads in createFromParcel.
        out.writeString(objSeq)
        out.writeString(customRemark)
        out.writeString(customAttr)
        out.writeString(isDeleted)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KpiObjRemarkBean> =
            object : Parcelable.Creator<KpiObjRemarkBean> {
                override fun createFromParcel(parcel: Parcel): KpiObjRemarkBean {
                    return KpiObjRemarkBean(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<KpiObjRemarkBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
