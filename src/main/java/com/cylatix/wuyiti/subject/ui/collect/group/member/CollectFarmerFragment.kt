/*
 * Collects the members of a farmer household, where each member is one list of attribute contents
 * whose person fields sit under the "personInfo" object key. When the owner switch or the field
 * list changes, owner-only and non-owner fields are shown or hidden and made required or optional.
 * A valid ID number fills in sex and birth date at once, then queries the server after an 800 ms
 * delay on a main-looper Handler. Saving first rewrites each row's required flags and clears
 * fields that don't apply, then checks the owner, the ID numbers and the region in order, and
 * calls the parent save last. Shared state is editType, which can fall back to "FullEdit", the
 * ownerMember snapshot and the isQueryInfo flag.
 */
package com.cylatix.wuyiti.subject.ui.collect.group.member

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.common.IdCardInfoBean
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.subject.MemberBean
import com.cylatix.wuyiti.common.bean.subject.MemberInfoBean
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjBean
import com.cylatix.wuyiti.common.enums.subject.KpiObjKeyField
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.utils.getBasicField
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.network.SubjectApi
import com.cylatix.wuyiti.subject.utils.DataCheckUtils
import com.cylatix.wuyiti.subject.utils.DataProcessUtils
import com.cylatix.wuyiti.subject.view.attrfiled.AttrFieldBoolView
import com.cylatix.wuyiti.subject.view.attrfiled.AttrFieldInputView
import com.cylatix.wuyiti.subject.view.attrfiled.AttrFieldSexView
import com.cylatix.wuyiti.subject.view.attrfiled.AttrFieldViewMultiAdapter
import com.cylatix.wuyiti.subject.view.attrfiled.findViewByFiledName
import core.colin.basic.utils.KeyboardUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleCallback
import core.colin.basic.utils.regex.IdCardUtil
import core.colin.basic.utils.time.DateTimeUtils
import io.reactivex.disposables.Disposable
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

/**
 * 描述：经营主体【农户】表采集
 */
class CollectFarmerFragment(override val objIdKey: String?, editType: String? = "FullEdit") : CollectMemberFragment(objIdKey) {

    /**
     * True from the moment a person query starts until its success or failure callback runs;
     * delayQueryPersonInfo and queryPersonByIdCard both check it, so only one query runs at a
     * time.
     */
    private var isQueryInfo = false
    /**
     * Owner as it stood on first visibility; in "FullEditExcludeMain" mode its region and
     * household-register type are copied into the owner row at save time.
     */
    private var ownerMember: MemberBean? = null
    /**
     * Compared in this class against "FullEdit", "OnlyEditOwner" and "FullEditExcludeMain";
     * initSelectPosition may reset it to "FullEdit".
     */
    private var editType: String? = editType
    /**
     * Message what 0 runs queryPersonByIdCard on the main thread; returning true marks every
     * message as handled.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper()) {
        when (it.what) {
            0 -> queryPersonByIdCard()
        }
        true
    }

    override fun initView() {
        super.initView()
    }

    override fun onVisible(isFirstVisible: Boolean) {
        super.onVisible(isFirstVisible)
        // Taken only on the first visibility, so owner edits made in this fragment later don't
        // change the snapshot.
        if (isFirstVisible) {
            // 记录已有的户主信息
            ownerMember = (DataProcessUtils.toMemberList("farmer", currObjBean) as MutableList<MemberBean>?)?.firstOrNull { it.isOwner }
        }
    }

    /**
     * Rows are scanned to the end, so the last owner row wins: owner flags on rows 1 and 2 of
     * three give 2, and no owner gives 0.
     */
    override fun initSelectPosition(contentList: MutableList<MutableList<KpiAttrContentBean>>?): Int {
        // 设置户主所在位置为默认选中位置
        var isOwnerPosition = -1
        contentList?.forEachIndexed { index, item ->
            val isOwnerField = item.getBasicField("personInfo", KpiObjKeyField.FarmerMemberField.isOwner.field)
            if (isOwnerField != null && isOwnerField.isContentChooseSure) {
                isOwnerPosition = index
            }
        }
        LogUtils.dTag(TAG, "isOwnerPosition -> $isOwnerPosition")
        // A restricted mode needs an existing owner row; with none found it falls back to full
        // editing, which restores the family title and the member list.
        if (editType != "FullEdit") {
            if (isOwnerPosition < 0) {
                editType = "FullEdit"
            }
        }
        binding.tvBasicTitle.setText(if (editType == "OnlyEditOwner") R.string.family_owner_basic_info else R.string.family_basic_info)
        // In "OnlyEditOwner" the member list is hidden, so only the selected owner row can be
        // edited.
        binding.memberRecyclerView.isVisible = editType != "OnlyEditOwner"
        return if (isOwnerPosition >= 0) isOwnerPosition else 0
    }

    override fun fillNewMemberData(allAttrContent: MutableList<KpiAttrContentBean>?) {
        DataProcessUtils.setDefaultToNewMember("farmer", allAttrContent)
    }

    /**
     * A row with no owner field, or a null row, counts as a non-owner.
     */
    override fun isOwner(item: MutableList<KpiAttrContentBean>?): Boolean {
        val isOwnerField = item?.getBasicField("personInfo", KpiObjKeyField.FarmerMemberField.isOwner.field)
        return isOwnerField?.isContentChooseSure ?: false
    }

    /**
     * A missing name field yields an empty string; the member list and the delete prompt both use
     * this value.
     */
    override fun getName(item: MutableList<KpiAttrContentBean>?): String {
        val nameField = item?.getBasicField("personInfo", KpiObjKeyField.FarmerMemberField.names.field)
        return nameField?.content ?: ""
    }

    override fun isFemale(item: MutableList<KpiAttrContentBean>?): Boolean {
        val sexField = item?.getBasicField("personInfo", KpiObjKeyField.FarmerMemberField.sex.field)
        return sexField?.isContentSexFemale ?: false
    }

    override fun onDeleteMember(position: Int, item: MutableList<KpiAttrContentBean>?) {
        // 获取户成员总数
        if (memberEditAdapter.memberCount == 1) {
            ToastMaker.showShort(R.string.family_person_tips_only)
            return
        }

        // The soft keyboard is hidden before the dialog opens.
        KeyboardUtils.hideSoftInput(activity as Activity)
        val delTips = ResUtils.getString(R.string.delete_person_tips, getName(item))
        TipNewDialog.with(activity as Context)
            .message(delTips)
            .noText(R.string.common_btn_cancel)
            .yesText(R.string.btn_sure_delete)
            .onYes {
                memberEditAdapter.deleteMember(position)
            }
            .show()
    }

    /**
     * After the current row's fields are rebuilt, its own owner flag sets the field visibility
     * again, so switching members shows the right fields.
     */
    override fun onFieldListUpdateChanged(adapter: AttrFieldViewMultiAdapter) {
        val isOwnerField = attrFieldAdapter?.data?.getBasicField("personInfo", KpiObjKeyField.FarmerMemberField.isOwner.field)
        handleFarmerOwnerFiled(isOwnerField?.isContentChooseSure ?: false)
    }

    override fun onFieldBoolChanged(adapter: AttrFieldViewMultiAdapter, view: AttrFieldBoolView, isOff: Boolean) {
        val currBean = view.attrBean ?: return
        if (currBean.objKey != "personInfo") {
            return
        }

        // Toggling the owner flag refreshes the member list entry without changing the selection,
        // then updates the fields that depend on the owner flag.
        if (currBean.fieldName == KpiObjKeyField.FarmerMemberField.isOwner.field) {
            // 是否户主
            memberEditAdapter.notifyItemChangedNoSelected()
            handleFarmerOwnerFiled(currBean.isContentChooseSure)
        }
    }

    override fun onFiledInputChanged(adapter: AttrFieldViewMultiAdapter, view: AttrFieldInputView, value: String?) {
        super.onFiledInputChanged(adapter, view, value)
        val currBean = view.attrBean ?: return
        if (currBean.objKey != "personInfo") {
            return
        }

        // Name edits refresh the member list label; ID edits may fill other fields.
        if (currBean.fieldName == KpiObjKeyField.FarmerMemberField.names.field) {
            // 姓名
            memberEditAdapter.notifyItemChangedNoSelected()
        } else if (currBean.fieldName == KpiObjKeyField.FarmerMemberField.idCard.field) {
            // 身份证号
            val idCardUtil = IdCardUtil(currBean.content)
            // Only a valid ID fills in data: a birthday of "19900101" is turned into "1990-01-01",
            // and the number and sex are written into the current row before the views are
            // refreshed.
            if (idCardUtil.isValidate) {
                // 根据身份证号码自动设置身份证信息
                val idCard = IdCardInfoBean()
                idCard.number = idCardUtil.idCardNum
                idCard.sex = idCardUtil.sex
                idCard.birth = DateTimeUtils.formatTime(idCardUtil.birthday, "yyyyMMdd", "yyyy-MM-dd")
                DataProcessUtils.setMemberByIdCardInfo("farmer", adapter.data, idCard)

                adapter.notifyDataSetChanged(arrayListOf(view))
                // 身份证有效，延迟800ms 请求一次服务器
                delayQueryPersonInfo(800L)
            }
        }
    }

    override fun onFieldSexChanged(adapter: AttrFieldViewMultiAdapter, view: AttrFieldSexView, isFemale: Boolean) {
        super.onFieldSexChanged(adapter, view, isFemale)
        val currBean = view.attrBean ?: return
        if (currBean.objKey != "personInfo") {
            return
        }
        // 性别
        if (currBean.fieldName == KpiObjKeyField.FarmerMemberField.sex.field) {
            memberEditAdapter.notifyItemChangedNoSelected()
        }
    }

    /**
     * Sets the owner-dependent fields. The owner switch is hidden in "OnlyEditOwner". Register
     * region and register type are shown only for owners outside "FullEditExcludeMain" and are
     * required only for owners. Monitor type is shown only for owners. Owner relation and
     * residence status are shown and required only for non-owners. With no child views, nothing is
     * done.
     */
    private fun handleFarmerOwnerFiled(isOwner: Boolean) {
        val childViewList = childAttrFieldView
        if (CollectionUtils.isEmpty(childViewList)) {
            return
        }
        val findList = childViewList?.findViewByFiledName("personInfo", KpiObjKeyField.FarmerMemberField.isOwner.field)
        // 是否户主
        if (findList != null && findList.isNotEmpty()) {
            findList.forEach {
                (it as View).isVisible = editType != "OnlyEditOwner"
                it.notifyDataSetChanged()
            }
        }
        // 户籍大类
        val findList2 = childViewList?.findViewByFiledName("personInfo", KpiObjKeyField.FarmerMemberField.regionAddr.field)
        if (findList2 != null && findList2.isNotEmpty()) {
            findList2.forEach {
                (it as View).isVisible = editType != "FullEditExcludeMain" && isOwner
                it.attrBean?.isRequired = isOwner
                it.notifyDataSetChanged()
            }
        }
        // 户籍类型
        val findList3 = childViewList?.findViewByFiledName("personInfo", KpiObjKeyField.FarmerMemberField.farmerAttr.field)
        if (findList3 != null && findList3.isNotEmpty()) {
            findList3.forEach {
                // In the person app, while editing outside preview, a register type that already
                // has content is forced into preview, so an existing value stays fixed.
                it.attrBean?.isForcePreview = (ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp && isEdit && !isPreview && !StringUtils.isTrimEmpty(it.attrBean?.content))
                (it as View).isVisible = editType != "FullEditExcludeMain" && isOwner
                it.attrBean?.isRequired = isOwner
                it.notifyDataSetChanged()
            }
        }
        // 脱贫监测对象
        val findList5 = childViewList?.findViewByFiledName("personInfo", KpiObjKeyField.FarmerMemberField.monitorType.field)
        if (findList5 != null && findList5.isNotEmpty()) {
            findList5.forEach {
                (it as View).isVisible = isOwner
                // Non-owners lose the monitor-type requirement, while an owner keeps whatever
                // required flag the field was configured with.
                if (!isOwner) {
                    it.attrBean?.isRequired = false
                }
                it.notifyDataSetChanged()
            }
        }
        // 与户主关系
        val findList4 = childViewList?.findViewByFiledName("personInfo", KpiObjKeyField.FarmerMemberField.ownerRelType.field)
        if (findList4 != null && findList4.isNotEmpty()) {
            findList4.forEach {
                (it as View).isVisible = !isOwner
                it.attrBean?.isRequired = !isOwner
                it.notifyDataSetChanged()
            }
        }
        // 户口性质
        val findList6 = childViewList?.findViewByFiledName("personInfo", KpiObjKeyField.FarmerMemberField.residenceStatus.field)
        if (findList6 != null && findList6.isNotEmpty()) {
            findList6.forEach {
                (it as View).isVisible = !isOwner
                it.attrBean?.isRequired = !isOwner
                it.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears any pending delayed query so the handler can't start a request after the view is
        // gone.
        removeQueryPersonInfo()
    }

    override fun doSaveCollectObj(notDoSave: Boolean, isCheckContent: Boolean, objBean: KpiObjBean?, saveFunction: () -> Unit) {
        // Preview, a no-save request or a null collectBean skip every check and call saveFunction
        // directly.
        if (isPreview || notDoSave) {
            saveFunction()
            return
        }

        if (collectBean == null) {
            saveFunction()
            return
        }

        // Each row in objBean is changed in place before validation: owner rows require region and
        // register type and clear relation and residence status, while non-owner rows do the
        // reverse and clear region, its remark, register type and monitor type.
        objBean?.contentList?.forEach { item ->
            val isOwnerField = item.getBasicField("personInfo", KpiObjKeyField.FarmerMemberField.isOwner.field)
            // 户籍大类
            val regionField = item.getBasicField("personInfo", KpiObjKeyField.FarmerMemberField.regionAddr.field)
            // 户籍类型
            val farmerAttrField = item.getBasicField("personInfo", KpiObjKeyField.FarmerMemberField.farmerAttr.field)
            // 与户主关系
            val ownerRelTypeField = item.getBasicField("personInfo", KpiObjKeyField.FarmerMemberField.ownerRelType.field)
            // 户口性质
            val residenceStatusField = item.getBasicField("personInfo", KpiObjKeyField.FarmerMemberField.residenceStatus.field)
            // 脱贫监测对象
            val monitroTypeField = item.getBasicField("personInfo", KpiObjKeyField.FarmerMemberField.monitorType.field)

            if (isOwnerField != null && isOwnerField.isContentChooseSure) {
                regionField?.isRequired = true
                farmerAttrField?.isRequired = true

                ownerRelTypeField?.isRequired = false
                ownerRelTypeField?.content = null
                residenceStatusField?.isRequired = false
                residenceStatusField?.content = null

                // 不编辑户主主要信息时，自动带上已有户主的信息
                if (editType == "FullEditExcludeMain" && ownerMember != null) {
                    regionField?.content = ownerMember!!.regionAddr
                    // 增加户籍类型区号备注
                    regionField?.remarkContent = RegionInfoBean.toAreaCodeContent(ownerMember!!.regionInfo)

                    farmerAttrField?.content = ownerMember!!.farmerAttr
                }
            } else {
                // 非户主
                regionField?.isRequired = false
                farmerAttrField?.isRequired = false
                monitroTypeField?.isRequired = false
                residenceStatusField?.isRequired = true
                ownerRelTypeField?.isRequired = true

                regionField?.content = null
                regionField?.remarkContent = null
                farmerAttrField?.content = null
                monitroTypeField?.content = null
            }
        }

        // The member list is built after the rows are normalized, so the checks below see the
        // cleared contents.
        val memberList = DataProcessUtils.toMemberList("farmer", objBean) as MutableList<MemberBean>?
        if (CollectionUtils.isEmpty(memberList)) {
            // 没有成员数据
            ToastMaker.showLong(R.string.data_information_not_record)
            return
        }

        // Exactly one owner is required. The loop below therefore runs once, and the return at its
        // end leaves the method.
        val ownerList = memberList!!.filter { it.isOwner }
        if (ownerList.isEmpty()) {
            // 至少有一个户主
            ToastMaker.showLong(R.string.must_has_owner)
            return
        } else if (ownerList.size > 1) {
            // 户主只能有一个
            ToastMaker.showLong(ResUtils.getString(R.string.must_only_owner))
            return
        }

        ownerList.forEach { owner ->
            val ownerNameTips = if (!StringUtils.isTrimEmpty(owner.name)) "【${owner.name}】" else ""
            // 户主户籍类型必填
            if (StringUtils.isTrimEmpty(owner.farmerAttr)) {
                ToastMaker.showLong(ResUtils.getString(R.string.owner_must_fill_farmer_attr, ownerNameTips))
                return
            }

            // Owner-only editing checks just the current field list and compares the owner's ID
            // with the other members' IDs.
            if (editType == "OnlyEditOwner") {
                val content = attrFieldAdapter?.data
                val errorTips = DataCheckUtils.checkAttrContentList(content, false)
                if (!StringUtils.isTrimEmpty(errorTips)) {
                    ToastMaker.showLong(errorTips)
                    return
                }

                // 和其他成员身份证一致检测
                val repeatIdCardList = memberList.filter { !it.isOwner }.filter { !StringUtils.isTrimEmpty(it.idCard) && it.idCard == owner.idCard }
                if (repeatIdCardList.isNotEmpty()) {
                    val names = repeatIdCardList.joinToString(",") { it.name ?: "" }
                    ToastMaker.showLong(ResUtils.getString(R.string.idcard_repeat_equals_member, names))
                    return
                }
            } else {
// 身份证全局检索
                val errorList = memberList.filter { !StringUtils.isTrimEmpty(it.idCard) }.filter { !IdCardUtil.isIDcardCorrect(it.idCard) }
                if (errorList.isNotEmpty()) {
                    val message = errorList.joinToString("\n") {
                        (it.name ?: "") + ResUtils.getString(R.string.idcard_error_tips, it.idCard)
                    }
                    ToastMaker.showLong(message)
                    return
                }

                val allIdList = memberList.filter { !StringUtils.isTrimEmpty(it.idCard) }.map { it.idCard }
                val distinctIdList = allIdList.distinct()
                // Counts the non-blank ID numbers that are distinct and compares them with the
                // count of all non-blank ID numbers. Blank IDs are ignored, so the repeat toast
                // shows only when a non-blank ID appears more than once. When every ID is blank,
                // the check is skipped.
                if (distinctIdList.isNotEmpty() && distinctIdList.size != allIdList.size) {
                    ToastMaker.showLong(R.string.idcard_repeat)
                    return
                }

                // 农户家庭成员检测
                if (!checkCollectContent(objBean)) return
            }

            // The region check may finish later on a network callback; the parent save runs only
            // there, with both check flags false, and any failed check ends with a toast and no
            // save.
            checkRegion(owner) {
                // 检测通过，统一回调父类相关接口
                super.doSaveCollectObj(false, false, objBean, saveFunction)
            }

            // Leaves doSaveCollectObj after the single owner is handled.
            return
        }
    }

    /**
     * The owner needs a village code. A tun code already set passes at once. Otherwise the
     * village's child regions are fetched: an empty result passes, while any children mean a tun
     * must be chosen first.
     */
    private fun checkRegion(ownerBean: MemberBean, callback: SimpleCallback<Boolean>?) {
        val ownerNameTips = if (!StringUtils.isTrimEmpty(ownerBean.name)) "【${ownerBean.name}】" else ""
        // 户主属地村区域必填
        if (StringUtils.isTrimEmpty(ownerBean.villageCode)) {
            ToastMaker.showLong(ResUtils.getString(R.string.select_village_region_tips, ownerNameTips))
            return
        }
        if (!StringUtils.isTrimEmpty(ownerBean.tunCode)) {
            callback?.onResult(true)
            return
        }
        // 该村下是否有组
        showLoadingDialog()
        ConcatHttp.execute(CommonApi.queryRegionByParentId(ownerBean.villageCode), object : RespCallback<MutableList<RegionInfoBean>>() {
            override fun onSubscribe(d: Disposable) {
                // The subscription is added through addDisposable, so it is held with the
                // fragment's other requests.
                addDisposable(d)
            }

            override fun onDataSuccess(data: MutableList<RegionInfoBean>?) {
                dismissLoadingDialog()
                // A null or empty child list means the village has no tuns, so the village alone
                // passes.
                if (CollectionUtils.isEmpty(data)) {
                    callback?.onResult(true)
                } else {
                    ToastMaker.showLong(ResUtils.getString(R.string.select_tun_region_tips, ownerNameTips))
                }
            }

            // On failure the callback is never called, so saving stops after the error toast.
            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                ToastMaker.showLong(errorMsg)
            }

        })
    }

    /**
     * Writes the recognized ID data into the currently selected member and refreshes its list
     * entry.
     */
    override fun identifyIdCard(idCardInfo: IdCardInfoBean) {
        DataProcessUtils.setMemberByIdCardInfo("farmer", memberEditAdapter.currMember, idCardInfo)
        memberEditAdapter.notifyItemChanged()
    }

    /**
     * 延迟查询个人信息接口
     */
    private fun delayQueryPersonInfo(time: Long) {
// 正在请求中，则跳过
        if (isQueryInfo) {
            return
        }

        // Drops any earlier pending message so that only the newest input schedules a query.
        removeQueryPersonInfo()
        val message = mHandler.obtainMessage(0)
        mHandler.sendMessageDelayed(message, time)
    }

    private fun removeQueryPersonInfo() {
        // A null token removes every callback and message queued on this handler.
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 查询个人信息
     */
    private fun queryPersonByIdCard() {
        // The field list of the row being edited is kept here; the success callback writes the
        // fetched data into this same list.
        val data = attrFieldAdapter?.data
// 是否有数据
        if (CollectionUtils.isEmpty(data)) {
            return
        }
        // 正在请求中，则跳过
        if (isQueryInfo) {
            return
        }

        // Set before the ID check, then cleared again on an invalid ID, on success and on failure.
        isQueryInfo = true

        val isOwnerField = data?.getBasicField("personInfo", KpiObjKeyField.FarmerMemberField.isOwner.field)
        val isOwner = isOwnerField?.isContentChooseSure ?: false
        val idCardField = data?.getBasicField("personInfo", KpiObjKeyField.FarmerMemberField.idCard.field)
        val idCard = idCardField?.content

        val idCardUtil = IdCardUtil(idCard)
        if (!idCardUtil.isValidate) {
            isQueryInfo = false
            LogUtils.eTag(TAG, "身份证号码验证失败: ${idCardUtil.errMsg}")
            return
        }

        // The owner flag is sent along with the ID number; the second argument is passed as null.
        ConcatHttp.execute(SubjectApi.checkOwnerByIdCard(idCard, null, isOwner), object : RespCallback<MemberInfoBean>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(memberInfo: MemberInfoBean?) {
                LogUtils.dTag(TAG, "根据身份证号码查询个人信息成功， 个人信息: ${GsonUtils.toJson(memberInfo)}")
                // A null result leaves the fields unchanged and shows no toast, though the flag is
                // still cleared.
                if (memberInfo != null) {
                    DataProcessUtils.setFarmerMemberByPersonInfo(data, memberInfo)
                    attrFieldAdapter?.notifyDataSetChanged()
                    ToastMaker.showShort(R.string.idcard_get_info)
                }
                isQueryInfo = false
            }

            override fun onFailure(errorMsg: String?) {
                LogUtils.eTag(TAG, "根据身份证号码查询个人信息失败, errorMsg:$errorMsg")
                isQueryInfo = false
            }
        })
    }
}
