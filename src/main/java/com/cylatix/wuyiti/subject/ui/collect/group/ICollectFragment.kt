/*
 * A base fragment for editing one survey object inside a collection record, where the object is
 * located by objIdKey in the bean that collectCallback supplies. Subclasses call doSaveCollectObj,
 * which picks a save type, validates the content, builds a CollectSaveParam from the record's
 * region fields and posts it. Only when the server reports success are the returned id and region
 * codes written back into the bean and the caller's saveFunction run. Editing or deleting a remark
 * works on a deep clone sent through the same save path, so the real object changes only after the
 * server accepts.
 */
package com.cylatix.wuyiti.subject.ui.collect.group

import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.CloneUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.subject2.KpiCollectBean
import com.cylatix.wuyiti.common.bean.subject2.KpiGroupBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjRemarkBean
import com.cylatix.wuyiti.common.enums.subject.KpiObjKeyField
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.dialog.KpiObjRemarkDialog
import com.cylatix.wuyiti.subject.network.SubjectApi
import com.cylatix.wuyiti.subject.params.CollectSaveParam
import com.cylatix.wuyiti.subject.ui.collect.ICollect
import com.cylatix.wuyiti.subject.utils.DataCheckUtils
import com.cylatix.wuyiti.subject.utils.DataProcessUtils

import io.reactivex.disposables.Disposable

import org.weldera.common.base.BaseFragment
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

abstract class ICollectFragment<VB : ViewBinding, P : IBasePresenter<*>>(open val objIdKey: String?) : BaseFragment<VB, P>() {

    /**
     * Every derived property below reads through this callback; while it is null, collectBean is
     * null, isPreview is false, and any save skips the network and just runs saveFunction.
     */
    var collectCallback: ICollect? = null

    val collectBean: KpiCollectBean?
        get() = collectCallback?.collectBean

    val isPreview: Boolean
        get() = collectCallback?.isPreview ?: false

    val isEdit: Boolean
        get() = collectBean?.isEdit ?: false

    val collectId: String?
        get() = collectBean?.collectId

    val subjectType: String?
        get() = collectBean?.subjectType

    val auditStatus: String?
        get() = collectBean?.auditStatus

    /**
     * Walks the groups in order and returns the first object whose idKey equals objIdKey, or null
     * if none matches or collectBean is null. The getter has a side effect: a null contentList on
     * the found object is replaced with an empty list.
     */
    val currObjBean: KpiObjBean?
        get() {
            val groupItems: List<KpiGroupBean?>? = collectBean?.groupList
            groupItems?.forEach { item ->
                val objList = item?.objList
                val objItem = objList?.find { it?.idKey == objIdKey }
                if (objItem != null) {
                    if (objItem.contentList == null) {
                        objItem.contentList = ArrayList()
                    }
                    return objItem
                }
            }
            return null
        }

    /**
     * 校验录入数据
     */
    open fun checkCollectContent(objBean: KpiObjBean?): Boolean {
        //数据校验
        val checkResult = DataCheckUtils.checkObjContent(objBean)
        // A non-blank result is an error message; it is shown as a toast and the content is
        // rejected.
        if (!StringUtils.isTrimEmpty(checkResult)) {
            ToastMaker.showLong(checkResult)
            return false
        }
        return true
    }

    /**
     * 保存并执行操作
     */
    open fun doSaveCollectObj(notDoSave: Boolean = false, isCheckContent: Boolean = true, objBean: KpiObjBean?, saveFunction: () -> Unit) {
        // With no object there is nothing to send, so the follow-up action runs at once.
        if (objBean == null) {
            saveFunction.invoke()
            return
        }
        // Custom objects send the whole object as customObject; all others send their attribute
        // contents.
        val saveType = if (objBean.isCustom) {
            SAVE_TYPE_CUSTOM_OBJ
        } else {
            SAVE_TYPE_OBJ
        }
        saveCollectContent(saveType, objBean, notDoSave = notDoSave, isCheckContent = isCheckContent, saveFunction = saveFunction)
    }

    /**
     * 批量保存和更新采集数据
     */
    private fun saveCollectContent(saveType: String, objBean: KpiObjBean, notDoSave: Boolean = false, isCheckContent: Boolean = false, saveFunction: () -> Unit) {
        // In preview mode, or when the caller opts out, neither validation nor saving happens and
        // saveFunction runs directly.
        if (isPreview || notDoSave) {
            saveFunction.invoke()
            return
        }
        if (collectBean == null) {
            saveFunction.invoke()
            return
        }
        //数据校验
        if (isCheckContent && !checkCollectContent(objBean)) {
            // Validation failure returns without calling saveFunction, so the caller's next step
            // does not happen.
            return
        }
        //数据保存
        val saveParam = CollectSaveParam()
        saveParam.collectId = collectBean!!.collectId
        saveParam.subjectType = collectBean!!.subjectType
        saveParam.collectTemplId = collectBean!!.collectTemplId
        saveParam.provinceCode = collectBean!!.provinceCode
        saveParam.cityCode = collectBean!!.cityCode
        saveParam.countyCode = collectBean!!.countyCode
        saveParam.townCode = collectBean!!.townCode
        saveParam.villageCode = collectBean!!.villageCode
        saveParam.tunCode = collectBean!!.tunCode
        saveParam.regionAddr = collectBean!!.regionAddr
        // If the groups hold an area-code entry, its remarkContent is passed to setRegionCode and
        // its content replaces the regionAddr copied from the bean just above.
        val regionAttrBean = DataProcessUtils.findAreaCodeContentForGroup(collectBean!!.groupList)
        LogUtils.dTag(TAG, "region=$regionAttrBean")
        if (regionAttrBean != null) {
            saveParam.setRegionCode(regionAttrBean.remarkContent)
            saveParam.regionAddr = regionAttrBean.content
        }
        //地址是否已有修改？
        if (SAVE_TYPE_OBJ == saveType && KpiObjKeyField.KpiObjKey.isObjKeyField(objBean.objKey) && regionAttrBean != null) {
            val newAreaCode = regionAttrBean.remarkContent
            val localAreaCode = collectBean!!.toAreaContent()
            if (newAreaCode != localAreaCode) {
                saveParam.checkTemplFlag = "regionAddr"
            }
        }
        // Exactly one payload field is filled, chosen by saveType; the save-type string itself is
        // not put into the request.
        when (saveType) {
            SAVE_TYPE_OBJ -> {
                saveParam.objContentList = DataProcessUtils.toAttrContentParam(objBean)
            }
            SAVE_TYPE_CUSTOM_OBJ -> {
                saveParam.customObject = objBean.toKpiObjCustomBean()
            }
            SAVE_TYPE_OBJ_REMARK -> {
                saveParam.objectRemark = objBean.objectRemark
            }
        }
        showLoadingDialog()
        // The subscription is registered through addDisposable before the request's results
        // arrive.
        ConcatHttp.execute(SubjectApi.saveCollectContent(saveParam), object : RespCallback<String>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: String?) {
                dismissLoadingDialog()
                // A non-blank response becomes the record's collectId, for example the id returned
                // on the first save of a new record; a blank one keeps the existing id.
                if (!StringUtils.isTrimEmpty(data)) {
                    collectBean!!.collectId = data
                }
                // The region values actually sent, including any taken from the area-code entry,
                // become the bean's local values.
                collectBean!!.provinceCode = saveParam.provinceCode
                collectBean!!.cityCode = saveParam.cityCode
                collectBean!!.countyCode = saveParam.countyCode
                collectBean!!.townCode = saveParam.townCode
                collectBean!!.villageCode = saveParam.villageCode
                collectBean!!.tunCode = saveParam.tunCode
                collectBean!!.regionAddr = saveParam.regionAddr
                // saveFunction runs before the member-id refresh is started, and the refresh
                // finishes later without blocking it.
                saveFunction.invoke()

                //通知刷新基本信息成员ID
                if (SAVE_TYPE_OBJ == saveType && KpiObjKeyField.KpiObjKey.isBasicInfoMember(objBean.objKey)) {
                    // The response data is passed, not the bean's collectId, so a blank response
                    // skips the refresh.
                    silentUpdateCollectContent(collectId = data)
                }
            }

            // On failure saveFunction never runs and the bean keeps its earlier values.
            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                ToastMaker.showLong(errorMsg)
            }
        })
    }

    /**
     * 刷新基础信息表的成员ID
     */
    private fun silentUpdateCollectContent(collectId: String?) {
        // Runs without a loading dialog and does nothing on failure.
        if (StringUtils.isTrimEmpty(collectId)) {
            return
        }
        ConcatHttp.execute(SubjectApi.queryCollectContent(collectId!!), object : RespCallback<KpiCollectBean>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: KpiCollectBean?) {
                // The queried record is merged into the current bean by setMemberContentId rather
                // than replacing it.
                DataProcessUtils.setMemberContentId(collectBean, data)
            }
        })
    }

    /**
     * 保存调查对象备注
     */
    fun editObjRemarkOnClick(objBean: KpiObjBean?, callback: () -> Unit) {
        if (objBean == null) {
            return
        }
        // The dialog edits a deep clone, so objBean stays untouched until the server accepts the
        // change.
        val bean = CloneUtils.deepClone(objBean, object : TypeToken<KpiObjBean>() {}.type)
        if (bean.objectRemark == null) {
            bean.objectRemark = KpiObjRemarkBean()
        }
        // isDeleted is cleared so that an edit is never sent as a delete.
        bean.objectRemark!!.objSeq = objBean.objSeq
        bean.objectRemark!!.isDeleted = null
        // The dialog closes and objBean takes the new remark only inside the save's success
        // action; on failure the dialog stays open. In preview mode that action runs at once, with
        // no request.
        KpiObjRemarkDialog.with(requireActivity()).isPreview(isPreview).bean(bean.objectRemark).callback { data, dialog ->
            //保存备注数据到服务端
            saveCollectContent(SAVE_TYPE_OBJ_REMARK, bean, notDoSave = false, isCheckContent = false) {
                dialog.dismiss()
                objBean.objectRemark = data
                callback.invoke()
            }
        }.show()
    }

    /**
     * 删除调查对象备注
     */
    fun deleteObjRemarkOnClick(objBean: KpiObjBean?, callback: () -> Unit) {
        if (objBean == null) {
            return
        }
        // The clone is built only after the user confirms.
        TipNewDialog.with(requireActivity()).message(R.string.delete_kpi_remark_tips).onYes {
            val bean = CloneUtils.deepClone(objBean, object : TypeToken<KpiObjBean>() {}.type)
            if (bean.objectRemark == null) {
                bean.objectRemark = KpiObjRemarkBean()
            }
            bean.objectRemark!!.objSeq = objBean.objSeq
            // The string "true" in isDeleted is what marks this remark save as a delete.
            bean.objectRemark!!.isDeleted = "true"
            //保存备注数据到服务端
            saveCollectContent(SAVE_TYPE_OBJ_REMARK, bean, notDoSave = false, isCheckContent = false) {
                // The local remark is removed only after the server confirms the delete.
                objBean.objectRemark = null
                callback.invoke()
            }
        }.show()
    }

    companion object {

        private const val SAVE_TYPE_OBJ = "save_obj"

        private const val SAVE_TYPE_OBJ_REMARK = "save_obj_remark"

        private const val SAVE_TYPE_CUSTOM_OBJ = "save_custom_obj"
    }

}
