/*
 * Holds one credit publicity record, with its area codes and names, its dates, its status and its
 * generated file names, and passes it between Android components as a Parcelable. A few derived
 * getters build display text from the stored fields. writeToParcel and createFromParcel must
 * handle the fields in the same order: 14 strings, then the nullable count, then 9 more strings.
 */
package com.cylatix.wuyiti.apps.bean.publicity

import android.os.Parcel
import android.os.Parcelable
import core.colin.basic.utils.MathUtils

data class CreditPublicityInfoBean (
        // 主键ID
        val id: String?,
        // 归属地市
        val cityCode: String?,
        // 归属区县
        val countyCode: String?,
        // 归属街镇
        val townCode: String?,
        // 归属村居
        val villageCode: String?,
        // 区县名称
        val countyName: String?,
        // 街镇名称
        val townName: String?,
        // 村居名称
        val villageName: String?,
        // 公示状态
        val status: String?,
        // 主体类型
        val subjectType: String?,
        // 公告模板ID
        val templateId: String?,
        // 信用公示word文件
        val wordUrl: String?,
        // 信用公示excel文件
        val excelUrl: String?,
        // 公示过期时间
        val expiredTime: String?,
        // 公示周期
        val publicityCount: Int?,
        // 公示结束日期
        val publicityEndDate: String?,
        // 公示起始日期
        val publicityStartDate: String?,
        // 报告截止日期
        val reportEndDate: String?,
        // 公告签发日期
        val signDate: String?,
        // 公告文件名
        val announcementFileName: String?,
        // 公告附件文件名
        val detailedListFileName: String?,
        // 生成失败原因
        val failMsg: String?,
        // 文件生成时间
        val fileCreatedTime: String?,
        // 创建时间
        val createdTime: String?
): Parcelable {
    /**
     * Joins the three names with no separator, so it runs county, then town, then village.
     */
    val areaName: String
        get() = countyName + townName + villageName

    /**
     * Cuts the name at its first dot, so "notice.v2.docx" becomes "notice", and a name with no dot
     * is returned whole. It is null only when announcementFileName is null.
     */
    val fileName: String?
        get() = announcementFileName?.substringBefore(".")

    /**
     * Passes each date through MathUtils.formatCharPlaceholder and joins the two results with " 至
     * ", start date first.
     */
    val publicityDate: String
        get() = MathUtils.formatCharPlaceholder(publicityStartDate, "") + " 至 " + MathUtils.formatCharPlaceholder(publicityEndDate, "")

    /**
     * Each write here must line up with a read in createFromParcel, because a Parcel keeps no
     * field names. Any added, removed or reordered field needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(cityCode)
        parcel.writeString(countyCode)
        parcel.writeString(townCode)
        parcel.writeString(villageCode)
        parcel.writeString(countyName)
        parcel.writeString(townName)
        parcel.writeString(villageName)
        parcel.writeString(status)
        parcel.writeString(subjectType)
        parcel.writeString(templateId)
        parcel.writeString(wordUrl)
        parcel.writeString(excelUrl)
        parcel.writeString(expiredTime)
        // presence flag, followed by the value when present
        if (publicityCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(publicityCount)
        }
        parcel.writeString(publicityEndDate)
        parcel.writeString(publicityStartDate)
        parcel.writeString(reportEndDate)
        parcel.writeString(signDate)
        parcel.writeString(announcementFileName)
        parcel.writeString(detailedListFileName)
        parcel.writeString(failMsg)
        parcel.writeString(fileCreatedTime)
        parcel.writeString(createdTime)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android uses to
     * rebuild it.
     */
    companion object CREATOR : Parcelable.Creator<CreditPublicityInfoBean> {
        override fun createFromParcel(parcel: Parcel): CreditPublicityInfoBean {
            // Kotlin evaluates the arguments from left to right, so the reads follow the write
            // order. The fifteenth argument reads the presence flag, and it reads the count only
            // when that flag is nonzero.
            return CreditPublicityInfoBean(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
            )
        }

        /**
         * Gives the platform an empty typed array when it unparcels arrays of this bean.
         */
        override fun newArray(size: Int): Array<CreditPublicityInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
