/*
 * Carries one insured person of a collective insurance application between screens as a
 * Parcelable, with every value kept as a string, including flags such as isConfirm and canUpdate.
 * The hand-written writeToParcel and CREATOR must stay in step. A field added to the constructor
 * has to go into the written list and get one more readString at the same position, or every later
 * value shifts.
 */
package com.cylatix.wuyiti.apps.bean.insurance

import android.os.Parcel
import android.os.Parcelable

/**
 *@description 集中投保的参保人
 **/
data class CollectiveInsurancePersonBean(
    var id: String? = null,
    var insApplyId: String? = null,
    var personId: String? = null,
    var name: String? = null,
    // idCard / socialCode
    var idType: String? = null,
    var idCard: String? = null,
    var phone: String? = null,
    var sex: String? = null,
    // 是否已确认加入("true"/"false")
    var isConfirm: String? = null,
    var confirmTime: String? = null,
    var plannedInsuredAmount: String? = null, //计划参保金额
    var treeAge: String? = null,
    var animalAge: String? = null,
    var isPoor: String? = null,
    var breedingScale: String? = null,
    var targetImages: String? = null,
    var bankAccount: String? = null,
    var bank: String? = null,
    var perUnitPremium: String? = null, //每单位保费
    var rate: String? = null,
    var perUnitInsuredAmount: String? = null, //每单位保险金额
    var selfProportion: String? = null, //自缴比例(%)
    // 是否可修改("true"/"false")
    var canUpdate: String? = null
) : Parcelable {

    /**
     * Any sex value other than "F", null included, shows as 男; only "F" shows as 女.
     */
    val sexDesc: String
        get() = if ("F" == sex) "女" else "男"

    override fun describeContents(): Int {
        return 0
    }

    // Every field is a string, written in constructor order; createFromParcel reads them back in the same order.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(
            id, insApplyId, personId, name, idType, idCard, phone, sex, isConfirm, confirmTime, plannedInsuredAmount, treeAge,
            animalAge, isPoor, breedingScale, targetImages, bankAccount, bank, perUnitPremium, rate,
            perUnitInsuredAmount, selfProportion, canUpdate
        ).forEach { dest.writeString(it) }
    }

    /**
     * The companion is named CREATOR so that it appears as the class's static CREATOR field, which
     * Parcelable readers look up.
     */
    companion object CREATOR : Parcelable.Creator<CollectiveInsurancePersonBean> {
        override fun createFromParcel(source: Parcel): CollectiveInsurancePersonBean = with(source) {
            // The 23 readString calls fill the constructor by position, id first and canUpdate
            // last.
            CollectiveInsurancePersonBean(
                readString(), readString(), readString(), readString(), readString(), readString(), readString(),
                readString(), readString(), readString(), readString(), readString(), readString(), readString(),
                readString(), readString(), readString(), readString(), readString(), readString(), readString(),
                readString(), readString()
            )
        }

        /**
         * Returns an array of null slots of the requested size.
         */
        override fun newArray(size: Int): Array<CollectiveInsurancePersonBean?> = arrayOfNulls(size)
    }
}
