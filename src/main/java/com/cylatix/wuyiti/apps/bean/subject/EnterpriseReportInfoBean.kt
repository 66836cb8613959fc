/*
 * Holds an enterprise report as nullable strings plus a nullable owner flag, and writes it to and
 * rebuilds it from a Parcel so it can be passed between Android components. The Parcel constructor
 * and writeToParcel must handle the fields in the same order. Android rebuilds instances through
 * CREATOR. showName and jobDesc are worked out from isOwner on every read, so changing isOwner
 * changes what they return.
 */
package com.cylatix.wuyiti.apps.bean.subject

import android.os.Parcel
import android.os.Parcelable

import com.blankj.utilcode.util.StringUtils

/**
 * 企业报告详情 model
 * @param actualMemberNum 实际成员数
 * @param auditStatus 审核状态
 * @param baseScore 基本得分
 * @param businessAddr 经营地址
 * @param businessName 企业名称
 * @param businessScope 经营范围
 * @param creditLevel 信用等级
 * @param creditScore 信用评级得分
 * @param legalPersonIdCard 法定代表人身份证号
 * @param legalPersonName 法定代表人姓名
 * @param legalPersonPhone 法定代表人电话
 * @param manualScore 人工评价得分
 * @param myJob 本人任职
 * @param myName 本人姓名
 * @param regionAddr 行政地址
 * @param reportId 报告单ID
 * @param evaluationId 评估ID
 * @param socialCreditCode 统一社会信用代码
 */
data class EnterpriseReportInfoBean(
    val subjectId: String?,
    val subjectNo: String?,
    val subjectType: String?,
    val submitTime: String?,
    val submitUserName: String?,
    val actualMemberNum: String?,
    val auditStatus: String?,
    val baseScore: String?,
    val businessAddr: String?,
    val businessName: String?,
    val businessScope: String?,
    val creditLevel: String?,
    val creditScore: String?,
    val legalPersonIdCard: String?,
    val legalPersonName: String?,
    val legalPersonPhone: String?,
    val manualScore: String?,
    val myJob: String?,
    val myName: String?,
    val regionAddr: String?,
    val reportId: String?,
    val evaluationId: String?,
    val socialCreditCode: String?,
    var isOwner: Boolean?
) : Parcelable {

    /**
     * Reads the 23 strings in exactly the order writeToParcel writes them, so reordering either
     * side shifts every later field. The flag is a marker int, followed by a value int only when
     * the marker is nonzero. For example, false is written as 1,0 and read as marker 1 then 0 !=
     * 0, giving false. Null is written as a lone 0, so the second int is never read.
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }) {
    }

    /**
     * Named CREATOR because the Android Parcelable contract looks up a creator by that name when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<EnterpriseReportInfoBean> {
        override fun createFromParcel(parcel: Parcel): EnterpriseReportInfoBean {
            return EnterpriseReportInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<EnterpriseReportInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 显示名称
     */
    val showName: String? get() {
        // Only an explicit false together with a non-blank myName picks myName;
        // StringUtils.isTrimEmpty treats null and whitespace-only strings as empty. True or null
        // falls back to legalPersonName. For example, isOwner null with a non-blank myName still
        // yields legalPersonName.
        return if (isOwner == false && !StringUtils.isTrimEmpty(myName)) myName else legalPersonName
    }

    /**
     * True yields the fixed legal-person label whatever myJob holds. A null isOwner, or false with
     * a blank myJob, yields null, so callers must handle a missing label.
     */
    val jobDesc: String? get() {
        return if (isOwner == true) {
            "企业法人"
        } else if (isOwner == false && !StringUtils.isTrimEmpty(myJob)) {
            myJob
        } else {
            null
        }

    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subjectId)
        parcel.writeString(subjectNo)
        parcel.writeString(subjectType)
        parcel.writeString(submitTime)
        parcel.writeString(submitUserName)
        parcel.writeString(actualMemberNum)
        parcel.writeString(auditStatus)
        parcel.writeString(baseScore)
        parcel.writeString(businessAddr)
        parcel.writeString(businessName)
        parcel.writeString(businessScope)
        parcel.writeString(creditLevel)
        parcel.writeString(creditScore)
        parcel.writeString(legalPersonIdCard)
        parcel.writeString(legalPersonName)
        parcel.writeString(legalPersonPhone)
        parcel.writeString(manualScore)
        parcel.writeString(myJob)
        parcel.writeString(myName)
        parcel.writeString(regionAddr)
        parcel.writeString(reportId)
        parcel.writeString(evaluationId)
        parcel.writeString(socialCreditCode)
        // null is written as a single 0; otherwise a 1 marker followed by the value
        val owner = isOwner
        if (owner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (owner) 1 else 0)
        }
    }
}
