/*
 * Summarizes one collection record for lists and passes it between screens as a Parcelable. The
 * display getters pick owner fields when subjectType is "farmer" and subject fields otherwise.
 * realSubjectId is declared in the body, not the constructor, so the data-class equals, hashCode,
 * toString and copy ignore it. For the same reason the parcel code carries it separately, after
 * the 18 constructor strings.
 */
package com.cylatix.wuyiti.common.bean.collect

import android.os.Parcel
import android.os.Parcelable
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import core.colin.basic.utils.MathUtils

/**
 * 采集记录（档案采集/变更的主体概要），auditStatus：draft|review|reject|pass
 */
data class CollectRecordBean(
    var id: String? = null,
    var collectId: String? = null,
    var subjectId: String? = null,
    var subjectSeq: String? = null,
    var subjectType: String? = null,
    var entityType: String? = null,
    var collectTemplSeq: String? = null,
    var bizType: String? = null,
    var auditStatus: String? = null,
    var storageStatus: String? = null,
    var subjectName: String? = null,
    var ownerId: String? = null,
    var ownerName: String? = null,
    var ownerIdCard: String? = null,
    var regionAddr: String? = null,
    var businessLicensePic: String? = null,
    var createdTime: String? = null,
    var submitTime: String? = null,
) : Parcelable {
    //实际主体id
    var realSubjectId: String? = null

    /**
     * 展示名称：农户取户主姓名，其他主体取主体名称
     */
    val showSubjectName: String?
        get() = if (SubjectType.farmer.name == subjectType) ownerName else subjectName

    /**
     * 展示信息：农户为身份证号与地区，其他主体为负责人与地区
     */
    val showInfo: String
        get() = (if (SubjectType.farmer.name == subjectType) MathUtils.formatCharPlaceholder(ownerIdCard)
        else "负责人：" + MathUtils.formatCharPlaceholder(ownerName)) + " | " + MathUtils.formatCharPlaceholder(regionAddr)

    /**
     * 是否是该人员的户主主体
     */
    fun isHasSelfOwner(personId: String?): Boolean = personId != null && personId == ownerId

    /**
     * The 18 reads feed the primary constructor by position and must match the first 18 writes in
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
        // realSubjectId is read last because it is written last; reading it any earlier would
        // shift every value.
        realSubjectId = parcel.readString()
    }

    /**
     * A new constructor field must be written before realSubjectId here and get a readString at
     * the same spot in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(collectId)
        parcel.writeString(subjectId)
        parcel.writeString(subjectSeq)
        parcel.writeString(subjectType)
        parcel.writeString(entityType)
        parcel.writeString(collectTemplSeq)
        parcel.writeString(bizType)
        parcel.writeString(auditStatus)
        parcel.writeString(storageStatus)
        parcel.writeString(subjectName)
        parcel.writeString(ownerId)
        parcel.writeString(ownerName)
        parcel.writeString(ownerIdCard)
        parcel.writeString(regionAddr)
        parcel.writeString(businessLicensePic)
        parcel.writeString(createdTime)
        parcel.writeString(submitTime)
        parcel.writeString(realSubjectId)
    }

    /**
     * 0 means the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so the companion appears as the static CREATOR field that Parcelable readers
     * look up.
     */
    companion object CREATOR : Parcelable.Creator<CollectRecordBean> {
        override fun createFromParcel(parcel: Parcel): CollectRecordBean = CollectRecordBean(parcel)

        override fun newArray(size: Int): Array<CollectRecordBean?> = arrayOfNulls(size)
    }
}
