/*
 * Models one village member as a leaf node for the adapter library's node lists, and lets it be
 * passed between Android components as Serializable or Parcelable. Two computed checks report
 * whether the required fields are complete and whether anything was entered at all, and isFemale
 * maps a boolean onto the sex code. writeToParcel and the nested Creator handle the ten string
 * fields by position, so both must follow the constructor's parameter order.
 */
package com.cylatix.wuyiti.common.bean.subject

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

data class VillageMemberBean (
    var subjectId :String? = null,
    var id :String? = null,
    var name :String? = null,
    var idCard :String? = null,
    var sex :String? = "M",
    var nation :String? = null,
    var phone :String? = null,
    var job :String? = null,
    var eduLevel :String? = null,
    var healthStatus :String? = null
    ):BaseNode(),Serializable,Parcelable{
    /**
     * Always null, so this node never has children in the tree.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null

    /**
     * True only when name, idCard, nation, job and phone all hold non-whitespace text; sex,
     * eduLevel and healthStatus are not checked.
     */
    val isFieldMustFilled:Boolean
    get(){
        return !StringUtils.isTrimEmpty(name) && !StringUtils.isTrimEmpty(idCard)
            && !StringUtils.isTrimEmpty(nation) && !StringUtils.isTrimEmpty(job)
            && !StringUtils.isTrimEmpty(phone)
    }

    /**
     * True if any one of id, name, idCard, job or phone is non-blank; a member with only nation
     * filled counts as not filled out.
     */
    val isValidFillOut:Boolean
    get(){
        return !StringUtils.isTrimEmpty(id)
                || !StringUtils.isTrimEmpty(name)
                || !StringUtils.isTrimEmpty(idCard)
                || !StringUtils.isTrimEmpty(job)
                || !StringUtils.isTrimEmpty(phone)
    }

    /**
     * Any sex value other than "F", null included, reads as false.
     */
    var isFemale: Boolean
        get() = sex == "F"
        set(female) {
            sex = if (female) "F" else "M"
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(subjectId)
        out.writeString(id)
        out.writeString(name)
        out.writeString(idCard)
        out.writeString(sex)
        out.writeString(nation)
        out.writeString(phone)
        out.writeString(job)
        out.writeString(eduLevel)
        out.writeString(healthStatus)
    }

    class Creator: Parcelable.Creator<VillageMemberBean>{
        override fun createFromParcel(parcel: Parcel): VillageMemberBean {
            // Fields are read positionally, so a null written for any field comes back as null.
            return VillageMemberBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<VillageMemberBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<VillageMemberBean> = Creator()
    }
}
