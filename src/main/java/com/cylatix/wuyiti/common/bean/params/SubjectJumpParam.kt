/*
 * Parcels the parameters carried when jumping to a subject: five nullable strings and three
 * boolean flags. The flags travel as ints, 1 for true and 0 for false. createFromParcel reads them
 * as true for any non-zero value. The reads must follow writeToParcel's sequence exactly: adding a
 * field to one side only shifts every later value.
 */
package com.cylatix.wuyiti.common.bean.params

import android.os.Parcel
import android.os.Parcelable

/**
 * 主体跳转携带的参数
 */
data class SubjectJumpParam(
    var collectId: String? = null,//主体工作id
    var subjectType: String? = null,//主体类型
    var queryFlowNum: String? = null,//查询流水号
    @get:JvmName("isForceNotAudit") var forceNotAudit: Boolean = false,
    @get:JvmName("isForceNotWithdraw") var forceNotWithdraw: Boolean = false,
    @get:JvmName("isForceNotModify") var forceNotModify: Boolean = false,
    var subjectId: String? = null,//主体id
    var reportId: String? = null,//报告id
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubjectJumpParam> =
            object : Parcelable.Creator<SubjectJumpParam> {
                override fun createFromParcel(source: Parcel): com.cylatix.wuyiti.common.bean.params.SubjectJumpParam {
                    // The argument order matches the constructor and the write sequence:
                    // collectId, subjectType, queryFlowNum, the three flags, then subjectId and
                    // reportId.
                    return SubjectJumpParam(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readString(),
                        source.readString()
                    )
                }

                override fun newArray(size: Int): Array<SubjectJumpParam?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.collectId)
        dest.writeString(this.subjectType)
        dest.writeString(this.queryFlowNum)
        // Example: forceNotAudit set to true writes 1, and reading gives 1 != 0, which is true
        // again.
        dest.writeInt((if (this.forceNotAudit == false) 0 else 1))
        dest.writeInt((if (this.forceNotWithdraw == false) 0 else 1))
        dest.writeInt((if (this.forceNotModify == false) 0 else 1))
        // subjectId and reportId come after the three ints, so a reader must consume all three
        // flags before these strings.
        dest.writeString(this.subjectId)
        dest.writeString(this.reportId)
    }
}
