/*
 * Handles the village basic-info collection page: after each field list update it enables or
 * disables the village address picker, and when the user picks a new village address it checks
 * that choice with the server before keeping it. A region change on the "villageBusinessInfo"
 * object is reverted when no village is picked and accepted directly when the village code is
 * unchanged. Otherwise checkSelectVillage asks the server about the village. An existing original
 * subject blocks the choice. Changed subjects lead either to a blocking dialog or to an offer to
 * take one back, which loads its collected content through queryVillageCollectContent and reloads
 * the page. Both requests register their Disposable with the fragment and hide the loading dialog
 * on success or failure.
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

/**
 * 村采集-村基础信息
 */
class CollectVillageInfoFragment(override val objIdKey: String?) : CollectSingleKpiFragment(objIdKey) {

    override fun onFieldListUpdateChanged(adapter: AttrFieldViewMultiAdapter) {
        super.onFieldListUpdateChanged(adapter)

        // super runs first, then the address field's enabled state is worked out again on every
        // field list update.
        updateVillageRegion()
    }

    override fun onFieldSelectRegionChanged(
        adapter: AttrFieldViewMultiAdapter, view: AttrFieldEnumView,
        regionInfo: List<RegionInfoBean>?, oldAreaCode: String?, oldAreaAddr: String?
    ) {
        val attrBean = view.attrBean ?: return
        // Only the village business info object is handled here; region changes on other objects
        // are ignored.
        if (attrBean.objKey != "villageBusinessInfo") {
            return
        }
        //更新村业务信息基础字段
        val oldVillageCode = RegionInfoBean.getVillageCode(oldAreaCode)
        val villageCode = RegionInfoBean.getVillageCode(regionInfo)
        val villageName = RegionInfoBean.getVillageName(regionInfo)

        LogUtils.dTag(TAG, "oldVillageCode = $oldVillageCode, villageCode = $villageCode, villageName = $villageName")

        // When no village code or name can be taken from the selection, content and remarkContent
        // go back to the previous address and code, so the field keeps showing its old value.
        if (StringUtils.isTrimEmpty(villageCode) || StringUtils.isTrimEmpty(villageName)) {
            //没有选择村址，直接返回
            attrBean.content = oldAreaAddr
            attrBean.remarkContent = oldAreaCode
            view.notifyDataSetChanged()
            return
        }

        // For the same village only the name field is refreshed, and the server check is skipped.
        if (villageCode == oldVillageCode) {
            //oldCode相同，直接刷新结束
            updateVillageName(villageName)
            return
        }

        // villageCode is non-blank here because of the check above, so the !! holds; the lambda
        // runs only when the request succeeds, and on failure only a toast is shown.
        checkSelectVillage(villageCode!!) {
            // If this village already has an original subject, the selection is blocked: the field
            // is reverted and a single-button dialog shows that subject's address.
            if (it?.originalSubject != null) {
                //选择的村址已经创建了村主体
                attrBean.content = oldAreaAddr
                attrBean.remarkContent = oldAreaCode
                view.notifyDataSetChanged()

                TipNewDialog.with(activity, false).singleYesBtn()
                    .message(
                        ResUtils.getString(
                            R.string.village_subject_auditing,
                            "【${it!!.originalSubject!!.regionAddr}】"
                        )
                    )
                    .yesText(R.string.sure_i_know)
                    .show()
                return@checkSelectVillage
            }

            // When changed subjects exist, the field is reverted first, and the dialog then
            // decides whether it stays reverted or that subject is loaded.
            if (CollectionUtils.isNotEmpty(it?.changedSubjectList)) {
                //选择的村址存在昨变更主体
                attrBean.content = oldAreaAddr
                attrBean.remarkContent = oldAreaCode
                view.notifyDataSetChanged()

                //优先查询基础信息cu采集
                var selectChangedSubject = it!!.changedSubjectList!!.firstOrNull { c ->
                    c.bizType == CollectTempType.base.type
                }

                // If no changed subject has the base bizType, the first one is used; the list is
                // non-empty here, so index 0 exists.
                if (selectChangedSubject == null)
                    selectChangedSubject = it.changedSubjectList!![0]

                // A subject under review can only be acknowledged; any other status lets the user
                // ignore it or take it back.
                if (selectChangedSubject.auditStatus == AuditStatus.review.status) {
                    TipNewDialog.with(activity, false)
                        .singleYesBtn()
                        .message(
                            ResUtils.getString(
                                R.string.village_subject_auditing,
                                "【${selectChangedSubject.regionAddr}】"
                            )
                        ).yesText(R.string.sure_i_know)
                        .show()
                } else {
                    TipNewDialog.with(activity, false)
                        .message(
                            "【${selectChangedSubject.regionAddr}】${
                                ResUtils.getString(
                                    R.string.tips_village_take
                                )
                            }"
                        )
                        .noText(R.string.btn_ignore)
                        .yesText(R.string.btn_take_back)
                        .onNo {
                            // The field was already reverted above; ignoring sets the old values
                            // again and refreshes the view.
                            attrBean.content = oldAreaAddr
                            attrBean.remarkContent = oldAreaCode
                            view.notifyDataSetChanged()
                        }
                        .onYes {
                            // Taking back loads the subject's collected content and passes it to
                            // collectCallback to reload the page; nothing happens if
                            // collectCallback is null.
                            queryVillageCollectContent(selectChangedSubject.collectId) { collectBean ->
                                collectCallback?.reloadPage(collectBean)
                            }
                        }.show()
                }

                return@checkSelectVillage
            }

            // No conflicting subject was found, so the new village is accepted: the picked address
            // stays and its name is copied into the name field.
            updateVillageName(villageName)
        }
    }

    /**
     * Edit mode means the village business info id field already has non-blank content; the result
     * is false when the adapter or its data is null.
     */
    private fun isEditMode(): Boolean {
        val field = attrFieldAdapter?.data?.let {
            it.getBasicField("villageBusinessInfo",
                KpiObjKeyField.VillageBusinessInfoFiled.id.field
            )
        }
        return !StringUtils.isTrimEmpty(field?.content)
    }

    /**
     * Every view matching the village name field gets the same name, and a null name is stored as
     * the content as it is.
     */
    fun updateVillageName(villageName: String?) {
        val fieldViewList =
            childAttrFieldView.findViewByFiledName(
                "villageBusinessInfo",
                KpiObjKeyField.VillageBusinessInfoFiled.villageName.field
            )
        fieldViewList?.forEach {
            it.attrBean?.content = villageName
            it.notifyDataSetChanged()
        }
    }

    /**
     * undone 这里需要注意：这里获取的是编辑页面的视图字段，而不是初始化时候的字段
     */
    private fun updateVillageRegion() {
        val isPersonApp =
            ARouter.getInstance().navigation(IAppConfigService::class.java).isPersonApp

        val isPreview = this.isPreview
        val isEditMode = isEditMode()
        // A village account is any login that is not the person app and whose region type is
        // village.
        val isVillageAccount = !isPersonApp &&
                ARouter.getInstance().navigation(ICadreLoginService::class.java).regionType ==
                RegionType.village.type//非个人账号&&村账号

        LogUtils.dTag(TAG, "isVillageAccount = $isVillageAccount, isEditMode=$isEditMode")

        childAttrFieldView.findViewByFiledName(
            "villageBusinessInfo",
            KpiObjKeyField.VillageBusinessInfoFiled.regionAddr.field
        )?.forEach {
            // The address picker is enabled only outside preview and only for accounts that are
            // not village accounts.
            it.setEnabled(!isPreview && !isVillageAccount)
        }
    }

    /**
     * The callback gets the server result, which may be null, only on success; a failure dismisses
     * the dialog and shows the error as a long toast.
     */
    private fun checkSelectVillage(villageCode: String, callback: (CreditSubjectWrapBean?) -> Unit) {
        showLoadingDialog()
        ConcatHttp.execute(
            SubjectApi.queryVillageAllCollectList(villageCode),
            object : RespCallback<CreditSubjectWrapBean?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(t: CreditSubjectWrapBean?) {
                    dismissLoadingDialog()
                    callback.invoke(t)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    ToastMaker.showLong(errorMsg)
                }
            })
    }

    fun queryVillageCollectContent(collectId: String?, callback: (collectBean: KpiCollectBean) -> Unit) {
        // A blank collectId returns at once, with no request and no loading dialog.
        if (StringUtils.isTrimEmpty(collectId))
            return
        showLoadingDialog()
        ConcatHttp.execute(SubjectApi.queryCollectContent(collectId), object : RespCallback<KpiCollectBean?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(t: KpiCollectBean?) {
                dismissLoadingDialog()
                // A null body dismisses the dialog but never calls the callback.
                t?.let {
                    callback.invoke(it)
                }
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                ToastMaker.showLong(errorMsg)
            }
        })
    }
}
