/*
 * Specializes the member-editing collection screen for village business members, reading each
 * member's name and sex from its attribute list under the "villageBusinessMember" object key.
 * Edits to those two fields refresh the member list entry, and recognized ID card data is written
 * into the member currently being edited. Deleting asks for confirmation first; a member that was
 * already saved is removed on the server before it leaves the list. Before the parent's check
 * runs, saving is blocked while any filled ID card number is invalid or repeated.
 */
package com.cylatix.wuyiti.subject.ui.collect.group.member

import com.blankj.utilcode.util.CloneUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.common.IdCardInfoBean
import com.cylatix.wuyiti.common.bean.subject.VillageMemberBean
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjBean
import com.cylatix.wuyiti.common.enums.subject.KpiObjKeyField
import com.cylatix.wuyiti.common.utils.getBasicField
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.utils.DataProcessUtils
import com.cylatix.wuyiti.subject.view.attrfiled.AttrFieldInputView
import com.cylatix.wuyiti.subject.view.attrfiled.AttrFieldSexView
import com.cylatix.wuyiti.subject.view.attrfiled.AttrFieldViewMultiAdapter

import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.regex.IdCardUtil

import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

class CollectVillageMemberFragment(override val objIdKey: String?) :
    CollectMemberFragment(objIdKey) {

    /**
     * Yields an empty string when the list is null or has no name field, so callers such as the
     * delete prompt always get text.
     */
    override fun getName(item: MutableList<KpiAttrContentBean>?): String {
        return item?.getBasicField(
            "villageBusinessMember",
            KpiObjKeyField.VillageBusinessMemberFiled.names.field
        )?.content ?: ""
    }

    /**
     * A missing list or sex field counts as not female.
     */
    override fun isFemale(item: MutableList<KpiAttrContentBean>?): Boolean {
        return item?.getBasicField(
            "villageBusinessMember",
            KpiObjKeyField.VillageBusinessMemberFiled.sex.field
        )?.isContentSexFemale ?: false
    }

    override fun onDeleteMember(position: Int, item: MutableList<KpiAttrContentBean>?) {
        KeyboardUtils.hideSoftInput(activity)
        val txt = ResUtils.getString(R.string.delete_person_tips, getName(item))
        TipNewDialog.with(activity).noText(R.string.common_btn_cancel)
            .yesText(R.string.btn_sure_delete).message(txt)
            .onYes {
                val idField = item.getBasicField(
                    "villageBusinessMember",
                    KpiObjKeyField.VillageBusinessMemberFiled.id.field
                )
                // A blank id means the member was never saved, so removing it from the adapter is
                // enough.
                if (StringUtils.isTrimEmpty(idField?.content)) {
                    memberEditAdapter.deleteMember(position)
                } else {
                    // Already saved member: persist the list without it, then drop it locally
                    val objBean = CloneUtils.deepClone(currObjBean, object : TypeToken<KpiObjBean>() {}.type)
                    objBean?.contentList?.removeAt(position)
                    doSaveCollectObj(objBean = objBean) {
                        memberEditAdapter.deleteMember(position)
                    }
                }
            }.show()
    }


    override fun onFiledInputChanged(
        adapter: AttrFieldViewMultiAdapter,
        view: AttrFieldInputView,
        value: String?
    ) {
        // The parent handles the input first; only a change to this object's name field needs the
        // list row redrawn, so the shown name stays current.
        super.onFiledInputChanged(adapter, view, value)
        val viewBean = view.attrBean ?: return
        if (viewBean.objKey != "villageBusinessMember") {
            return
        }
        when (viewBean.fieldName) {
            KpiObjKeyField.VillageBusinessMemberFiled.names.field -> {
                memberEditAdapter.notifyItemChangedNoSelected()
            }
        }

    }

    override fun onFieldSexChanged(
        adapter: AttrFieldViewMultiAdapter,
        view: AttrFieldSexView,
        isFemale: Boolean
    ) {
        // Same pattern as the input handler, for the sex field.
        super.onFieldSexChanged(adapter, view, isFemale)
        val viewBean = view.attrBean ?: return
        if (viewBean.objKey != "villageBusinessMember") {
            return
        }
        when (viewBean.fieldName) {
            KpiObjKeyField.VillageBusinessMemberFiled.sex.field -> {
                memberEditAdapter.notifyItemChangedNoSelected()
            }
        }
    }


    /**
     * Fills the current member using the "village" member type, then redraws it.
     */
    override fun identifyIdCard(idCardInfo: IdCardInfoBean) {
        DataProcessUtils.setMemberByIdCardInfo(
            "village",
            memberEditAdapter.currMember,
            idCardInfo
        )
        memberEditAdapter.notifyItemChanged()
    }

    /**
     * Returning true with no members skips the parent check entirely.
     */
    override fun checkCollectContent(objBean: KpiObjBean?): Boolean {
        val members = DataProcessUtils.toMemberList("village", objBean) as MutableList<VillageMemberBean>?
        if (CollectionUtils.isEmpty(members)) {
            return true
        }
        // Blank ID cards are allowed; only filled, malformed ones fail.
        val idCardWrongs = members!!.filter {
            !StringUtils.isTrimEmpty(it.idCard) && !IdCardUtil.isIDcardCorrect(it.idCard)
        }
        if (CollectionUtils.isNotEmpty(idCardWrongs)) {
            // One line per bad member, its name (or nothing) followed by the error text.
            val msg = idCardWrongs.joinToString(separator = "\n") {
                "${it.name ?: ""}${ResUtils.getString(R.string.idcard_error_tips, it.idCard)}"
            }
            ToastMaker.showLong(msg)
            return false
        }
        val filledIdCards = members.filter { !StringUtils.isTrimEmpty(it.idCard) }.map { it.idCard }
        val idCards = filledIdCards.distinct()
        // E.g. filled cards ["A","A","B"] give 3 entries but 2 distinct, so saving is refused.
        if (idCards.isNotEmpty() && idCards.size != filledIdCards.size) {
            ToastMaker.showLong(R.string.idcard_repeat)
            return false
        }
        // Reached only when every filled ID card is valid and unique.
        return super.checkCollectContent(objBean)
    }


}
