/*
 * Holds one loan application's detail as mutable nullable fields, formats the expected and the
 * offered interest-rate ranges as display text, and implements Parcelable by hand so the record
 * can be passed between Android components. writeToParcel and the Parcel constructor form one wire
 * format and must change together. Fifty strings go first in declaration order from id to
 * businessAddr. Then come flag-prefixed lists, the withdraw flag as an int, flag-prefixed nested
 * beans interleaved with four more strings, and loanApplySource last. The CREATOR companion is the
 * entry point Android uses to rebuild an instance, and it delegates to that constructor.
 */
package com.cylatix.wuyiti.apps.bean.loans

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.apps.bean.lzg.AgrRelateProjectBean
import com.cylatix.wuyiti.common.bean.apps.HandleRecordBean
import core.colin.basic.utils.MathUtils
import java.math.BigDecimal
import kotlinx.parcelize.parcelableCreator

/**
 * Every field defaults, so a no-argument instance is possible; any field added here also needs a
 * matching write and read at the same position in both parcel methods.
 */
data class LoanRecordDetailBean(
    var id: String? = null,
    var applyNo: String? = null,
    var orgId: String? = null,
    var baseReportId: String? = null,
    var bankReportId: String? = null,
    var subjectId: String? = null,
    var preCreditId: String? = null,
    var productId: String? = null,
    var subjectType: String? = null,
    var realSubjectType: String? = null,
    var orgName: String? = null,
    var name: String? = null,
    var idCard: String? = null,
    var phone: String? = null,
    var unit: String? = null,
    var unitNature: String? = null,
    var familyAddr: String? = null,
    var loanAmount: String? = null,
    var loanPurpose: String? = null,
    var loanTerm: String? = null,
    var guaranteeMode: String? = null,
    var annualIncome: String? = null,
    var corporateAnnualIncome: String? = null,
    var corporateTotalAssets: String? = null,
    var isBankLoan: String? = null,
    var expectRateMin: String? = null,
    var expectRateMax: String? = null,
    var repaymentMethod: String? = null,
    var applyStatus: String? = null,
    var baseCreditScore: String? = null,
    var baseCreditLevel: String? = null,
    var applyRegion: String? = null,
    var sourceType: String? = null,
    var createdTime: String? = null,
    var productName: String? = null,
    var productNo: String? = null,
    var productType: String? = null,
    var interestRateType: String? = null,
    var interestRateMin: String? = null,
    var interestRateMax: String? = null,
    var ownerName: String? = null, //抵质押相关——借款人
    var ownerIdCard: String? = null, //抵质押相关
    var ownerMobile: String? = null, //抵质押相关
    var ownerRelType: String? = null, //抵质押相关
    var legalPersonName: String? = null, //企业法人姓名
    var legalPersonPhone: String? = null, //企业法人手机号
    var legalPersonIdCard: String? = null, //企业法人身份证号
    var socialCreditCode: String? = null, //统一社会信用代码
    var businessName: String? = null, //工商局注册登记的企业名称
    var businessAddr: String? = null,
    var handleRecordModels: List<HandleRecordBean>? = null,
    var lendRecordModels: List<LendRecordBean>? = null,
    var canWithdraw: Boolean = false, //能否撤回
    var discountApplyModel: DiscountApplyBean? = null, //贴息申请信息
    var financingType: String? = null, //融资类别
    var greenProjectRefId: String? = null, //关联绿色项目id
    var greenProjectRefName: String? = null, //关联绿色项目名称
    var acceptedOrgType: String? = null, //受理机构类型
    var guaranteeApplyModel: GuaranteeApplyBean? = null, //担保申请信息
    var agrRelateProjectModel: AgrRelateProjectBean? = null, //涉农关联项目
    var supplyChainFinanceInfoModel: SupplyChainFinanceInfoBean? = null, //供应链
    var loanApplySource: String? = null,
) : Parcelable {

    // Reads values strictly in the order writeToParcel writes them; one missing or extra read
    // shifts every later value into the wrong field or fails outright.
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
        if (parcel.readInt() == 0) {
            null
        } else {
            // A presence flag of 0 restores null rather than an empty list, so null and empty
            // survive the round trip as different values.
            ArrayList<HandleRecordBean>().apply {
                // The count is read once when the range is built, before the first item, matching
                // the size written just ahead of the items.
                for (i in 0 until parcel.readInt()) {
                    // readParcelable pairs with writeParcelable and takes a class loader so the
                    // stored class name can be resolved to HandleRecordBean.
                    val readParcelable = parcel.readParcelable<HandleRecordBean>(
                        LoanRecordDetailBean::class.java.classLoader
                    )
                    // Items that come back null are dropped, so the rebuilt list can be shorter
                    // than the count that was written.
                    if (readParcelable != null) {
                        this.add(readParcelable)
                    }
                }
            }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            ArrayList<LendRecordBean>().apply {
                // Lend records carry no class name; each is read straight through
                // LendRecordBean.CREATOR, mirroring the direct writeToParcel call on the write
                // side.
                for (i in 0 until parcel.readInt()) {
                    this.add(LendRecordBean.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) {
            // A non-zero flag means the discount application body follows immediately in the
            // parcel.
            DiscountApplyBean.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // The guarantee application is read only after the four financing and acceptance
            // strings, matching the write order.
            GuaranteeApplyBean.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            // The creator comes from kotlinx.parcelize's parcelableCreator rather than a CREATOR
            // reference, but the bytes must still match what AgrRelateProjectBean.writeToParcel
            // produced.
            parcelableCreator<AgrRelateProjectBean>().createFromParcel(parcel)
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            // The supply-chain body is the last nested object; loanApplySource is read after it.
            SupplyChainFinanceInfoBean.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        parcel.readString()
    )

    // subjectType wins whenever it is non-null, even if it is an empty string; realSubjectType is
    // used only when subjectType is null.
    val applyLoanSubjectType: String? get() {
        return subjectType ?: realSubjectType
    }

    // Null, empty and whitespace-only input all give null, so callers can hide the row; otherwise
    // the value goes through MathUtils.stripTrailingZeros and gets a percent sign.
    fun showExpectMaxRate(): String? {
        return if (StringUtils.isTrimEmpty(expectRateMax)) {
            null
        } else {
            MathUtils.stripTrailingZeros(expectRateMax) + "%"
        }
    }

    // Both bounds blank gives null; only max gives "最高max%"; only min gives "最低min%"; equal bounds
    // give one value; otherwise "min%-max%". When both bounds are present they must parse as
    // BigDecimal, or the constructor throws NumberFormatException.
    fun showExpectRate(): String? {
        return if (StringUtils.isTrimEmpty(expectRateMin)
            && StringUtils.isTrimEmpty(expectRateMax)
        ) {
            null
        } else if (StringUtils.isTrimEmpty(expectRateMin)) {
            "最高${MathUtils.stripTrailingZeros(expectRateMax)}%"
        } else if (StringUtils.isTrimEmpty(expectRateMax)) {
            "最低${MathUtils.stripTrailingZeros(expectRateMin)}%"
        } else if (BigDecimal(expectRateMin).compareTo(BigDecimal(expectRateMax)) == 0) {
            // compareTo ignores scale, so "5" and "5.00" count as equal and show a single rate
            // instead of a range.
            MathUtils.stripTrailingZeros(expectRateMax) + "%"
        } else {
            MathUtils.stripTrailingZeros(expectRateMin) + "%-" + MathUtils.stripTrailingZeros(
                expectRateMax
            ) + "%"
        }
    }

    // Uses the same ladder as showExpectRate on the product's interest bounds, but an
    // interestRateType of exactly "LPR" (case-sensitive) returns "LPR" before the bounds are
    // looked at.
    fun showRate(): String? {
        if ("LPR" == interestRateType) {
            return "LPR"
        }
        return if (StringUtils.isTrimEmpty(interestRateMin)
            && StringUtils.isTrimEmpty(interestRateMax)
        ) {
            null
        } else if (StringUtils.isTrimEmpty(interestRateMin)) {
            "最高${MathUtils.stripTrailingZeros(interestRateMax)}%"
        } else if (StringUtils.isTrimEmpty(interestRateMax)) {
            "最低${MathUtils.stripTrailingZeros(interestRateMin)}%"
        } else if (BigDecimal(interestRateMin).compareTo(BigDecimal(interestRateMax)) == 0) {
            MathUtils.stripTrailingZeros(interestRateMax) + "%"
        } else {
            MathUtils.stripTrailingZeros(interestRateMin) + "%-" + MathUtils.stripTrailingZeros(
                interestRateMax
            ) + "%"
        }
    }

    // Any change to the order here must be repeated in the Parcel constructor.
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(applyNo)
            writeString(orgId)
            writeString(baseReportId)
            writeString(bankReportId)
            writeString(subjectId)
            writeString(preCreditId)
            writeString(productId)
            writeString(subjectType)
            writeString(realSubjectType)
            writeString(orgName)
            writeString(name)
            writeString(idCard)
            writeString(phone)
            writeString(unit)
            writeString(unitNature)
            writeString(familyAddr)
            writeString(loanAmount)
            writeString(loanPurpose)
            writeString(loanTerm)
            writeString(guaranteeMode)
            writeString(annualIncome)
            writeString(corporateAnnualIncome)
            writeString(corporateTotalAssets)
            writeString(isBankLoan)
            writeString(expectRateMin)
            writeString(expectRateMax)
            writeString(repaymentMethod)
            writeString(applyStatus)
            writeString(baseCreditScore)
            writeString(baseCreditLevel)
            writeString(applyRegion)
            writeString(sourceType)
            writeString(createdTime)
            writeString(productName)
            writeString(productNo)
            writeString(productType)
            writeString(interestRateType)
            writeString(interestRateMin)
            writeString(interestRateMax)
            writeString(ownerName)
            writeString(ownerIdCard)
            writeString(ownerMobile)
            writeString(ownerRelType)
            writeString(legalPersonName)
            writeString(legalPersonPhone)
            writeString(legalPersonIdCard)
            writeString(socialCreditCode)
            writeString(businessName)
            writeString(businessAddr)
            // Writes 0 for null, or 1 followed by the size, so an empty list is still sent as 1
            // and a size of 0.
            if (handleRecordModels == null) {
                writeInt(0)
            } else {
                writeInt(1)
                handleRecordModels!!.apply {
                    writeInt(size)
                    this.forEach {
                        // writeParcelable stores the class name before each item, which is why the
                        // reader needs a class loader.
                        writeParcelable(it, flags)
                    }
                }
            }
            if (lendRecordModels == null) {
                writeInt(0)
            } else {
                writeInt(1)
                lendRecordModels!!.apply {
                    writeInt(size)
                    this.forEach {
                        // Inside apply, this is the list, so the Parcel is named through the with
                        // label; each item writes its fields inline with no class name.
                        it.writeToParcel(this@with, flags)
                    }
                }
            }
            // The boolean is written as 1 or 0 and read back as readInt() != 0.
            writeInt(if (canWithdraw) 1 else 0)
            if (discountApplyModel == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Here this is the Parcel from with, since no apply block is open; the same holds
                // for the nested beans below.
                discountApplyModel!!.writeToParcel(this, flags)
            }
            writeString(financingType)
            writeString(greenProjectRefId)
            writeString(greenProjectRefName)
            writeString(acceptedOrgType)
            if (guaranteeApplyModel == null) {
                writeInt(0)
            } else {
                writeInt(1)
                guaranteeApplyModel!!.writeToParcel(this, flags)
            }
            if (agrRelateProjectModel == null) {
                writeInt(0)
            } else {
                writeInt(1)
                agrRelateProjectModel!!.writeToParcel(this, flags)
            }
            if (supplyChainFinanceInfoModel == null) {
                writeInt(0)
            } else {
                writeInt(1)
                supplyChainFinanceInfoModel!!.writeToParcel(this, flags)
            }

            // This is the final value and must stay last, because the constructor reads it last.
            writeString(loanApplySource)
        }
    }

    // 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
    // when unparceling.
    companion object CREATOR : Parcelable.Creator<LoanRecordDetailBean> {
        override fun createFromParcel(parcel: Parcel): LoanRecordDetailBean {
            return LoanRecordDetailBean(parcel)
        }

        /**
         * Returns an array filled with nulls, as Parcelable.Creator expects for typed array
         * allocation.
         */
        override fun newArray(size: Int): Array<LoanRecordDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
