/*
 * Holds one household's industry award application, with its location, identity, audit and
 * attachment fields, the industries it declares and the records of how it was handled. The
 * attachment field stays a raw JSON string and is parsed into AttachBean items each time
 * attachmentList is read. toApplyParam builds a request body from some of the fields and the
 * industry list. writeToParcel and CREATOR.createFromParcel must keep the same field order, and
 * each writes or reads a presence flag before the nullable Int and before each list, so adding or
 * moving a constructor parameter needs matching changes in both.
 */
package com.cylatix.wuyiti.apps.bean.award

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.common.AttachBean

import core.colin.basic.utils.json.GsonConvert

import java.util.ArrayList
import java.util.LinkedHashMap

import org.json.JSONArray
import org.json.JSONObject

/**
 * The order of the constructor parameters matters because createFromParcel passes the values it
 * reads by position, not by name.
 */
data class IndustryAwardPlanDetailBean(
    var id: String? = null,

    //申报编号
    var applyNo: String? = null,
    //申请类型
    var applyType: String? = null,
    var planId: String? = null,
    var planCountyId: String? = null,
    var planPersonId: String? = null,

    //城市名称
    var cityName: String? = null,
    //区/县名称
    var countyName: String? = null,
    //乡镇名称
    var townName: String? = null,
    //行政村名称
    var villageName: String? = null,
    //行政村代码
    var villageCode: String? = null,
    //屯名称
    var tunName: String? = null,
    //屯代码
    var tunCode: String? = null,
    var subjectId: String? = null,
    //农户id
    var personId: String? = null,
    //农户户属性
    var subjectFarmerAttr: String? = null,
    //身份证件号码
    var idCard: String? = null,
    //联系电话
    var mobile: String? = null,
    //姓名
    var name: String? = null,
    //家庭人数
    var personNum: Int? = null,
    //合农一卡通账号
    var hnyktAccNo: String? = null,
    //信用等级
    var creditLevel: String? = null,
    //农户属性
    var householdAttr: String? = null,
    //地区（行政村）
    var regionAddr: String? = null,


    //项目附件
    var attachment: String? = null,

    //审批状态
    var auditStatus: String? = null,

    //提交时间(创建申请时间)
    var submitTime: String? = null,
    //审核备注
    var auditRemark: String? = null,

    //产业列表
    var industryDetailList: List<IndustryDetailBean>? = null,

    //申请处理记录
    var logs: List<IndustryAwardHandleRecordBean>? = null

) : Parcelable {


    /**
     * Computed again on every access with no caching, so each read parses the attachment string
     * anew.
     */
    val attachmentList: List<AttachBean>?
        get() {
            // The anonymous TypeToken subclass keeps the generic type List<AttachBean> at runtime,
            // so Gson knows the element type despite type erasure.
            val typeToken: TypeToken<*> =
                object : TypeToken<List<AttachBean>>() {}
            return GsonConvert.fromJson<List<AttachBean>>(attachment, typeToken.type)
        }

    /**
     * Each industry entry always gets six keys, and planApplyId is added only when isCheck is
     * true. For example, two entries with isCheck false give an industryDetailList array of two
     * objects with six keys each. A null industryDetailList gives an empty array. JSONObject.put
     * drops a key whose value is null, so null top-level fields are left out of the result rather
     * than sent as null.
     */
    fun toApplyParam(isCheck: Boolean): JSONObject {
        val list: MutableList<Map<String, Any?>> = ArrayList()
        industryDetailList?.forEach {
            // LinkedHashMap keeps the entries in the order they are put.
            val map: MutableMap<String, Any?> = LinkedHashMap()
            map["industryId"] = it.industryId
            map["effectAddress"] = it.effectAddress
            map["effectDate"] = it.effectDate
            map["incomeDate"] = it.incomeDate
            map["scale"] = it.scale
            map["declaredAmount"] = it.declaredAmount
            if (isCheck) {
                map["planApplyId"] = it.planApplyId
            }
            list.add(map)
        }

        val result = JSONObject()
        result.put("planId", planId)
        result.put("planCountyId", planCountyId)
        result.put("planPersonId", planPersonId)
        result.put("subjectId", subjectId)
        result.put("personId", personId)
        result.put("tunCode", tunCode)
        result.put("mobile", mobile)
        result.put("hnyktAccNo", hnyktAccNo)
        result.put("industryDetailList", JSONArray(list))
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every field is written in constructor order. createFromParcel reads them back in that same
     * order, so the two methods must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.applyNo)
        dest.writeString(this.applyType)
        dest.writeString(this.planId)
        dest.writeString(this.planCountyId)
        dest.writeString(this.planPersonId)
        dest.writeString(this.cityName)
        dest.writeString(this.countyName)
        dest.writeString(this.townName)
        dest.writeString(this.villageName)
        dest.writeString(this.villageCode)
        dest.writeString(this.tunName)
        dest.writeString(this.tunCode)
        dest.writeString(this.subjectId)
        dest.writeString(this.personId)
        dest.writeString(this.subjectFarmerAttr)
        dest.writeString(this.idCard)
        dest.writeString(this.mobile)
        dest.writeString(this.name)
        // The nullable Int is written as a flag and then the value. A personNum of 4 writes 1 and
        // then 4, while null writes only 0, so the reader must check the flag before reading a
        // value.
        if (this.personNum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.personNum!!)
        }
        dest.writeString(this.hnyktAccNo)
        dest.writeString(this.creditLevel)
        dest.writeString(this.householdAttr)
        dest.writeString(this.regionAddr)
        dest.writeString(this.attachment)
        dest.writeString(this.auditStatus)
        dest.writeString(this.submitTime)
        dest.writeString(this.auditRemark)
        // A list is written as a flag, then its size, then each element through that element's own
        // writeToParcel. An empty list writes 1 and 0, which reads back as an empty list, not
        // null.
        if (this.industryDetailList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.industryDetailList!!.size)
            this.industryDetailList!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (this.logs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.logs!!.size)
            this.logs!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Android looks up to
     * rebuild this Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<IndustryAwardPlanDetailBean> {
        override fun createFromParcel(parcel: Parcel): IndustryAwardPlanDetailBean {
            // The reads follow the order of writeToParcel: nineteen strings, personNum, eight
            // strings, then the two lists.
            return IndustryAwardPlanDetailBean(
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
                run {
                    // Reads the presence flag. Only a nonzero flag leads to a second readInt for
                    // the value.
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                run {
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val result: MutableList<IndustryDetailBean> =
                            ArrayList()
                        // The count is read once, when the range is built. A count of 3 makes
                        // three IndustryDetailBean elements, each consuming its own fields from
                        // the parcel.
                        for (i in 0 until parcel.readInt()) {
                            result.add(IndustryDetailBean.CREATOR.createFromParcel(parcel))
                        }
                        result
                    }
                },
                run {
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val result: MutableList<IndustryAwardHandleRecordBean> =
                            ArrayList()
                        for (i in 0 until parcel.readInt()) {
                            // Handle records are read the same way as the industry list, and must
                            // come after it because writeToParcel writes logs last.
                            result.add(IndustryAwardHandleRecordBean.CREATOR.createFromParcel(parcel))
                        }
                        result
                    }
                },
            )
        }

        /**
         * Returns an array of nulls of the given size, as Parcelable.Creator expects when a parcel
         * holds an array of these beans.
         */
        override fun newArray(size: Int): Array<IndustryAwardPlanDetailBean?> {
            return arrayOfNulls(size)
        }

    }

}
