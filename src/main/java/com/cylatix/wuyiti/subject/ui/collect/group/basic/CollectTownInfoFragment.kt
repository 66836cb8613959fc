/*
 * Applies township-specific rules on top of the single-KPI collect fragment. Each time the field
 * list refreshes, the township region picker is locked or unlocked based on preview state and
 * account type. When the user picks a new region in the township object, the code does one of
 * three things: it restores the old value if no town was picked, renames the town in place if the
 * town code is unchanged, or asks the server about the chosen town. If the server finds an
 * existing subject or record, a dialog either warns the user or offers to load that record through
 * collectCallback. Each request shows a loading dialog and registers its Disposable with the base
 * fragment.
 */
package com.cylatix.wuyiti.subject.ui.collect.group.basic

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.common.bean.common.RegionInfoBean
import com.cylatix.wuyiti.common.bean.subject.CreditSubjectWrapBean
import com.cylatix.wuyiti.common.bean.subject2.KpiCollectBean
import com.cylatix.wuyiti.common.enums.subject.AuditStatus
import com.cylatix.wuyiti.common.enums.subject.CollectTempType
import com.cylatix.wuyiti.common.enums.subject.KpiObjKeyField
import com.cylatix.wuyiti.common.enums.subject.RegionType
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.services.ICadreLoginService
import com.cylatix.wuyiti.common.utils.getBasicField
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.network.SubjectApi
import com.cylatix.wuyiti.subject.ui.collect.group.base.CollectSingleKpiFragment
import com.cylatix.wuyiti.subject.view.attrfiled.AttrFieldEnumView
import com.cylatix.wuyiti.subject.view.attrfiled.AttrFieldViewMultiAdapter
import com.cylatix.wuyiti.subject.view.attrfiled.findViewByFiledName
import core.colin.basic.utils.display.ResUtils
import io.reactivex.disposables.Disposable
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

class CollectTownInfoFragment(override val objIdKey: String?) : CollectSingleKpiFragment(objIdKey) {

    /**
     * The base fragment handles the refreshed list first, so the township views exist before they
     * are enabled or disabled.
     */
    override fun onFieldListUpdateChanged(adapter: AttrFieldViewMultiAdapter) {
        super.onFieldListUpdateChanged(adapter)
        //根据账号类型与预览状态锁定乡镇地区选择
        updateTownRegion()
    }

    /**
     * Only picks in the township object are handled. For example, old code and new code both equal
     * to the same town code leads only to a name update, with no request.
     */
    override fun onFieldSelectRegionChanged(adapter: AttrFieldViewMultiAdapter, view: AttrFieldEnumView, regionInfo: List<RegionInfoBean>?, oldAreaCode: String?, oldAreaAddr: String?) {
        val attrBean = view.attrBean

        //选择乡镇时才检查
        if ("townshipInfo" != attrBean?.objKey) {
            return
        }
        // Both codes are town-level codes, taken from the previous code string and from the newly
        // chosen region list.
        val oldCode = RegionInfoBean.getTownCode(oldAreaCode)
        val selCode = RegionInfoBean.getTownCode(regionInfo)
        val selName = RegionInfoBean.getTownName(regionInfo)

        LogUtils.dTag(TAG, "oldCode = $oldCode, selCode = $selCode, selName = $selName")

        //未选出有效乡镇时恢复原值
        if (StringUtils.isTrimEmpty(selCode) || StringUtils.isTrimEmpty(selName)) {
            attrBean?.content = oldAreaAddr
            attrBean?.remarkContent = oldAreaCode
            view.notifyDataSetChanged()
            return
        }
        //与原origin的乡镇code相同时
        if (oldCode == selCode) {
            updateTownName(selName)
            return
        }
        //旧的选择不一致时，需要主动更新一下页面
        checkSelectTown(selCode!!) { creditSubjectWrapBean ->
            //优先以originalSubject为准，其次以changedSubjectList中basic的为准
            if (creditSubjectWrapBean?.originalSubject != null) {
                attrBean?.content = oldAreaAddr
                attrBean?.remarkContent = oldAreaCode
                view.notifyDataSetChanged()

                TipNewDialog.with(activity, false)
                    .singleYesBtn()
                    .message(ResUtils.getString(
                        R.string.town_subject_auditing,
                        "【${creditSubjectWrapBean.originalSubject!!.regionAddr}】"
                    ))
                    .yesText(R.string.sure_i_know)
                    .show()
            } else if (CollectionUtils.isNotEmpty(creditSubjectWrapBean?.changedSubjectList)) {
                // The old values are restored before asking the user, so the field still shows the
                // previous town while the dialog is open.
                attrBean?.content = oldAreaAddr
                attrBean?.remarkContent = oldAreaCode
                view.notifyDataSetChanged()

                val changedSubjectList = creditSubjectWrapBean!!.changedSubjectList!!
                //根据basic情况
                var collectRecordBean = changedSubjectList.find {
                    it.bizType == CollectTempType.base.type
                }
                if (collectRecordBean == null) {
                    collectRecordBean = changedSubjectList[0]
                }
                //审核状态
                if (AuditStatus.review.status == collectRecordBean.auditStatus) {
                    TipNewDialog.with(activity, false)
                        .singleYesBtn()
                        .message(
                            ResUtils.getString(
                                R.string.town_subject_auditing,
                                "【${collectRecordBean.regionAddr}】"
                            )
                        )
                        .yesText(R.string.sure_i_know)
                        .show()
                } else {
                    // Otherwise the user can ignore, which restores the old values again, or take
                    // the record back. Taking it back fetches that record's collected content and
                    // reloads the page with it.
                    TipNewDialog.with(activity, false)
                        .message(
                            "【${collectRecordBean.regionAddr}】" + ResUtils.getString(R.string.tips_town_take)
                        )
                        .noText(R.string.btn_ignore)
                        .yesText(R.string.btn_take_back)
                        .onNo {
                            attrBean?.content = oldAreaAddr
                            attrBean?.remarkContent = oldAreaCode
                            view.notifyDataSetChanged()
                        }
                        .onYes {
                            queryTownCollectContent(collectRecordBean.collectId) {
                                collectCallback?.reloadPage(it)
                            }
                        }
                        .show()
                }
            } else {
                // If the town has neither a subject nor changed records, the new choice is
                // accepted and the name field follows it.
                updateTownName(selName)
            }
        }
    }

    /**
     * Returns true when the township id field has non-blank content, and false in add mode or when
     * that field is absent.
     */
    private fun isEditMode(): Boolean {
        //有值时编辑模式，没值是新增模式
        val attrBean = attrFieldAdapter?.data?.getBasicField(
            "townshipInfo",
            KpiObjKeyField.TownshipInfoFiled.id.field
        )
        return !StringUtils.isTrimEmpty(attrBean?.content)
    }

    /**
     * 更新乡镇名称
     */
    private fun updateTownName(selName: String?) {
        // Every matching name view receives the selected name. If the lookup returns null, nothing
        // happens.
        childAttrFieldView.findViewByFiledName("townshipInfo", KpiObjKeyField.TownshipInfoFiled.townshipName.field)?.forEach {
            it.attrBean?.content = selName
            it.notifyDataSetChanged()
        }
    }

    /**
     * 是否可选择乡镇区域
     */
    private fun updateTownRegion() {
        val isPersonApp = ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp
        val isPreview = this.isPreview
        val isEditMode = isEditMode()
        // A town account is a cadre (non-personal) app whose logged-in region type equals the town
        // type.
        val isTownAccount = if (!isPersonApp && ARouter.getInstance().navigation(ICadreLoginService::class.java).regionType == RegionType.town.type) {
            true
        } else {
            false
        }

        LogUtils.dTag(TAG, "isTownAccount = $isTownAccount, isEditMode=$isEditMode")

        //预览或乡镇账号时不允许选择
        childAttrFieldView.findViewByFiledName("townshipInfo", KpiObjKeyField.TownshipInfoFiled.regionAddr.field)?.forEach {
            // The address picker is enabled only when the page is not a preview and the user is
            // not a town account.
            it.setEnabled(!isPreview && !isTownAccount)
        }
    }

    /**
     * 选择某乡镇时检查是否可以修改
     */
    private fun checkSelectTown(selCode: String, callback: (CreditSubjectWrapBean?) -> Unit) {
        // The loading dialog is dismissed on both success and failure. On failure only a toast is
        // shown and the callback is never called.
        showLoadingDialog()
        ConcatHttp.execute(SubjectApi.queryTownAllCollectList(selCode), object : RespCallback<CreditSubjectWrapBean?>() {
            override fun onSubscribe(d: Disposable) =addDisposable(d)

            override fun onDataSuccess(data: CreditSubjectWrapBean?) {
                dismissLoadingDialog()
                callback(data)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                ToastMaker.showLong(errorMsg)
            }
        })
    }

    /**
     * 查询采集内容
     */
    private fun queryTownCollectContent(collectId: String?, callback: (KpiCollectBean) -> Unit) {
        // A blank collectId returns at once, with no loading dialog and no request.
        if (StringUtils.isTrimEmpty(collectId))
            return
        showLoadingDialog()
        ConcatHttp.execute(SubjectApi.queryCollectContent(collectId), object : RespCallback<KpiCollectBean?>() {
            override fun onSubscribe(d: Disposable) =addDisposable(d)

            override fun onDataSuccess(data: KpiCollectBean?) {
                dismissLoadingDialog()
                // If the data is null, the dialog is still dismissed but the page is not reloaded.
                if (data != null) {
                    callback(data)
                }
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                ToastMaker.showLong(errorMsg)
            }

        })
    }

}
