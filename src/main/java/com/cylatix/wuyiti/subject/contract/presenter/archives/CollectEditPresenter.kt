/*
 * Presenter for the archive collect edit page. It loads a collect record only after checking that
 * its subject has not been cancelled, and keeps both the raw bean and a copy built for display. It
 * also checks the template, submits for audit, saves a custom object and checks enterprise
 * maintain permission. Each request goes through ConcatHttp with a RespCallback whose subscription
 * is handed to addDisposable, and results go to the attached CollectEditView. updateCustomObj and
 * checkEnterpriseMaintainPerm read collectBean, so they only see real data after
 * queryCollectContent has succeeded.
 */
package com.cylatix.wuyiti.subject.contract.presenter.archives

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.cylatix.wuyiti.common.bean.subject2.KpiCollectBean
import com.cylatix.wuyiti.common.bean.subject2.KpiObjBean
import com.cylatix.wuyiti.common.enums.subject.KpiObjType
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.contract.view.archives.CollectEditView
import com.cylatix.wuyiti.subject.network.SubjectApi
import com.cylatix.wuyiti.subject.params.CollectSaveParam
import com.cylatix.wuyiti.subject.utils.DataProcessUtils

import core.colin.basic.utils.display.ResUtils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.weldera.common.base.presenter.BaseAbstractPresenter
import org.weldera.common.utils.ToastMaker

class CollectEditPresenter(collectId: String?, subjectType: String?) :
    BaseAbstractPresenter<CollectEditView>() {

    /**
     * 采集Id，即建档Id
     */
    val collectId = collectId

    /**
     * 建档主体类型
     */
    val subjectType = subjectType

    /**
     * 主体元模数据
     */
    var collectBean: KpiCollectBean? = null
        /**
         * Set only in onDataSuccess of queryCollectContent and reset to null in detachView.
         */
        private set

    /**
     * Built from collectBean by getShowCollectBean(data, false, true) in the same success
     * callback, so the two beans always come from the same response.
     */
    var showCollectBean: KpiCollectBean? = null
        private set

    /**
     * 获取指标列表
     * @param showLoading 失败回调时原样传回给页面
     */
    fun queryCollectContent(showLoading: Boolean) {
        // A null, empty or whitespace-only collectId fails at once without any request, and
        // showLoading is passed back unchanged.
        if (StringUtils.isTrimEmpty(collectId)) {
            getPageView()?.onKpiListFailed(showLoading, "collectId为空，暂无档案采集数据")
            return
        }
        // observeOn(io) moves the flatMap and the map below onto the io scheduler.
        val checkObj =
            SubjectApi.checkInvalidSubject(collectId).observeOn(Schedulers.io())
        val request = checkObj.flatMap {
            // A true result turns the chain into an error carrying the collect_cancelled text, so
            // the content query is never sent. A false or null result goes on to the query.
            return@flatMap if (it.data == true) {
                Observable.error(Throwable(ResUtils.getString(R.string.collect_cancelled)))
            } else {
                SubjectApi.queryCollectContent(collectId)
                    .map {
                        //处理除列表类型外的指标对象数据
                        val dataBean = it.data
                        // typeList holds the type value of every KpiObjType except list, and only
                        // those types are given to virtualContentData.
                        val types = KpiObjType.values()
                        val typeList = types.filter { type -> type != KpiObjType.list}
                            .map { type -> type.type }
                        DataProcessUtils.virtualContentData(dataBean, true, typeList,true)
                        // The lambda returns the original response, so the return value of
                        // virtualContentData is unused and only its effect on dataBean, if any,
                        // reaches onDataSuccess.
                        it
                    }
            }
        }

        ConcatHttp.execute(request, object : RespCallback<KpiCollectBean>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: KpiCollectBean?) {
                // Stored before the view is told, because the save and permission methods later
                // read its fields.
                this@CollectEditPresenter.collectBean = data

                //生成用于展示的数据
                this@CollectEditPresenter.showCollectBean =
                    DataProcessUtils.getShowCollectBean(data, false, true)
                // The view is notified only after both beans are set, so it can read
                // showCollectBean at once.
                getPageView()?.onKpiListSuccess()
            }

            override fun onFailure(errorMsg: String?) {
                getPageView()?.onKpiListFailed(showLoading, errorMsg)
            }

        })
    }

    /**
     * 检查此指标是否存在,true-存在
     */
    fun checkKpiTemplete() {
        // Shown before the request; both callbacks dismiss it, so it never stays open after a
        // response.
        showLoadingDialog()
        ConcatHttp.execute(
            SubjectApi.checkKpiTemplete(collectId),
            object : RespCallback<Boolean>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(result: Boolean?) {
                    dismissLoadingDialog()
                    // The result may be null and is forwarded as is for the view to decide.
                    getPageView()?.onKpiTempleteSuccess(result)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    getPageView()?.onKpiTempleteFailed(errorMsg)
                }
            })
    }


    /**
     * 提交审核
     */
    fun submitAudit() {
        showLoadingDialog()
        ConcatHttp.execute(SubjectApi.submitAudit(collectId), object : RespCallback<String>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(result: String?) {
                dismissLoadingDialog()
                // The returned string is ignored; the view gets the constructor's collectId and
                // subjectType, not the values from collectBean.
                getPageView()?.onSubmitAuditSuccess(collectId, subjectType)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                getPageView()?.onSubmitAuditFailed(errorMsg)
            }
        })
    }

    //保存自定义指标对象信息
    fun updateCustomObj(objBean: KpiObjBean, saveFunction: () -> Unit) {
        // Every field is copied from collectBean, so calling this before a successful load sends
        // only null ids and region codes.
        val paramBean = CollectSaveParam()
        paramBean.collectId = collectBean?.collectId
        paramBean.subjectType = collectBean?.subjectType
        paramBean.collectTemplId = collectBean?.collectTemplId

        //区域信息
        paramBean.provinceCode = collectBean?.provinceCode
        paramBean.cityCode = collectBean?.cityCode
        paramBean.countyCode = collectBean?.countyCode
        paramBean.townCode = collectBean?.townCode
        paramBean.villageCode = collectBean?.villageCode
        paramBean.tunCode = collectBean?.tunCode
        paramBean.regionAddr = collectBean?.regionAddr
        // A region entry found in the group list overrides regionAddr set above and supplies the
        // region code from remarkContent; if none is found, the collectBean values stay.
        val regionBean = DataProcessUtils.findAreaCodeContentForGroup(collectBean?.groupList)
        regionBean?.let {
            paramBean.setRegionCode(it.remarkContent)
            paramBean.regionAddr = it.content
        }

        paramBean.customObject = objBean.toKpiObjCustomBean()

        //发起保存请求
        showLoadingDialog()
        ConcatHttp.execute(
            SubjectApi.saveCollectContent(paramBean),
            object : RespCallback<String>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: String?) {
                    dismissLoadingDialog()
                    // Runs only on success; on failure the user sees a toast and saveFunction is
                    // never called.
                    saveFunction()
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    ToastMaker.showLong(errorMsg)
                }
            })
    }

    override fun detachView() {
        super.detachView()
        // Cleared after the base detach so stale data is not used if the presenter is attached
        // again.
        collectBean = null
        showCollectBean = null
    }


    //企业维护权限:仅人员APP中的企业主体需要校验
    fun checkEnterpriseMaintainPerm(callback: Utils.Consumer<Boolean>) {
        val config = ARouter.getInstance().navigation(IAppConfigService::class.java)
        // Outside the person app, permission is granted at once with no request.
        if (!config.isPersonApp) {
            callback.accept(true)
            return
        }

        val subjectSeq = collectBean?.subjectSeq
        val subjectType = collectBean?.subjectType
        // Uses the subject type of the loaded bean, not the constructor value. Any type other than
        // enterprise, or a blank one, is granted.
        if (StringUtils.isTrimEmpty(subjectType) || subjectType != "enterprise") {
            callback.accept(true)
            return
        }
        showLoadingDialog()
        ConcatHttp.execute(
            SubjectApi.checkEnterpriseMaintainPerm(subjectSeq),
            object : RespCallback<Boolean>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: Boolean?) {
                    dismissLoadingDialog()
                    // A null or false response is treated as no permission.
                    callback.accept(data == true)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    // On failure the callback is never invoked, so the caller gets no answer at
                    // all.
                    ToastMaker.showLong(errorMsg)
                }
            })
    }
}
