/*
 * View contract for the award plan query page: receives either the plan list or one plan's
 * pre-check detail, or an error message.
 */
package com.cylatix.wuyiti.apps.ui.award.presenter

import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanBean
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanDetailBean
import org.weldera.common.base.view.IBaseView

/**
 *@describe 奖励方案申领 - 企业申领方案查询列表页View接口
 *
 */
interface IndustryAwardInspectRecordView: IBaseView {

    fun onAwardPlanListSuccess(data: List<IndustryAwardPlanBean>?)

    fun onCheckAwardInspectSuccess(data: IndustryAwardPlanDetailBean?)

    fun onDataFailed(errorMsg: String?)

}
