/*
 * Second step of the acceptance application, where the user builds the list of projects to inspect
 * and then either submits or goes back. create() packs the plan bean and the project dictionary
 * into arguments, initPresenter unpacks them, and setListView gives the plan's industryDetailList
 * to the edit adapter. Rows are added or changed through the filter dialog, which rejects a
 * project already in the list. The previous button and submitApply both copy the adapter data back
 * into planCheckBean, so the bean always carries the latest edits. pervCallBack is set by the host
 * and is the only way data goes back to the earlier step.
 */
package com.cylatix.wuyiti.apps.ui.award.inspect

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.blankj.utilcode.util.CollectionUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.adapter.award.AwardProjectEditAdapter
import com.cylatix.wuyiti.apps.bean.award.IndustryAwardPlanDetailBean
import com.cylatix.wuyiti.apps.bean.award.IndustryDetailBean
import com.cylatix.wuyiti.apps.databinding.FragmentAwardPlanForm2Binding
import com.cylatix.wuyiti.apps.dialog.IndustryFilterDialog
import com.cylatix.wuyiti.apps.network.AppsModuleApi
import com.cylatix.wuyiti.common.event.award.IndustryAwardInspectApplyEvent
import com.cylatix.wuyiti.common.view.field.FieldEditView
import com.cylatix.wuyiti.common.view.field.FieldRootView
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.ConcatHttp

import core.colin.basic.utils.AnimatorUtils
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.listener.SimpleCallback

import io.reactivex.disposables.Disposable

import org.weldera.common.base.BaseFragment
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.dialog.TipNewDialog
import org.weldera.common.utils.ToastMaker

/**
 * @Description 产业奖补项目验收申请第2步——选择验收项目
 */
class IndustryAwardInspectForm2Fragment : BaseFragment<FragmentAwardPlanForm2Binding, IBasePresenter<*>>(), View.OnClickListener {
    /**
     * Holds the whole application. The adapter's rows are copied into its industryDetailList
     * before it is handed back or submitted.
     */
    private lateinit var planCheckBean: IndustryAwardPlanDetailBean //向前传递数据

    /**
     * Choices offered by the filter dialog. It is an empty list when the argument is missing.
     */
    private lateinit var allIndustryList: List<IndustryDetailBean> //字典数据

    /**
     * Gets planCheckBean when the previous button is pressed. If it is left null, that button only
     * copies the data back.
     */
    var pervCallBack: SimpleCallback<IndustryAwardPlanDetailBean>? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_award_plan_form2
    }

    override fun getViewBinding(view: View): FragmentAwardPlanForm2Binding {
        return FragmentAwardPlanForm2Binding.bind(view)
    }

    override fun initPresenter(): IBasePresenter<*>? {
        // A missing argument falls back to an empty bean or list, so both lateinit fields get a
        // value and initView and showDialog can read them.
        planCheckBean = arguments?.getParcelable("key_extra") ?: IndustryAwardPlanDetailBean()
        allIndustryList = arguments?.getParcelableArrayList("key_extra_2") ?: arrayListOf()
        return null
    }

    override fun initView() {
        binding.planApplyTop.tvSeq1.alpha = 0.5f
        binding.planApplyTop.tvSeq2.color = ResUtils.getColor(requireContext(), R.color.colorPrimaryLight)

        binding.btnAdd.setOnClickListener(this)
        binding.btnPerv.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)

        binding.awardEditAdapter.awardApplyType = "check"
        binding.awardEditAdapter.setOnAdapterListener(object : AwardProjectEditAdapter.OnAdapterListener {
            override fun onListUpdate(data: List<IndustryDetailBean>) {
                val size = CollectionUtils.size(data)
                // 已有项目时按钮显示下一个项目的序号
                val suffix: Any = if (size <= 0) "" else size + 1
                // For example, with 2 rows the label is the add_project string followed by 3. With
                // no rows it is the string alone.
                binding.btnAdd.text = "${ResUtils.getString(R.string.add_project)}$suffix"
            }

            override fun onChildItemClick(view: FieldRootView, position: Int, item: IndustryDetailBean) {
                // Only the name field opens the picker. The picked entry is written into this
                // row's item, and just that position is refreshed.
                if (view.id == R.id.tv_name) {
                    showDialog {
                        item.selectIndustryDetail(it)
                        binding.awardEditAdapter.notifyDataChanged(position)
                    }
                }
            }
        })
        setListView()
    }


    private fun setListView() {
        // A null list is replaced by an empty one so that the !! on the next line cannot throw.
        planCheckBean.industryDetailList = planCheckBean.industryDetailList ?: arrayListOf()
        binding.awardEditAdapter.setListAdapter(planCheckBean.industryDetailList!!)
    }

    private fun showDialog(callback: SimpleCallback<IndustryDetailBean>?) {
        IndustryFilterDialog.with<IndustryDetailBean>(requireActivity())
            .value(allIndustryList)
            .setOnFilterListener(object : IndustryFilterDialog.OnFilterListener<IndustryDetailBean> {
                // A pick whose industryId and planApplyId both match an existing row shows a
                // warning and returns false, and the callback is not called. Any other pick goes
                // to the callback and returns true.
                override fun onFilter(filterParam: IndustryDetailBean?): Boolean {
                    val dataList = binding.awardEditAdapter.data
                    if (!dataList.isNullOrEmpty()) {
                        dataList.forEach {
                            if (it.industryId == filterParam?.industryId && it.planApplyId == filterParam?.planApplyId) {
                                TipNewDialog.with(requireActivity()).singleYesBtn().message(
                                    ResUtils.getString(R.string.project_is_exit, filterParam?.industryName ?: "")
                                ).show()
                                // forEach is inline, so this return leaves onFilter itself. Later
                                // rows are not checked and the callback is skipped.
                                return false
                            }
                        }
                    }
                    callback?.onResult(filterParam)
                    return true
                }
            })
            .show()
    }

    private fun submitApply() {
        // With no rows, the user gets a toast and nothing is sent.
        if (CollectionUtils.isEmpty(binding.awardEditAdapter.data)) {
            ToastMaker.showLong(R.string.add_project_tips)
            return
        }
        // A non-null view marks a field that fails the adapter's check. The form scrolls to it,
        // puts the cursor in it if it is editable, and stops before any request.
        val view = binding.awardEditAdapter.checkAdapterView()
        if (view != null) {
            AnimatorUtils.smoothScrollTo(binding.scrollView, view)
            if (view is FieldEditView) {
                view.setSelection()
            }
            return
        }
        // The adapter data is written back so the request carries the current rows.
        planCheckBean.industryDetailList = binding.awardEditAdapter.data
        showLoadingDialog()
        // The subscription is registered through addDisposable. On success the form closes and
        // IndustryAwardInspectApplyEvent is posted for listeners. On failure the server message is
        // shown and the form stays open with its data.
        ConcatHttp.execute(AppsModuleApi.submitInspectionApply(planCheckBean), object : RespCallback<String>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onDataSuccess(data: String?) {
                dismissLoadingDialog()
                ToastMaker.showLong("申请成功")
                IndustryAwardInspectApplyEvent().post()
                finish()
            }

            override fun onFailure(errorMsg: String?) {
                dismissLoadingDialog()
                TipNewDialog.with(requireActivity()).singleYesBtn().message(errorMsg).show()
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            binding.btnPerv.id -> {
                // The data is copied back before the callback so the earlier step gets rows added
                // or edited here.
                planCheckBean.industryDetailList = binding.awardEditAdapter.data
                pervCallBack?.onResult(planCheckBean)
            }
            binding.btnAdd.id -> {
                showDialog {
                    binding.awardEditAdapter.addData(it)
                    // The scroll runs 200 ms later, so awardEditAdapter.bottom is read after the
                    // new row has had a chance to lay out. The scroll then takes 500 ms.
                    binding.btnAdd.postDelayed({
                        binding.scrollView.smoothScrollTo(0, binding.awardEditAdapter.bottom, 500)
                    }, 200)
                }
            }
            binding.btnSubmit.id -> {
                submitApply()
            }
        }
    }

    companion object {
        /**
         * Either argument may be null. A non-null allIndustryList must be an ArrayList at runtime,
         * or the cast below throws. The keys must match the ones read in initPresenter.
         */
        fun create(planCheckBean: IndustryAwardPlanDetailBean?, allIndustryList: List<IndustryDetailBean>?): IndustryAwardInspectForm2Fragment {
            val fragment = IndustryAwardInspectForm2Fragment()
            val bundle = Bundle()
            bundle.putParcelable("key_extra", planCheckBean)
            bundle.putParcelableArrayList("key_extra_2", allIndustryList as ArrayList<out Parcelable>?)
            fragment.arguments = bundle
            return fragment
        }
    }

}
