/*
 * Adapts the shared member-editing screen to members stored under the "enterpriseMember" object
 * key, where each member is a list of KpiAttrContentBean attributes. getName and isFemale read
 * that list, and the delete dialog uses getName in its message. The input and sex callbacks run
 * the parent's handling first, then refresh the member list when this object's name or sex
 * changes. Before a save, checkCollectContent rejects malformed or repeated ID numbers and only
 * then defers to the parent.
 */
package com.cylatix.wuyiti.subject.ui.collect.group.member

import com.blankj.utilcode.util.CloneUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.common.IdCardInfoBean
import com.cylatix.wuyiti.common.bean.subject.AgriBussMemberBean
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

/*涉农经营主体*/
class CollectAgriBusMemberFragment(override val objIdKey: String?) : CollectMemberFragment(objIdKey) {

    override fun getName(item: MutableList<KpiAttrContentBean>?): String {
        return item?.getBasicField(
            "agriculturalBusinessMember",
            KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.names.field
        )?.content ?: ""
    }

    override fun isFemale(item: MutableList<KpiAttrContentBean>?): Boolean {
        return item?.getBasicField(
            "agriculturalBusinessMember",
            KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.sex.field
        )?.isContentSexFemale ?: false
    }

    override fun onDeleteMember(position: Int, item: MutableList<KpiAttrContentBean>?) {
        KeyboardUtils.hideSoftInput(activity)
        val contentMsg = ResUtils.getString(R.string.delete_person_tips, getName(item))

        TipNewDialog.with(activity)
            .noText(R.string.common_btn_cancel)
            .yesText(R.string.btn_sure_delete)
            .message(contentMsg)
            .onYes {
                val id = item.getBasicField(
                    "agriculturalBusinessMember",
                    KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.id.field
                )?.content

                // a member without id has not been saved yet, so it is only removed locally
                if (StringUtils.isTrimEmpty(id)) {
                    memberEditAdapter.deleteMember(position)
                } else {
                    val contentBean = CloneUtils.deepClone(
                        currObjBean,
                        object : TypeToken<KpiObjBean>() {}.type
                    )
                    contentBean?.contentList?.removeAt(position)

                    doSaveCollectObj(objBean = contentBean) {
                        memberEditAdapter.deleteMember(position)
                    }
                }
            }.show()
    }

    override fun onFiledInputChanged(adapter: AttrFieldViewMultiAdapter, view: AttrFieldInputView, value: String?) {
        super.onFiledInputChanged(adapter, view, value)

        val value = view.attrBean

        if (value?.objKey != "agriculturalBusinessMember") {
            return
        }

        if (value?.fieldName ==
            KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.names.field
        ) {
            memberEditAdapter.notifyItemChangedNoSelected()
        }
    }

    override fun onFieldSexChanged(
        adapter: AttrFieldViewMultiAdapter,
        view: AttrFieldSexView,
        isFemale: Boolean
    ) {
        super.onFieldSexChanged(adapter, view, isFemale)
        val value = view.attrBean

        if (value?.objKey != "agriculturalBusinessMember") {
            return
        }

        if (value?.fieldName ==
            KpiObjKeyField.AgriculturalBusinessInfoMemberFiled.sex.field
        ) {
            memberEditAdapter.notifyItemChangedNoSelected()
        }
    }

    override fun identifyIdCard(idCardInfo: IdCardInfoBean) {
        DataProcessUtils.setMemberByIdCardInfo(
            "new_agriculture",
            memberEditAdapter.currMember,
            idCardInfo
        )
        memberEditAdapter.notifyItemChanged()
    }

    override fun checkCollectContent(objBean: KpiObjBean?): Boolean {
        val list = DataProcessUtils.toMemberList("new_agriculture", objBean) as MutableList<AgriBussMemberBean>?
        if (CollectionUtils.isEmpty(list)) return true

        //身份证错误的
        val errorIdMember = list!!.filter {
            !StringUtils.isTrimEmpty(it.idCard) && !IdCardUtil.isIDcardCorrect(it.idCard)
        }

        if (CollectionUtils.isNotEmpty(errorIdMember)) {
            ToastMaker.showLong(errorIdMember.joinToString("\n") {
                it.name.orEmpty() + ResUtils.getString(R.string.idcard_error_tips, it.idCard)
            })
            return false
        }

        //重复的
        val filledIdCards = list.filter {
            !StringUtils.isTrimEmpty(it.idCard)
        }.map {
            it.idCard
        }
        val idCardList = filledIdCards.distinct()

        if (idCardList.isNotEmpty() && idCardList.size != filledIdCards.size) {
            ToastMaker.showLong(R.string.idcard_repeat)
            return false
        }

        return super.checkCollectContent(objBean)
    }
}
