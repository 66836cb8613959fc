/*
 * Member editor for township members. It hides the ID-card button and reads each member's name and
 * sex from attributes whose objKey starts with "townshipMember". A member is deleted only after
 * confirmation: a deep clone of the current object, minus that entry, is saved, and the strip item
 * is removed in the save callback. Edits to the name or sex field refresh the strip without
 * changing the selection.
 */
package com.cylatix.wuyiti.subject.ui.collect.group.member

import android.view.View
import com.blankj.utilcode.util.CloneUtils
import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.common.IdCardInfoBean
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjBean
import com.cylatix.wuyiti.common.enums.subject.KpiObjKeyField
import com.cylatix.wuyiti.common.utils.getBasicFieldStartWithObjKey
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.view.attrfiled.AttrFieldInputView
import com.cylatix.wuyiti.subject.view.attrfiled.AttrFieldSexView
import com.cylatix.wuyiti.subject.view.attrfiled.AttrFieldViewMultiAdapter
import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.display.ResUtils
import org.weldera.common.dialog.TipNewDialog

/**
 * 乡镇共成员的数据采集
 */
class CollectTownMemberFragment(override val objIdKey: String?) :
    CollectMemberFragment(objIdKey) {



    override fun initView() {
        super.initView()
        // This runs after super.initView, so it replaces the preview-based visibility and the
        // button is always hidden.
        binding.btnIdcard.visibility = View.GONE
    }

    override fun getName(item: MutableList<KpiAttrContentBean>?): String? {
        // A null member yields an empty string rather than null, so the strip label and the delete
        // message get text.
        item ?: return ""
        return item.getBasicFieldStartWithObjKey("townshipMember", KpiObjKeyField.TownshipMemberFiled.names.field)?.content ?: ""
    }

    override fun isFemale(item: MutableList<KpiAttrContentBean>?): Boolean {
        item ?: return false
        return item.getBasicFieldStartWithObjKey("townshipMember", KpiObjKeyField.TownshipMemberFiled.sex.field)?.isContentSexFemale ?: false
    }


    override fun onDeleteMember(position: Int, item: MutableList<KpiAttrContentBean>?) {
        KeyboardUtils.hideSoftInput(activity)
        // The member's name, which may be empty, is inserted into the confirmation message.
        val deletePersonTips = ResUtils.getString(R.string.delete_person_tips, getName(item))
        TipNewDialog.with(activity)
            .noText(R.string.common_btn_cancel)
            .yesText(R.string.btn_sure_delete)
            .message(deletePersonTips)
            .onYes {
                // The removal is made on a deep clone, so the list in currObjBean is not changed
                // here.
                val clonedObj = CloneUtils.deepClone(
                    currObjBean,
                    object : TypeToken<KpiObjBean>() {}.type
                )
                // The strip position is used as the index into contentList; if the clone or its
                // list is null, nothing is removed.
                clonedObj?.contentList?.removeAt(position)
                doSaveCollectObj(objBean = clonedObj) {
                    // The adapter drops the member only inside the save callback passed to
                    // doSaveCollectObj.
                    memberEditAdapter.deleteMember(position)
                }
            }
            .show()
    }

    override fun identifyIdCard(idCardInfo: IdCardInfoBean) {

    }

    override fun onFiledInputChanged(
        adapter: AttrFieldViewMultiAdapter,
        view: AttrFieldInputView,
        value: String?
    ) {
        super.onFiledInputChanged(adapter, view, value)
        val attrBean = view.attrBean
        // Only an edit to the name field of a townshipMember attribute refreshes the strip, so
        // typing in other fields does not redraw it.
        if (attrBean?.objKey?.startsWith("townshipMember") == true && attrBean.fieldName == KpiObjKeyField.TownshipMemberFiled.names.field) {
            memberEditAdapter.notifyItemChangedNoSelected()
        }
    }

    override fun onFieldSexChanged(
        adapter: AttrFieldViewMultiAdapter,
        view: AttrFieldSexView,
        isFemale: Boolean
    ) {
        super.onFieldSexChanged(adapter, view, isFemale)
        val attrBean = view.attrBean
        // The sex field is handled the same way, so the strip's sex display follows the form.
        if (attrBean?.objKey?.startsWith("townshipMember") == true && attrBean.fieldName == KpiObjKeyField.TownshipMemberFiled.sex.field) {
            memberEditAdapter.notifyItemChangedNoSelected()
        }
    }
}
