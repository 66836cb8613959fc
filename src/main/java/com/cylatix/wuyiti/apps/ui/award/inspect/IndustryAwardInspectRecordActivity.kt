/*
 * Record page for acceptance of industry award projects. It shows
 * IndustryAwardInspectRecordFragment in its container and has an apply button that starts a new
 * acceptance application. The view callbacks react to presenter results. An empty plan list shows
 * a tip. A single plan is queried at once, and several plans are offered in a picker. A returned
 * plan detail opens IndustryAwardInspectApplyActivity. Any failure message goes to one tip dialog.
 */
package com.cylatix.wuyiti.apps.ui.award.inspect

import android.view.View

import com.blankj.utilcode.util.CollectionUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanBean
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanDetailBean
import com.cylatix.wuyiti.apps.databinding.ActivityIndustryAwardPlanBinding
import com.cylatix.wuyiti.apps.databinding.ItemAwardPlanBinding
import com.cylatix.wuyiti.apps.ui.award.presenter.IndustryAwardInspectRecordPresenter
import com.cylatix.wuyiti.apps.ui.award.presenter.IndustryAwardInspectRecordView
import com.cylatix.wuyiti.common.ui.ToolbarActivity
import com.cylatix.wuyiti.common.ui.dialog.SelectCommonDialogV2

import org.weldera.common.dialog.TipNewDialog

/**
 * @Description 产业奖补项目验收记录页
 */
class IndustryAwardInspectRecordActivity : ToolbarActivity<ActivityIndustryAwardPlanBinding, IndustryAwardInspectRecordPresenter>(), IndustryAwardInspectRecordView, View.OnClickListener {
    override fun getPageName() = "产业奖补项目验收页"

    override fun getContentViewBinding() = ActivityIndustryAwardPlanBinding.inflate(layoutInflater)

    override fun initPresenter() = IndustryAwardInspectRecordPresenter()

    override fun initView() {
        super.initView()
        tBinding.ivTop.setImageResource(R.drawable.bg_award_plan_result)
        tBinding.btnApply.setText(R.string.btn_industry_award_inspect)
        tBinding.btnApply.setOnClickListener(this)

        // replace puts the record fragment into fragment_container_view, and the list itself lives
        // in that fragment.
        val fragment = IndustryAwardInspectRecordFragment.create()
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container_view, fragment).commit()
    }

    override fun onAwardPlanListSuccess(list: List<IndustryAwardPlanBean>?) {
        // A null list counts as empty here. The user is told there is nothing to apply for, and no
        // further request is made.
        if (CollectionUtils.isEmpty(list)) {
            TipNewDialog.with(activity).singleYesBtn().message(R.string.not_apply_inspect).show()
            return
        }
        // With exactly one plan the picker is skipped and that plan is queried at once.
        if (CollectionUtils.size(list) == 1) {
            mPresenter.checkQueryAwardPlanInspect(list!![0])
            return
        }
        SelectCommonDialogV2.with<IndustryAwardPlanBean>(activity).title(R.string.industry_award_apply_dialog_title).tips(R.string.industry_award_apply_dialog_tips)
            .setOnSelectCommonDialogListener(object : SelectCommonDialogV2.OnSelectCommonDialogListener<IndustryAwardPlanBean> {
                // Each picker row shows the plan's yearUnit, remark and statusDesc.
                override fun convertData(item: IndustryAwardPlanBean, position: Int): View {
                    val dialogView = ItemAwardPlanBinding.inflate(layoutInflater)
                    dialogView.tvYear.text = item.yearUnit
                    dialogView.tvName.text = item.remark
                    dialogView.tvStatus.text = item.statusDesc
                    return dialogView.root
                }

                override fun onSelectItem(item: IndustryAwardPlanBean, position: Int) {
                    mPresenter.checkQueryAwardPlanInspect(item)
                }
            })
            .dataList(list)
            .show()
    }

    override fun onCheckAwardInspectSuccess(data: IndustryAwardPlanDetailBean?) {
        // A null detail is ignored. context!! requires the activity to still be attached when the
        // result arrives.
        if (data != null) {
            IndustryAwardInspectApplyActivity.start(context!!, data)
        }
    }

    override fun onDataFailed(errorMsg: String?) {
        TipNewDialog.with(context).singleYesBtn().message(errorMsg).show()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_apply -> {
                // This calls the no-argument form, unlike the one-plan calls in
                // onAwardPlanListSuccess.
                mPresenter.checkQueryAwardPlanInspect()
            }
        }
    }

}
