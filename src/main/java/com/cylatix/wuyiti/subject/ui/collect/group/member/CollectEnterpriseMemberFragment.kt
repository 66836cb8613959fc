package com.cylatix.wuyiti.subject.ui.collect.group.member

import com.blankj.utilcode.util.CloneUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.common.IdCardInfoBean
import com.cylatix.wuyiti.common.bean.subject.EnterpriseMemberBean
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

//企业人员
class CollectEnterpriseMemberFragment(override val objIdKey: String?) : CollectMemberFragment(objIdKey) {

    /**
     * A null list or a missing name attribute yields an empty string, so the delete message is
     * still built.
     */
    override fun getName(item: MutableList<KpiAttrContentBean>?): String {
        return item?.getBasicField(
            "enterpriseMember",
            KpiObjKeyField.EnterpriseInfoMemberFiled.names.field
        )?.content ?: ""
    }

    /**
     * A null list or missing sex attribute counts as not female.
     */
    override fun isFemale(item: MutableList<KpiAttrContentBean>?): Boolean {
        return item?.getBasicField(
            "enterpriseMember",
            KpiObjKeyField.EnterpriseInfoMemberFiled.sex.field
        )?.isContentSexFemale ?: false
    }

    override fun onDeleteMember(position: Int, item: MutableList<KpiAttrContentBean>?) {
        // The keyboard is hidden before the confirmation dialog is shown.
        KeyboardUtils.hideSoftInput(activity)
        val contentMsg = ResUtils.getString(R.string.delete_person_tips, getName(item))

        TipNewDialog.with(activity)
            .noText(R.string.common_btn_cancel)
            .yesText(R.string.btn_sure_delete)
            .message(contentMsg)
            .onYes {
                val id = item.getBasicField(
                    "enterpriseMember",
                    KpiObjKeyField.EnterpriseInfoMemberFiled.id.field
                )?.content

                // a member without id has not been saved yet, so it is only removed locally
                if (StringUtils.isTrimEmpty(id)) {
                    memberEditAdapter.deleteMember(position)
                } else {
                    // Removal happens on a deep copy, so currObjBean is not changed by it. The
                    // adapter row is dropped only inside the callback handed to doSaveCollectObj.
                    val contentBean = CloneUtils.deepClone(
                        currObjBean,
                        object : TypeToken<KpiObjBean>() {}.type
                    )
                    // The same position indexes the adapter rows and contentList, so both must
                    // keep members in the same order. A null copy or list removes nothing.
                    contentBean?.contentList?.removeAt(position)

                    doSaveCollectObj(objBean = contentBean) {
                        memberEditAdapter.deleteMember(position)
                    }
                }
            }.show()
    }

    override fun onFiledInputChanged(adapter: AttrFieldViewMultiAdapter, view: AttrFieldInputView, value: String?) {
        super.onFiledInputChanged(adapter, view, value)

        // The edited view's attribute bean decides whether a refresh is needed. Edits on other
        // objects return below.
        val value = view.attrBean

        if (value?.objKey != "enterpriseMember") {
            return
        }

        // Among this object's fields only the name triggers notifyItemChangedNoSelected.
        if (value?.fieldName ==
            KpiObjKeyField.EnterpriseInfoMemberFiled.names.field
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

        if (value?.objKey != "enterpriseMember") {
            return
        }

        // Same filter as the input callback, applied to the sex field that isFemale reads.
        if (value?.fieldName ==
            KpiObjKeyField.EnterpriseInfoMemberFiled.sex.field
        ) {
            memberEditAdapter.notifyItemChangedNoSelected()
        }
    }

    override fun identifyIdCard(idCardInfo: IdCardInfoBean) {
        // Copies the recognised ID card data into the member now being edited, using the
        // "enterprise" type key, then redraws it.
        DataProcessUtils.setMemberByIdCardInfo(
            "enterprise",
            memberEditAdapter.currMember,
            idCardInfo
        )
        memberEditAdapter.notifyItemChanged()
    }

    override fun checkCollectContent(objBean: KpiObjBean?): Boolean {
        // A null or empty member list passes at once and skips the parent's check.
        val list = DataProcessUtils.toMemberList("enterprise", objBean) as MutableList<EnterpriseMemberBean>?
        if (CollectionUtils.isEmpty(list)) return true

        //身份证错误的
        val errorIdMember = list!!.filter {
            // Blank ID numbers are skipped. Filled ones that IdCardUtil rejects are all reported
            // in one toast, one line per member.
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
        // Duplicates show as a size gap after distinct. For example, ["X","Y","Y"] gives 2 against
        // 3 and is refused. With no filled IDs both sizes are 0.
        val idCardList = filledIdCards.distinct()

        if (idCardList.isNotEmpty() && idCardList.size != filledIdCards.size) {
            ToastMaker.showLong(R.string.idcard_repeat)
            return false
        }

        // The parent's validation runs only after both ID checks pass.
        return super.checkCollectContent(objBean)
    }
}
