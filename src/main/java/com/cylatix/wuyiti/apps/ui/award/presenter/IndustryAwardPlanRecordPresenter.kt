/*
 * Loads the subjects tied to the current person, then works out the award plan for a chosen
 * subject and reports each result to the attached view. With no plan given, it fetches the
 * subject's active plans: exactly one plan goes on to an apply-permission check, and any other
 * count is returned as a list. Each stage wraps its payload in a RespWrapper tagged with an action
 * constant, and the success callback switches on that tag. Every request shows the loading dialog
 * first, dismisses it on success or failure, and registers its subscription through addDisposable.
 */
package com.cylatix.wuyiti.apps.ui.award.presenter

import com.blankj.utilcode.util.CollectionUtils
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanBean
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanDetailBean
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.weldera.common.base.presenter.BaseAbstractPresenter

/**
 * 产业奖励计划记录
 *
 */
class IndustryAwardPlanRecordPresenter : BaseAbstractPresenter<IndustryAwardPlanRecordView>() {

    /**
     * Tags that tell the success callback which stage produced a RespWrapper, and so what type to
     * cast its data to.
     */
    companion object {
        const val ACTION_AWARD_PLAN = "awardPlan"
        const val ACTION_AWARD_PLAN_LIST = "awardPlanList"
        const val ACTION_CHECK_AWARD_PLAN = "checkAwardPlan"
    }

    fun queryFarmerInSubjectByPerson() {
        showLoadingDialog()
        ConcatHttp.execute(AppsModuleApi.queryFarmerInSubjectByPerson(), object : RespCallback<List<SubjectDetailBean>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            // The subject list is passed to the view as-is and may be null.
            override fun onDataSuccess(data: List<SubjectDetailBean>?) {
                dismissLoadingDialog()
                pageView?.onSubjectListSuccess(data)
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                pageView?.onDataFailed(errorMsg)
            }

        })
    }

    /**
     * Passing awardPlan skips the active-plan query and goes straight to the permission check for
     * that plan.
     */
    fun checkQueryAwardPlan(subjectDetail: SubjectDetailBean, awardPlan: IndustryAwardPlanBean? = null) {
        showLoadingDialog()
        // 单个计划时继续校验申请权限，否则直接返回计划列表
        val query = createAwardPlan(awardPlan, subjectDetail.id).observeOn(Schedulers.io()).flatMap {
            if (it.data?.action == ACTION_AWARD_PLAN) {
                // A null plan still reaches the permission request, with a null id.
                val plan = it.data?.data as IndustryAwardPlanBean?
                createCheckAwardApplyPerm(plan?.id, subjectDetail.id)
            } else {
                Observable.just(it)
            }
        }
        ConcatHttp.execute(query, object : RespCallback<RespWrapper?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: RespWrapper?) {
                dismissLoadingDialog()
                // Any other tag, or null data, only dismisses the dialog.
                when (data?.action) {
                    ACTION_AWARD_PLAN_LIST -> {
                        // A null list becomes an empty one. For example, when zero plans come
                        // back, the view still gets an empty list.
                        val planList = (data.data as MutableList<IndustryAwardPlanBean>?) ?: mutableListOf()
                        pageView?.onAwardPlanListSuccess(subjectDetail, planList)
                    }
                    ACTION_CHECK_AWARD_PLAN -> {
                        pageView?.onCheckAwardPlanSuccess(data.data as IndustryAwardPlanDetailBean)
                    }
                }
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                pageView?.onDataFailed(errorMsg)
            }

        })
    }

    /**
     * Builds the first stage. A plan that is given is wrapped without a network call; otherwise
     * the active plans are queried and sorted by count.
     */
    private fun createAwardPlan(awardPlan: IndustryAwardPlanBean?, subjectId: String): Observable<BaseResponse<RespWrapper?>> {
        val awardPlanQuery: Observable<BaseResponse<RespWrapper?>> = if (awardPlan == null) {
            AppsModuleApi.queryActiveAwardPlan(subjectId = subjectId).map {
                // CollectionUtils.size counts a null list as 0, so 0 or 2+ plans both take the
                // list branch.
                if (CollectionUtils.size(it.data) == 1) {
                    BaseResponse.success(RespWrapper(ACTION_AWARD_PLAN, it.data!![0]))
                } else {
                    BaseResponse.success(RespWrapper(ACTION_AWARD_PLAN_LIST, it.data))
                }
            }
        } else {
            Observable.just(BaseResponse.success(RespWrapper(ACTION_AWARD_PLAN, awardPlan)))
        }
        return awardPlanQuery
    }

    /**
     * Re-wraps the permission response as a success tagged ACTION_CHECK_AWARD_PLAN, carrying its
     * data.
     */
    private fun createCheckAwardApplyPerm(awardPlanId: String?, subjectId: String): Observable<BaseResponse<RespWrapper?>> {
        return AppsModuleApi.checkAwardApplyPerm(awardPlanId, subjectId).map {
            BaseResponse.success(RespWrapper(ACTION_CHECK_AWARD_PLAN, it.data))
        }
    }

    /**
     * Untyped carrier; readers must cast data according to action.
     */
    class RespWrapper(val action: String?, val data: Any?)
}
