/*
 * Holds the details of one insurance application as a mutable data class whose fields are all
 * optional, and passes it between Android components as a Parcelable. Most fields are strings that
 * are stored and parcelled unchanged. A few computed properties turn them into display text, such
 * as the sex label and the rate with a percent sign. Handling records in handleList are matched by
 * status to find the record and reason for a given stage. writeToParcel and the CREATOR's
 * createFromParcel must walk the fields in the same order, with the same presence flags, or every
 * later field is read from the wrong position.
 */
package com.cylatix.wuyiti.apps.bean.insurance

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.CollectionUtils
import kotlinx.parcelize.parcelableCreator
import com.cylatix.wuyiti.common.bean.apps.HandleRecordBean

/**
 * Every constructor parameter has a default, so an empty instance can be built with no arguments.
 * As a data class, its equals, hashCode, toString and copy cover only these constructor
 * properties, not the computed ones declared in the body.
 */
data class InsuranceDetailBean(
    var id: String? = null,
    //申请编号
    var applyNo: String? = null,
    //机构id
    var orgId: String? = null,
    //机构名称
    var orgName: String? = null,
    //机构简称
    var shortName: String? = null,
    //农户客户id
    var subjectId: String? = null,
    //主体类型
    var subjectType: String? = null,
    //基准征信报告id
    var baseReportId: String? = null,
    //基准征信报告得分
    var baseCreditScore: String? = null,
    //基准征信报告等级
    var baseCreditLevel: String? = null,
    //姓名
    var name: String? = null,
    //身份证号
    var idCard: String? = null,
    //手机号
    var phone: String? = null,
    //性别M-男F-女
    var sex: String? = null,

    var familyAddr: String? = null,

    var isOwner: Boolean = false,
    //养殖场（种植大户）户主
    var ownerName: String? = null,
    //户主身份证号
    var ownerIdCard: String? = null,
    //户主与申请人关系
    var ownerRelType: String? = null,
    //户主手机号
    var ownerPhone: String? = null,
    //营业主体名称
    var businessName: String? = null,
    //统一社会信用代码
    var socialCreditCode: String? = null,
    //法人姓名
    var legalPersonName: String? = null,
    //法人身份证号
    var legalPersonIdCard: String? = null,
    //法人手机号
    var legalPersonPhone: String? = null,
    //经营地址
    var businessAddr: String? = null,
    //县域费率表id
    var countyRateId: String? = null,
    //银行账户
    var bankAccount: String? = null,
    //账户银行
    var bank: String? = null,
    //是否建档立卡户
    var isPoor: String? = null,
    //产业类型
    var industryType: String? = null,
    //栽培树龄
    var treeAge: String? = null,
    //存栏年龄
    var animalAge: String? = null,
    //投保标的
    var insTarget: String? = null,
    //最低标准
    var minimumStandard: String? = null,
    //单位
    var unit: String? = null,
    //计划承保数量
    var plannedInsuredAmount: String? = null,
    //标的所在地
    var targetAddress: String? = null,
    //单位保费
    var perUnitPremium: String? = null,
    //规模
    var breedingScale: String? = null,
    //费率
    var rate: String? = null,
    //单位保额
    var perUnitInsuredAmount: String? = null,
    //预估收入/保额
    var estimatedInsuredAmount: String? = null,
    //预估自缴（元）
    var estimatedSelfPay: String? = null,
    //标的照片（含全景+近景）
    var targetImages: String? = null,
    //	'2-内部复核通过','5-银行复核通过','4-上传料件通过','7-审批成功'
    var applyStatus: String? = null,
    //申请结果
    var applyResult: ApplyResult? = null,
    var createdTime: String? = null,
    //关联人员所属部门
    var orgDeptName: String? = null,
    //处理记录
    var handleList: List<HandleRecordBean>? = null,

    ) : Parcelable {

    // Only the exact value "F" counts as female; a null sex, "M" or any other string reads as
    // false.
    var isFemale: Boolean
        get() = "F" == sex
        set(female) {
            // Setting false always stores "M", so assigning isFemale overwrites whatever code sex
            // held before with "M" or "F".
            sex = if (female) "F" else "M"
        }
    // Shown sex label built from isFemale. Because any non-"F" value is treated as male, a missing
    // sex is also shown as the male label.
    val sexDesc: String
        get() = if (isFemale) "女" else "男"

    // Appends a percent sign to the raw rate string without parsing it, so "0.6" becomes "0.6%",
    // and a null rate stays null rather than becoming "null%".
    val ratePrecent: String? get() {
        return rate?.plus("%")
    }
    // The parameter shadows the applyStatus property, so the reason comes from the status the
    // caller passes in, not from this application's own status.
    fun getReason(applyStatus: String?): String? {
        val list = handleList
        // CollectionUtils.isEmpty treats a null list and an empty list alike, so both return null
        // here before any lookup happens.
        if (CollectionUtils.isEmpty(list)) {
            return null
        }
        // When records exist but none matches, getHandleResult returns a new HandleRecordBean, and
        // the result is whatever handleDes that blank record holds.
        val handleRecordBean = getHandleResult(applyStatus)
        return handleRecordBean.handleDes
    }


    // Never returns null. With no list, a null status or no matching handleResult, the caller gets
    // a new HandleRecordBean instead, so callers can read its fields without a null check.
    fun getHandleResult(applyStatus: String?): HandleRecordBean {
        val list = handleList
        if (CollectionUtils.isEmpty(list)) {
            return HandleRecordBean()
        }
        // The earlier isEmpty check is what makes the !! here hold. A null applyStatus is filtered
        // out explicitly, so it never matches a record whose handleResult is also null.
        val optional = list!!.stream().filter {
            applyStatus != null && applyStatus == it.handleResult
        }.findAny()
        // findAny gives no promise about which match is returned when several records share the
        // same handleResult.
        return optional.orElse(HandleRecordBean())
    }


    // Returns 0 because nothing in the written data is a file descriptor that needs special
    // handling.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the wire format. Adding, removing or moving a field means changing
    // createFromParcel at the same position.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(applyNo)
        dest.writeString(orgId)
        dest.writeString(orgName)
        dest.writeString(shortName)
        dest.writeString(subjectId)
        dest.writeString(subjectType)
        dest.writeString(baseReportId)
        dest.writeString(baseCreditScore)
        dest.writeString(baseCreditLevel)
        dest.writeString(name)
        dest.writeString(idCard)
        dest.writeString(phone)
        dest.writeString(sex)
        dest.writeString(familyAddr)
        // Parcel has no plain boolean write here, so isOwner goes out as 1 or 0, and the reader
        // treats any non-zero int as true.
        dest.writeInt(if (isOwner) 1 else 0)
        dest.writeString(ownerName)
        dest.writeString(ownerIdCard)
        dest.writeString(ownerRelType)
        dest.writeString(ownerPhone)
        dest.writeString(businessName)
        dest.writeString(socialCreditCode)
        dest.writeString(legalPersonName)
        dest.writeString(legalPersonIdCard)
        dest.writeString(legalPersonPhone)
        dest.writeString(businessAddr)
        dest.writeString(countyRateId)
        dest.writeString(bankAccount)
        dest.writeString(bank)
        dest.writeString(isPoor)
        dest.writeString(industryType)
        dest.writeString(treeAge)
        dest.writeString(animalAge)
        dest.writeString(insTarget)
        dest.writeString(minimumStandard)
        dest.writeString(unit)
        dest.writeString(plannedInsuredAmount)
        dest.writeString(targetAddress)
        dest.writeString(perUnitPremium)
        dest.writeString(breedingScale)
        dest.writeString(rate)
        dest.writeString(perUnitInsuredAmount)
        dest.writeString(estimatedInsuredAmount)
        dest.writeString(estimatedSelfPay)
        dest.writeString(targetImages)
        dest.writeString(applyStatus)
        // A 0 or 1 presence flag comes before the nested object. ApplyResult writes its own fields
        // directly with no class name, which is why the reader must call ApplyResult's creator
        // explicitly.
        if (applyResult == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            applyResult!!.writeToParcel(dest, flags)
        }
        dest.writeString(createdTime)
        dest.writeString(orgDeptName)
        // For handleList the layout is a flag, then a count, then the items. For example, two
        // records write 1, 2 and then both parcelables, while an empty list writes 1, 0 and comes
        // back as an empty list rather than null.
        if (handleList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(handleList!!.size)
            for (handleRecordBean in handleList!!) {
                // writeParcelable also writes each record's class name, and readParcelable needs a
                // class loader to resolve that name on the way back.
                dest.writeParcelable(handleRecordBean, flags)
            }
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsuranceDetailBean> = object :
            Parcelable.Creator<InsuranceDetailBean> {
            // Reads the fields in exactly the order writeToParcel wrote them, because named
            // arguments are evaluated in source order, not in constructor order.
            override fun createFromParcel(source: Parcel): InsuranceDetailBean {
                return InsuranceDetailBean(
                    id = source.readString(),
                    applyNo = source.readString(),
                    orgId = source.readString(),
                    orgName = source.readString(),
                    shortName = source.readString(),
                    subjectId = source.readString(),
                    subjectType = source.readString(),
                    baseReportId = source.readString(),
                    baseCreditScore = source.readString(),
                    baseCreditLevel = source.readString(),
                    name = source.readString(),
                    idCard = source.readString(),
                    phone = source.readString(),
                    sex = source.readString(),
                    familyAddr = source.readString(),
                    isOwner = source.readInt() != 0,
                    ownerName = source.readString(),
                    ownerIdCard = source.readString(),
                    ownerRelType = source.readString(),
                    ownerPhone = source.readString(),
                    businessName = source.readString(),
                    socialCreditCode = source.readString(),
                    legalPersonName = source.readString(),
                    legalPersonIdCard = source.readString(),
                    legalPersonPhone = source.readString(),
                    businessAddr = source.readString(),
                    countyRateId = source.readString(),
                    bankAccount = source.readString(),
                    bank = source.readString(),
                    isPoor = source.readString(),
                    industryType = source.readString(),
                    treeAge = source.readString(),
                    animalAge = source.readString(),
                    insTarget = source.readString(),
                    minimumStandard = source.readString(),
                    unit = source.readString(),
                    plannedInsuredAmount = source.readString(),
                    targetAddress = source.readString(),
                    perUnitPremium = source.readString(),
                    breedingScale = source.readString(),
                    rate = source.readString(),
                    perUnitInsuredAmount = source.readString(),
                    estimatedInsuredAmount = source.readString(),
                    estimatedSelfPay = source.readString(),
                    targetImages = source.readString(),
                    applyStatus =source.readString(),
                    applyResult = if (source.readInt() == 0) null else parcelableCreator<ApplyResult>().createFromParcel(source),
                    createdTime = source.readString(),
                    orgDeptName = source.readString(),
                    handleList = if (source.readInt() == 0) null else ArrayList<HandleRecordBean?>().apply {
                        // The count written before the items decides how many records to read. A
                        // mismatch would shift the reads for the rest of the parcel.
                        val size = source.readInt()
                        for (i in 0 until size) {
                            // Records are added in the order they were written, so the rebuilt
                            // list keeps the original order.
                            val parcelable =
                                source.readParcelable<HandleRecordBean>(InsuranceDetailBean::class.java.classLoader)
                            add(parcelable)
                        }
                    } as List<HandleRecordBean>,
                )
            }

            // Required by Parcelable.Creator so typed arrays of this class can be unparcelled. Its
            // slots start as null and are filled afterwards.
            override fun newArray(size: Int): Array<InsuranceDetailBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
