/*
 * Holds one lending subject for a report application: the subject's detail, its business or
 * enterprise data and member, the applicant person, the subject's evaluation reports and one
 * selected report. Most getters branch on subjectType ("farmer", "new_agriculture", "enterprise"
 * or anything else) to pick the matching field, and many fall back to personInfo when that field
 * is blank. toCopyReportList turns one bean into one per report, each with its own selected
 * report. Parcelable is written by hand, so writeToParcel and createFromParcel must keep the same
 * field order and the same presence flags.
 */
package com.cylatix.wuyiti.common.bean.report

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.CloneUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.subject.AgriBusinessInfoBean
import com.cylatix.wuyiti.common.bean.subject.AgriBussMemberBean
import com.cylatix.wuyiti.common.bean.subject.EnterpriseInfoBean
import com.cylatix.wuyiti.common.bean.subject.EnterpriseMemberBean
import com.cylatix.wuyiti.common.bean.subject.MemberInfoBean
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean
import core.colin.basic.utils.MathUtils
import kotlinx.parcelize.parcelableCreator

class SubjectReportApplyItemBean(
    private val isOwner: Boolean = false,
    var personInfo: MemberInfoBean? = null,//申贷人信息/亲戚信息
    private val businessInfoModel: AgriBusinessInfoBean? = null,
    private val businessMemberModel: AgriBussMemberBean? = null,
    private val enterpriseInfoModel: EnterpriseInfoBean? = null,
    private val enterpriseMemberModel: EnterpriseMemberBean? = null,
    private val subjectDetail: SubjectDetailBean? = null,//主体详情
    private val reportList: List<EvaluationReportBean>? = null,//主体关联的报告列表
    private var itemReport: EvaluationReportBean? = null,
    var applySubjectType: String? = null
): Parcelable{
    /**
     * CloneUtils builds a separate copy from the given Type, so setting itemReport on the copy
     * leaves this bean and the other copies unchanged.
     */
    private fun copyBean(): SubjectReportApplyItemBean = CloneUtils.deepClone(
        this,
        object : TypeToken<SubjectReportApplyItemBean>() {}.type
    ) as SubjectReportApplyItemBean

    // One copy of this bean per report, each with that report selected
    fun toCopyReportList():List<SubjectReportApplyItemBean> = if (CollectionUtils.isEmpty(reportList)){
        // A null or empty reportList yields no items at all, not one item without a report.
        emptyList()
    }else{
        // The index is ignored. For example, three reports give three copies, and each copy still
        // carries the full three-item reportList but selects a different itemReport.
        reportList!!.mapIndexed { _, evaluationReportBean ->
            copyBean().apply {
                itemReport = evaluationReportBean
            }
        }
    }

    /**
     * True only for enterprise subjects whose supplement flag is the string "false". A null flag
     * or a missing enterpriseInfoModel gives false.
     */
    fun isSubjectNotComplete() = "enterprise" == subjectType && "false" == enterpriseInfoModel?.subjectSupplementFlag

    val subjectId get() = subjectDetail?.realSubjectId

    val subjectSeq get() = subjectDetail?.subjectSeq

    val subjectType get() = subjectDetail?.subjectType

    /**
     * An explicitly set applySubjectType overrides the type that comes from subjectDetail.
     */
    val applyLoanSubjectType get() = applySubjectType?: subjectType

    /**
     * Types other than the three known ones fall back to the generic subjectName.
     */
    fun showSubjectName(): String?{
        return when (subjectType) {
            "farmer" -> subjectDetail?.ownerName
            "new_agriculture" -> businessInfoModel?.businessName
            "enterprise" -> enterpriseInfoModel?.businessName
            else -> subjectDetail?.subjectName
        }
    }

    /**
     * Farmers are identified by the owner's ID card and organisations by their social credit code.
     * Other types have no card and give null.
     */
    fun showSubjectCard(): String? {
        return when (subjectType) {
            "farmer" -> subjectDetail?.ownerIdCard
            "new_agriculture" -> businessInfoModel?.socialCreditCode
            "enterprise" -> enterpriseInfoModel?.socialCreditCode
            else -> null
        }
    }

    /**
     * Never returns null. For new_agriculture and enterprise, the "负责人: " label is always written,
     * with the legal person's name passed through MathUtils.formatCharPlaceholder. For the other
     * types, blank parts add nothing, so an unknown type with no address gives "".
     */
    fun showSubjectInfo(): String {
        val stringBuilder = StringBuilder()
        when (subjectType) {
            "farmer" -> {
                if (!StringUtils.isTrimEmpty(subjectRegionAddr)) stringBuilder.append(subjectRegionAddr)
                if (!StringUtils.isTrimEmpty(subjectDetail?.ownerPhone)) stringBuilder.append(" | ").append(subjectDetail?.ownerPhone)
            }
            "new_agriculture" -> {
                stringBuilder.append("负责人: ").append(MathUtils.formatCharPlaceholder(businessInfoModel?.legalPersonName))
                if (!StringUtils.isTrimEmpty(subjectRegionAddr)) stringBuilder.append(" | ").append(subjectRegionAddr)
            }
            "enterprise" -> {
                stringBuilder.append("负责人: ").append(MathUtils.formatCharPlaceholder(enterpriseInfoModel?.legalPersonName))
                if (!StringUtils.isTrimEmpty(subjectRegionAddr)) stringBuilder.append(" | ").append(subjectRegionAddr)
            }
            else -> {
                if (!StringUtils.isTrimEmpty(subjectRegionAddr)) stringBuilder.append(subjectRegionAddr)
            }
        }
        return stringBuilder.toString()
    }
    val subjectRegionInfo: List<RegionInfoBean>? get() = subjectDetail?.regionInfo

    val subjectCountyCode get() = subjectDetail?.countyCode

    val subjectCityCode get() = subjectDetail?.cityCode

    val subjectRegionAddr get() = subjectDetail?.regionAddr

    /**
     * Owners of a business or enterprise use the legal person's name, and non-owners use the
     * member record. Any blank or null result falls back to personInfo.name. For example, an
     * enterprise non-owner whose member name is "" gets personInfo.name.
     */
    val applyPersonName get() = when (subjectType) {
        "new_agriculture" -> if (isOwner) businessInfoModel?.legalPersonName else businessMemberModel?.name
        "enterprise" -> if (isOwner) enterpriseInfoModel?.legalPersonName else enterpriseMemberModel?.name
        "farmer" -> personInfo?.name
        else -> null
    }.let { personName ->
        if (StringUtils.isTrimEmpty(personName)) {
            personInfo?.name
        } else personName
    }

    /**
     * Uses the same owner or member choice and blank fallback as applyPersonName, applied to the
     * ID card.
     */
    val applyPersonIdCard get() = when (subjectType){
        "new_agriculture" -> if (isOwner) businessInfoModel?.legalPersonIdCard else businessMemberModel?.idCard
        "enterprise" -> if (isOwner) enterpriseInfoModel?.legalPersonIdCard else enterpriseMemberModel?.idCard
        "farmer" -> personInfo?.idCard
        else -> null
    }.let { idCard ->
        if (StringUtils.isTrimEmpty(idCard)) {
            personInfo?.idCard
        } else idCard
    }

    val applyPersonMobile: String? get() = personInfo?.mobile

    /**
     * Only the code "F" counts as female. A null or unknown sex gives false.
     */
    fun applyPersonFemale(): Boolean = "F" == applyPersonSex

    /**
     * Owners and farmers have no sex field in the models chosen here, so they always take
     * personInfo.sex. Non-owner members fall back to it only when their own value is blank.
     */
    val applyPersonSex get() = when(subjectType){
        "new_agriculture" -> if (isOwner) null else businessMemberModel?.sex
        "enterprise" -> if (isOwner) null else enterpriseMemberModel?.sex
        else -> null
    }.let { sex ->
        if (StringUtils.isTrimEmpty(sex)) {
            personInfo?.sex
        } else sex
    }

    /**
     * Any code other than "F" or "M", including null, gives no description.
     */
    val applyPersonSexDesc get() = when(applyPersonSex){
        "F" -> "女"
        "M" -> "男"
        else -> null
    }

    val applyPersonAddress get() = when(subjectType){
        "new_agriculture" -> if (isOwner) null else businessMemberModel?.familyAddr
        "enterprise" -> if (isOwner) null else enterpriseMemberModel?.familyAddr
        else -> null
    }.let { address ->
        if (StringUtils.isTrimEmpty(address)) {
            // idCardAddress is used only when familyAddr is null. A blank familyAddr is still
            // returned as is.
            personInfo?.familyAddr?: personInfo?.idCardAddress
        } else address
    }

    /**
     * Prefers id and uses reportId only when id is null or blank. With no selected report, both
     * are null.
     */
    val selReportId get() = if (!StringUtils.isTrimEmpty(itemReport?.id)) itemReport?.id else itemReport?.reportId

    val selReportEvalName get() = itemReport?.evaluationName

    val selReportCreditLevel get() = itemReport?.creditLevel

    val selReportCreditScore get() = itemReport?.creditScore

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each int before a nullable
     * field is a presence flag, where 0 means null.
     */
    companion object CREATOR : Parcelable.Creator<SubjectReportApplyItemBean> {
        override fun createFromParcel(parcel: Parcel): SubjectReportApplyItemBean {
            return SubjectReportApplyItemBean(
                parcel.readInt() != 0,
                parcel.readParcelable(SubjectReportApplyItemBean::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcelableCreator<AgriBusinessInfoBean>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AgriBussMemberBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<EnterpriseInfoBean>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else EnterpriseMemberBean.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(SubjectReportApplyItemBean::class.java.classLoader),
                if (parcel.readInt() == 0) null else arrayListOf<EvaluationReportBean>().apply {
                    // The element count follows the presence flag. Each element is read with
                    // EvaluationReportBean.CREATOR, in list order.
                    repeat(parcel.readInt()) {
                        add(EvaluationReportBean.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else EvaluationReportBean.CREATOR.createFromParcel(parcel),
                parcel.readString())
        }

        /**
         * Array creation required by Parcelable.Creator. Slots start null.
         */
        override fun newArray(size: Int): Array<SubjectReportApplyItemBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change here must be mirrored in createFromParcel, or every later field will be read from
     * the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isOwner) 1 else 0)
        // writeParcelable stores the class name along with the data, which is why the reader uses
        // readParcelable with a class loader.
        parcel.writeParcelable(personInfo, flags)
        // The 0 or 1 flag tells the reader whether to call the creator for this model.
        if (businessInfoModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            businessInfoModel.writeToParcel(parcel, flags)
        }
        if (businessMemberModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            businessMemberModel.writeToParcel(parcel, flags)
        }
        if (enterpriseInfoModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            enterpriseInfoModel.writeToParcel(parcel, flags)
        }
        if (enterpriseMemberModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            enterpriseMemberModel.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(subjectDetail, flags)
        if (reportList == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The size goes before the elements. An empty list writes 1 then 0 and is read back as
            // an empty list, not as null.
            parcel.writeInt(reportList.size)
            reportList.forEachIndexed { _, evaluationReportBean ->
                evaluationReportBean.writeToParcel(parcel, flags)
            }
        }
        if (itemReport == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // itemReport is a var property, so it cannot be smart-cast after the null check.
            itemReport!!.writeToParcel(parcel, flags)
        }
        // Written last, so it is also read last, by readString.
        parcel.writeString(applySubjectType)
    }
}
