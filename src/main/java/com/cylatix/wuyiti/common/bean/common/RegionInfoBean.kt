/*
 * Models one administrative region as a node that can hold child regions, and lets it be passed
 * through an Android Parcel or serialized. The companion helpers work on an ordered list of
 * regions, such as a path from the top level down. They find levels by regionType and convert such
 * a list to and from a comma-separated code string with six fields. The toAreaCodeContent,
 * toAreaCodeList and the index-based getters all depend on the same field order: province, city,
 * county, town, village, tun.
 */
package com.cylatix.wuyiti.common.bean.common

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.enums.subject.RegionType
import core.colin.basic.utils.listener.IPageTitle
import java.io.Serializable

/**
 * Equality and hashing cover all six properties, and subRegion is compared as a list, so nested
 * children must match too. toString leaves out farmerTotalNum and prints only the child count.
 */
data class RegionInfoBean(
    var id: String? = null,//行政区划ID
    var parentId: String? = null,//父级ID
    var regionName: String? = null,//行政区划名称
    var regionType: String? = null,//行政区划类型
    var farmerTotalNum: String? = null,//所有农户数量
    var subRegion: List<RegionInfoBean>? = null
) : IPageTitle, Parcelable, Serializable {

    /**
     * Only the tun level counts as the last level; every other or unknown regionType returns false
     * here.
     */
    fun isLastLevel(): Boolean {
        return RegionType.tun.type == regionType
    }

    override fun getPageValue(): String? {
        return id
    }

    override fun getPageTitle(): String? {
        return regionName
    }

    override fun toString(): String {
        return "RegionInfoBean(id=$id, parentId=$parentId, regionName=$regionName, regionType=$regionType, subRegion=${subRegion?.size})"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is RegionInfoBean -> return false
            id != other.id -> return false
            parentId != other.parentId -> return false
            regionName != other.regionName -> return false
            regionType != other.regionType -> return false
            farmerTotalNum != other.farmerTotalNum -> return false
            subRegion != other.subRegion -> return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (parentId?.hashCode() ?: 0)
        result = 31 * result + (regionName?.hashCode() ?: 0)
        result = 31 * result + (regionType?.hashCode() ?: 0)
        result = 31 * result + (farmerTotalNum?.hashCode() ?: 0)
        result = 31 * result + (subRegion?.hashCode() ?: 0)
        return result
    }

    /**
     * The write order must match Creator.createFromParcel exactly. A marker int separates a null
     * child list (0) from a present one (1, then its size). Each child is then written in place by
     * recursion, so the whole subtree goes into one parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(parentId)
        parcel.writeString(regionName)
        parcel.writeString(regionType)
        parcel.writeString(farmerTotalNum)
        val datas: List<RegionInfoBean>? = subRegion
        if (datas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(datas.size)
            for (data in datas) {
                data.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegionInfoBean> = Creator()

        /**
         * 按顺序截取区划列表，直到(包含)第一个类型为 limitRegionType 的区划
         */
        fun splitRegionList(regionInfos: List<RegionInfoBean>?, limitRegionType: String?): List<RegionInfoBean> {
            // A null or empty input yields a new empty list, never null.
            if (regionInfos.isNullOrEmpty()) {
                return ArrayList()
            }
            // With a blank limit, the caller's own list instance is returned, not a copy.
            if (StringUtils.isTrimEmpty(limitRegionType)) {
                return regionInfos
            }
            val list = ArrayList<RegionInfoBean>()
            // For types [province, city, county] and limit city, the result is [province, city].
            // If no element matches, every element is copied.
            for (bean in regionInfos) {
                list.add(bean)
                if (limitRegionType == bean.regionType) {
                    break
                }
            }
            return list
        }

        /**
         * ,410101000000,100502,xx街道,xx社区,xx组
         */
        fun isValidAreaContent(areaCodeContent: String?): Boolean {
            // Index 0 (province) is never checked, so only the city to tun fields decide validity.
            // A string with fewer than six fields gives an empty list and the result is false.
            val areas: List<String> = toAreaCodeList(areaCodeContent) ?: emptyList()

            val city = areas.getOrNull(1)
            val county = areas.getOrNull(2)
            val town = areas.getOrNull(3)
            val village = areas.getOrNull(4)
            val tun = areas.getOrNull(5)

            return !StringUtils.isTrimEmpty(tun)
                    || !StringUtils.isTrimEmpty(village)
                    || !StringUtils.isTrimEmpty(town)
                    || !StringUtils.isTrimEmpty(county)
                    || !StringUtils.isTrimEmpty(city)
        }

        /**
         * 移动端提交数据格式规范(只能用 ,分隔) : ,410101000000,100502,xx街道,xx社区,xx组
         */
        fun isValidAreaContent(regionInfos: List<RegionInfoBean>?): Boolean {
            if (regionInfos.isNullOrEmpty()) {
                return false
            }

            // find takes the first element of each type, so duplicates after it are ignored. As in
            // the string check, the province level does not count toward validity.
            val city = regionInfos.find { it.regionType == RegionType.city.type }?.id
            val county = regionInfos.find { it.regionType == RegionType.county.type }?.id
            val town = regionInfos.find { it.regionType == RegionType.town.type }?.id
            val village = regionInfos.find { it.regionType == RegionType.village.type }?.id
            val tun = regionInfos.find { it.regionType == RegionType.tun.type }

            return !StringUtils.isTrimEmpty(tun?.id)
                    || !StringUtils.isTrimEmpty(village)
                    || !StringUtils.isTrimEmpty(town)
                    || !StringUtils.isTrimEmpty(county)
                    || !StringUtils.isTrimEmpty(city)
        }

        /**
         * 移动端提交数据格式规范(只能用 ,分隔) : ,410101000000,100502,xx街道,xx社区,xx组
         */
        fun toAreaCodeContent(regionInfos: List<RegionInfoBean>?): String? {
            if (regionInfos.isNullOrEmpty()) {
                return null
            }

            // The output follows this fixed level order, not the list order. A list holding only a
            // city with id c1 and a town with id t1 gives ",c1,,t1,,". The result always has six
            // fields, and missing levels are empty.
            val province = regionInfos.find { it.regionType == RegionType.province.type }?.id
            val city = regionInfos.find { it.regionType == RegionType.city.type }?.id
            val county = regionInfos.find { it.regionType == RegionType.county.type }?.id
            val town = regionInfos.find { it.regionType == RegionType.town.type }?.id
            val village = regionInfos.find { it.regionType == RegionType.village.type }?.id
            val tun = regionInfos.find { it.regionType == RegionType.tun.type }?.id

            return "${province ?: ""},${city ?: ""},${county ?: ""},${town ?: ""},${village ?: ""},${tun ?: ""}"
        }

        /**
         * ,410101000000,100502,xx街道,xx社区,xx组
         */
        fun toAreaCodeList(areaCodeContent: String?): List<String>? {
            if (areaCodeContent.isNullOrEmpty()) {
                return null
            }
            // A trailing comma gives an empty last element, so "a,b,c,d,e," still has six fields.
            // A string with fewer than six fields gives null.
            val areas = areaCodeContent.split(",")
            // With more than six fields, only the last six are kept. For example, "x,a,b,c,d,e,f"
            // gives [a, b, c, d, e, f].
            return if (areas.size > 6) {
                areas.takeLast(6)
            } else if (areas.size == 6) {
                areas
            } else {
                null
            }
        }

        /**
         * [410101000000,410101000000,410101000000,410101000000,410101000102,]
         * 410101000102
         */
        fun getLastNotNullAreaCode(areaCodeContent: String?): String? {
            // Blank fields are skipped, so "a,b,,,," gives "b". An invalid string or one with all
            // fields blank gives null.
            return toAreaCodeList(areaCodeContent)?.filter { !StringUtils.isTrimEmpty(it) }?.lastOrNull()
        }

        fun getLastAreaCode(regionInfos: List<RegionInfoBean>?): String? {
            // This goes by list position, not by regionType. It returns the id of the last element
            // whose id is not null.
            return regionInfos?.mapNotNull { it.id }?.lastOrNull()
        }

        /**
         * ,410101000000,100502,xx街道,xx社区,xx组
         */
        fun getVillageCode(areaCodeContent: String?): String? {
            // Index 4 is the village field in the order that toAreaCodeContent writes.
            return toAreaCodeList(areaCodeContent)?.getOrNull(4)
        }

        /**
         * ,410101000000,100502,xx街道,xx社区,xx组
         */
        fun getVillageCode(regionInfos: List<RegionInfoBean>?): String? {
            return regionInfos?.find { it.regionType == RegionType.village.type }?.id
        }

        fun getVillageName(regionInfos: List<RegionInfoBean>?): String? {
            return regionInfos?.find { it.regionType == RegionType.village.type }?.regionName
        }

        /**
         * ,410101000000,100502,xx街道,xx社区,xx组
         */
        fun getTownCode(areaCodeContent: String?): String? {
            // Index 3 is the town field in the order that toAreaCodeContent writes.
            return toAreaCodeList(areaCodeContent)?.getOrNull(3)
        }

        /**
         * ,410101000000,100502,xx街道,xx社区,xx组
         */
        fun getTownCode(regionInfos: List<RegionInfoBean>?): String? {
            return regionInfos?.find { it.regionType == RegionType.town.type }?.id
        }

        fun getTownName(regionInfos: List<RegionInfoBean>?): String? {
            return regionInfos?.find { it.regionType == RegionType.town.type }?.regionName
        }

        fun findLevelRegionInfo(regionInfos: List<RegionInfoBean>?, regionType: String?): RegionInfoBean? {
            // A blank type or an empty list short-circuits to null. Otherwise the first element
            // whose regionType matches is returned.
            return if (StringUtils.isTrimEmpty(regionType) || regionInfos.isNullOrEmpty()) {
                null
            } else {
                regionInfos.find { regionType == it.regionType }
            }
        }

        fun findLevelRegionCode(regionInfos: List<RegionInfoBean>?, regionType: String?): String? {
            return findLevelRegionInfo(regionInfos, regionType)?.id
        }

        fun formatArea(regionInfos: List<RegionInfoBean>?): String? {
            // Names are joined with no separator, and null names are dropped. An empty list gives
            // "", and a null list gives null.
            return regionInfos?.mapNotNull { it.regionName }?.joinToString(separator = "")
        }

        fun formatLastArea(regionInfos: List<RegionInfoBean>?): String {
            // Only the last element is looked at. If its name is null the result is "", even when
            // earlier elements have names.
            return regionInfos?.lastOrNull()?.regionName ?: ""
        }
    }

    class Creator : Parcelable.Creator<RegionInfoBean> {
        override fun createFromParcel(parcel: Parcel): RegionInfoBean {
            val id = parcel.readString()
            val parentId = parcel.readString()
            val regionName = parcel.readString()
            val regionType = parcel.readString()
            val farmerTotalNum = parcel.readString()
            var subRegion: MutableList<RegionInfoBean>? = null
            // This reads back the marker written by writeToParcel. A written empty list comes back
            // as an empty ArrayList, not null, so null and empty stay distinct.
            if (parcel.readInt() != 0) {
                val totals = parcel.readInt()
                subRegion = ArrayList(totals)
                for (i in 0 until totals) {
                    // Children are rebuilt by recursion through CREATOR in the same depth-first
                    // order they were written.
                    subRegion.add(CREATOR.createFromParcel(parcel))
                }
            }
            return RegionInfoBean(id, parentId, regionName, regionType, farmerTotalNum, subRegion)
        }

        override fun newArray(size: Int): Array<RegionInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
