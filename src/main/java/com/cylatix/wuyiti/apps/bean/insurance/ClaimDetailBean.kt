/*
 * Holds the detail of one insurance claim and lets it be passed between Android components as a
 * Parcelable. The data is 47 nullable strings plus three nullable lists: handling records and two
 * attachment lists. writeToParcel flattens the fields in declaration order. The private Parcel
 * constructor, reached only through Creator and the CREATOR field, reads them back in that same
 * order. The two sides share nothing but this byte layout, so adding, removing or reordering a
 * field means changing both in step.
 */
package com.cylatix.wuyiti.apps.bean.insurance

import android.os.Parcel
import android.os.Parcelable
import com.cylatix.wuyiti.common.bean.apps.HandleRecordBean
import com.cylatix.wuyiti.common.bean.common.AttachBean

/**
 * 理赔申请详情
 */
data class ClaimDetailBean(
    //实体id
    val id: String?,
    //投保申请id
    val insApplyId: String?,
    //保险公司id
    val orgId: String?,
    //出险单号
    val applyNo: String?,
    //保单号
    val policyNo: String?,
    //报案人
    val reportName: String?,
    //报案联系人电话
    val reportMobile: String?,
    //报案时间
    val reportTime: String?,
    //行业类型
    val industryType: String?,
    //保险标的 1,2,
    val insTarget: String?,
    //保险产品名称
    val insCrop: String?,
    //保险标的亩数(万元)/头数
    val plantArea: String?,
    //出险标的亩数(万元)/头数
    val accidentArea: String?,
    //出险日期
    val accidentDate: String?,
    //被保险人
    val insuredName: String?,
    //证件号
    val insuredIdCode: String?,
    //银行账号
    val insuredBankAccount: String?,
    //银行
    val insuredBank: String?,
    //出险地点
    val accidentPlace: String?,
    //作物生长期
    val growingPeriod: String?,
    //出险状态  待理赔、理赔中、已结案、已取消
    val claimStatus: String?,
    //出险原因
    val accidentReason: String?,
    //出险原因说明
    val accidentReasonRemark: String?,
    //受灾程度
    val affectedDegree: String?,
    //受灾程度其他
    val affectedDegreeRemark: String?,
    //受理意见
    val acceptRemark: String?,
    //查勘单号
    val reportNo: String?,
    //拟赔款
    val insuredAmount: String?,
    //查勘日期
    val surveyDate: String?,
    //标的代码
    val insSubjectCode: String?,
    //损失报告内容
    val lossReportContent: String?,
    //核损结论
    val surveyDesc: String?,
    //查勘失败原因
    val identifyFailReason: String?,
    //事故原因
    val identifyAccidentReason: String?,
    //定损结论，
    val identifyConclusion: String?,
    //能否复耕
    val identifyUnitOpinion: String?,
    //定损说明
    val identifyDesc: String?,
    //赔案号
    val claimNo: String?,
    //实赔款
    val claimAmount: String?,
    //赔付说明
    val claimDesc: String?,
    //保险公司
    val orgName: String?,
    //计划投保
    val plannedInsuredAmount: String?,
    //保险单位
    val plannedInsuredUnit: String?,
    //实际投保
    val actualInsuredQuantity: String?,
    //保险费率
    val insuredRate: String?,
    //保险起始时间
    val insuranceStartTime: String?,
    //保险结束时间
    val insuranceEndTime: String?,
    //办理记录
    val handleRecordModelList: List<HandleRecordBean>?,
    //查勘影像
    val surveyRepAttList: List<AttachBean>?,
    //定损影像
    val identifyRepAttList: List<AttachBean>?
) : Parcelable {
    // Rebuilds an instance by reading values strictly in the order writeToParcel wrote them: the
    // 47 strings first, then, for each list, a presence flag, a size and the elements. A null
    // string read back maps straight onto its nullable field.
    private constructor(parcel: Parcel) : this(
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
        parcel.readString(),
        if (parcel.readInt() == 0) null
        else {
            // Reached only when the flag just read is non-zero, and writeToParcel writes 1 for a
            // present list. The size presizes the ArrayList, and a size of 0 yields an empty list
            // rather than null.
            val size = parcel.readInt()
            ArrayList<HandleRecordBean>(size).apply {
                repeat(size) {
                    // Each element is read with this class's class loader so that HandleRecordBean
                    // can be resolved. The !! throws NullPointerException if a null element comes
                    // back.
                    add(parcel.readParcelable<HandleRecordBean>(ClaimDetailBean::class.java.classLoader)!!)
                }
            }
        },
        if (parcel.readInt() == 0) null
        else {
            // Uses the same flag, size and elements layout as the handling records, here for the
            // survey attachments. For example, the stream 1, 2, A, B yields a two-element list,
            // while a lone 0 yields null.
            val size = parcel.readInt()
            ArrayList<AttachBean>(size).apply {
                repeat(size) {
                    add(parcel.readParcelable<AttachBean>(ClaimDetailBean::class.java.classLoader)!!)
                }
            }
        },
        if (parcel.readInt() == 0) null
        else {
            // This is the last block of the stream, the loss-assessment attachments. It is read
            // after the survey attachments because writeToParcel writes them in that order.
            val size = parcel.readInt()
            ArrayList<AttachBean>(size).apply {
                repeat(size) {
                    add(parcel.readParcelable<AttachBean>(ClaimDetailBean::class.java.classLoader)!!)
                }
            }
        }
                ) {
    }

    // Writes the strings in declaration order, then the three lists. The constructor depends on
    // this exact sequence, and a mismatch would shift every later read onto the wrong field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(insApplyId)
        parcel.writeString(orgId)
        parcel.writeString(applyNo)
        parcel.writeString(policyNo)
        parcel.writeString(reportName)
        parcel.writeString(reportMobile)
        parcel.writeString(reportTime)
        parcel.writeString(industryType)
        parcel.writeString(insTarget)
        parcel.writeString(insCrop)
        parcel.writeString(plantArea)
        parcel.writeString(accidentArea)
        parcel.writeString(accidentDate)
        parcel.writeString(insuredName)
        parcel.writeString(insuredIdCode)
        parcel.writeString(insuredBankAccount)
        parcel.writeString(insuredBank)
        parcel.writeString(accidentPlace)
        parcel.writeString(growingPeriod)
        parcel.writeString(claimStatus)
        parcel.writeString(accidentReason)
        parcel.writeString(accidentReasonRemark)
        parcel.writeString(affectedDegree)
        parcel.writeString(affectedDegreeRemark)
        parcel.writeString(acceptRemark)
        parcel.writeString(reportNo)
        parcel.writeString(insuredAmount)
        parcel.writeString(surveyDate)
        parcel.writeString(insSubjectCode)
        parcel.writeString(lossReportContent)
        parcel.writeString(surveyDesc)
        parcel.writeString(identifyFailReason)
        parcel.writeString(identifyAccidentReason)
        parcel.writeString(identifyConclusion)
        parcel.writeString(identifyUnitOpinion)
        parcel.writeString(identifyDesc)
        parcel.writeString(claimNo)
        parcel.writeString(claimAmount)
        parcel.writeString(claimDesc)
        parcel.writeString(orgName)
        parcel.writeString(plannedInsuredAmount)
        parcel.writeString(plannedInsuredUnit)
        parcel.writeString(actualInsuredQuantity)
        parcel.writeString(insuredRate)
        parcel.writeString(insuranceStartTime)
        parcel.writeString(insuranceEndTime)
        // A present list writes 1, its size, then each element. An empty list writes 1 and 0,
        // which keeps it distinct from null, for which the fallback run block writes only 0.
        handleRecordModelList?.run {
            parcel.writeInt(1)
            val size = this.size
            parcel.writeInt(size)
            this.forEach {
                // The incoming flags are passed on so that nested elements are written under the
                // same conditions as this object.
                parcel.writeParcelable(it, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        surveyRepAttList?.run {
            parcel.writeInt(1)
            val size = this.size
            parcel.writeInt(size)
            this.forEach {
                parcel.writeParcelable(it, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        // Written last, which matches the final block read by the constructor.
        identifyRepAttList?.run {
            parcel.writeInt(1)
            val size = this.size
            parcel.writeInt(size)
            this.forEach {
                parcel.writeParcelable(it, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    // Zero signals that the flattened form holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Factory used by the Parcel framework. Its createFromParcel is the only caller of the private
    // constructor.
    class Creator : Parcelable.Creator<ClaimDetailBean> {
        override fun createFromParcel(parcel: Parcel): ClaimDetailBean {
            return ClaimDetailBean(parcel)
        }

        /**
         * Returns an array of the requested length filled with null, for the framework to
         * populate.
         */
        override fun newArray(size: Int): Array<ClaimDetailBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClaimDetailBean> = Creator()
    }
}
