/*
 * Supplies the version-one credit score estimate screen. The estimate data comes straight from the
 * pre-credit score API, and the view-detail button hands the subject over to the subject detail
 * page.
 */
package com.cylatix.wuyiti.subject.v1.ui.report

import android.content.Context
import android.content.Intent
import android.view.View
import com.cylatix.wuyiti.common.bean.params.SubjectJumpParam
import com.cylatix.wuyiti.common.jump.PageSubjectJumperV1
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.subject.ui.report.ReportEstimateActivity
import com.cylatix.wuyiti.subject.v1.R
import com.cylatix.wuyiti.subject.v1.network.CreditApi
import io.reactivex.Observable

class ReportEstimateActivityV1 : ReportEstimateActivity() {

    override fun getApiObservable(
        subjectId: String?,
        subjectType: String?
    ): Observable<BaseResponse<Map<String, String>?>> {
        return CreditApi.getPreCreditScoreLevel(subjectId, subjectType)
    }

    /**
     * 查看详情
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_view_detail -> {
                // Audit and modify are forced off, but withdraw is left allowed. finish then
                // closes the estimate, so pressing back does not return to it.
                PageSubjectJumperV1.subjectDetailV2(activity, SubjectJumpParam().apply {
                    subjectId = this@ReportEstimateActivityV1.id
                    subjectType = this@ReportEstimateActivityV1.subjectType
                    forceNotWithdraw = false
                    forceNotAudit = true
                    forceNotModify = true
                })
                finish()
            }
            else -> {
                super.onClick(v)
            }
        }
    }

    companion object {
        // 跳转预估页
        fun start(
            context: Context,
            subjectId: String?,
            subjectType: String?
        ) {
            // The extras use the keys "id" and "subjectType", and any code that reads them must
            // use the same keys. Null values are put as they are.
            val intent = Intent(context, ReportEstimateActivityV1::class.java)
            intent.putExtra("id", subjectId)
            intent.putExtra("subjectType", subjectType)
            context.startActivity(intent)
        }
    }

}
