/*
 * Holds one subject report's registration, credit-score and legal-person fields and carries them
 * between Android components as a Parcelable. writeToParcel writes the 28 string fields in
 * declaration order, then isOwner as a presence flag followed by its value. CREATOR reads them
 * back in that same order. The showName and jobDesc getters pick display values based on whether
 * isOwner is true, false or null.
 */
package com.cylatix.wuyiti.apps.bean.subject

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.StringUtils

data class NewAgriReportInfoBean(
    val subjectId: String?,
    val subjectNo: String?,
    val subjectType: String?,
    val submitTime: String?,
    val submitUserName: String?,
    val actualMemberNum: String?,
    val auditStatus: String?,
    val baseScore: String?,
    val businessAddr: String?,
    val businessEntityType: String?,
    val businessName: String?,
    val businessScope: String?,
    val creditLevel: String?,
    val creditScore: String?,
    val establishTime: String?,
    val farmerCount: String?,
    val legalPersonIdCard: String?,
    val legalPersonName: String?,
    val legalPersonPhone: String?,
    val manualScore: String?,
    val myJob: String?,
    val myTechTitle: String?,
    val myName: String?,
    val poorMemberNum: String?,
    val regionAddr: String?,
    val reportId: String?,
    val evaluationId: String?,
    val socialCreditCode: String?,
    var isOwner: Boolean?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewAgriReportInfoBean> =
            object : Parcelable.Creator<NewAgriReportInfoBean> {
                // Every value is read by position, so any field added or moved must change here
                // and in writeToParcel at the same point. For the trailing isOwner, a first int of
                // 0 gives null and stops reading. Otherwise a second int is read, so 1 then 0
                // yields false.
                override fun createFromParcel(`in`: Parcel) = NewAgriReportInfoBean(
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else `in`.readInt() != 0
                )

                // Parcelable arrays are created empty, and the framework fills each slot.
                override fun newArray(size: Int): Array<NewAgriReportInfoBean?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * An owner always shows legalPersonName, and a null isOwner does too. A non-owner shows myName
     * unless it is null or only whitespace. For example, isOwner=false with myName="  " falls back
     * to legalPersonName.
     */
    val showName: String? get() {
        return if (isOwner != null) {
            if (isOwner!!) {
                legalPersonName
            } else {
                if (StringUtils.isTrimEmpty(myName)) {
                    legalPersonName
                } else {
                    myName
                }
            }
        } else {
            legalPersonName
        }
    }

    /**
     * Unlike showName, this getter never falls back to another field. An owner gets the fixed
     * label, and a non-owner gets myJob, or null when myJob is blank. A null isOwner gives null,
     * so callers must handle a missing job.
     */
    val jobDesc: String? get() {
        return if (isOwner != null) {
            if (isOwner!!) {
                "企业法人"
            } else {
                if (StringUtils.isTrimEmpty(myJob)) {
                    null
                } else {
                    myJob
                }
            }
        } else {
            null
        }
    }

    /**
     * The write order is the whole contract with createFromParcel, because no field names or tags
     * are stored.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(subjectId)
        out.writeString(subjectNo)
        out.writeString(subjectType)
        out.writeString(submitTime)
        out.writeString(submitUserName)
        out.writeString(actualMemberNum)
        out.writeString(auditStatus)
        out.writeString(baseScore)
        out.writeString(businessAddr)
        out.writeString(businessEntityType)
        out.writeString(businessName)
        out.writeString(businessScope)
        out.writeString(creditLevel)
        out.writeString(creditScore)
        out.writeString(establishTime)
        out.writeString(farmerCount)
        out.writeString(legalPersonIdCard)
        out.writeString(legalPersonName)
        out.writeString(legalPersonPhone)
        out.writeString(manualScore)
        out.writeString(myJob)
        out.writeString(myTechTitle)
        out.writeString(myName)
        out.writeString(poorMemberNum)
        out.writeString(regionAddr)
        out.writeString(reportId)
        out.writeString(evaluationId)
        out.writeString(socialCreditCode)
        // Presence flag, then the value when present
        out.writeInt(if (isOwner == null) 0 else 1)
        // The value int is written only when isOwner is non-null. This matches the reader skipping
        // its second readInt when the flag is 0.
        if (isOwner != null) {
            out.writeInt(if (isOwner!!) 1 else 0)
        }
    }
}
