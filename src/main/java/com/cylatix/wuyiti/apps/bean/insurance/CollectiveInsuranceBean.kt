/*
 * Holds one collective insurance application, covering applicant, enterprise, insured-target,
 * premium and status fields, and moves it between Android components as a Parcel.
 * CollectiveInsuranceBean writes its Parcel by hand: writeToParcel emits the fields in one fixed
 * sequence, and CREATOR reads them back in that same sequence as positional constructor arguments.
 * Adding, removing or reordering a property therefore means changing the constructor,
 * writeToParcel and createFromParcel together. Nested items are written inline by their own
 * writeToParcel and rebuilt by their own creators. ApplyResult instead gets its Parcel code from
 * the Parcelize plugin.
 */
package com.cylatix.wuyiti.apps.bean.insurance

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

data class CollectiveInsuranceBean(
    var accountId: String? = null,
    var confirmedNum: Int = 0,
    var waitConfirmNum: Int = 0,
    var insCoverLists: MutableList<CollectiveInsurancePersonBean?>? = null,


    var id: String? = null,
    var applyNo: String? = null,
    var orgId: String? = null,
    var orgName: String? = null,
    var shortName: String? = null,
    var subjectId: String? = null,
    var subjectType: String? = null,
    var baseReportId: String? = null,
    var baseCreditScore: String? = null,
    var baseCreditLevel: String? = null,

    //自然人
    var name: String? = null,
    var idCard: String? = null,
    var phone: String? = null,
    var sex: String? = null,
    var familyAddr: String? = null,
    var isOwner: Boolean = false,
    var ownerName: String? = null,
    var ownerIdCard: String? = null,
    var ownerRelType: String? = null,
    var ownerPhone: String? = null,

    //企业
    var businessName: String? = null,
    var socialCreditCode: String? = null,
    var legalPersonName: String? = null,
    var legalPersonIdCard: String? = null,
    var legalPersonPhone: String? = null,

    var businessAddr: String? = null,

    var countyRateId: String? = null,

    var bankAccount: String? = null,
    var bank: String? = null,
    var isPoor: String? = null,


    var industryType: String? = null,
    var treeAge: String? = null,
    var animalAge: String? = null,
    var insTarget: String? = null,
    var minimumStandard: String? = null,
    var unit: String? = null,
    var plannedInsuredAmount: String? = null,
    var targetAddress: String? = null,
    var perUnitPremium: String? = null,
    var breedingScale: String? = null,
    var rate: String? = null,

    var perUnitInsuredAmount: String? = null,
    var estimatedInsuredAmount: String? = null,
    var estimatedSelfPay: String? = null,
    var targetImages: String? = null,

    var applyStatus: String? = null,

    var applyResult: ApplyResult? = null,

    var createdTime: String? = null,
    var orgDeptName: String? = null

):Parcelable{
    // Returns 0 because the bean reports no special contents flags to the Parcel framework.
    override fun describeContents(): Int {
        return 0
    }

    // The receiver here is dest, so every bare write call goes to the Parcel. Any mismatch with
    // the read sequence in createFromParcel shifts every later field and corrupts the rebuilt
    // object.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(accountId)
        writeInt(confirmedNum)
        writeInt(waitConfirmNum)
        // A leading 0 or 1 flag keeps a null list apart from an empty one. For example, null
        // writes just 0, an empty list writes 1 then 0, and a list [p, null] writes 1, 2, 1, p's
        // own fields, then 0.
        if (null == insCoverLists) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(insCoverLists!!.size)
            insCoverLists!!.forEach {
                // Each element gets its own presence flag because the list type allows null
                // entries, and the reader restores those as null slots.
                if (null == it) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // The element is written inline with no class name, so the reader must rebuild
                    // it with CollectiveInsurancePersonBean.CREATOR directly.
                    it.writeToParcel(this, flags)
                }
            }
        }

        writeString(id)
        writeString(applyNo)
        writeString(orgId)
        writeString(orgName)
        writeString(shortName)
        writeString(subjectId)
        writeString(subjectType)
        writeString(baseReportId)
        writeString(baseCreditScore)
        writeString(baseCreditLevel)
        writeString(name)
        writeString(idCard)
        writeString(phone)
        writeString(sex)
        writeString(familyAddr)
        // The Boolean is stored as an int. The reader treats any nonzero value as true.
        writeInt(if (isOwner) 1 else 0)
        writeString(ownerName)
        writeString(ownerIdCard)
        writeString(ownerRelType)
        writeString(ownerPhone)
        writeString(businessName)
        writeString(socialCreditCode)
        writeString(legalPersonName)
        writeString(legalPersonIdCard)
        writeString(legalPersonPhone)
        writeString(businessAddr)
        writeString(countyRateId)
        writeString(bankAccount)
        writeString(bank)
        writeString(isPoor)

        writeString(industryType)
        writeString(treeAge)
        writeString(animalAge)
        writeString(insTarget)
        writeString(minimumStandard)
        writeString(unit)
        writeString(plannedInsuredAmount)
        writeString(targetAddress)
        writeString(perUnitPremium)
        writeString(breedingScale)
        writeString(rate)

        writeString(perUnitInsuredAmount)
        writeString(estimatedInsuredAmount)
        writeString(estimatedSelfPay)
        writeString(targetImages)

        writeString(applyStatus)
        // This uses the same flag-then-inline pattern as the list. The reader pairs it with
        // parcelableCreator<ApplyResult>() rather than a class-name lookup.
        if (null == applyResult) {
            writeInt(0)
        } else {
            writeInt(1)
            applyResult!!.writeToParcel(this, flags)
        }
        writeString(createdTime)
        writeString(orgDeptName)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CollectiveInsuranceBean> = object : Parcelable.Creator<CollectiveInsuranceBean> {
            // Kotlin evaluates arguments left to right, so the reads run in constructor-parameter
            // order, and that order must match the write order in writeToParcel.
            override fun createFromParcel(source: Parcel): CollectiveInsuranceBean = with(source) {
                CollectiveInsuranceBean(
                        readString(),
                        readInt(),
                        readInt(),
                        let { if (readInt() == 0) null else readInt().let { count -> ArrayList<CollectiveInsurancePersonBean?>(count).apply { repeat(count) { add(if (readInt() == 0) null else CollectiveInsurancePersonBean.CREATOR.createFromParcel(source)) } } } },

                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),

                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),

                        readInt() != 0,
                        readString(),
                        readString(),
                        readString(),
                        readString(),

                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),

                        readString(),

                        readString(),

                        readString(),
                        readString(),
                        readString(),

                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),

                        readString(),
                        readString(),
                        readString(),
                        readString(),

                        readString(),

                        let { if (readInt() == 0) null else parcelableCreator<ApplyResult>().createFromParcel(source) },

                        readString(),
                        readString()

                )
            }

            // Supplies a null-filled array of the requested size, which the framework uses when
            // reading arrays of this type.
            override fun newArray(size: Int): Array<CollectiveInsuranceBean?> = arrayOfNulls(size)
        }
    }
}


/**
 * Parcelize generates writeToParcel and CREATOR from the primary-constructor properties in their
 * declared order. Because of this, every property type, including NatualResultCover, must be one
 * the plugin can write.
 */
@Parcelize
data class ApplyResult(
        var haveCopies: String? = null,
        var coverLists: List<NatualResultCover?>? = null,
        // 承保结果
        var policyNo: String? = null,
        var issueTime: String? = null,
        var insuranceStartTime: String? = null,
        var insuranceEndTime: String? = null,
        var actualInsuredQuantity: String? = null,
        var totalInsuredAmount: String? = null,
        var totalPremium: String? = null,
        var centralSubsidyAmount: String? = null,
        var autonomousSubsidyAmount: String? = null,
        var citySubsidyAmount: String? = null,
        var countySubsidyAmount: String? = null,
        var otherSubsidyAmount: String? = null,
        var actualSelfPay: String? = null,
        var otherInstructions: String? = null
): Parcelable
