/*
 * Hosts the plan-record list fragment under a header image and an apply button, and runs the apply
 * flow through presenter callbacks. The button asks the presenter for the person's subjects.
 * onSubjectListSuccess and onAwardPlanListSuccess each branch on whether they get zero, one or
 * several items. A credit-level tip sits between choosing a subject and checking plans. The chosen
 * subject is passed through each callback rather than kept in a field. onCheckAwardPlanSuccess
 * opens the apply screen, and any failure message is shown in a single-button dialog.
 */
package com.cylatix.wuyiti.apps.ui.award.plan

import android.graphics.Typeface
import android.view.View

import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit

import com.blankj.utilcode.util.CollectionUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanBean
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanDetailBean
import com.cylatix.wuyiti.apps.databinding.ActivityIndustryAwardPlanBinding
import com.cylatix.wuyiti.apps.databinding.ItemAwardPlanBinding
import com.cylatix.wuyiti.apps.ui.award.presenter.IndustryAwardPlanRecordPresenter
import com.cylatix.wuyiti.apps.ui.award.presenter.IndustryAwardPlanRecordView
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean
import com.cylatix.wuyiti.common.jump.PageSubjectJumper
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.ui.dialog.SelectCommonDialogV2
import com.cylatix.wuyiti.common.ui.dialog.SubjectSelectDialog
import com.cylatix.wuyiti.common.utils.DataFormatUtils

import core.colin.basic.utils.display.ResUtils

import org.weldera.common.dialog.TipNewDialog

class IndustryAwardPlanRecordActivity : ToolbarActivity<ActivityIndustryAwardPlanBinding, IndustryAwardPlanRecordPresenter>(),
    IndustryAwardPlanRecordView, View.OnClickListener {

    override fun getPageName() = "产业奖补项目计划页"

    override fun getContentViewBinding() = ActivityIndustryAwardPlanBinding.inflate(layoutInflater)

    override fun initPresenter() = IndustryAwardPlanRecordPresenter()

    override fun initView() {
        super.initView()
        tBinding.ivTop.setImageResource(R.drawable.bg_award_plan)
        tBinding.btnApply.setText(R.string.btn_industry_award_apply)
        tBinding.btnApply.setOnClickListener(this)

        // replace swaps out whatever is in the container, so only this record list is shown there.
        val fragment = IndustryAwardPlanRecordFragment.create()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragment_container_view, fragment)
        fragmentTransaction.commit()
    }

    override fun onSubjectListSuccess(subjectList: List<SubjectDetailBean>?) {
        // CollectionUtils treats null as empty. No subjects leads to a prompt to view one's own
        // subjects, one subject skips the picker, and more than one opens a picker.
        if (CollectionUtils.isEmpty(subjectList)) {
            TipNewDialog.with(getActivity())
                .yesText(R.string.btn_view_my_subject)
                .message(R.string.subject_empty_valid_tips)
                .onYes {
                    PageSubjectJumper.personMySubject(getContext())
                }
                .show()
        } else if (CollectionUtils.size(subjectList) == 1) {
            // The !! cannot fail here, since isEmpty has already ruled out null.
            tipsSubjectCreditLevel(subjectList!![0])
        } else {
            // A subject picked in the dialog goes through the same credit-level tip as the
            // single-subject case.
            SubjectSelectDialog.show(getActivity(), dataList = subjectList) { dialog, item, pos ->
                tipsSubjectCreditLevel(item)
                true
            }
        }
    }

    /**
     * The "no" button, labelled as direct apply, continues the flow with only the subject. The
     * "yes" button leaves the flow and opens the subject page so the record can be updated first.
     */
    private fun tipsSubjectCreditLevel(subjectDetail: SubjectDetailBean) {
        // The formatted level is inserted as a bold, 16-size, coloured span between two plain text
        // pieces.
        val creditLevel = DataFormatUtils.formatCreditLevel(subjectDetail.creditLevel)
        val msg = SimplifySpanBuild()
            .append("您的信用等级为")
            .append(
                SpecialTextUnit(creditLevel)
                    .setTextColor(ResUtils.getColor(getContext(), R.color.text_surface))
                    .setTextSize(16f)
                    .setTextStyle(Typeface.BOLD)
            )
            .append(", 若您需提高等级, 可先更新档案完善信息。")
            .build()
        TipNewDialog.with(getContext())
            .msgCenter(false)
            .message(msg)
            .noText(R.string.tag_direct_apply)
            .yesText(R.string.tag_update_subject)
            .onNo {
                // No plan is chosen yet; the plan list for this subject comes back in
                // onAwardPlanListSuccess.
                mPresenter.checkQueryAwardPlan(subjectDetail)
            }.onYes {
                PageSubjectJumper.personMySubject(getContext())
            }.show()
    }

    override fun onAwardPlanListSuccess(
        subjectDetail: SubjectDetailBean,
        planList: MutableList<IndustryAwardPlanBean>?
    ) {
        // Same zero/one/many split as for subjects. An empty list shows a notice only, and one
        // plan is checked without asking.
        if (CollectionUtils.isEmpty(planList)) {
            TipNewDialog.with(getContext())
                .singleYesBtn()
                .message(R.string.not_apply_plan)
                .show()
        }else if(CollectionUtils.size(planList) == 1) {
            mPresenter.checkQueryAwardPlan(subjectDetail, planList!![0])
        }else {
            SelectCommonDialogV2.with<IndustryAwardPlanBean>(getActivity())
                .title(R.string.industry_award_apply_dialog_title)
                .tips(R.string.industry_award_apply_dialog_tips)
                .setOnSelectCommonDialogListener(object :
                    SelectCommonDialogV2.OnSelectCommonDialogListener<IndustryAwardPlanBean> {
                    // A fresh row binding is inflated for each item, showing its year, remark and
                    // status.
                    override fun convertData(item: IndustryAwardPlanBean, position: Int): View {
                        val binding = ItemAwardPlanBinding.inflate(layoutInflater)
                        binding.apply {
                            tvYear.text = item.yearUnit
                            tvName.text = item.remark
                            tvStatus.text = item.statusDesc
                        }
                        return binding.root
                    }

                    override fun onSelectItem(item: IndustryAwardPlanBean, position: Int) {
                        // subjectDetail is captured from the enclosing call, so the picked plan is
                        // checked against the subject chosen earlier.
                        mPresenter.checkQueryAwardPlan(subjectDetail, item)
                    }
                })
                .dataList(planList)
                .show()
        }
    }

    override fun onCheckAwardPlanSuccess(planDetail: IndustryAwardPlanDetailBean?) {
        // A null detail does nothing, with no screen and no message.
        planDetail?.apply {
            IndustryAwardPlanApplyActivity.start(getContext(), this)
        }
    }

    override fun onDataFailed(errorMsg: String?) {
        // errorMsg is passed to the dialog as received, including when it is null.
        TipNewDialog.with(getContext()).singleYesBtn().message(errorMsg).show()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_apply) {
            mPresenter.queryFarmerInSubjectByPerson()
        }
    }

}
