/*
 * Holds a subject and its groups, parcels them, and turns them into a KpiCollectBean for
 * collection. Groups are written inline with their own writeToParcel rather than writeParcelable,
 * so no class name goes into the parcel. They are read back directly through
 * KpiGroupViewBean.CREATOR. Each group slot carries a presence flag, so null entries survive the
 * round trip.
 */
package com.cylatix.wuyiti.common.bean.subject2.view

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.subject2.KpiCollectBean
import com.cylatix.wuyiti.common.enums.subject.AuditStatus
import com.cylatix.wuyiti.common.enums.subject.CollectTempType

data class KpiSubjectBean(
    var subjectType: String? = null,
    var subjectSeq: String? = null,
    var groupList: List<KpiGroupViewBean?>? = null
) : Parcelable {
    /**
     * Reads subjectType, subjectSeq, then the group list, in the order writeToParcel uses.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else arrayListOf<KpiGroupViewBean?>().apply {
            repeat(parcel.readInt()) {
                // A flag of 1 means the group's own fields follow inline.
                add(if (parcel.readInt() == 0) null else KpiGroupViewBean.CREATOR.createFromParcel(parcel))
            }
        }

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subjectType)
        parcel.writeString(subjectSeq)
        if (groupList == null)parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(groupList!!.size)
            groupList!!.forEach {
                if (it == null)parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    // Written without a class name, so the reader at the group read must use
                    // KpiGroupViewBean.CREATOR directly.
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KpiSubjectBean> {
        override fun createFromParcel(parcel: Parcel): KpiSubjectBean {
            return KpiSubjectBean(parcel)
        }

        override fun newArray(size: Int): Array<KpiSubjectBean?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * 转换为采集对象，主体类型为空时取第一个分组的主体类型
     */
    fun toKpiCollectBean (subjectId: String?): KpiCollectBean{
        // Business type and audit status are always the base and pass values.
        return KpiCollectBean().apply {
            this.subjectId = subjectId
            bizType = CollectTempType.base.type
            auditStatus = AuditStatus.pass.status
            subjectSeq = this@KpiSubjectBean.subjectSeq
            // isTrimEmpty treats null, empty and whitespace-only as empty, so "  " falls back to
            // the first group's type; a null first entry gives null and does not skip ahead.
            subjectType =  if (!StringUtils.isTrimEmpty(this@KpiSubjectBean.subjectType)) this@KpiSubjectBean.subjectType else this@KpiSubjectBean.groupList?.firstOrNull()?.subjectType
            // Null groups are dropped before conversion, and a null groupList stays null.
            this.groupList = this@KpiSubjectBean.groupList?.filterNotNull()?.map { it.toKpiGroupBean() }?.toMutableList()
        }
    }
}
