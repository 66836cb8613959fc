/*
 * Resolves which award plan to inspect and, once a single plan is known, chains a pre-check
 * request for it, reporting the outcome to the page view. createAwardPlan either wraps the passed
 * plan or queries the applied plans, and returns a map tagged by an "action" key.
 * checkQueryAwardPlanInspect flat-maps the single-plan case into checkAwardInspectApply, which
 * re-tags the map with the check result. The callback then picks a view method from the final
 * action.
 */
package com.cylatix.wuyiti.apps.ui.award.presenter

import android.annotation.SuppressLint
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanBean
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanDetailBean
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.weldera.common.base.presenter.BaseAbstractPresenter

class IndustryAwardInspectRecordPresenter : BaseAbstractPresenter<IndustryAwardInspectRecordView>() {
    companion object {
        const val ACTION_AWARD_PLAN = "awardPlan"
        const val ACTION_AWARD_PLAN_LIST = "awardPlanList"
        const val ACTION_CHECK_AWARD_PLAN = "checkAwardPlan"
    }

    // 当前选中的奖励方案，在调用[checkAwardInspectApply]前赋值
    lateinit var selectAwardPlan: IndustryAwardPlanBean

    /**
     * 检查方案申领考核情况
     */
    @SuppressLint("CheckResult")
    fun checkQueryAwardPlanInspect(awardPlan: IndustryAwardPlanBean? = null) {
        // Both onDataSuccess and onFailure dismiss this dialog.
        showLoadingDialog()
        val result = createAwardPlan(awardPlan)
            .observeOn(Schedulers.io())
            .flatMap { t ->
                val planAction = t.data!!["action"]
                LogUtils.d("planAction = $planAction")
                if (ACTION_AWARD_PLAN == planAction) {
                    // Assigned on the io scheduler just before the check request is built, so the
                    // property is set whenever a check result reaches the view.
                    selectAwardPlan = t.data!!["awardPlan"] as IndustryAwardPlanBean
                    checkAwardInspectApply(selectAwardPlan)
                } else
                    Observable.just(t)
            }
        ConcatHttp.execute(result, object : RespCallback<Map<String, Any?>?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: Map<String, Any?>?) {
                dismissLoadingDialog()
                val action = data?.get("action")
                LogUtils.d("action = $action")
                // The list case covers any plan count other than one, e.g. zero or three applied
                // plans.
                if (ACTION_AWARD_PLAN_LIST == action) {
                    pageView?.onAwardPlanListSuccess(data!!["awardPlanList"] as MutableList<IndustryAwardPlanBean>?)
                } else if (ACTION_CHECK_AWARD_PLAN == action) {
                    pageView?.onCheckAwardInspectSuccess(data!!["checkAwardPlan"] as IndustryAwardPlanDetailBean?)
                }
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                pageView?.onDataFailed(errorMsg)
            }
        })
    }

    private fun createAwardPlan(awardPlan: IndustryAwardPlanBean?): Observable<BaseResponse<Map<String, Any?>>> {
        return if (awardPlan == null) {
            AppsModuleApi.queryAppliedAwardPlan().map {
                // CollectionUtils.size counts a null list as 0, so null data falls into the list
                // branch with a null list.
                if (CollectionUtils.size(it.data) == 1) {
                    val maps = LinkedHashMap<String, Any?>()
                    maps["action"] = ACTION_AWARD_PLAN
                    maps["awardPlan"] = it.data!![0]
                    BaseResponse.success(maps)
                } else {
                    val maps = LinkedHashMap<String, Any?>()
                    maps["action"] = ACTION_AWARD_PLAN_LIST
                    maps["awardPlanList"] = it.data
                    BaseResponse.success(maps)
                }
            }
        } else {
            val maps = LinkedHashMap<String, Any?>()
            maps["action"] = ACTION_AWARD_PLAN
            maps["awardPlan"] = awardPlan
            Observable.just(BaseResponse.success(maps))
        }
    }

    /**
     * 查询当前方案详情、预检查
     */
    private fun checkAwardInspectApply(awardPlan: IndustryAwardPlanBean): Observable<BaseResponse<Map<String, Any?>>> {
        // The plan object is kept in the map next to the check result, although the callback reads
        // only checkAwardPlan.
        return AppsModuleApi.checkAwardInspectApply(awardPlan.id).map {
            val maps = LinkedHashMap<String, Any?>()
            maps["action"] = ACTION_CHECK_AWARD_PLAN
            maps["awardPlan"] = awardPlan
            maps["checkAwardPlan"] = it.data
            BaseResponse.success(maps)
        }
    }
}
