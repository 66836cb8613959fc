/*
 * Holds a KpiCollectBean together with the keys of a selected group and object and some flags, and
 * passes them between Android components as a Parcelable. select resolves the group first and then
 * looks for the object only inside that group. The lookup methods search the bean's lists again on
 * every call using the stored keys. writeToParcel and createFromParcel must read and write the
 * fields in the same order.
 */
package com.cylatix.wuyiti.subject.params

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.subject2.KpiCollectBean
import com.cylatix.wuyiti.common.bean.subject2.KpiGroupBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjBean

data class CollectJumpParam(
    var collectBean: KpiCollectBean,
    var groupIdKey: String? = null,
    var objIdKey: String? = null,
    var isPreview: Boolean = false,
    var farmerEditType: String? = "FullEdit",
    var needToEditPage: Boolean = false
    ) : Parcelable {

    // Selects the given group and object, falling back to the first entry when a key is not found
    fun select(groupIdKey: String?, objIdKey: String?) {

        // any yields null, not true, when groupList is null, so that case takes the fallback. With
        // groups "g1" and "g2", asking for "g9" stores "g1"; with an empty or null list the key
        // becomes null.
        if (collectBean.groupList?.any { it?.idKey == groupIdKey } == true) {
            this.groupIdKey = groupIdKey
        } else {
            val bean = collectBean.groupList?.getOrNull(0)
            this.groupIdKey = bean?.idKey
        }

        // Uses the resolved this.groupIdKey, not the parameter, so the object is always picked
        // from the group that was actually kept.
        val group = getGroup(this.groupIdKey)
        if (group?.objList?.any { it?.idKey == objIdKey } == true) {
            this.objIdKey = objIdKey
        } else {
            this.objIdKey = group?.objList?.getOrNull(0)?.idKey
        }
    }

    fun getCurrGroup() = getGroup(groupIdKey)

    private fun getGroup(groupIdKey: String?) : KpiGroupBean? {
        // A null or blank key returns null without scanning the list.
        if (StringUtils.isTrimEmpty(groupIdKey)) {
            return null
        }

        val groupList = collectBean.groupList
        if (groupList == null || groupList.isEmpty()) {
            return null
        }

        return groupList.firstOrNull { it?.idKey == groupIdKey }
    }

    /**
     * Returns -1 when the group is missing or has no objects, and indexOfFirst also gives -1 when
     * objIdKey is not in the list.
     */
    fun getCurrObjPosition() : Int {
        val bean = collectBean.groupList?.firstOrNull { it?.idKey == groupIdKey }
        if (CollectionUtils.isEmpty(bean?.objList)) {
            return -1
        }
        // The !! relies on the emptiness check above, which also rules out a null list.
        return bean?.objList!!.indexOfFirst { it?.idKey == objIdKey }
    }

    fun getCurrObj() = getChildObj(objIdKey)

    fun indexOfCurrObj() : Int {
        val currGroup = getCurrGroup()
        val objList = currGroup?.objList
        if (CollectionUtils.isEmpty(objList)) {
            return -1
        }
        return objList!!.indexOfFirst { it?.idKey == objIdKey }
    }

    /**
     * Only the current group's objects are searched, so an object key from another group yields
     * null.
     */
    private fun getChildObj(objIdKey: String?) : KpiObjBean? {
        if (StringUtils.isTrimEmpty(objIdKey)) {
            return null
        }
        val currGroup = getCurrGroup()
        val objList = currGroup?.objList
        if (CollectionUtils.isEmpty(objList)) {
            return null
        }

        return objList!!.firstOrNull { it?.idKey == objIdKey }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are stored as 1 or 0 ints, and createFromParcel turns any non-zero value back into
     * true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(collectBean, flags)
        parcel.writeString(groupIdKey)
        parcel.writeString(objIdKey)
        parcel.writeInt(if (isPreview) 1 else 0)
        parcel.writeString(farmerEditType)
        parcel.writeInt(if (needToEditPage) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CollectJumpParam> {
        override fun createFromParcel(parcel: Parcel): CollectJumpParam {
            // Arguments are read in the order writeToParcel wrote them, and the bean read is
            // forced non-null with !!.
            return CollectJumpParam(
                parcel.readParcelable<KpiCollectBean>(CollectJumpParam::class.java.classLoader)!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CollectJumpParam?> {
            return arrayOfNulls(size)
        }
    }

}
