/*
 * Runs the checks and lookups needed before creating a subject archive: whether the logged-in
 * cadre may create a village archive, whether the current person already owns or lives in a farmer
 * subject, and the configuration statistics for a subject type. Most requests show the loading
 * dialog first. Each request goes through ConcatHttp.execute, and its disposable is registered
 * with addDisposable. The callback then dismisses the dialog and reports to pageView, with
 * onDataFailed as the shared failure path.
 */
package com.cylatix.wuyiti.subject.v1.contract.presenter.archives

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean
import com.cylatix.wuyiti.common.bean.subject.VillageInfoBean
import com.cylatix.wuyiti.common.bean.user.person.PersonInfoBean
import com.cylatix.wuyiti.common.enums.subject.RegionType
import com.cylatix.wuyiti.common.enums.subject.SubjectType
import com.cylatix.wuyiti.common.services.ICadreLoginService
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.module.api.service.PersonComApi
import com.cylatix.wuyiti.subject.v1.bean.KpiStatisticsCountBean
import com.cylatix.wuyiti.subject.v1.contract.view.archives.SubjectCreateView
import com.cylatix.wuyiti.subject.v1.network.CreditApi
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.weldera.common.base.presenter.BaseAbstractPresenter

class SubjectCreatePresenter : BaseAbstractPresenter<SubjectCreateView>() {

    /**
    检查是否有创建村档案权限
     */
    fun checkVillagePrivilege() {
        val cadreLoginService: ICadreLoginService =
            ARouter.getInstance().navigation(ICadreLoginService::class.java)
        // Any region other than village reports false with no info, and returns before any dialog
        // is shown or request is made.
        if (RegionType.village.type != cadreLoginService.regionType) {
            pageView?.onVillageInfoSuccess(false, null)
            return
        }
        showLoadingDialog()
        // The village is looked up by the cadre's area code; the leading null and trailing false
        // are passed through unchanged.
        ConcatHttp.execute(
            CreditApi.queryVillageDetail(
                null,
                cadreLoginService.areaCode,
                false
            ),
            object : RespCallback<VillageInfoBean?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onDataSuccess(data: VillageInfoBean?) {
                    dismissLoadingDialog()
                    pageView?.onVillageInfoSuccess(true,data)
                }

                override fun onFailure(errorMsg: String?) {
                    dismissLoadingDialog()
                    pageView?.onDataFailed(errorMsg)
                }
            })
    }

    /**
     * 检查是否有创建 承包农户/农村居民 档案权限
     */
    fun checkPersonFarmer() {
        showLoadingDialog()
        // Chains the person-info request into the farmer subject list request. It packs both
        // payloads into one map wrapped by BaseResponse.success, so a single callback receives
        // both results. observeOn(Schedulers.io()) runs the flatMap and map on the io scheduler.
        val observable2 = PersonComApi.queryPersonInfo()
            .observeOn(Schedulers.io())
            .flatMap { personResp ->
                return@flatMap CreditApi.queryMySubjectList(
                    listOf(SubjectType.farmer.name)
                ).map { listResp ->
                    val map: MutableMap<String, Any?> = LinkedHashMap()
                    map["personInfo"] = personResp.data
                    map["farmerSubjectList"] = listResp.data
                    return@map BaseResponse.success(map)
                }
            }
        ConcatHttp.execute(observable2, object : RespCallback<Map<String, Any?>?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: Map<String, Any?>?) {
                dismissLoadingDialog()
                // These keys must match the ones written in the map above. Both casts are
                // unchecked, so a changed payload type fails here at runtime.
                val bean = data?.get("personInfo") as PersonInfoBean?
                val list = data?.get("farmerSubjectList") as List<SubjectDetailBean>?
                if(CollectionUtils.isEmpty(list)) {
                    pageView?.onCheckPersonFarmerSuccess(false, false)
                    return
                }
                // Ownership is scanned over the whole list before residence is checked. So if one
                // subject is owned and another is only resided in, the result is (true, false).
                for (bean1 in list!!) {
                    if(bean1.isHasSelfOwner(bean?.id)) {
                        pageView?.onCheckPersonFarmerSuccess(true, false)
                        return
                    }
                }
                for (bean1 in list) {
                    if(bean1.isResidenceIn(bean?.id)) {
                        pageView?.onCheckPersonFarmerSuccess(false,true)
                        return
                    }
                }
                // Reached when the list is non-empty but the person neither owns nor lives in any
                // of its subjects.
                pageView?.onCheckPersonFarmerSuccess(false,false)
            }
            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                pageView?.onDataFailed(errorMsg)
            }
        })
    }

    /**
    查询某档案类型的配置项统计
     */
    fun statSubjectDimensionKpiList(subjectType: SubjectType) {
        showLoadingDialog()
        // subjectType is captured by the callback and handed back, so the view knows which type
        // the statistics belong to.
        ConcatHttp.execute(CreditApi.statSubjectDimensionKpiList(null, subjectType.name), object : RespCallback<KpiStatisticsCountBean?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }
            override fun onDataSuccess(data: KpiStatisticsCountBean?) {
                dismissLoadingDialog()
                pageView?.onSubjectDimensionListSuccess(subjectType, data)
            }
            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                pageView?.onDataFailed(errorMsg)
            }
        })
    }
}
