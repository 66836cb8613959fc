/*
 * Callbacks the award-plan presenter drives. Each success method matches one outcome: the subject
 * list, a plan list for a subject, or a checked plan detail. Any failure goes to onDataFailed.
 */
package com.cylatix.wuyiti.apps.ui.award.presenter

import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanBean
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanDetailBean
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean
import org.weldera.common.base.view.IBaseView

interface IndustryAwardPlanRecordView : IBaseView {
    fun onSubjectListSuccess(subjectList: List<SubjectDetailBean>?)
    fun onAwardPlanListSuccess(subjectDetail: SubjectDetailBean, planList: MutableList<IndustryAwardPlanBean>?)
    fun onCheckAwardPlanSuccess(planDetail: IndustryAwardPlanDetailBean?)
    fun onDataFailed(errorMsg: String?)
}
