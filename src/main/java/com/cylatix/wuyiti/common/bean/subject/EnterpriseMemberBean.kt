/*
 * Holds one enterprise member's personal and role details as nullable strings. It serves as a leaf
 * node in an adapter node tree and can be passed between components as Parcelable or Serializable.
 * Sex is stored as the code "F" or "M"; isFemale, sexDesc and setFemale all read or write that one
 * field. writeToParcel and Creator.createFromParcel must keep the same fourteen-field order as the
 * constructor, or values land in the wrong properties.
 */
package com.cylatix.wuyiti.common.bean.subject

import android.os.Parcel
import android.os.Parcelable

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

data class EnterpriseMemberBean(
    var subjectId: String? = null,
    var id: String? = null,
    var name: String? = null,
    var sex: String? = "M",
    var idCard: String? = null,
    var familyAddr: String? = null,
    var eduLevel: String? = null,
    var healthStatus: String? = null,
    var maritalStatus: String? = null,
    var job: String? = null,
    var technicalTitle: String? = null,
    var takeOfficeDate: String? = null,
    var shareholdingRatio: String? = null,
    var personalCredit: String? = null
) : BaseNode(), Serializable, Parcelable {
    /**
     * True only when all eight listed fields hold non-blank text. A name of only spaces counts as
     * missing. technicalTitle, takeOfficeDate, personalCredit, subjectId and sex are not checked.
     */
    fun isFieldMustFilled(): Boolean {
        return !(StringUtils.isTrimEmpty(name)
                || StringUtils.isTrimEmpty(idCard)
                || StringUtils.isTrimEmpty(familyAddr)
                || StringUtils.isTrimEmpty(eduLevel)
                || StringUtils.isTrimEmpty(healthStatus)
                || StringUtils.isTrimEmpty(maritalStatus)
                || StringUtils.isTrimEmpty(job)
                || StringUtils.isTrimEmpty(shareholdingRatio))
    }

    fun isValidFillOut() : Boolean{
        // False only when id, name and idCard are all null or blank. Any one of them with text is
        // enough, so a bean with just idCard set returns true.
        return !(StringUtils.isTrimEmpty(id)&&StringUtils.isTrimEmpty(name)&& StringUtils.isTrimEmpty(idCard))
    }

    /**
     * Null children make every member a leaf in the node tree.
     */
    override val childNode: MutableList<BaseNode>? get() = null

    val isFemale: Boolean get() {
        // The comparison is exact, so null, "M" or a lowercase "f" all count as male here and in
        // sexDesc.
        return sex != null && sex == "F"
    }

    val sexDesc: String get() {
        return if(isFemale) "女" else "男"
    }

    fun setFemale(female:Boolean){
       sex =  if(female) "F" else "M"
    }

    /**
     * Writes the fields in constructor parameter order, which Creator relies on when it reads them
     * back positionally.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(subjectId)
            writeString(id)
            writeString(name)
            writeString(sex)
            writeString(idCard)
            writeString(familyAddr)
            writeString(eduLevel)
            writeString(healthStatus)
            writeString(maritalStatus)
            writeString(job)
            writeString(technicalTitle)
            writeString(takeOfficeDate)
            writeString(shareholdingRatio)
            writeString(personalCredit)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Reads the fields in the same order writeToParcel writes them
    class Creator : Parcelable.Creator<EnterpriseMemberBean> {
        override fun createFromParcel(parcel: Parcel): EnterpriseMemberBean {
            return EnterpriseMemberBean(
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
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EnterpriseMemberBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnterpriseMemberBean> = Creator()
    }

}
