/*
 * Shows a read-only survey report for a claim from a ClaimDetailBean that the companion start
 * method passes in the launching intent under "key_extra". initView fills the policy, accident,
 * amount and survey fields from that bean and lists any survey attachments through
 * AttPreviewAdapter. No field is hidden by industry type, and there is no presenter.
 */
package com.cylatix.wuyiti.apps.ui.insurance.claim

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.cylatix.wuyiti.apps.bean.insurance.ClaimDetailBean
import com.cylatix.wuyiti.apps.databinding.ActivityClaimSurveyBinding
import com.cylatix.wuyiti.common.adapter.AttPreviewAdapter
import com.cylatix.wuyiti.common.ui.ToolbarActivity

import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.time.DateTimeUtils

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.decoration.HorizontalDividerItemDecoration

class SurveyRepActivity : ToolbarActivity<ActivityClaimSurveyBinding, IBasePresenter<*>?>() {
    override fun getContentViewBinding(): ActivityClaimSurveyBinding {
        return ActivityClaimSurveyBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // A missing or null extra skips this block, so the views keep their layout defaults.
        intent.getParcelableExtra<ClaimDetailBean>("key_extra")?.let {
            tBinding.tvInsuredName.text = it.insuredName
            tBinding.tvInsuredPolicyNo.text = it.policyNo
            tBinding.tvReportNo.text = it.reportNo
            tBinding.tvInsType.text = it.insTarget
            tBinding.tvClaimAccidentDate.text = DateTimeUtils.formatYMdHmsTime(it.accidentDate, "yyyy-MM-dd")
            tBinding.tvClaimAccidentPlace.text = it.accidentPlace
            // The unit is concatenated right after the quantity with no separator, so "5" with a
            // unit "u" shows "5u".
            val unit = MathUtils.formatCharPlaceholder(it.plannedInsuredUnit, "")
            tBinding.tvAmount.text = MathUtils.formatCharPlaceholder(it.actualInsuredQuantity) + unit
            tBinding.tvInsuredAmount.text = it.insuredAmount
            tBinding.tvSurveyDate.text = DateTimeUtils.formatYMdHmsTime(it.surveyDate, "yyyy-MM-dd")
            tBinding.tvInsSubjectCode.text = it.insSubjectCode
            tBinding.tvLossReportContent.text = it.lossReportContent
            tBinding.tvSurveyDesc.text = it.surveyDesc
            // A null or empty attachment list hides the container and gives the label "--" as its
            // hint. Otherwise the list lays out vertically, leaves scrolling to its parent, and
            // separates items with a transparent 8dp gap.
            if (CollectionUtils.isEmpty(it.surveyRepAttList)) {
                tBinding.tvSurveyAttr.hint = "--"
                tBinding.llRepAttList.visibility = View.GONE
            } else {
                tBinding.tvSurveyAttr.hint = ""
                tBinding.llRepAttList.visibility = View.VISIBLE
                tBinding.repAttList.setNestedScrollingEnabled(false)
                tBinding.repAttList.setLayoutManager(LinearLayoutManager(context))
                tBinding.repAttList.addItemDecoration(HorizontalDividerItemDecoration.Builder(context).color(ResUtils.getColor(context, android.R.color.transparent)).size(SizeUtils.dp2px(8f)).build())
                val adapter = AttPreviewAdapter(activity, it.surveyRepAttList, 12f)
                tBinding.repAttList.setAdapter(adapter)
            }
        }
    }

    /**
     * Returns null because all data comes from the intent extra, so there is nothing to load.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    companion object {

        /**
         * The cast selects putExtra's Parcelable overload, so initView can read the bean back
         * under the same key. A null bean still opens the screen, which then shows only layout
         * defaults.
         */
        fun start(context: Context, detailBean: ClaimDetailBean?) {
            val intent = Intent(context, SurveyRepActivity::class.java)
            intent.putExtra("key_extra", detailBean as Parcelable?)
            context.startActivity(intent)
        }
    }
}
