/*
 * Groups a list of object beans under a name and key for an expandable list, exposing them as
 * child nodes and tallying how many are filled in. The counts and childNode are recomputed from
 * objList on every read, so they follow any change to the list. The class also writes itself to a
 * Parcel and rebuilds itself from one: four strings first, then both nullable lists. customObjList
 * travels in the parcel but stays out of the tree.
 */
package com.cylatix.wuyiti.common.bean.subject2

import android.os.Parcel
import android.os.Parcelable

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

import core.colin.basic.utils.listener.IPageTitle

data class KpiGroupBean(
    var id: String? = null,
    var groupSeq: String? = null,
    val groupVer: String? = null,
    var groupName: String? = null,
    var objList: MutableList<KpiObjBean?>? = null,
    var customObjList: List<KpiObjCustomBean?>? = null,
) : BaseExpandNode(), Parcelable, IPageTitle {

    /**
     * Prefers id unless it is null, empty or only whitespace, and falls back to groupSeq
     * otherwise; e.g. id = "  " and groupSeq = "3" gives "3".
     */
    val idKey: String?
        get() {
            return if (!StringUtils.isTrimEmpty(id)) {
                id
            } else {
                groupSeq
            }
        }

    val count: Int
        get() {
            // Counts objList entries whose isCustomFooter is not true, so null entries are
            // included, and gives 0 when objList is null; e.g. three entries with one footer gives
            // 2.
            return objList?.filter { it?.isCustomFooter != true }?.size ?: 0
        }

    // null entries are counted as completed
    val completedCount: Int
        get() {
            // Uses the same footer filter as count, so completedCount never exceeds count; a
            // non-null entry counts only when isHasFillContent is true.
            return objList?.filter { it?.isCustomFooter != true }?.count { it?.isHasFillContent ?: true } ?: 0
        }

    override fun getPageTitle() = groupName

    /**
     * Builds a new list on each read, dropping null entries and leaving customObjList out of the
     * tree, so edits to the returned list do not reach objList.
     */
    override val childNode: MutableList<BaseNode>?
        get() = objList?.filterIsInstance<KpiObjBean>()?.toMutableList<BaseNode>()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(groupSeq)
        parcel.writeString(groupVer)
        parcel.writeString(groupName)
        // each list: presence flag, size, then a presence flag before every element
        val objList = objList
        if (objList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(objList.size)
            for (bean in objList) {
                if (bean == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    bean.writeToParcel(parcel, flags)
                }
            }
        }
        val customObjList = customObjList
        if (customObjList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(customObjList.size)
            for (bean in customObjList) {
                if (bean == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    bean.writeToParcel(parcel, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<KpiGroupBean> {
        override fun createFromParcel(parcel: Parcel): KpiGroupBean {
            val id = parcel.readString()
            val groupSeq = parcel.readString()
            val groupVer = parcel.readString()
            val groupName = parcel.readString()
            // Fields must be read in exactly the order writeToParcel wrote them; changing one side
            // without the other makes every later field misread.
            val objList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<KpiObjBean?>(size).apply {
                    repeat(size) {
                        // A 0 flag yields a null slot, so nulls come back in their original
                        // positions; e.g. [a, null] reads back as a list of size 2 with null
                        // second.
                        add(if (parcel.readInt() == 0) null else KpiObjBean.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val customObjList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<KpiObjCustomBean?>(size).apply {
                    repeat(size) {
                        add(if (parcel.readInt() == 0) null else KpiObjCustomBean.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return KpiGroupBean(
                id = id,
                groupSeq = groupSeq,
                groupVer = groupVer,
                groupName = groupName,
                objList = objList,
                customObjList = customObjList
            )
        }

        override fun newArray(size: Int): Array<KpiGroupBean?> {
            return arrayOfNulls(size)
        }
    }
}
