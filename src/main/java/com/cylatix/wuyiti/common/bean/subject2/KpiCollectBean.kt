/*
 * Models a collection form with region codes and a list of groups, and supports passing it through
 * an Android Parcel. isEdit and findBasicObjPosition read the fields: the second maps subjectType
 * to an object key and searches the groups for the first object with that key. The parcel layout
 * is twelve strings in field order, then the group list with presence, size and per-element null
 * markers, then bizType and subjectId. CREATOR reads in exactly that sequence.
 */
package com.cylatix.wuyiti.common.bean.subject2

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils

data class KpiCollectBean (
    var collectId: String? = null,           //	采集单编号（id不为空则为编辑数据，否则新采集
    var collectTemplId: String? = null,      //	采集模板编号
    var subjectType: String? = null,         //	主体类型
    var subjectSeq: String? = null,          //	本地采集单主体seq
    var auditStatus: String? = null,         //	审核状态
    var provinceCode: String? = null,        //	省
    var cityCode: String? = null,            //	市
    var countyCode: String? = null,          //	区/县
    var townCode: String? = null,            //	乡/镇
    var villageCode: String? = null,         //	村
    var tunCode: String? = null,             //	村小组
    var regionAddr: String? = null,          //	行政区划地址 联合字段
    var groupList: MutableList<KpiGroupBean?>? = null,        //分组信息列表
    var bizType: String? = null,
    var subjectId: String? = null,
):Parcelable{

    /**
     * Only a collectId with non-whitespace content counts as editing; null, "" and "  " all give
     * false.
     */
    val isEdit get() = !StringUtils.isTrimEmpty(collectId)

    /**
     * Null codes become empty, so the result always has five commas; with only province "11" and
     * city "1101" set it is "11,1101,,,,". regionAddr is not included.
     */
    fun toAreaContent() =
        "${provinceCode ?: ""},${cityCode ?: ""},${countyCode ?: ""},${townCode ?: ""},${villageCode ?: ""},${tunCode ?: ""}"

    /**
     * An unlisted subjectType, including null, yields null, and findBasicObjPosition then returns
     * null.
     */
    private fun getBasicObjKey(): String? = when (subjectType) {
        "enterprise" -> "enterpriseInfo"
        "farmer" -> "personInfo"
        "township" -> "townshipInfo"
        "new_agriculture" -> "agriculturalBusinessInfo"
        "village" -> "villageBusinessInfo"
        else -> null

    }


    /**
     * 根据主体类型获取经验所在的分组实体
     */
    fun findBasicObjPosition(): BasicObjInfoBean? {
        val basicObjKey: String? = getBasicObjKey()
        // The search is skipped when the key is blank or groupList is null or empty.
        if (!StringUtils.isTrimEmpty(basicObjKey) && !CollectionUtils.isEmpty(groupList)) {
            groupList?.forEach {
                // Null groups and null objects are passed over.
                it?.objList?.forEach { currentObj ->
                    if (currentObj != null && currentObj.objKey == basicObjKey) {
                        // The return leaves the whole function from inside the inline forEach, so
                        // the first match in group order, then object order, wins. The object's
                        // idKey sits beside the idKey of the group that contains it.
                        return BasicObjInfoBean(
                            currentObj.objKey,
                            currentObj.showName,
                            it.idKey,
                            currentObj.idKey
                        )
                    }
                }
            }
        }
        return null
    }



    /**
     * Only five fields are printed, so region codes and groups do not appear in logs.
     */
    override fun toString(): String {
        return "KpiCollectBean(collectId=$collectId, collectTemplId=$collectTemplId, subjectSeq=$subjectSeq, bizType=$bizType, subjectId=$subjectId)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(collectId)
        writeString(collectTemplId)
        writeString(subjectType)
        writeString(subjectSeq)
        writeString(auditStatus)
        writeString(provinceCode)
        writeString(cityCode)
        writeString(countyCode)
        writeString(townCode)
        writeString(villageCode)
        writeString(tunCode)
        writeString(regionAddr)
        // The local copy allows a smart cast on the mutable property.
        val tmpGroupList = groupList
        if (tmpGroupList == null) {
            // Marker 0 means a null list; marker 1 is followed by the size.
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(tmpGroupList.size)
            tmpGroupList.forEach {
                if (it == null) {
                    // Each element gets its own marker, so null entries survive the round trip at
                    // their positions.
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
        }
        writeString(bizType)
        writeString(subjectId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KpiCollectBean> {
            override fun createFromParcel(parcel: Parcel): KpiCollectBean = with(parcel) {
                // Arguments are read left to right, matching the write order. The list is read
                // between regionAddr and bizType.
                KpiCollectBean(
                    readString(),  // collectId
                    readString(),  // collectTemplId
                    readString(),  // subjectType
                    readString(),  // subjectSeq
                    readString(),  // auditStatus
                    readString(),  // provinceCode
                    readString(),  // cityCode
                    readString(),  // countyCode
                    readString(),  // townCode
                    readString(),  // villageCode
                    readString(),  // tunCode
                    readString(),  // regionAddr
                    if (readInt() == 0) null else readInt().let { size ->
                        ArrayList<KpiGroupBean?>(size).apply {
                            // The first readInt is the presence marker and the second is the
                            // element count used for the capacity and the loop.
                            repeat(size) {
                                // Inside apply, this is the list, so this@with is needed to pass
                                // the parcel to KpiGroupBean.
                                add(if (readInt() == 0) null else KpiGroupBean.CREATOR.createFromParcel(this@with))
                            }
                        }
                    },
                    readString(),  // bizType
                    readString()   // subjectId
                )
            }

            override fun newArray(size: Int): Array<KpiCollectBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
