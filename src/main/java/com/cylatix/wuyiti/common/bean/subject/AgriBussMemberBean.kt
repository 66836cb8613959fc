/*
 * Holds one member record of an economic organization or cooperative. It serves as a leaf node in
 * the adapter's node tree and can be passed around as Serializable or as Parcelable. Sex is stored
 * as the string "F" or "M" and defaults to "M". The two check methods decide whether a record is
 * complete or worth keeping.
 */
package com.cylatix.wuyiti.common.bean.subject

import android.os.Parcel
import android.os.Parcelable

import com.blankj.utilcode.util.StringUtils.isTrimEmpty
import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

/**
 * 经济组织/合作社成员 信息
 */
data class AgriBussMemberBean(
    //记录信息
    var subjectId:String?=null,
    var id: String? = null,

    //姓名
    var name: String? = null,

    //性别
    var sex: String? = "M",

    //身份证号码
    var idCard: String? = null,

    //居住地址
    var familyAddr: String? = null,

    //文化程度
    var eduLevel: String? = null,

    //健康状况
    var healthStatus: String? = null,

    //婚姻状况
    var maritalStatus: String? = null,

    //是否从事农业
    var job: String? = null,

    //技术职称
    var technicalTitle: String? = null,

    //从业时间
    var takeOfficeDate: String? = null,



    ):BaseNode(), Serializable, Parcelable {

        /**
         * Maps the twelve strings by position onto the primary constructor parameters, from
         * subjectId to takeOfficeDate. This order must match writeToParcel. A null sex in the
         * parcel overrides the "M" default.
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
                parcel.readString())

        /**
         * 所有的字段必填
         */
        fun isFieldMustFilled():Boolean{
                // isTrimEmpty treats null and whitespace-only text as empty, so a name of "  "
                // fails. subjectId, id and sex are not checked here.
                return !isTrimEmpty(name) &&
                        !isTrimEmpty(idCard) &&
                        !isTrimEmpty(familyAddr) &&
                        !isTrimEmpty(eduLevel) &&
                        !isTrimEmpty(healthStatus) &&
                        !isTrimEmpty(maritalStatus)&&
                        !isTrimEmpty(job) &&
                        !isTrimEmpty(technicalTitle) &&
                        !isTrimEmpty(takeOfficeDate)
        }

        fun isValidFillOut():Boolean{
                // True if any one of id, name or idCard has non-blank text. For example, a record
                // with only idCard filled passes, while one with all three blank fails.
                return !isTrimEmpty(id)||!isTrimEmpty(name)||!isTrimEmpty(idCard)
        }




        /**
         * 女
         */
        val isFemale: Boolean get() {
                // Only the exact value "F" counts as female.
                return sex !=null &&sex=="F"
        }
        fun setFemale(isFemale:Boolean){
            // Writes only "F" or "M", so sex is never null after this call.
            sex=if (isFemale){
                "F"
            }else{
                "M"
            }
        }

        /**
         * 性别描述
         */
        val sexDesc: String get() {
                // A null sex, or any value other than "F", is described as male ("男").
                return if (isFemale){
                        "女"
                }else{
                        "男"
                }
        }



        /**
         * Returning null children makes this node a leaf in the tree.
         */
        override val childNode: MutableList<BaseNode>?
                get() = null

        override fun describeContents(): Int {
                return 0
        }

        /**
         * The write order mirrors the Parcel constructor field for field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(subjectId)
                parcel.writeString(id)
                parcel.writeString(name)
                parcel.writeString(sex)
                parcel.writeString(idCard)
                parcel.writeString(familyAddr)
                parcel.writeString(eduLevel)
                parcel.writeString(healthStatus)
                parcel.writeString(maritalStatus)
                parcel.writeString(job)
                parcel.writeString(technicalTitle)
                parcel.writeString(takeOfficeDate)
        }

        companion object CREATOR : Parcelable.Creator<AgriBussMemberBean> {
                override fun createFromParcel(parcel: Parcel): AgriBussMemberBean {
                        return AgriBussMemberBean(parcel)
                }

                override fun newArray(size: Int): Array<AgriBussMemberBean?> {
                        return arrayOfNulls(size)
                }
        }


}
