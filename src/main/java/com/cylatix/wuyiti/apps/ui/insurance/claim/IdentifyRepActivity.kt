/*
 * Shows a read-only identification report for a claim, built only from a ClaimDetailBean that the
 * companion start method puts into the launching intent under "key_extra". initView reads that
 * bean back and fills the text views. It resolves the affected-degree and accident-reason codes to
 * display values through the dictionary service obtained from ARouter. It then switches between
 * two groups of fields by industryType and lists any report attachments through AttPreviewAdapter.
 * The screen has no presenter, so nothing is loaded after it opens.
 */
package com.cylatix.wuyiti.apps.ui.insurance.claim

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.apps.bean.insurance.ClaimDetailBean
import com.cylatix.wuyiti.apps.databinding.ActivityClaimIdentifyBinding
import com.cylatix.wuyiti.common.adapter.AttPreviewAdapter
import com.cylatix.wuyiti.common.enums.DictType
import com.cylatix.wuyiti.common.services.IDictDataService
import com.cylatix.wuyiti.common.ui.ToolbarActivity

import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.time.DateTimeUtils

import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.decoration.HorizontalDividerItemDecoration

class IdentifyRepActivity : ToolbarActivity<ActivityClaimIdentifyBinding, IBasePresenter<*>?>() {
    override fun getContentViewBinding(): ActivityClaimIdentifyBinding {
        return ActivityClaimIdentifyBinding.inflate(layoutInflater)
    }

    /**
     * If the extra is missing or null, this block is skipped and every view keeps its layout
     * defaults, including its visibility.
     */
    override fun initView() {
        super.initView()
        intent.getParcelableExtra<ClaimDetailBean>("key_extra")?.let {
            tBinding.tvInsuredName.text = it.insuredName
            tBinding.tvPhone.text = it.reportMobile
            tBinding.tvClaimAccidentDate.text = DateTimeUtils.formatYMdHmsTime(it.accidentDate, "yyyy-MM-dd")
            tBinding.tvClaimAccidentPlace.text = it.accidentPlace
            tBinding.tvInsSubjectCode.text = it.insSubjectCode
            tBinding.tvInsType.text = it.insTarget
            tBinding.tvInsCrop.text = it.insCrop
            // The unit is appended right after the area numbers below with no separator, so a
            // plantArea of "12" with a unit "u" shows "12u".
            val unit = MathUtils.formatCharPlaceholder(it.plannedInsuredUnit, "")
            tBinding.tvPlantArea.text = MathUtils.formatCharPlaceholder(it.plantArea) + unit
            tBinding.tvClaimInsTarget.text = it.insTarget

            // The stored code becomes a display value from the affected_degree dictionary. A
            // non-blank remark is appended in parentheses, so value "A" with remark "B" shows
            // "A(B)", while a null or whitespace-only remark adds nothing.
            val affectedDegree = ARouter.getInstance().navigation(IDictDataService::class.java).getDictBean(it.affectedDegree, DictType.affected_degree).value
            tBinding.tvAffectedDegree.text = MathUtils.formatCharPlaceholder(affectedDegree) + if (StringUtils.isTrimEmpty(it.affectedDegreeRemark)) "" else "(${it.affectedDegreeRemark})"
            tBinding.tvInstArea.text = MathUtils.formatCharPlaceholder(it.accidentArea) + unit
            tBinding.tvAccidentDate.text = DateTimeUtils.formatYMdHmsTime(it.accidentDate, "yyyy-MM-dd")
            // This is the same lookup against the accident_reason dictionary, with its remark
            // appended under the same blank check.
            val accidentReason = ARouter.getInstance().navigation(IDictDataService::class.java)!!.getDictBean(it.accidentReason, DictType.accident_reason).value
            tBinding.tvAccidentReason.text = MathUtils.formatCharPlaceholder(accidentReason) + if (StringUtils.isTrimEmpty(it.accidentReasonRemark)) "" else "(${it.accidentReasonRemark})"

            // Forest and planting claims show the crop/area fields instead of the general ones
            if ("forest" != it.industryType && "planting" != it.industryType) {
                // Any other industryType takes this branch, including null, since "forest" != null
                // is true.
                tBinding.tvClaimAccidentDate.visibility = View.VISIBLE
                tBinding.tvInsSubjectCode.visibility = View.VISIBLE
                tBinding.tvInsType.visibility = View.VISIBLE
                tBinding.tvInsCrop.visibility = View.GONE
                tBinding.tvPlantArea.visibility = View.GONE
                tBinding.tvClaimInsTarget.visibility = View.GONE
                tBinding.tvAffectedDegree.visibility = View.GONE
                tBinding.tvInstArea.visibility = View.GONE
                tBinding.tvAccidentDate.visibility = View.GONE
                tBinding.tvAccidentReason.visibility = View.GONE
            } else {
                tBinding.tvClaimAccidentDate.visibility = View.GONE
                tBinding.tvInsSubjectCode.visibility = View.GONE
                tBinding.tvInsType.visibility = View.GONE
                tBinding.tvInsCrop.visibility = View.VISIBLE
                tBinding.tvPlantArea.visibility = View.VISIBLE
                tBinding.tvClaimInsTarget.visibility = View.VISIBLE
                tBinding.tvAffectedDegree.visibility = View.VISIBLE
                tBinding.tvInstArea.visibility = View.VISIBLE
                tBinding.tvAccidentDate.visibility = View.VISIBLE
                tBinding.tvAccidentReason.visibility = View.VISIBLE
            }

            // The identification fields are filled for every industry type, outside the visibility
            // switch.
            tBinding.tvSurveyDate.text = DateTimeUtils.formatYMdHmsTime(it.surveyDate, "yyyy-MM-dd")
            tBinding.tvIdentifyAccidentReason.text = it.identifyAccidentReason
            tBinding.tvIdentifyConclusion.text = it.identifyConclusion
            tBinding.tvIdentifyUnitOpinion.text = it.identifyUnitOpinion
            tBinding.tvIdentifyDesc.text = it.identifyDesc

            // CollectionUtils.isEmpty treats null and an empty list alike. In that case the
            // attachment container is hidden and the label gets "--" as its hint, which a TextView
            // shows only while its text is empty.
            if (CollectionUtils.isEmpty(it.identifyRepAttList)) {
                tBinding.tvSurveyAttr.hint = "--"
                tBinding.llRepAttList.visibility = View.GONE
            } else {
                tBinding.tvSurveyAttr.hint = ""
                tBinding.llRepAttList.visibility = View.VISIBLE
                // The vertical list has nested scrolling turned off, so its parent does the
                // scrolling. The transparent divider leaves an 8dp gap between items, which is
                // 16px at a density of 2.
                tBinding.repAttList.setNestedScrollingEnabled(false)
                tBinding.repAttList.setLayoutManager(LinearLayoutManager(context))
                tBinding.repAttList.addItemDecoration(HorizontalDividerItemDecoration.Builder(context).color(ResUtils.getColor(context, android.R.color.transparent)).size(SizeUtils.dp2px(8f)).build())
                val adapter = AttPreviewAdapter(activity, it.identifyRepAttList, 12f)
                tBinding.repAttList.setAdapter(adapter)
            }
        }
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    companion object {

        /**
         * A null bean still opens the screen with layout defaults. The cast selects putExtra's
         * Parcelable overload, so initView can read the bean back with getParcelableExtra under
         * the same key.
         */
        fun start(context: Context, detailBean: ClaimDetailBean?) {
            val intent = Intent(context, IdentifyRepActivity::class.java)
            intent.putExtra("key_extra", detailBean as Parcelable?)
            context.startActivity(intent)
        }
    }
}
